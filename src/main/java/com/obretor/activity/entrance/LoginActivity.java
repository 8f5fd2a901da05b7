/*
 * Builds a phone-and-password sign-in screen drawn edge to edge behind transparent system bars.
 * Each input gets a start icon and a LoginFocusListener. The back, login, register and forget
 * buttons all use LoginClickListener with indices 0 to 3. The terms line is built from one decoded
 * string, tinted white, with two decoded substrings in it turned into LoginLinkSpan ranges 0 and
 * 1.
 */
package com.obretor.activity.entrance;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityEntranceLoginBinding;

import obretor.core.DrawableResolver;
import obretor.core.EntranceTouchListener;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;
import obretor.core.LoginClickListener;
import obretor.core.LoginFocusListener;
import obretor.core.LoginLinkSpan;
import obretor.core.PageCloser;

public class LoginActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public ActivityEntranceLoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // --- 状态栏和导航栏透明化（1/4） ---
        Window window = getWindow();
        // getInsetsController only exists from API 30, so older devices get the same
        // behind-the-bars layout through visibility flags.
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
        window.setNavigationBarColor(Color.TRANSPARENT);
        // 让内容延伸到状态栏和导航栏下方
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = ActivityEntranceLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // 返回按钮监听
        binding.btnBack.setOnClickListener(new LoginClickListener(this, defaultValue));

        // 处理返回键事件
        final PageCloser callback = new PageCloser(this, 18);
        // Tied to this activity's lifecycle, so the callback runs only while the activity is
        // started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, callback);

        // Passes 2 here, whereas ForgetActivity passes 0 to the same listener type.
        binding.rootContainer.setOnTouchListener(new EntranceTouchListener(2, this));

        // 1. phone
        // 给 EditText 动态设置图标
        Drawable iconDrawable = DrawableResolver.resolveDrawable(this, R.drawable.baseline_phone_android_24);
        binding.etPhoneLayout.setStartIconDrawable(iconDrawable);
        binding.etPhone.setOnFocusChangeListener(new LoginFocusListener(this, defaultValue));

        // 2. password
        Drawable iconDrawable_pwd = DrawableResolver.resolveDrawable(this, R.drawable.lock_24dp_5f6368);
        binding.etPasswordLayout.setStartIconDrawable(iconDrawable_pwd);
        binding.etPassword.setOnFocusChangeListener(new LoginFocusListener(this, 1));

        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 1));

        // 同意条款单选框
        CheckBox agreeCheckBox = binding.cbAgreeTerms;
        String fullText = LogUtil.decode("");
        String firstLinkText = LogUtil.decode("");
        String secondLinkText = LogUtil.decode("");

        SpannableString spannableString = new SpannableString(fullText);

        // SPAN_EXCLUSIVE_EXCLUSIVE stops the white span from growing when text is inserted at
        // either end.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                0, fullText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // The link text is expected to occur in fullText, and indexOf finds its first occurrence.
        // For example, a start of 10 and a length of 4 give the span [10, 14).
        int firstStart = fullText.indexOf(firstLinkText);
        int firstEnd = firstStart + firstLinkText.length();
        spannableString.setSpan(new LoginLinkSpan(this, defaultValue), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search starts again from index 0, so if the second link text also appears earlier,
        // the span lands on that earlier occurrence.
        int secondStart = fullText.indexOf(secondLinkText);
        int secondEnd = secondStart + secondLinkText.length();
        spannableString.setSpan(new LoginLinkSpan(this, 1), secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreeTerms.setText(spannableString);
        // Without this movement method, taps on the text would not be passed to any ClickableSpan
        // in it.
        binding.tvAgreeTerms.setMovementMethod(LinkMovementMethod.getInstance());

        // 免费注册
        binding.btnGotoRegister.setOnClickListener(new LoginClickListener(this, 2));

        // 忘记密码
        binding.btnGotoForget.setOnClickListener(new LoginClickListener(this, 3));
    }
}
