/*
 * Loads a Spine skeleton from the app's assets and returns it together with a fresh animation
 * state. The file extension picks the reader: a path ending in .skel goes to SkeletonBinary and
 * any other path to SkeletonJson. The class also acts as the readers' attachment loader and builds
 * each attachment from its name alone, so no image region is looked up. load blocks on asset
 * reading and is meant for a background thread.
 */
package obretor.core;

import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.android.SpineView;
import com.esotericsoftware.spine.attachments.AttachmentLoader;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从 assets 加载 Spine 骨骼 (图集路径, 骨骼文件路径: .skel 为二进制, 其余为 json), 得到骨骼与动画状态.
 * SpineView 替身不画贴图, 附件只带几何数据, 不取图集里的图.
 */
public final class SpineLoadTask implements AttachmentLoader {
    public final SpineView spineView;
    public final String atlasPath;
    public final String skeletonPath;

    public SpineLoadTask(SpineView spineView, String atlasPath, String skeletonPath) {
        this.spineView = spineView;
        this.atlasPath = atlasPath;
        this.skeletonPath = skeletonPath;
    }

    /** 在后台线程调用. */
    public ReportHolder load() {
        SkeletonData skeletonData;
        // try-with-resources closes the asset stream whether reading succeeds or throws.
        try (InputStream in = spineView.getContext().getAssets().open(skeletonPath)) {
            // For example, "hero.skel" is read as binary, while "hero.json" or any other name is
            // read as JSON.
            if (skeletonPath.endsWith(".skel")) {
                skeletonData = new SkeletonBinary(this).readSkeletonData(in);
            } else {
                skeletonData = new SkeletonJson(this).readSkeletonData(in);
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception naming the path,
            // instead of a null result.
            throw new IllegalStateException("Spine skeleton not loaded: " + skeletonPath, e);
        }
        Skeleton skeleton = new Skeleton(skeletonData);
        // World transforms are computed once so bone positions are valid before any animation is
        // applied.
        skeleton.updateWorldTransform();
        ReportHolder holder = new ReportHolder();
        holder.skeleton = skeleton;
        // Each load creates its own StateMixData, and so its own mix table, for this skeleton
        // data.
        holder.animationState = new PlaybackState(new StateMixData(skeletonData));
        return holder;
    }

    /**
     * The skin and path are ignored, so the attachment carries only its name and any geometry the
     * reader fills in.
     */
    @Override
    public RegionAttachment newRegionAttachment(Skin skin, String name, String path) {
        return new RegionAttachment(name);
    }

    @Override
    public MeshAttachment newMeshAttachment(Skin skin, String name, String path) {
        return new MeshAttachment(name);
    }

    @Override
    public BoundingBoxAttachment newBoundingBoxAttachment(Skin skin, String name) {
        return new BoundingBoxAttachment(name);
    }

    @Override
    public ClippingAttachment newClippingAttachment(Skin skin, String name) {
        return new ClippingAttachment(name);
    }

    @Override
    public PathAttachment newPathAttachment(Skin skin, String name) {
        return new PathAttachment(name);
    }

    @Override
    public PointAttachment newPointAttachment(Skin skin, String name) {
        return new PointAttachment(name);
    }
}
