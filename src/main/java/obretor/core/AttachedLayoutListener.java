package obretor.core;

import android.view.View;
import android.widget.FrameLayout;

public final class AttachedLayoutListener implements View.OnLayoutChangeListener {

    public final FragmentHolder fragment;

    public final FrameLayout container;

    public final androidx.viewpager2.adapter.X adapter;

    public AttachedLayoutListener(final androidx.viewpager2.adapter.X adapter, final FrameLayout frameLayout, final FragmentHolder fragment) {
        this.adapter = adapter;
        container = frameLayout;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right,
                               final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            adapter.NN(fragment);
        }
    }
}
