/*
 * Record of one deferred move during diff dispatch. currentPos is the only non-final field, so it
 * alone can change after creation. The owner-list position and the removal flag stay fixed.
 */
package obretor.core;

/**
 * 分发比对结果时暂缓的一次移动: 另一端还没走到.
 * posInOwnerList 是它在自己那张表里的位置, currentPos 是它在当前列表里的位置.
 */
public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
