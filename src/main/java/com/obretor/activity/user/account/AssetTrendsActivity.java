/*
 * Shows a paged list of asset changes that can be filtered by type and by a second flag, and
 * fetches each page over HTTP. onCreate trims the type list for non-newbie users, attaches the
 * adapter and requests the first page. The loading flag and hasMore gate every request, and page
 * goes up by one per request. loadTrendData is public, so the scroll listener and click handlers
 * that hold this activity can ask for more.
 */
package com.obretor.activity.user.account;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretor.BaseActivity;
import com.obretor.adapter.AssetTrendsListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityAssetTrendsBinding;
import com.obretor.models.dto.AssetTrendsTypeDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import obretor.core.PageCloser;
import obretor.core.AssetTrendsClickHandler;
import obretor.core.FilterPredicate;
import obretor.core.AppUiUtil;
import obretor.core.RecyclerScrollListener;
import obretor.core.LogUtil;

public class AssetTrendsActivity extends BaseActivity {

    public ActivityAssetTrendsBinding binding;

    public AssetTrendsListAdapter adapter;

    /**
     * Number of the last page requested; it starts at 0, so the first request sends 1.
     */
    public Integer page = 0;
    public final Integer pageSize = 20;
    /**
     * Rows for the list; this instance is handed to the adapter in onCreate.
     */
    public final ArrayList list = new ArrayList<>();
    public Integer filterType = 0;
    public Integer filterRealUse = 0;
    public boolean hasMore = true;
    /**
     * Static, so one value is shared by every instance of this screen and stays after the screen
     * is gone.
     */
    public static int selectedType;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Four fixed entries with ids 0 to 3; Arrays.asList gives a list whose size cannot change.
     */
    public final List<AssetTrendsTypeDTO> typeList = Arrays.asList(
    new AssetTrendsTypeDTO(0, LogUtil.decode("")),
    new AssetTrendsTypeDTO(1, LogUtil.decode("")),
    new AssetTrendsTypeDTO(2, LogUtil.decode("")),
    new AssetTrendsTypeDTO(3, LogUtil.decode(""))
    );
    /**
     * Not final, because onCreate may replace it with a resizable, trimmed copy.
     */
    public List<AssetTrendsTypeDTO> allTypeList = Arrays.asList(
            new AssetTrendsTypeDTO(0, LogUtil.decode("")),
            new AssetTrendsTypeDTO(1, LogUtil.decode("")),
            new AssetTrendsTypeDTO(2, LogUtil.decode("")),
            new AssetTrendsTypeDTO(4, LogUtil.decode("")),
            new AssetTrendsTypeDTO(13, LogUtil.decode("")),
            new AssetTrendsTypeDTO(11, LogUtil.decode("")),
            new AssetTrendsTypeDTO(15, LogUtil.decode("")),
            new AssetTrendsTypeDTO(6, LogUtil.decode("")),
            new AssetTrendsTypeDTO(7, LogUtil.decode("")),
            new AssetTrendsTypeDTO(31, LogUtil.decode("")),
            new AssetTrendsTypeDTO(35, LogUtil.decode("")),
            new AssetTrendsTypeDTO(61, LogUtil.decode("")),
            new AssetTrendsTypeDTO(63, LogUtil.decode("")),
            new AssetTrendsTypeDTO(64, LogUtil.decode("")),
            new AssetTrendsTypeDTO(65, LogUtil.decode("")),
            new AssetTrendsTypeDTO(66, LogUtil.decode("")),
            new AssetTrendsTypeDTO(73, LogUtil.decode("")),
            new AssetTrendsTypeDTO(996, LogUtil.decode(""))
    );

    /**
     * Requests the next page, and returns at once if hasMore is false or a request is already
     * running. compareAndSet changes loading from false to true atomically, so of two quick calls
     * only the first gets through. Example: after two requests page is 2, and the next call sends
     * page 3 with pageSize 20. isRefresh only chooses the callback code, 3 for a refresh and 4
     * otherwise. page is not reset here.
     */
    public final void loadTrendData(boolean isRefresh) {

        if (!hasMore||!loading.compareAndSet(false, true)) {
            return;
        }
        page++;
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put(LogUtil.decode(""), page.toString());
        paramMap.put(LogUtil.decode(""), pageSize.toString());
        paramMap.put(LogUtil.decode(""), filterType.toString());
        paramMap.put(LogUtil.decode(""), filterRealUse.toString());

        HttpUtil.get(LogUtil.decode(""), paramMap, new AssetTrendsClickHandler(this, isRefresh ? 3 : 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAssetTrendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new AssetTrendsClickHandler(this, 0));

        // 返回键处理
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 6));

        // 非新手用户过滤部分类型
        if (!UserUtil.getNewbieStatus()) {
            // The copy is needed because removeIf on a fixed-size Arrays.asList list throws
            // UnsupportedOperationException as soon as any element matches.
            allTypeList = new ArrayList<>(allTypeList);
            allTypeList.removeIf(new FilterPredicate(0));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AssetTrendsListAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        AppUiUtil.setupList(binding.recyclerView);

        // Runs after the layout manager and adapter are set, and uses the non-refresh callback
        // code 4 for page 1.
        loadTrendData(false);

        binding.typeFilter.setOnClickListener(new AssetTrendsClickHandler(this, 1));
        binding.realUseFilter.setOnClickListener(new AssetTrendsClickHandler(this, 2));

        binding.recyclerView.addOnScrollListener(new RecyclerScrollListener(0, this));

    }
}
