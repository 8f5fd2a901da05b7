package obretor.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 进度条的辅助对象: 从布局属性里读出进度与不定进度的 drawable, 设给进度条.
 */
public class ChildHolder {
    private static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public final ProgressBar progressBar;

    public ChildHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** 不带进度条, 只记下 kind 的辅助对象 (图片磁盘缓存用 15). */
    public int kind;

    public ChildHolder(int kind) {
        this.progressBar = null;
        this.kind = kind;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = this.progressBar.getContext().obtainStyledAttributes(attributeSet, DRAWABLE_ATTRS, defStyleAttr, 0);
        Drawable indeterminate = typedArray.getDrawable(0);
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = typedArray.getDrawable(1);
        if (progress != null) {
            this.progressBar.setProgressDrawable(progress);
        }
        typedArray.recycle();
    }
}
