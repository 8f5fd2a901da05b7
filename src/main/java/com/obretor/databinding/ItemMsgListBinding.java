/*
 * Inflates the message list item layout and requires its item_time and item_title TextViews. bind
 * casts the root to LinearLayout first, then looks up the two children, recording each id
 * beforehand. It returns an empty binding on success. Otherwise it throws a NullPointerException
 * naming the missing child.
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

public final class ItemMsgListBinding {
  public static ItemMsgListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMsgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attaching by hand keeps rootView as the inflated item. attachToRoot true with a null root
    // throws at addView.
    View rootView = inflater.inflate(R.layout.item_msg_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemMsgListBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before children are checked.
      LinearLayout item = (LinearLayout) rootView;
      id = R.id.item_time;
      TextView itemTime = (TextView) Preconditions.findChildViewById(R.id.item_time, rootView);
      if (itemTime != null) {
        id = R.id.item_title;
        TextView itemTitle = (TextView) Preconditions.findChildViewById(R.id.item_title, rootView);
        if (itemTitle != null) {
          return new ItemMsgListBinding();
        }
        // Reached when item_time exists but item_title does not. id then holds R.id.item_title.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
