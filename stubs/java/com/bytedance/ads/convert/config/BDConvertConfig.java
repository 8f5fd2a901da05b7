// 替身: 字节跳动转化 SDK AppConvert 的 BDConvertConfig (com.bytedance.ads.convert.config): 初始化配置。
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;

public class BDConvertConfig {
    private boolean enableLog;
    private CustomAndroidIDCallback customAndroidIDCallback;

    public boolean getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    /** 自定义 ANDROID_ID 的来源; 未设置时为 null (调用方改读 Settings.Secure)。 */
    public CustomAndroidIDCallback getCustomAndroidIDCallback() {
        return customAndroidIDCallback;
    }
}
