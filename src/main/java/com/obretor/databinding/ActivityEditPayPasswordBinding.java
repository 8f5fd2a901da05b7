/*
 * Binds the edit-pay-password layout and, like the edit-password binding in this package, exposes
 * only the root LinearLayout. Its bind method checks the same nine child ids in the same order
 * against a different layout, and it fails on the first one that is absent. Both inflate overloads
 * feed the newly inflated tree straight into bind, so inflation and binding succeed or fail
 * together.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityEditPayPasswordBinding {
    public final LinearLayout rootView;

    public ActivityEditPayPasswordBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityEditPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // The third argument is false so the inflater never attaches the view itself. With a null
        // parent, only the single-argument path is allowed, because addView would throw a
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_edit_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditPayPasswordBinding bind(View rootView) {
        int id;
        // Every lookup must return a non-null view. The first null sends control past the return
        // to the error path, and id keeps the id that failed.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = (Button) Preconditions.findChildViewById(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            // The new, repeat and old password fields are each checked before their wrapping
            // layouts, so the field ids are reported first when both are missing.
            TextInputEditText etNewPassword = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.et_new_password_layout;
            TextInputLayout etNewPasswordLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etNewPasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_new_repassword;
            TextInputEditText etNewRepassword = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etNewRepassword == null) {
                break missingId;
            }

            id = R.id.et_new_repassword_layout;
            TextInputLayout etNewRepasswordLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etNewRepasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_old_password;
            TextInputEditText etOldPassword = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etOldPassword == null) {
                break missingId;
            }

            id = R.id.et_old_password_layout;
            TextInputLayout etOldPasswordLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etOldPasswordLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Nothing but the cast root is stored. A layout whose top-level view is not a
            // LinearLayout passes every check above and then fails here with ClassCastException.
            return new ActivityEditPayPasswordBinding((LinearLayout) rootView);
        }
        // For example, if only the toolbar is missing, all eight earlier checks pass, id is
        // R.id.toolbar, and the exception text ends with the toolbar's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.format("").concat(missingId));
    }
}
