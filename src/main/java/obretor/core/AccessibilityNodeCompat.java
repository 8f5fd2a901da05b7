/*
 * Static helpers that forward straight to platform AccessibilityNodeInfo and CollectionItemInfo
 * calls. Parent and child lookups come back wrapped in AccessibilityNodeInfoCompat. Collection
 * item info is built through the platform builder and returned inside a CollectionItemWrapper.
 */
package obretor.core;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityNodeCompat {
    /**
     * Takes an untyped object that must be a platform CollectionItemInfo; any other type throws
     * ClassCastException.
     */
    public static String getRowTitle2(Object object) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) object).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    /**
     * The int goes unchanged to the platform getParent overload, and a missing parent stays null
     * rather than being wrapped.
     */
    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int index) {
        AccessibilityNodeInfo accessibilityNodeInfo1 = accessibilityNodeInfo.getParent(index);
        return accessibilityNodeInfo1 != null ? AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo1) : null;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }

    /**
     * Every builder setter is applied in one chain, so each field of the built item comes from
     * these arguments.
     */
    public static CollectionItemWrapper buildCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        return new CollectionItemWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    /**
     * Passes both ints to the platform getChild overload and, like getParent, returns null instead
     * of wrapping a missing child.
     */
    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int index, int index2) {
        AccessibilityNodeInfo accessibilityNodeInfo1 = accessibilityNodeInfo.getChild(index, index2);
        return accessibilityNodeInfo1 != null ? AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo1) : null;
    }

    /**
     * Has the same cast precondition as getRowTitle2.
     */
    public static String getColumnTitle2(Object object) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) object).getColumnTitle();
    }
}
