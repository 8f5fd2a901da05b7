/*
 * Wraps the activity_my_project_contract layout in an object whose public final fields point at
 * its child views, so callers can read those views without their own lookups. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up each required child by id
 * and throws an exception naming the first absent one; otherwise it passes the found views to the
 * constructor. The views app_bar, tv_partyA_label and tv_partyB_label must be present for bind to
 * succeed, but none of them gets a field.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.StringDecoder;
import obretor.core.Preconditions;

public final class ActivityMyProjectContractBinding {
  /**
   * Top view of the layout; bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  public final LinearLayout rootView;

  public final TextView bbName;

  public final TextView bbName2;

  public final TextView checkType;

  /**
   * Bound from the id check_type_2, which has an underscore before the digit, unlike bb_name2 or
   * real_name2.
   */
  public final TextView checkType2;

  public final TextView contractBgText;

  public final TextView createDate2;

  public final TextView createDate3;

  public final TextView endDate;

  public final ImageView image;

  public final TextView incomeFloor;

  public final TextView payAmount;

  public final TextView realName;

  public final TextView realName2;

  public final TextView startDate;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Stores the references exactly as passed, with no null or type checks; bind calls it only after
   * every lookup returned non-null, so a direct caller must give the same guarantee.
   */
  public ActivityMyProjectContractBinding(LinearLayout rootView,
      TextView bbName, TextView bbName2, TextView checkType,
      TextView checkType2, TextView contractBgText,
      TextView createDate2, TextView createDate3, TextView endDate,
      ImageView image, TextView incomeFloor, TextView payAmount,
      TextView realName, TextView realName2, TextView startDate,
      TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.bbName = bbName;
    this.bbName2 = bbName2;
    this.checkType = checkType;
    this.checkType2 = checkType2;
    this.contractBgText = contractBgText;
    this.createDate2 = createDate2;
    this.createDate3 = createDate3;
    this.endDate = endDate;
    this.image = image;
    this.incomeFloor = incomeFloor;
    this.payAmount = payAmount;
    this.realName = realName;
    this.realName2 = realName2;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static ActivityMyProjectContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyProjectContractBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that container
    // without adding the view; adding it below instead keeps root as the inflated layout itself,
    // which bind needs, rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_my_project_contract, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyProjectContractBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception code with id still holding the id last tried.
    missingId: {
      id = R.id.app_bar;
      // The cast runs before the null check, so a view with this id but of a different class
      // throws ClassCastException rather than the missing-view error.
      AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bb_name;
      TextView bbName = (TextView) Preconditions.findChildViewById(id, rootView);
      if (bbName == null) {
        break missingId;
      }

      id = R.id.bb_name2;
      TextView bbName2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (bbName2 == null) {
        break missingId;
      }

      id = R.id.check_type;
      TextView checkType = (TextView) Preconditions.findChildViewById(id, rootView);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.check_type_2;
      TextView checkType2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (checkType2 == null) {
        break missingId;
      }

      id = R.id.contract_bg_text;
      TextView contractBgText = (TextView) Preconditions.findChildViewById(id, rootView);
      if (contractBgText == null) {
        break missingId;
      }

      id = R.id.create_date2;
      TextView createDate2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (createDate2 == null) {
        break missingId;
      }

      id = R.id.create_date3;
      TextView createDate3 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (createDate3 == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = (TextView) Preconditions.findChildViewById(id, rootView);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.income_floor;
      TextView incomeFloor = (TextView) Preconditions.findChildViewById(id, rootView);
      if (incomeFloor == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = (TextView) Preconditions.findChildViewById(id, rootView);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = (TextView) Preconditions.findChildViewById(id, rootView);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name2;
      TextView realName2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (realName2 == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = (TextView) Preconditions.findChildViewById(id, rootView);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) Preconditions.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups follow the id names in alphabetical order, so when several views are absent the
      // message names the earliest; with both bb_name and tv_partyB_label absent, the break at
      // bb_name fires first and only bb_name is reported.
      id = R.id.tv_partyA_label;
      TextView tvPartyALabel = (TextView) Preconditions.findChildViewById(id, rootView);
      if (tvPartyALabel == null) {
        break missingId;
      }

      id = R.id.tv_partyB_label;
      TextView tvPartyBLabel = (TextView) Preconditions.findChildViewById(id, rootView);
      if (tvPartyBLabel == null) {
        break missingId;
      }

      // Only the sixteen child views kept as fields, plus the root, reach the constructor; the
      // three other views were found above just to prove they exist.
      return new ActivityMyProjectContractBinding((LinearLayout) rootView, bbName, bbName2,
          checkType, checkType2, contractBgText, createDate2, createDate3, endDate, image,
          incomeFloor, payAmount, realName, realName2, startDate, title, toolbar);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the text the decoder returns, and the result reaches the
    // caller of bind or inflate as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
