/*
 * Shows the user settings screen and routes each option row, the toolbar's navigation icon and the
 * system back gesture to a handler object chosen by an int code. On API 30 and above the window's
 * decor fitting is set through Api30Impl; older versions keep the default fitting.
 */
package com.obretor.activity.user;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityUserSettingBinding;

import obretor.core.ActivityBackHandler;
import obretor.core.Api30Impl;
import obretor.core.SettingClickListener;

public class SettingActivity extends BaseActivity {
    public ActivityUserSettingBinding binding;

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setDecorFitsSystemWindows(window);
        }

        // 设置工具栏
        binding.toolbar.setNavigationOnClickListener(new SettingClickListener(this,0));
        // The system back gesture goes to ActivityBackHandler with code 4, separately from the
        // toolbar icon.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this,4));
        // 退出登录选项
        binding.btnLoginOut.setOnClickListener(new SettingClickListener(this,1));

        // 用户信息编辑选项
        binding.gotoUserinfoEdit.setOnClickListener(new SettingClickListener(this,2));

        // 账户与安全选项
        binding.gotoAccountSafe.setOnClickListener(new SettingClickListener(this,3));

        // 隐私政策选项
        binding.gotoPrivatePolicyH5.setOnClickListener(new SettingClickListener(this,4));

        // 用户政策选项
        binding.gotoUserPolicyH5.setOnClickListener(new SettingClickListener(this,5));
    }


}
