/*
 * Request callback for the agreement text. onSuccess stores the returned text on the
 * PolicyActivity and posts an ActionRunnable2 of kind 0 to the UI thread. onResponse does nothing.
 */
package obretor.core;

import com.obretor.activity.base.PolicyActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 用户协议文本的请求回调: 存到页面上, 再在主线程显示.
 */
public final class PolicyCallback implements ActionListener {
    public final PolicyActivity activity;

    public PolicyCallback(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        activity.content = data;
        activity.runOnUiThread(new ActionRunnable2(0, this));
    }
}
