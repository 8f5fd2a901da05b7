package obretor.core;

/**
 * 任务跑完 (无论成败) 后放行下一个: DispatchRunnable 2 号分支在 finally 里调用.
 */
public interface ReleaseGuard {
    void release();
}
