/*
 * Abstract factory that returns an instance of the given class.
 */
package obretor.core;

import java.lang.reflect.InvocationTargetException;

/**
 * 不经构造函数创建实例的分配器.
 */
public abstract class InstanceAllocator {
    public abstract Object allocate(Class<?> rawType) throws IllegalAccessException, InvocationTargetException;
}
