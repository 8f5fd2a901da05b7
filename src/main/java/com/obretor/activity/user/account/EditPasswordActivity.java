/*
 * Shows the form to change the login password: old, new and repeated new password fields, plus a
 * submit button. The views and a submitting flag are public fields, so code holding this activity,
 * such as the handler, can reach them. Submit uses handler code 1 and the toolbar uses code 0.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityEditPasswordBinding;

import app.wenyuai.top.R;

import obretor.core.PageCloser;
import obretor.core.EditPasswordClickHandler;

/**
 * 修改登录密码
 */
public class EditPasswordActivity extends BaseActivity {

    public LinearLayout rootLayout;

    public TextInputEditText oldPasswordInput;
    public TextInputEditText newPasswordInput;
    public TextInputEditText confirmPasswordInput;
    public Button submitButton;

    public boolean submitting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditPasswordBinding binding = ActivityEditPasswordBinding.inflate(getLayoutInflater());
        // rootView is the binding's root view, the same view that getRoot returns in the sibling
        // screens.
        rootLayout = binding.rootView;
        setContentView(rootLayout);

        // The lookups run on rootLayout after setContentView. Each id must exist in this layout,
        // or its field stays null and fails when it is later used.
        oldPasswordInput = rootLayout.findViewById(R.id.et_old_password);
        newPasswordInput = rootLayout.findViewById(R.id.et_new_password);
        confirmPasswordInput = rootLayout.findViewById(R.id.et_new_repassword);

        submitButton = rootLayout.findViewById(R.id.btn_submit);

        // 导航按钮
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new EditPasswordClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 9));

        submitButton.setOnClickListener(new EditPasswordClickHandler(this, 1));
    }
}
