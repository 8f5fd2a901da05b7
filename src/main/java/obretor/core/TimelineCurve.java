/*
 * Base for animation timelines: interpolate reads the frames array as time-value pairs and the
 * curves array for each segment's curve type, and finds the value at a given time. applyMix,
 * mixAdditive and mixRotate turn that value into a result by MixBlend, alpha and, for rotation,
 * MixDirection, with a separate rule for times before the first frame. The constructor used sets
 * mode, which getEntryCount reports as 2 or 3.
 */
package obretor.core;

import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;

public abstract class TimelineCurve extends CurveTrack {
    public final int mode;

    public TimelineCurve(int numCurves, int propertyId, String propertyName) {
        super(numCurves, propertyId, propertyName);
        this.mode = 0;
    }

    public TimelineCurve(String s, String s2, int n, int n2) {
        super(n, n2, s, s2);
        this.mode = 1;
    }

    public float applyMix(float time, float alpha, MixBlend blend, float to, float from) {
        // before the first frame the result depends only on the blend mode
        if (time < frames[0]) {
            // Ordinal 0 is setup and returns from, ordinal 1 (first) passes from, to and alpha to
            // combine, and later modes return to.
            int ordinal = blend.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return to;
                }
                return FieldAppender.combine(from, to, alpha, to);
            }
            return from;
        }
        float value = interpolate(time);
        // The setup blend combines against from; every other blend combines against to.
        if (blend == MixBlend.setup) {
            return FieldAppender.combine(value,
                    from,
                    alpha,
                    from);
        }
        return FieldAppender.combine(value,
                to,
                alpha,
                to);
    }

    public float mixAdditive(float time, float alpha, MixBlend blend, float from, float to) {
        if (time < frames[0]) {
            int ordinal = blend.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return from;
                }
                return FieldAppender.combine(to, from, alpha, from);
            }
            return to;
        }
        float value = interpolate(time);
        int ordinal = blend.ordinal();
        if (ordinal != 0) {
            // Ordinals 1 and 2 add to minus from before scaling: value 2, to 5, from 3, alpha 0.5
            // gives (2+2)*0.5+3 = 5; the add blend gives 2*0.5+3 = 4.
            return (ordinal == 1 || ordinal == 2 ? value + (to - from) : value) * alpha + from;
        }
        // The setup blend scales the value onto to: 2*0.5+5 = 6.
        return value * alpha + to;
    }

    public float mixRotate(float time, float alpha, MixBlend blend, MixDirection direction, float from, float to) {
        if (time < frames[0]) {
            int ordinal = blend.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return from;
                }
                return FieldAppender.combine(to, from, alpha, from);
            }
            return to;
        }
        // The curve value is scaled by to, so a curve value 1.5 with to 2 gives 3.
        float value = interpolate(time) * to;
        if (alpha == 1.0F) {
            // At full alpha the add blend offsets by from minus to: 3 + 1 - 2 = 2 for from 1.
            if (blend == MixBlend.add) {
                return from + value - to;
            }
            return value;
        }
        // Out direction keeps the value's magnitude with the sign of to (setup) or from (first,
        // replace): value -3, to 2, alpha 0.5 under setup gives (3-2)*0.5+2 = 2.5.
        if (direction == MixDirection.out) {
            int ordinal = blend.ordinal();
            if (ordinal == 0) {
                float abs = Math.abs(value);
                return (Math.signum(to) * abs - to) * alpha + to;
            }
            if (ordinal == 1 || ordinal == 2) {
                float abs = Math.abs(value);
                return (Math.signum(from) * abs - from) * alpha + from;
            }
        } else {
            // Otherwise the sign comes from the value and the magnitude from to or from, and both
            // go to combine.
            int ordinal = blend.ordinal();
            if (ordinal == 0) {
                float abs = Math.abs(to);
                float signed = Math.signum(value) * abs;
                return FieldAppender.combine(value, signed, alpha, signed);
            }
            if (ordinal == 1 || ordinal == 2) {
                float abs = Math.abs(from);
                float signed = Math.signum(value) * abs;
                return FieldAppender.combine(value, signed, alpha, signed);
            }
        }
        // The add blend with partial alpha, and any direction and blend not matched above, end
        // here.
        return FieldAppender.combine(value,
                to,
                alpha,
                from);
    }

    @Override
    public final int getEntryCount() {
        // Mode 0, set by the first constructor, reports 2 entries; mode 1 reports 3.
        switch (this.mode) {
            default:
                return 3;
            case 0:
                break;
        }
        return 2;
    }

    public float interpolate(float time) {
        float[] timelineValues = this.frames;
        // Starts at the last pair and stops at the first later frame time: frames [0,a,1,b,2,c] at
        // time 1.5 find time 2 at index 4, so frameIndex becomes 2.
        int frameIndex = timelineValues.length - 2;
        for (int i = 2; i <= frameIndex; i += 2) {
            if (timelineValues[i] > time) {
                frameIndex = i - 2;
                break;
            }
        }
        // Segment n's curve type is at curves[n], n being frameIndex/2: 0 uses curvePercent, 1
        // keeps the start value, 2 and up pass curveType minus 2 to bezierValue.
        int curveType = (int) this.curves[frameIndex >> 1];
        if (curveType != 0) {
            if (curveType != 1) {
                return this.bezierValue(time, frameIndex, 1, curveType - 2);
            }
            return timelineValues[frameIndex + 1];
        }
        float start = timelineValues[frameIndex];
        float startValue = timelineValues[frameIndex + 1];
        // curvePercent is the elapsed fraction of the segment: segment times 1 and 3 at time 1.5
        // give 0.25.
        float curvePercent = (time - start) / (timelineValues[frameIndex + 2] - start);
        return FieldAppender.combine(timelineValues[frameIndex + 3],
                startValue,
                curvePercent,
                startValue);
    }
}
