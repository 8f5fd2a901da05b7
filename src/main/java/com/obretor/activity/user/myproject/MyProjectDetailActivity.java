/*
 * Shows one project's details. It reads a project ID from the Intent and closes when that ID is
 * empty. Otherwise it wires the contract button and requests the details, with the response passed
 * to a CallbackAdapter holding this activity. The list gets a layout manager here but no adapter,
 * and detail is not set in onCreate.
 */
package com.obretor.activity.user.myproject;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityMyProjectDetailBinding;
import com.obretor.models.vo.myproject.MyProDetailVO;

import java.util.HashMap;

import obretor.core.CallbackAdapter;
import obretor.core.PageCloser;
import obretor.core.ProjectDetailClickListener;
import obretor.core.StringDecoder;
import obretor.core.StringUtils;

public class MyProjectDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityMyProjectDetailBinding binding;
    public String projectId;
    public MyProDetailVO detail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyProjectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ProjectDetailClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 23));

        // Set before the ID check, so the list is configured even on the path that finishes.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        projectId = getIntent().getStringExtra(StringDecoder.decode(""));
        if (StringUtils.isEmpty(projectId)) {
            finish();
            return;
        }

        // Registered only after the ID check, so the contract button never gets this listener when
        // there is no project ID.
        binding.btnContract.setOnClickListener(new ProjectDetailClickListener(this, 1));

        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), projectId);
        // The same ID that passed the check is sent as the only request parameter.
        HttpUtil.get(StringDecoder.decode(""), params, new CallbackAdapter(5, this));
    }
}
