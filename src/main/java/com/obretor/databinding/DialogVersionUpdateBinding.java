package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.StringCodec;
import obretor.core.Preconditions;

/**
 * A view binding for {@code R.layout.dialog_version_update}.
 */
public final class DialogVersionUpdateBinding {

  /**
   * Inflate a new view binding instance from the {@link LayoutInflater}.
   *
   * @param inflater the layout inflater to use to inflate the view
   * @return a new view binding instance for a newly inflated root view
   */
  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater) {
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
  public static DialogVersionUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View rootView = inflater.inflate(R.layout.dialog_version_update, root, false);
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
  public static DialogVersionUpdateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_line;
      View btnLine = Preconditions.findChildViewById(id, rootView);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = (TextView) Preconditions.findChildViewById(id, rootView);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = (TextView) Preconditions.findChildViewById(id, rootView);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      ImageView imgDialogBg = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) Preconditions.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = (TextView) Preconditions.findChildViewById(id, rootView);
      if (updateContent == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;

      return new DialogVersionUpdateBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
