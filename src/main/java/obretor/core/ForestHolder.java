/*
 * Handles replies for the forest requests. Kind 0 parses the tree, stores it on both the
 * application and the activity, and redraws with ActionRunnable 11. Other kinds parse a care
 * result, copy its new level onto the current tree and reload the balance before redrawing.
 */
package obretor.core;

import com.obretor.MyApplication;
import com.obretor.activity.user.ForestActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.forest.ForestCareVO;
import com.obretor.models.vo.forest.ForestTreeVO;

/**
 * 森林的请求回调: 0 我的树, 1 浇水, 2 施肥.
 */
public final class ForestHolder implements ActionListener {
    public final ForestActivity activity;
    public final int kind;

    public ForestHolder(ForestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        // Nothing is parsed or redrawn for an empty body, so the page keeps its last state.
        if (StringUtils.isEmpty(data)) {
            return;
        }
        ForestActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ForestTreeVO forestTreeVO = GsonUtil.jsonToObj(data, ForestTreeVO.class);
                MyApplication.getApplication().setForestTreeVO(forestTreeVO);
                activity.forestTree = forestTreeVO;
                activity.runOnUiThread(new ActionRunnable(11, this));
                return;
            }
            default: {
                ForestCareVO forestCareVO = GsonUtil.jsonToObj(data, ForestCareVO.class);
                // This is skipped when no tree has loaded yet or the reply carries no level.
                if (activity.forestTree != null && forestCareVO.getLevel() != null) {
                    activity.forestTree.setLevel(forestCareVO.getLevel());
                }
                UserUtil.reloadBalance();
                // Watering (kind 1) redraws with ActionRunnable 11; any other kind, such as
                // fertilizing (2), redraws with 12.
                activity.runOnUiThread(new ActionRunnable(this.kind == 1 ? 11 : 12, this));
            }
        }
    }
}
