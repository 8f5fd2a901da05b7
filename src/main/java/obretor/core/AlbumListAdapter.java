/*
 * Album list adapter for the image picker, keeping the picker builder and the selected album's
 * position for its rows.
 */
package obretor.core;

import android.view.ViewGroup;

import gun0912.tedimagepicker.base.BaseRecyclerViewAdapter;
import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder;

/**
 * 图片选择页的相册列表: selectedPosition 是选中的相册.
 */
public class AlbumListAdapter extends HeaderedAdapter {
    public final TedImagePickerBaseBuilder builder;
    public int selectedPosition;

    public AlbumListAdapter(TedImagePickerBaseBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, BaseRecyclerViewAdapter.ViewType viewType) {
        // Every row, whatever its view type, is a MediaItemHolder bound to this adapter.
        return new MediaItemHolder(this, viewGroup);
    }
}
