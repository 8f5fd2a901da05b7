package obretor.core;

import android.app.Activity;
import android.view.ViewGroup;

import app.wenyuai.top.R;

import gun0912.tedimagepicker.databinding.ItemAlbumBinding;
import gun0912.tedimagepicker.databinding.ItemGalleryMediaBinding;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class MediaItemHolder extends BindingViewHolder {

    public final HeaderedAdapter host;
    public final int viewType;

    public MediaItemHolder(AlbumListAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.item_album);
        this.viewType = 0;
        ArgChecks.checkNotNull(parent, "parent");
        this.host = adapter;
    }

    public MediaItemHolder(MediaGridAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.item_gallery_media);
        this.viewType = 1;
        ArgChecks.checkNotNull(parent, "parent");
        this.host = adapter;

        ItemGalleryMediaBinding mediaBinding = (ItemGalleryMediaBinding) this.binding;
        mediaBinding.LL(adapter.builder.X);
        mediaBinding.Y.setOnClickListener(new ItemClickListener(6, adapter, this));
        mediaBinding.OO(false);
    }

    @Override
    public final void bindData(Object data) {
        switch (this.viewType) {
            case 0: {
                AlbumItem album = (AlbumItem) data;
                ArgChecks.checkNotNull(album, "data");
                ItemAlbumBinding albumBinding = (ItemAlbumBinding) this.binding;
                albumBinding.II(album);
                albumBinding.JJ(this.getItemPosition() == ((AlbumListAdapter) this.host).selectedPosition);
                String countFormat = ((AlbumListAdapter) this.host).builder.XX;
                ArgChecks.checkNotNull(countFormat, "imageCountFormat");
                DecimalFormat numberFormat = new DecimalFormat("#,###");
                Object[] formatArgs = new Object[]{numberFormat.format(Integer.valueOf(album.count))};
                countFormat = String.format(countFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                albumBinding.KK(countFormat);
                break;
            }
            default: {
                MediaItem media = (MediaItem) data;
                ArgChecks.checkNotNull(media, "data");
                ItemGalleryMediaBinding mediaBinding = (ItemGalleryMediaBinding) this.binding;
                mediaBinding.KK(media);
                MediaGridAdapter adapter = (MediaGridAdapter) this.host;
                mediaBinding.JJ(adapter.selectedUris.contains(media.getUri()));
                if (mediaBinding.AA) {
                    // Selection badges are numbered from 1.
                    mediaBinding.MM(adapter.selectedUris.indexOf(media.getUri()) + 1);
                }

                mediaBinding.OO(adapter.builder.VV && mediaBinding.Z instanceof ImageItem);
                mediaBinding.NN(adapter.builder.delta && mediaBinding.Z instanceof VideoItem);
                if (media instanceof VideoItem) {
                    mediaBinding.II(((VideoItem) media).duration);
                }
            }
        }

    }

    @Override
    public final void clearImage() {
        RequestManager requestManager;
        switch (this.viewType) {
            case 0:
                requestManager = com.bumptech.glide.X.BB(this.rootView);
                requestManager.clear(new ClearTarget(((ItemAlbumBinding) this.binding).X));
                break;
            default:
                Activity activity = ((MediaGridAdapter) this.host).activity;
                if (activity.isDestroyed()) {
                    return;
                }

                requestManager = com.bumptech.glide.X.Y(activity).BB(activity);
                requestManager.clear(new ClearTarget(((ItemGalleryMediaBinding) this.binding).X));
        }

    }
}
