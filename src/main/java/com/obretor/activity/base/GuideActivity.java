/*
 * Shows the beginner's guide as category tabs above a list of entries. onCreate requests the
 * categories with a GuideHolder in mode 0. loadGuides requests the entries for selectedCateId with
 * a GuideHolder in mode 1. Both holders receive this activity, whose fields (tabLayout, cateList,
 * selectedCateId, items, adapter) are public.
 */
package com.obretor.activity.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.tabs.TabLayout;
import com.obretor.BaseActivity;
import com.obretor.adapter.GuideListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityGuideBinding;
import com.obretor.models.vo.base.GuideCateVO;
import com.obretor.models.vo.base.GuideVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obretor.core.ClickHandler;
import obretor.core.GuideHolder;
import obretor.core.LogUtil;
import obretor.core.PageCloser;

/**
 * 新手指南: 上方分类标签, 下方可展开的问答列表.
 */
public class GuideActivity extends BaseActivity {
    public static int requestCode;
    public ActivityGuideBinding binding;
    public TabLayout tabLayout;
    /**
     * Null until the category request is answered.
     */
    public List<GuideCateVO> cateList;
    /**
     * A boxed Long that is null until a category is chosen. In that case loadGuides sends
     * String.valueOf(null), which is the text "null".
     */
    public Long selectedCateId;
    public final ArrayList<GuideVO> items = new ArrayList<>();
    public GuideListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickHandler(8, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 14));

        tabLayout = findViewById(R.id.tabLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes the items list directly, so refill that list in place rather than
        // replacing it.
        adapter = new GuideListAdapter(items);
        recyclerView.setAdapter(adapter);

        HttpUtil.get(LogUtil.decode(""), new GuideHolder(this, 0));
    }

    /**
     * 加载当前分类的条目.
     */
    public void loadGuides() {
        HashMap<String, String> params = new HashMap<>();
        // The category id is sent as a query parameter; for example, id 3 goes out as "3".
        params.put(LogUtil.decode(""), String.valueOf(selectedCateId));
        HttpUtil.get(LogUtil.decode(""), params, new GuideHolder(this, 1));
    }
}
