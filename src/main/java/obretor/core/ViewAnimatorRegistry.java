/*
 * Static weak-keyed map; WeakHashMap is not thread-safe, so keep access on one thread.
 */
package obretor.core;

import java.util.WeakHashMap;

/**
 * 各视图正在用的动画 (视图回收后自动移除).
 */
public final class ViewAnimatorRegistry {
    public static final WeakHashMap animators = new WeakHashMap();
}
