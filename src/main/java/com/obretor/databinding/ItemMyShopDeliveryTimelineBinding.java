/*
 * Inflates the delivery timeline item layout and requires item_context and item_time TextViews
 * plus a TimelineView with id timeline. bind checks them in that order, recording each id before
 * the lookup. It returns an empty binding when all three exist and the root is a LinearLayout.
 * Otherwise a NullPointerException names the first missing id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.github.vipulasri.timelineview.TimelineView;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class ItemMyShopDeliveryTimelineBinding {
  public static ItemMyShopDeliveryTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyShopDeliveryTimelineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // rootView is the inflated item, not root, because attaching happens below. A true
    // attachToRoot needs a non-null root.
    View rootView = inflater.inflate(R.layout.item_my_shop_delivery_timeline, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemMyShopDeliveryTimelineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_context;
      TextView itemContext = (TextView) Preconditions.findChildViewById(R.id.item_context, rootView);
      if (itemContext != null) {
        id = R.id.item_time;
        TextView itemTime = (TextView) Preconditions.findChildViewById(R.id.item_time, rootView);
        if (itemTime != null) {
          id = R.id.timeline;
          // The found view must be a TimelineView, or this cast throws ClassCastException, which
          // is not the NullPointerException used for missing views.
          TimelineView timeline = (TimelineView) Preconditions.findChildViewById(R.id.timeline, rootView);
          if (timeline != null) {
            LinearLayout item = (LinearLayout) rootView;
            return new ItemMyShopDeliveryTimelineBinding();
          }
        }
        // Reached when item_time or timeline is null. If timeline is missing, id is R.id.timeline.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
