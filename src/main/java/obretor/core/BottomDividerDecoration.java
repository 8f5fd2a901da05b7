/*
 * Draws a divider of fixed height under every RecyclerView item but the last: getItemOffsets
 * reserves the gap, and onDraw fills it with the given paint, both using the same position test.
 */
package obretor.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    public final int dividerHeight;
    public final Paint dividerPaint;

    public BottomDividerDecoration(Paint dividerPaint, int dividerHeight) {
        this.dividerHeight = dividerHeight;

        this.dividerPaint = dividerPaint;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Positions below itemCount - 1 get the gap; with 5 items, positions 0 to 3 do and
        // position 4 does not.
        if (recyclerView.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            rect.bottom = dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        int itemCount = state.getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(child) < itemCount - 1) {
                // Fills the reserved gap from the child's bottom edge down by dividerHeight,
                // across the child's width.
                canvas.drawRect((float) child.getLeft(), (float) child.getBottom(), (float) child.getRight(), (float) child.getBottom() + dividerHeight, dividerPaint);
            }
        }
    }
}
