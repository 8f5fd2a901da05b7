/*
 * Shop front page. onCreate draws the window edge to edge, offsets the toolbar by the status bar
 * height and shows the user's energy balance or a fallback text. It then builds categories from a
 * ShopAllVO cached on the application, or requests one over HTTP when none is cached.
 * buildCategories keeps only categories that match at least one shop, maps each kept category id
 * to its shops, and sorts the categories by a key, highest first. It hands both to a
 * CateLoadRunnable on a new thread with a main-looper Handler. renderShops rebuilds the grid with
 * one tile per shop.
 */
package com.obretor.activity.shop;

import androidx.activity.EdgeToEdge;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.MyApplication;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityShopOnePageBinding;
import com.obretor.models.vo.shop.ShopAllVO;
import com.obretor.models.vo.shop.ShopCateVO;
import com.obretor.models.vo.shop.ShopVO;
import com.obretor.models.vo.user.UserBalanceVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import obretor.core.CallbackAdapter;
import obretor.core.CateLoadRunnable;
import obretor.core.ActivityBackHandler;
import obretor.core.FieldAppender;
import obretor.core.ShopCateFilter;
import obretor.core.ShopPageClickListener;
import obretor.core.SortKeyFunction;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;

public class ShopOnePageActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityShopOnePageBinding binding;

    /**
     * Returns without changes when the page is gone or the category list is null or empty; in that
     * case getShopList is never read.
     */
    public final void buildCategories(ShopAllVO vo) {
        if (!isAlive()) return;
        List<ShopCateVO> cates = vo.getCateList();
        if (null == cates || cates.isEmpty()) {
            return;
        }
        Collection<ShopVO> allShops = vo.getShopList();
        final ArrayList<ShopCateVO> validCates = new ArrayList<>();
        final HashMap<Long, List<ShopVO>> shopMap = new HashMap<>();
        for (ShopCateVO cate : cates) {
            // Each category filters the whole shop list, so the work grows with categories times
            // shops. Categories with no shops are dropped, and a repeated category id overwrites
            // its earlier map entry.
            List<ShopVO> cateShops = allShops.stream().filter(new ShopCateFilter(cate, 1)).collect(Collectors.toList());
            if (!cateShops.isEmpty()) {
                validCates.add(cate);
                shopMap.put(cate.getId(), cateShops);
            }
        }
        // reversed() puts larger keys first; List.sort is stable, so equal keys keep their input
        // order.
        validCates.sort(Comparator.comparingInt(new SortKeyFunction(0)).reversed());
        // The Handler is bound to the main looper, so anything posted to it runs on the UI thread
        // even though the runnable runs on its own thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new CateLoadRunnable(this, handler, validCates, shopMap, 2)).start();
    }

    public final void renderShops(List<ShopVO> shops) {
        if (!isAlive()) return;
        // The grid is cleared before the null and empty check, so a null or empty list leaves it
        // empty.
        binding.gridShop.removeAllViews();
        if (null == shops || shops.isEmpty()) {
            return;
        }
        // Sorts the caller's list in place, highest key first; an unmodifiable list throws
        // UnsupportedOperationException here.
        shops.sort(Comparator.comparingInt(new SortKeyFunction(1)).reversed());
        for (ShopVO shop : shops) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            LinearLayout container = new LinearLayout(this);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);
            container.setLayoutParams(params);
            // Width 0 with column weight 1 makes tiles share each row's width equally. These
            // params replace those set just above, since the parent is the GridLayout. Margins and
            // the 400 image height are raw pixels, not dp.
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            gridParams.width = 0;
            gridParams.height = GridLayout.LayoutParams.WRAP_CONTENT;
            gridParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            gridParams.setMargins(20, 20, 20, 20);
            container.setLayoutParams(gridParams);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 400);
            imageParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(imageParams);
            // The placeholder shows while the image loads, and the error drawable is used if
            // loading fails.
            Glide.with(this).load(shop.getImage()).placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_error).into(imageView);
            container.addView(imageView);
            TextView nameView = new TextView(this);
            nameView.setText(shop.getName());
            nameView.setGravity(Gravity.CENTER);
            nameView.setTextSize(14);
            // parseColor throws IllegalArgumentException on text it can't parse.
            nameView.setTextColor(Color.parseColor(LogUtil.decode("")));
            nameView.setLineSpacing(0, 1.1f);
            nameView.setMaxLines(2);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.setMargins(0, 10, 0, 10);
            nameView.setLayoutParams(nameParams);
            container.addView(nameView);
            String priceText = shop.getPrice() + LogUtil.decode("");
            // The amount is appended only when it is above zero, and intValue truncates it, so
            // 12.9 shows as 12.
            if (null != shop.getAmount() && shop.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                priceText = new StringBuilder(priceText).append(LogUtil.decode("")).append(shop.getAmount().intValue()).append(LogUtil.decode("")).toString();
            }
            TextView priceView = new TextView(this);
            priceView.setText(priceText);
            priceView.setGravity(Gravity.CENTER);
            priceView.setTextSize(13);
            priceView.setTextColor(Color.parseColor(LogUtil.decode("")));
            priceView.setMaxLines(1);
            priceView.setEllipsize(TextUtils.TruncateAt.END);
            container.addView(priceView);
            // Every tile gets a listener built with the same arguments; the tag holding the shop
            // id is what tells tiles apart.
            container.setTag(shop.getId());
            container.setOnClickListener(new ShopPageClickListener(this, 2));
            binding.gridShop.addView(container);
        }
    }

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
        binding = ActivityShopOnePageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.toolbar.setNavigationOnClickListener(new ShopPageClickListener(this, 0));
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier(LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode(""));
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(params);
        getDispatcher().addCallback(this, new ActivityBackHandler(this, 8));
        binding.ruleText.setOnClickListener(new ShopPageClickListener(this, 1));
        UserBalanceVO user = UserUtil.getUserBalance();
        if (user != null) {
            binding.myCcText.setText(user.getEnergy().toString());
        } else {
            binding.myCcText.setText(LogUtil.decode(""));
        }
        // A cached value skips the network request; otherwise the CallbackAdapter given this
        // activity handles the response.
        ShopAllVO vo = MyApplication.getApplication().getShopAllVO();
        if (null != vo) {
            buildCategories(vo);
        } else {
            HttpUtil.get(LogUtil.decode(""), new CallbackAdapter(23, this));
        }
    }

}
