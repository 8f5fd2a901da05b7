/*
 * Groups loosely related state in one type: a host object, a report service with a static last
 * result, and Spine objects. It also has a static check for whether a class can be instantiated.
 */
package obretor.core;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Modifier;

public final class ReportHolder {
    /**
     * 持有者所服务的对象.
     */
    public Object host;

    /** 设备指纹上报用的服务, 与最近一次上报的结果 (上报线程写入, 发起方轮询读取). */
    public DataReportService service;
    public static volatile DataReportResult lastResult;

    /** Spine 加载结果: 骨骼与它的动画状态. */
    public Object skeleton;
    public Object animationState;

    /**
     * 接口与抽象类不能直接创建实例: 返回原因; 能创建时返回 null.
     */
    public static String checkInstantiable(Class<?> type) {
        // The interface test comes first because interfaces also carry the abstract modifier, so
        // an interface is reported as an interface.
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
