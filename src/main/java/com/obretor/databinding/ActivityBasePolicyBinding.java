/*
 * Wraps the base-policy layout in a holder that keeps its root LinearLayout, its content text view
 * and its toolbar. Both inflate overloads end in bind. bind looks up each required child in a
 * fixed order and then either builds the holder or throws a NullPointerException that names the
 * first id it could not find. The holder's fields are final, so a binding always points at one
 * view tree.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityBasePolicyBinding {
    public final LinearLayout rootView;

    public final TextView content;

    public final Toolbar toolbar;

    public ActivityBasePolicyBinding(LinearLayout rootView, TextView content, Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static ActivityBasePolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBasePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false means the inflater does not attach the view, and the parent only supplies
        // layout parameters. Attaching happens once, just below, so a null parent with
        // attachToParent true fails at addView with a NullPointerException.
        View view = inflater.inflate(R.layout.activity_base_policy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBasePolicyBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block and skips the return. At that point id
        // still holds the id that failed: a missing content view, for example, leaves R.id.content
        // in id for the message below.
        missingId: {
            id = R.id.app_bar;
            // The app bar must be present for binding to succeed, but the holder does not keep it.
            AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) Preconditions.findChildViewById(id, rootView);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityBasePolicyBinding((LinearLayout) rootView, content, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.format("").concat(missingId));
    }
}
