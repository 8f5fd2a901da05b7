/*
 * Handles replies for the guide page by kind. Categories are kept only when at least one comes
 * back; an empty body or empty list leaves cateList and the tabs as they were. Items always reach
 * the list, because an empty body becomes an empty ArrayList, so the page clears instead of
 * showing old rows and the receiver never gets null.
 */
package obretor.core;

import com.obretor.activity.base.GuideActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.base.GuideCateVO;
import com.obretor.models.vo.base.GuideVO;

import java.util.ArrayList;

/**
 * 新手指南的请求回调: kind 0 分类 (建标签, ActionRunnable 15), 1 某分类的条目 (刷新列表, DispatchRunnable 8).
 */
public final class GuideHolder implements ActionListener {
    public final GuideActivity activity;
    public final int kind;

    public GuideHolder(GuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        switch (kind) {
            case 0: {
                ArrayList<GuideCateVO> cateList = StringUtils.isEmpty(data) ? null : GsonUtil.jsonToList(data, GuideCateVO.class);
                if (cateList != null && !cateList.isEmpty()) {
                    activity.cateList = cateList;
                    // runOnUiThread runs the step at once when already on the UI thread; otherwise
                    // it posts the step.
                    activity.runOnUiThread(new ActionRunnable(15, this));
                }
                return;
            }
            // Any kind other than 0 takes this branch.
            default: {
                ArrayList<GuideVO> list = StringUtils.isEmpty(data) ? null : GsonUtil.jsonToList(data, GuideVO.class);
                ThreadUtils.postOnMainThread(new DispatchRunnable(8, this, list != null ? list : new ArrayList<GuideVO>()));
                return;
            }
        }
    }
}
