/*
 * Binds the view tree of layout activity_user_setting into a holder with its root LinearLayout, a
 * toolbar, one ConstraintLayout and four LinearLayouts. inflate creates the tree and passes it to
 * bind. bind checks seven ids in turn, keeps all but the app bar, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * 用户模块->设置模块
 */
public final class ActivityUserSettingBinding {
    public final LinearLayout rootView;
    /**
     * Filled from btn_login_out. Despite the btn prefix it is bound as a ConstraintLayout, so only
     * ViewGroup and View methods apply to it.
     */
    public final ConstraintLayout btnLoginOut;
    public final LinearLayout gotoAccountSafe;
    /**
     * Filled from goto_policy_h5_private. The field name reorders the id's words, as
     * gotoUserPolicyH5 does for goto_policy_h5_user.
     */
    public final LinearLayout gotoPrivatePolicyH5;
    public final LinearLayout gotoUserPolicyH5;
    /**
     * Filled from goto_userinfo_edit.
     */
    public final LinearLayout gotoUserinfoEdit;
    public final Toolbar toolbar;

    public ActivityUserSettingBinding(LinearLayout rootView, ConstraintLayout btnLoginOut,
                                      LinearLayout gotoAccountSafe, LinearLayout gotoPrivatePolicyH5,
                                      LinearLayout gotoUserPolicyH5, LinearLayout gotoUserinfoEdit,
                                      Toolbar toolbar) {
        // The root is the LinearLayout cast from the inflated view in bind.
        this.rootView = rootView;
        this.btnLoginOut = btnLoginOut;
        this.gotoAccountSafe = gotoAccountSafe;
        this.gotoPrivatePolicyH5 = gotoPrivatePolicyH5;
        this.gotoUserPolicyH5 = gotoUserPolicyH5;
        this.gotoUserinfoEdit = gotoUserinfoEdit;
        this.toolbar = toolbar;
    }

    public static ActivityUserSettingBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUserSettingBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityUserSettingBinding inflate(LayoutInflater layoutInflater, 
                ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only. Attaching is left to the z check below, which
        // needs a non-null viewGroup when z is true.
        View itemView = layoutInflater.inflate(R.layout.activity_user_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityUserSettingBinding.bind(itemView);
    }

    public static ActivityUserSettingBinding bind(View itemView) {
        // Holds the id of the lookup in progress, so the exception can name it.
        int ID;
        
        ID = R.id.app_bar;
        // The app bar must exist but is dropped after this check.
        AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(ID, itemView);
        if (appBar != null) {
            
            ID = R.id.btn_login_out;
            ConstraintLayout layoutBtnLoginOut = (ConstraintLayout) Preconditions.findChildViewById(ID, itemView);
            if (layoutBtnLoginOut != null) {
                
                ID = R.id.goto_account_safe;
                LinearLayout gotoAccountSafe = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                if (gotoAccountSafe != null) {
                    
                    ID = R.id.goto_policy_h5_private;
                    LinearLayout gotoPolicyH5Private = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                    if (gotoPolicyH5Private != null) {
                        
                        ID = R.id.goto_policy_h5_user;
                        LinearLayout gotoPolicyH5User = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                        if (gotoPolicyH5User != null) {
                            
                            ID = R.id.goto_userinfo_edit;
                            LinearLayout gotoUserInfoEdit = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                            if (gotoUserInfoEdit != null) {
                                
                                ID = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                                if (toolbar != null) {
                                    // Arguments follow the constructor order. The two policy rows
                                    // are both LinearLayout, so swapping them would compile and
                                    // bind them the wrong way round.
                                    return new ActivityUserSettingBinding((LinearLayout) itemView, layoutBtnLoginOut, gotoAccountSafe, gotoPolicyH5Private, gotoPolicyH5User, gotoUserInfoEdit, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If goto_policy_h5_user is absent, ID stays at R.id.goto_policy_h5_user, and its resource
        // name, package:id/goto_policy_h5_user, ends the message.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
