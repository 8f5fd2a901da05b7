/*
 * Inflates R.layout.dialog_bank_list and confirms that it contains the bank_list_view list. bind
 * throws a NullPointerException naming that id if it is absent, and a ClassCastException if the
 * root is not a LinearLayout. The returned object carries no view fields.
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

public final class DialogBankListBinding {
  public static DialogBankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBankListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBankListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There is a single check with no else, so a null list falls out of the block to the throw
    // with id set to R.id.bank_list_view.
    missingId: {
      id = R.id.bank_list_view;
      ListView bankListView = (ListView) Preconditions.findView(R.id.bank_list_view, rootView);
      if (bankListView != null) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Reached only when the list exists and the root cast to LinearLayout succeeded.
        return new DialogBankListBinding();
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.missingIdPrefix("").concat(missingId));
  }
}
