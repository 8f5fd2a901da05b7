/*
 * Inflates the guide item layout and checks its ivArrow ImageView and its tvDetail and tvTitle
 * TextViews, in that order. bind sets id before each lookup, so a null result can be reported by
 * its resource name. Success returns an empty binding. Failure throws a NullPointerException whose
 * message ends with that name.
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

public final class ItemGuideBinding {
  public static ItemGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adding the view by hand keeps the inflated item as rootView. attachToRoot true requires a
    // non-null root.
    View rootView = inflater.inflate(R.layout.item_guide, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) Preconditions.findChildViewById(R.id.ivArrow, rootView);
      if (ivArrow != null) {
        // The root view must be a LinearLayout. The cast happens only after ivArrow is found.
        LinearLayout itemLayout = (LinearLayout) rootView;
        id = R.id.tvDetail;
        TextView tvDetail = (TextView) Preconditions.findChildViewById(R.id.tvDetail, rootView);
        if (tvDetail != null) {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView) Preconditions.findChildViewById(R.id.tvTitle, rootView);
          if (tvTitle != null) {
            return new ItemGuideBinding();
          }
        }
        // Catches a null tvDetail or a null tvTitle, with id already set to the one that failed.
        // For example, a missing tvTitle leaves id as R.id.tvTitle.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
