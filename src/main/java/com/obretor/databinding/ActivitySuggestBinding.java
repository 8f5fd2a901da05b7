/*
 * Holds typed references to the activity_suggest layout's submit button, text input, list and
 * toolbar under a LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each required id in order and throws a NullPointerException naming the first
 * missing one before it builds the object.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivitySuggestBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout rootView;

  public ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the attaching happens below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return inside
    // is reached only when all ids resolved.
    missingId: {
      // app_bar is checked first and is required, but only its presence matters; the binding keeps
      // no field for it.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) Preconditions.findView(R.id.btn_submit, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) Preconditions.findView(R.id.et_content, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) Preconditions.findView(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivitySuggestBinding((LinearLayout) rootView, btnSubmit, etContent, recyclerView,
          toolbar);
    }
    // id still holds the id that failed, so getResourceName yields the readable name of the first
    // absent view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.prefix("").concat(missingId));
  }
}
