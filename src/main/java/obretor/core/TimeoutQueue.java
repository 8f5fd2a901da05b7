/*
 * Returns the next due node from the watchdog's deadline-ordered list; the caller must hold the
 * TimeoutNode.class monitor because wait is called on it.
 */
package obretor.core;

/**
 * 看门狗读取超时队列 (调用方持有 TimeoutNode.class 锁).
 */
public final class TimeoutQueue {
    /**
     * 队列空着时最多等这么久, 仍没有新结点就让看门狗退出.
     */
    private static final long IDLE_MILLIS = 60000L;

    /**
     * 取出已到期的第一个结点; 还没到期就等待并返回 null; 队列一直为空时返回 head 本身.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.access$getHead$cp();
        TimeoutNode first = head == null ? null : head.next;
        // If the queue is empty, wait up to a minute; if it is still empty, returning head tells
        // the watchdog to stop.
        if (first == null) {
            TimeoutNode.class.wait(IDLE_MILLIS);
            head = TimeoutNode.access$getHead$cp();
            return (head == null || head.next == null) ? head : null;
        }
        long waitNanos = first.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            // Example: 2,500,000 ns left becomes wait(2, 500000).
            TimeoutNode.class.wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            return null;
        }
        // Unlinks the due node so it is handed out only once.
        head.next = first.next;
        first.next = null;
        return first;
    }
}
