/*
 * Backs an image picker grid. It shows the chosen URIs, followed by one extra add cell for as long
 * as fewer than maxCount are chosen. Binding picks the cell kind by position. The trailing add
 * cell shows a tinted plus icon with its delete button hidden, and an AddImageClickListener built
 * without a position. Each image cell shows a Glide thumbnail, a delete button wired to a
 * PositionClickListener with code 2, and an AddImageClickListener carrying its position. The uris
 * list is held by reference.
 */
package com.obretor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import app.wenyuai.top.R;

import java.util.ArrayList;

import obretor.core.AddImageClickListener;
import obretor.core.ColorResolver;
import obretor.core.PositionClickListener;

public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.ViewHolder> {

    public final Context context;
    public final int maxCount;
    public final ArrayList<Uri> uris;

    public ImageRecyclerAdapter(@NonNull Context context, int maxCount, ArrayList<Uri> uris) {
        this.context = context;
        this.maxCount = maxCount;
        this.uris = uris;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // True only for the cell just after the last URI, which exists only while uris.size() <
        // maxCount. For example, with maxCount 9 and 4 URIs, position 4 is the add cell.
        if (position == uris.size() && uris.size() < maxCount) {
            holder.imageView.setImageTintList(ColorStateList.valueOf(ColorResolver.resolve(context, R.color.soft_super_black)));
            // 隐藏删除按钮
            holder.deleteButton.setVisibility(View.GONE);

            RequestBuilder<Drawable> builder = com.bumptech.glide.Glide.with(context).as(Drawable.class);
            RequestBuilder<Drawable> request = builder.load(R.drawable.baseline_add_circle_24);
            request.centerCrop().into(holder.imageView);
            holder.imageView.setOnClickListener(new AddImageClickListener(this));

        } else {
            Uri uri = uris.get(position);
            // A recycled holder may last have been the add cell, so its tint is removed along with
            // any color filter and background before the photo loads.
            holder.imageView.clearColorFilter();
            holder.imageView.setBackground(null);
            holder.imageView.setImageTintList(null);

            // 显示删除按钮
            holder.deleteButton.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(uri);
            // The image is decoded at 200 by 200 pixels with center crop instead of at full size.
            request.centerCrop().override(200, 200).into(holder.imageView);

            // Both listeners capture the position at bind time, so they point at the wrong URI if
            // rows shift without being rebound.
            holder.deleteButton.setOnClickListener(new PositionClickListener(this, position, 2));
            holder.imageView.setOnClickListener(new AddImageClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 9 with 4 URIs gives 5 cells (4 images plus the add cell). With 9 or
        // more URIs the count is 9, so there is no add cell and any URIs past the ninth are not
        // shown.
        return uris.size() < maxCount ? uris.size() + 1 : maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.deleteButton);
        }
    }
}
