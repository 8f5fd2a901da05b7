// 替身: 字节跳动转化 SDK AppConvert 的 CustomAndroidIDCallback (com.bytedance.ads.convert.depend):
// 由应用提供 ANDROID_ID 的回调。
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
