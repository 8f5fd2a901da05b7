// 替身: 支付宝安全 SDK (com.alipay.apmobilesecuritysdk.face.APSecuritySdk), 无 registry 提供可用的构建;
// 只有代码用到的成员: 初始化结果回调与其结果里的 apdidToken.
package com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk {

    public interface InitResultListener {
        void onResult(TokenResult tokenResult);
    }

    public static class TokenResult {
        public String apdidToken;
    }
}
