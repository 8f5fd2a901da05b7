/*
 * Builds a four-field form for phone, code, password and repeated password, drawn edge to edge
 * behind transparent system bars. Each field gets a start icon and an indexed ForgetFocusListener.
 * The back, submit and send-code buttons share ForgetClickListener and are told apart only by
 * their integer. The system back gesture goes to a PageCloser, and touches on the root container
 * go to EntranceTouchListener.
 */
package com.obretor.activity.entrance;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityEntranceForgetBinding;

import obretor.core.AppUiUtil;
import obretor.core.DrawableResolver;
import obretor.core.EntranceClickListener;
import obretor.core.EntranceTouchListener;
import obretor.core.ForgetClickListener;
import obretor.core.ForgetFocusListener;
import obretor.core.InsetsControllerHelper;
import obretor.core.PageCloser;

public class ForgetActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public ActivityEntranceForgetBinding binding;


    public String verifyKey = null;
    public boolean submitting = false;
    /**
     * Created when the activity object is constructed, before onCreate runs, so binding is still
     * null at that point.
     */
    public final EntranceClickListener clickListener = new EntranceClickListener(this, defaultValue);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // --- 状态栏和导航栏透明化（1/4） ---
        Window window = getWindow();
        // The older path relies on system UI visibility flags, which are deprecated from API 30
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 及以上
            WindowCompat.setDecorFitsSystemWindows(window, false);
            final WindowInsetsController controller = window.getInsetsController();
            InsetsControllerHelper.configure(controller);
        } else {
            // API 30 以下
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // --- 另一种方案 ---
        window.setStatusBarColor(Color.TRANSPARENT);
        // Both bar colours are set after the version branch, so they apply on every API level.
        window.setNavigationBarColor(Color.TRANSPARENT);
        // 让内容延伸到状态栏和导航栏下方
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = ActivityEntranceForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Read right after setContentView, so the key is already stored before any listener
        // registered below can fire.
        verifyKey = AppUiUtil.getUiKey();

        binding.rootContainer.setOnTouchListener(new EntranceTouchListener(defaultValue, this));

        // 返回按钮监听
        binding.btnBack.setOnClickListener(new ForgetClickListener(this, defaultValue));

        // 处理返回键事件
        final PageCloser callback = new PageCloser(this, 12);
        // Because this activity is the lifecycle owner, the callback is active only while the
        // activity is started and is dropped when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        // 1. phone
        // 给 EditText 动态设置图标
        Drawable iconDrawable = DrawableResolver.resolveDrawable(this, R.drawable.baseline_phone_android_24);
        binding.etPhoneLayout.setStartIconDrawable(iconDrawable);
        binding.etPhone.setOnFocusChangeListener(new ForgetFocusListener(this, defaultValue));

        // 2. code
        Drawable iconDrawable1 = DrawableResolver.resolveDrawable(this, R.drawable.baseline_verified_user_24);
        binding.etCodeLayout.setStartIconDrawable(iconDrawable1);
        binding.etCode.setOnFocusChangeListener(new ForgetFocusListener(this, 1));

        // 3. password
        Drawable iconDrawable_pwd = DrawableResolver.resolveDrawable(this, R.drawable.lock_24dp_5f6368);
        binding.etPasswordLayout.setStartIconDrawable(iconDrawable_pwd);
        binding.etPassword.setOnFocusChangeListener(new ForgetFocusListener(this, 2));

        Drawable iconDrawable_pwd2 = DrawableResolver.resolveDrawable(this, R.drawable.lock_24dp_5f6368);
        binding.etRepasswordLayout.setStartIconDrawable(iconDrawable_pwd2);
        // The fields use indices 0 to 3 in on-screen order.
        binding.etRepassword.setOnFocusChangeListener(new ForgetFocusListener(this, 3));

        // 登录按钮逻辑
        binding.btnLogin.setOnClickListener(new ForgetClickListener(this, 1));

        // 发送验证码逻辑
        binding.btnSendCode.setOnClickListener(new ForgetClickListener(this, 2));
    }
}
