/*
 * Binds the activity_project_detail layout. inflate builds it and calls bind, which looks up
 * twenty-four child views by id in alphabetical order and passes twenty-three of them, with the
 * root, to the constructor. The toolbar_title view must exist but gets no field. A missing view
 * stops bind at its lookup and the exception names that id, while a view of the wrong class fails
 * at its cast.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.wenyuai.top.R;

import obretor.core.StringDecoder;
import obretor.core.Preconditions;

public final class ActivityProjectDetailBinding {
  /**
   * The layout's root, taken from bind's argument by a LinearLayout cast.
   */
  public final LinearLayout rootView;

  /**
   * Bound as an ImageView, so this control is an image view rather than a Button.
   */
  public final ImageView btnBack;

  public final Button btnSubmit;

  public final TextView canMaxNum;

  public final TextView cateType;

  public final TextView checkType;

  public final TextView compAlready;

  public final TextView compNum;

  public final TextView content;

  public final ImageView detailImage;

  public final TextView giveDesc;

  public final TextView incomeFloorStr;

  public final TextView num;

  /**
   * Both numAdd and numSub are bound as ConstraintLayout containers, so a layout change that turns
   * either into another view class would fail its cast in bind.
   */
  public final ConstraintLayout numAdd;

  public final ConstraintLayout numSub;

  public final TextView price;

  /**
   * Its id is camel-case, as is canMaxNum's, while the other ids here use underscores.
   */
  public final ScrollView projectDetailScrollView;

  public final TextView putDaysStr;

  public final LinearLayout redpackLayout;

  public final TextView remark;

  public final TextView sku1;

  public final TextView sku2;

  public final TextView sku3;

  public final TextView title;

  /**
   * Takes the root plus twenty-three child views in the order bind finds them, stores each
   * reference unchanged and performs no checks of its own.
   */
  public ActivityProjectDetailBinding(LinearLayout rootView, ImageView btnBack,
      Button btnSubmit, TextView canMaxNum, TextView cateType,
      TextView checkType, TextView compAlready, TextView compNum,
      TextView content, ImageView detailImage, TextView giveDesc,
      TextView incomeFloorStr, TextView num, ConstraintLayout numAdd,
      ConstraintLayout numSub, TextView price,
      ScrollView projectDetailScrollView, TextView putDaysStr,
      LinearLayout redpackLayout, TextView remark, TextView sku1,
      TextView sku2, TextView sku3, TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.canMaxNum = canMaxNum;
    this.cateType = cateType;
    this.checkType = checkType;
    this.compAlready = compAlready;
    this.compNum = compNum;
    this.content = content;
    this.detailImage = detailImage;
    this.giveDesc = giveDesc;
    this.incomeFloorStr = incomeFloorStr;
    this.num = num;
    this.numAdd = numAdd;
    this.numSub = numSub;
    this.price = price;
    this.projectDetailScrollView = projectDetailScrollView;
    this.putDaysStr = putDaysStr;
    this.redpackLayout = redpackLayout;
    this.remark = remark;
    this.sku1 = sku1;
    this.sku2 = sku2;
    this.sku3 = sku3;
    this.title = title;
  }

  /**
   * Inflates with no parent, which drops the layout params on the XML root and attaches nothing.
   */
  public static ActivityProjectDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProjectDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params while
    // keeping root as the inflated layout, which bind expects; attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // attachToParent true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProjectDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the lookup that came
    // back null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // Unlike btnBack, this control is cast to Button, so a plain TextView placed under this id
      // would throw ClassCastException.
      Button btnSubmit = (Button) Preconditions.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.canMaxNum;
      TextView canMaxNum = (TextView) Preconditions.findChildViewById(id, rootView);
      if (canMaxNum == null) {
        break missingId;
      }

      id = R.id.cate_type;
      TextView cateType = (TextView) Preconditions.findChildViewById(id, rootView);
      if (cateType == null) {
        break missingId;
      }

      id = R.id.check_type;
      TextView checkType = (TextView) Preconditions.findChildViewById(id, rootView);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.comp_already;
      TextView compAlready = (TextView) Preconditions.findChildViewById(id, rootView);
      if (compAlready == null) {
        break missingId;
      }

      id = R.id.comp_num;
      TextView compNum = (TextView) Preconditions.findChildViewById(id, rootView);
      if (compNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) Preconditions.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.give_desc;
      TextView giveDesc = (TextView) Preconditions.findChildViewById(id, rootView);
      if (giveDesc == null) {
        break missingId;
      }

      id = R.id.income_floor_str;
      TextView incomeFloorStr = (TextView) Preconditions.findChildViewById(id, rootView);
      if (incomeFloorStr == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) Preconditions.findChildViewById(id, rootView);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_add;
      ConstraintLayout numAdd = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_sub;
      ConstraintLayout numSub = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (numSub == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) Preconditions.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      // Any view under this id that is not a ScrollView or one of its subclasses fails this cast.
      id = R.id.projectDetailScrollView;
      ScrollView projectDetailScrollView = (ScrollView) Preconditions.findChildViewById(id, rootView);
      if (projectDetailScrollView == null) {
        break missingId;
      }

      id = R.id.put_days_str;
      TextView putDaysStr = (TextView) Preconditions.findChildViewById(id, rootView);
      if (putDaysStr == null) {
        break missingId;
      }

      id = R.id.redpack_layout;
      LinearLayout redpackLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (redpackLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) Preconditions.findChildViewById(id, rootView);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sku1;
      TextView sku1 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (sku1 == null) {
        break missingId;
      }

      id = R.id.sku2;
      TextView sku2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (sku2 == null) {
        break missingId;
      }

      id = R.id.sku3;
      TextView sku3 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (sku3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) Preconditions.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // This lookup runs last, so its absence is reported only when all twenty-three earlier views
      // were found.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbarTitle is not passed on here, and the root cast means a layout whose top view is not
      // a LinearLayout throws ClassCastException only after all twenty-four lookups succeeded.
      return new ActivityProjectDetailBinding((LinearLayout) rootView, btnBack, btnSubmit,
          canMaxNum, cateType, checkType, compAlready, compNum, content, detailImage, giveDesc,
          incomeFloorStr, num, numAdd, numSub, price, projectDetailScrollView, putDaysStr,
          redpackLayout, remark, sku1, sku2, sku3, title);
    }
    // For example, if sku2 is absent, the sku1 check passes, the sku2 break fires, and the message
    // ends with the full resource name of R.id.sku2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
