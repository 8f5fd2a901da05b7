/*
 * Holds references to the fragment_project layout's root LinearLayout, a RecyclerView and a
 * ScrollView. The inflate overloads inflate the layout and pass its root to bind. bind checks five
 * child ids in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class FragmentProjectBinding {
  /**
   * The layout root, read directly by callers.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by the id scrollView, not the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Both child arguments have distinct types, so the compiler catches a swap.
   */
  public FragmentProjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      // profile_title_bg_id, toolbar and toolbar_title must exist for bind to succeed but are not
      // stored in the binding.
      id = R.id.profile_title_bg_id;
      ConstraintLayout profileTitleBgId = (ConstraintLayout) Preconditions.findChildViewById(id, rootView);
      if (profileTitleBgId == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) Preconditions.findChildViewById(id, rootView);
      if (scrollView == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentProjectBinding((LinearLayout) rootView, recyclerView, scrollView);
    }
    // Example: if toolbar is missing, id is R.id.toolbar here, and toolbar_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.message("").concat(missingId));
  }
}
