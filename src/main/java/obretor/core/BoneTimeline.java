package obretor.core;

import com.esotericsoftware.spine.Animation$MixBlend;
import com.esotericsoftware.spine.Animation$MixDirection;

public final class BoneTimeline extends TimelineCurve {

    public final int timelineIndex;

    public BoneTimeline(int frameCount, int bezierCount, int boneIndex) {
        super(frameCount, bezierCount, StringHelper.prepend(boneIndex, "0|"));
        this.timelineIndex = boneIndex;
    }

    @Override
    public final void applyTimeline(SpecItemsHolder skeleton, float time, float alpha, SpecSource blend, float parentMix,
                     Animation$MixBlend timelineBlend, Animation$MixDirection direction) {
        SkeletonBone bone = (SkeletonBone) skeleton.bones.get(this.timelineIndex);
        if (!bone.active) { return; }

        parentMix = mixAdditive(alpha, parentMix, timelineBlend, bone.rotation, bone.data.rotation);
        bone.rotation = parentMix;
    }

}
