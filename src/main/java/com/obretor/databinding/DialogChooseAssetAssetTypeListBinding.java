/*
 * Inflates R.layout.dialog_choose_asset_asset_type_list and verifies that it contains a list_view
 * child. bind throws a NullPointerException naming list_view when the child is absent. It returns
 * an object that holds no views.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class DialogChooseAssetAssetTypeListBinding {
  public static DialogChooseAssetAssetTypeListBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  public static DialogChooseAssetAssetTypeListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_asset_asset_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChooseAssetAssetTypeListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lone check has no else, so a null list falls out of the labeled block to the throw with
    // id set to R.id.list_view.
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) Preconditions.findView(R.id.list_view, rootView);
      if (listView != null) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Returned after the list is found. A root that is not a LinearLayout throws
        // ClassCastException on the line above.
        return new DialogChooseAssetAssetTypeListBinding();
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
