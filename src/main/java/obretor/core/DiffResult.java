/*
 * Turns the matched diagonal runs (snakes) from a list comparison into per-item flags for both
 * lists. The constructor clears the borrowed arrays, makes sure a run starts at (0, 0), marks
 * every diagonal item with its partner, and then pairs leftover removed and inserted items that
 * are the same item as moves. getPostponedUpdate is used during dispatch to take out the waiting
 * end of a move.
 */
package obretor.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * HeaderedAdapter 比对的结果. oldFlags/newFlags 每项的低 5 位是标记, 其余 (>> 5) 是另一张表里对应的位置:
 * 0 新增或删除, 1 未变, 2 内容变了, 4 移动且内容变了, 8 移动且内容未变, 16 移动但另一端在分发时才走到.
 * 两个数组借用比对时的正反向数组, 先清零.
 */
public final class DiffResult {
    public final DiffCallback callback;
    public final List snakes;
    public final int[] oldFlags;
    public final int[] newFlags;
    public final int oldSize;
    public final int newSize;
    public final boolean detectMoves;

    public DiffResult(DiffCallback callback, List snakes, int[] oldFlags, int[] newFlags) {
        this.callback = callback;
        this.snakes = snakes;
        this.oldFlags = oldFlags;
        this.newFlags = newFlags;
        // Sizes come from the callback's lists, so each flag array must hold at least that many
        // entries.
        this.oldSize = callback.oldList.size();
        this.newSize = callback.newList.size();
        this.detectMoves = true;
        // Clearing matters: findMoves takes 0 to mean an unmatched item, and these arrays were in
        // use during the diff.
        Arrays.fill(oldFlags, 0);
        Arrays.fill(newFlags, 0);
        // 分发从最后一段往前走到第一段为止: 第一段不在 (0, 0) 时补一段空的, 表头的增删才会被走到
        Snake first = snakes.isEmpty() ? null : (Snake) snakes.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            snakes.add(0, new Snake());
        }
        // Diagonal items are marked first, so findMoves skips them.
        markSnakes();
        if (this.detectMoves) {
            findMoves();
        }
    }

    /**
     * 对角线上的项两边互相记下位置, 内容相同记 1, 不同记 2.
     */
    private void markSnakes() {
        for (Object item : this.snakes) {
            Snake snake = (Snake) item;
            for (int i = 0; i < snake.size; i++) {
                int oldPos = snake.x + i;
                int newPos = snake.y + i;
                int flag = this.callback.areContentsTheSame(oldPos, newPos) ? 1 : 2;
                // Example: old 3 matching new 5 with changed contents stores (5 << 5) | 2 = 162 in
                // oldFlags[3] and (3 << 5) | 2 = 98 in newFlags[5].
                this.oldFlags[oldPos] = (newPos << 5) | flag;
                this.newFlags[newPos] = (oldPos << 5) | flag;
            }
        }
    }

    /**
     * 删掉的项和新增的项里是同一项的配成一次移动. 分发时先走到的一端记 16 (暂缓),
     * 后走到的一端记 4 或 8, 由它发出移动.
     */
    private void findMoves() {
        // 按分发的顺序给不在对角线上的项编号: 从最后一段往前, 每个间隙先旧表再新表, 都从后往前
        int[] oldOrder = new int[this.oldSize];
        int[] newOrder = new int[this.newSize];
        int order = 0;
        int posOld = this.oldSize;
        int posNew = this.newSize;
        // Goes from the last run to the first and numbers the gap after each run, old positions
        // first and then new ones, both in descending order.
        for (int k = this.snakes.size() - 1; k >= 0; k--) {
            Snake snake = (Snake) this.snakes.get(k);
            for (int pos = posOld - 1; pos >= snake.x + snake.size; pos--) {
                oldOrder[pos] = order++;
            }
            for (int pos = posNew - 1; pos >= snake.y + snake.size; pos--) {
                newOrder[pos] = order++;
            }
            posOld = snake.x;
            posNew = snake.y;
        }
        for (int oldPos = 0; oldPos < this.oldSize; oldPos++) {
            // Nonzero means already matched; every stored flag has low bits of at least 1, so 0 is
            // never ambiguous.
            if (this.oldFlags[oldPos] != 0) {
                continue;
            }
            // Each unmatched old item takes the first free new item that the callback reports as
            // the same; at most oldSize times newSize calls.
            for (int newPos = 0; newPos < this.newSize; newPos++) {
                if (this.newFlags[newPos] != 0 || !this.callback.areItemsTheSame(oldPos, newPos)) {
                    continue;
                }
                int flag = this.callback.areContentsTheSame(oldPos, newPos) ? 8 : 4;
                // The end numbered earlier is reached first in dispatch and gets 16. Example: old
                // [A,B,C], new [B,C,A], run (1,0,2) gives newOrder[2] = 0 and oldOrder[0] = 1, so
                // newFlags[2] = 16 and oldFlags[0] = (2 << 5) | 8 = 72.
                if (oldOrder[oldPos] < newOrder[newPos]) {
                    this.oldFlags[oldPos] = (newPos << 5) | 16;
                    this.newFlags[newPos] = (oldPos << 5) | flag;
                } else {
                    this.oldFlags[oldPos] = (newPos << 5) | flag;
                    this.newFlags[newPos] = (oldPos << 5) | 16;
                }
                break;
            }
        }
    }

    /**
     * 取出并移除 postponed 里位置为 pos 的那一端 (removal 指它是旧表的一端).
     * 它之后记下的项都在移动的两端之间: 移到前面 (removal) 时它们后移一位, 移到后面时前移一位.
     */
    public static PostponedUpdate getPostponedUpdate(List postponed, int pos, boolean removal) {
        PostponedUpdate found = null;
        Iterator it = postponed.iterator();
        while (it.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) it.next();
            if (found == null) {
                if (update.posInOwnerList == pos && update.removal == removal) {
                    found = update;
                    it.remove();
                }
            } else {
                // Example: with removal true, entries after the match at currentPos 4 and 7 become
                // 5 and 8. When nothing matches, nothing shifts and null is returned.
                update.currentPos += removal ? 1 : -1;
            }
        }
        return found;
    }
}
