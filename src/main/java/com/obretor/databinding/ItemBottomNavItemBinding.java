/*
 * Inflates the bottom navigation item layout and checks for its custom_icon ImageView and
 * custom_text TextView. bind returns an empty binding only when both are present and the root is a
 * LinearLayout. Otherwise a missing child produces a NullPointerException naming that child's id,
 * which comes from the last value assigned to id.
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

public final class ItemBottomNavItemBinding {
  public static ItemBottomNavItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomNavItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // rootView remains the inflated item, not root, because attaching happens below. A true flag
    // with a null root fails.
    View rootView = inflater.inflate(R.layout.item_bottom_nav_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemBottomNavItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.custom_icon;
      ImageView customIcon = (ImageView) Preconditions.findChildViewById(R.id.custom_icon, rootView);
      if (customIcon != null) {
        id = R.id.custom_text;
        TextView customText = (TextView) Preconditions.findChildViewById(R.id.custom_text, rootView);
        if (customText != null) {
          LinearLayout itemLayout = (LinearLayout) rootView;
          return new ItemBottomNavItemBinding();
        }
        // Reached when custom_icon exists but custom_text does not. id is then R.id.custom_text.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
