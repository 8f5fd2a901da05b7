/*
 * Splits an available length among groups of small, medium and large items and scores the result.
 * The constructor clamps the small size and spreads any surplus or shortfall over small items
 * within their limits. It then solves the large size from the remaining length, with each medium
 * set to the small/large average, and moves part of the large error into mediums. Cost is the
 * large size's distance from its target times priority, or Float.MAX_VALUE when sizes fall out of
 * order. findLowestCost tries each count combination and keeps the cheapest.
 */
package obretor.core;

import androidx.core.math.MathUtils;

public final class Arrangement {
    /**
     * Multiplies the cost; findLowestCost numbers combinations 1, 2, 3 and so on in loop order.
     */
    public final int priority;
    public final int largeCount;
    public int smallCount;
    public float smallSize;
    public int mediumCount;

    public float mediumSize;
    public float largeSize;
    public final float cost;

    /**
     * Example: available 100, small target 10 in [8, 12] with 2 items, medium 20 with 2, large 30
     * with 1. The surplus of 10 lifts small to 12, large solves to 32 and medium to 22; shifting 2
     * gives medium 23, large 30, a total of 100 and cost 0.
     */
    public Arrangement(int priority, float smallTargetSize, float smallMinSize, float smallMaxSize, int smallCount, float mediumTargetSize, int mediumCount, float largeTargetSize, int largeCount, float availableSize) {
        this.priority = priority;
        float clampedSmall = MathUtils.clamp(smallTargetSize, smallMinSize, smallMaxSize);
        this.smallSize = clampedSmall;
        this.smallCount = smallCount;
        this.mediumSize = mediumTargetSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeTargetSize;
        this.largeCount = largeCount;
        // Positive when the targets leave room, negative when they overflow.
        float remaining = availableSize - (clampedSmall * ((float) smallCount) + (mediumTargetSize * ((float) mediumCount) + largeTargetSize * ((float) largeCount)));
        if (smallCount > 0 && remaining > 0.0f) {
            this.smallSize = Math.min(remaining / ((float) smallCount), smallMaxSize - clampedSmall) + clampedSmall;
        } else if (smallCount > 0 && remaining < 0.0f) {
            // Both candidates are zero or negative, so max takes the smaller cut and small never
            // drops below smallMinSize.
            float max = Math.max(remaining / ((float) smallCount), smallMinSize - clampedSmall);
            this.smallSize = max;
            this.smallSize = max + clampedSmall;
        }
        int currentSmallCount = this.smallCount;
        this.smallSize = currentSmallCount > 0 ? this.smallSize : 0.0f;
        float halfMedium = ((float) this.mediumCount) / 2.0f;
        // Solves available = (smallCount + m/2)·small + (m/2 + largeCount)·large, which holds once
        // each medium is the small/large average.
        this.largeSize = (availableSize - (((float) currentSmallCount) + halfMedium) * (currentSmallCount > 0 ? this.smallSize : 0.0f)) / (halfMedium + ((float) largeCount));
        float averageSize = (this.smallSize + this.largeSize) / 2.0f;
        this.mediumSize = averageSize;
        if (this.mediumCount > 0) {
            if (!(this.largeSize == largeTargetSize)) {
                float largeCountF = (float) largeCount;
                float delta = (largeTargetSize - this.largeSize) * largeCountF;
                // At most 10% of the medium total moves, and what mediums lose larges gain, so the
                // total length is kept.
                float min = Math.min(Math.abs(delta), averageSize * 0.1f * ((float) this.mediumCount));
                if (delta > 0.0f) {
                    this.mediumSize -= min / ((float) this.mediumCount);
                    this.largeSize = (min / largeCountF) + this.largeSize;
                }
                else {
                    this.mediumSize = (min / ((float) this.mediumCount)) + this.mediumSize;
                    this.largeSize -= (min / largeCountF);
                }
            }
        }
        // With all three groups present, sizes must run large > medium > small. Otherwise only
        // large > small is checked, and a missing small or large group always passes.
        if (this.largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
            float a = this.mediumSize;
            if (this.largeSize > a && a > this.smallSize) {
                this.cost = ((float) priority) * Math.abs(largeTargetSize - this.largeSize);
            }
            else {
                this.cost = Float.MAX_VALUE;
            }
        }
        else if (this.largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize) {
            this.cost = ((float) priority) * Math.abs(largeTargetSize - this.largeSize);
        }
        else {
            this.cost = Float.MAX_VALUE;
        }
    }

    /**
     * Loops run large, then medium, then small, so priority grows with each later combination.
     * Only a strictly lower cost replaces best, a cost of 0 returns at once, and an empty count
     * array gives null.
     */
    public static Arrangement findLowestCost(float availableSize,
                                             float smallTargetSize,
                                             float smallMinSize,
                                             float smallMaxSize,
                                             int[] smallCounts,
                                             float mediumTargetSize,
                                             int[] mediumCounts,
                                             float largeTargetSize,
                                             int[] largeCounts) {
        Arrangement best = null;
        int priority = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    Arrangement current = new Arrangement(priority, smallTargetSize, smallMinSize, smallMaxSize, smallCount, mediumTargetSize, mediumCount, largeTargetSize, largeCount, availableSize);
                    if (best == null || current.cost < best.cost) {
                        best = current;
                        if (current.cost == 0.0f) {
                            return current;
                        }
                    }
                    priority++;
                }
            }
        }
        return best;
    }

    @Override
    public String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }
}
