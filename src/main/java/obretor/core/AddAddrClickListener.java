/*
 * Handles the add-address screen: action 0 closes it, and any other action validates the form and
 * posts it. The checks run in a fixed order: receiver, mobile, selected area code, then detail.
 * The first check that fails shows a toast and stops. A valid form becomes a map of eight string
 * entries, with province, city, district and code taken from the activity's current selection. The
 * response goes to DeviceInfoProvider with kind 8.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 新增地址: 0 返回, 1 校验后提交.
 */
public final class AddAddrClickListener implements View.OnClickListener {
    public final UserAddrAddActivity activity;
    public final int action;

    public AddAddrClickListener(UserAddrAddActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        UserAddrAddActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                // The isEmpty checks below rely on textOf never returning null.
                String receiver = FieldAppender.textOf(activity.receiverInput);
                String mobile = FieldAppender.textOf(activity.mobileInput);
                String detail = FieldAppender.textOf(activity.detailInput);
                if (receiver.isEmpty()) {
                    // 请输入收货人
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                // Only emptiness is checked; the number's format is not checked here.
                if (mobile.isEmpty()) {
                    // 请输入手机号
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                // Only the area code is checked, so province, city and district are sent as
                // whatever values the activity holds.
                if (StringUtils.isEmpty(activity.selectedCode)) {
                    // 请选择所在地区
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                if (detail.isEmpty()) {
                    // 请输入详细地址
                    Analytics.showToast(StringDecoder.decode(""));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(""), receiver);
                params.put(StringDecoder.decode(""), mobile);
                params.put(StringDecoder.decode(""), activity.selectedProvince);
                params.put(StringDecoder.decode(""), activity.selectedCity);
                params.put(StringDecoder.decode(""), activity.selectedDistrict);
                params.put(StringDecoder.decode(""), activity.selectedCode);
                params.put(StringDecoder.decode(""), detail);
                // The switch state is sent as the text 1 or 0, keeping every value in the map a
                // string.
                params.put(StringDecoder.decode(""), activity.defaultSwitch.isChecked() ? "1" : "0");
                // Returns right after posting; DeviceInfoProvider, built with kind 8 and the
                // activity, handles the outcome.
                HttpUtil.post(StringDecoder.decode(""), params, new DeviceInfoProvider(8, activity));
                return;
            }
        }
    }
}
