/*
 * Depth-first collection of layout widgets linked along one axis into a dependency group.
 */
package obretor.core;

import java.util.ArrayList;

public final class WidgetGrouping {

    /**
     * 把 widget 以及在 orientation 方向 (0 水平, 其它竖直) 上连到它的控件都收进 group,
     * 并保证 group 在 groups 里.
     */
    public static void findDependents(LayoutWidget widget, int orientation, ArrayList groups, DependencyGroup group) {
        // The membership check stops the recursion, so cycles between widgets terminate and each
        // widget is added only once.
        if (widget == null || group.widgets.contains(widget)) {
            return;
        }
        group.widgets.add(widget);
        // The group is added only if absent, which keeps groups free of duplicates across
        // recursive calls.
        if (!groups.contains(group)) {
            groups.add(group);
        }
        // Only the two anchors on the chosen axis are followed; the other axis is ignored.
        WidgetAnchor start = orientation == 0 ? widget.leftAnchor : widget.topAnchor;
        WidgetAnchor end = orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
        if (start != null) {
            start.updateDependentsInGroup(orientation, groups, group);
        }
        if (end != null) {
            end.updateDependentsInGroup(orientation, groups, group);
        }
    }
}
