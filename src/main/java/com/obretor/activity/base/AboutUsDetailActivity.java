/*
 * Shows one about-us entry taken from a Serializable intent extra. The title goes in the toolbar
 * and a text view, the image loads through Glide, and the content renders as compact HTML. Back
 * handlers are wired before the extra is read, so they still work when it is missing.
 */
package com.obretor.activity.base;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.models.vo.base.AboutUsVO;

import obretor.core.ClickHandler;
import obretor.core.LogUtil;
import obretor.core.PageCloser;

/**
 * 关于我们详情: 显示列表页传来的那一项.
 */
public class AboutUsDetailActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickHandler(2, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 1));

        AboutUsVO item = (AboutUsVO) getIntent().getSerializableExtra(LogUtil.decode(""));
        if (item == null) {
            // Without the extra, the views keep their layout defaults while the back handlers stay
            // in place.
            return;
        }
        toolbar.setTitle(item.getTitle());
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        Glide.with(this).load(item.getImage()).into((ImageView) findViewById(R.id.image));
        // Content is optional: Html.fromHtml runs only when content is present, otherwise the view
        // keeps its layout text.
        if (item.getContent() != null) {
            ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
        }
    }
}
