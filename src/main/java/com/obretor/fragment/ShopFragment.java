/*
 * Shows a shop screen with the user's energy balance, one tab per category and a grid of item
 * cards for the selected tab. After the view is created, it pads the scroll view above the bottom
 * navigation, fetches all shop data once and renders the balance. initCate groups the items by
 * category id and passes the sorted categories and the id-to-items map to renderCateTabs on the
 * main thread. renderCateTabs builds the tabs and fills the grid through initShopData. Balance
 * emissions from the shared view model rerender the balance text until the subscription is
 * cleared, and a tapped card opens the detail screen with its id.
 */
package com.obretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.obretor.MainActivity;
import com.obretor.MyApplication;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.FragmentShopBinding;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.shop.ShopAllVO;
import com.obretor.models.vo.shop.ShopCateVO;
import com.obretor.models.vo.shop.ShopVO;
import com.obretor.models.vo.user.UserBalanceVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import obretor.core.ActionListener;
import obretor.core.AppUiUtil;
import obretor.core.LogUtil;
import obretor.core.SortKeyFunction;
import obretor.core.StringUtils;

public class ShopFragment extends Fragment {

    private FragmentShopBinding binding;
    /**
     * Id of the category whose items are in the grid; it is set to the first category on render
     * and updated on each tab selection.
     */
    private Long currentCateId;
    private List<ShopVO> shopList;
    /**
     * Holds the balance subscription; it is cleared in onDestroyView and again in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.text("");
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing before binding is nulled stops later balance emissions from reaching renderCC.
        compositeDisposable.clear();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // 动态设置底部留空
        setBottomMarginForNavigation();

        query();
        // Shows the balance UserUtil already holds, before any emission arrives.
        renderCC();

        observe(UserUtil.getSharedViewModel());

        // 规则说明按钮
        TextView ruleButton = binding.ruleButton;
        ruleButton.setClickable(true);
        ruleButton.setFocusable(true);
        ruleButton.setPaintFlags(ruleButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ruleButton.setOnClickListener(v -> showRuleDialog());
    }

    private void observe(
            @Nullable
            SharedViewModel sharedViewModel
    ) {
        // Without a shared view model, no updates are received and the balance text stays as first
        // rendered.
        if (sharedViewModel == null) {
            return;
        }
        // observeOn moves each emission to the main thread before onBalanceChanged touches views.
        compositeDisposable.add(
                sharedViewModel
                        .getUserBalanceObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onBalanceChanged)
        );
    }

    // 动态获取底部导航栏高度
    private int getDynamicBottomNavigationHeight() {
        try {
            // 获取MainActivity中的底部导航栏高度
            MainActivity mainActivity = AppUiUtil.mainActivity;
            if (mainActivity != null) {
                // The live navigation height is used whenever a main activity is registered;
                // otherwise, or if reading it throws, 58dp in pixels is returned.
                return mainActivity.getBottomNavigationHeight();
            }
        } catch (Exception e) {
            LogUtil.text("");
            e.getMessage();
        }

        // 如果无法获取，回退到静态计算
        return AppUiUtil.dpToPx(this.requireContext(), 58);
    }

    // 动态设置底部留空
    private void setBottomMarginForNavigation() {
        int bottomNavHeight = getDynamicBottomNavigationHeight();
        if (bottomNavHeight > 0) {
            // 在底部导航栏高度基础上增加额外间距
            int extraMargin = (int) (10 * getResources().getDisplayMetrics().density); // 10dp的额外间距
            // At density 3.0, extraMargin is 30px, so a 150px navigation bar gives 180px of bottom
            // padding.
            int totalBottomPadding = bottomNavHeight + extraMargin;

            // 直接设置ScrollView的底部padding
            binding.scrollView.setPadding(0, 0, 0, totalBottomPadding);
        }
    }

    private void initCate(
            @Nullable
            ShopAllVO data
    ) {
        if (data == null) {
            return;
        }
        List<ShopCateVO> cateList = data.getCateList();
        if (cateList == null || cateList.isEmpty()) {
            return;
        }
        // All items come in one list and are split by category id below.
        List<ShopVO> shopList = data.getShopList();
        ArrayList<ShopCateVO> cates = new ArrayList<>();
        HashMap<Long, List<ShopVO>> shops = new HashMap<>();
        //遍历
        for (ShopCateVO cate : cateList) {
            // Each category scans the whole item list, so the work grows with categories times
            // items.
            List<ShopVO> shopVOS = shopList
                    .stream()
                    .filter(shop -> matchesCate(cate, shop))
                    .collect(Collectors.toList());
            // Every category becomes a tab, but only categories with at least one item get a map
            // entry; selecting an empty one passes null, which initShopData shows as an empty
            // grid.
            cates.add(cate);
            if (shopVOS.isEmpty()) {
                continue;
            }
            shops.put(cate.getId(), shopVOS);
        }
        // Orders categories by the int key SortKeyFunction(0) extracts, largest first, so the
        // highest key becomes the first and initially shown tab.
        cates.sort(
                Comparator.comparingInt(
                        new SortKeyFunction(0)
                ).reversed()
        );
        // The worker thread only posts to the main looper, so renderCateTabs runs on the main
        // thread whichever thread delivered the response.
        Handler handler = new Handler(Looper.getMainLooper());
        // 切回主线程构建分类标签
        new Thread(() -> handler.post(() -> renderCateTabs(cates, shops))).start();
    }

    private void renderCateTabs(
            List<ShopCateVO> cates,
            HashMap<Long, List<ShopVO>> shopMap
    ) {
        // 查询返回前已离开页面
        if (binding == null) {
            // binding is null once the view is destroyed, so a late response builds nothing.
            return;
        }
        // Old tabs are removed first, so a repeated render does not duplicate them.
        binding.tabLayout.removeAllTabs();
        for (ShopCateVO cate : cates) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The category id is stored as text in the content description and parsed back to a
            // Long in onTabSelected.
            tab.setText(cate.getName());
            // 分类ID存入contentDescription，选中时读取
            tab.setContentDescription(cate.getId().toString());
            cate.getId();
            binding.tabLayout.addTab(tab);
        }
        // cates is non-empty because initCate returned early on an empty category list, so index 0
        // exists.
        currentCateId = cates.get(0).getId();
        // The listener is added after the tabs, so the first tab's automatic selection does not
        // reach it; the first grid is filled here instead.
        initShopData(shopMap.get(currentCateId));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getText().toString();
                // Parses the id stored by renderCateTabs; text that is not a number would throw
                // NumberFormatException.
                Long cateId = Long.parseLong(tab.getContentDescription().toString());
                // The selected tab is scaled to 1.2x and given a background color; onTabUnselected
                // restores only the scale.
                tab.view.setScaleX(1.2f);
                tab.view.setScaleY(1.2f);
                tab.view.setBackgroundColor(Color.parseColor(LogUtil.text("")));
                currentCateId = cateId;
                initShopData(shopMap.get(currentCateId));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.0f);
                tab.view.setScaleY(1.0f);
            }

        });
    }

    private void initShopData(
            List<ShopVO> shopVOList
    ) {
        // The grid is emptied first, so a null or empty list shows no items instead of the
        // previous category's.
        binding.shopGrid.removeAllViews();
        if (shopVOList == null || shopVOList.isEmpty()) {
            return;
        }
        // Sorts in place by the key SortKeyFunction(1) extracts, largest first, which also
        // reorders the list stored in the category map.
        shopVOList.sort(
                Comparator.comparingInt(
                        new SortKeyFunction(1)
                ).reversed()
        );
        for (ShopVO shop : shopVOList) {
            // 创建外层容器布局
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(8, 0, 8, 0); // 水平间距
            LinearLayout container = new LinearLayout(this.requireContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);
            container.setLayoutParams(layoutParams);

            // 创建GridLayout.LayoutParams并设置均分权重
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            // These grid params replace the LinearLayout params set just above; zero width with
            // weight 1 makes the cells of a row share its width equally.
            gridParams.width = 0; // 宽度设为0，由权重分配
            gridParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            gridParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f); // 权重为1，均分
            gridParams.setMargins(20, 20, 20, 20); // 添加边距，包括上下间距
            container.setLayoutParams(gridParams);

            // 1. 创建并添加图片
            ImageView imageView = new ImageView(this.requireContext());
            // The image height is fixed at 400 pixels, and the width follows the image.
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    400
            );
            ivParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(ivParams);

            // Glide加载图片
            Glide.with(this.requireContext())
                    .load(shop.getImage())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_error)
                    .into(imageView);

            container.addView(imageView);

            // 2. 创建并添加名称TextView
            TextView nameSV = new TextView(this.requireContext());
            nameSV.setText(shop.getName());
            nameSV.setGravity(Gravity.CENTER);
            nameSV.setTextSize(14);
            nameSV.setTextColor(Color.parseColor(LogUtil.text("")));
            nameSV.setLineSpacing(0, 1.1f); // 增加行间距
            nameSV.setMaxLines(2);
            nameSV.setEllipsize(TextUtils.TruncateAt.END);

            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            nameParams.setMargins(0, 10, 0, 10);
            nameSV.setLayoutParams(nameParams);

            container.addView(nameSV);

            // 3. 创建并添加价格TextView
            String priceText = shop.getPrice() + LogUtil.text("");
            // The amount suffix is added only for a positive amount and is truncated to an int, so
            // 2.9 shows as 2; a null or zero amount shows the price alone.
            if (shop.getAmount() != null && shop.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                priceText = priceText
                        + LogUtil.text("")
                        + shop.getAmount().intValue()
                        + LogUtil.text("");
            }

            TextView priceView = new TextView(this.requireContext());
            priceView.setText(priceText);
            priceView.setGravity(Gravity.CENTER);
            priceView.setTextSize(13);
            priceView.setTextColor(Color.parseColor(LogUtil.text("")));
            priceView.setMaxLines(1);
            priceView.setEllipsize(TextUtils.TruncateAt.END);

            container.addView(priceView);

            // 4. 设置整个容器的点击
            container.setTag(shop.getId());
            container.setOnClickListener(this::onShopItemClick);

            // 添加到GridLayout
            binding.shopGrid.addView(container);
        }
    }

    private void onShopItemClick(
            View view
    ) {
        onClickItem(
                (Long) view.getTag()
        );
    }

    private void onClickItem(
            Long shopId
    ) {
        Intent intent = new Intent(this.requireContext(), ShopDetailActivity.class);
        // The item id is passed as an extra under the key returned by LogUtil.text.
        intent.putExtra(LogUtil.text(""), shopId);
        startActivity(intent);
    }

    private void query() {
        // Requests all shop data with no parameters; onResponse is empty, so only onSuccess acts.
        HttpUtil.get(
                LogUtil.text(""),
                new ActionListener() {

                    @Override
                    public void onResponse(
                            BaseVO response
                    ) {

                    }

                    @Override
                    public void onSuccess(
                            String json
                    ) {
                        // An empty body leaves the screen without tabs or items.
                        if (StringUtils.isEmpty(json)) {
                            return;
                        }
                        ShopAllVO data = GsonUtil.jsonToObj(
                                json,
                                ShopAllVO.class
                        );
                        // The parsed data is stored on the application before the tabs are built.
                        MyApplication.getApplication().setShopAllVO(data);
                        initCate(data);
                    }

                }
        );
    }

    /**
     * The emitted balance is not rendered directly; renderCC reads the current balance from
     * UserUtil instead.
     */
    private void onBalanceChanged(
            UserBalanceVO balance
    ) {
        LogUtil.text("");
        balance.toString();

        renderCC();
    }

    private void renderCC() {
        UserBalanceVO balance = UserUtil.getUserBalance();
        // With no balance, the text from LogUtil.text is shown in place of the energy value.
        if (balance == null) {
            binding.myCoinText.setText(LogUtil.text(""));
        } else {
            binding.myCoinText.setText(balance.getEnergy().toString());
        }
    }

    /**
     * Builds the rules dialog each time it opens; each of the five rule lines is a string resource
     * formatted with the app name.
     */
    private void showRuleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());

        // 添加自定义内容
        View customView = getLayoutInflater().inflate(R.layout.dialog_shop_rule, null);
        builder.setView(customView);

        AlertDialog dialog = builder.create();

        // 获取TextView并填充字符串资源
        TextView shopRule1 = customView.findViewById(R.id.shop_rule_1);
        TextView shopRule2 = customView.findViewById(R.id.shop_rule_2);
        TextView shopRule3 = customView.findViewById(R.id.shop_rule_3);
        TextView shopRule4 = customView.findViewById(R.id.shop_rule_4);
        TextView shopRule5 = customView.findViewById(R.id.shop_rule_5);

        // 获取应用名称作为参数（从资源中获取）
        String appName = getString(R.string.app_name);

        // 使用带参数的方式填充文本
        shopRule1.setText(getString(R.string.shop_rule_1, appName));
        shopRule2.setText(getString(R.string.shop_rule_2, appName));
        shopRule3.setText(getString(R.string.shop_rule_3, appName));
        shopRule4.setText(getString(R.string.shop_rule_4, appName));
        shopRule5.setText(getString(R.string.shop_rule_5, appName));

        // 设置按钮点击
        TextView btnCancel = customView.findViewById(R.id.btn_cancel);
        // The cancel button only dismisses the dialog.
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    // 商品属于该分类 (ShopCateFilter 0)
    public static boolean matchesCate(ShopCateVO cate, ShopVO shop) {
        // An item belongs to a category when its category id equals the category's id, compared
        // with equals.
        return cate.getId().equals(shop.getCateId());
    }

    // 余额变化 (ResultConsumer 2)
    public static void onBalanceChanged(ShopFragment fragment, UserBalanceVO balance) {
        // Static bridge that delivers a balance to the private handler.
        fragment.onBalanceChanged(balance);
    }
}
