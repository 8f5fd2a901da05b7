/*
 * Wraps the views of the activity_step_gold layout in one object of typed, final references, so
 * callers do not repeat lookups. Callers either use one of the two inflate overloads, which
 * inflate the layout and then call bind, or hand an already inflated root straight to bind. bind
 * looks up each required id under the root in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, and it runs the constructor only when every lookup
 * succeeded.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityStepGoldBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnClock;

  @NonNull
  public final FrameLayout btnDrink;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView clockNum;

  @NonNull
  public final TextView drinkNum;

  @NonNull
  public final TextView gotoInvite;

  @NonNull
  public final LinearLayout gotoShop;

  @NonNull
  public final TextView gotoSignin;

  @NonNull
  public final TextView myEnergy;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ImageView progressHighlight;

  @NonNull
  public final ImageView progressThumb;

  @NonNull
  public final FrameLayout spineContainer;

  @NonNull
  public final TextView stepNum;

  /**
   * The root handed to bind, kept so the caller can reach the whole inflated tree.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the given references as they are, with no lookup or check of its own; bind is the path
   * that verifies each view exists before calling it.
   */
  public ActivityStepGoldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnClock, @NonNull FrameLayout btnDrink, @NonNull TextView btnRule,
      @NonNull TextView clockNum, @NonNull TextView drinkNum, @NonNull TextView gotoInvite,
      @NonNull LinearLayout gotoShop, @NonNull TextView gotoSignin, @NonNull TextView myEnergy,
      @NonNull ImageView progress, @NonNull FrameLayout progressFrame,
      @NonNull ImageView progressHighlight, @NonNull ImageView progressThumb,
      @NonNull FrameLayout spineContainer, @NonNull TextView stepNum) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnClock = btnClock;
    this.btnDrink = btnDrink;
    this.btnRule = btnRule;
    this.clockNum = clockNum;
    this.drinkNum = drinkNum;
    this.gotoInvite = gotoInvite;
    this.gotoShop = gotoShop;
    this.gotoSignin = gotoSignin;
    this.myEnergy = myEnergy;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.progressHighlight = progressHighlight;
    this.progressThumb = progressThumb;
    this.spineContainer = spineContainer;
    this.stepNum = stepNum;
  }

  @NonNull
  public static ActivityStepGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML get no container to be built
    // against until the root is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent; parent only supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_step_gold, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStepGoldBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error message below reports.
    int id;
    // Labeled block: a failed lookup breaks out of it to the error path, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, before any id is checked.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // Ids are checked in a fixed order, and id is set before each lookup. If both btn_back and
      // step_num were absent, the error would name btn_back because it comes first.
      id = R.id.bottom_layout;
      // A view of the wrong class under this id throws ClassCastException rather than the
      // NullPointerException used for absent ids; the same holds for every cast below.
      LinearLayout bottomLayout = (LinearLayout) Preconditions.findView(R.id.bottom_layout, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) Preconditions.findView(R.id.btn_back, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClock;
      FrameLayout btnClock = (FrameLayout) Preconditions.findView(R.id.btnClock, rootView);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btnDrink;
      FrameLayout btnDrink = (FrameLayout) Preconditions.findView(R.id.btnDrink, rootView);
      if (btnDrink == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = (TextView) Preconditions.findView(R.id.btn_rule, rootView);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.clock_num;
      TextView clockNum = (TextView) Preconditions.findView(R.id.clock_num, rootView);
      if (clockNum == null) {
        break missingId;
      }

      id = R.id.drink_num;
      TextView drinkNum = (TextView) Preconditions.findView(R.id.drink_num, rootView);
      if (drinkNum == null) {
        break missingId;
      }

      id = R.id.goto_invite;
      TextView gotoInvite = (TextView) Preconditions.findView(R.id.goto_invite, rootView);
      if (gotoInvite == null) {
        break missingId;
      }

      id = R.id.goto_shop;
      LinearLayout gotoShop = (LinearLayout) Preconditions.findView(R.id.goto_shop, rootView);
      if (gotoShop == null) {
        break missingId;
      }

      id = R.id.goto_signin;
      TextView gotoSignin = (TextView) Preconditions.findView(R.id.goto_signin, rootView);
      if (gotoSignin == null) {
        break missingId;
      }

      id = R.id.my_energy;
      TextView myEnergy = (TextView) Preconditions.findView(R.id.my_energy, rootView);
      if (myEnergy == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = (ImageView) Preconditions.findView(R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = (FrameLayout) Preconditions.findView(R.id.progress_frame, rootView);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.progress_highlight;
      ImageView progressHighlight = (ImageView) Preconditions.findView(R.id.progress_highlight, rootView);
      if (progressHighlight == null) {
        break missingId;
      }

      // progress_text, its left and right texts, spine_bottom_bg, step_num_bg_frame_layout and
      // toolbar_title are looked up only to confirm they exist. None is passed to the constructor,
      // yet a missing one still makes bind throw.
      id = R.id.progress_text;
      LinearLayout progressText = (LinearLayout) Preconditions.findView(R.id.progress_text, rootView);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_text_left;
      TextView progressTextLeft = (TextView) Preconditions.findView(R.id.progress_text_left, rootView);
      if (progressTextLeft == null) {
        break missingId;
      }

      id = R.id.progress_text_right;
      TextView progressTextRight = (TextView) Preconditions.findView(R.id.progress_text_right, rootView);
      if (progressTextRight == null) {
        break missingId;
      }

      id = R.id.progress_thumb;
      ImageView progressThumb = (ImageView) Preconditions.findView(R.id.progress_thumb, rootView);
      if (progressThumb == null) {
        break missingId;
      }

      id = R.id.spine_bottom_bg;
      ImageView spineBottomBg = (ImageView) Preconditions.findView(R.id.spine_bottom_bg, rootView);
      if (spineBottomBg == null) {
        break missingId;
      }

      id = R.id.spine_container;
      FrameLayout spineContainer = (FrameLayout) Preconditions.findView(R.id.spine_container, rootView);
      if (spineContainer == null) {
        break missingId;
      }

      id = R.id.step_num;
      TextView stepNum = (TextView) Preconditions.findView(R.id.step_num, rootView);
      if (stepNum == null) {
        break missingId;
      }

      id = R.id.step_num_bg_frame_layout;
      FrameLayout stepNumBgFrameLayout = (FrameLayout) Preconditions.findView(R.id.step_num_bg_frame_layout, rootView);
      if (stepNumBgFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) Preconditions.findView(R.id.toolbar_title, rootView);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null.
      return new ActivityStepGoldBinding(rootView0, rootView0, btnBack, btnClock,
          btnDrink, btnRule, clockNum, drinkNum, gotoInvite, gotoShop, gotoSignin, myEnergy,
          progress, progressFrame, progressHighlight, progressThumb, spineContainer, stepNum);
    }
    // getResourceName turns the numeric id back into its full resource name of the form
    // package:type/entry, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of LogUtil.prefix("") followed by that name; a
    // NullPointerException is thrown because the required view came back null.
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
