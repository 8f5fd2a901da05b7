package obretor.core;

import java.lang.reflect.Method;

/**
 * 反射查到的方法, 查一次后留着复用.
 */
public final class ReflectionCache {
    /** ActivityThread.currentApplication */
    public static Method currentAppMethod;
}
