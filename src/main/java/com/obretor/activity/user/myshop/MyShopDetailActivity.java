/*
 * Shows one detail record. It reads an id from the launching Intent and closes at once when that
 * id is empty. Otherwise it sends a GET request with the id as a parameter, and the reply goes to
 * a CallbackAdapter that is given this activity rather than being handled in onCreate.
 */
package com.obretor.activity.user.myshop;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityMyShopDetailBinding;
import com.obretor.models.vo.myshop.MyShopDetailVO;

import java.util.HashMap;

import app.wenyuai.top.R;
import obretor.core.CallbackAdapter;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.StringUtils;

public class MyShopDetailActivity extends BaseActivity {

    public LinearLayout rootView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ActivityMyShopDetailBinding.inflate(getLayoutInflater()).rootView;
        setContentView(rootView);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 25));

        // getStringExtra returns null when the extra is missing, so the check below has to cover
        // both the absent and the empty case.
        detailId = getIntent().getStringExtra(LogUtil.decode(""));
        if (StringUtils.isEmpty(detailId)) {
            // finish() alone does not stop onCreate; the return is what keeps the request from
            // being sent without an id.
            finish();
            return;
        }
        
        // 调用接口获取详情数据
        HashMap<String, String> params = new HashMap<>();
        params.put(LogUtil.decode(""), detailId);
        // The request is built from the id read above, so any change to the extra's key must be
        // matched here.
        HttpUtil.get(LogUtil.decode(""), params, new CallbackAdapter(6, this));
    }

    public String detailId;
    public MyShopDetailVO detail;

    public static final int defaultValue = 0;
}
