/*
 * Inflates the item_service_chat_list layout and verifies fifteen child views in three groups
 * before returning a binding: seven agent views, two tip views and six user views. Four of them
 * are Material ShapeableImageView instances (both avatars and both message images), seven are
 * LinearLayouts and four are TextViews. bind walks the agent group, then the tip row, then the
 * user group, in one fixed order, and reports only the first id it fails to find.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.google.android.material.imageview.ShapeableImageView;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ItemServiceChatListBinding {

    public static ItemServiceChatListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemServiceChatListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false; addView below
        // attaches when requested.
        View view = layoutInflater.inflate(R.layout.item_service_chat_list, parent, false);

        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemServiceChatListBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.agent_avatar;
        // Each nested check sets missingId first, so the id of whichever lookup returns null is
        // the one left for the message.
        if ((ShapeableImageView) Preconditions.findChildViewById(R.id.agent_avatar, rootView) != null) {
            missingId = R.id.agent_layout;
            if ((LinearLayout) Preconditions.findChildViewById(R.id.agent_layout, rootView) != null) {
                missingId = R.id.agent_msg_image;
                // Casting to ShapeableImageView requires the view with this id to be that class; a
                // plain ImageView would raise ClassCastException.
                if ((ShapeableImageView) Preconditions.findChildViewById(R.id.agent_msg_image, rootView) != null) {
                    missingId = R.id.agent_msg_layout;
                    if ((LinearLayout) Preconditions.findChildViewById(R.id.agent_msg_layout, rootView) != null) {
                        missingId = R.id.agent_msg_text;
                        if ((TextView) Preconditions.findChildViewById(R.id.agent_msg_text, rootView) != null) {
                            missingId = R.id.agent_name;
                            if ((TextView) Preconditions.findChildViewById(R.id.agent_name, rootView) != null) {
                                missingId = R.id.agent_text_container;
                                if ((LinearLayout) Preconditions.findChildViewById(R.id.agent_text_container, rootView) != null) {
                                    // This root cast sits after the seventh lookup, so a root that
                                    // is not a LinearLayout throws ClassCastException only once
                                    // all agent views are found and before any tip or user view is
                                    // checked.
                                    LinearLayout root = (LinearLayout) rootView;
                                    missingId = R.id.tip_layout;
                                    if ((LinearLayout) Preconditions.findChildViewById(R.id.tip_layout, rootView) != null) {
                                        missingId = R.id.tip_text;
                                        // Example: a layout with every agent view and tip_layout
                                        // but no tip_text passes eight checks, leaves missingId at
                                        // R.id.tip_text, and the exception ends with that entry.
                                        if ((TextView) Preconditions.findChildViewById(R.id.tip_text, rootView) != null) {
                                            missingId = R.id.user_avatar;
                                            if ((ShapeableImageView) Preconditions.findChildViewById(R.id.user_avatar, rootView) != null) {
                                                missingId = R.id.user_layout;
                                                if ((LinearLayout) Preconditions.findChildViewById(R.id.user_layout, rootView) != null) {
                                                    missingId = R.id.user_msg_image;
                                                    if ((ShapeableImageView) Preconditions.findChildViewById(R.id.user_msg_image, rootView) != null) {
                                                        missingId = R.id.user_msg_layout;
                                                        if ((LinearLayout) Preconditions.findChildViewById(R.id.user_msg_layout, rootView) != null) {
                                                            missingId = R.id.user_msg_text;
                                                            if ((TextView) Preconditions.findChildViewById(R.id.user_msg_text, rootView) != null) {
                                                                missingId = R.id.user_text_container;
                                                                // The last of fifteen lookups; only when this
                                                                // succeeds does bind return instead of falling
                                                                // through to the throw.
                                                                if ((LinearLayout) Preconditions.findChildViewById(R.id.user_text_container,
                                                                        rootView) != null) {
                                                                    return new ItemServiceChatListBinding();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the failing id as package:type/entry so the message identifies
        // the view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
