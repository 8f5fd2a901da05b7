/*
 * Inflates the invite list item layout and checks for its item_name and item_time TextViews, in
 * that order. bind returns an empty binding when both are present and the root is a LinearLayout.
 * When a lookup returns null, it throws a NullPointerException that names the id being sought.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class ItemInviteChidrenListBinding {
  public static ItemInviteChidrenListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInviteChidrenListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // rootView is the inflated item because attaching is done separately. A true attachToRoot
    // requires a non-null root.
    View rootView = inflater.inflate(R.layout.item_invite_chidren_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemInviteChidrenListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) Preconditions.findChildViewById(R.id.item_name, rootView);
      if (itemName != null) {
        id = R.id.item_time;
        TextView itemTime = (TextView) Preconditions.findChildViewById(R.id.item_time, rootView);
        if (itemTime != null) {
          LinearLayout itemLayout = (LinearLayout) rootView;
          return new ItemInviteChidrenListBinding();
        }
        // Reached when item_name is present but item_time is missing, so the message names
        // item_time. A missing item_name skips this break and falls straight to the throw.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
