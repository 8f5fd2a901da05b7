/*
 * Binds the activity_user_addr_add layout but keeps only its root. bind looks up each listed id in
 * order, from app_bar through toolbar, only to confirm that the layout contains it, then wraps the
 * root. The inflate overloads inflate the layout and hand the root to bind. The first absent id
 * ends in a NullPointerException that carries its resource name.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserAddrAddBinding {
  /**
   * Sole field: the inner views that bind checks are not stored, so they have to be found again
   * under this root when needed.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityUserAddrAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityUserAddrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take layout params from parent
    // while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_user_addr_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddrAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first and breaks out on null, so the exception names the earliest
      // missing view. If et_mobile and submit were both absent, the message would report
      // et_mobile.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_default;
      // et_default must be a Switch; a different widget class under that id throws
      // ClassCastException instead.
      Switch etDefault = (Switch) Preconditions.findView(R.id.et_default, rootView);
      if (etDefault == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = (EditText) Preconditions.findView(R.id.et_detail, rootView);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) Preconditions.findView(R.id.et_mobile, rootView);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      EditText etReceiver = (EditText) Preconditions.findView(R.id.et_receiver, rootView);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.show_city_picker;
      TextView showCityPicker = (TextView) Preconditions.findView(R.id.show_city_picker, rootView);
      if (showCityPicker == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) Preconditions.findView(R.id.submit, rootView);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityUserAddrAddBinding((LinearLayout) rootView);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
