/*
 * Shows the user's balance and an amount field, and sends toolbar, bind-card, submit and quota
 * taps to WithdrawClickListener with indexes 0 to 3. Two result launchers are created as field
 * initializers: WithdrawResultCallback index 0 serves the bank-card launcher and index 1 the quota
 * launcher. onCreate fills the balance label from UserUtil's cached balance, or starts a reload
 * when none is cached. It then issues an HTTP GET whose response goes to WithdrawHolder.
 * hasBankCard reads the bankcard field to decide whether a usable card is bound.
 */
package com.obretor.activity.user.withdraw;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.text.InputFilter;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserWithdrawBinding;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawVO;
import com.obretor.models.vo.user.withdraw.UserBankcardVO;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import obretor.core.ActivityBackHandler;
import obretor.core.AmountInputFilter;
import obretor.core.AmountTextWatcher;
import obretor.core.IndexedTouchListener;
import obretor.core.LogUtil;
import obretor.core.WithdrawClickListener;
import obretor.core.WithdrawHolder;
import obretor.core.WithdrawResultCallback;

public class WithdrawActivity extends BaseActivity {

    public static final int flag = 0;

    public SysConfWithdrawVO sysConf;
    public UserBankcardVO bankcard;
    public ActivityUserWithdrawBinding binding;

    public Map cache;

    /**
     * Registering in a field initializer runs during construction, so the launcher exists before
     * the activity reaches STARTED, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> bankCardLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WithdrawResultCallback(this, 0));
    public final ActivityResultLauncher<Intent> quotaLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WithdrawResultCallback(this, 1));

    public WithdrawActivity() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new WithdrawClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 17));

        binding.bindCardLayout.setOnClickListener(new WithdrawClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new WithdrawClickListener(this, 2));
        binding.gotoQuota.setOnClickListener(new WithdrawClickListener(this, 3));
        binding.rootLayout.setOnTouchListener(new IndexedTouchListener(5, this));

        UserBalanceVO balanceVO = UserUtil.getUserBalance();
        // With no cached balance, a reload is started and the label shows only the LogUtil text,
        // with no number.
        if (balanceVO == null) {
            UserUtil.reloadBalance();
            binding.textBalance.setText(LogUtil.text(""));
        } else {
            // RoundingMode.DOWN truncates to two decimals rather than rounding. For example 12.349
            // shows as 12.34, so the displayed balance never exceeds the real amount.
            binding.textBalance.setText(LogUtil.text("") + balanceVO.getAmount().setScale(2, RoundingMode.DOWN).toString());
        }

        HttpUtil.get(LogUtil.text(""),
                new WithdrawHolder(this, 0));

        binding.etAmount.addTextChangedListener(new AmountTextWatcher());
        // LengthFilter caps input at 7 characters, and AmountInputFilter(1) then checks the text.
        // Android applies filters in array order.
        binding.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7), new AmountInputFilter(1)
        });
    }

    /** 是否已绑定提现银行卡 */
    public boolean hasBankCard() {
        // Returns true only when a bankcard is loaded and its card number is non-null and
        // non-empty. A null bankcard or an empty card number both give false.
        return bankcard != null && bankcard.getCardNo() != null && !bankcard.getCardNo().isEmpty();
    }
}
