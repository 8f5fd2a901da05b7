/*
 * Validates the activity_my_shop_detail layout: bind looks up nineteen child views by id, from
 * addr_detail to toolbar, and wraps the root LinearLayout in a binding only if all are found. None
 * of the found children are stored, so code using this binding must look up the address, delivery,
 * sum and timeline views again from rootView. The two inflate methods differ only in whether a
 * parent supplies layout params and receives the view.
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

public final class ActivityMyShopDetailBinding {
  /**
   * The only field, so each child view must be reached through it.
   */
  public final LinearLayout rootView;

  public ActivityMyShopDetailBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflates without a parent, so layout params on the XML root are ignored and nothing is
   * attached.
   */
  public static ActivityMyShopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyShopDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps root as the layout itself for bind; the
    // view is added afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyShopDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup casts before testing for null, so a view present under this id but of the
      // wrong class throws ClassCastException instead of the missing-view exception.
      id = R.id.addr_detail;
      TextView addrDetail = (TextView) Preconditions.findChildViewById(id, rootView);
      if (addrDetail == null) {
        break missingId;
      }

      id = R.id.addr_layout;
      LinearLayout addrLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.addr_mobile;
      TextView addrMobile = (TextView) Preconditions.findChildViewById(id, rootView);
      if (addrMobile == null) {
        break missingId;
      }

      id = R.id.addr_receiver;
      TextView addrReceiver = (TextView) Preconditions.findChildViewById(id, rootView);
      if (addrReceiver == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, so app_bar is checked only after the four addr
      // views; if addr_mobile and app_bar are both absent, only addr_mobile is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = (TextView) Preconditions.findChildViewById(id, rootView);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_number;
      TextView deliveryNumber = (TextView) Preconditions.findChildViewById(id, rootView);
      if (deliveryNumber == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) Preconditions.findChildViewById(id, rootView);
      if (num == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = (RecyclerView) Preconditions.findChildViewById(id, rootView);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = (TextView) Preconditions.findChildViewById(id, rootView);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) Preconditions.findChildViewById(id, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.sum_amount;
      TextView sumAmount = (TextView) Preconditions.findChildViewById(id, rootView);
      if (sumAmount == null) {
        break missingId;
      }

      id = R.id.sum_amount_layout;
      LinearLayout sumAmountLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (sumAmountLayout == null) {
        break missingId;
      }

      id = R.id.sum_energy;
      TextView sumEnergy = (TextView) Preconditions.findChildViewById(id, rootView);
      if (sumEnergy == null) {
        break missingId;
      }

      id = R.id.sum_energy_layout;
      LinearLayout sumEnergyLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (sumEnergyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Nothing found above is passed on, so the only effect of the nineteen lookups is to require
      // that those views exist with the expected types.
      return new ActivityMyShopDetailBinding((LinearLayout) rootView);
    }
    // Converts the failed id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
