/*
 * Gathers widgets into a single group, kept in a raw list.
 */
package obretor.core;

import java.util.ArrayList;

/**
 * 经锚点互相连在一起的一组控件.
 */
public final class DependencyGroup {
    public final ArrayList widgets = new ArrayList();
}
