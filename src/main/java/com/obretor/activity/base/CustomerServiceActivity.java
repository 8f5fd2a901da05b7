/*
 * Shows online customer service in a WebView with JavaScript and DOM storage on. It loads a fixed
 * address and shows load progress on the progress bar through a ProgressWebViewClient. The
 * activity's resume, pause and destroy are passed on to the WebView.
 */
package com.obretor.activity.base;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityCustomerServiceBinding;

import obretor.core.ClickHandler;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.ProgressWebViewClient;

/**
 * 在线客服 (网页).
 */
public class CustomerServiceActivity extends BaseActivity {
    public ActivityCustomerServiceBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(6, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 8));

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new ProgressWebViewClient(binding.progressBar));
        binding.webview.loadUrl(LogUtil.decode(""));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumed after super and paused before super, so the WebView is active only while the
        // activity is in the foreground.
        binding.webview.onResume();
    }

    @Override
    public final void onPause() {
        binding.webview.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Destroyed before super.onDestroy. No WebView method may be called after this line.
        binding.webview.destroy();
        super.onDestroy();
    }
}
