/*
 * Handles the reply to the user-task query: a non-empty JSON body is parsed into TaskVO objects
 * and cached in preferences, and the list (or null) goes to HomeFragment.renderTask on the main
 * thread. When a SignInActivity instance is live, a SignInActivityTask is also posted to the main
 * thread for it.
 */
package com.obretor.fragment;

import com.obretor.activity.user.SignInActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.PreferenceUtil;
import com.obretor.conf.Key;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.task.TaskVO;

import java.util.ArrayList;
import java.util.List;

import obretor.core.ActionListener;
import obretor.core.SignInActivityTask;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

class HomeFragment$8 implements ActionListener {
    final HomeFragment homeFragment;

    public HomeFragment$8(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(BaseVO response) {

    }

    @Override
    public void onSuccess(String result) {

        // Assigned exactly once in each branch so it stays effectively final and can be captured
        // by the posted lambda below.
        List<TaskVO> taskList;
        if(!StringUtils.isEmpty(result)){
            // 解析集合（需要指定 List 的泛型类型）
            taskList = GsonUtil.jsonToList(result, TaskVO.class);
            // The raw JSON is cached so HomeFragment.onViewCreated can draw the last known task
            // list before the next query answers.
            PreferenceUtil.setString(Key.key_user_task_list, result);

        } else {
            taskList = null;
        }
        // 回到主线程渲染任务
        ThreadUtils.postOnMainThread(() -> applyTaskList(taskList));
        SignInActivity signInActivity=SignInActivity.instance;
        if(signInActivity!=null){
            ThreadUtils.postOnMainThread(new SignInActivityTask(signInActivity, 0));

        }
    }

    private void applyTaskList(List<TaskVO> taskList) {
        homeFragment.renderTask(taskList);

    }

    // 回到主线程渲染任务 (fragment.DispatchRunnable 0)
    public static void forwardTaskList(HomeFragment$8 listener, ArrayList<TaskVO> taskList) {
        listener.applyTaskList(taskList);
    }
}
