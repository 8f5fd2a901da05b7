/*
 * Grid adapter for the image picker, built on HeaderedAdapter with a header count. It keeps the
 * selected items and their Uris in order. Every item view is a MediaItemHolder given this adapter,
 * so holders can reach the selection lists and the picker builder.
 */
package obretor.core;

import android.app.Activity;
import android.view.ViewGroup;

import gun0912.tedimagepicker.base.BaseRecyclerViewAdapter;
import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择页的媒体网格: 已选中的条目, 已选中的 Uri (角标序号按它的顺序).
 */
public class MediaGridAdapter extends HeaderedAdapter {
    public final List selectedItems = new ArrayList();
    public final List selectedUris = new ArrayList();
    public final Activity activity;
    public final TedImagePickerBaseBuilder builder;

    public MediaGridAdapter(Activity activity, TedImagePickerBaseBuilder builder, int headerCount) {
        super(headerCount);
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, BaseRecyclerViewAdapter.ViewType viewType) {
        // viewType is not consulted, so every item row gets the same holder type.
        return new MediaItemHolder(this, viewGroup);
    }
}
