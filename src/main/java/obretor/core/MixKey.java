/*
 * Key for a table of transition durations, pairing a from and a to Spine animation. Equality and
 * hashing use both fields, accept nulls, and depend on order, so A to B differs from B to A.
 */
package obretor.core;

import com.esotericsoftware.spine.Animation;

import java.util.Objects;

/**
 * 过渡时长表的键: 从哪个动画到哪个动画.
 */
public final class MixKey {
    /**
     * The fields are mutable; changing one after the key is stored changes its hash and equality.
     */
    public Animation from;
    public Animation to;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MixKey)) {
            return false;
        }
        MixKey other = (MixKey) o;
        return Objects.equals(from, other.from) && Objects.equals(to, other.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to);
    }
}
