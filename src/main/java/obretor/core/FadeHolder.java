/*
 * Holds the PopupHost given at construction.
 */
package obretor.core;

/**
 * 淡入动画所属的宿主.
 */
public final class FadeHolder {
    public final PopupHost host;

    public FadeHolder(PopupHost host) {
        this.host = host;
    }
}
