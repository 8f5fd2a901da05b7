/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SmartRefreshLayout. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, casts it to its expected widget type
 * and passes the found views to the constructor. A child that cannot be found stops bind at once
 * with a NullPointerException naming its id, so a binding only exists when every checked view is
 * present. The fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * Instances come from bind or the inflate methods. Several fields carry names that differ from
 * their layout ids, and the constructor maps each id-named argument onto its field.
 */
public final class FragmentHomeBinding {
  /**
   * The inflated layout root, returned by getRoot. When built by bind it is the same object as
   * refreshRoot.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Bound from the id btn_goto_forest.
   */
  @NonNull
  public final LinearLayout forestButton;

  /**
   * Bound from the id btn_goto_service.
   */
  @NonNull
  public final LinearLayout serviceButton;

  /**
   * Bound from the id btn_goto_sign_in. This is a different view from signInLayout, which has its
   * own id.
   */
  @NonNull
  public final LinearLayout signInButton;

  /**
   * Bound from the id goto_season.
   */
  @NonNull
  public final ImageView gotoSeasonIcon;

  @NonNull
  public final GridLayout gridMenu;

  /**
   * Bound from the id home_marquee_text.
   */
  @NonNull
  public final TextView marqueeText;

  /**
   * Bound from the id home_marquee_text_right_icon.
   */
  @NonNull
  public final ImageView marqueeRightIcon;

  @NonNull
  public final LinearLayout projectHomeLayout;

  @NonNull
  public final RecyclerView projectHomeRecycler;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it refers to the same
   * SmartRefreshLayout as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshRoot;

  /**
   * Bound from the service_badge id.
   */
  @NonNull
  public final TextView noticeBadgeText;

  @NonNull
  public final LinearLayout signInLayout;

  /**
   * Each of the three task cards has six views: background, award, layout, progress, title and
   * status. They are bound from ids prefixed task1_, task2_ and task3_.
   */
  @NonNull
  public final ImageView task1CardBg;

  /**
   * Bound from the id task1_card_give. The task2 and task3 award fields follow the same card_give
   * pattern.
   */
  @NonNull
  public final TextView task1CardAward;

  @NonNull
  public final FrameLayout task1CardLayout;

  @NonNull
  public final TextView task1CardProgress;

  @NonNull
  public final TextView task1CardTitle;

  @NonNull
  public final TextView task1StatusText;

  @NonNull
  public final ImageView task2CardBg;

  @NonNull
  public final TextView task2CardAward;

  @NonNull
  public final FrameLayout task2CardLayout;

  @NonNull
  public final TextView task2CardProgress;

  @NonNull
  public final TextView task2CardTitle;

  @NonNull
  public final TextView task2StatusText;

  @NonNull
  public final ImageView task3CardBg;

  @NonNull
  public final TextView task3CardAward;

  /**
   * Declared among the task3 fields but bound from ai_layout, the first id bind checks.
   */
  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final FrameLayout task3CardLayout;

  @NonNull
  public final TextView task3CardProgress;

  @NonNull
  public final TextView task3CardTitle;

  @NonNull
  public final TextView task3StatusText;

  @NonNull
  public final LinearLayout taskLayout;

  /**
   * Bound from the id viewPagerActivity.
   */
  @NonNull
  public final ViewPager2 activityPager;

  /**
   * Bound from the id btn_goto_assettrends.
   */
  @NonNull
  public final LinearLayout assetTrendsButton;

  /**
   * Bound from the id viewPagerBanner.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * Bound from the id viewPagerNewbieChannel.
   */
  @NonNull
  public final ViewPager2 newbieChannelPager;

  /**
   * Arguments are named after the layout ids and stored under the field names. Many arguments
   * share a type, so swapping two LinearLayout or TextView arguments still compiles but binds the
   * wrong view. The argument order must therefore match the call in bind.
   */
  public FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout aiLayout,
      @NonNull LinearLayout btnGotoAssettrends, @NonNull LinearLayout btnGotoForest,
      @NonNull LinearLayout btnGotoService, @NonNull LinearLayout btnGotoSignIn,
      @NonNull ImageView gotoSeason, @NonNull GridLayout gridMenu,
      @NonNull TextView homeMarqueeText, @NonNull ImageView homeMarqueeTextRightIcon,
      @NonNull LinearLayout projectHomeLayout, @NonNull RecyclerView projectHomeRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView serviceBadge,
      @NonNull LinearLayout signInLayout, @NonNull ImageView task1CardBg,
      @NonNull TextView task1CardGive, @NonNull FrameLayout task1CardLayout,
      @NonNull TextView task1CardProgress, @NonNull TextView task1CardTitle,
      @NonNull TextView task1StatusText, @NonNull ImageView task2CardBg,
      @NonNull TextView task2CardGive, @NonNull FrameLayout task2CardLayout,
      @NonNull TextView task2CardProgress, @NonNull TextView task2CardTitle,
      @NonNull TextView task2StatusText, @NonNull ImageView task3CardBg,
      @NonNull TextView task3CardGive, @NonNull FrameLayout task3CardLayout,
      @NonNull TextView task3CardProgress, @NonNull TextView task3CardTitle,
      @NonNull TextView task3StatusText, @NonNull LinearLayout taskLayout,
      @NonNull ViewPager2 viewPagerActivity, @NonNull ViewPager2 viewpagerBanner,
      @NonNull ViewPager2 viewPagerNewbieChannel) {
    // When built by bind, rootView and refreshLayout are the same object.
    this.rootView = rootView;
    this.aiLayout = aiLayout;
    this.assetTrendsButton = btnGotoAssettrends;
    this.forestButton = btnGotoForest;
    this.serviceButton = btnGotoService;
    this.signInButton = btnGotoSignIn;
    this.gotoSeasonIcon = gotoSeason;
    this.gridMenu = gridMenu;
    this.marqueeText = homeMarqueeText;
    this.marqueeRightIcon = homeMarqueeTextRightIcon;
    this.projectHomeLayout = projectHomeLayout;
    this.projectHomeRecycler = projectHomeRecycler;
    this.refreshRoot = refreshLayout;
    this.noticeBadgeText = serviceBadge;
    this.signInLayout = signInLayout;
    this.task1CardBg = task1CardBg;
    this.task1CardAward = task1CardGive;
    this.task1CardLayout = task1CardLayout;
    this.task1CardProgress = task1CardProgress;
    this.task1CardTitle = task1CardTitle;
    this.task1StatusText = task1StatusText;
    this.task2CardBg = task2CardBg;
    this.task2CardAward = task2CardGive;
    this.task2CardLayout = task2CardLayout;
    this.task2CardProgress = task2CardProgress;
    this.task2CardTitle = task2CardTitle;
    this.task2StatusText = task2StatusText;
    this.task3CardBg = task3CardBg;
    this.task3CardAward = task3CardGive;
    this.task3CardLayout = task3CardLayout;
    this.task3CardProgress = task3CardProgress;
    this.task3CardTitle = task3CardTitle;
    this.task3StatusText = task3StatusText;
    this.taskLayout = taskLayout;
    this.activityPager = viewPagerActivity;
    this.bannerPager = viewpagerBanner;
    this.newbieChannelPager = viewPagerNewbieChannel;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root, which a fragment would hand back as its view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true.
   * parent may be null only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the root detached. As a result, the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Requires rootView to be a SmartRefreshLayout holding the fragment_home children. A root of
   * another type fails its cast with ClassCastException, and a found view of the wrong widget type
   * fails the same way at its own cast.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below. id
    // always holds the id of the most recent lookup, which is the one that failed.
    missingId: {
      id = R.id.ai_layout;
      LinearLayout aiLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (aiLayout == null) {
        break missingId;
      }

      // background_image, bannerConstraint, function_row, leftIcon, service_icon and
      // tvWelfareTitle are checked but not passed to the constructor. Removing any of them from
      // the layout still makes bind throw.
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bannerConstraint;
      ConstraintLayout bannerConstraint = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (bannerConstraint == null) {
        break missingId;
      }

      id = R.id.btn_goto_assettrends;
      LinearLayout btnGotoAssettrends = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (btnGotoAssettrends == null) {
        break missingId;
      }

      id = R.id.btn_goto_forest;
      LinearLayout btnGotoForest = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (btnGotoForest == null) {
        break missingId;
      }

      id = R.id.btn_goto_service;
      LinearLayout btnGotoService = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (btnGotoService == null) {
        break missingId;
      }

      id = R.id.btn_goto_sign_in;
      LinearLayout btnGotoSignIn = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (btnGotoSignIn == null) {
        break missingId;
      }

      id = R.id.function_row;
      ConstraintLayout functionRow = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (functionRow == null) {
        break missingId;
      }

      id = R.id.goto_season;
      ImageView gotoSeason = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (gotoSeason == null) {
        break missingId;
      }

      id = R.id.grid_menu;
      GridLayout gridMenu = (GridLayout) Preconditions.findChildViewById(id, rootView);
      if (gridMenu == null) {
        break missingId;
      }

      id = R.id.home_marquee_text;
      TextView homeMarqueeText = (TextView) Preconditions.findChildViewById(id, rootView);
      if (homeMarqueeText == null) {
        break missingId;
      }

      id = R.id.home_marquee_text_right_icon;
      ImageView homeMarqueeTextRightIcon = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (homeMarqueeTextRightIcon == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.project_home_layout;
      LinearLayout projectHomeLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (projectHomeLayout == null) {
        break missingId;
      }

      id = R.id.project_home_recycler;
      RecyclerView projectHomeRecycler = (RecyclerView) Preconditions.findChildViewById(id, rootView);
      if (projectHomeRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root, cast directly with no lookup or null check. id keeps
      // project_home_recycler's value, but no break can happen before service_badge overwrites it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.service_badge;
      TextView serviceBadge = (TextView) Preconditions.findChildViewById(id, rootView);
      if (serviceBadge == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      LinearLayout signInLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.task1_card_bg;
      ImageView task1CardBg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (task1CardBg == null) {
        break missingId;
      }

      id = R.id.task1_card_give;
      TextView task1CardGive = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task1CardGive == null) {
        break missingId;
      }

      id = R.id.task1_card_layout;
      FrameLayout task1CardLayout = (FrameLayout) Preconditions.findChildViewById(id, rootView);
      if (task1CardLayout == null) {
        break missingId;
      }

      id = R.id.task1_card_progress;
      TextView task1CardProgress = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task1CardProgress == null) {
        break missingId;
      }

      id = R.id.task1_card_title;
      TextView task1CardTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task1CardTitle == null) {
        break missingId;
      }

      id = R.id.task1_status_text;
      TextView task1StatusText = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task1StatusText == null) {
        break missingId;
      }

      id = R.id.task2_card_bg;
      ImageView task2CardBg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (task2CardBg == null) {
        break missingId;
      }

      id = R.id.task2_card_give;
      TextView task2CardGive = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task2CardGive == null) {
        break missingId;
      }

      id = R.id.task2_card_layout;
      FrameLayout task2CardLayout = (FrameLayout) Preconditions.findChildViewById(id, rootView);
      if (task2CardLayout == null) {
        break missingId;
      }

      id = R.id.task2_card_progress;
      TextView task2CardProgress = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task2CardProgress == null) {
        break missingId;
      }

      id = R.id.task2_card_title;
      TextView task2CardTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task2CardTitle == null) {
        break missingId;
      }

      id = R.id.task2_status_text;
      TextView task2StatusText = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task2StatusText == null) {
        break missingId;
      }

      id = R.id.task3_card_bg;
      ImageView task3CardBg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (task3CardBg == null) {
        break missingId;
      }

      id = R.id.task3_card_give;
      TextView task3CardGive = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task3CardGive == null) {
        break missingId;
      }

      id = R.id.task3_card_layout;
      FrameLayout task3CardLayout = (FrameLayout) Preconditions.findChildViewById(id, rootView);
      if (task3CardLayout == null) {
        break missingId;
      }

      id = R.id.task3_card_progress;
      TextView task3CardProgress = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task3CardProgress == null) {
        break missingId;
      }

      id = R.id.task3_card_title;
      TextView task3CardTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task3CardTitle == null) {
        break missingId;
      }

      id = R.id.task3_status_text;
      TextView task3StatusText = (TextView) Preconditions.findChildViewById(id, rootView);
      if (task3StatusText == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.tvWelfareTitle;
      TextView tvWelfareTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerActivity;
      ViewPager2 viewPagerActivity = (ViewPager2) Preconditions.findChildViewById(id, rootView);
      if (viewPagerActivity == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager2 viewpagerBanner = (ViewPager2) Preconditions.findChildViewById(id, rootView);
      if (viewpagerBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerNewbieChannel;
      ViewPager2 viewPagerNewbieChannel = (ViewPager2) Preconditions.findChildViewById(id, rootView);
      if (viewPagerNewbieChannel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the binding's rootView and
      // refreshRoot are one instance.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, aiLayout, btnGotoAssettrends,
          btnGotoForest, btnGotoService, btnGotoSignIn, gotoSeason, gridMenu, homeMarqueeText,
          homeMarqueeTextRightIcon, projectHomeLayout, projectHomeRecycler, refreshLayout,
          serviceBadge, signInLayout, task1CardBg, task1CardGive, task1CardLayout,
          task1CardProgress, task1CardTitle, task1StatusText, task2CardBg, task2CardGive,
          task2CardLayout, task2CardProgress, task2CardTitle, task2StatusText, task3CardBg,
          task3CardGive, task3CardLayout, task3CardProgress, task3CardTitle, task3StatusText,
          taskLayout, viewPagerActivity, viewpagerBanner, viewPagerNewbieChannel);
    }
    // Example: if task2_card_give is absent, the break leaves id equal to R.id.task2_card_give and
    // later views are never looked up. getResourceName turns that id into its full
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.message("").concat(missingId));
  }
}
