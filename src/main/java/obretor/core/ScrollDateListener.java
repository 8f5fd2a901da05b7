/*
 * Scroll listener for the image picker's media list that, on each scroll, puts the date a media
 * item was added into the fast scroller bubble. It reads the adapter, the builder and the view
 * binding from the picker host. Each of these must be initialised before scrolling starts, or a
 * Kotlin uninitialised-property exception is thrown. The date pattern comes from the builder, and
 * the locale is the device default.
 */
package obretor.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gun0912.tedimagepicker.base.FastScroller;
import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder;
import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding;
import gun0912.tedimagepicker.model.Media;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ScrollDateListener extends RecyclerView.OnScrollListener {
    public final ImagePickerHost activity;
    public final RecyclerView recyclerView;

    public ScrollDateListener(RecyclerView recyclerView, ImagePickerHost tedImagePickerActivity) {
        this.recyclerView = recyclerView;
        this.activity = tedImagePickerActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The parameter is only null-checked; the listener reads from the RecyclerView it was
        // given at construction.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // With any other layout manager type, the bubble is left unchanged.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // show the date of the first visible media item in the scroller bubble
            // -1 when no child is visible.
            int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // Position 0 is skipped along with -1, so the bubble only updates once an item after
            // the first one is fully visible.
            if (position > 0) {
                ImagePickerHost tedImagePickerActivity = this.activity;
                HeaderedAdapter headeredAdapter = tedImagePickerActivity.mediaAdapter;
                if (headeredAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                    throw null;
                }
                Media media = (Media) headeredAdapter.getItem(position);
                TedImagePickerBaseBuilder builder = tedImagePickerActivity.builder;
                if (builder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                    throw null;
                }
                // The formatter is rebuilt on every call from the builder's current pattern.
                DateFormat simpleDateFormat = new SimpleDateFormat(builder.getScrollIndicatorDateFormat$tedimagepicker_release(), Locale.getDefault());
                // Media dates are stored in seconds; for example, 1,700,000,000 seconds becomes
                // 1,700,000,000,000 ms for the Date.
                Date date = new Date(TimeUnit.SECONDS.toMillis(media.getDateAddedSecond()));
                String format = simpleDateFormat.format(date);
                ActivityTedImagePickerBinding activityTedImagePickerBinding = tedImagePickerActivity.binding;
                if (activityTedImagePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FastScroller fastScroller = activityTedImagePickerBinding.layoutContent.fastScroller;
                Intrinsics.checkNotNull(format);
                fastScroller.setBubbleText(format);
            }
        }
    }
}
