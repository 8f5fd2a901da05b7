package obretor.core;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.utils.SpineControllerCallback;

import com.obretor.activity.user.StepGoldActivity;

/**
 * 步数金币页人物动画: 骨骼加载完成后由 DispatchRunnable 25 设置翻转与动画.
 */
public final class SpineLoadTask implements SpineControllerCallback {
    public final StepGoldActivity activity;
    public final boolean flip;

    public SpineLoadTask(StepGoldActivity activity, boolean flip) {
        this.activity = activity;
        this.flip = flip;
    }

    @Override
    public void execute(SpineController controller) {
        new DispatchRunnable(25, this, controller).run();
    }
}
