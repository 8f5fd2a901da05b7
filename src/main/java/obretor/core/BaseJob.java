/*
 * Job node that keeps a link to its parent only when the parent is itself a BaseJob; by default it
 * handles its own failures and does not stop child failures.
 */
package obretor.core;

/**
 * 可挂在父任务下的任务. 挂到另一个 BaseJob 上时, getParentHandle() 返回连向它的 ChildHandleNode.
 */
public abstract class BaseJob implements ParentJob {
    public final boolean active;
    private Object parentHandle;

    public BaseJob(boolean active) {
        this.active = active;
    }

    public void attachParent(ParentJob parent) {
        // Any other ParentJob, or null, leaves no handle and replaces any earlier one.
        this.parentHandle = parent instanceof BaseJob ? new ChildHandleNode((BaseJob) parent) : null;
    }

    public Object getParentHandle() {
        return this.parentHandle;
    }

    /**
     * 失败是否由本任务自己处理 (不再交给父任务).
     */
    public boolean handlesFailure(Throwable th) {
        return true;
    }

    /**
     * 是否为终止点: 子任务的失败到这里为止.
     */
    public boolean isTerminal() {
        return false;
    }
}
