/*
 * Request callback that stores the returned text on the PolicyActivity and posts an ActionRunnable
 * of kind 28 to the UI thread to show it. onResponse is left empty.
 */
package obretor.core;

import com.obretor.activity.base.PolicyActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 隐私政策文本的请求回调: 存到页面上, 再在主线程显示.
 */
public final class PolicyHolder implements ActionListener {
    public final PolicyActivity activity;

    public PolicyHolder(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        activity.content = data;
        activity.runOnUiThread(new ActionRunnable(28, this));
    }
}
