package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.StringCodec;
import obretor.core.Preconditions;

/**
 * A view binding for {@code R.layout.dialog_rule_gift}.
 */
public final class DialogRuleGiftBinding {

  /**
   * Inflate a new view binding instance from the {@link LayoutInflater}.
   *
   * @param inflater the layout inflater to use to inflate the view
   * @return a new view binding instance for a newly inflated root view
   */
  public static DialogRuleGiftBinding inflate(LayoutInflater inflater) {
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
  public static DialogRuleGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View rootView = inflater.inflate(R.layout.dialog_rule_gift, root, false);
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
  public static DialogRuleGiftBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) Preconditions.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rule_1;
      TextView rule1 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.rule_2;
      TextView rule2 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (rule2 == null) {
        break missingId;
      }

      id = R.id.rule_3;
      TextView rule3 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (rule3 == null) {
        break missingId;
      }

      id = R.id.rule_4;
      TextView rule4 = (TextView) Preconditions.findChildViewById(id, rootView);
      if (rule4 == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new DialogRuleGiftBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
