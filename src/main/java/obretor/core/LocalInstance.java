/*
 * Gives each thread its own lazily created value chosen by kind. Kind 6 yields a SecureRandom that
 * has already produced one value, and any other kind yields null.
 */
package obretor.core;

import java.security.SecureRandom;

/**
 * 每个线程各持一份的实例, 按 kind 决定初值 (6: 线程自己的 SecureRandom).
 */
public final class LocalInstance extends ThreadLocal {
    public final int kind;

    public LocalInstance(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 6:
                SecureRandom random = new SecureRandom();
                random.nextLong();
                return random;
            default:
                return null;
        }
    }
}
