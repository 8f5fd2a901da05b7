/*
 * Turns the inflated view tree of layout activity_user_recharge_bank into one object whose final
 * fields hold its root LinearLayout and nine child views. Either inflate overload inflates the
 * layout, may add it to a parent, and hands the view to bind. bind looks up each required child by
 * id in a fixed order and calls the constructor only once every lookup has succeeded. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * 用户充值模块->银行卡转账
 */
public final class ActivityUserRechargeBankBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
     * with a different root type fails with ClassCastException.
     */
    public final LinearLayout rootView;
    public final Button btnSubmit;
    public final TextView des;
    public final EditText edPayUsername;
    public final EditText edRemark;
    public final TextView txReceiverAccount;
    public final TextView txReceiverBank;
    public final TextView txReceiverUser;
    public final TextView txSendAmount;
    public final Toolbar toolbar;

    /**
     * Stores the views as given, without checks. Going through bind is what guarantees that none
     * of them is null.
     */
    public ActivityUserRechargeBankBinding(LinearLayout rootView, Button btnSubmit,
                                           TextView des, EditText edPayUsername, EditText edRemark,
                                           TextView txReceiverAccount, TextView txReceiverBank,
                                           TextView txReceiverUser, TextView txSendAmount,
                                           Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.des = des;
        this.edPayUsername = edPayUsername;
        this.edRemark = edRemark;
        this.txReceiverAccount = txReceiverAccount;
        this.txReceiverBank = txReceiverBank;
        this.txReceiverUser = txReceiverUser;
        this.txSendAmount = txSendAmount;
        this.toolbar = toolbar;
    }

    /**
     * Passes no parent and false, so nothing is attached and the root gets no layout params from a
     * parent.
     */
    public static ActivityUserRechargeBankBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUserRechargeBankBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityUserRechargeBankBinding inflate(LayoutInflater layoutInflater, 
                ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view separately lets the method return
        // this layout's own root even when a parent is given. The parent only supplies layout
        // params here.
        View itemView = layoutInflater.inflate(R.layout.activity_user_recharge_bank, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws before bind runs. The
        // one-argument overload avoids this by passing false.
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityUserRechargeBankBinding.bind(itemView);
    }

    public static ActivityUserRechargeBankBinding bind(View itemView) {
        // ID is set before every lookup. When a lookup fails and control falls to the throw, ID
        // therefore names the first missing view.
        int ID;
        
        ID = R.id.app_bar;
        // The app bar must be present but is not kept in a field. It only gates the rest of the
        // chain.
        AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(ID, itemView);
        if (appBar != null) {
            
            ID = R.id.btn_submit;
            Button btnSubmit = (Button) Preconditions.findChildViewById(ID, itemView);
            if (btnSubmit != null) {
                
                ID = R.id.des;
                TextView des = (TextView) Preconditions.findChildViewById(ID, itemView);
                if (des != null) {
                    
                    ID = R.id.edit_pay_username;
                    EditText edPayUsername = (EditText) Preconditions.findChildViewById(ID, itemView);
                    if (edPayUsername != null) {
                        
                        ID = R.id.edit_remark;
                        EditText edRemark = (EditText) Preconditions.findChildViewById(ID, itemView);
                        if (edRemark != null) {
                            
                            ID = R.id.receiver_account;
                            TextView txReceiverAccount = (TextView) Preconditions.findChildViewById(ID, itemView);
                            if (txReceiverAccount != null) {
                                
                                ID = R.id.receiver_bank;
                                TextView txReceiverBank = (TextView) Preconditions.findChildViewById(ID, itemView);
                                if (txReceiverBank != null) {
                                    
                                    ID = R.id.receiver_user;
                                    TextView txReceiverUser = (TextView) Preconditions.findChildViewById(ID, itemView);
                                    if (txReceiverUser != null) {
                                        
                                        ID = R.id.send_amount;
                                        TextView txSendAmount = (TextView) Preconditions.findChildViewById(ID, itemView);
                                        if (txSendAmount != null) {
                                            
                                            ID = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                                            if (toolbar != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root cast happens last, after every child is known
                                                // to exist.
                                                return new ActivityUserRechargeBankBinding((LinearLayout) itemView, btnSubmit, des, edPayUsername, edRemark, txReceiverAccount, txReceiverBank, txReceiverUser, txSendAmount, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if edit_remark is missing, ID still holds R.id.edit_remark, and getResourceName
        // returns a name of the form package:id/edit_remark. That name is appended to the result
        // of LogUtil.prefix to form the exception message.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
