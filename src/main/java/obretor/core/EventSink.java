/*
 * Abstract receiver of events through post, plus a comparator ordering Snake objects by x, with
 * ties broken by y.
 */
package obretor.core;

import java.util.Comparator;

/**
 * 接收事件.
 */
public abstract class EventSink {
    /** 列表比对的对角线按旧表位置, 再按新表位置排序. */
    public static final Comparator SNAKE_COMPARATOR = (a, b) -> {
        Snake left = (Snake) a;
        Snake right = (Snake) b;
        int byOld = Integer.compare(left.x, right.x);
        // For example, (2,5) sorts before (2,7) and after (1,9).
        return byOld != 0 ? byOld : Integer.compare(left.y, right.y);
    };

    public abstract void post(Event event);
}
