package obretor.core;

import io.reactivex.rxjava3.android.MainThreadDisposable;

/**
 * 在主线程释放的 Disposable; onDispose 公开, 投递到主线程的任务 (ActionRunnable 21) 调用它.
 */
public abstract class MainDisposable extends MainThreadDisposable {
    @Override
    public abstract void onDispose();
}
