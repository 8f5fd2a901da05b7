/*
 * One control in a constraint layout, with four edge anchors, visibility and a baseline flag.
 */
package obretor.core;

/**
 * 参与约束布局的一个控件: 四边的锚点, 可见性, 是否有基线.
 */
public class LayoutWidget {
    public WidgetAnchor leftAnchor;
    public WidgetAnchor topAnchor;
    public WidgetAnchor rightAnchor;
    public WidgetAnchor bottomAnchor;
    public int visibility = 0;
    public boolean hasBaseline = false;
    public String debugName;
}
