/*
 * Builds the account-removal screen from its view binding and wires three actions: the toolbar's
 * navigation icon, the system back press and the submit button. Each action goes to its own
 * handler object, built with this activity and an integer code.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityAccountRemoveBinding;

import app.wenyuai.top.R;

import obretor.core.PageCloser;
import obretor.core.ActivityClickHandler;

/**
 * 注销账户页面
 */
public class AccountRemoveActivity extends BaseActivity {

    public LinearLayout rootLayout;
    /**
     * The whole binding is kept in a public field, while the sibling screens keep only the root
     * view, so code holding this activity can reach any bound view.
     */
    public ActivityAccountRemoveBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountRemoveBinding.inflate(getLayoutInflater());
        rootLayout = binding.getRoot();
        setContentView(rootLayout);

        // 导航按钮
        Toolbar toolbar = rootLayout.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ActivityClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 2));

        // 提交按钮
        Button btnSubmit = rootLayout.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new ActivityClickHandler(this, 1));
    }
}
