/*
 * Gives the activity_my_project_detail layout a typed holder. The inflate methods build the layout
 * and call bind, which fetches the child views by id in a fixed order. bind then either constructs
 * the binding or throws an exception naming the first absent id. The app bar must be present for
 * bind to succeed, but it has no field.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.StringDecoder;
import obretor.core.Preconditions;

public final class ActivityMyProjectDetailBinding {
  public final LinearLayout rootView;

  public final TextView btnContract;

  public final ImageView image;

  public final TextView payAmount;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView totalEarning;

  public final TextView totalFee;

  /**
   * Assigns the root and the seven child references as given, without checks; bind calls it only
   * once all lookups have returned non-null.
   */
  public ActivityMyProjectDetailBinding(LinearLayout rootView,
      TextView btnContract, ImageView image, TextView payAmount,
      RecyclerView recyclerView, Toolbar toolbar,
      TextView totalEarning, TextView totalFee) {
    this.rootView = rootView;
    this.btnContract = btnContract;
    this.image = image;
    this.payAmount = payAmount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalEarning = totalEarning;
    this.totalFee = totalFee;
  }

  public static ActivityMyProjectDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyProjectDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching and then adds the view explicitly, so root
    // stays the layout itself for bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyProjectDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      TextView btnContract = (TextView) Preconditions.findChildViewById(id, rootView);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = (TextView) Preconditions.findChildViewById(id, rootView);
      if (payAmount == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others here, so renaming it in the layout means changing
      // R.id.recyclerView here as well.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = (TextView) Preconditions.findChildViewById(id, rootView);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = (TextView) Preconditions.findChildViewById(id, rootView);
      if (totalFee == null) {
        break missingId;
      }

      // Only a root whose class is LinearLayout passes this cast; any other root type throws
      // ClassCastException even after all lookups succeeded.
      return new ActivityMyProjectDetailBinding((LinearLayout) rootView, btnContract, image,
          payAmount, recyclerView, toolbar, totalEarning, totalFee);
    }
    // For example, if total_fee is absent but every earlier view exists, id equals R.id.total_fee
    // here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
