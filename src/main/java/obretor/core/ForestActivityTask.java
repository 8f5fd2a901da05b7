/*
 * Runs one of two UI tasks for the forest page, chosen by kind, and skips both once the activity
 * is no longer alive. Kind 0 only redraws the energy count from the cached balance. Any other kind
 * also starts three cloud animations, keeps their animators in the activity, and requests the
 * user's tree with a ForestHolder of kind 0 as the callback.
 */
package obretor.core;

import com.obretor.activity.user.ForestActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.user.UserBalanceVO;

/**
 * 森林页的界面任务: 0 刷新我的能量, 1 页面布局好后让云朵飘动并拉取我的树.
 */
public final class ForestActivityTask implements Runnable {
    public final ForestActivity activity;
    public final int kind;

    public ForestActivityTask(ForestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ForestActivity activity = this.activity;
        if (!activity.isAlive()) {
            return;
        }
        switch (this.kind) {
            case 0: {
                UserBalanceVO balance = UserUtil.getUserBalance();
                if (balance != null) {
                    // A null cached balance leaves the shown value as it was.
                    activity.binding.myEnergy.setText(String.valueOf(balance.getEnergy()));
                }
                return;
            }
            default: {
                // This is read after layout, so the root's width is measured before it is passed
                // to each cloud's animation.
                int width = activity.binding.rootView.getWidth();
                // Each cloud gets its own duration: 30, 40 and 50 seconds.
                activity.swayAnimators.addAll(ForestActivity.startSwayAnimation(activity.binding.cloudOne, width, 30000L));
                activity.swayAnimators.addAll(ForestActivity.startSwayAnimation(activity.binding.cloudTwo, width, 40000L));
                activity.swayAnimators.addAll(ForestActivity.startSwayAnimation(activity.binding.cloudThree, width, 50000L));
                UserBalanceVO balance = UserUtil.getUserBalance();
                if (balance != null) {
                    activity.binding.myEnergy.setText(String.valueOf(balance.getEnergy()));
                }
                HttpUtil.get(LogUtil.decode(""), new ForestHolder(activity, 0));
            }
        }
    }
}
