/*
 * When the adapter's context is a SuggestActivity, opens a multi-image picker that is capped so
 * the activity never holds more than four images. The picker callback is a ListenerHub built with
 * the activity. The maximum-count message, title and button text are each checked non-null before
 * being handed to the builder.
 */
package obretor.core;

import android.content.Context;
import android.view.View;

import com.obretor.activity.base.SuggestActivity;
import com.obretor.adapter.ImageRecyclerAdapter;

import gun0912.tedimagepicker.builder.TedImagePicker;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class AddImageClickListener implements View.OnClickListener {

    public final ImageRecyclerAdapter adapter;
    public final int mode;

    public AddImageClickListener(ImageRecyclerAdapter adapter) {
        this.mode = 0;
        this.adapter = adapter;
    }

    public AddImageClickListener(ImageRecyclerAdapter adapter, int mode) {
        this.mode = 1;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {

        switch (mode) {
            case 0:
                // The adapter's context is the only route to the activity; any other context type
                // makes the click do nothing.
                Context context = adapter.context;
                if (context instanceof SuggestActivity) {
                    SuggestActivity activity = (SuggestActivity) context;
                    // The builder keeps only a weak reference to the activity, so the picker does
                    // not keep a finished activity alive.
                    TedImagePicker.Builder builder = new TedImagePicker.Builder(new WeakReference<>(activity));
                    // The remaining slots are four minus the images already picked: with 1 image
                    // held, maxCount is 3; with 4 held, it is 0.
                    int maxCount = 4 - activity.imageUris.size();
                    String s = LogUtil.format("");
                    Intrinsics.checkNotNull(s, "maxCountMessage");
                    builder.max(maxCount, s);
                    String s1 = LogUtil.format("");
                    Intrinsics.checkNotNull(s1, "text");
                    builder.title(s1);
                    String s2 = LogUtil.format("");
                    Intrinsics.checkNotNull(s2, "text");
                    builder.buttonText(s2);
                    // The picked images are delivered to a ListenerHub created with the activity,
                    // not to this listener.
                    builder.startMultiImage(new ListenerHub(17, activity));
                }
                break;
            default:
                context = adapter.context;
                if (context instanceof SuggestActivity) {
                    SuggestActivity activity = (SuggestActivity) context;
                }
        }


    }
}
