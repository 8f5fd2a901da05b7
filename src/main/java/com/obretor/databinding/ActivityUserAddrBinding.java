/*
 * Binds the activity_user_addr layout and keeps only its LinearLayout root. bind checks, in order,
 * that app_bar, the empty_view view, goto_add, recyclerView and toolbar exist under the root. On
 * the first miss it throws a NullPointerException with that id's resource name. The inflate
 * overloads inflate the layout and route the root through bind.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserAddrBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityUserAddrBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityUserAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_user_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // No cast here: empty_view is taken as a plain View and handed to EmptyViewBinding.bind,
      // which runs before goto_add is looked up.
      View emptyView = Preconditions.findView(R.id.empty_view, rootView);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding.bind(emptyView);

      id = R.id.goto_add;
      LinearLayout gotoAdd = (LinearLayout) Preconditions.findView(R.id.goto_add, rootView);
      if (gotoAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findView(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root is stored, and it must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityUserAddrBinding((LinearLayout) rootView);
    }
    // id names the first lookup that came back null, because it is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
