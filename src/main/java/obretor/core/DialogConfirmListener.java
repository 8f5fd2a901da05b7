/*
 * Confirm-button handler. For kind 1 it opens the detail screen of the message in vo, starting
 * from the main activity held by holder. Every other kind returns without doing anything.
 */
package obretor.core;

import android.content.DialogInterface;
import android.content.Intent;

import app.wenyuai.top.R;

import com.obretor.MainActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.models.vo.user.msg.MyNewMsgVO;

/**
 * 提示框的确认按钮, 按 kind 分派.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Supplies the MainActivity used to start the detail screen and to set its transition.
     */
    public final MainHolder holder;
    public final MyNewMsgVO vo;

    public DialogConfirmListener(int kind, MainHolder holder, MyNewMsgVO vo) {
        this.kind = kind;
        this.holder = holder;
        this.vo = vo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                // 新消息提示: 查看消息详情
                MainActivity activity = this.holder.activity;
                Intent intent = new Intent(activity, MsgDetailActivity.class);
                // Sends the message id as an extra; vo and its message must be non-null when kind
                // is 1.
                intent.putExtra(StringDecoder.decode(""), this.vo.getMsg().getId());
                activity.startActivity(intent);
                // Called right after startActivity, so the new screen slides in from the right
                // while the current one leaves to the left.
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
            default:
                return;
        }
    }
}
