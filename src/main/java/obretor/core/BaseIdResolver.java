package obretor.core;

/**
 * 取 OAID 的一种方法的基类.
 */
public abstract class BaseIdResolver implements BinderIdResolver {
}
