/*
 * Runnable that, after the default delay, leaves the bind-card screen with result -1, passes
 * params back as an extra, and closes with a left slide.
 */
package obretor.core;

import android.content.Intent;

import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 2: 绑卡成功后带着提交的资料返回提现页 (提示后稍等再关).
 */
public final class RequestTask implements Runnable {
    public final int kind;
    public final TaskHolder holder;
    public final HashMap params;

    public RequestTask(int kind, TaskHolder holder, HashMap params) {
        this.kind = kind;
        this.holder = holder;
        this.params = params;
    }

    @Override
    public void run() {
        // holder.second must be the WithdrawBindCardActivity, or the cast throws
        // ClassCastException when the task runs.
        WithdrawBindCardActivity activity = (WithdrawBindCardActivity) holder.second;
        ThreadUtils.postDelayedDefault(() -> {
            Intent intent = new Intent();
            intent.putExtra(LogUtil.text(""), params);
            activity.setResult(-1, intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
        });
    }
}
