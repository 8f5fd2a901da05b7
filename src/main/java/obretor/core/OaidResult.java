/*
 * Mutable holder with two uses: an OAID with its tracking-limit flag, or the step gold page's
 * Spine load data.
 */
package obretor.core;

import com.obretor.activity.user.StepGoldActivity;

/**
 * 取到的 OAID.
 */
public class OaidResult {
    public String oaid;
    /** 是否限制广告追踪. */
    public boolean limitTracking;

    /** 步数金币页的 Spine 加载完成回调: 页面, 是否水平翻转, 播放动画用的轨道. */
    public StepGoldActivity activity;
    public boolean flip;
    public int index;

    /**
     * The no-argument form leaves activity null and flip false.
     */
    public OaidResult() {
    }

    public OaidResult(StepGoldActivity activity, boolean flip) {
        this.activity = activity;
        this.flip = flip;
    }
}
