/*
 * Implements the partial-access notice binding, whose layout declares no variables or expressions,
 * so its only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package gun0912.tedimagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.wenyuai.top.R;

public class LayoutTedImagePickerPartialAccessManageBindingImpl extends LayoutTedImagePickerPartialAccessManageBinding {
    /**
     * Gives the notice view slot 1 and the manage view slot 2, the reverse of the constructor's
     * parameter order.
     */
    public static final SparseIntArray viewIds;
    /**
     * 1 after invalidateAll, 0 after executeBindings; hasPendingBindings treats any nonzero value
     * as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_partial_access_notice, 1);
        sparseIntArray.put(R.id.tv_partial_access_manage, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public LayoutTedImagePickerPartialAccessManageBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView partialAccessManage, TextView partialAccessNotice) {
        super(dataBindingComponent, view, partialAccessManage, partialAccessNotice);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the synchronized block, once the flag is already visible as set.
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
        // With no expressions to evaluate, executing bindings only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value without storing either.
        return true;
    }
}
