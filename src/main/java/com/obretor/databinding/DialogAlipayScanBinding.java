/*
 * Inflates R.layout.dialog_alipay_scan and verifies that it contains three required child views.
 * bind checks them in order and throws a NullPointerException naming the first one missing. The
 * returned object holds no view references.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class DialogAlipayScanBinding {
  public static DialogAlipayScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlipayScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_alipay_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlipayScanBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null for either button breaks to the throw. A null for iv_qrcode, the last check, falls
    // off the block to the same throw with id already set.
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = (Button) Preconditions.findView(R.id.btn_go_pay, rootView);
      if (btnGoPay != null) {
      id = R.id.btn_scanned;
      Button btnScanned = (Button) Preconditions.findView(R.id.btn_scanned, rootView);
      if (btnScanned != null) {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) Preconditions.findView(R.id.iv_qrcode, rootView);
      if (ivQrcode != null) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Returned only when all three ids resolve. The root must be a LinearLayout or the cast
        // throws ClassCastException.
        return new DialogAlipayScanBinding();
      }
      } else {
        break missingId;
      }
      } else {
        break missingId;
      }
    }
    // Example: without btn_scanned, id holds R.id.btn_scanned, and that full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
