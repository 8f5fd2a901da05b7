/*
 * Shows a list of announcements. onCreate gives toolbar navigation and system back their own
 * handlers and sets up a RecyclerView whose adapter is built over the items list. It then sends a
 * GET whose reply goes to an ActivityRef. Item taps go to a ListenerHub set as the adapter's
 * callback.
 */
package com.obretor.activity.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.adapter.AnnouncementListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.base.AnnounVO;

import java.util.ArrayList;

import obretor.core.ActivityRef;
import obretor.core.ClickHandler;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.PageCloser;

/**
 * 公告列表, 点一项打开详情.
 */
public class AnnouncementActivity extends BaseActivity {
    public static int requestCode;
    /**
     * Final and passed straight to the adapter. Change this list in place, because a new list
     * would never reach the adapter.
     */
    public final ArrayList<AnnounVO> items = new ArrayList<>();
    public AnnouncementListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickHandler(3, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 4));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnnouncementListAdapter(this, items);
        adapter.callback = new ListenerHub(1, this);
        recyclerView.setAdapter(adapter);

        // Sent after the adapter is attached, so the reply has a list and adapter to fill.
        HttpUtil.get(LogUtil.decode(""), new ActivityRef(this, 1));
    }
}
