/*
 * Click handler for the recharge page. Action 0 closes it; any other action validates the input
 * and starts a recharge. The checks run in order: a pay way is chosen, the amount parses, it is at
 * least the configured minimum, and it is at most the way's maximum. The first failure shows a
 * toast and stops. Way 1 opens the bank transfer page. The other ways may check a per-channel
 * range from the way's extra map, then post amount and way to an endpoint chosen by way, each with
 * its own reply handler.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.recharge.RechargeBankActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.user.recharge.PayWayVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.wenyuai.top.R;

/**
 * 充值页按钮: 0 返回, 1 提交 (校验金额后按渠道走银行卡转账或下单支付).
 */
public final class RechargeNavListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final int action;

    public RechargeNavListener(RechargeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        RechargeActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                // selectedIndex must lie inside payWays; a negative index means nothing is chosen.
                // A null list fails here too, before get is reached.
                if (activity.payWays == null || activity.selectedIndex < 0 || activity.selectedIndex >= activity.payWays.size()) {
                    // 请选择充值方式
                    Analytics.showToast(LogUtil.decode(""));
                    return;
                }
                String amountStr = FieldAppender.textOf(activity.binding.etAmount);
                // A null amount stops the click here, so every later step can rely on a non-null
                // amount.
                BigDecimal amount = AmountInputFilter.parse(amountStr);
                if (amount == null) {
                    // 请输入充值金额
                    Analytics.showToast(LogUtil.decode(""));
                    return;
                }
                // Skipped when there is no system config. BigDecimal compareTo ignores scale, so
                // 10 and 10.00 compare as equal.
                if (activity.sysConfig != null && amount.compareTo(activity.sysConfig.getRechargeMin()) < 0) {
                    // 低于最低充值金额
                    Analytics.showToast(LogUtil.decode("") + activity.sysConfig.getRechargeMin());
                    return;
                }
                PayWayVO payWay = (PayWayVO) activity.payWays.get(activity.selectedIndex);
                if (payWay.getAmountMax() != null && amount.compareTo(payWay.getAmountMax()) > 0) {
                    // 超过该渠道的充值上限
                    Analytics.showToast(LogUtil.decode("") + payWay.getAmountMax());
                    return;
                }
                int way = payWay.getWay();
                if (way == 1) {
                    // 银行卡转账: 到填写付款人的页面
                    Intent intent = new Intent(activity, RechargeBankActivity.class);
                    intent.putExtra(LogUtil.decode(""), payWay);
                    // toPlainString avoids exponent form, so an amount of 1E+3 is passed as 1000.
                    intent.putExtra(LogUtil.decode(""), amount.toPlainString());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                    return;
                }
                String name = null;
                Object obj = payWay.getObj();
                // Only a Map extra supplies the name and the range. Otherwise name stays null and
                // falls back to the default label below.
                if (obj instanceof Map) {
                    Map map = (Map) obj;
                    name = Objects.toString(map.get(LogUtil.decode("")), "");
                    Object minValue = map.get(LogUtil.decode(""));
                    Object maxValue = map.get(LogUtil.decode(""));
                    // The range applies only to ways 5 and up, and only when both bounds are
                    // present. With min 100 and max 5000, 50 and 6000 are rejected while 100 and
                    // 5000 pass.
                    if (way >= 5 && minValue != null && maxValue != null) {
                        BigDecimal min = new BigDecimal(String.valueOf(minValue));
                        BigDecimal max = new BigDecimal(String.valueOf(maxValue));
                        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) {
                            // 单笔金额超出该渠道范围
                            Analytics.showToast(LogUtil.decode("") + min.toPlainString() + LogUtil.decode("") + max.toPlainString());
                            return;
                        }
                    }
                }
                if (StringUtils.isEmpty(name)) {
                    // An empty or missing name is replaced by a fixed default label.
                    name = LogUtil.decode("");
                }
                HashMap<String, String> params = new HashMap<>();
                params.put(LogUtil.decode(""), amount.toPlainString());
                params.put(LogUtil.decode(""), String.valueOf(way));
                // Ways 2 and 3 use RechargeConfigCallback kinds 1 and 2. Way 4, and every way not
                // listed, pass the display name on to their handlers.
                switch (way) {
                    case 2:
                        // 支付宝扫码
                        HttpUtil.post(LogUtil.decode(""), params, new RechargeConfigCallback(1, activity));
                        return;
                    case 3:
                        // 支付宝 App 支付
                        HttpUtil.post(LogUtil.decode(""), params, new RechargeConfigCallback(2, activity));
                        return;
                    case 4:
                        // 支付宝链接
                        HttpUtil.post(LogUtil.decode(""), params, new CallbackAdapter(16, new ActivityHolder(activity, name)));
                        return;
                    default:
                        // 其他渠道: 支付链接
                        HttpUtil.post(LogUtil.decode(""), params, new TaskHolder(7, activity, name));
                        return;
                }
            }
        }
    }
}
