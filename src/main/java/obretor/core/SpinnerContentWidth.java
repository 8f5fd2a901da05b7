/*
 * Computes the width a spinner's popup needs. It measures a window of up to 15 adapter items near
 * the current selection with unspecified size specs, keeps the widest, and adds the background's
 * left and right padding.
 */
package obretor.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * 量下拉框弹出列表要多宽: 取选中项附近最多 15 项的最大宽度, 再加上背景的左右内边距.
 */
public final class SpinnerContentWidth {
    private static final int MAX_ITEMS_MEASURED = 15;

    private SpinnerContentWidth() {
    }

    public static int measure(AppCompatSpinner spinner, SpinnerAdapter adapter, Drawable background) {
        // Without an adapter there is nothing to measure, so the width is 0.
        if (adapter == null) {
            return 0;
        }
        // UNSPECIFIED lets each item report its natural width; the spinner's own size serves only
        // as a hint.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(spinner.getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(spinner.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        // A selection of -1, meaning nothing is selected, starts the window at 0.
        int start = Math.max(0, spinner.getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + MAX_ITEMS_MEASURED);
        // The window shifts back so it still spans 15 items near the end of the list. For example,
        // with 20 items and selection 18, end is 20 and start becomes 18-(15-2)=5, so items 5 to
        // 19 are measured.
        start = Math.max(0, start - (MAX_ITEMS_MEASURED - (end - start)));
        int width = 0;
        View itemView = null;
        int itemType = 0;
        for (int i = start; i < end; i++) {
            int type = adapter.getItemViewType(i);
            // A measured view is reused as convertView only while the view type stays the same,
            // and is dropped when the type changes.
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, spinner);
            // Views without layout params are given WRAP_CONTENT so measurement has params to work
            // with.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthSpec, heightSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            width += padding.left + padding.right;
        }
        return width;
    }
}
