/*
 * Inflates the running project item layout and requires its item_amount, item_time and item_title
 * TextViews, in that order. bind sets id before each lookup, returns an empty binding when all are
 * found and the root is a LinearLayout, and otherwise throws a NullPointerException with the
 * missing id's resource name.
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

public final class ItemMyProjectRunningBinding {
  public static ItemMyProjectRunningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyProjectRunningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attaching is done by hand so rootView remains the inflated item. A true attachToRoot with a
    // null root fails at addView.
    View rootView = inflater.inflate(R.layout.item_my_project_running, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemMyProjectRunningBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = (TextView) Preconditions.findChildViewById(R.id.item_amount, rootView);
      if (itemAmount != null) {
        id = R.id.item_time;
        TextView itemTime = (TextView) Preconditions.findChildViewById(R.id.item_time, rootView);
        if (itemTime != null) {
          id = R.id.item_title;
          TextView itemTitle = (TextView) Preconditions.findChildViewById(R.id.item_title, rootView);
          if (itemTitle != null) {
            // The root is cast last, so it is checked only after all three children exist.
            LinearLayout item = (LinearLayout) rootView;
            return new ItemMyProjectRunningBinding();
          }
        }
        // Reached when item_time or item_title is null. For example, a missing item_time leaves id
        // as R.id.item_time.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
