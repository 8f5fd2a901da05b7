/*
 * Shows a gift page: onCreate draws the window edge to edge behind transparent system bars, then
 * pushes the toolbar down by the status bar height so it is not covered. It then wires toolbar
 * navigation, system back and the rule text, and requests data over HTTP through a CallbackAdapter
 * given this activity.
 */
package com.obretor.activity.shop;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityShopGiftBinding;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.CallbackAdapter;
import obretor.core.LogUtil;
import obretor.core.ShopGiftClickListener;
import obretor.core.InsetsControllerHelper;

public class ShopGiftActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityShopGiftBinding binding;
    public ArrayList gifts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = ActivityShopGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.toolbar.setNavigationOnClickListener(new ShopGiftClickListener(this, 0));
        // Stays 0 when getIdentifier finds no resource, because getIdentifier returns 0 in that
        // case, leaving the toolbar with no top margin.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier(LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode(""));
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast needs the toolbar's parent to supply margin layout params; other params would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        // The window draws behind the status bar, so without this margin the toolbar would sit
        // under it.
        params.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(params);
        getDispatcher().addCallback(this, new ActivityBackHandler(this, 7));
        binding.ruleText.setOnClickListener(new ShopGiftClickListener(this, 1));
        HttpUtil.get(LogUtil.decode(""), new CallbackAdapter(22, this));
    }
}
