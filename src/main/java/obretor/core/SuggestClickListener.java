/*
 * Handles the back and submit taps on the feedback screen. Submit reads the content field and
 * shows a toast when it is empty. Otherwise it posts the content once, and the activity's
 * submitting flag ignores repeat taps while that flag stays set.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.base.SuggestActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 意见反馈页的点击: 0 返回, 1 提交 (结果由 CallbackAdapter 默认分支处理: 提示并关闭页面).
 */
public final class SuggestClickListener implements View.OnClickListener {
    public final int type;
    public final SuggestActivity activity;

    public SuggestClickListener(SuggestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuggestActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                String content = FieldAppender.textOf(activity.binding.etContent);
                // TextUtils.isEmpty treats only null and "" as empty; whitespace is not checked
                // here.
                if (TextUtils.isEmpty(content)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!activity.submitting) {
                    // The flag is set before posting, so a second tap during the request is
                    // ignored.
                    activity.submitting = true;
                    HashMap hashMap = new HashMap();
                    hashMap.put(LogUtil.decode(""), content);
                    // The reply goes to CallbackAdapter kind 28, which is given the activity.
                    HttpUtil.post(LogUtil.decode(""), hashMap, new CallbackAdapter(28, activity));
                }
                return;
            }
        }
    }
}
