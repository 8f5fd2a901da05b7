/*
 * Gives subclasses such as SignInCallback the sign-in screen as the final field activity.
 */
package obretor.core;

import com.obretor.activity.user.SignInActivity;

/**
 * 持有签到页 (签到进度等回调用).
 */
public class SignInHolder {
    public final SignInActivity activity;

    public SignInHolder(SignInActivity activity) {
        this.activity = activity;
    }
}
