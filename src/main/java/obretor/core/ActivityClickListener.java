/*
 * Saves the invite QR image to the device gallery. It draws the ImageView's drawable into a new
 * ARGB_8888 bitmap at the drawable's intrinsic size. It then inserts the bitmap through MediaStore
 * and shows one toast for success and another for failure. kind is stored but never checked.
 */
package obretor.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;

import com.obretor.activity.user.invite.InviteScanActivity;

/**
 * 邀请海报页: 1 把海报存进相册.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final InviteScanActivity activity;
    public final int kind;

    public ActivityClickListener(InviteScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Drawable drawable = this.activity.binding.qrcode.getDrawable();
        // createBitmap throws for a zero or negative size, and a drawable with no intrinsic size
        // reports -1. A missing or unsized drawable therefore stops here with a toast.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Analytics.showToast(LogUtil.decode(""));
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into its old or empty bounds
        // rather than the full bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        String uri = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), bitmap, LogUtil.decode(""), LogUtil.decode(""));
        // insertImage returns null when the insert fails, which selects the second message.
        Analytics.showToast(uri != null ? LogUtil.decode("") : LogUtil.decode(""));
    }
}
