/*
 * Serves the invite page in two roles. As a click listener, kind 0 closes the page and any other
 * kind opens the invite poster page. As an ActionListener, onSuccess parses the "my invitees" JSON
 * into the activity's myChildren. It then posts action 17 on the UI thread to show the result.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.invite.InviteActivity;
import com.obretor.activity.user.invite.InviteScanActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.invite.MyChildrenVO;

/**
 * 邀请好友页: 0 返回, 1 去邀请 (邀请海报); 2 为我的邀请请求的回调.
 */
public final class InviteClickListener implements View.OnClickListener, ActionListener {
    public final InviteActivity activity;
    public final int kind;

    public InviteClickListener(InviteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InviteActivity activity = this.activity;
        // Only kind 0 goes back. Every other kind goes to the poster page.
        if (this.kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        activity.startActivity(new Intent(activity, InviteScanActivity.class));
        activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        // Empty or missing data leaves myChildren untouched and posts no update.
        if (StringUtils.isEmpty(data)) {
            return;
        }
        this.activity.myChildren = GsonUtil.jsonToObj(data, MyChildrenVO.class);
        // Parsing runs on the callback's thread. The view update is handed to the UI thread.
        this.activity.runOnUiThread(new ActionRunnable(17, new ActivityHolder(this.activity, null)));
    }
}
