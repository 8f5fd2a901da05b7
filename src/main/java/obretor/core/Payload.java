package obretor.core;

/**
 * 请求携带的数据.
 */
public final class Payload {
}
