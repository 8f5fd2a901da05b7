/*
 * Declares the data-binding holder for the layout_ted_image_picker_partial_access_manage layout
 * and exposes its two TextViews as final fields. Both inflate overloads and bind pass that layout
 * id and DataBindingUtil's default component to ViewDataBinding, then cast the result to this
 * type. The fields are set once, in the constructor.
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

public abstract class LayoutTedImagePickerPartialAccessManageBinding extends ViewDataBinding {

    /**
     * Assigned from the constructor's first TextView argument, partialAccessManage; neither view
     * field changes after construction.
     */
    public final TextView textPartialAccessManage;

    public final TextView textPartialAccessNotice;

    public static LayoutTedImagePickerPartialAccessManageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup; a non-null viewGroup also
        // supplies the layout params.
        return (LayoutTedImagePickerPartialAccessManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_ted_image_picker_partial_access_manage, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTedImagePickerPartialAccessManageBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to passing a null parent and false, so the caller gets a detached root to
        // place itself.
        return (LayoutTedImagePickerPartialAccessManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_ted_image_picker_partial_access_manage, null, false, DataBindingUtil.getDefaultComponent());
    }

    public LayoutTedImagePickerPartialAccessManageBinding(DataBindingComponent component, View view, TextView partialAccessManage, TextView partialAccessNotice) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false
        // in the implementation.
        super((Object) component, view, 0);
        this.textPartialAccessManage = partialAccessManage;
        this.textPartialAccessNotice = partialAccessNotice;
    }

    public static LayoutTedImagePickerPartialAccessManageBinding bind(View view) {
        return (LayoutTedImagePickerPartialAccessManageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ted_image_picker_partial_access_manage);
    }
}
