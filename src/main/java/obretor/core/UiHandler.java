/*
 * Handler for payment results. For kind 0 and message what 1, it reads a status from the result
 * map. A matching status shows a success toast and reloads the balance; anything else shows the
 * failure toast.
 */
package obretor.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.obretor.common.UserUtil;

import java.util.Map;

/**
 * kind 0: 充值页收支付宝 SDK 的支付结果 (what=1, obj 为结果 Map).
 */
public final class UiHandler extends Handler {
    public final int kind;

    public UiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                if (msg.what == 1) {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // A null map gives a null status, which TextUtils.equals never matches, so it
                    // falls through to the failure toast.
                    String status = result == null ? null : result.get(LogUtil.decode(""));
                    if (TextUtils.equals(status, LogUtil.decode(""))) {
                        // 支付成功, 刷新余额
                        Analytics.showToast(LogUtil.decode(""));
                        UserUtil.reloadBalance();
                    } else {
                        Analytics.showToast(LogUtil.decode(""));
                    }
                }
                // Other message codes, and kinds other than 0, are ignored.
                return;
            default:
                return;
        }
    }
}
