/*
 * Inflates the about-us list item layout and checks that it has an item_image and an item_title
 * child, then returns a binding object that holds no views. inflate passes the new view to bind,
 * and bind sets id just before each lookup, so a null result makes the exception name that exact
 * resource.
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

public final class ItemAboutUsListBinding {
  public static ItemAboutUsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAboutUsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating with false and adding the view afterwards keeps rootView as the inflated layout,
    // not root. Passing attachToRoot true with a null root fails at addView.
    View rootView = inflater.inflate(R.layout.item_about_us_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemAboutUsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = (ImageView) Preconditions.findChildViewById(R.id.item_image, rootView);
      if (itemImage != null) {
        // The root view must be a LinearLayout, or this cast throws ClassCastException after
        // item_image has been found.
        LinearLayout itemLayout = (LinearLayout) rootView;
        id = R.id.item_title;
        TextView itemTitle = (TextView) Preconditions.findChildViewById(R.id.item_title, rootView);
        if (itemTitle != null) {
          return new ItemAboutUsListBinding();
        }
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
