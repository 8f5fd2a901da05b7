/*
 * Binds R.layout.activity_userinfo_edit to a small holder exposing three child views and the root.
 * inflate creates the tree and hands it to bind. bind verifies four ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityUserinfoEditBinding {
  public final LinearLayout rootView;

  public final LinearLayout gotoAddr;

  public final ShapeableImageView myAvatar;

  public final Toolbar toolbar;

  public ActivityUserinfoEditBinding(LinearLayout rootView,
      LinearLayout gotoAddr, ShapeableImageView myAvatar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.gotoAddr = gotoAddr;
    this.myAvatar = myAvatar;
    this.toolbar = toolbar;
  }

  public static ActivityUserinfoEditBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityUserinfoEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_userinfo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserinfoEditBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null at any step breaks out with id naming that view. The last check, toolbar, falls off
    // the block to the same throw.
    missingId: {
      id = R.id.app_bar;
      // The app bar must exist but is not kept in the holder.
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar != null) {
      id = R.id.goto_addr;
      LinearLayout gotoAddr = (LinearLayout) Preconditions.findView(R.id.goto_addr, rootView);
      if (gotoAddr != null) {
      id = R.id.my_avatar;
      ShapeableImageView myAvatar = (ShapeableImageView) Preconditions.findView(R.id.my_avatar, rootView);
      if (myAvatar != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar != null) {
        // Reached only when all four lookups succeed. The root must be a LinearLayout or the cast
        // throws ClassCastException.
        return new ActivityUserinfoEditBinding((LinearLayout) rootView, gotoAddr, myAvatar,
            toolbar);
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
    // Example: with no my_avatar in the tree, id holds R.id.my_avatar, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
