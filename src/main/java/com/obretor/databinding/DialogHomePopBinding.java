package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.wenyuai.top.R;

import obretor.core.StringCodec;
import obretor.core.Preconditions;

/**
 * A view binding for {@code R.layout.dialog_home_pop}.
 */
public final class DialogHomePopBinding {

  /**
   * Inflate a new view binding instance from the {@link LayoutInflater}.
   *
   * @param inflater the layout inflater to use to inflate the view
   * @return a new view binding instance for a newly inflated root view
   */
  public static DialogHomePopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding instance from the {@link LayoutInflater}.
   *
   * <p>The {@code root} serves as the parent of the inflated layout, according to the layout's
   * {@code android:layout_*} params.
   *
   * <p>If {@code attachToRoot} is {@code true}, the inflated view is attached to {@code root}.
   *
   * @param inflater the layout inflater to use to inflate the view
   * @param root the root to serve as the parent of the inflated layout
   * @param attachToRoot whether the inflated view should be attached to {@code root}
   * @return a new view binding instance for the inflated root view
   */
  public static DialogHomePopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View rootView = inflater.inflate(R.layout.dialog_home_pop, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind a new view binding instance to a view.
   *
   * @param rootView the root view to bind
   * @return a new view binding instance for {@code rootView}
   * @throws NullPointerException if a required child view is missing
   */
  public static DialogHomePopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;

      return new DialogHomePopBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
