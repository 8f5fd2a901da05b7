/*
 * Inflates the finished shop item layout and checks an item_image ImageView, an item_layout
 * LinearLayout and an item_shop_name TextView, in that order. bind assigns id before each lookup.
 * It returns an empty binding only when all three exist and the root is also a LinearLayout.
 * Otherwise it throws a NullPointerException naming the missing child.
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

public final class ItemMyShopFinishBinding {
  public static ItemMyShopFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyShopFinishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attaching separately keeps rootView as the inflated item. A true attachToRoot requires a
    // non-null root.
    View rootView = inflater.inflate(R.layout.item_my_shop_finish, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemMyShopFinishBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = (ImageView) Preconditions.findChildViewById(R.id.item_image, rootView);
      if (itemImage != null) {
        id = R.id.item_layout;
        // item_layout is a child found by id, separate from the root LinearLayout cast below.
        LinearLayout itemLayout = (LinearLayout) Preconditions.findChildViewById(R.id.item_layout, rootView);
        if (itemLayout != null) {
          id = R.id.item_shop_name;
          TextView itemShopName = (TextView) Preconditions.findChildViewById(R.id.item_shop_name, rootView);
          if (itemShopName != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ItemMyShopFinishBinding();
          }
        }
        // Handles a null item_layout or item_shop_name. For example, a missing item_shop_name
        // leaves id as R.id.item_shop_name, so the message names it.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
