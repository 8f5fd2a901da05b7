// 替身: 支付宝设备安全 SDK 的 APSecuritySdk (com.alipay.apmobilesecuritysdk.face): 设备标识 (apdid)。
// 只有调用方用到的成员; 宿主上不采集设备信息。
package com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk {

    public interface InitResultListener {
        void onResult(TokenResult tokenResult);
    }

    public static class TokenResult {
        public String apdidToken;
    }

    /** 应用是否在后台运行; 替身不跟踪前后台, 按前台回答。 */
    public boolean isBackgroundRunning() {
        return false;
    }
}
