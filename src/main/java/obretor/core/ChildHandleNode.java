/*
 * Links a child job to its parent by holding the parent job, which getJob returns.
 */
package obretor.core;

/**
 * 子任务挂到父任务 job 上时留下的连接.
 */
public final class ChildHandleNode implements ChildHandle {
    public final BaseJob job;

    public ChildHandleNode(BaseJob job) {
        this.job = job;
    }

    @Override
    public BaseJob getJob() {
        return this.job;
    }
}
