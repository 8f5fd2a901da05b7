/*
 * Inflates the asset trends list item layout and requires five TextView children: item_asset_type,
 * item_change_amount, item_remark, item_time and item_title. bind checks them in that order and
 * updates id before each lookup. The first null result leads to a NullPointerException naming that
 * id. A new empty binding is returned only after all five are found and the root cast to
 * LinearLayout succeeds.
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

public final class ItemAssetTrendsListBinding {
  public static ItemAssetTrendsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAssetTrendsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attaching is done separately so the returned binding wraps the inflated item. Passing true
    // with a null root throws at addView.
    View rootView = inflater.inflate(R.layout.item_asset_trends_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemAssetTrendsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_asset_type;
      TextView itemAssetType = (TextView) Preconditions.findChildViewById(R.id.item_asset_type, rootView);
      if (itemAssetType != null) {
        id = R.id.item_change_amount;
        TextView itemChangeAmount = (TextView) Preconditions.findChildViewById(R.id.item_change_amount, rootView);
        if (itemChangeAmount != null) {
          id = R.id.item_remark;
          TextView itemRemark = (TextView) Preconditions.findChildViewById(R.id.item_remark, rootView);
          if (itemRemark != null) {
            id = R.id.item_time;
            TextView itemTime = (TextView) Preconditions.findChildViewById(R.id.item_time, rootView);
            if (itemTime != null) {
              id = R.id.item_title;
              TextView itemTitle = (TextView) Preconditions.findChildViewById(R.id.item_title, rootView);
              if (itemTitle != null) {
                // The root is cast only after every child is found, so a missing child is reported
                // before a wrong root type would be.
                LinearLayout itemLayout = (LinearLayout) rootView;
                return new ItemAssetTrendsListBinding();
              }
            }
            // Reached when item_time or item_title is null. id already holds whichever of the two
            // failed.
            break missingId;
          }
        }
        // Reached when item_change_amount or item_remark is null. For example, if item_remark is
        // missing, id is R.id.item_remark here. A missing item_asset_type skips both breaks and
        // falls straight to the throw.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
