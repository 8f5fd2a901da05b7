/*
 * Reports support only when all three reflected pieces are present. It fetches the ID by invoking
 * the method on the object with the context, and wraps a non-null result in an OaidResult.
 */
package obretor.core;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 用系统自带的标识实现 (ReflectiveIdProvider 找到的那个) 取 OAID; 三项有一项没找到就不支持.
 */
public final class FallbackProvider implements BinderIdResolver {
    /**
     * These are copied once, when this class initializes.
     */
    public static final Class<?> idClass = ReflectiveIdProvider.providerClass;
    public static final Object idObject = ReflectiveIdProvider.instance;
    public static final Method idMethod = ReflectiveIdProvider.idMethod;

    @Override
    public boolean isSupported(Context context) {
        return idClass != null && idObject != null && idMethod != null;
    }

    @Override
    public OaidResult fetchId(Context context) {
        Object id = null;
        try {
            // If the method is missing, this throws NullPointerException, which the catch turns
            // into a null result.
            id = idMethod.invoke(idObject, context);
        } catch (Exception e) {
            // 调用失败时没有结果
        }
        if (id == null) {
            return null;
        }
        OaidResult result = new OaidResult();
        result.oaid = (String) id;
        return result;
    }
}
