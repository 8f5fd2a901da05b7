/*
 * Shows a four-column image grid and a submit button. The activity owns imageUris and hands that
 * list to ImageRecyclerAdapter along with the column count 4. The toolbar and submit buttons use
 * SuggestClickListener instances that read this activity's fields, including submitting.
 */
package com.obretor.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretor.BaseActivity;
import com.obretor.adapter.ImageRecyclerAdapter;
import com.obretor.databinding.ActivitySuggestBinding;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.SuggestClickListener;

public class SuggestActivity extends BaseActivity {
    public static final int IMAGE_PICK_REQUEST = 0;
    public ActivitySuggestBinding binding;

    // RecyclerView 相关成员变量
    public ImageRecyclerAdapter adapter;

    // 图片数据列表
    public final ArrayList imageUris = new ArrayList<>();

    public boolean submitting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用 ViewBinding 加载布局
        binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // --- 设置标题栏和返回按钮 ---
        binding.toolbar.setNavigationOnClickListener(new SuggestClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 11));

        // --- 配置 RecyclerView ---
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // With no item animator, changes to grid items appear without animation.
        recyclerView.setItemAnimator(null);

        // 初始化 Adapter
        adapter = new ImageRecyclerAdapter(this, 4, imageUris);
        recyclerView.setAdapter(adapter);

        // --- 设置提交按钮点击事件 ---
        binding.btnSubmit.setOnClickListener(new SuggestClickListener(this, 1));
    }
}
