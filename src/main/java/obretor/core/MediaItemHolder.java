/*
 * Holds one row of an image-picker list and fills its data binding from an adapter: viewType 0
 * shows an Album in the album list, and viewType 1 shows a Media tile in the gallery grid. The
 * constructor that is used fixes both viewType and the layout. bindData and clearImage branch on
 * viewType and cast host and binding to the matching adapter and binding types. Media tiles read
 * their selection state from the adapter's selectedUris list and their display options from its
 * picker builder.
 */
package obretor.core;

import android.app.Activity;
import android.view.ViewGroup;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import gun0912.tedimagepicker.builder.type.MediaType;
import gun0912.tedimagepicker.databinding.ItemAlbumBinding;
import gun0912.tedimagepicker.databinding.ItemGalleryMediaBinding;
import gun0912.tedimagepicker.model.Album;
import gun0912.tedimagepicker.model.Media;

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
        mediaBinding.setSelectType(adapter.builder.getSelectType$tedimagepicker_release());
        // The zoom click listener and the select type are set once here rather than on every bind,
        // and showZoom stays false until bindData applies the builder's settings.
        mediaBinding.viewZoomOut.setOnClickListener(new ItemClickListener(6, adapter, this));
        mediaBinding.setShowZoom(false);
    }

    @Override
    public final void bindData(Object data) {
        switch (this.viewType) {
            case 0: {
                Album album = (Album) data;
                ArgChecks.checkNotNull(album, "data");
                ItemAlbumBinding albumBinding = (ItemAlbumBinding) this.binding;
                albumBinding.setAlbum(album);
                // The row is highlighted only when this holder's current adapter position equals
                // the adapter's selectedPosition.
                albumBinding.setIsSelected(this.getBindingAdapterPosition() == ((AlbumListAdapter) this.host).selectedPosition);
                String countFormat = ((AlbumListAdapter) this.host).builder.getImageCountFormat$tedimagepicker_release();
                ArgChecks.checkNotNull(countFormat, "imageCountFormat");
                // Groups digits with the default locale's separators; for example, a count of
                // 12345 becomes "12,345" in an English locale and is then put into the builder's
                // count format.
                DecimalFormat numberFormat = new DecimalFormat("#,###");
                Object[] formatArgs = new Object[]{numberFormat.format(Integer.valueOf(album.getMediaCount()))};
                countFormat = String.format(countFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                albumBinding.setMediaCountText(countFormat);
                break;
            }
            default: {
                Media media = (Media) data;
                ArgChecks.checkNotNull(media, "data");
                ItemGalleryMediaBinding mediaBinding = (ItemGalleryMediaBinding) this.binding;
                mediaBinding.setMedia(media);
                MediaGridAdapter adapter = (MediaGridAdapter) this.host;
                // Selection is looked up by URI, so the badge number is the media's place in the
                // selection order.
                mediaBinding.setIsSelected(adapter.selectedUris.contains(media.getUri()));
                if (mediaBinding.getIsSelected()) {
                    // Selection badges are numbered from 1.
                    mediaBinding.setSelectedNumber(adapter.selectedUris.indexOf(media.getUri()) + 1);
                }

                // 1.3.2 的 Media 不分图片和视频, 按选择页的媒体类型判断; 它的绑定也没有 showDuration,
                // 不显示时长时清空时长文字 (时长只在库自己的列表项里异步读出)
                MediaType mediaType = adapter.builder.getMediaType$tedimagepicker_release();
                // The zoom indicator shows only when it is enabled and the picker lists images.
                mediaBinding.setShowZoom(adapter.builder.getShowZoomIndicator$tedimagepicker_release() && mediaType == MediaType.IMAGE);
                if (!(adapter.builder.getShowVideoDuration$tedimagepicker_release() && mediaType == MediaType.VIDEO)) {
                    mediaBinding.setDuration(null);
                }
            }
        }

    }

    @Override
    public final void clearImage() {
        RequestManager requestManager;
        switch (this.viewType) {
            case 0:
                // Album rows clear through a request manager scoped to the row's own view.
                requestManager = Glide.with(this.itemView);
                requestManager.clear(((ItemAlbumBinding) this.binding).ivImage);
                break;
            default:
                Activity activity = ((MediaGridAdapter) this.host).activity;
                // Glide will not create a request manager for a destroyed activity, so a holder
                // recycled after the screen closes skips the clear.
                if (activity.isDestroyed()) {
                    return;
                }

                requestManager = Glide.with(activity);
                requestManager.clear(((ItemGalleryMediaBinding) this.binding).ivImage);
        }

    }
}
