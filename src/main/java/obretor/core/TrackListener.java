/*
 * Immutable wrapper holding one OaidResult supplied at construction.
 */
package obretor.core;

/**
 * 轨道条目的监听: 持有设置它的加载完成回调.
 */
public final class TrackListener {
    public final OaidResult result;

    public TrackListener(OaidResult result) {
        this.result = result;
    }
}
