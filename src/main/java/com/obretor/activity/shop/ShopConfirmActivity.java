/*
 * Confirms an order for a shop item passed in the intent as a Parcelable ShopDetailVO, finishing
 * when it is absent. For items whose isVirtual is 0, onCreate starts an HTTP request with a
 * ShopConfirmCallback; otherwise it posts an ActionRunnable2 to the UI thread. bindShopDetail
 * fills the image, name, delivery label, price and amount from shopDetail, and for items with
 * isVirtual 0 also shows the address section, binds it and makes it clickable. bindAddress copies
 * the address field into its views. Both methods return early once isAlive() is false.
 */
package com.obretor.activity.shop;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityShopConfirmBinding;
import com.obretor.models.vo.shop.ShopDetailVO;
import com.obretor.models.vo.user.UserAddrVO;

import java.math.BigDecimal;

import obretor.core.ActivityBackHandler;
import obretor.core.ActionRunnable2;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.ShopConfirmCallback;
import obretor.core.ShopConfirmClickListener;
import obretor.core.StringUtils;

public class ShopConfirmActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityShopConfirmBinding binding;
    public ShopDetailVO shopDetail;
    public UserAddrVO address;
    public boolean addressLoaded = false;
    public boolean submitting = false;
    /**
     * Registered in a field initializer, so it runs before the activity starts, which AndroidX
     * requires of registerForActivityResult.
     */
    public final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerHub(15, this));

    public final void bindShopDetail() {
        if (!isAlive()) return;
        if (null == shopDetail) {
            return;
        }
        // Only items with isVirtual 0 get the address section and its click listener; otherwise
        // the section keeps its layout visibility.
        if (shopDetail.getIsVirtual().intValue() == 0) {
            binding.addrLayout.setVisibility(View.VISIBLE);
            bindAddress();
            binding.addrLayout.setOnClickListener(new ShopConfirmClickListener(this, 2));
        }
        Glide.with(this).load(shopDetail.getImage()).into(binding.titleImage);
        binding.title.setText(shopDetail.getName());
        binding.deliverTitle.setText(LogUtil.decode(shopDetail.getIsVirtual().intValue() == 0 ? "" : ""));
        // The price row is shown only for a non-null price whose intValue is above 0.
        if (null != shopDetail.getPrice() && shopDetail.getPrice().intValue() > 0) {
            binding.ccLayout.setVisibility(View.VISIBLE);
            binding.ccText.setText(shopDetail.getPrice().toString());
        }
        // compareTo ignores scale, so an amount of 0.00 keeps the row hidden, just like 0.
        if (null != shopDetail.getAmount() && shopDetail.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            binding.amountLayout.setVisibility(View.VISIBLE);
            binding.amount.setText(shopDetail.getAmount().toString() + LogUtil.decode(""));
        }
    }

    public final void bindAddress() {
        if (!isAlive()) return;
        // With no address, the views keep whatever text they already had.
        if (null != address) {
            binding.receiver.setText(address.getReceiver());
            binding.mobile.setText(address.getMobile());
            // The parts are joined with single spaces; string concatenation prints a null part as
            // "null".
            binding.detail.setText(address.getProvince() + " " + address.getCity() + " " + address.getDistrict() + " " + address.getDetail());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.toolbar.setNavigationOnClickListener(new ShopConfirmClickListener(this, 0));
        getDispatcher().addCallback(this, new ActivityBackHandler(this, 5));
        // getParcelableExtra returns null when the extra is missing, which leads to finish below.
        shopDetail = getIntent().getParcelableExtra(LogUtil.decode(""));
        if (null == shopDetail) {
            finish();
            return;
        } else {
            if (isAlive()) {
                if (shopDetail.getIsVirtual().intValue() == 0) {
                    HttpUtil.get(LogUtil.decode(""), new ShopConfirmCallback(this, 0));
                } else {
                    runOnUiThread(new ActionRunnable2(13, this));
                }
            }
        }
        binding.submitButton.setOnClickListener(new ShopConfirmClickListener(this, 1));
        // A non-empty code replaces the submit button text.
        if (!StringUtils.isEmpty(shopDetail.getCode())) {
            binding.submitButton.setText(LogUtil.decode(""));
        }
    }
}
