/*
 * Bridges an asynchronous security SDK callback to a waiting thread: the token goes into slot 0 of
 * a shared array, then the condition is opened.
 */
package obretor.core;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {
    public final String[] tokens;
    public final ConditionVariable ready;

    public ApdidTokenListener(String[] tokens, ConditionVariable ready) {
        this.tokens = tokens;
        this.ready = ready;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            tokens[0] = tokenResult.apdidToken;
        }
        // Opened even on a null result, so a waiting thread is released either way.
        ready.open();
    }
}
