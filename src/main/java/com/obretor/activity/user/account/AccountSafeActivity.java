/*
 * Shows the account-security screen, a menu of two rows that open the login-password and
 * payment-password screens. The toolbar icon and both rows use one handler class, told apart by
 * codes 0, 1 and 2. The back press goes to a separate closer object.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityAccountSafeBinding;

import app.wenyuai.top.R;

import obretor.core.PageCloser;
import obretor.core.AccountSafeClickHandler;

/**
 * 账户安全页面
 */
public class AccountSafeActivity extends BaseActivity {

    public LinearLayout rootLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountSafeBinding binding = ActivityAccountSafeBinding.inflate(getLayoutInflater());
        rootLayout = binding.getRoot();
        setContentView(rootLayout);

        Toolbar toolbar = rootLayout.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new AccountSafeClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 3));

        ((LinearLayout) rootLayout.findViewById(R.id.goto_edit_password)).setOnClickListener(new AccountSafeClickHandler(this, 1));
        ((LinearLayout) rootLayout.findViewById(R.id.goto_edit_pay_password)).setOnClickListener(new AccountSafeClickHandler(this, 2));
    }
}
