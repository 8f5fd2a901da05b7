/*
 * Shows one image from an intent extra in a zoomable GestureImageView, up to 4x. A single tap ends
 * the page with finishAfterTransition, so a shared-element return transition can play.
 */
package com.obretor.activity.base;

import android.os.Bundle;
import android.view.MotionEvent;

import app.wenyuai.top.R;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;

import obretor.core.LogUtil;

/**
 * 图片预览: 可缩放拖动, 单击或返回时随共享元素动画退出.
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        GestureImageView imageView = findViewById(R.id.image);
        // Must match the transition name on the source view for the shared-element animation to
        // pair the two views.
        imageView.setTransitionName(LogUtil.decode(""));
        imageView.getController().getSettings().setMaxZoom(4f);
        imageView.getController().setOnGesturesListener(new GestureController.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                finishAfterTransition();
                return true;
            }
        });

        String url = getIntent().getStringExtra(LogUtil.decode(""));
        // A failed load shows image_error instead.
        Glide.with(this).load(url).error(R.drawable.image_error).into(imageView);
    }
}
