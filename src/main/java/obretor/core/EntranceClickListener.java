/*
 * start and run share remaining and buttonText. start saves the label and resets the count, and
 * run redraws the button and reposts itself through the button's view, so one instance drives the
 * whole countdown.
 */
package obretor.core;

import android.app.Activity;
import android.widget.TextView;

import com.obretor.activity.entrance.ForgetActivity;
import com.obretor.activity.entrance.RegisterActivity;

/**
 * 发送验证码后的倒计时: 每秒刷新一次发送按钮, 结束后恢复按钮.
 * type: 0 找回密码页, 1 注册页.
 */
public final class EntranceClickListener implements Runnable {
    public static final int COUNTDOWN_SECONDS = 60;

    public final int type;
    public final Activity activity;
    public int remaining;
    public CharSequence buttonText;

    public EntranceClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * 开始倒计时 (在主线程调用).
     */
    public final void start() {
        TextView button = sendButton();
        // Dropping any pending tick first keeps a restart from running two chains of ticks at
        // once.
        button.removeCallbacks(this);
        // The label is saved only when no countdown is running, because mid-count the button reads
        // something like "42s".
        if (remaining <= 0) {
            buttonText = button.getText();
        }
        remaining = COUNTDOWN_SECONDS;
        run();
    }

    @Override
    public final void run() {
        TextView button = sendButton();
        // Once the activity is finishing, ticks stop and the button stays as it was last drawn.
        if (activity.isFinishing()) {
            return;
        }
        if (remaining > 0) {
            button.setEnabled(false);
            // Counting from 60, the button shows 60s down to 1s, and the tick after that restores
            // the label about 60 seconds after start.
            button.setText(remaining + "s");
            remaining--;
            button.postDelayed(this, 1000L);
        } else {
            button.setEnabled(true);
            button.setText(buttonText);
        }
    }

    private TextView sendButton() {
        // Type 0 casts to ForgetActivity and any other value casts to RegisterActivity, so the
        // activity passed in must match type.
        switch (type) {
            case 0:
                return ((ForgetActivity) activity).binding.btnSendCode;
            default:
                return ((RegisterActivity) activity).binding.btnSendCode;
        }
    }
}
