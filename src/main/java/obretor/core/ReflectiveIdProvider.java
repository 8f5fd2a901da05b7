/*
 * When the class is first loaded, looks up an optional system id provider, creates one instance of
 * it and finds its getOAID(Context) method, keeping all three in static fields. The fields are set
 * one after another, so a failure partway leaves the earlier ones set and the later ones null. For
 * example, a missing getOAID method leaves providerClass and instance set but idMethod null.
 */
package obretor.core;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 系统自带的标识实现 (com.android.id.impl.IdProviderImpl, 小米一系的 ROM 有): 类加载时用反射找一次,
 * 找不到时三项都为 null.
 */
public final class ReflectiveIdProvider {
    public static Class<?> providerClass;
    public static Object instance;
    public static Method idMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // newInstance needs an accessible no-argument constructor. If it throws, instance and
            // idMethod stay null while providerClass is already set.
            instance = providerClass.newInstance();
            idMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            // 没有这个实现: 保持 null
        }
    }

    private ReflectiveIdProvider() {
    }
}
