/*
 * Backs a RecyclerView with a list of items that follow a fixed number of header rows, and
 * replaces that list with an in-place Myers diff. Adapter positions below headerCount are headers,
 * and the rest map to currentItems at position minus headerCount. updateItems finds matching runs
 * (snakes) by repeated middle-snake search and sorts them. It then swaps in the new items and
 * either redraws everything or walks the snakes backward, sending batched remove, insert, move and
 * change events shifted by headerCount. Holders get a click listener when one is set and are
 * recycled through BaseViewHolder.
 */
package obretor.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import gun0912.tedimagepicker.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class HeaderedAdapter extends RecyclerView.Adapter {
    /**
     * Number of leading header rows; every item position in getItem and in notifications is
     * shifted by it.
     */
    public final int headerCount;
    /**
     * updateItems clears and refills this same list, so the reference held here stays valid across
     * updates.
     */
    public final ArrayList currentItems;
    public ItemClickListener clickListener;

    public HeaderedAdapter(int i) {
        this.headerCount = i;
        this.currentItems = new ArrayList();
    }

    /**
     * Takes an adapter position, so callers must pass i >= headerCount.
     */
    public final Object getItem(int i) {
        return this.currentItems.get(i - this.headerCount);
    }

    /**
     * Replaces the items with newItems using a Myers diff, which splits ranges around middle
     * snakes. With z false it only calls notifyDataSetChanged(). Otherwise it dispatches batched insert, remove, move
     * and change events.
     */
    public final void updateItems(List newItems, boolean z) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        ArrayList oldItems = this.currentItems;
        DiffCallback diffCallback = new DiffCallback(oldItems, newItems);
        int oldSize = oldItems.size();
        int newSize = newItems.size();
        ArrayList snakes = new ArrayList();
        ArrayList pending = new ArrayList();
        // The whole old-by-new rectangle is the first range to split; pending is used as a stack.
        Range initial = new Range();
        initial.oldStart = 0;
        initial.oldEnd = oldSize;
        initial.newStart = 0;
        initial.newEnd = newSize;
        pending.add(initial);
        // Arrays are indexed by max + k so that negative diagonals k stay in bounds. Example: old
        // 3 and new 5 give max 10 and arrays of length 20.
        int max = Math.abs(oldSize - newSize) + oldSize + newSize;
        int length = max * 2;
        int[] forward = new int[length];
        int[] backward = new int[length];
        // Ranges that yield no snake are kept here and reused as later left halves instead of
        // allocating.
        ArrayList recycled = new ArrayList();
        while (!pending.isEmpty()) {
            Range range = (Range) pending.remove(pending.size() - 1);
            int oldStart = range.oldStart;
            int oldEnd = range.oldEnd;
            int newStart = range.newStart;
            int newEnd = range.newEnd;
            int oldCount = oldEnd - oldStart;
            int newCount = newEnd - newStart;
            Snake snake;
            // find the middle snake of the range, searching forward and backward at once
            search:
            {
                // A range empty on either side has no snake, so the labeled block falls through to
                // snake = null.
                if (oldCount >= 1 && newCount >= 1) {
                    int delta = oldCount - newCount;
                    // Upper bound on search rounds, half the combined length rounded up. Example:
                    // old 4 and new 3 give maxD 4.
                    int maxD = (oldCount + newCount + 1) / 2;
                    int fillStart = max - maxD - 1;
                    int fillEnd = max + maxD + 1;
                    // Only the diagonals this range can reach are reset. Backward x starts at
                    // oldCount on diagonals shifted by delta, which is the range's bottom-right
                    // corner.
                    Arrays.fill(forward, fillStart, fillEnd, 0);
                    Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldCount);
                    // With odd delta, overlap is checked in the forward pass; with even delta, it
                    // is checked in the backward pass.
                    boolean checkInForward = delta % 2 != 0;
                    for (int d = 0; d <= maxD; d++) {
                        int minK = -d;
                        for (int k = minK; k <= d; k += 2) {
                            int x;
                            boolean removal;
                            // Steps down from diagonal k+1 (insertion, x unchanged) at the lower
                            // edge or when k+1 reached further; otherwise steps right from k-1
                            // (removal, x+1).
                            if (k == minK || (k != d && forward[max + k - 1] < forward[max + k + 1])) {
                                x = forward[max + k + 1];
                                removal = false;
                            } else {
                                x = forward[max + k - 1] + 1;
                                removal = true;
                            }
                            int y = x - k;
                            // The middle snake is this path's own slide, not the overlap with the
                            // other path (that may hold the edit step).
                            int slideStart = x;
                            // Follows the diagonal while items match, starting at slideStart.
                            while (x < oldCount && y < newCount && diffCallback.areContentsTheSame(oldStart + x, newStart + y)) {
                                x++;
                                y++;
                            }
                            forward[max + k] = x;
                            // Only diagonals the backward search covered in its previous round can
                            // overlap here.
                            if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1) {
                                int backX = backward[max + k];
                                // The forward x reaching the backward x on the same diagonal means
                                // the paths meet, and the snake is this pass's slide.
                                if (x >= backX) {
                                    snake = new Snake();
                                    snake.x = slideStart;
                                    snake.y = slideStart - k;
                                    snake.size = x - slideStart;
                                    snake.removal = removal;
                                    snake.reverse = false;
                                    break search;
                                }
                            }
                        }
                        for (int k = minK; k <= d; k += 2) {
                            int backK = k + delta;
                            int x;
                            boolean removal;
                            // Mirrors the forward choice from the bottom-right: x taken from
                            // diagonal backK-1 counts as an insertion, and x-1 from backK+1 counts
                            // as a removal.
                            if (backK == d + delta || (backK != minK + delta && backward[max + backK - 1] < backward[max + backK + 1])) {
                                x = backward[max + backK - 1];
                                removal = false;
                            } else {
                                x = backward[max + backK + 1] - 1;
                                removal = true;
                            }
                            int y = x - backK;
                            int slideStart = x;
                            // Slides toward the top-left while the items just before (x, y) match.
                            while (x > 0 && y > 0 && diffCallback.areContentsTheSame(oldStart + x - 1, newStart + y - 1)) {
                                x--;
                                y--;
                            }
                            backward[max + backK] = x;
                            // With even delta, forward round d is complete, so any diagonal in
                            // [-d, d] can be compared.
                            if (!checkInForward && backK >= minK && backK <= d) {
                                int forwardX = forward[max + backK];
                                if (forwardX >= x) {
                                    snake = new Snake();
                                    snake.x = x;
                                    snake.y = x - backK;
                                    snake.size = slideStart - x;
                                    snake.removal = removal;
                                    snake.reverse = true;
                                    break search;
                                }
                            }
                        }
                    }
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                snake = null;
            }
            if (snake != null) {
                // Empty snakes still split the range but are not recorded.
                if (snake.size > 0) {
                    snakes.add(snake);
                }
                // Snake coordinates are relative to the range and are shifted to whole-list
                // positions before splitting.
                snake.x += range.oldStart;
                snake.y += range.newStart;
                Range left;
                if (recycled.isEmpty()) {
                    left = new Range();
                } else {
                    left = (Range) recycled.remove(recycled.size() - 1);
                }
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                // The left part ends where the snake starts. For a forward snake it also drops the
                // edit step that led into it: one old item for a removal, one new item for an
                // insertion.
                if (snake.reverse) {
                    left.oldEnd = snake.x;
                    left.newEnd = snake.y;
                } else if (snake.removal) {
                    left.oldEnd = snake.x - 1;
                    left.newEnd = snake.y;
                } else {
                    left.oldEnd = snake.x;
                    left.newEnd = snake.y - 1;
                }
                pending.add(left);
                // The right part starts after the snake. For a backward snake it also skips the
                // trailing edit step, one old item for a removal and one new item for an
                // insertion.
                if (snake.reverse) {
                    if (snake.removal) {
                        int snakeX = snake.x;
                        int snakeSize = snake.size;
                        range.oldStart = snakeX + snakeSize + 1;
                        range.newStart = snake.y + snakeSize;
                    } else {
                        int snakeX = snake.x;
                        int snakeSize = snake.size;
                        range.oldStart = snakeX + snakeSize;
                        range.newStart = snake.y + snakeSize + 1;
                    }
                } else {
                    int snakeX = snake.x;
                    int snakeSize = snake.size;
                    range.oldStart = snakeX + snakeSize;
                    range.newStart = snake.y + snakeSize;
                }
                // The same Range object becomes the right part and is pushed last, so it is split
                // next.
                pending.add(range);
            } else {
                recycled.add(range);
            }
        }
        Collections.sort(snakes, EventSink.SNAKE_COMPARATOR);
        DiffResult result = new DiffResult(diffCallback, snakes, forward, backward);
        // The list is replaced before any notification, so both notify paths see counts that
        // already match the new items.
        oldItems.clear();
        oldItems.addAll(newItems);
        if (!z) {
            notifyDataSetChanged();
            return;
        }
        // Notifications pass through BatchingCallback to AdapterListUpdateCallback;
        // dispatchLastEvent at the end sends whatever it still holds.
        BatchingCallback batching = new BatchingCallback(new AdapterListUpdateCallback(this));
        // Holds items whose move partner has not been reached yet. Their currentPos is adjusted as
        // rows are removed or inserted.
        ArrayList postponed = new ArrayList();
        int snakeIndex = snakes.size() - 1;
        int posOld = result.oldSize;
        int posNew = result.newSize;
        // Walks snakes from last to first and handles the gap between each snake's end and the
        // previous snake's start (posOld, posNew), so earlier positions stay valid while later
        // rows change.
        while (snakeIndex >= 0) {
            Snake snake = (Snake) snakes.get(snakeIndex);
            int size = snake.size;
            int endX = snake.x + size;
            int endY = snake.y + size;
            int[] oldFlags = result.oldFlags;
            boolean detectMoves = result.detectMoves;
            DiffCallback callback = result.callback;
            // Old items between this snake's end and posOld are removed or moved.
            if (endX < posOld) {
                int count = posOld - endX;
                if (!detectMoves) {
                    batching.onRemoved(endX + this.headerCount, count);
                } else {
                    for (int offset = count - 1; offset >= 0; offset--) {
                        int pos = endX + offset;
                        int flags = oldFlags[pos];
                        // The low 5 bits are the flag; the rest (flags >> 5) is the key passed to
                        // getPostponedUpdate to find the partner entry.
                        int flag = flags & 31;
                        // Flag 0 is a plain removal, and every postponed position is decremented.
                        if (flag == 0) {
                            batching.onRemoved(pos + this.headerCount, 1);
                            Iterator it = postponed.iterator();
                            while (it.hasNext()) {
                                ((PostponedUpdate) it.next()).currentPos--;
                            }
                        } else if (flag == 4 || flag == 8) {
                            PostponedUpdate update = DiffResult.getPostponedUpdate(postponed, flags >> 5, false);
                            batching.onMoved(pos + this.headerCount, update.currentPos - 1 + this.headerCount);
                            if (flag == 4) {
                                callback.getClass();
                                batching.onChanged(update.currentPos - 1 + this.headerCount, 1);
                            }
                        } else if (flag == 16) {
                            postponed.add(new PostponedUpdate(pos, pos, true));
                        } else {
                            throw new IllegalStateException("unknown flag for pos " + pos + " " + Long.toBinaryString(flag));
                        }
                    }
                }
            }
            // New items between this snake's end and posNew are inserted at endX, the old-list
            // position the walk has reached.
            if (endY < posNew) {
                int count = posNew - endY;
                if (!detectMoves) {
                    batching.onInserted(endX + this.headerCount, count);
                } else {
                    for (int offset = count - 1; offset >= 0; offset--) {
                        int pos = endY + offset;
                        int flags = result.newFlags[pos];
                        int flag = flags & 31;
                        if (flag == 0) {
                            // Each single insertion increments every postponed position.
                            batching.onInserted(endX + this.headerCount, 1);
                            Iterator it2 = postponed.iterator();
                            while (it2.hasNext()) {
                                ((PostponedUpdate) it2.next()).currentPos++;
                            }
                        } else if (flag == 4 || flag == 8) {
                            batching.onMoved(DiffResult.getPostponedUpdate(postponed, flags >> 5, true).currentPos + this.headerCount, endX + this.headerCount);
                            if (flag == 4) {
                                callback.getClass();
                                batching.onChanged(endX + this.headerCount, 1);
                            }
                        } else if (flag == 16) {
                            // The insertion is postponed and records endX as its slot until its
                            // old partner is reached.
                            postponed.add(new PostponedUpdate(pos, endX, false));
                        } else {
                            throw new IllegalStateException("unknown flag for pos " + pos + " " + Long.toBinaryString(flag));
                        }
                    }
                }
            }
            // Old items inside the snake that are flagged 2 are reported as changed in place.
            for (int offset = size - 1; offset >= 0; offset--) {
                int pos = snake.x + offset;
                if ((oldFlags[pos] & 31) == 2) {
                    callback.getClass();
                    batching.onChanged(pos + this.headerCount, 1);
                }
            }
            // The next gap ends where this snake starts.
            posOld = snake.x;
            posNew = snake.y;
            snakeIndex--;
        }
        batching.dispatchLastEvent();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseRecyclerViewAdapter.ViewType.Companion.getClass();
        // The view type int is the ViewType ordinal produced by getItemViewType, so it indexes
        // values() directly.
        RecyclerView.ViewHolder holder = onCreateItemViewHolder(viewGroup, BaseRecyclerViewAdapter.ViewType.values()[i]);
        ItemClickListener listener = this.clickListener;
        if (listener != null) {
            // Only holders created while clickListener is set get a click handler.
            holder.itemView.setOnClickListener(new HolderClickListener(holder, this, 0, listener));
        }
        return holder;
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, BaseRecyclerViewAdapter.ViewType viewType);

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder kk) {
        BaseViewHolder holder = (BaseViewHolder) kk;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.recycle();
    }

    @Override
    public final int getItemViewType(int i) {
        return (i < this.headerCount ? BaseRecyclerViewAdapter.ViewType.HEADER : BaseRecyclerViewAdapter.ViewType.ITEM).ordinal();
    }

    @Override
    public final int getItemCount() {
        // Header rows count toward the total.
        return this.currentItems.size() + this.headerCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder kk, int i) {
        BaseViewHolder holder = (BaseViewHolder) kk;
        // Binds only when the row's ViewType ordinal is 1, passing getItem(i), which removes the
        // header offset.
        if ((i < this.headerCount ? BaseRecyclerViewAdapter.ViewType.HEADER : BaseRecyclerViewAdapter.ViewType.ITEM).ordinal() == 1) {
            holder.bind(getItem(i));
        }
    }
}
