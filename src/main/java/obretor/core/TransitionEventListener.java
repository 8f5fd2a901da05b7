/*
 * Transition lifecycle callbacks. Unlike the other stage callbacks, onTransitionResume receives no
 * transition argument.
 */
package obretor.core;

import androidx.transition.Transition;

/** 过渡动画各阶段的回调 (TransitionAlphaListener 实现): 暂停时记下 alpha, 恢复时清掉. */
public interface TransitionEventListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume();

    void savePauseAlpha();
}
