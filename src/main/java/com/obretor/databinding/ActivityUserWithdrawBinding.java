/*
 * Binds R.layout.activity_user_withdraw to a holder with a final field for each view a caller
 * works with. inflate builds the tree, optionally adds it to a parent, and delegates to bind. bind
 * checks fourteen child ids one after another and records each id before its lookup, so the first
 * absent one is named in a NullPointerException. It constructs the holder only when every view is
 * found. The root LinearLayout is stored twice, as rootView and as rootLayout.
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

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserWithdrawBinding {
  /**
   * Holds the same object as rootLayout, because bind passes one cast root for both constructor
   * slots.
   */
  public final LinearLayout rootView;

  public final LinearLayout bindCardLayout;

  public final Button btnSubmit;

  public final TextView cardBankname;

  public final TextView cardCardno;

  public final LinearLayout cardLayout;

  public final TextView cardUsername;

  public final TextView desc;

  public final LinearLayout descLayout;

  public final TextInputEditText etAmount;

  public final TextView gotoQuota;

  /**
   * The root view itself, not a child found by id, so it cannot be missing in bind.
   */
  public final LinearLayout rootLayout;

  public final TextView textBalance;

  public final Toolbar toolbar;

  public ActivityUserWithdrawBinding(LinearLayout rootView,
      LinearLayout bindCardLayout, Button btnSubmit,
      TextView cardBankname, TextView cardCardno, LinearLayout cardLayout,
      TextView cardUsername, TextView desc, LinearLayout descLayout,
      TextInputEditText etAmount, TextView gotoQuota,
      LinearLayout rootLayout, TextView textBalance,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bindCardLayout = bindCardLayout;
    this.btnSubmit = btnSubmit;
    this.cardBankname = cardBankname;
    this.cardCardno = cardCardno;
    this.cardLayout = cardLayout;
    this.cardUsername = cardUsername;
    this.desc = desc;
    this.descLayout = descLayout;
    this.etAmount = etAmount;
    this.gotoQuota = gotoQuota;
    this.rootLayout = rootLayout;
    this.textBalance = textBalance;
    this.toolbar = toolbar;
  }

  public static ActivityUserWithdrawBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_user_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserWithdrawBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nested checks run in a fixed order, and each null result breaks to the throw with id
    // naming that view. The last check, toolbar, has no else branch and reaches the throw by
    // falling off the end of the block.
    missingId: {
      id = R.id.app_bar;
      // Required for bind to succeed, though the app bar is not kept in the holder.
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar != null) {
      id = R.id.bind_card_layout;
      LinearLayout bindCardLayout = (LinearLayout) Preconditions.findView(R.id.bind_card_layout, rootView);
      if (bindCardLayout != null) {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) Preconditions.findView(R.id.btn_submit, rootView);
      if (btnSubmit != null) {
      id = R.id.card_bankname;
      TextView cardBankname = (TextView) Preconditions.findView(R.id.card_bankname, rootView);
      if (cardBankname != null) {
      id = R.id.card_cardno;
      TextView cardCardno = (TextView) Preconditions.findView(R.id.card_cardno, rootView);
      if (cardCardno != null) {
      id = R.id.card_layout;
      LinearLayout cardLayout = (LinearLayout) Preconditions.findView(R.id.card_layout, rootView);
      if (cardLayout != null) {
      id = R.id.card_username;
      TextView cardUsername = (TextView) Preconditions.findView(R.id.card_username, rootView);
      if (cardUsername != null) {
      id = R.id.desc;
      TextView desc = (TextView) Preconditions.findView(R.id.desc, rootView);
      if (desc != null) {
      id = R.id.desc_layout;
      LinearLayout descLayout = (LinearLayout) Preconditions.findView(R.id.desc_layout, rootView);
      if (descLayout != null) {
      id = R.id.et_amount;
      TextInputEditText etAmount = (TextInputEditText) Preconditions.findView(R.id.et_amount, rootView);
      if (etAmount != null) {
      id = R.id.et_amount_layout;
      // The text input layout around the amount field must exist, but only etAmount is stored.
      TextInputLayout etAmountLayout = (TextInputLayout) Preconditions.findView(R.id.et_amount_layout, rootView);
      if (etAmountLayout != null) {
      id = R.id.goto_quota;
      TextView gotoQuota = (TextView) Preconditions.findView(R.id.goto_quota, rootView);
      if (gotoQuota != null) {
      // The cast happens after goto_quota and before text_balance. A root that is not a
      // LinearLayout therefore throws ClassCastException here, before the last two ids are
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.text_balance;
      TextView textBalance = (TextView) Preconditions.findView(R.id.text_balance, rootView);
      if (textBalance != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar != null) {
        // rootLayout fills both the rootView and rootLayout parameters, so the two fields always
        // refer to one view.
        return new ActivityUserWithdrawBinding(rootLayout, bindCardLayout, btnSubmit,
            cardBankname, cardCardno, cardLayout, cardUsername, desc, descLayout, etAmount,
            gotoQuota, rootLayout, textBalance, toolbar);
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
    }
    // Example: if bind_card_layout is absent, the second lookup breaks out with id set to
    // R.id.bind_card_layout. The message then ends with that resource's full name, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
