/*
 * Shows either the privacy policy or the user agreement. The intent's type extra decides which
 * request is sent, and each reply handler receives this activity. showAgreement renders content as
 * compact HTML.
 */
package com.obretor.activity.base;

import android.os.Bundle;
import android.text.Html;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityBasePolicyBinding;

import obretor.core.ClickHandler;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.PolicyCallback;
import obretor.core.PolicyHolder;

/**
 * 隐私政策 / 用户协议: 按打开时带来的类型加载对应文本.
 */
public class PolicyActivity extends BaseActivity {
    public ActivityBasePolicyBinding binding;
    public String content;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBasePolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(19, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 26));

        String type = getIntent().getStringExtra(LogUtil.decode(""));
        // The constant is on the left of equals, so a missing type extra (null) falls to the
        // agreement branch instead of throwing.
        if (LogUtil.decode("").equals(type)) {
            // 隐私政策
            HttpUtil.get(LogUtil.decode(""), new PolicyHolder(this));
        } else {
            // 用户协议
            HttpUtil.get(LogUtil.decode(""), new PolicyCallback(this));
        }
    }

    /**
     * 显示已加载的文本 (主线程).
     */
    public static void showAgreement(PolicyActivity activity) {
        // Static with an explicit activity argument so a reply handler can call it. It skips the
        // update once the page has finished or when nothing has loaded.
        if (activity.isAlive() && activity.content != null) {
            activity.binding.content.setText(Html.fromHtml(activity.content, Html.FROM_HTML_MODE_COMPACT));
        }
    }
}
