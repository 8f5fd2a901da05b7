/*
 * Holds typed references to the activity_user_invite layout's invite button, text container, list,
 * text view and toolbar, under a ScrollView root. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each id in order and, on the first null, throws a
 * NullPointerException with that id's resource name; otherwise it builds the binding.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserInviteBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final LinearLayout inviteText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root type is ScrollView here rather than LinearLayout, and bind casts to it.
   */
  @NonNull
  public final ScrollView rootView;

  public ActivityUserInviteBinding(@NonNull ScrollView rootView, @NonNull Button btnInvite,
      @NonNull LinearLayout inviteText, @NonNull RecyclerView recyclerView, @NonNull TextView tel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.inviteText = inviteText;
    this.recyclerView = recyclerView;
    this.tel = tel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = (Button) Preconditions.findView(R.id.btn_invite, rootView);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.invite_text;
      LinearLayout inviteText = (LinearLayout) Preconditions.findView(R.id.invite_text, rootView);
      if (inviteText == null) {
        break missingId;
      }

      // The recyclerView field is filled from the id recyclerViewChidren, so the field name and
      // the layout id differ; a layout without that exact id fails here even if it has an id named
      // recyclerView.
      id = R.id.recyclerViewChidren;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findView(R.id.recyclerViewChidren, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = (TextView) Preconditions.findView(R.id.tel, rootView);
      if (tel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the inflated root is any other type.
      return new ActivityUserInviteBinding((ScrollView) rootView, btnInvite, inviteText,
          recyclerView, tel, toolbar);
    }
    // id still holds the id whose lookup failed, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
