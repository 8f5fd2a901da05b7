/*
 * Handles the reply to the home project-list query: a non-empty JSON body becomes a list of ProVO
 * and an empty one becomes null, and either is passed to HomeFragment.renderProjectList on the
 * main thread, where null or empty leaves the section hidden.
 */
package com.obretor.fragment;

import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.pro.ProVO;

import java.util.ArrayList;
import java.util.List;

import obretor.core.ActionListener;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

class HomeFragment$9 implements ActionListener {
    final HomeFragment homeFragment;

    public HomeFragment$9(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(BaseVO response) {

    }

    @Override
    public void onSuccess(String result) {

        // One assignment per branch keeps the local effectively final for the posted lambda.
        List<ProVO> dataList;
        if (!StringUtils.isEmpty(result)) {
            dataList = GsonUtil.jsonToList(result, ProVO.class);
        } else {
            dataList = null;
        }
        // 回到主线程渲染项目列表
        ThreadUtils.postOnMainThread(() -> applyProjectList(dataList));

    }

    private void applyProjectList(List<ProVO> dataList) {
        homeFragment.renderProjectList(dataList);

    }

    // 回到主线程渲染项目列表 (fragment.DispatchRunnable 1)
    public static void forwardProjectList(HomeFragment$9 listener, ArrayList<ProVO> dataList) {
        listener.applyProjectList(dataList);
    }
}
