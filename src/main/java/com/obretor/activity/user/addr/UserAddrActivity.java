/*
 * Displays the user's addresses in a vertical RecyclerView and connects the screen's toolbar,
 * back, add and list-item handlers. onCreate sets the content view, builds a UserAddrListAdapter
 * over addrList, and sets its edit listener. A content click listener is attached only when the
 * launching intent carries a nonzero int extra. It then issues an HTTP GET whose callback is a
 * DeviceInfoProvider bound to this activity.
 */
package com.obretor.activity.user.addr;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.adapter.UserAddrListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityUserAddrBinding;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.AddrActionListener;
import obretor.core.AddrClickListener;
import obretor.core.DeviceInfoProvider;
import obretor.core.StringDecoder;

public class UserAddrActivity extends BaseActivity {
    public LinearLayout rootView;
    public RecyclerView recyclerView;
    public UserAddrListAdapter listAdapter;
    /**
     * Final, and the adapter is constructed with this same list instance in onCreate.
     */
    public final ArrayList addrList = new ArrayList();
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires; results are delivered to an
     * AddrActionListener bound to this activity.
     */
    public final ActivityResultLauncher<Intent> viewModel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddrActionListener(this, 0));

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        rootView = ActivityUserAddrBinding.inflate(getLayoutInflater()).rootView;
        setContentView(rootView);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new AddrClickListener(this, 0));

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 12));

        LinearLayout gotoAdd = (LinearLayout) rootView.findViewById(R.id.goto_add);
        gotoAdd.setOnClickListener(new AddrClickListener(this, 1));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The layout manager is set before the adapter so the list can lay out its first items.
        listAdapter = new UserAddrListAdapter(this, addrList);
        recyclerView.setAdapter(listAdapter);

        listAdapter.editClickListener = new AddrActionListener(this, 1);

        // If the extra is absent, DEFAULT_VALUE (0) is returned, and the check below leaves
        // contentClickListener unset.
        int intExtra = getIntent().getIntExtra(StringDecoder.decode(""), DEFAULT_VALUE);

        // Any nonzero value, e.g. 1 or -1, enables content clicks; only 0 skips them.
        if (intExtra != 0) {
            listAdapter.contentClickListener = new AddrActionListener(this, 2);
        }

        // 加载地址列表
        HttpUtil.get(StringDecoder.decode(""), new DeviceInfoProvider(7, this));
    }
}
