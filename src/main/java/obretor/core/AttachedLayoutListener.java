/*
 * Delays a pager adapter's attach callback until a fragment container sits in a view hierarchy. On
 * each layout change it checks whether the container has a parent, and once it does, it
 * unregisters itself and calls onViewAttachedToWindow for the holder.
 */
package obretor.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

public final class AttachedLayoutListener implements View.OnLayoutChangeListener {

    public final FragmentViewHolder fragment;

    public final FrameLayout container;

    public final FragmentStateAdapter adapter;

    public AttachedLayoutListener(final FragmentStateAdapter adapter, final FrameLayout frameLayout, final FragmentViewHolder fragment) {
        this.adapter = adapter;
        container = frameLayout;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right,
                               final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (container.getParent() != null) {
            // Removing the listener first makes the attach call run once, not on every later
            // layout pass.
            container.removeOnLayoutChangeListener(this);
            adapter.onViewAttachedToWindow(fragment);
        }
    }
}
