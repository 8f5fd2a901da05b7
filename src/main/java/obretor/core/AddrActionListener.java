/*
 * Serves the address list screen in two roles, chosen by kind. As an ActivityResultCallback, it
 * reloads the list with a GET when the edit or add screen returns RESULT_OK with a true boolean
 * extra. DeviceInfoProvider with kind 7 handles that reload. As an item click callback, kind 1
 * opens UserAddrEditActivity for the clicked address through viewModel.launch. Any other kind
 * returns the address to the caller with RESULT_OK and finishes.
 */
package obretor.core;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.user.UserAddrVO;

import app.wenyuai.top.R;

/**
 * 地址列表页: 0 新增/编辑页返回后重新加载, 1 点编辑图标, 2 选地址模式下点内容返回所选地址.
 */
public final class AddrActionListener implements AddressClickCallback, ActivityResultCallback<ActivityResult> {
    public final UserAddrActivity activity;
    public final int kind;

    public AddrActionListener(UserAddrActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK, so cancelled results and results without data do nothing.
        if (result.getResultCode() != -1 || result.getData() == null) {
            return;
        }
        if (result.getData().getBooleanExtra(LogUtil.label(""), false)) {
            HttpUtil.get(StringDecoder.decode(""), new DeviceInfoProvider(7, activity));
        }
    }

    @Override
    public void onItemClick(int position) {
        // The cast requires every addrList element to be a UserAddrVO; any other type throws
        // ClassCastException before either branch runs.
        UserAddrVO addr = (UserAddrVO) activity.addrList.get(position);
        switch (kind) {
            case 1: {
                Intent intent = new Intent(activity, UserAddrEditActivity.class);
                intent.putExtra(StringDecoder.decode(""), addr);
                activity.viewModel.launch(intent);
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
            default: {
                Intent intent = new Intent();
                intent.putExtra(LogUtil.decode(""), addr);
                // Sets RESULT_OK with the chosen address as an extra, so the screen that opened
                // this one can read it back.
                activity.setResult(-1, intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            }
        }
    }
}
