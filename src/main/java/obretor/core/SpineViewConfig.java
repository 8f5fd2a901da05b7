package obretor.core;

/**
 * SpineView 的控制器: 构造时给定加载完成后的回调 (result), 加载完成后持有骨骼与动画状态 (holder).
 */
public final class SpineViewConfig {
    public final OaidResult result;
    public ReportHolder holder;

    public SpineViewConfig(OaidResult result) {
        this.result = result;
    }
}
