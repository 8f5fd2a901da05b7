/*
 * Adapts several RxJava result callbacks into one Consumer: kind selects how the result is cast
 * and which screen, held in target, is told about it. Kind 0 hands a balance to a ForestActivity,
 * 1 a Boolean to a MainActivity, 2 a balance to a ShopFragment, and any other kind a balance to a
 * SignInActivity.
 */
package obretor.core;

import com.obretor.MainActivity;
import com.obretor.activity.user.ForestActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.fragment.ShopFragment;
import com.obretor.models.vo.user.UserBalanceVO;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        // kind and target must match; a mismatch fails with ClassCastException when accept runs,
        // not at construction.
        switch (kind) {
            case 0: {
                UserBalanceVO balanceVO = (UserBalanceVO) result;
                ForestActivity activity0 = (ForestActivity) target;
                // The getClass and toString calls throw NullPointerException on a null target or
                // result before anything is posted.
                activity0.getClass();
                LogUtil.debug("");
                balanceVO.toString();
                ThreadUtils.postOnMainThread(new ForestActivityTask(activity0, 0));
                break;
            }
            case 1: {
                Boolean success = (Boolean) result;
                MainActivity activity = (MainActivity) target;
                activity.getClass();
                LogUtil.debug("");
                success.getClass();
                // A paused MainActivity only records pendingUpdate instead of posting work to the
                // main thread.
                if (activity.paused) {
                    LogUtil.debug("");
                    activity.pendingUpdate = true;
                } else {
                    ThreadUtils.postOnMainThread(new MainActivityTask(activity, 2));
                }
                break;
            }
            case 2:
                ShopFragment.onBalanceChanged((ShopFragment) target, (UserBalanceVO) result);
                break;
            default: {
                UserBalanceVO balanceVO = (UserBalanceVO) result;
                SignInActivity activity = (SignInActivity) target;
                activity.getClass();
                LogUtil.debug("");
                balanceVO.toString();
                activity.runOnUiThread(new SignInActivityTask(activity, 1));
                break;
            }
        }
    }
}
