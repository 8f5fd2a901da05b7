/*
 * Binds the views of the forest screen layout to final fields so callers can use them directly.
 * inflate builds the layout from its resource and passes the root to bind, and bind can also be
 * called on a root inflated elsewhere. The root is cast to LinearLayout before any lookup. Each id
 * is then searched in order, and the first one not found ends the labeled block and is reported as
 * a NullPointerException carrying that id's resource name. A binding is returned only when every
 * id in the list was found.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	森林🌳Binding 数据绑定
 */
public final class ActivityForestBinding {

    /**
     * Set from bind's cast of the given root, so it is the same object that was passed in.
     */
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView btnBack;

    @NonNull public final TextView btnFertilize;

    @NonNull public final TextView btnWater;

    /**
     * The three cloud fields come from the ids cloud1, cloud2 and cloud3, looked up in that order.
     */
    @NonNull public final ImageView cloudOne;

    @NonNull public final ImageView cloudTwo;

    @NonNull public final ImageView cloudThree;

    @NonNull public final ImageView imageFertilize;

    @NonNull public final ImageView imageWater;

    @NonNull public final TextView myEnergy;

    @NonNull public final ImageView tree;

    @NonNull public final TextView tvRules;

    /**
     * Assigns the fields one to one with no checks. The non-null guarantee comes from bind, not
     * from here.
     */
    public ActivityForestBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView btnFertilize,
            @NonNull TextView btnWater,
            @NonNull ImageView cloudOne,
            @NonNull ImageView cloudTwo,
            @NonNull ImageView cloudThree,
            @NonNull ImageView imageFertilize,
            @NonNull ImageView imageWater,
            @NonNull TextView myEnergy,
            @NonNull ImageView tree,
            @NonNull TextView tvRules) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFertilize = btnFertilize;
        this.btnWater = btnWater;
        this.cloudOne = cloudOne;
        this.cloudTwo = cloudTwo;
        this.cloudThree = cloudThree;
        this.imageFertilize = imageFertilize;
        this.imageWater = imageWater;
        this.myEnergy = myEnergy;
        this.tree = tree;
        this.tvRules = tvRules;
    }

    @NonNull
    public static ActivityForestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root that bind expects.
     * When attachToParent is true, parent must be non-null because addView is then called on it.
     */
    @NonNull
    public static ActivityForestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForestBinding bind(@NonNull View rootView) {
        // Because this cast runs first, a root that is not a LinearLayout fails with
        // ClassCastException before any id is checked. A missing id instead yields a
        // NullPointerException.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // id is assigned before every search, so a break leaves it at the failing view. For
        // example, if cloud2 is missing, id holds R.id.cloud2 and cloud3 onward are never
        // searched.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) Preconditions.findView(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_fertilize;
            TextView btnFertilize = (TextView) Preconditions.findView(id, rootView);
            if (btnFertilize == null) {
                break missingId;
            }

            id = R.id.btn_water;
            TextView btnWater = (TextView) Preconditions.findView(id, rootView);
            if (btnWater == null) {
                break missingId;
            }

            id = R.id.cloud1;
            ImageView cloudOne = (ImageView) Preconditions.findView(id, rootView);
            if (cloudOne == null) {
                break missingId;
            }

            id = R.id.cloud2;
            ImageView cloudTwo = (ImageView) Preconditions.findView(id, rootView);
            if (cloudTwo == null) {
                break missingId;
            }

            id = R.id.cloud3;
            ImageView cloudThree = (ImageView) Preconditions.findView(id, rootView);
            if (cloudThree == null) {
                break missingId;
            }

            id = R.id.image_fertilize;
            ImageView imageFertilize = (ImageView) Preconditions.findView(id, rootView);
            if (imageFertilize == null) {
                break missingId;
            }

            id = R.id.image_water;
            ImageView imageWater = (ImageView) Preconditions.findView(id, rootView);
            if (imageWater == null) {
                break missingId;
            }

            id = R.id.my_energy;
            TextView myEnergy = (TextView) Preconditions.findView(id, rootView);
            if (myEnergy == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) Preconditions.findView(id, rootView);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tree;
            ImageView tree = (ImageView) Preconditions.findView(id, rootView);
            if (tree == null) {
                break missingId;
            }

            id = R.id.tv_rules;
            TextView tvRules = (TextView) Preconditions.findView(id, rootView);
            if (tvRules == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several views share
            // a type, so swapping two of the same type would compile but bind the wrong view to a
            // field.
            return new ActivityForestBinding(root, btnBack, btnFertilize,
                    btnWater, cloudOne, cloudTwo, cloudThree, imageFertilize, imageWater, myEnergy,
                    tree, tvRules);
        }
        // Only reached via a break. The missing id's resource name, appended to the string from
        // LogUtil.withPrefix, becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
