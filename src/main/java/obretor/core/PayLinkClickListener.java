/*
 * Handles the pay button of the payment QR dialog. It dismisses the dialog, then opens the stored
 * url with an ACTION_VIEW intent so the system picks the handling app. Kinds 0 and 1 behave the
 * same.
 */
package obretor.core;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obretor.activity.user.recharge.RechargeActivity;

/**
 * 支付二维码对话框的"去支付": 0 支付链接, 1 支付宝扫码链接; 都用浏览器/支付宝打开链接.
 */
public final class PayLinkClickListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final String url;
    public final Dialog dialog;
    public final int kind;

    public PayLinkClickListener(RechargeActivity activity, String url, Dialog dialog, int kind) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
