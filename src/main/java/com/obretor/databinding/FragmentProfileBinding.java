/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a ScrollView.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by id, casts it to its widget type and hands the found views to the constructor. The first
 * child that cannot be found ends bind with a NullPointerException naming its id, so no binding is
 * built from a partial layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.wenyuai.top.R;

import com.google.android.material.imageview.ShapeableImageView;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class FragmentProfileBinding {
  /**
   * Returned by getRoot. When built by bind it is the same object as scrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final ImageView settingButton;

  /**
   * Bound from the id cc.
   */
  @NonNull
  public final TextView ccText;

  @NonNull
  public final TextView freezeText;

  /**
   * Bound from the id goto_forest.
   */
  @NonNull
  public final ImageView forestButton;

  @NonNull
  public final GridLayout profileMenuGrid;

  /**
   * Bound from the id integral. The enclosing integralLayout is bound separately.
   */
  @NonNull
  public final TextView integralText;

  @NonNull
  public final LinearLayout integralLayout;

  /**
   * Bound from the id my_account. authText, authConstraint and avatarImage come from my_auth,
   * my_auth_constraint and my_avatar.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView authText;

  @NonNull
  public final ConstraintLayout authConstraint;

  /**
   * Must be a ShapeableImageView in the layout. A plain ImageView under my_avatar fails the cast
   * in bind.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Not a child lookup: bind casts the root itself, so this and rootView are the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout assetsParentLayout;

  /**
   * Bound from the id balance.
   */
  @NonNull
  public final TextView balanceText;

  /**
   * Bound from the id goto_vip.
   */
  @NonNull
  public final ImageView vipButton;

  /**
   * Arguments follow the order used in bind. Adjacent ImageView and TextView arguments such as
   * btnMsg and btnSetting can be swapped without a compile error, binding the wrong views.
   */
  public FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout assetsParentLayout, @NonNull TextView balance,
      @NonNull ImageView btnMsg, @NonNull ImageView btnSetting, @NonNull TextView cc,
      @NonNull TextView freeze, @NonNull ImageView gotoForest, @NonNull GridLayout gridProfileMenu,
      @NonNull TextView integral, @NonNull LinearLayout integralLayout, @NonNull TextView myAccount,
      @NonNull TextView myAuth, @NonNull ConstraintLayout myAuthConstraint,
      @NonNull ShapeableImageView myAvatar, @NonNull ScrollView scrollView, @NonNull ImageView vipButton) {
    this.rootView = rootView;
    this.assetsParentLayout = assetsParentLayout;
    this.balanceText = balance;
    this.messageButton = btnMsg;
    this.settingButton = btnSetting;
    this.ccText = cc;
    this.freezeText = freeze;
    this.forestButton = gotoForest;
    this.profileMenuGrid = gridProfileMenu;
    this.integralText = integral;
    this.integralLayout = integralLayout;
    this.accountText = myAccount;
    this.authText = myAuth;
    this.authConstraint = myAuthConstraint;
    this.avatarImage = myAvatar;
    this.scrollView = scrollView;
    this.vipButton = vipButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for the parent's
    // type. The root is added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView. A root of another type fails with ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // A break jumps past the return to the throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.assets_parent_layout;
      LinearLayout assetsParentLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (assetsParentLayout == null) {
        break missingId;
      }

      // background_image, bannerConstraint and tool_layout must exist for bind to succeed, though
      // the binding stores none of them.
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = (TextView) Preconditions.findChildViewById(id, rootView);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bannerConstraint;
      ConstraintLayout bannerConstraint = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (bannerConstraint == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.cc;
      TextView cc = (TextView) Preconditions.findChildViewById(id, rootView);
      if (cc == null) {
        break missingId;
      }

      id = R.id.freeze;
      TextView freeze = (TextView) Preconditions.findChildViewById(id, rootView);
      if (freeze == null) {
        break missingId;
      }

      id = R.id.goto_forest;
      ImageView gotoForest = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (gotoForest == null) {
        break missingId;
      }

      id = R.id.grid_profile_menu;
      GridLayout gridProfileMenu = (GridLayout) Preconditions.findChildViewById(id, rootView);
      if (gridProfileMenu == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = (TextView) Preconditions.findChildViewById(id, rootView);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      LinearLayout integralLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.my_account;
      TextView myAccount = (TextView) Preconditions.findChildViewById(id, rootView);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.my_auth;
      TextView myAuth = (TextView) Preconditions.findChildViewById(id, rootView);
      if (myAuth == null) {
        break missingId;
      }

      id = R.id.my_auth_constraint;
      ConstraintLayout myAuthConstraint = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (myAuthConstraint == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ShapeableImageView myAvatar = (ShapeableImageView) Preconditions.findChildViewById(id, rootView);
      if (myAvatar == null) {
        break missingId;
      }

      // No lookup and no null check here. id still holds my_avatar's value until tool_layout
      // replaces it.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tool_layout;
      ConstraintLayout toolLayout = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.goto_vip;
      ImageView vipButton = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (vipButton == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ScrollView) rootView, assetsParentLayout, balance, btnMsg,
          btnSetting, cc, freeze, gotoForest, gridProfileMenu, integral, integralLayout, myAccount,
          myAuth, myAuthConstraint, myAvatar, scrollView, vipButton);
    }
    // Example: if my_avatar is missing, id equals R.id.my_avatar and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.message("").concat(missingId));
  }
}
