/*
 * Checks that the activity_my_shop layout contains an app bar, a tab layout, a toolbar and a
 * ViewPager2, yet keeps only the root LinearLayout. inflate builds the layout and passes it to
 * bind, which throws an exception naming the first of these ids it cannot find. Callers must
 * locate the tabs, pager and toolbar themselves through rootView.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import obretor.core.StringDecoder;
import obretor.core.Preconditions;

public final class ActivityMyShopBinding {
  public final LinearLayout rootView;

  public ActivityMyShopBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityMyShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyShopBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The four lookups only guard presence and type; their results are dropped once the block
    // reaches the return.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) Preconditions.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) Preconditions.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyShopBinding((LinearLayout) rootView);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
