/*
 * Shows one shop item: onCreate reads a shop id from the intent, and a value of 0 (also the result
 * when the extra is missing) finishes the page before the submit listener or the request is set
 * up. Otherwise it wires toolbar navigation, system back and the submit button, then requests the
 * item over HTTP with the id as a string parameter. The response goes to a CallbackAdapter given
 * this activity.
 */
package com.obretor.activity.shop;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityShopDetailBinding;
import com.obretor.models.vo.shop.ShopDetailVO;

import java.util.HashMap;

import obretor.core.ActivityBackHandler;
import obretor.core.CallbackAdapter;
import obretor.core.LogUtil;
import obretor.core.ShopDetailClickListener;

public class ShopDetailActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityShopDetailBinding binding;
    public ShopDetailVO shopDetail;
    public Long shopId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.toolbar.setNavigationOnClickListener(new ShopDetailClickListener(this, 0));
        getDispatcher().addCallback(this, new ActivityBackHandler(this, 6));
        shopId = getIntent().getLongExtra(LogUtil.decode(""), 0L);
        if (shopId.equals(0L)) {
            finish();
            return;
        }
        binding.submitButton.setOnClickListener(new ShopDetailClickListener(this, 1));
        HashMap<String, String> p = new HashMap<>();
        p.put(LogUtil.decode(""), shopId.toString());
        HttpUtil.get(LogUtil.decode(""), p, new CallbackAdapter(21, this));
    }
}
