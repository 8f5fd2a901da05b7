/*
 * Response callback for list screens. On success it parses data into a list of AboutUsVO for kind
 * 0, or of AnnounVO for any other kind. It then posts a DispatchRunnable carrying the same kind,
 * itself and the list to the main thread.
 */
package obretor.core;

import android.app.Activity;

import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.base.AboutUsVO;
import com.obretor.models.vo.base.AnnounVO;

import java.util.ArrayList;

/**
 * 列表页的请求回调: kind 0 关于我们, 1 公告; 解析后在主线程交给 DispatchRunnable 同号分支刷新列表.
 */
public final class ActivityRef implements ActionListener {
    public final Activity activity;
    public final int kind;

    public ActivityRef(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        ArrayList list = null;
        // Empty or missing data skips parsing and posts a null list, so the receiving branch must
        // handle null.
        if (!StringUtils.isEmpty(data)) {
            switch (kind) {
                case 0:
                    list = GsonUtil.jsonToList(data, AboutUsVO.class);
                    break;
                default:
                    list = GsonUtil.jsonToList(data, AnnounVO.class);
                    break;
            }
        }
        // Parsing runs on the calling thread; only the UI update is handed to the main thread.
        ThreadUtils.postOnMainThread(new DispatchRunnable(kind, this, list));
    }
}
