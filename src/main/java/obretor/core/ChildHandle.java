package obretor.core;

/**
 * 子任务与父任务之间的连接; getJob() 是父任务.
 */
public interface ChildHandle {
    BaseJob getJob();
}
