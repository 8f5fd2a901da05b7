/*
 * Builds an edge-to-edge screen that either shows a season-card holder their expiry time and gift
 * choices, or offers season and year cards for purchase. onCreate sets up the window and view
 * binding, moves the toolbar below the status bar, reads the cached user info, sends a GET handled
 * by SeasonCardCallback and attaches click listeners. updateUi reads the public fields userInfo
 * and seasonConf to choose which layout to show. It fills prices and gift images and sets
 * selectedStyle, which updateSelectedStyle turns into the card highlight. Helper objects built
 * with this activity, such as listeners and callbacks, receive the activity and so can reach its
 * public fields.
 */
package com.obretor.activity.user.season;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserSeasonCardBinding;
import com.obretor.models.vo.user.SysConfSeasonVO;
import com.obretor.models.vo.user.UserInfoVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.wenyuai.top.R;
import obretor.core.ActionRunnable2;
import obretor.core.ActivityBackHandler;
import obretor.core.AppUiUtil;
import obretor.core.SeasonCardCallback;
import obretor.core.CardClickListener;
import obretor.core.ColorResolver;
import obretor.core.FieldAppender;
import obretor.core.InsetsControllerHelper;
import obretor.core.ListenerHub;
import obretor.core.StringCodec;

public class SeasonCardActivity extends BaseActivity {

    public static final int INITIAL_VALUE;
    public ActivityUserSeasonCardBinding binding;
    public UserInfoVO userInfo = null;
    public SysConfSeasonVO seasonConf;
    /**
     * 0 means no card is chosen, 1 the season card and 2 the year card, as updateSelectedStyle and
     * updateUi treat it.
     */
    public Integer selectedStyle = 0;
    public Long seasonTime = null;
    public boolean initialized = false;
    public boolean received = false;
    public boolean submitting = false;


    /**
     * Registering in a field initializer happens during construction, which meets the rule that
     * registerForActivityResult be called before the activity is STARTED; registering later, for
     * example in a click handler, would throw.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerHub(12, this));

    /**
     * The chosen card gets the selected background and text_color text, and the other gets the
     * unselected background and white text. A value other than 1 or 2 matches neither branch and
     * leaves the views unchanged.
     */
    public final void updateSelectedStyle() {
        if (1 == selectedStyle.intValue()) {
            binding.seasonCardShopImage.setImageResource(R.drawable.season_card_shop_bg_selected);
            binding.seasonCardShopPrice.setTextColor(ColorResolver.resolve(this, R.color.text_color));
            binding.seasonCardShopName.setTextColor(ColorResolver.resolve(this, R.color.text_color));
            binding.yearCardShopImage.setImageResource(R.drawable.season_card_shop_bg_unselected);
            binding.yearCardShopPrice.setTextColor(ColorResolver.resolve(this, R.color.white));
            binding.yearCardShopName.setTextColor(ColorResolver.resolve(this, R.color.white));
        }
        if (2 == selectedStyle.intValue()) {
            binding.yearCardShopImage.setImageResource(R.drawable.season_card_shop_bg_selected);
            binding.yearCardShopPrice.setTextColor(ColorResolver.resolve(this, R.color.text_color));
            binding.yearCardShopName.setTextColor(ColorResolver.resolve(this, R.color.text_color));
            binding.seasonCardShopImage.setImageResource(R.drawable.season_card_shop_bg_unselected);
            binding.seasonCardShopPrice.setTextColor(ColorResolver.resolve(this, R.color.white));
            binding.seasonCardShopName.setTextColor(ColorResolver.resolve(this, R.color.white));
        }
    }

    static {
        INITIAL_VALUE = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        // On API 30 and later the decor stops fitting system windows and the insets controller is
        // configured by the helper; older releases use the deprecated layout flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            // 旧版本的全屏布局方式
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |   // 保持布局稳定
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   // 全屏布局
            );
        }
        // 设置状态栏/导航栏颜色为透明
        // 状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);

        // 导航栏透明
        window.setNavigationBarColor(Color.TRANSPARENT);

        // 允许布局超出屏幕限制
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // 初始化ViewBinding核心（指定绑定xml）
        binding = ActivityUserSeasonCardBinding.inflate(getLayoutInflater());
        // 绑定xml作为页面根布局
        setContentView(binding.rootView);
        // Content extends under the status bar, so the toolbar's top margin is set to the status
        // bar height; the params are passed back through setLayoutParams so the change is laid
        // out.
        int statusBarHeight = AppUiUtil.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(params);
        binding.toolbar.setNavigationOnClickListener(new CardClickListener(this, 2));
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 1));
        // updateUi checks this value to choose between the holder view and the purchase view.
        userInfo = UserUtil.getUserInfo();
        HttpUtil.get(StringCodec.decode(""), new SeasonCardCallback(this, 0));
        // Each listener gets the activity and an integer that selects its action, so one class
        // serves the toolbar, both cards, the policy, buy and receive buttons.
        binding.seasonCardShopLayout.setOnClickListener(new CardClickListener(this, 3));
        binding.yearCardShopLayout.setOnClickListener(new CardClickListener(this, 4));
        binding.btnPolicy.setOnClickListener(new CardClickListener(this, 5));
        binding.btnBuy.setOnClickListener(new CardClickListener(this, 6));
        binding.btnReceive.setOnClickListener(new CardClickListener(this, 7));
    }

    /**
     * Does nothing unless isUiReady() returns true. The holder branch hides the purchase bar; the
     * other branch runs only when seasonConf is set.
     */
    public static void updateUi(SeasonCardActivity activity) {
        if (!activity.isUiReady()) return;
        String message = new StringBuilder(activity.getString(R.string.app_name)).append(StringCodec.decode("")).toString();
        activity.binding.desc.setText(message);
        UserInfoVO userInfo = activity.userInfo;
        // A null userInfo, or an isSeason value other than 1, falls through to the purchase
        // branch.
        if (null != userInfo && 1 == userInfo.getIsSeason().intValue()) {
            activity.binding.seasonYesLayout.setVisibility(View.VISIBLE);
            activity.binding.seasonNoLayout.setVisibility(View.GONE);
            activity.binding.bottomLayout.setVisibility(View.GONE);
            String seasonTimeStr = null;
            Long seasonTime = activity.userInfo.getSeasonTime();
            // A null or 0 time leaves the string null, which is then shown as empty; any other
            // value is read as epoch milliseconds and formatted with SimpleDateFormat's default
            // locale and time zone.
            if (seasonTime != null && 0L != seasonTime) {
                SimpleDateFormat format = new SimpleDateFormat(StringCodec.decode(""));
                seasonTimeStr = format.format(new Date(seasonTime));
            }
            seasonTimeStr = (seasonTimeStr == null) ? "" : seasonTimeStr;
            activity.binding.cardExpireTime.setText(seasonTimeStr);
            // Each gift image loads only when that gift is set, with a placeholder while loading
            // and an error drawable on failure; the three gift views use action codes 8, 0 and 1.
            if (activity.seasonConf.getGift1() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift1Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.ivChooseGift1);
                activity.binding.ivChooseGift1.setOnClickListener(new CardClickListener(activity, 8));
            }

            if (activity.seasonConf.getGift2() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift2Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.ivChooseGift2);
                activity.binding.ivChooseGift2.setOnClickListener(new CardClickListener(activity, 0));
            }

            if (activity.seasonConf.getGift3() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift3Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.ivChooseGift3);
                activity.binding.ivChooseGift3.setOnClickListener(new CardClickListener(activity, 1));
            }
            // The inner runnable is built for this activity and passed to an outer one, and the
            // new thread runs the outer one, which keeps that work off the UI thread.
            Runnable run = new ActionRunnable2(7, activity);
            new Thread(new ActionRunnable2(29, run)).start();
        } else if (null != activity.seasonConf) {
            activity.binding.seasonNoLayout.setVisibility(View.VISIBLE);
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
            activity.binding.seasonYesLayout.setVisibility(View.GONE);
            BigDecimal priceSeason = activity.seasonConf.getSeasonPrice();
            // A price is shown only when it is above 10; exactly 10 gives compareTo 0 and stays
            // hidden. A visible season price takes selection 1.
            if (priceSeason != null && priceSeason.compareTo(BigDecimal.TEN) > 0) {
                activity.selectedStyle = 1;
                // stripTrailingZeros turns 30.00 into 3E+1, and toPlainString prints it as "30"
                // rather than in scientific notation.
                String temp = StringCodec.decode("") + priceSeason.stripTrailingZeros().toPlainString();
                activity.binding.seasonCardShopPrice.setText(temp);
                activity.binding.seasonCardShopLayout.setVisibility(View.VISIBLE);
            }
            BigDecimal priceYear = activity.seasonConf.getYearPrice();
            if (priceYear != null && priceYear.compareTo(BigDecimal.TEN) > 0) {
                // The year card takes the selection only when the season card did not. Season 30
                // with year 98 keeps 1; season 8 or null with year 98 gives 2.
                if (0 == activity.selectedStyle.intValue()) {
                    activity.selectedStyle = 2;
                }
                String temp = StringCodec.decode("") + priceYear.stripTrailingZeros().toPlainString();
                activity.binding.yearCardShopPrice.setText(temp);
                activity.binding.yearCardShopLayout.setVisibility(View.VISIBLE);
            }
            // This runs after both prices are checked so the highlight matches the final choice.
            // If neither price passes, selectedStyle keeps its current value (0 on a fresh
            // activity) and nothing is highlighted.
            activity.updateSelectedStyle();
            // Gift previews here have no click listeners, unlike the ivChooseGift views in the
            // holder branch.
            if (activity.seasonConf.getGift1() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift1Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.gift1);
            }
            if (activity.seasonConf.getGift2() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift2Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.gift2);
            }
            if (activity.seasonConf.getGift3() != null) {
                Glide.with(activity)
                        .load(activity.seasonConf.getGift3Image())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_error)
                        .into(activity.binding.gift3);
            }
        }
    }
}
