/*
 * Lists projects in a RecyclerView and opens a detail screen for a tapped row. Once the view
 * exists, it attaches an adapter built on the shared dataList and pads the scroll view above the
 * bottom navigation. It then sends one list request, whose response is handed to
 * ProjectFragment$1. renderList refills dataList in place and refreshes the adapter. Row taps
 * arrive through the adapter listener or the static dispatchItemClick, and both paths end in
 * onItemClick.
 */
package com.obretor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.wenyuai.top.R;

import com.obretor.MainActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.adapter.ProjectListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.FragmentProjectBinding;
import com.obretor.models.vo.pro.ProVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obretor.core.AppUiUtil;
import obretor.core.LogUtil;

public class ProjectFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it must only be used between those two
     * calls.
     */
    private FragmentProjectBinding binding;
    private ProjectListAdapter adapter;
    /**
     * The adapter is built on this object, so renderList changes its contents and never assigns a
     * new list.
     */
    private List<ProVO> dataList = new ArrayList<>();

    /**
     * Sent as request parameters by query; the shown code never changes them, so each request asks
     * for page 1 with a limit of 30.
     */
    private Integer page = 1;
    private Integer limit = 30;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProjectBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The adapter is attached before query runs, so renderList has a non-null adapter to
        // refresh.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        adapter = new ProjectListAdapter(this.requireContext(), dataList);
        binding.recyclerView.setAdapter(adapter);

        // 动态设置底部留空
        setBottomMarginForNavigation();

        this.query();

        adapter.listener = this::onItemClick;
    }

    // 动态设置底部留空
    private void setBottomMarginForNavigation() {
        int bottomNavHeight = getDynamicBottomNavigationHeight();
        if (bottomNavHeight > 0) {
            // 在底部导航栏高度基础上增加额外间距
            int extraMargin = (int) (10 * getResources().getDisplayMetrics().density); // 10dp的额外间距
            // At density 2.0, extraMargin is 20px, so a 116px navigation bar gives 136px of bottom
            // padding; a height of zero or less leaves the padding unchanged.
            int totalBottomPadding = bottomNavHeight + extraMargin;

            // 直接设置ScrollView的底部padding
            binding.scrollView.setPadding(0, 0, 0, totalBottomPadding);
        }
    }

    // 动态获取底部导航栏高度
    private int getDynamicBottomNavigationHeight() {
        try {
            // 获取MainActivity中的底部导航栏高度
            MainActivity mainActivity = AppUiUtil.mainActivity;
            if (mainActivity != null) {
                // The live height from the registered main activity is used when there is one; if
                // there is none, or reading it throws, 58dp in pixels is returned.
                return mainActivity.getBottomNavigationHeight();
            }
        } catch (Exception e) {
            LogUtil.text("");
            e.getMessage();
        }

        // 如果无法获取，回退到静态计算
        return AppUiUtil.dpToPx(this.requireContext(), 58);
    }

    private void onItemClick(int position) {
        // position must lie within dataList, or get throws; a null entry is ignored.
        ProVO pro = dataList.get(position);
        if (pro == null) {
            return;
        }

        Intent intent = new Intent(this.requireContext(), ProjectDetailActivity.class);
        intent.putExtra(LogUtil.text(""), pro.getId());
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }

    private void query() {
        HashMap<String, String> req = new HashMap<>();
        req.put(LogUtil.text(""), page.toString());
        req.put(LogUtil.text(""), limit.toString());
        HttpUtil.get(LogUtil.text(""), req, new ProjectFragment$1(this));
    }

    /**
     * 渲染列表
     */
    final void renderList(List<ProVO> list) {
        // A null or empty result returns early, so the rows already shown stay on screen.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Clearing and refilling keeps the list object the adapter was constructed with.
        dataList.clear();
        dataList.addAll(list);
        adapter.refresh();
    }

    // 列表项点击 (ListenerHub)
    public static void dispatchItemClick(ProjectFragment fragment, int position) {
        // Static entry point that forwards to the private onItemClick.
        fragment.onItemClick(position);
    }
}
