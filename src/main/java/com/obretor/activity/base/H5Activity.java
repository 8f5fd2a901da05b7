/*
 * Opens the web address passed in the intent in a WebView with JavaScript and DOM storage on,
 * showing load progress on the progress bar. Toolbar navigation and system back get their own
 * handlers.
 */
package com.obretor.activity.base;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityH5Binding;

import obretor.core.ClickHandler;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.ProgressWebViewClient;

/**
 * 网页: 打开传来的链接, 加载时显示进度条.
 */
public class H5Activity extends BaseActivity {
    public ActivityH5Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(9, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 15));

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new ProgressWebViewClient(binding.progressBar));
        String url = getIntent().getStringExtra(LogUtil.text(""));
        // With no address extra, the WebView is left blank.
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }
}
