/*
 * Shows the message list. onCreate inflates the layout, wires toolbar navigation and back
 * handling, and binds a vertical list to messages through a MsgListAdapter. It gives the adapter a
 * ListenerHub listener, then requests one page of messages, with the response passed to a
 * CallbackAdapter holding this activity. Unlike the invite screens, it does not draw behind the
 * system bars.
 */
package com.obretor.activity.user.msg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretor.BaseActivity;
import com.obretor.adapter.MsgListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityMsgBinding;

import java.util.ArrayList;
import java.util.HashMap;

import obretor.core.AppUiUtil;
import obretor.core.CallbackAdapter;
import obretor.core.ClickHandler;
import obretor.core.ListenerHub;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;

public class MsgActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static int requestCode;

    public ActivityMsgBinding binding;
    /**
     * page and pageSize are final, so onCreate always asks for page 1 with 30 entries.
     */
    public final Integer page = 1;
    public final Integer pageSize = 30;
    public MsgListAdapter adapter;
    public final ArrayList messages = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(12, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 19));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MsgListAdapter(this, messages);
        binding.recyclerView.setAdapter(adapter);
        AppUiUtil.setupRecyclerView(binding.recyclerView);

        // Assigned after the adapter is created and attached, because the adapter is built without
        // a listener.
        adapter.listener = new ListenerHub(7, this);

        // Both values are sent as text, so 1 becomes "1" and 30 becomes "30".
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), page.toString());
        params.put(StringDecoder.decode(""), pageSize.toString());
        HttpUtil.get(StringDecoder.decode(""), params, new CallbackAdapter(2, this));
    }
}
