// 替身: 字节跳动 (巨量引擎) 转化 SDK AppConvert (com.bytedance.ads.convert) 的 BDConvert。
// 广告/归因不重建: init 只记下配置与初始化时间, 不联网, 不上报。
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    /** 当前配置 (Kotlin 代码以 BDConvert.config 读取)。 */
    public static BDConvertConfig config = new BDConvertConfig();

    /** init 被调用的时刻 (毫秒)。 */
    public static long initTime;

    private BDConvert() {
    }

    public BDConvertConfig getConfig() {
        return config;
    }

    public void init(Context context, BDConvertConfig bdConvertConfig, Activity activity) {
        initTime = System.currentTimeMillis();
        if (bdConvertConfig != null) {
            config = bdConvertConfig;
        }
    }
}
