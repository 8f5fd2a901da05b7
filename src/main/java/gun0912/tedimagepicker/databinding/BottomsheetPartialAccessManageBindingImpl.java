/*
 * Implements the bottom-sheet binding for a layout with no binding variables or expressions, so a
 * single dirty flag is its only state. invalidateAll raises the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package gun0912.tedimagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wenyuai.top.R;

public class BottomsheetPartialAccessManageBindingImpl extends BottomsheetPartialAccessManageBinding {
    /**
     * Maps each of the three TextView resource ids to a slot number from 1 to 3.
     */
    public static final SparseIntArray viewIds;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_select_more_photo_video, 1);
        sparseIntArray.put(R.id.tv_grant_full_access_photo_video, 2);
        sparseIntArray.put(R.id.tv_cancel, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public BottomsheetPartialAccessManageBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView selectMorePhotoVideo, TextView grantFullAccessPhotoVideo, TextView cancel) {
        super(dataBindingComponent, view, selectMorePhotoVideo, grantFullAccessPhotoVideo, cancel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called only after the lock is released, so scheduling the rebind happens without holding
        // this instance's monitor.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind, so this only clears the flag; after it runs,
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
