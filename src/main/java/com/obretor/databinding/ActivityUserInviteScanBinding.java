/*
 * Holds typed references to the save button, image view and toolbar of the
 * activity_user_invite_scan layout under its ScrollView root. inflate builds the layout and calls
 * bind. bind looks up btn_save, qrcode and toolbar in that order and throws a NullPointerException
 * naming the first one missing. The constructor only stores what bind found.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserInviteScanBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView rootView;

  public ActivityUserInviteScanBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull ImageView qrcode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.qrcode = qrcode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserInviteScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInviteScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_user_invite_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInviteScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if qrcode and toolbar were both absent, the error would
      // name qrcode.
      id = R.id.btn_save;
      Button btnSave = (Button) Preconditions.findView(R.id.btn_save, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = (ImageView) Preconditions.findView(R.id.qrcode, rootView);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ScrollView or
      // the cast throws.
      return new ActivityUserInviteScanBinding((ScrollView) rootView, btnSave, qrcode, toolbar);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
