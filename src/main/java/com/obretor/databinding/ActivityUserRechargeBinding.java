/*
 * Binds the view tree of layout activity_user_recharge into a holder with its root LinearLayout
 * and four child views. inflate builds the tree and passes it to bind. bind checks seven ids in
 * order and throws a NullPointerException naming the first one that is missing. Three of the
 * checked views are required to exist but are not kept.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * 用户充值模块
 */
public final class ActivityUserRechargeBinding {
    /**
     * Root view. bind casts the view it receives to LinearLayout only after every lookup has
     * passed.
     */
    public final LinearLayout rootView;
    public final Button btnSubmit;
    /**
     * Filled from id et_amount. It is typed as a Material TextInputEditText rather than a plain
     * EditText.
     */
    public final TextInputEditText etAmount;
    /**
     * Filled from id text_balance.
     */
    public final TextView txBalance;
    public final Toolbar toolbar;

    public ActivityUserRechargeBinding(LinearLayout rootView, Button btnSubmit,
                                       TextInputEditText etAmount, TextView txBalance,
                                       Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.txBalance = txBalance;
        this.toolbar = toolbar;
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUserRechargeBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater layoutInflater, 
                ViewGroup viewGroup, boolean z) {
        // The parent, if any, only lends layout params. The view is attached by the explicit
        // addView below when z is true, and that call needs a non-null viewGroup.
        View itemView = layoutInflater.inflate(R.layout.activity_user_recharge, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityUserRechargeBinding.bind(itemView);
    }

    public static ActivityUserRechargeBinding bind(View itemView) {
        // Tracks the id being looked up, so the thrown message names the view that was missing.
        int ID;
        
        ID = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(ID, itemView);
        if (appBar != null) {
            
            ID = R.id.btn_submit;
            Button btnSubmit = (Button) Preconditions.findChildViewById(ID, itemView);
            if (btnSubmit != null) {
                
                ID = R.id.et_amount;
                TextInputEditText etAmount = (TextInputEditText) Preconditions.findChildViewById(ID, itemView);
                if (etAmount != null) {
                    
                    // et_old_password_layout and pay_way_list must exist in the layout for bind to
                    // succeed, yet neither reaches the returned object.
                    ID = R.id.et_old_password_layout;
                    TextInputLayout passwordLayout = (TextInputLayout) Preconditions.findChildViewById(ID, itemView);
                    if (passwordLayout != null) {
                        
                        ID = R.id.pay_way_list;
                        LinearLayout listPayWay = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                        if (listPayWay != null) {
                            
                            ID = R.id.text_balance;
                            TextView txBalance = (TextView) Preconditions.findChildViewById(ID, itemView);
                            if (txBalance != null) {
                                
                                ID = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                                if (toolbar != null) {
                                    return new ActivityUserRechargeBinding((LinearLayout) itemView, btnSubmit, etAmount, txBalance, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without pay_way_list leaves ID at R.id.pay_way_list, and the
        // message ends with its resource name, package:id/pay_way_list.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
