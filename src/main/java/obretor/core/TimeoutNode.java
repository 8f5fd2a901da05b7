package obretor.core;

/**
 * 看门狗队列中的一个结点: 到期后由看门狗线程调用 timedOut().
 * 队列按到期时间排序, head 是不到期的哨兵; 读写都在 TimeoutNode.class 锁下进行.
 */
public class TimeoutNode {
    public static final Object Companion = new Object();
    private static TimeoutNode head;
    TimeoutNode next;
    long deadlineNanos;

    public static TimeoutNode access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(TimeoutNode node) {
        head = node;
    }

    /**
     * 到期时调用; 子类在这里中断对应的操作.
     */
    public void timedOut() {
    }
}
