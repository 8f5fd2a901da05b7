/*
 * Listener for the project-list request that holds the fragment it renders into. postRender is the
 * static hook that forwards a parsed list to that fragment's renderList.
 */
package com.obretor.fragment;

import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.pro.ProVO;

import java.util.ArrayList;

import obretor.core.ActionListener;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

/**
 * 项目列表查询的回调: 解析后回到主线程渲染 (fragment.DispatchRunnable 默认分支)
 */
class ProjectFragment$1 implements ActionListener {
    final ProjectFragment fragment;

    public ProjectFragment$1(ProjectFragment fragment) {
        this.fragment = fragment;
    }

    public static void postRender(ProjectFragment$1 listener, ArrayList<ProVO> list) {
        listener.fragment.renderList(list);
    }

    @Override
    public void onResponse(BaseVO response) {

    }

    @Override
    public void onSuccess(String json) {
        // Null or empty JSON gives a null list rather than an empty one, and that null is still
        // handed to DispatchRunnable.
        ArrayList<ProVO> list = StringUtils.isEmpty(json) ? null : GsonUtil.jsonToList(json, ProVO.class);
        ThreadUtils.postOnMainThread(new DispatchRunnable(this, list, 2));
    }
}
