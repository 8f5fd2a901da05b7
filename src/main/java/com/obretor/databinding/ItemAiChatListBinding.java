/*
 * Inflates the AI chat list item layout and requires its msg_content TextView and msg_layout
 * LinearLayout children. bind returns an empty binding when both are found. Otherwise it throws a
 * NullPointerException whose message ends with the name of the id that was being looked up.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

public final class ItemAiChatListBinding {
  public static ItemAiChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiChatListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // rootView stays the inflated item because attaching is done by hand. A true attachToRoot
    // needs a non-null root.
    View rootView = inflater.inflate(R.layout.item_ai_chat_list, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  public static ItemAiChatListBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout item = (LinearLayout) rootView;
      id = R.id.msg_content;
      TextView msgContent = (TextView) Preconditions.findChildViewById(R.id.msg_content, rootView);
      if (msgContent != null) {
        id = R.id.msg_layout;
        LinearLayout msgLayout = (LinearLayout) Preconditions.findChildViewById(R.id.msg_layout, rootView);
        if (msgLayout != null) {
          return new ItemAiChatListBinding();
        }
        // Reached when msg_content was found but msg_layout was not. At that point id is
        // R.id.msg_layout, so the message names msg_layout.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LogUtil.decode("").concat(missingId));
  }
}
