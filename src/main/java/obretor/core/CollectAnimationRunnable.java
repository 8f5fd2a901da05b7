/*
 * Runs when a collect animation on the forest page ends. It returns the icon to its saved position
 * and scale, clears the animating flag, then posts a watering or fertilizing request.
 */
package obretor.core;

import android.widget.ImageView;

import com.obretor.activity.user.ForestActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 收集动画结束: 图标复位, 再提交浇水 (1) 或施肥 (2).
 */
public final class CollectAnimationRunnable implements Runnable {
    public final ForestActivity activity;
    public final int index;
    public final ImageView imageView;
    public final float translationX;
    public final float translationY;
    public final float scaleX;
    public final float scaleY;

    public CollectAnimationRunnable(ForestActivity activity, int index, ImageView imageView, float translationX, float translationY, float scaleX, float scaleY) {
        this.activity = activity;
        this.index = index;
        this.imageView = imageView;
        this.translationX = translationX;
        this.translationY = translationY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void run() {
        // Restoring the saved values readies the icon for the next run.
        this.imageView.setTranslationX(this.translationX);
        this.imageView.setTranslationY(this.translationY);
        this.imageView.setScaleX(this.scaleX);
        this.imageView.setScaleY(this.scaleY);
        // The flag is cleared before the request, so the page takes new taps while the response is
        // pending.
        this.activity.animating = false;
        // Index 1 selects the first endpoint, and any other index selects the second.
        String url = this.index == 1 ? LogUtil.decode("") : LogUtil.decode("");
        // ForestHolder gets the same index to handle the matching response.
        HttpUtil.post(url, new HashMap<>(), new ForestHolder(this.activity, this.index));
    }
}
