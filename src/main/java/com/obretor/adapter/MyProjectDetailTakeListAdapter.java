/*
 * Lists the take records of a single MyProDetailVO. Every row repeats the project's image and
 * title and adds that record's take earning and take time. Both the project and its take list are
 * captured once in the constructor. When the project is null, both stay null and the count is 0,
 * so no row is ever bound. The project image is loaded with Glide using RESOURCE disk caching and
 * a CenterCrop transform.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.myproject.MyProDetailVO;

import java.math.RoundingMode;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class MyProjectDetailTakeListAdapter extends RecyclerView.Adapter<MyProjectDetailTakeListAdapter.ItemViewHolder> {
    /**
     * This holds whatever project.getTakeList() returned. It is null when no project was given or
     * when that call returns null.
     */
    public List<MyProDetailVO.MyProOrderTakeResponse> takeList;
    public final Context context;
    public MyProDetailVO project;

    public MyProjectDetailTakeListAdapter(Context context, MyProDetailVO project) {
        // Skipping the assignments on null leaves takeList null, which getItemCount turns into an
        // empty list.
        if (project != null) {
            this.project = project;
            this.takeList = project.getTakeList();
        }
        this.context = context;
    }


    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_my_project_detail_take_list, parent, false);
        return new MyProjectDetailTakeListAdapter.ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null take list yields 0 rows, so onBindViewHolder never runs against the null fields.
        return takeList != null ? takeList.size() : 0;
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MyProDetailVO.MyProOrderTakeResponse item = takeList.get(position);

        // Every row loads the same project image. RESOURCE stores the decoded, transformed result
        // on disk, so later rows can reuse it.
        com.bumptech.glide.Glide.with(context).load(project.getImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new CenterCrop()).into(holder.image);
        holder.title.setText(project.getTitle());
        // RoundingMode.DOWN truncates toward zero to two decimals, so 12.349 shows as 12.34 and
        // -1.005 as -1.00.
        holder.takeEarning.setText(item.getTakeEarning().setScale(2, RoundingMode.DOWN).toPlainString());
        // The take time is formatted with a pattern obtained from LogUtil.decode.
        holder.takeTime.setText(DateFormatter.format(item.getTakeTime(), LogUtil.decode("")));
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView takeEarning;
        public final TextView takeTime;
        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
            takeEarning = itemView.findViewById(R.id.item_take_earning);
            takeTime = itemView.findViewById(R.id.item_take_time);
        }
    }


}
