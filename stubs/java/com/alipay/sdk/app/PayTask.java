// 替身: 支付宝 SDK (com.alipay.sdk:alipaysdk-android) 的 PayTask。
// 支付不能在宿主上进行: payV2 不拉起任何界面, 立即以支付宝结果的形式 (resultStatus / result / memo)
// 回答"未支付" (resultStatus 6001, 用户中途取消)。
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }

    /** 替身不显示加载框, 无需关闭。 */
    public void dismissLoading() {
    }
}
