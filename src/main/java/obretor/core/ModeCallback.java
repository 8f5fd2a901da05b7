package obretor.core;

/**
 * 按 mode 区分用途的回调, owner 是创建它的对象.
 */
public final class ModeCallback {
    public final int mode;
    public final Object owner;

    public ModeCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
