/*
 * Handles the asset-trends page: kind 0 closes it, and kinds 1 and 2 open a dialog to pick a
 * change type or an asset type. Picking an item stores that filter on the activity, posts a
 * DispatchRunnable with the chosen type, resets paging and reloads from the first page. As a list
 * request callback, onResponse clears the loading flag on a non-zero code, and onSuccess parses
 * the page and updates the list on the main thread, replacing it for kind 3 and appending to it
 * for other kinds.
 */
package obretor.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.AssetTrendsActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.dto.AssetTrendsTypeDTO;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.UserAssetTrendsVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产变动页: 0 返回, 1 选变动类型, 2 选资产类型;
 * 3 / 4 为列表请求的回调 (3 重新加载, 4 加载下一页).
 */
public final class AssetTrendsClickHandler extends ItemHolder implements View.OnClickListener, ActionListener {
    public final int kind;

    public AssetTrendsClickHandler(AssetTrendsActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AssetTrendsActivity activity = this.holder;
        if (this.kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        // kind 1 lists allTypeList; the other dialog kind lists typeList and uses the asset-type
        // layout.
        List<AssetTrendsTypeDTO> types = this.kind == 1 ? activity.allTypeList : activity.typeList;
        View dialogView = activity.getLayoutInflater().inflate(this.kind == 1 ? R.layout.dialog_choose_asset_type_list : R.layout.dialog_choose_asset_asset_type_list, null);
        ListView listView = dialogView.findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, types));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        // The listener reads the types list and kind captured here, so each dialog applies its
        // choice to the list it showed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AssetTrendsTypeDTO type = types.get(position);
                if (kind == 1) {
                    // kind 1 sets filterType; any other kind sets filterRealUse.
                    activity.filterType = type.getType();
                    ThreadUtils.postOnMainThread(new DispatchRunnable(3, AssetTrendsClickHandler.this, type));
                } else {
                    activity.filterRealUse = type.getType();
                    ThreadUtils.postOnMainThread(new DispatchRunnable(4, AssetTrendsClickHandler.this, type));
                }
                dialog.dismiss();
                // 换了筛选条件: 从第一页重新加载
                activity.page = 0;
                activity.hasMore = true;
                activity.loadTrendData(true);
            }
        });
        dialog.show();
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        // Only a non-zero code clears loading here; with code 0 the flag stays set until the
        // main-thread update in onSuccess clears it.
        if (baseVO.getCode() != 0) {
            this.holder.loading.set(false);
        }
    }

    @Override
    public void onSuccess(String data) {
        // Empty data yields an empty page instead of being handed to the JSON parser.
        ArrayList<UserAssetTrendsVO> items = StringUtils.isEmpty(data) ? new ArrayList<>() : GsonUtil.jsonToList(data, UserAssetTrendsVO.class);
        ThreadUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                AssetTrendsActivity activity = holder;
                if (kind == 3) {
                    activity.list.clear();
                }
                activity.list.addAll(items);
                // Example: with pageSize 20, a page of 20 items sets hasMore and a page of 13
                // clears it.
                activity.hasMore = items.size() == activity.pageSize;
                activity.loading.set(false);
                // The list change and the notify run together on the main thread, so the adapter
                // never sees the list out of step.
                activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
