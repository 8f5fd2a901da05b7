/*
 * Runs a chat screen with a service. onCreate sets up a vertical chat list backed by
 * ServiceChatAdapter, starts one HTTP GET whose reply goes to UploadCallback, and wires the send,
 * upload, text, keyboard and layout listeners. Every listener is given the activity itself, so
 * they all share its public fields instead of keeping state of their own. The socket subscription
 * follows the visible lifecycle. onResume subscribes when serviceId is known, and onPause cancels
 * the subscription unless keepAlive is set.
 */
package com.obretor.activity.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretor.BaseActivity;
import com.obretor.adapter.ServiceChatAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.common.WsUtil;
import com.obretor.databinding.ActivityServiceBinding;
import com.obretor.models.vo.user.UserInfoVO;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.Api30Impl;
import obretor.core.KeyboardVisibilityListener;
import obretor.core.LayoutChangeListener;
import obretor.core.LogUtil;
import obretor.core.ListenerHub;
import obretor.core.ServiceClickListener;
import obretor.core.TextChangeListener;
import obretor.core.UploadCallback;

public class ServiceActivity extends BaseActivity {
    /**
     * Points to the resumed instance only between onResume and onPause, so code outside the
     * activity must null-check it.
     */
    public static ServiceActivity current;
    public ActivityServiceBinding binding;
    public ServiceChatAdapter adapter;
    public Long serviceId;
    public boolean connected = false;
    public ActivityResultLauncher<Intent> launcher;
    /**
     * onResume always resets this to false, so setting it spares the subscription for a single
     * pause only.
     */
    public boolean keepAlive = false;
    public boolean isTyping = false;
    public boolean chatVisible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setDecorFitsSystemWindows(window);
        }

        binding.toolbar.setNavigationOnClickListener(new ServiceClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 3));

        UserInfoVO userInfo = UserUtil.getUserInfo();
        // The adapter starts with an empty list, so the chat stays blank until something fills it.
        adapter = new ServiceChatAdapter(this, new ArrayList<>(), userInfo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.chatList.setAdapter(adapter);
        binding.chatList.setLayoutManager(linearLayoutManager);

        HttpUtil.get(LogUtil.decode(""), new UploadCallback(this, 1));

        binding.sendButton.setOnClickListener(new ServiceClickListener(this, 1));

        binding.uploadImageButton.setOnClickListener(new ServiceClickListener(this, 2));

        // Listen for keyboard visibility changes
        final View activityRootView = findViewById(android.R.id.content);
        // Attached to the content root so that every global layout pass of the window reaches it.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardVisibilityListener(this, activityRootView));

        binding.messageInput.addTextChangedListener(new TextChangeListener(this, 2));

        launcher = createLauncher(
                new ActivityResultContracts.StartActivityForResult(),
                new ListenerHub(14, this)
        );

        binding.chatList.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
    }

    @Override
    public final void onResume() {
        // 恢复时网络链接
        keepAlive = false;
        // While serviceId is still null, resuming subscribes to nothing.
        if (serviceId != null) {
            WsUtil.subscribeService(serviceId);
        }
        current = this;
        super.onResume();
    }

    @Override
    public final void onPause() {
        if (!keepAlive) {
            WsUtil.cancelService();
        }
        current = null;
        super.onPause();
    }
}
