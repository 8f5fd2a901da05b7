package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.textfield.TextInputEditText;

import obretor.core.StringCodec;
import obretor.core.Preconditions;

/**
 * A view binding for {@code R.layout.fragment_ai}.
 */
public final class FragmentAiBinding {
  public final LinearLayout rootLayout;

  public final ImageView sendButton;

  public final TextInputEditText inputEditText;

  public final LinearLayout inputLayout;

  public final RecyclerView chatRecyclerView;

  public FragmentAiBinding(LinearLayout rootView, ImageView btnSend,
      TextInputEditText etMessage, LinearLayout inputLayout,
      RecyclerView rvChat) {
    this.rootLayout = rootView;
    this.sendButton = btnSend;
    this.inputEditText = etMessage;
    this.inputLayout = inputLayout;
    this.chatRecyclerView = rvChat;
  }

  /**
   * Inflate a new view binding instance from the {@link LayoutInflater}.
   *
   * @param inflater the layout inflater to use to inflate the view
   * @return a new view binding instance for a newly inflated root view
   */
  public static FragmentAiBinding inflate(LayoutInflater inflater) {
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
  public static FragmentAiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View rootView = inflater.inflate(R.layout.fragment_ai, root, false);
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
  public static FragmentAiBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.btn_send;
      ImageView btnSend = (ImageView) Preconditions.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) Preconditions.findChildViewById(id, rootView);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = (RecyclerView) Preconditions.findChildViewById(id, rootView);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) Preconditions.findChildViewById(id, rootView);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentAiBinding(rootView1, btnSend, etMessage, inputLayout, rvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
