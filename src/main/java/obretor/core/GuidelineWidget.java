package obretor.core;

/**
 * 参考线: 只供其它控件连接的不可见控件.
 */
public class GuidelineWidget extends LayoutWidget {
}
