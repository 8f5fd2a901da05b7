/*
 * Serves the invite poster page. Any click closes the page with a slide-back animation. A
 * successful request stores the returned text as the invite code and posts action 18 on the UI
 * thread.
 */
package obretor.core;

import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.invite.InviteScanActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 邀请海报页: 0 返回; 1 为海报地址请求的回调.
 */
public final class InviteScanClickListener implements View.OnClickListener, ActionListener {
    public final InviteScanActivity activity;
    public final int kind;

    public InviteScanClickListener(InviteScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    /**
     * The data is stored as-is, including when it is empty or null.
     */
    @Override
    public void onSuccess(String data) {
        this.activity.inviteCode = data;
        this.activity.runOnUiThread(new ActionRunnable(18, new ActivityHolder(this.activity, null)));
    }
}
