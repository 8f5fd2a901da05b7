/*
 * Confirms a season-card gift. onCreate reads the gift id from the launching intent and closes the
 * screen at once when the id is below 1. Otherwise it sends a GET with that id, handled by
 * SeasonGiftCallback, and wires the submit button. bindAddress copies the address field into the
 * receiver, mobile and detail views whenever the address is set.
 */
package com.obretor.activity.user.season;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivitySeasonGiftConfirmBinding;
import com.obretor.models.vo.shop.ShopVO;
import com.obretor.models.vo.user.UserAddrVO;

import java.util.HashMap;

import obretor.core.ActivityBackHandler;
import obretor.core.SeasonGiftCallback;
import obretor.core.ListenerHub;
import obretor.core.SeasonGiftClickListener;
import obretor.core.StringCodec;

public class SeasonGiftConfirmActivity extends BaseActivity {
    public static final int INITIAL_VALUE;

    // ViewBinding（替代单个控件绑定）
    public ActivitySeasonGiftConfirmBinding binding;

    public Long giftId;

    public ShopVO shop;

    public UserAddrVO address;

    public boolean initialized = false;
    public boolean submitting = false;

    /**
     * The launcher is registered during construction, before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerHub(13, this));

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * When address is null the views keep whatever text they already hold.
     */
    public final void bindAddress() {
        if (address != null) {
            binding.receiver.setText(address.getReceiver());
            binding.mobile.setText(address.getMobile());
            // The parts are joined with single spaces; string concatenation turns a null part into
            // the word "null".
            String addr = address.getProvince() + " " + address.getCity() + " " + address.getDistrict() + " " + address.getDetail();
            binding.detail.setText(addr);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化ViewBinding核心（指定绑定xml）
        binding = ActivitySeasonGiftConfirmBinding.inflate(getLayoutInflater());
        // 绑定xml作为页面根布局
        setContentView(binding.rootLayout);
        binding.toolbar.setNavigationOnClickListener(new SeasonGiftClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(SeasonGiftConfirmActivity.this, new ActivityBackHandler(this, 2));
        // A missing extra yields the default 0, which fails the check below.
        giftId = getIntent().getLongExtra(StringCodec.decode(""), 0L);
        // finish() followed by return skips the request and the submit listener when the id is 0
        // or negative.
        if (giftId < 1L) {
            //退出
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a decimal string and is the only request parameter.
        params.put(StringCodec.decode(""), giftId.toString());
        HttpUtil.get(StringCodec.decode(""),
                params,
                new SeasonGiftCallback(this, 0));
        binding.submitButton.setOnClickListener(new SeasonGiftClickListener(this, 1));
    }
}
