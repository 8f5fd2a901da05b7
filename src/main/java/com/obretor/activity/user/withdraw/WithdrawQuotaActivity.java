/*
 * Shows the user's balance and a choice of withdrawal quota. The toolbar and submit button go to
 * QuotaClickListener with indexes 0 and 1, and there is also a root touch listener and back
 * handling with index 19. The balance label is filled from UserUtil's cached balance, or a reload
 * is started when none is cached. An HTTP GET handled by DeviceInfoProvider with index 17 fetches
 * data. quotaConf, quotaList, selectedChild and loaded start as null, an empty list, null and
 * false.
 */
package com.obretor.activity.user.withdraw;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserWithdrawQuotaBinding;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawQuotaChildrenVO;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawQuotaVO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obretor.core.ActivityBackHandler;
import obretor.core.DeviceInfoProvider;
import obretor.core.IndexedTouchListener;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.QuotaClickListener;

public class WithdrawQuotaActivity extends BaseActivity {

    public static final int flag = 0;

    public SysConfWithdrawQuotaVO quotaConf;
    public ActivityUserWithdrawQuotaBinding binding;

    public boolean loaded = false;
    public SysConfWithdrawQuotaChildrenVO selectedChild = null;
    public List<SysConfWithdrawQuotaChildrenVO> quotaList = new ArrayList();

    public Map cache;

    public WithdrawQuotaActivity() {
        new HashMap<>();
        // This registration runs in the constructor, so it happens before the activity reaches
        // STARTED; results go to ListenerHub with index 18.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerHub(18, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserWithdrawQuotaBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new QuotaClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 19));

        binding.btnSubmit.setOnClickListener(new QuotaClickListener(this, 1));
        binding.rootLayout.setOnTouchListener(new IndexedTouchListener(6, this));

        UserBalanceVO balanceVO = UserUtil.getUserBalance();
        // With no cached balance, a reload is started and the label shows only the LogUtil text,
        // with no amount.
        if (balanceVO == null) {
            UserUtil.reloadBalance();
            binding.textBalance.setText(LogUtil.text(""));
        } else {
            // The amount is truncated, not rounded, to two decimals: 5.678 displays as 5.67.
            binding.textBalance.setText(LogUtil.text("") + balanceVO.getAmount().setScale(2, RoundingMode.DOWN).toString());
        }

        HttpUtil.get(LogUtil.text(""),
                new DeviceInfoProvider(17, this));
    }
}
