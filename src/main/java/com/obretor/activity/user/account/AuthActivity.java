/*
 * Shows the identity-verification screen. It shows a success block when the user's auth status is
 * 1 and otherwise shows the form, whose ID card field goes through idCardFilter. Navigation, back
 * press and submit each go to their own handler instance.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.obretor.BaseActivity;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityAuthBinding;
import com.obretor.models.vo.user.UserInfoVO;

import app.wenyuai.top.R;

import obretor.core.PageCloser;
import obretor.core.AuthClickHandler;
import obretor.core.IdCardInputFilter;

/**
 * 实名页
 */
public class AuthActivity extends BaseActivity {

    public LinearLayout rootLayout;
    public boolean pending=false;

    public final IdCardInputFilter idCardFilter = new IdCardInputFilter();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAuthBinding binding = ActivityAuthBinding.inflate(getLayoutInflater());
        rootLayout = binding.getRoot();
        setContentView(rootLayout);

        // 导航按钮
        Toolbar toolbar = rootLayout.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new AuthClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 7));

        UserInfoVO userInfo = UserUtil.getUserInfo();

        // Without user info the screen closes at this point. Toolbar and back handling are already
        // registered, but none of the views below are set up.
        if (userInfo == null) {
            finish();
            return;
        }

        LinearLayout successBlock = findViewById(R.id.success_layout);
        LinearLayout authBlock = findViewById(R.id.auth_layout);

        // Any status other than 1 counts as unverified, so the form is shown.
        if (userInfo.getAuthStatus().equals(1)) {
            successBlock.setVisibility(View.VISIBLE);
            authBlock.setVisibility(View.GONE);
        } else {
            successBlock.setVisibility(View.GONE);
            authBlock.setVisibility(View.VISIBLE);
        }

        // 绑定格式化输入过滤器
        EditText inputIdCard = findViewById(R.id.et_idcard);

        // setFilters replaces the field's whole filter array, so any filter the layout set on this
        // field, such as a maximum length, no longer applies.
        inputIdCard.setFilters(new InputFilter[]{ idCardFilter });


        Button btnSubmit = rootLayout.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new AuthClickHandler(this, 1));
    }

}
