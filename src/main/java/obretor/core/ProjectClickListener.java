/*
 * Click handler for the project detail page, with action choosing the behaviour: close with a
 * slide-out transition, raise or lower the quantity and recompute the total, or buy. Buying checks
 * login, verified identity and a chosen sku in that order, and the first failure shows a message
 * and stops. It then posts product id, sku id and quantity. A successful reply shows a toast and
 * reloads the balance.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 项目详情: 0 返回, 1 数量加, 2 数量减, 3 购买.
 */
public final class ProjectClickListener implements View.OnClickListener {
    public final ProjectDetailActivity activity;
    public final int action;

    public ProjectClickListener(ProjectDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ProjectDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1: {
                // 不超过限购数量
                Integer max = activity.project == null ? null : activity.project.getBuyMaxNum();
                if (max != null && activity.quantity >= max) {
                    return;
                }
                activity.quantity = activity.quantity + 1;
                activity.updateTotal();
                return;
            }
            case 2:
                // Quantity never goes below 1: at 1 the click is ignored.
                if (activity.quantity <= 1) {
                    return;
                }
                activity.quantity = activity.quantity - 1;
                activity.updateTotal();
                return;
            // Any action other than 0, 1 or 2 buys, not only 3.
            default: {
                if (!UserUtil.getIsLogin()) {
                    // 请先登录
                    Analytics.showMessage(LogUtil.decode(""));
                    return;
                }
                // Only auth status 1 passes. Null user info or a null status fails, and
                // Integer.valueOf(1).equals avoids unboxing a null status.
                if (UserUtil.getUserInfo() == null || !Integer.valueOf(1).equals(UserUtil.getUserInfo().getAuthStatus())) {
                    // 请先实名认证
                    Analytics.showMessage(LogUtil.decode(""));
                    return;
                }
                if (activity.selectedSkuId == null) {
                    // 请选择规格
                    Analytics.showMessage(LogUtil.decode(""));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                // productId and quantity must be non-null here, because toString is called on them
                // directly.
                params.put(LogUtil.decode(""), activity.productId.toString());
                params.put(LogUtil.decode(""), activity.selectedSkuId.toString());
                params.put(LogUtil.decode(""), activity.quantity.toString());
                HttpUtil.post(LogUtil.decode(""), params, new ActionListener() {
                    @Override
                    public void onResponse(BaseVO baseVO) {
                    }

                    @Override
                    public void onSuccess(String data) {
                        // 购买成功
                        Analytics.showToast(LogUtil.decode(""));
                        UserUtil.reloadBalance();
                    }
                });
                return;
            }
        }
    }
}
