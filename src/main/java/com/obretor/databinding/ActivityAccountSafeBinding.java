/*
 * Binds the account-safety layout. bind looks up two LinearLayout rows, gotoEditPassword and
 * gotoEditPayPassword, and then the toolbar, and wraps them together with the root. Each lookup
 * runs only if the one before it succeeded.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * 用户模块->账户安全
 */
public final class ActivityAccountSafeBinding {
    public final LinearLayout rootView;
    public final LinearLayout gotoEditPassword;
    public final LinearLayout gotoEditPayPassword;
    public final Toolbar toolbar;

    public ActivityAccountSafeBinding(LinearLayout rootView, LinearLayout gotoEditPassword,
                                      LinearLayout gotoEditPayPassword, Toolbar toolbar) {
        this.rootView = rootView;
        this.gotoEditPassword = gotoEditPassword;
        this.gotoEditPayPassword = gotoEditPayPassword;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form, with no parent and no attach.
     */
    public static ActivityAccountSafeBinding inflate(LayoutInflater layoutInflater) {
        return ActivityAccountSafeBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityAccountSafeBinding inflate(LayoutInflater layoutInflater,
                ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup with attachToRoot false takes layout params from the parent
        // without adding the view; the z branch adds it.
        View itemView = layoutInflater.inflate(R.layout.activity_account_safe, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityAccountSafeBinding.bind(itemView);
    }

    public static ActivityAccountSafeBinding bind(View itemView) {
        int ID;

        // ID is reassigned before every lookup, so at the throw it names the first id whose lookup
        // returned null. For example, if goto_edit_pay_password cannot be found, ID stays at that
        // id and the toolbar is never searched.
        ID = R.id.goto_edit_password;
        LinearLayout gotoEditPassword = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
        if (gotoEditPassword != null) {

            ID = R.id.goto_edit_pay_password;
            LinearLayout gotoEditPayPassword = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
            if (gotoEditPayPassword != null) {

                ID = R.id.toolbar;
                Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                if (toolbar != null) {
                    return new ActivityAccountSafeBinding((LinearLayout) itemView, gotoEditPassword, gotoEditPayPassword, toolbar);
                }
            }
        }
        // The message is LogUtil.prefix("") followed by the name from getResourceName, shaped like
        // package:id/toolbar.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
