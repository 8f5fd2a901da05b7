/*
 * Wraps the views of R.layout.activity_user_withdraw_quota in a holder of final fields. The
 * inflate overloads create the tree and pass it to bind. bind requires fourteen child ids, checked
 * in a fixed order, and returns the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The root LinearLayout fills both the rootView
 * and rootLayout fields.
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

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserWithdrawQuotaBinding {
  /**
   * Shares its value with rootLayout. bind passes the same cast root for both.
   */
  public final LinearLayout rootView;

  public final TextView alipayCardno;

  public final LinearLayout alipayLayout;

  public final TextView alipayUsername;

  public final Button btnSubmit;

  public final TextView desc;

  public final LinearLayout descLayout;

  public final TextView quotaAmount;

  public final LinearLayout quotaAmountLayout;

  public final LinearLayout rootLayout;

  public final TextView textBalance;

  public final Toolbar toolbar;

  public ActivityUserWithdrawQuotaBinding(LinearLayout rootView,
      TextView alipayCardno, LinearLayout alipayLayout,
      TextView alipayUsername, Button btnSubmit, TextView desc,
      LinearLayout descLayout, TextView quotaAmount,
      LinearLayout quotaAmountLayout, LinearLayout rootLayout,
      TextView textBalance, Toolbar toolbar) {
    this.rootView = rootView;
    this.alipayCardno = alipayCardno;
    this.alipayLayout = alipayLayout;
    this.alipayUsername = alipayUsername;
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.descLayout = descLayout;
    this.quotaAmount = quotaAmount;
    this.quotaAmountLayout = quotaAmountLayout;
    this.rootLayout = rootLayout;
    this.textBalance = textBalance;
    this.toolbar = toolbar;
  }

  public static ActivityUserWithdrawQuotaBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityUserWithdrawQuotaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_withdraw_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserWithdrawQuotaBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, and a null jumps via break to the throw with that id. A failing
    // final toolbar check exits the block without an else and reaches the same throw.
    missingId: {
      // The alipay_* ids are checked before app_bar. If several views are absent, the exception
      // names an alipay view first.
      id = R.id.alipay_cardno;
      TextView alipayCardno = (TextView) Preconditions.findView(R.id.alipay_cardno, rootView);
      if (alipayCardno != null) {
      id = R.id.alipay_layout;
      LinearLayout alipayLayout = (LinearLayout) Preconditions.findView(R.id.alipay_layout, rootView);
      if (alipayLayout != null) {
      id = R.id.alipay_username;
      TextView alipayUsername = (TextView) Preconditions.findView(R.id.alipay_username, rootView);
      if (alipayUsername != null) {
      id = R.id.app_bar;
      // The app bar must be present for bind to succeed but is not stored.
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar != null) {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) Preconditions.findView(R.id.btn_submit, rootView);
      if (btnSubmit != null) {
      id = R.id.desc;
      TextView desc = (TextView) Preconditions.findView(R.id.desc, rootView);
      if (desc != null) {
      id = R.id.desc_layout;
      LinearLayout descLayout = (LinearLayout) Preconditions.findView(R.id.desc_layout, rootView);
      if (descLayout != null) {
      id = R.id.quota_amount;
      TextView quotaAmount = (TextView) Preconditions.findView(R.id.quota_amount, rootView);
      if (quotaAmount != null) {
      id = R.id.quota_amount_layout;
      LinearLayout quotaAmountLayout = (LinearLayout) Preconditions.findView(R.id.quota_amount_layout, rootView);
      if (quotaAmountLayout != null) {
      id = R.id.quota_amount_left_layout;
      // quota_amount_left_layout, quota_empty and quota_unit are required views that the holder
      // does not expose.
      LinearLayout quotaAmountLeftLayout = (LinearLayout) Preconditions.findView(R.id.quota_amount_left_layout, rootView);
      if (quotaAmountLeftLayout != null) {
      id = R.id.quota_empty;
      TextView quotaEmpty = (TextView) Preconditions.findView(R.id.quota_empty, rootView);
      if (quotaEmpty != null) {
      id = R.id.quota_unit;
      TextView quotaUnit = (TextView) Preconditions.findView(R.id.quota_unit, rootView);
      if (quotaUnit != null) {
      // Cast after quota_unit is found. A root that is not a LinearLayout throws
      // ClassCastException before text_balance and toolbar are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.text_balance;
      TextView textBalance = (TextView) Preconditions.findView(R.id.text_balance, rootView);
      if (textBalance != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar != null) {
        // Passes rootLayout as the first and the tenth argument, so rootView and rootLayout are
        // one object.
        return new ActivityUserWithdrawQuotaBinding(rootLayout, alipayCardno,
            alipayLayout, alipayUsername, btnSubmit, desc, descLayout, quotaAmount,
            quotaAmountLayout, rootLayout, textBalance, toolbar);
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
    // Example: if quota_empty is absent, every view before it was found and id holds
    // R.id.quota_empty. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
