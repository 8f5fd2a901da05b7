/*
 * Inflates the home banner slider item and checks that it has an imageView child and a FrameLayout
 * root. bind returns an empty binding if the lookup succeeds. Otherwise it throws a
 * NullPointerException naming R.id.imageView, the only id it tries.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class ItemHomeBannerSliderBinding {
  public static ItemHomeBannerSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerSliderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating without attaching keeps rootView as the slider item. A true attachToRoot with a
    // null root fails at addView.
    View rootView = inflater.inflate(R.layout.item_home_banner_slider, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemHomeBannerSliderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) Preconditions.findChildViewById(R.id.imageView, rootView);
      // There is no break here: when imageView is null, the labeled block simply ends and control
      // reaches the throw with id set to R.id.imageView.
      if (imageView != null) {
        FrameLayout rootLayout = (FrameLayout) rootView;
        return new ItemHomeBannerSliderBinding();
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
