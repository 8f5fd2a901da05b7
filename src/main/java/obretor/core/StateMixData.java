/*
 * Pairs skeleton data with a table of mix durations between animations. tempKey is one reusable
 * key object for table lookups.
 */
package obretor.core;

import com.esotericsoftware.spine.SkeletonData;

/**
 * 动画状态的数据: 骨骼数据, 以及两个动画之间的过渡时长表 (查表用的 tempKey).
 */
public final class StateMixData {
    public final SkeletonData skeletonModel;
    public final MixKey tempKey = new MixKey();
    public final MixTable mixTable = new MixTable();

    public StateMixData(SkeletonData skeletonModel) {
        this.skeletonModel = skeletonModel;
    }
}
