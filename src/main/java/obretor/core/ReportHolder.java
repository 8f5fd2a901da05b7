package obretor.core;

import java.lang.reflect.Modifier;

public final class ReportHolder {
    /**
     * 持有者所服务的对象.
     */
    public Object host;

    /** Spine 加载结果: 骨骼与它的动画状态. */
    public Object skeleton;
    public Object animationState;

    /**
     * 接口与抽象类不能直接创建实例: 返回原因; 能创建时返回 null.
     */
    public static String checkInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "interface " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "abstract class " + type.getName();
        }
        return null;
    }
}
