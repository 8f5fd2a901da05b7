/*
 * Holds typed references to the fragment_shop layout: its root LinearLayout, a rule button, a
 * grid, a coin text, a ScrollView and a TabLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks seven child ids in order and builds the binding only when
 * every one is found. The first missing id stops bind with a NullPointerException naming it.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.wenyuai.top.R;

import com.google.android.material.tabs.TabLayout;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class FragmentShopBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A TextView bound from the id btn_rule.
   */
  @NonNull
  public final TextView ruleButton;

  /**
   * Bound from the id grid_shop.
   */
  @NonNull
  public final GridLayout shopGrid;

  /**
   * Bound from the id my_cc.
   */
  @NonNull
  public final TextView myCoinText;

  /**
   * A child bound from the id shopScrollView, separate from the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments follow bind's call order. btnRule and myCc are both TextViews, so swapping them
   * compiles but binds the wrong views.
   */
  public FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRule,
      @NonNull GridLayout gridShop, @NonNull TextView myCc, @NonNull ScrollView shopScrollView,
      @NonNull TabLayout tabLayout) {
    this.root = rootView;
    this.ruleButton = btnRule;
    this.shopGrid = gridShop;
    this.myCoinText = myCc;
    this.scrollView = shopScrollView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_rule;
      TextView btnRule = (TextView) Preconditions.findChildViewById(id, rootView);
      if (btnRule == null) {
        break missingId;
      }

      // cardView and shop_bg must exist for bind to succeed, though the binding keeps neither.
      id = R.id.cardView;
      CardView cardView = (CardView) Preconditions.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.grid_shop;
      GridLayout gridShop = (GridLayout) Preconditions.findChildViewById(id, rootView);
      if (gridShop == null) {
        break missingId;
      }

      id = R.id.my_cc;
      TextView myCc = (TextView) Preconditions.findChildViewById(id, rootView);
      if (myCc == null) {
        break missingId;
      }

      id = R.id.shop_bg;
      ImageView shopBg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (shopBg == null) {
        break missingId;
      }

      id = R.id.shopScrollView;
      ScrollView shopScrollView = (ScrollView) Preconditions.findChildViewById(id, rootView);
      if (shopScrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) Preconditions.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentShopBinding((LinearLayout) rootView, btnRule, gridShop, myCc,
          shopScrollView, tabLayout);
    }
    // Example: if tabLayout is missing, id is R.id.tabLayout, and the exception message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.message("").concat(missingId));
  }
}
