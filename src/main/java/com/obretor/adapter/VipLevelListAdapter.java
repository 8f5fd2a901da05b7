/*
 * Shows VIP levels, one row each with the level number, the threshold points and the red-packet
 * amount. The points are converted to units of 10,000 with one decimal place. Both numbers drop
 * trailing zeros, and the context passed in is not kept.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.SysVipVO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 功能/Function：VIP等级列表适配器
 *
 */
public class VipLevelListAdapter extends RecyclerView.Adapter<VipLevelListAdapter.ItemViewHolder> {

    public final List<SysVipVO> vips;

    public VipLevelListAdapter(Context context, List<SysVipVO> vips) {
        this.vips = vips;
    }


    /**
     * 子项点击回调接口
     */
    public interface OnItemClickListener {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView level, integral, redpack;

        public ItemViewHolder(View view) {
            super(view);
            // 等级
            level = view.findViewById(R.id.item_level);
            // 积分
            integral = view.findViewById(R.id.item_integral);
            // 补贴红包
            redpack = view.findViewById(R.id.item_redpack);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_vip_level_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SysVipVO item = vips.get(position);
        LogUtil.getText("");
        item.toString();
        // 积分转换为以万为单位的数字
        BigDecimal divisor = new BigDecimal(10_000);
        // Points are cut to int, divided by 10,000 and rounded up to one decimal: 12,345 gives 1.3
        // and 10,000 gives 1.0.
        BigDecimal integralDecimal = new BigDecimal(item.getSillIntegral().intValue()).divide(divisor, 1, RoundingMode.UP);
        holder.level.setText(LogUtil.getText("") + item.getLevel());
        // stripTrailingZeros turns 1.0 into 1 while 1.3 stays. Zero is replaced by a plain 0 of
        // scale 0 so it prints as 0 rather than 0.0.
        BigDecimal integral = integralDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : integralDecimal.stripTrailingZeros();
        holder.integral.setText(integral.toPlainString() + LogUtil.getText(""));
        BigDecimal redAmount = item.getRedAmount();
        // The red amount gets the same treatment, so 5.50 prints as 5.5 and 0.00 as 0; it must not
        // be null.
        BigDecimal redpack = redAmount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : redAmount.stripTrailingZeros();
        holder.redpack.setText(redpack.toPlainString() + LogUtil.getText(""));
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

}
