package obretor.core;

/**
 * 接收事件.
 */
public abstract class EventSink {
    public abstract void post(Event event);
}
