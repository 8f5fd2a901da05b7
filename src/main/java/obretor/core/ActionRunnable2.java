/*
 * Runs one of many small UI and state actions for the app's screens, and each instance carries an
 * action number and a target object. The number picks a branch in run, and the branch casts the
 * target to the type it needs, so the number and the target must be paired correctly when the
 * instance is built. Most branches read data that an activity or callback already holds, such as a
 * project, a shop item, a gift list or a user balance, and copy it into views. Other branches
 * finish activities, start requests or move lifecycle and side-sheet state forward.
 */
package obretor.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;

import app.wenyuai.top.R;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.activity.base.SuggestActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.StepGoldActivity;
import com.obretor.activity.user.recharge.RechargeBankActivity;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.pro.ProSkuVO;
import com.obretor.models.vo.pro.ProVO;
import com.obretor.models.vo.shop.ShopVO;
import com.obretor.models.vo.user.UserBalanceVO;

import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable2 implements Runnable {
    /**
     * Branch number read by run; each value from 0 to 28 has its own case, and any other value
     * passes the call on to the target as another ActionRunnable2.
     */
    public final int actionId;
    /**
     * Object the chosen branch works on; its runtime type must match the cast in that branch or
     * run throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values as given; no check ties the number to the target's type, so a mismatch
     * shows up only when run is called.
     */
    public ActionRunnable2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // actionId selects which action runs on target
        switch (this.actionId) {
            case 0:
                // Shows the agreement screen for the activity held by the policy callback.
                PolicyActivity.showAgreement(((PolicyCallback) this.target).activity);
                return;
            case 1:
                ProcessLifecycleTracker lifecycleTracker = (ProcessLifecycleTracker) this.target;
                Intrinsics.checkNotNullParameter(lifecycleTracker, "");
                // Dispatches ON_PAUSE only when no activity is resumed, and records that it did
                // so, because the ON_STOP check below depends on that flag.
                int i = lifecycleTracker.resumedCount;
                if (i == 0) {
                    lifecycleTracker.pauseSent = true;
                    lifecycleTracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP goes out only after a pause has been sent and nothing is started any
                // more, so the registry always sees PAUSE before STOP.
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    lifecycleTracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 2:
                CallbackAdapter projectCallback = (CallbackAdapter) this.target;
                projectCallback.getClass();
                ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) projectCallback.target;
                // The screen may already be closing when this runs; both the liveness check and
                // the null project check keep the code from writing into dead or empty views.
                if (projectDetailActivity.isAlive()) {
                    ProVO proVO = projectDetailActivity.project;
                    if (proVO != null) {
                        if (!StringUtils.isEmpty(proVO.getDetailImage())) {
                            com.bumptech.glide.Glide.with(projectDetailActivity).load(projectDetailActivity.project.getDetailImage()).placeholder(R.drawable.image_placeholder_long).error(R.drawable.image_error_long).into(projectDetailActivity.binding.detailImage);
                        }
                        projectDetailActivity.binding.title.setText(projectDetailActivity.project.getTitle());
                        projectDetailActivity.binding.compAlready.setText(projectDetailActivity.project.getCompNum().toString());
                        // Remaining places are total minus completed, e.g. total 50 and completed
                        // 12 gives 38.
                        Integer valueOf = Integer.valueOf(projectDetailActivity.project.getCompTotal().intValue() - projectDetailActivity.project.getCompNum().intValue());
                        projectDetailActivity.binding.compNum.setText(valueOf.toString());
                        if (!StringUtils.isEmpty(projectDetailActivity.project.getGiveDesc())) {
                            projectDetailActivity.binding.redpackLayout.setVisibility(View.VISIBLE);
                            projectDetailActivity.binding.giveDesc.setText(projectDetailActivity.project.getGiveDesc());
                        }
                        // Category codes 1 to 5 each pick their own label; any other code keeps
                        // the default label set on the first decode.
                        TextView textView = projectDetailActivity.binding.cateType;
                        int intValue = projectDetailActivity.project.getCateType();
                        String category = LogUtil.decode("");
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 4) {
                                        if (intValue == 5) {
                                            category = LogUtil.decode("");
                                        }
                                    } else {
                                        category = LogUtil.decode("");
                                    }
                                } else {
                                    category = LogUtil.decode("");
                                }
                            } else {
                                category = LogUtil.decode("");
                            }
                        } else {
                            category = LogUtil.decode("");
                        }
                        textView.setText(category);
                        // Check type 2 picks one label and every other value picks the other.
                        projectDetailActivity.binding.checkType.setText(LogUtil.decode(2 == projectDetailActivity.project.getCheckType().intValue() ? "" : ""));
                        projectDetailActivity.binding.content.setText(projectDetailActivity.project.getContent());
                        projectDetailActivity.binding.remark.setText(projectDetailActivity.project.getRemark());
                        List<ProSkuVO> skuList = projectDetailActivity.project.getSkuList();
                        if (skuList != null && !skuList.isEmpty()) {
                            // The index starts at 1 and only the values 1, 2 and 3 fill a view
                            // (sku1 to sku3), so a fourth or later SKU is read but never shown.
                            for (int index = 1; index <= skuList.size(); index++) {
                                ProSkuVO proSkuVO = skuList.get(index - 1);
                                if (1 == index) {
                                    // compareTo returning greater than -1 means the price is at
                                    // least 100000; that branch writes prefix and number with no
                                    // suffix, while lower prices also get a suffix.
                                    if (proSkuVO.getPrice().compareTo(new BigDecimal(100000)) > -1) {
                                        TextView textView2 = projectDetailActivity.binding.sku1;
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(LogUtil.decode(""));
                                        BigDecimal price = proSkuVO.getPrice();
                                        // A zero price becomes plain 0 with scale 0, so it prints
                                        // as "0" and not as "0.00"; other prices lose trailing
                                        // zeros, e.g. 12.50 prints as "12.5", and toPlainString
                                        // turns 100000, stored as 1E+5 after stripping, back into
                                        // "100000".
                                        if (price.signum() == 0) {
                                            price = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price = price.stripTrailingZeros();
                                        }
                                        sb.append(price.toPlainString());
                                        textView2.setText(sb.toString());
                                    } else {
                                        TextView textView3 = projectDetailActivity.binding.sku1;
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append(LogUtil.decode(""));
                                        BigDecimal price2 = proSkuVO.getPrice();
                                        if (price2.signum() == 0) {
                                            price2 = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price2 = price2.stripTrailingZeros();
                                        }
                                        sb2.append(price2.toPlainString());
                                        sb2.append(LogUtil.decode(""));
                                        textView3.setText(sb2.toString());
                                    }
                                    // The tag keeps the raw price on the view and the background
                                    // starts unselected; the click listener gets the SKU and its
                                    // slot number 0.
                                    projectDetailActivity.binding.sku1.setTag(proSkuVO.getPrice());
                                    projectDetailActivity.binding.sku1.setBackgroundResource(R.drawable.background_sku_unselected);
                                    projectDetailActivity.binding.sku1.setOnClickListener(new SkuClickListener(projectDetailActivity, proSkuVO, 0));
                                }
                                if (2 == index) {
                                    // Same formatting as the first slot, for the second SKU in
                                    // slot 1.
                                    if (proSkuVO.getPrice().compareTo(new BigDecimal(100000)) > -1) {
                                        TextView textView4 = projectDetailActivity.binding.sku2;
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append(LogUtil.decode(""));
                                        BigDecimal price3 = proSkuVO.getPrice();
                                        if (price3.signum() == 0) {
                                            price3 = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price3 = price3.stripTrailingZeros();
                                        }
                                        sb3.append(price3.toPlainString());
                                        textView4.setText(sb3.toString());
                                    } else {
                                        TextView textView5 = projectDetailActivity.binding.sku2;
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append(LogUtil.decode(""));
                                        BigDecimal price4 = proSkuVO.getPrice();
                                        if (price4.signum() == 0) {
                                            price4 = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price4 = price4.stripTrailingZeros();
                                        }
                                        sb4.append(price4.toPlainString());
                                        sb4.append(LogUtil.decode(""));
                                        textView5.setText(sb4.toString());
                                    }
                                    projectDetailActivity.binding.sku2.setTag(proSkuVO.getPrice());
                                    projectDetailActivity.binding.sku2.setBackgroundResource(R.drawable.background_sku_unselected);
                                    projectDetailActivity.binding.sku2.setOnClickListener(new SkuClickListener(projectDetailActivity, proSkuVO, 1));
                                }
                                if (3 == index) {
                                    // Same formatting again, for the third SKU in slot 2.
                                    if (proSkuVO.getPrice().compareTo(new BigDecimal(100000)) > -1) {
                                        TextView textView6 = projectDetailActivity.binding.sku3;
                                        StringBuilder sb5 = new StringBuilder();
                                        sb5.append(LogUtil.decode(""));
                                        BigDecimal price5 = proSkuVO.getPrice();
                                        if (price5.signum() == 0) {
                                            price5 = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price5 = price5.stripTrailingZeros();
                                        }
                                        sb5.append(price5.toPlainString());
                                        textView6.setText(sb5.toString());
                                    } else {
                                        TextView textView7 = projectDetailActivity.binding.sku3;
                                        StringBuilder sb6 = new StringBuilder();
                                        sb6.append(LogUtil.decode(""));
                                        BigDecimal price6 = proSkuVO.getPrice();
                                        if (price6.signum() == 0) {
                                            price6 = new BigDecimal(BigInteger.ZERO, 0);
                                        } else {
                                            price6 = price6.stripTrailingZeros();
                                        }
                                        sb6.append(price6.toPlainString());
                                        sb6.append(LogUtil.decode(""));
                                        textView7.setText(sb6.toString());
                                    }
                                    projectDetailActivity.binding.sku3.setTag(proSkuVO.getPrice());
                                    projectDetailActivity.binding.sku3.setBackgroundResource(R.drawable.background_sku_unselected);
                                    projectDetailActivity.binding.sku3.setOnClickListener(new SkuClickListener(projectDetailActivity, proSkuVO, 2));
                                }
                            }
                            // After every slot is built, the first SKU in the list is selected by
                            // default.
                            projectDetailActivity.selectSku(skuList.get(0));
                        }
                        // A null or non-positive buy limit only swaps the submit button
                        // background; the limit text below is shown whenever the limit is not
                        // null.
                        if (projectDetailActivity.project.getBuyMaxNum() == null || projectDetailActivity.project.getBuyMaxNum().intValue() <= 0) {
                            projectDetailActivity.binding.btnSubmit.setBackgroundResource(R.drawable.button_background_disable);
                        }
                        if (projectDetailActivity.project.getBuyMaxNum() != null) {
                            projectDetailActivity.binding.canMaxNum.setText(projectDetailActivity.project.getBuyMaxNum().toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                RechargeConfigCallback rechargeCallback = (RechargeConfigCallback) this.target;
                rechargeCallback.getClass();
                // Redraws the payment methods on the recharge screen held by the callback.
                rechargeCallback.activity.renderPayWays();
                return;
            case 4:
                ((RechargeBankActivity) ((CallbackAdapter) this.target).target).finish();
                return;
            case 5:
                RegisterRequestCallback countdownCallback = (RegisterRequestCallback) this.target;
                countdownCallback.getClass();
                // Logs an event first and then starts the object stored in the activity's
                // clickListener field.
                Analytics.log(LogUtil.decode(""));
                countdownCallback.activity.clickListener.start();
                return;
            case 6:
                ((RegisterRequestCallback) this.target).activity.finish();
                ((RegisterRequestCallback) this.target).activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 7:
                SeasonCardActivity seasonCardActivity = (SeasonCardActivity) this.target;
                seasonCardActivity.getClass();
                // The season-card request is only sent for a logged-in user; otherwise this branch
                // does nothing.
                if (UserUtil.getIsLogin()) {
                    // The new callback gets the same activity and mode 1, which selects how it
                    // handles the reply.
                    HttpUtil.get(LogUtil.decode(""), new SeasonCardCallback(seasonCardActivity, 1));
                    return;
                }
                return;
            case 8:
                SeasonCardActivity.updateUi(((SeasonCardCallback) this.target).activity);
                return;
            case 9:
                SeasonCardActivity seasonCardActivity2 = ((SeasonCardCallback) this.target).activity;
                // When the reward is already received, the button label changes, the text turns
                // white and the background shows the disabled style.
                if (seasonCardActivity2.received) {
                    seasonCardActivity2.binding.btnReceive.setText(LogUtil.decode(""));
                    seasonCardActivity2.binding.btnReceive.setTextColor(ColorResolver.getColor(seasonCardActivity2, R.color.white));
                    seasonCardActivity2.binding.btnReceive.setBackgroundResource(R.drawable.button_background_disable);
                    return;
                }
                return;
            case 10:
                SeasonGiftCallback giftConfirmCallback = (SeasonGiftCallback) this.target;
                giftConfirmCallback.getClass();
                SeasonGiftConfirmActivity seasonGiftConfirmActivity = giftConfirmCallback.activity;
                if (seasonGiftConfirmActivity.isAlive()) {
                    ShopVO shopVO = seasonGiftConfirmActivity.shop;
                    if (shopVO != null) {
                        // isVirtual equal to 0 means a physical item, so the address block is
                        // shown, filled and made clickable; virtual items skip it.
                        if (shopVO.getIsVirtual().intValue() == 0) {
                            seasonGiftConfirmActivity.binding.addrLayout.setVisibility(View.VISIBLE);
                            seasonGiftConfirmActivity.bindAddress();
                            seasonGiftConfirmActivity.binding.addrLayout.setOnClickListener(new SeasonGiftClickListener(seasonGiftConfirmActivity, 2));
                        }
                        com.bumptech.glide.Glide.with(seasonGiftConfirmActivity).load(seasonGiftConfirmActivity.shop.getImage()).placeholder(R.drawable.image_placeholder_long).error(R.drawable.image_error_long).into(seasonGiftConfirmActivity.binding.titleImage);
                        seasonGiftConfirmActivity.binding.title.setText(seasonGiftConfirmActivity.shop.getName());
                        // The delivery title text depends on the same isVirtual flag.
                        seasonGiftConfirmActivity.binding.deliverTitle.setText(LogUtil.decode(seasonGiftConfirmActivity.shop.getIsVirtual().intValue() == 0 ? "" : ""));
                        // The price block and the amount block each appear only when their value
                        // is present and above zero, so an item can show one, both or neither.
                        if (seasonGiftConfirmActivity.shop.getPrice() != null && seasonGiftConfirmActivity.shop.getPrice().intValue() > 0) {
                            seasonGiftConfirmActivity.binding.ccLayout.setVisibility(View.VISIBLE);
                            seasonGiftConfirmActivity.binding.ccText.setText(seasonGiftConfirmActivity.shop.getPrice().toString());
                        }
                        if (seasonGiftConfirmActivity.shop.getAmount() != null && seasonGiftConfirmActivity.shop.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                            seasonGiftConfirmActivity.binding.amountLayout.setVisibility(View.VISIBLE);
                            seasonGiftConfirmActivity.binding.amount.setText(seasonGiftConfirmActivity.shop.getAmount().toString() + LogUtil.decode(""));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ((SeasonGiftCallback) this.target).activity.finish();
                return;
            case 12:
                ServiceActivity serviceActivity = (ServiceActivity) ((ServiceCallback) this.target).activity;
                // Scrolls to the last chat item; the count check avoids asking for position -1
                // when the list is empty.
                if (serviceActivity.adapter.getItemCount() > 0) {
                    serviceActivity.binding.chatList.smoothScrollToPosition(serviceActivity.adapter.getItemCount() - 1);
                    return;
                }
                return;
            case 13:
                ((ShopConfirmActivity) this.target).bindShopDetail();
                return;
            case 14:
                ShopConfirmCallback shopConfirmCallback = (ShopConfirmCallback) this.target;
                shopConfirmCallback.getClass();
                shopConfirmCallback.activity.bindShopDetail();
                return;
            case 15:
                ((ShopConfirmCallback) this.target).activity.finish();
                return;
            case 16:
                ((ShopConfirmCallback) this.target).activity.finish();
                return;
            case 17:
                CallbackAdapter shopDetailCallback = (CallbackAdapter) this.target;
                shopDetailCallback.getClass();
                ShopDetailActivity shopDetailActivity = (ShopDetailActivity) shopDetailCallback.target;
                if (shopDetailActivity.isAlive() && shopDetailActivity.shopDetail != null) {
                    com.bumptech.glide.Glide.with(shopDetailActivity).load(shopDetailActivity.shopDetail.getImage()).placeholder(R.drawable.image_placeholder_long).error(R.drawable.image_error_long).into(shopDetailActivity.binding.titleImage);
                    shopDetailActivity.binding.title.setText(shopDetailActivity.shopDetail.getName());
                    // Picks the price text: with price and amount both above zero, e.g. price 200
                    // and amount 5.00, it gives 200, a label, 5.00 and a second label; with only
                    // the price, the price and its label; with only the amount, the amount and its
                    // label; otherwise empty text.
                    String str = (shopDetailActivity.shopDetail.getPrice() == null || shopDetailActivity.shopDetail.getPrice().intValue() <= 0 || shopDetailActivity.shopDetail.getAmount() == null || shopDetailActivity.shopDetail.getAmount().compareTo(BigDecimal.ZERO) <= 0) ? (shopDetailActivity.shopDetail.getPrice() == null || shopDetailActivity.shopDetail.getPrice().intValue() <= 0) ? shopDetailActivity.shopDetail.getAmount() != null && shopDetailActivity.shopDetail.getAmount().compareTo(BigDecimal.ZERO) > 0 ? shopDetailActivity.shopDetail.getAmount() + LogUtil.decode("") : "" : shopDetailActivity.shopDetail.getPrice() + LogUtil.decode("") : shopDetailActivity.shopDetail.getPrice() + LogUtil.decode("") + shopDetailActivity.shopDetail.getAmount() + LogUtil.decode("");
                    shopDetailActivity.binding.amount.setText(str);
                    WebSettings settings = shopDetailActivity.binding.detailWeb.getSettings();
                    // JavaScript, wide viewport and overview mode are turned on before loading, so
                    // the wrapped HTML content renders scaled to the view width.
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    // With a null base URL, loadDataWithBaseURL loads the wrapped item content
                    // straight from the string, using the given MIME type and encoding.
                    shopDetailActivity.binding.detailWeb.loadDataWithBaseURL(null, AppUiUtil.wrapHtml(shopDetailActivity.shopDetail.getContent()), LogUtil.decode(""), LogUtil.decode(""), null);
                    return;
                }
                return;
            case 18:
                CallbackAdapter shopGiftCallback = (CallbackAdapter) this.target;
                shopGiftCallback.getClass();
                ShopGiftActivity shopGiftActivity = (ShopGiftActivity) shopGiftCallback.target;
                if (shopGiftActivity.isAlive()) {
                    // Each image is a square 45% of the screen width, e.g. 486 px on a 1080 px
                    // wide screen.
                    int itemSize = (int) (shopGiftActivity.getResources().getDisplayMetrics().widthPixels * 0.45d);
                    // Old cells are removed first, so running this branch again rebuilds the grid
                    // and does not add duplicates.
                    shopGiftActivity.binding.gridShop.removeAllViews();
                    Iterator<ShopVO> it = ((ArrayList<ShopVO>) shopGiftActivity.gifts).iterator();
                    while (it.hasNext()) {
                        ShopVO shopVO2 = it.next();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LinearLayout linearLayout = new LinearLayout(shopGiftActivity);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setLayoutParams(layoutParams);
                        GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
                        // Width 0 with column weight 1.0 makes the columns share the grid width
                        // equally; Integer.MIN_VALUE is GridLayout's undefined start, so the grid
                        // places each cell itself.
                        layoutParams2.width = 0;
                        layoutParams2.height = GridLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams2.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
                        layoutParams2.setMargins(0, 20, 0, 20);
                        // These GridLayout params replace the LinearLayout params set a few lines
                        // above, because the cell is added to the grid.
                        linearLayout.setLayoutParams(layoutParams2);
                        ImageView imageView = new ImageView(shopGiftActivity);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(itemSize, itemSize);
                        // Gravity value 17 is Gravity.CENTER, which centers the image in its cell.
                        layoutParams3.gravity = 17;
                        imageView.setLayoutParams(layoutParams3);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        com.bumptech.glide.Glide.with(shopGiftActivity).load(shopVO2.getImage()).into(imageView);
                        linearLayout.addView(imageView);
                        TextView textView8 = new TextView(shopGiftActivity);
                        textView8.setText(shopVO2.getName());
                        textView8.setGravity(Gravity.CENTER);
                        textView8.setTextSize(16.0f);
                        textView8.setTextColor(Color.parseColor(LogUtil.decode("")));
                        textView8.setLineSpacing(0.0f, 1.1f);
                        // The gift name may wrap to two lines and is cut with an ellipsis after
                        // that.
                        textView8.setMaxLines(2);
                        textView8.setEllipsize(TextUtils.TruncateAt.END);
                        LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        marginLayoutParams.setMargins(0, 10, 0, 10);
                        textView8.setLayoutParams(marginLayoutParams);
                        linearLayout.addView(textView8);
                        String buttonText = LogUtil.decode("");
                        TextView textView9 = new TextView(shopGiftActivity);
                        textView9.setText(buttonText);
                        textView9.setGravity(Gravity.CENTER);
                        textView9.setTextSize(13.0f);
                        textView9.setTextColor(ColorResolver.getColor(shopGiftActivity, R.color.white));
                        textView9.setMaxLines(1);
                        textView9.setEllipsize(TextUtils.TruncateAt.END);
                        textView9.setBackgroundResource(R.drawable.rounded_background_primary);
                        // The button height is 30 dp and its side padding is 16 dp, both turned
                        // into pixels for this screen's density; -2 is WRAP_CONTENT for the width.
                        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, shopGiftActivity.getResources().getDisplayMetrics());
                        textView9.setLayoutParams(new LinearLayout.LayoutParams(-2, applyDimension));
                        int applyDimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, shopGiftActivity.getResources().getDisplayMetrics());
                        textView9.setPadding(applyDimension2, 0, applyDimension2, 0);
                        // The gift id is stored as the button tag so the shared click listener can
                        // tell which gift was tapped.
                        textView9.setTag(shopVO2.getId());
                        textView9.setOnClickListener(new ShopGiftClickListener(shopGiftActivity, 2));
                        linearLayout.addView(textView9);
                        shopGiftActivity.binding.gridShop.addView(linearLayout);
                    }
                    return;
                }
                return;
            case 19:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // The flag is cleared first so that a later settle step can post this runnable
                // again.
                settlingTracker.settleRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                ViewDragHelper swipeDismissState = settlingTracker.dragHelper;
                // While the drag helper is still moving the sheet, settling continues toward the
                // target state; once it stops and the sheet is still in the library's settling
                // state 2, the target state is set as final.
                if (swipeDismissState != null && swipeDismissState.continueSettling(true)) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
            case 20:
                SignInCallback signInCallback = (SignInCallback) this.target;
                signInCallback.getClass();
                SignInActivity signInActivity = signInCallback.activity;
                signInActivity.getClass();
                // Sends the request again with a new callback in mode 4 for the same activity,
                // then reloads the cached balance.
                HttpUtil.get(LogUtil.decode(""), new SignInCallback(signInActivity, 4));
                UserUtil.reloadBalance();
                return;
            case 21:
                ((SignInCallback) this.target).activity.renderSignCards();
                return;
            case 22:
                ((SignInCallback) this.target).activity.renderSignCards();
                return;
            case 23:
                ((RefreshLayout) this.target).finishRefresh();
                return;
            case 24:
                StepGoldActivity stepGoldActivity = (StepGoldActivity) this.target;
                stepGoldActivity.getClass();
                // Reads the cached balance; when none is loaded yet the energy text is left as it
                // was.
                UserBalanceVO userBalance = UserUtil.getUserBalance();
                if (userBalance != null) {
                    stepGoldActivity.binding.myEnergy.setText(userBalance.getEnergy().toString());
                    return;
                }
                return;
            case 25:
                StepGoldActivity stepGoldActivity2 = (StepGoldActivity) ((CallbackAdapter) this.target).target;
                // Status is fetched again only when no clock info is loaded, but the clock texts
                // are updated in every case.
                if (stepGoldActivity2.clockInfo == null) {
                    stepGoldActivity2.refreshStatus();
                }
                stepGoldActivity2.updateClockTexts();
                return;
            case 26:
                ((SuggestActivity) ((CallbackAdapter) this.target).target).finish();
                return;
            case 27:
                ImagePickerHost tedImagePickerActivity = (ImagePickerHost) this.target;
                Intrinsics.checkNotNullParameter(tedImagePickerActivity, "");
                ActivityTedImagePickerBinding activityTedImagePickerBinding = tedImagePickerActivity.binding;
                // The binding and the adapter are late-set fields; reading either before it is set
                // throws an uninitialized property exception.
                if (activityTedImagePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = activityTedImagePickerBinding.layoutContent.viewSelectedMedia;
                MediaGridAdapter mediaAdapter = tedImagePickerActivity.mediaAdapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                // With at least one item selected, the selected-media strip slides from its
                // current height to the height given in resources; with none selected, it slides
                // down to 0.
                if (mediaAdapter.selectedItems.size() > 0) {
                    Intrinsics.checkNotNull(view);
                    ImagePickerHost.slideView(view, view.getLayoutParams().height, view.getResources().getDimensionPixelSize(R.dimen.ted_image_picker_selected_view_height));
                    return;
                }
                MediaGridAdapter currentAdapter = tedImagePickerActivity.mediaAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                if (currentAdapter.selectedItems.size() == 0) {
                    Intrinsics.checkNotNull(view);
                    ImagePickerHost.slideView(view, view.getLayoutParams().height, 0);
                    return;
                }
                return;
            case 28:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            default:
                ((ActionRunnable2) this.target).run();
                return;
        }
    }
}
