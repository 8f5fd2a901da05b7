/*
 * Click handler for a project order detail page. Action 0 closes it with a slide-out transition.
 * Any other action opens the contract page for the same project id, sliding in from the right.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myproject.MyProjectDetailActivity;

import app.wenyuai.top.R;

/**
 * 项目订单详情: 0 返回, 1 查看合同.
 */
public final class ProjectDetailClickListener implements View.OnClickListener {
    public final MyProjectDetailActivity activity;
    public final int action;

    public ProjectDetailClickListener(MyProjectDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        MyProjectDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                Intent intent = new Intent(activity, MyProjectContractActivity.class);
                // The contract page gets the project id under this key, so it has to read the
                // extra under the same key.
                intent.putExtra(StringDecoder.decode(""), activity.projectId);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
        }
    }
}
