/*
 * Holds one int mode, fixed at construction.
 */
package obretor.core;

/**
 * 按 mode 区分用途的小容器.
 */
public final class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
