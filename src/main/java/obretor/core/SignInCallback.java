/*
 * Handles the sign-in screen's network replies by kind: 1 is the sign-in itself, 3 the sign-in
 * configuration and 4 the sign-in records. Kind 3 chains into kind 4 by requesting the records
 * only after the configuration is stored, so the records always follow a known configuration.
 * Results go into the activity's fields, and screen updates are posted through ActionRunnable2 and
 * DispatchRunnable with fixed action numbers.
 */
package obretor.core;

import com.obretor.MyApplication;
import com.obretor.activity.user.SignInActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.signin.SignRecordVO;
import com.obretor.models.vo.user.signin.SysConfSignVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页的请求回调: 1 签到, 3 签到配置, 4 签到记录.
 */
public final class SignInCallback extends SignInHolder implements ActionListener {
    public final int kind;

    public SignInCallback(SignInActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        // Only the sign-in request clears pending, the flag SignInClickListener sets to block
        // double taps, and it is cleared in onResponse.
        if (this.kind == 1) {
            this.activity.pending = false;
        }
    }

    @Override
    public void onSuccess(String data) {
        SignInActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                // 签到成功: 重新拉取签到记录与余额
                ThreadUtils.postOnMainThread(new ActionRunnable2(20, this));
                return;
            case 3: {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                SysConfSignVO sysConfSignVO = GsonUtil.jsonToObj(data, SysConfSignVO.class);
                // The configuration is stored on the application object as well as on the
                // activity.
                MyApplication.getApplication().setSysConfSignVO(sysConfSignVO);
                activity.signConfigs = sysConfSignVO.getAlong();
                // A missing along list becomes an empty list, so later code can iterate without a
                // null check.
                if (activity.signConfigs == null) {
                    activity.signConfigs = new ArrayList<>();
                }
                activity.runOnUiThread(new ActionRunnable2(21, this));
                // The records request is sent only after a non-empty configuration reply, through
                // a new callback of kind 4.
                HttpUtil.get(LogUtil.decode(""), new SignInCallback(activity, 4));
                return;
            }
            case 4: {
                // An empty reply means no records and gives an empty list rather than null.
                List<SignRecordVO> records = StringUtils.isEmpty(data) ? new ArrayList<>() : GsonUtil.jsonToList(data, SignRecordVO.class);
                activity.signRecords = records;
                // This runs after signRecords is assigned, so it works on this reply's records.
                SignInActivity.refreshSignState(activity);
                activity.runOnUiThread(new ActionRunnable2(22, this));
                // The total is taken from the last record. For example, if the last entry has
                // signTotalDays 5, then 5 is posted; with no records or a null count, 0 is posted.
                int totalDays = 0;
                if (!records.isEmpty() && records.get(records.size() - 1).getSignTotalDays() != null) {
                    totalDays = records.get(records.size() - 1).getSignTotalDays();
                }
                ThreadUtils.postOnMainThread(new DispatchRunnable(24, this, totalDays));
                return;
            }
            default:
        }
    }
}
