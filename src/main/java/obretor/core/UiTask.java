/*
 * Follow-up work after a request finishes, chosen by kind and by whether a provider was supplied.
 * Without a provider, every kind shows one decoded toast. With a provider, provider.value is cast
 * to the screen the kind expects, and that screen is closed, refreshed or wired up. Closing
 * finishes the activity with the slide-out-right animation.
 */
package obretor.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;
import com.obretor.adapter.WithdrawQuotaAdapter;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawQuotaChildrenVO;

import java.util.ArrayList;

import app.wenyuai.top.R;

/**
 * 主线程上的收尾任务.
 * 只带 kind: 3 下单没拿到支付链接, 9 兑换码商品解析失败, 12 绑卡成功 (提示).
 * 带 DeviceInfoProvider: 0 新增地址后关页, 1 编辑地址后关页, 3 提现后关页, 4 显示额度提现配置, 5 额度提现后关页.
 */
public final class UiTask implements Runnable {
    /**
     * Null when built with the kind-only constructor; run() uses that null to pick the toast path.
     */
    public final DeviceInfoProvider provider;
    public final int kind;

    public UiTask(int kind) {
        this.provider = null;
        this.kind = kind;
    }

    public UiTask(DeviceInfoProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind-only task shows the same decoded toast, whatever its kind.
        if (provider == null) {
            // 3 / 9 / 12: 提示
            Analytics.showToast(LogUtil.decode(""));
            return;
        }
        // Each case casts provider.value to a specific type; a mismatched kind and value throws
        // ClassCastException.
        switch (kind) {
            case 0:
                close((UserAddrAddActivity) provider.value);
                return;
            case 1:
                close((UserAddrEditActivity) provider.value);
                return;
            case 3:
                UserUtil.reloadBalance();
                // Kind 3 reaches the activity through the dialog listener stored as the value, and
                // reloads the balance before closing.
                close(((DialogSubmitListener) provider.value).activity);
                return;
            case 4:
                showQuotaConf((WithdrawQuotaActivity) provider.value);
                return;
            case 5:
                // Kind 5 is shared with the profile editor: a UserinfoEditActivity value only
                // refreshes user info and keeps that screen open.
                if (provider.value instanceof UserinfoEditActivity) {
                    // 头像上传成功: 刷新用户信息
                    UserUtil.reloadNewUserInfo();
                    return;
                }
                UserUtil.reloadBalance();
                ((WithdrawQuotaActivity) provider.value).setResult(-1);
                close((WithdrawQuotaActivity) provider.value);
                return;
            default:
                return;
        }
    }

    private static void close(Activity activity) {
        activity.finish();
        // The transition is set right after finish() so it replaces the default exit animation.
        activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
    }

    /** 额度提现: 填入额度列表, 点额度栏选额度, 点说明栏看说明 */
    private static void showQuotaConf(WithdrawQuotaActivity activity) {
        // Without a loaded config nothing is wired, and loaded keeps its previous value.
        if (activity.quotaConf == null) {
            return;
        }
        activity.loaded = true;
        // A null children list becomes an empty list, so the adapter and indexOf never see null.
        activity.quotaList = activity.quotaConf.getChildren() == null ? new ArrayList<>() : activity.quotaConf.getChildren();
        activity.binding.desc.setText(activity.quotaConf.getDesc());
        activity.binding.quotaAmountLayout.setOnClickListener(v -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_withdraw_quota_list, null);
            ListView listView = view.findViewById(R.id.list_view);
            WithdrawQuotaAdapter adapter = new WithdrawQuotaAdapter(activity, activity.quotaList);
            // Pre-selects the current choice; -1 means none, which is also the result when the
            // chosen item is no longer in the list.
            adapter.selectedPosition = activity.selectedChild == null ? -1 : activity.quotaList.indexOf(activity.selectedChild);
            listView.setAdapter(adapter);
            // The dialog is created before the item listener so that the listener can dismiss it.
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
            listView.setOnItemClickListener((parent, item, position, id) -> {
                SysConfWithdrawQuotaChildrenVO child = activity.quotaList.get(position);
                // Only items whose status is exactly 1 can be chosen; a null or other status
                // leaves the dialog open and the selection unchanged.
                if (child.getStatus() == null || child.getStatus() != 1) {
                    return;
                }
                activity.selectedChild = child;
                activity.binding.quotaAmount.setText(String.valueOf(child.getAmount()));
                dialog.dismiss();
            });
            dialog.show();
        });
        // The description dialog reads quotaConf at click time, so it shows the same text as the
        // desc field.
        activity.binding.descLayout.setOnClickListener(v -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw_quota_desc, null);
            ((TextView) view.findViewById(R.id.quota_desc)).setText(activity.quotaConf.getDesc());
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
            view.findViewById(R.id.btn_cancel).setOnClickListener(b -> dialog.dismiss());
            dialog.show();
        });
    }
}
