/*
 * Drives an endlessly looping banner slider. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position onto the banner list by taking the remainder, so the banners
 * cycle forever in either scroll direction the slider allows. Each view loads the banner image
 * with Glide and gets an ItemClickListener carrying code 2, this adapter and the BannerVO. The
 * list is shared with the caller, and clearItems empties it in place.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.base.BannerVO;

import java.util.List;

import obretor.core.ItemClickListener;
import obretor.core.SliderListener;

public class HomeBannerSliderAdapter extends RecyclerView.Adapter<HomeBannerSliderAdapter.ViewHolder> {
    public final Context context;
    public final List<BannerVO> items;
    public SliderListener listener;

    public interface OnBannerClickListener {
    }

    public HomeBannerSliderAdapter(Context context, List<BannerVO> banners) {
        this.context = context;
        this.items = banners;
    }

    public void setListener(SliderListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list that was passed in, not a copy, and then notifies so every bound slide is
     * redrawn.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_slider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Needed because the reported count never drops to zero; without it an empty list would
        // make position % 0 throw ArithmeticException.
        if (items == null || items.isEmpty()) {
            return;
        }

        // Example: with 4 banners, position 9 gives 9 % 4 = 1, so the second banner is shown.
        int actualPosition = position % items.size();
        final BannerVO bannerItem = items.get(actualPosition);

        com.bumptech.glide.Glide.with(context).load(bannerItem.getImage()).into(holder.imageView);

        // Code 2 identifies banner clicks; the activity and newbie-channel sliders use 1 and 4.
        holder.itemView.setOnClickListener(new ItemClickListener(2, this, bannerItem));
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE; // 设置一个足够大的值，以实现循环效果
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
