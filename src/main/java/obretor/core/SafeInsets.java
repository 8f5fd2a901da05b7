/*
 * Immutable four-edge inset values that convert to and from android.graphics.Insets. Instances
 * come from the constructor or from create, which max and fromInsets both go through; equality
 * compares the four values.
 */
package obretor.core;

import android.graphics.Insets;

public final class SafeInsets {
    public static final SafeInsets EMPTY = new SafeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SafeInsets(int l, int t, int r, int b) {
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;

    }

    public static SafeInsets max(SafeInsets a, SafeInsets b) {
        // Takes the larger value for each edge: (1,0,2,0) and (0,3,1,0) give (1,3,2,0).
        return create(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static SafeInsets create(int l, int t, int r, int b) {
        // All-zero values return the shared EMPTY instance without allocating. The constructor can
        // still build zero instances, so compare with equals rather than identity.
        return (l == 0 && t == 0 && r == 0 && b == 0) ? EMPTY : new SafeInsets(l, t, r, b);
    }

    public static SafeInsets fromInsets(Insets i) {
        return create(i.left, i.top, i.right, i.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final SafeInsets insets = (SafeInsets) obj;
        return this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top;
    }

    @Override
    public int hashCode() {
        // Combines the edges in left, top, right, bottom order with factor 31, over the same
        // fields that equals checks.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
