/*
 * Holds references to the views of R.layout.activity_vip, whose root is a ScrollView. The inflate
 * overloads inflate the layout and delegate to bind. bind checks seven child ids in a fixed order
 * and builds the holder only when all are present. It throws a NullPointerException naming the
 * first missing id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityVipBinding {
  /**
   * The layout root. The cast in bind requires it to be a ScrollView, not a LinearLayout as in the
   * other holders.
   */
  public final ScrollView rootView;

  public final ImageView myAvatar;

  public final TextView myIntegral;

  public final TextView myName;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final ImageView vipCard;

  public ActivityVipBinding(ScrollView rootView, ImageView myAvatar,
      TextView myIntegral, TextView myName, RecyclerView recyclerView,
      Toolbar toolbar, ImageView vipCard) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myIntegral = myIntegral;
    this.myName = myName;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.vipCard = vipCard;
  }

  public static ActivityVipBinding inflate(LayoutInflater inflater) {
    // Returns a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static ActivityVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params because attachToRoot is false. Pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null breaks out with id set to the view just sought. If only the final vip_card lookup
    // is null, control falls out of the block to the same throw.
    missingId: {
      id = R.id.my_avatar;
      ImageView myAvatar = (ImageView) Preconditions.findView(R.id.my_avatar, rootView);
      if (myAvatar != null) {
      id = R.id.my_integral;
      TextView myIntegral = (TextView) Preconditions.findView(R.id.my_integral, rootView);
      if (myIntegral != null) {
      id = R.id.my_name;
      TextView myName = (TextView) Preconditions.findView(R.id.my_name, rootView);
      if (myName != null) {
      id = R.id.privileges_container;
      // privileges_container is required for bind to succeed but is not stored in the holder.
      LinearLayout privilegesContainer = (LinearLayout) Preconditions.findView(R.id.privileges_container, rootView);
      if (privilegesContainer != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findView(R.id.recyclerView, rootView);
      if (recyclerView != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar != null) {
      id = R.id.vip_card;
      ImageView vipCard = (ImageView) Preconditions.findView(R.id.vip_card, rootView);
      if (vipCard != null) {
        // Runs only after all seven lookups succeed. A root that is not a ScrollView throws
        // ClassCastException here.
        return new ActivityVipBinding((ScrollView) rootView, myAvatar, myIntegral, myName,
            recyclerView, toolbar, vipCard);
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
    // Example: if recyclerView is absent, the four earlier lookups succeeded and the message names
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
