/*
 * Builds a project list page in code rather than from a layout. The type argument picks both the
 * adapter and the request filter, and the adapter starts with an empty list. One GET is sent, and
 * its response handling gets a ListenerHub wrapping the adapter through a TaskHolder holding this
 * fragment. The RecyclerView is the fragment's whole view.
 */
package com.obretor.activity.user.myproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretor.adapter.MyProjectListOverAdapter;
import com.obretor.adapter.MyProjectListRunningAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.myproject.MyProjectVO;

import java.util.ArrayList;
import java.util.HashMap;

import obretor.core.ListenerHub;
import obretor.core.StringDecoder;
import obretor.core.TaskHolder;

public class MyProjectListFragment extends Fragment {

    /**
     * The key for the int type argument read in onCreateView.
     */
    public static final String argType = StringDecoder.decode("");

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 创建RecyclerView
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // 获取传入的type参数
        int type = getArguments() != null ? getArguments().getInt(argType) : 0;

        // 创建适配器
        RecyclerView.Adapter adapter;
        // Type 0 uses the running adapter, and every other value uses the over adapter. Type 0
        // also applies with no arguments or a missing key, since getInt then returns 0.
        if (type == 0) {
            adapter = new MyProjectListRunningAdapter(new ArrayList<MyProjectVO>());
        } else {
            adapter = new MyProjectListOverAdapter(new ArrayList<MyProjectVO>());
        }
        recyclerView.setAdapter(adapter);

        // 请求项目列表数据
        ListenerHub listenerHub = new ListenerHub(8, adapter);
        // Two parameters are the same for both types. The third is chosen by the same type test as
        // the adapter, so the adapter and the request follow the same branch.
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (type == 0) {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // The request runs inside onCreateView, so each new view of this fragment sends it again.
        HttpUtil.get(StringDecoder.decode(""), params, new TaskHolder(2, this, listenerHub));

        return recyclerView;
    }
}
