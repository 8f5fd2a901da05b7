/*
 * Wraps one Payload, fixed at construction.
 */
package obretor.core;

/**
 * 由一份请求数据生成的事件.
 */
public final class Event {
    public final Payload payload;

    public Event(Payload payload) {
        this.payload = payload;
    }
}
