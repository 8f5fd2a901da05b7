package obretor.core;

/**
 * 可以作为父任务的任务.
 */
public interface ParentJob {
}
