/*
 * Shows a project contract. The toolbar title and background text are built from the app name. A
 * contract ID is then read from the Intent and, if present, the contract is requested, with the
 * response passed to a CallbackAdapter holding this activity. contract is not set in onCreate.
 */
package com.obretor.activity.user.myproject;

import android.os.Bundle;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityMyProjectContractBinding;
import com.obretor.models.vo.myproject.ProContractVO;

import java.util.HashMap;

import obretor.core.CallbackAdapter;
import obretor.core.ClickHandler;
import obretor.core.FieldAppender;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;
import obretor.core.StringUtils;

public class MyProjectContractActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityMyProjectContractBinding binding;
    public ProContractVO contract;
    public String contractId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyProjectContractBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        String appName = getString(R.string.app_name);
        // The title is the app name with a decoded suffix appended. contract_bg_text is a format
        // string that receives the app name as its argument.
        binding.toolbar.setTitle(new StringBuilder(appName)
                .append(StringDecoder.decode("")).toString());
        binding.toolbar.setNavigationOnClickListener(new ClickHandler(15, this));
        binding.contractBgText.setText(getString(R.string.contract_bg_text, appName));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 22));

        // The title and text are set before this check, so they are applied even when the screen
        // then closes. An empty ID ends the activity before any request is made.
        contractId = getIntent().getStringExtra(StringDecoder.decode(""));
        if (StringUtils.isEmpty(contractId)) {
            finish();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), contractId);
        HttpUtil.get(StringDecoder.decode(""), params, new CallbackAdapter(4, this));
    }
}
