/*
 * Stores keyframes and sampled Bezier curves in flat float arrays. bezierValue finds a value
 * between two keyframes by interpolating linearly through that curve's samples. Subclasses set the
 * frame stride through getEntryCount.
 */
package obretor.core;

/**
 * 按关键帧取值的时间轴. frames 每帧占 getEntryCount() 个数 (时间在前, 随后是值);
 * curves 每帧一项曲线类型 (0 线性, 1 阶梯, 2 起为贝塞尔), 贝塞尔曲线的采样点排在后面, 每条 BEZIER_SIZE 个数.
 */
public abstract class CurveTrack {
    /** 每条贝塞尔曲线存 9 个采样点 (x, y). */
    public static final int BEZIER_SIZE = 18;

    public final String[] propertyIds;
    public final float[] frames;
    public final float[] curves;

    /**
     * Example: 3 frames, 2 property ids and 1 Bezier give a frames length of 3 * 3 = 9 and a
     * curves length of 3 + 18 = 21.
     */
    public CurveTrack(int frameCount, int bezierCount, String... propertyIds) {
        this.propertyIds = propertyIds;
        // 每个属性在时间之后占一个值
        this.frames = new float[frameCount * (1 + propertyIds.length)];
        this.curves = new float[frameCount + bezierCount * BEZIER_SIZE];
    }

    /**
     * 每帧占几个数.
     */
    public abstract int getEntryCount();

    /**
     * 第 frameIndex 帧之后按第 bezierIndex 条贝塞尔曲线取值: 在采样点之间按直线插值.
     * valueOffset 是值在一帧里的位置.
     */
    public float bezierValue(float time, int frameIndex, int valueOffset, int bezierIndex) {
        int entries = getEntryCount();
        // frames.length / entries is the frame count, which is also where the samples start in
        // curves; with 3 frames and bezierIndex 1 they start at 3 + 18 = 21.
        int start = this.frames.length / entries + bezierIndex * BEZIER_SIZE;
        float[] curve = this.curves;
        // Before the first sample, interpolate from the keyframe itself; for example frame (0,
        // 10), first sample (0.5, 20) and time 0.25 give 15.
        if (curve[start] > time) {
            // frameIndex is an offset into frames, not a frame number.
            float x = this.frames[frameIndex];
            float y = this.frames[frameIndex + valueOffset];
            return y + (time - x) / (curve[start] - x) * (curve[start + 1] - y);
        }
        int end = start + BEZIER_SIZE;
        for (int i = start + 2; i < end; i += 2) {
            if (curve[i] >= time) {
                float x = curve[i - 2];
                float y = curve[i - 1];
                return y + (time - x) / (curve[i] - x) * (curve[i + 1] - y);
            }
        }
        // Past the last sample, interpolate toward the next keyframe at frameIndex + entries, so
        // frameIndex must not point at the final frame.
        float x = curve[end - 2];
        float y = curve[end - 1];
        return y + (time - x) / (this.frames[frameIndex + entries] - x) * (this.frames[frameIndex + entries + valueOffset] - y);
    }
}
