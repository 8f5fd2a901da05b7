/*
 * Declares the data-binding holder for the bottomsheet_partial_access_manage layout and exposes
 * its three TextViews as final fields. The static inflate and bind methods pass that layout id and
 * DataBindingUtil's default component to ViewDataBinding, then cast the returned binding to this
 * type. The constructor is the only place these fields are assigned.
 */
package gun0912.tedimagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.wenyuai.top.R;

public abstract class BottomsheetPartialAccessManageBinding extends ViewDataBinding {

    /**
     * Assigned from the constructor's selectMorePhotoVideo argument; like the other two views, it
     * never changes after construction.
     */
    public final TextView textSelectMorePhotoVideo;

    public final TextView textGrantFullAccessPhotoVideo;

    public final TextView textCancel;

    public static BottomsheetPartialAccessManageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup; either way, the
        // layout params come from viewGroup when it is non-null.
        return (BottomsheetPartialAccessManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_partial_access_manage, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BottomsheetPartialAccessManageBinding inflate(LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and attachToParent false, so the root
        // comes back detached and the caller must add it to a hierarchy.
        return (BottomsheetPartialAccessManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottomsheet_partial_access_manage, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BottomsheetPartialAccessManageBinding(DataBindingComponent component, View view, TextView selectMorePhotoVideo, TextView grantFullAccessPhotoVideo, TextView cancel) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches the
        // implementation returning false from onFieldChange.
        super((Object) component, view, 0);
        this.textSelectMorePhotoVideo = selectMorePhotoVideo;
        this.textGrantFullAccessPhotoVideo = grantFullAccessPhotoVideo;
        this.textCancel = cancel;
    }

    public static BottomsheetPartialAccessManageBinding bind(View view) {
        return (BottomsheetPartialAccessManageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_partial_access_manage);
    }
}
