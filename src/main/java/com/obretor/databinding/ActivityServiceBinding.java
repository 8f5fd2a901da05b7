/*
 * Binds the activity_service layout: callers inflate it through inflate, which passes the new root
 * to bind, or call bind on an existing tree. bind looks up each required id and fails with an
 * exception naming the first one it cannot find. Otherwise it passes the found views and the root
 * to the constructor. The resulting object exposes them as final fields that never change after
 * construction.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import obretor.core.Preconditions;
import obretor.core.StringDecoder;

/**
 * 留言
 */
public final class ActivityServiceBinding {
    /**
     * Root of the layout; bind casts the passed root to LinearLayout before building the binding.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ImageView uploadImageButton;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final TextInputEditText messageInput;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout typeList;

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attach is false here and addView below
        // does the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens first, so a bind failure leaves the root already added to the parent.
        return bind(root);
    }

    /**
     * Assigns each argument unchanged with no null checks, so direct callers must supply valid
     * views themselves.
     */
    public ActivityServiceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView sendButton, @NonNull ImageView uploadImageButton,
            @NonNull LinearLayout chatLayout, @NonNull TextInputEditText messageInput,
            @NonNull RecyclerView chatList, @NonNull Toolbar toolbar,
            @NonNull LinearLayout typeLayout, @NonNull LinearLayout typeList) {
        this.rootLayout = rootView;
        this.sendButton = sendButton;
        this.uploadImageButton = uploadImageButton;
        this.chatLayout = chatLayout;
        this.messageInput = messageInput;
        this.chatList = chatList;
        this.toolbar = toolbar;
        this.typeLayout = typeLayout;
        this.typeList = typeList;
    }

    @NonNull
    public static ActivityServiceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any null lookup breaks out of this labeled block to the throw, with id holding the id of
        // the failing lookup; for example, if etMessage is absent, id is R.id.etMessage.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView sendButton = (ImageView) Preconditions.findView(R.id.btn_send, rootView);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.btn_upload_image;
            ImageView uploadImageButton = (ImageView) Preconditions.findView(R.id.btn_upload_image, rootView);
            if (uploadImageButton == null) {
                break missingId;
            }

            id = R.id.chat_layout;
            LinearLayout chatLayout = (LinearLayout) Preconditions.findView(R.id.chat_layout, rootView);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.etMessage;
            TextInputEditText messageInput = (TextInputEditText) Preconditions.findView(R.id.etMessage, rootView);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = (LinearLayout) Preconditions.findView(R.id.input_layout, rootView);
            if (inputLayout == null) {
                break missingId;
            }

            // The cast sits between lookups: a root that is not a LinearLayout throws
            // ClassCastException here, before rvChat and the later ids are checked, rather than
            // the missing-view exception.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.rvChat;
            RecyclerView chatList = (RecyclerView) Preconditions.findView(R.id.rvChat, rootView);
            if (chatList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.type_layout;
            LinearLayout typeLayout = (LinearLayout) Preconditions.findView(R.id.type_layout, rootView);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.type_list;
            LinearLayout typeList = (LinearLayout) Preconditions.findView(R.id.type_list, rootView);
            if (typeList == null) {
                break missingId;
            }

            // Reached only when every lookup in the block returned non-null; the root cast earlier
            // becomes rootLayout.
            return new ActivityServiceBinding(rootView1, sendButton, uploadImageButton, chatLayout,
                    messageInput, chatList, toolbar, typeLayout, typeList);
        }
        // Converts the failing id to its full resource name, ending in id/ plus the entry (for
        // example id/rvChat), and appends it to the StringDecoder result as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
