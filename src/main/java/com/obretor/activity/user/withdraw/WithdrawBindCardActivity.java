/*
 * Lets the user bind a bank card for withdrawals. onCreate wires the toolbar, back press and
 * submit button, and stops there if checkLogin fails. Otherwise it fills the description with the
 * app name and requests data by HTTP GET, which DeviceInfoProvider with index 16 handles. banks,
 * bankNameList and selectedBank hold the bank choice; submitting starts as false.
 */
package com.obretor.activity.user.withdraw;

import android.os.Bundle;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityUserWithdrawBindCardBinding;
import com.obretor.models.vo.base.SysBankVO;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.BindCardClickListener;
import obretor.core.DeviceInfoProvider;
import obretor.core.LogUtil;

public class WithdrawBindCardActivity extends BaseActivity {

    public static final int flag = 0;

    public ActivityUserWithdrawBindCardBinding binding;

    public ArrayList banks = new ArrayList<>();
    public SysBankVO selectedBank;
    public final ArrayList bankNameList = new ArrayList<>();
    public boolean submitting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserWithdrawBindCardBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new BindCardClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 18));

        binding.btnSubmit.setOnClickListener(new BindCardClickListener(this, 1));

        // Listeners are attached before the login check, so the toolbar and back press still work
        // when onCreate returns early without loading anything.
        if (!checkLogin()) {
            return;
        }

        String appName = getString(R.string.app_name);
        // The app name is read once and inserted twice, between three LogUtil text fragments.
        binding.desc.setText(LogUtil.text("")
                +appName
                +LogUtil.text("")
                +appName
                +LogUtil.text(""));

        HttpUtil.get(LogUtil.text(""),
                new DeviceInfoProvider(16, this));
    }
}
