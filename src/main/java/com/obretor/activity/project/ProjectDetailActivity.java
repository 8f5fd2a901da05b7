/*
 * Shows a project detail page: onCreate draws the window edge to edge, reads a product id from the
 * intent (finishing at once when it is 0), wires the back, quantity and submit controls, and
 * requests the project over HTTP through a CallbackAdapter given this activity. selectSku stores
 * the chosen SKU's price and id, restyles the three SKU views by matching each view's tag against
 * that price, fills the days and income floor texts, and then calls updateTotal. updateTotal shows
 * quantity and quantity times unitPrice. The public fields hold the state shared by these methods
 * and the objects handed this activity.
 */
package com.obretor.activity.project;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityProjectDetailBinding;
import com.obretor.models.vo.pro.ProSkuVO;
import com.obretor.models.vo.pro.ProVO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.WeakHashMap;

import obretor.core.CallbackAdapter;
import obretor.core.ColorResolver;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.ProjectClickListener;
import androidx.core.view.ViewCompat;
import obretor.core.InsetsControllerHelper;

public class ProjectDetailActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityProjectDetailBinding binding;
    public ProVO project;
    public Long productId;
    /**
     * Starts at 1; updateTotal leaves the views alone while it is 0.
     */
    public Integer quantity = 1;
    /**
     * Starts at BigDecimal.ZERO, so a first SKU whose price equals zero at scale 0 hits the early
     * return in selectSku.
     */
    public BigDecimal unitPrice = BigDecimal.ZERO;
    public Long selectedSkuId = null;

    /**
     * Picks a dp size from the density bucket and converts it to pixels. For example, density 2.75
     * falls in the 2.0 bucket, giving 42 dp, and 2.75 × 42 = 115.5, which the cast truncates to
     * 115 px.
     */
    public final int getIconSize() {
        float density = getResources().getDisplayMetrics().density;
        float sizeInDp;
        if (density >= 4.0f) sizeInDp = 56f;
        else if (density >= 3.0f) sizeInDp = 48f;
        else if (density >= 2.0f) sizeInDp = 42f;
        else if (density >= 1.5f) sizeInDp = 36f;
        else sizeInDp = 32f;
        return (int) (density * sizeInDp);
    }

    public final void selectSku(ProSkuVO sku) {
        // BigDecimal.equals compares scale as well as value, so 5.0 and 5.00 count as different
        // prices. Two SKUs with the same price and scale can't be switched between, and
        // selectedSkuId keeps the first one.
        if (sku.getPrice().equals(unitPrice)) {
            return;
        }
        unitPrice = sku.getPrice();
        selectedSkuId = sku.getId();
        // Only views with a non-null tag are reset; views with no tag keep their current style.
        TextView[] nums = new TextView[]{binding.sku1, binding.sku2, binding.sku3};
        for (TextView num : nums) {
            if (num.getTag() != null) {
                num.setBackgroundResource(R.drawable.background_sku_unselected);
                num.setTextColor(ColorResolver.resolve(this, R.color.text_color));
            }
        }
        // The highlighted view is found by price, not by id. If two tags match, only the first is
        // highlighted, and if none match, all three stay unselected.
        if (sku.getPrice().equals(binding.sku1.getTag())) {
            binding.sku1.setBackgroundResource(R.drawable.background_sku_selected);
            binding.sku1.setTextColor(ColorResolver.resolve(this, R.color.primary_color));
        } else if (sku.getPrice().equals(binding.sku2.getTag())) {
            binding.sku2.setBackgroundResource(R.drawable.background_sku_selected);
            binding.sku2.setTextColor(ColorResolver.resolve(this, R.color.primary_color));
        } else if (sku.getPrice().equals(binding.sku3.getTag())) {
            binding.sku3.setBackgroundResource(R.drawable.background_sku_selected);
            binding.sku3.setTextColor(ColorResolver.resolve(this, R.color.primary_color));
        }
        binding.putDaysStr.setText(sku.getPutDays() + LogUtil.decode(""));
        // stripTrailingZeros turns 12.50 into 12.5, and toPlainString keeps a stripped 100 (1E+2)
        // printing as 100.
        BigDecimal incomeFloor = sku.getIncomeFloor();
        // zero is special-cased so that it prints as a plain 0
        binding.incomeFloorStr.setText((incomeFloor.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                : incomeFloor.stripTrailingZeros()).toPlainString() + LogUtil.decode(""));
        updateTotal();
    }

    public final void updateTotal() {
        if (0 == quantity) return;
        binding.num.setText(quantity.toString());
        // new BigDecimal(int) has scale 0, so the total keeps unitPrice's scale. For example, 9.90
        // × 3 = 29.70, which is shown as 29.7.
        BigDecimal total = unitPrice.multiply(new BigDecimal(quantity));
        binding.price.setText((total.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : total.stripTrailingZeros())
                .toPlainString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        // On API 30 and above, the insets controller and setDecorFitsSystemWindows are used; older
        // versions lay out behind the bars through the legacy system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The binding is inflated only after the window flags are set, and the insets listener is
        // attached to its root.
        binding = ActivityProjectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new ListenerHub(9, this));
        // getLongExtra returns 0 when the extra is missing, and the result is boxed into a Long.
        Long id = getIntent().getLongExtra(LogUtil.decode(""), 0L);
        if (id.equals(0L)) {
            // Returns before any listener or request is set up, so productId stays null.
            finish();
            return;
        }
        productId = id;
        binding.btnBack.setOnClickListener(new ProjectClickListener(this, 0));
        getDispatcher().addCallback(this, new PageCloser(this, 27));
        binding.numAdd.setOnClickListener(new ProjectClickListener(this, 1));
        binding.numSub.setOnClickListener(new ProjectClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new ProjectClickListener(this, 3));
        HashMap<String, String> params = new HashMap<>();
        params.put(LogUtil.decode(""), productId.toString());
        // Response handling lives in the callback, which receives this activity.
        HttpUtil.get(LogUtil.decode(""), params, new CallbackAdapter(15, this));
    }

}
