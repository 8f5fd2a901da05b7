/*
 * Inflates the project detail take list item layout and checks four children in order: item_image,
 * item_take_earning, item_take_time and item_title. bind assigns each id just before its lookup.
 * The first null result therefore leads to a NullPointerException naming that resource. An empty
 * binding is returned only after all four are found and the root cast to LinearLayout succeeds.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class ItemMyProjectDetailTakeListBinding {
  public static ItemMyProjectDetailTakeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyProjectDetailTakeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // rootView stays the inflated item since attaching is separate. A true flag with a null root
    // fails.
    View rootView = inflater.inflate(R.layout.item_my_project_detail_take_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemMyProjectDetailTakeListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = (ImageView) Preconditions.findChildViewById(R.id.item_image, rootView);
      if (itemImage != null) {
        id = R.id.item_take_earning;
        TextView itemTakeEarning = (TextView) Preconditions.findChildViewById(R.id.item_take_earning, rootView);
        if (itemTakeEarning != null) {
          id = R.id.item_take_time;
          TextView itemTakeTime = (TextView) Preconditions.findChildViewById(R.id.item_take_time, rootView);
          if (itemTakeTime != null) {
            id = R.id.item_title;
            TextView itemTitle = (TextView) Preconditions.findChildViewById(R.id.item_title, rootView);
            if (itemTitle != null) {
              // The root type is checked last, so any missing child is reported before a wrong
              // root type.
              LinearLayout item = (LinearLayout) rootView;
              return new ItemMyProjectDetailTakeListBinding();
            }
          }
        }
        // One break handles a null item_take_earning, item_take_time or item_title, since each
        // inner check falls through to it. For example, a missing item_take_time leaves id as
        // R.id.item_take_time.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
