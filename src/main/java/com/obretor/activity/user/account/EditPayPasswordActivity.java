/*
 * Shows the form to set or change the payment password. It reads the current user info and closes
 * if there is none. When getPasswordPay reports false, it hides the old-password field. As on the
 * login-password screen, the views are public fields, and submit and the toolbar use handler codes
 * 1 and 0.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obretor.BaseActivity;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityEditPayPasswordBinding;
import com.obretor.models.vo.user.UserInfoVO;

import app.wenyuai.top.R;

import obretor.core.PageCloser;
import obretor.core.EditPayPasswordClickHandler;

/**
 * 修改支付密码
 */
public class EditPayPasswordActivity extends BaseActivity {

    /**
     * Kept as a field, so the record that decided which fields are visible is still available
     * after onCreate.
     */
    public UserInfoVO userInfo;

    public LinearLayout rootLayout;

    public TextInputEditText oldPasswordInput;
    public TextInputEditText newPasswordInput;
    public TextInputEditText confirmPasswordInput;
    public TextInputLayout oldPasswordLayout;
    public Button submitButton;

    public boolean submitting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditPayPasswordBinding binding = ActivityEditPayPasswordBinding.inflate(getLayoutInflater());
        rootLayout = binding.rootView;
        setContentView(rootLayout);

        oldPasswordLayout = rootLayout.findViewById(R.id.et_old_password_layout);
        oldPasswordInput = rootLayout.findViewById(R.id.et_old_password);
        newPasswordInput = rootLayout.findViewById(R.id.et_new_password);
        confirmPasswordInput = rootLayout.findViewById(R.id.et_new_repassword);

        submitButton = rootLayout.findViewById(R.id.btn_submit);

        userInfo = UserUtil.getUserInfo();

        // The views are already looked up here. Unlike on the verification screen, the toolbar and
        // back callbacks are not yet registered when the screen finishes at this point.
        if (userInfo == null) {
            finish();
            return;
        }

        // Only the wrapping TextInputLayout is hidden, which hides its child input too.
        // oldPasswordInput stays assigned.
        if (!userInfo.getPasswordPay()) {
            oldPasswordLayout.setVisibility(View.GONE);
        }

        // 导航按钮
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new EditPayPasswordClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 10));

        submitButton.setOnClickListener(new EditPayPasswordClickHandler(this, 1));
    }
}
