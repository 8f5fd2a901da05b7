package obretor.core;

/**
 * Key handling helper of KeyListenerWrapper; kind says which key handling it stands for.
 */
public final class KeyDownHelper {
    public final int kind;

    public KeyDownHelper(int kind) {
        this.kind = kind;
    }
}
