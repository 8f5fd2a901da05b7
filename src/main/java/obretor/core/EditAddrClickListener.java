/*
 * Handles the buttons on the address edit screen. Action 0 closes the screen with a slide-back
 * transition. Any other value checks the form and posts the address. Checking stops at the first
 * missing field with a toast, and DeviceInfoProvider kind 9 receives the reply.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 编辑地址: 0 返回, 1 校验后保存.
 */
public final class EditAddrClickListener implements View.OnClickListener {
    public final UserAddrEditActivity activity;
    public final int action;

    public EditAddrClickListener(UserAddrEditActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        UserAddrEditActivity activity = this.activity;
        switch (action) {
            case 0:
                // finish comes first, then the override gives the closing screen the slide-back
                // animations.
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                String receiver = FieldAppender.textOf(activity.receiverInput);
                String mobile = FieldAppender.textOf(activity.mobileInput);
                String detail = FieldAppender.textOf(activity.detailInput);
                // Checks run in screen order; only the first failure is shown, and nothing is
                // sent.
                if (receiver.isEmpty()) {
                    // 请输入收货人
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                if (mobile.isEmpty()) {
                    // 请输入手机号
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                // The region is checked through activity.code, not through the province or city
                // text.
                if (StringUtils.isEmpty(activity.code)) {
                    // 请选择所在地区
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                if (detail.isEmpty()) {
                    // 请输入详细地址
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                // Nine entries: addressId is sent as text and the default switch as "1" or "0".
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(""), String.valueOf(activity.addressId));
                params.put(StringDecoder.decode(""), receiver);
                params.put(StringDecoder.decode(""), mobile);
                params.put(StringDecoder.decode(""), activity.province);
                params.put(StringDecoder.decode(""), activity.city);
                params.put(StringDecoder.decode(""), activity.district);
                params.put(StringDecoder.decode(""), activity.code);
                params.put(StringDecoder.decode(""), detail);
                params.put(StringDecoder.decode(""), activity.defaultSwitch.isChecked() ? "1" : "0");
                HttpUtil.post(StringDecoder.decode(""), params, new DeviceInfoProvider(9, activity));
                return;
            }
        }
    }
}
