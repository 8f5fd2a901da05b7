/*
 * Holds an accessibility collection item info object in an untyped field.
 */
package obretor.core;

/**
 * 包住一个 AccessibilityNodeInfo.CollectionItemInfo (无障碍集合项信息).
 */
public final class CollectionItemWrapper {
    public final Object info;

    public CollectionItemWrapper(Object info) {
        this.info = info;
    }
}
