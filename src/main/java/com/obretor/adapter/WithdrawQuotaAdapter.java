/*
 * Adapter for a classic AdapterView list of withdrawal amounts, reusing rows through a ViewHolder
 * stored as the view's tag. Each row shows the amount and is styled one of three ways. Status 1 is
 * available and highlighted when it sits at selectedPosition. An unavailable quota with positive
 * needDays shows that day count, and any other quota is greyed out. Callers change
 * selectedPosition directly, and the highlight only moves when the views are rebuilt, such as
 * after notifyDataSetChanged.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.withdraw.SysConfWithdrawQuotaChildrenVO;

import java.util.List;

import obretor.core.LogUtil;

/**
 * 功能/Function：提现额度列表适配器
 *
 */
public class WithdrawQuotaAdapter extends BaseAdapter {

    public final Context context;
    public final List<SysConfWithdrawQuotaChildrenVO> quotas;
    /**
     * -1 matches no position, so no row is highlighted.
     */
    public int selectedPosition = -1;

    public static class ViewHolder {
        public LinearLayout itemLayout;
        public TextView amountText, unitText, statusText;
    }

    public WithdrawQuotaAdapter(Context context, List<SysConfWithdrawQuotaChildrenVO> quotas) {
        this.context = context;
        this.quotas = quotas;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return quotas != null ? quotas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return quotas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow list order rather than the quota itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse; otherwise the holder saved in the
        // tag spares repeated findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_withdraw_quota, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemLayout = convertView.findViewById(R.id.item_layout);
            viewHolder.amountText = convertView.findViewById(R.id.quota_amount);
            viewHolder.unitText = convertView.findViewById(R.id.quota_unit);
            viewHolder.statusText = convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SysConfWithdrawQuotaChildrenVO quota = quotas.get(position);
        // The amount must be non-null, as toString is called on it.
        viewHolder.amountText.setText(quota.getAmount().toString());
        // 状态为1时可用
        if (quota.getStatus().equals(1)) {
            // 可用的用特殊背景色标识
            viewHolder.statusText.setText(LogUtil.getText(""));
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.primary_color, null));
            viewHolder.amountText.setTextColor(context.getResources().getColor(R.color.text_color, null));
            viewHolder.unitText.setTextColor(context.getResources().getColor(R.color.text_color, null));
            // Only an available row can look selected; a selectedPosition on an unavailable row
            // shows no highlight.
            if (position == selectedPosition) {
                // 用户当前选中项的背景要明显改变
                viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_color, null));
            } else {
                // 未选中的可用项，背景恢复透明
                viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent, null));
            }
        } else if (quota.getNeedDays() != null && quota.getNeedDays() > 0) {
            // 不可用的，用字色区分，背景恢复透明
            viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent, null));
            viewHolder.amountText.setTextColor(context.getResources().getColor(R.color.soft_text_color, null));
            viewHolder.unitText.setTextColor(context.getResources().getColor(R.color.soft_text_color, null));
            // 并且显示需求天数
            viewHolder.statusText.setText(LogUtil.getText("") + quota.getNeedDays() + LogUtil.getText(""));
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.accent_super_soft_color, null));
        } else {
            // 不可用的，字色变为浅色，背景恢复透明
            viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent, null));
            viewHolder.amountText.setTextColor(context.getResources().getColor(R.color.soft_text_color, null));
            viewHolder.unitText.setTextColor(context.getResources().getColor(R.color.soft_text_color, null));

            // 不可用，且没有需求天数
            viewHolder.statusText.setText(LogUtil.getText(""));
            // With no status 1 and no positive needDays, the row gets a fixed label in the soft
            // color.
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.soft_text_color, null));
        }

        return convertView;
    }

}
