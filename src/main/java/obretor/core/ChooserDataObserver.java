package obretor.core;

import android.database.DataSetObserver;

/**
 * Data-set events reach the chooser view's adapter only when mode is 0.
 */
public final class ChooserDataObserver extends DataSetObserver {
    public final int mode;
    public final ChooserViewHost chooserView;

    public ChooserDataObserver(ChooserViewHost view, int mode) {
        super();
        this.mode = mode;
        this.chooserView = view;
    }

    @Override
    public final void onChanged() {
        switch (this.mode) {
            // The base class is notified before the change is forwarded.
            case 0:
                super.onChanged();
                chooserView.adapter.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                // In other modes, the change stops after the base call and is not forwarded.
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.mode) {
            case 0:
                super.onInvalidated();
                chooserView.adapter.notifyDataSetInvalidated();
                return;
            // In other modes, invalidation stops after the base call and is not forwarded.
            default:
                super.onInvalidated();
                return;
        }
    }
}
