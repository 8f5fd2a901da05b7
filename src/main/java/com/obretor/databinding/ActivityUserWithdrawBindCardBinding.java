/*
 * Holds direct references to the views of R.layout.activity_user_withdraw_bind_card, one final
 * field per view, so callers avoid repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child id in a fixed order and builds the
 * holder only when every lookup succeeds. A missing view ends in a NullPointerException whose
 * message names that resource.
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

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserWithdrawBindCardBinding {
  /**
   * The layout's root. bind casts it to LinearLayout, so the layout must have a LinearLayout at
   * its root.
   */
  public final LinearLayout rootView;

  public final Button btnSubmit;

  public final TextView desc;

  public final EditText etBankcard;

  public final EditText etOpenName;

  public final LinearLayout openNameLayout;

  public final TextView showBankPicker;

  public final Toolbar toolbar;

  public ActivityUserWithdrawBindCardBinding(LinearLayout rootView,
      Button btnSubmit, TextView desc, EditText etBankcard,
      EditText etOpenName, LinearLayout openNameLayout,
      TextView showBankPicker, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.etBankcard = etBankcard;
    this.etOpenName = etOpenName;
    this.openNameLayout = openNameLayout;
    this.showBankPicker = showBankPicker;
    this.toolbar = toolbar;
  }

  public static ActivityUserWithdrawBindCardBinding inflate(LayoutInflater
      inflater) {
    // Passes no parent and attachToParent false, so the root gets no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserWithdrawBindCardBinding inflate(LayoutInflater
      inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lets the inflater build matching layout params.
    // Attaching is done separately below, and only on request. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_withdraw_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserWithdrawBindCardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, and any null result breaks out to the throw while id
    // still names that view. If only the final toolbar check fails, its if has no else, so control
    // falls off the end of the block and reaches the same throw.
    missingId: {
      id = R.id.app_bar;
      // The app bar is looked up and required, but it is not passed to the constructor.
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar != null) {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) Preconditions.findView(R.id.btn_submit, rootView);
      if (btnSubmit != null) {
      id = R.id.desc;
      TextView desc = (TextView) Preconditions.findView(R.id.desc, rootView);
      if (desc != null) {
      id = R.id.et_bankcard;
      EditText etBankcard = (EditText) Preconditions.findView(R.id.et_bankcard, rootView);
      if (etBankcard != null) {
      id = R.id.et_open_name;
      EditText etOpenName = (EditText) Preconditions.findView(R.id.et_open_name, rootView);
      if (etOpenName != null) {
      id = R.id.open_name_layout;
      LinearLayout openNameLayout = (LinearLayout) Preconditions.findView(R.id.open_name_layout, rootView);
      if (openNameLayout != null) {
      id = R.id.show_bank_picker;
      TextView showBankPicker = (TextView) Preconditions.findView(R.id.show_bank_picker, rootView);
      if (showBankPicker != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar != null) {
        // Reached only after all eight lookups return non-null. A root that is not a LinearLayout
        // throws ClassCastException here rather than the missing-id exception.
        return new ActivityUserWithdrawBindCardBinding((LinearLayout) rootView, btnSubmit, desc,
            etBankcard, etOpenName, openNameLayout, showBankPicker, toolbar);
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
    // Example: if et_open_name is absent, id was last set to R.id.et_open_name. getResourceName
    // then yields its full package:type/entry name, which is appended to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
