/*
 * Shows bank transfer details for a recharge. The Intent carries a PayWayVO and an amount string,
 * which is parsed into a BigDecimal, and the submit button gets a RechargeBankClickListener
 * holding this activity. When the pay way's obj is a Map, four of its entries fill the receiver
 * and description views, each only when non-empty, so the layout's defaults otherwise stay. The
 * amount is shown last, and the early returns skip it.
 */
package com.obretor.activity.user.recharge;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.databinding.ActivityUserRechargeBankBinding;
import com.obretor.models.vo.user.recharge.PayWayVO;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.RechargeBankClickListener;

/**
 * 用户充值-银行卡填写
 */
public class RechargeBankActivity extends BaseActivity {

    public ActivityUserRechargeBankBinding binding;
    public PayWayVO payWay;
    public BigDecimal amount;
    public boolean ready = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRechargeBankBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 29));

        payWay = getIntent().getParcelableExtra(LogUtil.decode(""));
        String amountStr = getIntent().getStringExtra(LogUtil.decode(""));
        // Parsing the string keeps its exact digits and scale; for example, "100.50" stays 100.50
        // with scale 2.
        amount = new BigDecimal(amountStr);
        // The listener is attached before the guards, so submit is wired even when the early
        // returns skip filling the views.
        binding.btnSubmit.setOnClickListener(new RechargeBankClickListener(this, 1));

        if (!isActive()) return;
        if (payWay == null)
            return;
        Object obj = payWay.getObj();
        if (obj instanceof Map<?, ?>) {
            // The cast is unchecked; entries are only read through Objects.toString, so a missing
            // key becomes an empty string and leaves that view as it is.
            Map<String, Object> map = (Map<String, Object>) obj;

            String field = Objects.toString(map.get(LogUtil.decode("")), "");
            if (!field.isEmpty()) binding.txReceiverBank.setText(field);
            field = Objects.toString(map.get(LogUtil.decode("")), "");
            if (!field.isEmpty()) binding.txReceiverAccount.setText(field);
            field = Objects.toString(map.get(LogUtil.decode("")), "");
            if (!field.isEmpty()) binding.txReceiverUser.setText(field);
            field = Objects.toString(map.get(LogUtil.decode("")), "");
            if (!field.isEmpty()) binding.des.setText(field + field);
        }
        // BigDecimal.toString keeps the parsed scale but can print exponent form; for example,
        // input "1E+3" prints as 1E+3.
        binding.txSendAmount.setText(amount.toString());
    }

    public static final int defaultValue = 0;
}
