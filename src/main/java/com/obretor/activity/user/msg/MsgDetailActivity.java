/*
 * Shows one message. It reads a message ID from the launching Intent and closes itself when none
 * is present. Otherwise it requests that message's detail, with the response passed to a
 * CallbackAdapter holding this activity. msgDetail is not set in onCreate.
 */
package com.obretor.activity.user.msg;

import android.os.Bundle;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityMsgDetailBinding;
import com.obretor.models.vo.user.msg.UserMsgDetailVO;

import java.util.HashMap;

import obretor.core.CallbackAdapter;
import obretor.core.ClickHandler;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;

public class MsgDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityMsgDetailBinding binding;
    public Long messageId;
    public UserMsgDetailVO msgDetail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMsgDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(13, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 20));

        // getLongExtra returns the default 0 when the extra is missing, so 0 means no ID, and
        // finish plus return stop before any request. An ID of 42 is sent as "42".
        messageId = getIntent().getLongExtra(StringDecoder.decode(""), 0);
        if (messageId.equals(0L)) {
            finish();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), messageId.toString());
        HttpUtil.get(StringDecoder.decode(""), params, new CallbackAdapter(3, this));
    }
}
