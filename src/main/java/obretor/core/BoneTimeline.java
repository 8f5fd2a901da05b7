/*
 * Curve timeline that animates the rotation of one skeleton bone, chosen by its index in the
 * skeleton's bone list.
 */
package obretor.core;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;

public final class BoneTimeline extends TimelineCurve {

    /**
     * Index into skeleton.getBones(); it must be valid for any skeleton this timeline is applied
     * to.
     */
    public final int timelineIndex;

    public BoneTimeline(int frameCount, int bezierCount, int boneIndex) {
        super(frameCount, bezierCount, StringHelper.prepend(boneIndex, "0|"));
        this.timelineIndex = boneIndex;
    }

    public final void applyTimeline(Skeleton skeleton, float time, float alpha, Array blend, float parentMix,
                     MixBlend timelineBlend, MixDirection direction) {
        Bone bone = skeleton.getBones().get(this.timelineIndex);
        // Inactive bones are skipped and keep their current rotation.
        if (!bone.isActive()) { return; }

        // The new rotation comes from the inherited mixAdditive, which takes alpha, the incoming
        // mix, the blend mode, the bone's current rotation and its setup-pose rotation.
        parentMix = mixAdditive(alpha, parentMix, timelineBlend, bone.getRotation(), bone.getData().getRotation());
        bone.setRotation(parentMix);
    }

}
