/*
 * Plain holder for a RecyclerView's scrolling flag, visible item range and offset.
 */
package obretor.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public boolean isScrolling;
    public RecyclerView recyclerView;
    public int lastVisible;
    public int firstVisible;
    public int scrollOffset;
}
