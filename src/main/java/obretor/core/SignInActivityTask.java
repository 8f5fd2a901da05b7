/*
 * Runs a deferred refresh on the sign-in screen: kind 0 reloads the task list and any other kind
 * refreshes the balance, but only while the activity is still alive.
 */
package obretor.core;

import com.obretor.activity.user.SignInActivity;

/**
 * 签到页的界面任务: 0 刷新任务列表, 1 刷新余额.
 */
public final class SignInActivityTask implements Runnable {
    public final SignInActivity activity;
    public final int kind;

    public SignInActivityTask(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The task can run after the screen has finished, so it does nothing once the activity is
        // no longer alive.
        if (!this.activity.isAlive()) {
            return;
        }
        switch (this.kind) {
            case 0:
                this.activity.loadTaskList();
                return;
            default:
                this.activity.refreshBalance();
        }
    }
}
