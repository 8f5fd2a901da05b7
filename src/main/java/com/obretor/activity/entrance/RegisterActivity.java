/*
 * Builds a sign-up screen with five inputs for phone, code, password, repeated password and
 * inviteTel, drawn edge to edge behind transparent bars. Each input gets a start icon and a
 * RegisterFocusListener numbered 0 to 4. uiKey is filled from AppUiUtil.getUiKey() once the layout
 * is set, and busy is a public flag that listeners reach through the activity. The back, register
 * and send-code buttons use RegisterClickListener 0, 1 and 2. The terms line gets a white tint and
 * two RegisterLinkSpan ranges, built the same way as on the login screen.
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
import com.obretor.databinding.ActivityEntranceRegisterBinding;

import obretor.core.ActivityBackHandler;
import obretor.core.AppUiUtil;
import obretor.core.DrawableResolver;
import obretor.core.EntranceClickListener;
import obretor.core.EntranceTouchListener;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;
import obretor.core.RegisterClickListener;
import obretor.core.RegisterFocusListener;
import obretor.core.RegisterLinkSpan;

public class RegisterActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public ActivityEntranceRegisterBinding binding;
    public String uiKey = null;
    public boolean busy = false;
    /**
     * Built with 1 where ForgetActivity uses 0, and it likewise exists before onCreate sets
     * binding.
     */
    public final EntranceClickListener clickListener = new EntranceClickListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        Window window = getWindow();
        // getInsetsController only exists from API 30, so older devices fall back to the
        // deprecated visibility flags for the same layout.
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
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // 让内容延伸到状态栏和导航栏下方
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = ActivityEntranceRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        uiKey = AppUiUtil.getUiKey();

        // 返回按钮监听
        binding.btnBack.setOnClickListener(new RegisterClickListener(this, defaultValue));
        // Unlike the login and forget screens, back goes to ActivityBackHandler with 0 rather than
        // to a PageCloser. Because it is bound to this lifecycle, it is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, defaultValue));

        // The touch listener sits on the terms row here, not on the root container as it does on
        // the other entrance screens.
        binding.layoutAgreeTerms.setOnTouchListener(new EntranceTouchListener(3, this));

        // 1. phone
        // 给 EditText 动态设置图标
        Drawable iconDrawable = DrawableResolver.resolveDrawable(this, R.drawable.baseline_phone_android_24);
        binding.etPhoneLayout.setStartIconDrawable(iconDrawable);
        binding.etPhone.setOnFocusChangeListener(new RegisterFocusListener(this, defaultValue));

        // 2. code
        Drawable iconDrawable1 = DrawableResolver.resolveDrawable(this, R.drawable.baseline_verified_user_24);
        binding.etCodeLayout.setStartIconDrawable(iconDrawable1);
        binding.etCode.setOnFocusChangeListener(new RegisterFocusListener(this, 1));

        // 3. password
        Drawable iconDrawable_pwd = DrawableResolver.resolveDrawable(this, R.drawable.lock_24dp_5f6368);
        binding.etPasswordLayout.setStartIconDrawable(iconDrawable_pwd);
        binding.etPassword.setOnFocusChangeListener(new RegisterFocusListener(this, 2));

        // 4. repassword
        Drawable iconDrawable_pwd2 = DrawableResolver.resolveDrawable(this, R.drawable.lock_24dp_5f6368);
        binding.etRepasswordLayout.setStartIconDrawable(iconDrawable_pwd2);
        binding.etRepassword.setOnFocusChangeListener(new RegisterFocusListener(this, 3));

        // 5. inviteTel
        Drawable iconDrawable_inviteTel = DrawableResolver.resolveDrawable(this, R.drawable.baseline_phone_android_24);
        binding.etInviteTelLayout.setStartIconDrawable(iconDrawable_inviteTel);
        // Index 4 serves the extra inviteTel field, one beyond the four that ForgetActivity uses.
        binding.etInviteTel.setOnFocusChangeListener(new RegisterFocusListener(this, 4));

        // 注册按钮逻辑
        binding.btnLogin.setOnClickListener(new RegisterClickListener(this, 1));

        // 同意条款单选框
        CheckBox agreeCheckBox = binding.cbAgreeTerms;
        String fullText = LogUtil.decode("");
        String firstLinkText = LogUtil.decode("");
        String secondLinkText = LogUtil.decode("");

        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                0, fullText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        int firstStart = fullText.indexOf(firstLinkText);
        int firstEnd = firstStart + firstLinkText.length();
        // Each link text is expected to occur in fullText, and only its first occurrence gets the
        // span.
        spannableString.setSpan(new RegisterLinkSpan(this, 0), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int secondStart = fullText.indexOf(secondLinkText);
        int secondEnd = secondStart + secondLinkText.length();
        spannableString.setSpan(new RegisterLinkSpan(this, 1), secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreeTerms.setText(spannableString);
        // Needed so that taps on the linked ranges reach the spans.
        binding.tvAgreeTerms.setMovementMethod(LinkMovementMethod.getInstance());

        // 发送验证码逻辑
        binding.btnSendCode.setOnClickListener(new RegisterClickListener(this, 2));
    }
}
