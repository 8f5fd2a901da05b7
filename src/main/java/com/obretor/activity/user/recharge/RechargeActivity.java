/*
 * Runs the recharge screen. onCreate shows the minimum amount as a hint and the current balance,
 * wires the submit button to a RechargeNavListener, then requests the recharge configuration
 * through a callback that is given this activity. renderPayWays turns payWays into one row per
 * supported channel, checks the row at selectedIndex, and gives each row and its radio a listener
 * holding the row's index. showQrDialog shows a payment URL as a QR code produced by
 * createQrBitmap.
 */
package com.obretor.activity.user.recharge;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.obretor.BaseActivity;
import com.obretor.MyApplication;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserRechargeBinding;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.recharge.PayWayVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.wenyuai.top.R;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.PayLinkClickListener;
import obretor.core.PayWaySelectListener;
import obretor.core.RechargeConfigCallback;
import obretor.core.RechargeNavListener;
import obretor.core.StringUtils;
import obretor.core.UiHandler;

/**
 * 用户账户-充值的主界面
 * 选择充值渠道
 */
public class RechargeActivity extends BaseActivity {

    /**
     * Bound to the main looper, so the messages it handles run on the UI thread, where views may
     * be changed.
     */
    public final UiHandler     uiHandler      = new UiHandler(Looper.getMainLooper(), 0);

    /**
     * Raw list whose elements renderPayWays casts to PayWayVO, so any other element type throws
     * ClassCastException there.
     */
    public    ArrayList           payWays;
    /**
     * Index into payWays of the chosen channel. The initializer sets it to -1, so no radio starts
     * checked.
     */
    public    int                 selectedIndex;
    /**
     * Read once in onCreate from the application object; when it is null the amount hint is set to
     * an empty string.
     */
    public    SysConfigVO         sysConfig;

    public ActivityUserRechargeBinding binding;

    { selectedIndex = -1; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 28));
        binding.btnSubmit.setOnClickListener(new RechargeNavListener(this, 1));

        // 显示充值下限与当前余额
        sysConfig = MyApplication.getApplication().getSysConfigVO();
        // The minimum rounds up to two places, so the hint never shows less than the real limit;
        // for example, 9.991 shows as 10.00.
        binding.etAmount.setHint(sysConfig == null ? "" : LogUtil.decode("") + sysConfig.getRechargeMin().setScale(2, RoundingMode.UP));
        UserBalanceVO balanceVO = UserUtil.getUserBalance();
        // With no cached balance a reload is started and placeholder text is shown. Otherwise the
        // amount rounds down to two places so it never shows more than is held; for example,
        // 12.349 shows as 12.34.
        if (balanceVO == null) {
            // 尝试加载余额
            UserUtil.reloadBalance();
            binding.txBalance.setText(LogUtil.decode(""));
        } else {
            // 直接显示余额
            binding.txBalance.setText(LogUtil.decode("") + balanceVO.getAmount().setScale(2, RoundingMode.DOWN));
        }

        // The configuration reply is handled by RechargeConfigCallback with this activity, not in
        // onCreate.
        HttpUtil.get(LogUtil.decode(""), new RechargeConfigCallback(0, this));
    }

    /** 渲染支付渠道列表
     *
     */
    public final void renderPayWays() {
        if (!isActive()) {
            return;
        }
        // Both guards return before removeAllViews, so an inactive activity or an empty or null
        // list leaves the earlier rows on screen.
        if (payWays == null || payWays.isEmpty()) {
            return;
        }
        LinearLayout payWayList = findViewById(R.id.pay_way_list);
        // Clearing first means each call rebuilds the list instead of appending a second copy of
        // every row.
        payWayList.removeAllViews();
        // i is the position in payWays, not in the shown list, because unsupported channels are
        // skipped; with ways 1, 6 and 2, the third channel becomes the second row but keeps index
        // 2 for selectedIndex and its listeners.
        for (int i = 0; i < payWays.size(); i++) {
            PayWayVO payWay = (PayWayVO) payWays.get(i);
            int way = payWay.getWay();
            // attachToRoot is false, so a row joins the list only through the addView at the end
            // of the loop.
            View item = LayoutInflater.from(this).inflate(R.layout.item_pay_way, payWayList, false);
            ImageView icon = item.findViewById(R.id.icon);
            TextView title = item.findViewById(R.id.title);
            TextView tip = item.findViewById(R.id.tip);
            RadioButton radio = item.findViewById(R.id.radio);
            radio.setChecked(i == selectedIndex);
            // The row and its radio get listeners with the same index and differ only in the last
            // argument.
            item.setOnClickListener(new PayWaySelectListener(this, i, 0));
            radio.setOnClickListener(new PayWaySelectListener(this, i, 1));
            // Ways 1, 2 and 4 start with a fixed title and replace it only when obj is a Map with
            // a non-empty name entry; way 3 never reads obj.
            switch (way) {
                case 1: {
                    icon.setImageResource(R.drawable.recharge_bank);
                    title.setText(LogUtil.decode(""));
                    Object obj = payWay.getObj();
                    if (obj instanceof Map) {
                        Map map = (Map) obj;
                        // Objects.toString turns a missing entry into an empty string, so a single
                        // isEmpty test covers both a missing and an empty value.
                        String name = Objects.toString(map.get(LogUtil.decode("")), "");
                        if (!name.isEmpty()) title.setText(name);
                        String tipText = Objects.toString(map.get(LogUtil.decode("")), "");
                        if (!tipText.isEmpty()) {
                            tip.setText(tipText);
                            tip.setVisibility(View.VISIBLE);
                        } else {
                            tip.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case 2: {
                    icon.setImageResource(R.drawable.recharge_alipay);
                    title.setText(LogUtil.decode(""));
                    Object obj = payWay.getObj();
                    if (obj instanceof Map) {
                        String name = Objects.toString(((Map) obj).get(LogUtil.decode("")), "");
                        if (!name.isEmpty()) title.setText(name);
                    }
                    tip.setVisibility(View.GONE);
                    break;
                }
                case 3:
                    icon.setImageResource(R.drawable.recharge_alipay);
                    title.setText(LogUtil.decode(""));
                    tip.setVisibility(View.GONE);
                    break;
                case 4: {
                    icon.setImageResource(R.drawable.recharge_alipay);
                    title.setText(LogUtil.decode(""));
                    Object obj = payWay.getObj();
                    if (obj instanceof Map) {
                        String name = Objects.toString(((Map) obj).get(LogUtil.decode("")), "");
                        if (!name.isEmpty()) title.setText(name);
                    }
                    tip.setVisibility(View.GONE);
                    break;
                }
                case 5:
                case 7:
                case 8:
                case 9:
                // Ways 5 and 7 to 10 take the title, icon and amount range from obj; when obj is
                // not a Map, the row is still added with the layout's default texts and icon.
                case 10: {
                    Object obj = payWay.getObj();
                    if (obj instanceof Map) {
                        Map map = (Map) obj;
                        String name = Objects.toString(map.get(LogUtil.decode("")), "");
                        String iconUrl = Objects.toString(map.get(LogUtil.decode("")), "");
                        Object minAmount = map.get(LogUtil.decode(""));
                        Object maxAmount = map.get(LogUtil.decode(""));
                        if (name.isEmpty()) name = LogUtil.decode("");
                        title.setText(name);
                        if (!iconUrl.isEmpty()) {
                            // Glide loads the remote image into the ImageView asynchronously, tied
                            // to this activity's lifecycle.
                            Glide.with(this).load(iconUrl).into(icon);
                        } else {
                            icon.setImageResource(R.drawable.recharge_alipay);
                        }
                        // The range shows only when both bounds exist. Going through
                        // String.valueOf and BigDecimal accepts number or string values, and
                        // toPlainString avoids exponent form, so 1E+3 prints as 1000.
                        if (minAmount != null && maxAmount != null) {
                            tip.setText(LogUtil.decode("") + new BigDecimal(String.valueOf(minAmount)).toPlainString() + LogUtil.decode("")
                                    + new BigDecimal(String.valueOf(maxAmount)).toPlainString() + LogUtil.decode(""));
                            tip.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
                // continue skips addView, so a channel with any other way value gets no row at
                // all.
                default:
                    // 不支持的渠道不加入列表
                    continue;
            }
            payWayList.addView(item);
        }
    }

    /** 显示支付链接的二维码对话框
     *
     */
    public static void showQrDialog(RechargeActivity activity, String url, String payMethodName) {
        // An empty method name means no dialog is shown.
        if (StringUtils.isEmpty(payMethodName)) {
            return;
        }

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_recharge_url_scan);
        // Back and outside taps do not close it; btnScanned dismisses it, and btnGoPay's listener
        // is handed the dialog.
        dialog.setCancelable(false);

        ImageView ivQRCode = dialog.findViewById(R.id.iv_qrcode);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        Button btnScanned = dialog.findViewById(R.id.btn_scanned);
        Button btnGoPay = dialog.findViewById(R.id.btn_go_pay);

        tvTitle.setText(payMethodName);

        Bitmap qrBitmap = createQrBitmap(url);
        // When encoding fails, createQrBitmap returns null and the image view keeps what the
        // layout set.
        if (qrBitmap != null) ivQRCode.setImageBitmap(qrBitmap);

        btnScanned.setOnClickListener(v -> dialog.dismiss());
        btnGoPay.setOnClickListener(new PayLinkClickListener(activity, url, dialog, 0));

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor(LogUtil.decode(""))));
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = -50;
            // The dialog takes 80% of the screen width; for example, a 1080-pixel-wide screen
            // gives 864 pixels.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }

        dialog.show();
    }

    /** 生成二维码图片
     *
     */
    public static Bitmap createQrBitmap(String content) {
        try {
            com.google.zxing.Writer writer = new com.google.zxing.MultiFormatWriter();
            // An empty or unencodable string makes encode throw, which ends in the null return
            // below.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 500, 500);

            // Width and height come from the matrix rather than the requested 500, so the pixel
            // array always matches what was encoded.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row: with w = 500, the point at x = 3, y = 2 lands
                    // at index 1003.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride is w because the rows sit back to back in the array with no padding.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final int defaultValue = 0;
}
