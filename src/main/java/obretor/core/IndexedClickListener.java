/*
 * Handles clicks on the profile edit page, chosen by kind. Kind 0 closes the page with a
 * slide-back animation. Kind 1 opens the system content chooser for an image through the
 * activity's first result launcher. Any other kind opens the shipping address list with a forward
 * slide.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;

/**
 * 个人信息页点击: 0 返回, 1 换头像 (选图), 2 收货地址.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final UserinfoEditActivity activity;
    public final int kind;

    public IndexedClickListener(UserinfoEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserinfoEditActivity activity = this.activity;
        // Every kind other than 0 and 1, not just 2, falls to the address page.
        switch (this.kind) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chosen image comes back to whatever callback the activity registered on this
                // launcher.
                activity.connector.firstLauncher.launch(intent);
                return;
            }
            default:
                activity.startActivity(new Intent(activity, UserAddrActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
        }
    }
}
