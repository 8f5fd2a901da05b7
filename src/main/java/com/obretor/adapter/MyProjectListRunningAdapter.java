/*
 * Binds a list of MyProjectVO records into rows of item_my_project_running, each showing a title,
 * a pay amount and a formatted creation time. onCreateViewHolder inflates the row and caches its
 * three TextViews in VH. onBindViewHolder then fills them from the item at the position and
 * attaches a fresh OverClickListener carrying that record.
 */
package com.obretor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.myproject.MyProjectVO;

import java.util.List;

import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.OverClickListener;

public class MyProjectListRunningAdapter extends RecyclerView.Adapter<
        MyProjectListRunningAdapter.VH> {

    /**
     * Raw list whose elements are cast to MyProjectVO in onBindViewHolder; null is allowed and
     * gives zero rows.
     */
    public List items;

    public static class VH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView amountView;  // 金额
        public TextView timeView;    // 时间

        public VH(View view) {
            super(view);
        }
    }

    public MyProjectListRunningAdapter(List<MyProjectVO> items) {
        this.items = items;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_my_project_running, parent,false);
        VH holder = new VH(view);
        holder.titleView = view.findViewById(R.id.item_title);
        holder.amountView = view.findViewById(R.id.item_amount);
        holder.timeView = view.findViewById(R.id.item_time);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MyProjectVO myProjectVO = (MyProjectVO) this.items.get(position);
        holder.titleView.setText(myProjectVO.getTitle());
        // The amount text is a fixed label from LogUtil.text followed by the pay amount's string
        // form, joined by string concatenation.
        CharSequence amount = LogUtil.text("") + myProjectVO.getPayAmount();
        holder.amountView.setText(amount);
        String formattedDate = DateFormatter.format(myProjectVO.getCreateTime(), LogUtil.text(""));
        holder.timeView.setText(formattedDate);
        // A new listener is built on every bind so that a recycled row's click refers to the
        // record now shown, not the one it held before.
        OverClickListener listener = new OverClickListener(myProjectVO, 1);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
