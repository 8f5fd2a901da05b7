/*
 * Abstract base whose subclasses process one Payload in handle.
 */
package obretor.core;

/**
 * 处理一份请求数据.
 */
public abstract class RequestHandler {
    public abstract void handle(Payload payload);
}
