/*
 * Lists MyProjectVO entries. Each row shows the title, the pay amount after a decoded prefix, and
 * the creation time formatted by DateFormatter. A tap on a row goes to an OverClickListener built
 * with that item and code 0. The view lookups happen in onCreateViewHolder, which stores them into
 * the holder's mutable fields. The VH constructor sets nothing, so the holder depends on being
 * created through this method.
 */
package com.obretor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.myproject.MyProjectVO;

import java.util.List;

import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.OverClickListener;

public class MyProjectListOverAdapter extends RecyclerView.Adapter<MyProjectListOverAdapter.VH> {
    public List<MyProjectVO> items;
    public MyProjectListOverAdapter(List<MyProjectVO> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_my_project_over, parent, false);
        VH viewHolder = new VH(view);
        // The fields are filled here because the VH constructor leaves them unset; a VH built
        // elsewhere would have null views.
        viewHolder.title = view.findViewById(R.id.item_title);
        viewHolder.amount = view.findViewById(R.id.item_amount);
        viewHolder.time = view.findViewById(R.id.item_time);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        MyProjectVO item = items.get(position);
        // 绑定数据到完成状态的UI组件
        holder.title.setText(item.getTitle());
        // The amount is joined as text, so it appears as the pay amount's own string form, with no
        // formatting here.
        holder.amount.setText(LogUtil.decode("") + item.getPayAmount());
        holder.time.setText(DateFormatter.format(item.getCreateTime(), LogUtil.decode("")));
        holder.itemView.setOnClickListener(new OverClickListener(item, 0));
    }

    @Override
    public int getItemCount() {
        // A null items list yields 0 rows instead of throwing.
        return (items != null) ? items.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public TextView title, amount, time;

        public VH(@NonNull View itemView) {
            super(itemView);

        }
    }
}
