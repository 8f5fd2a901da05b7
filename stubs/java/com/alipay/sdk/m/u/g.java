// 替身: 支付宝 SDK 内部的网络类型枚举 (本项目按 SDK 发布时的混淆名 com.alipay.sdk.m.u.g 引用它)。
// 只有调用方用到的成员: 常量 NONE / WIFI 及其子类型码 a。
package com.alipay.sdk.m.u;

public enum g {
    NONE(0),
    WIFI(-1);

    /** 对应 NetworkInfo.getSubtype() 的子类型码 (WIFI 不对应移动网络子类型)。 */
    public final int a;

    g(int subtype) {
        this.a = subtype;
    }
}
