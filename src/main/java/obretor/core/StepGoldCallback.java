/*
 * An RxJava Consumer for StepGoldActivity whose kind picks the handling: kind 0 takes an Integer
 * step count, writes it to the step number view and refreshes the progress layout; any other kind
 * takes a UserBalanceVO and passes an ActionRunnable2 for the activity to
 * ThreadUtils.postOnMainThread.
 */
package obretor.core;

import com.obretor.activity.user.StepGoldActivity;
import com.obretor.models.vo.user.UserBalanceVO;

import io.reactivex.rxjava3.functions.Consumer;

public final class StepGoldCallback implements Consumer {

    public final int kind;
    public final StepGoldActivity activity;

    public StepGoldCallback(StepGoldActivity stepGoldActivity, int n) {
        this.kind = n;
        this.activity = stepGoldActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                Integer count = (Integer) object;
                LogUtil.decode("");
                this.activity.binding.stepNum.setText(String.valueOf(count));
                this.activity.updateProgressLayout();
                return;
        }
        UserBalanceVO userBalanceVO = (UserBalanceVO) object;
        LogUtil.decode("");
        userBalanceVO.toString();
        ThreadUtils.postOnMainThread(new ActionRunnable2(24, this.activity));
    }
}
