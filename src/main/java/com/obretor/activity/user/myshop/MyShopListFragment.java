/*
 * Builds one tab page of the shop list. The Fragment's type argument picks one of three adapters
 * and one of three values for a query parameter. A GET request is then sent, and its result
 * reaches the adapter through a ListenerHub wrapped in a TaskHolder together with this fragment.
 * The RecyclerView is created in code rather than from a layout and is returned with an empty
 * list, so rows can appear only after the reply is processed.
 */
package com.obretor.activity.user.myshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretor.adapter.MyShopListFinishAdapter;
import com.obretor.adapter.MyShopListWaitDeliveryAdapter;
import com.obretor.adapter.MyShopListWaitFinishAdapter;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.TaskHolder;

/**
 * 列表中的每个tab表单内容
 */
public class MyShopListFragment extends Fragment {

    public static final String ARG_TYPE = LogUtil.decode("");


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // With no arguments the type is 0, and getInt also yields 0 when the key is absent, so
        // such a fragment shows the first adapter; any other value, such as 5, falls to the last
        // branch.
        int type = (getArguments() != null) ? getArguments().getInt(ARG_TYPE) : 0;
        RecyclerView.Adapter adapter;
        // The adapter choice here and the parameter choice below test the same type values, so
        // both must change together when a type is added.
        if (type == 0)
            adapter = new MyShopListWaitDeliveryAdapter(requireContext(), new java.util.ArrayList<>());
        else if (type == 1)
            adapter = new MyShopListWaitFinishAdapter(requireContext(), new java.util.ArrayList<>());
        else
            adapter = new MyShopListFinishAdapter(requireContext(), new java.util.ArrayList<>());
        
        recyclerView.setAdapter(adapter);
        // The hub holds the adapter chosen above, which is how the response handler can reach the
        // list being shown.
        ListenerHub hub = new ListenerHub(8, adapter);

        HashMap<String, String> params = new HashMap<>();
        params.put(LogUtil.decode(""), LogUtil.decode(""));
        params.put(LogUtil.decode(""), LogUtil.decode(""));
        if (type == 0)
            params.put(LogUtil.decode(""), LogUtil.decode(""));
        else if (type == 1)
            params.put(LogUtil.decode(""), LogUtil.decode(""));
        else
            params.put(LogUtil.decode(""), LogUtil.decode(""));
        // onCreateView runs again whenever the view is recreated, and each run sends a fresh
        // request into a new empty adapter.
        HttpUtil.get(LogUtil.decode(""), params, new TaskHolder(3, this, hub));
        
        return recyclerView;
    }
}
