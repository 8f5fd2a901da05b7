/*
 * Holds the image picker page's state: the binding, the builder, the media adapter and the chosen
 * album index. It also provides a helper that animates a view's height.
 */
package obretor.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder;
import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding;

/**
 * 图片选择页 (TedImagePicker 的 TedImagePickerActivity) 的状态: 库里这些成员是私有的,
 * 抄自该页的分支 (ActionRunnable2 27, DeviceInfoProvider 的相册点击, ScrollDateListener) 以它为对象.
 */
public class ImagePickerHost {
    public static final int DEFAULT_VALUE = 0;

    public ActivityTedImagePickerBinding binding;
    public TedImagePickerBaseBuilder builder;
    public MediaGridAdapter mediaAdapter;
    public int selectedAlbumPosition;

    /**
     * 选中第 position 个相册.
     */
    public static void selectAlbum(ImagePickerHost host, int position) {
        // Only records the index. Nothing here refreshes the adapter or the views.
        host.selectedAlbumPosition = position;
    }

    /**
     * 把视图的高度从 fromHeight 平滑地变到 toHeight.
     */
    public static void slideView(View view, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        // Each animation frame writes the current value into the layout params. Setting them again
        // triggers a re-layout.
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        // The height change runs over 200 ms.
        animator.setDuration(200);
        animator.start();
    }
}
