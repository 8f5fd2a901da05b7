/*
 * Pool factory in which every create call returns a new DigestHolder around a fresh SHA-256
 * MessageDigest, whatever kind is.
 */
package obretor.core;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对象池的工厂; kind 选产出什么 (19: SHA-256 摘要器).
 */
public final class FactoryTask implements FactoryPools.Factory<DigestHolder> {
    public final int kind;

    public FactoryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public DigestHolder create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only turns the checked exception
            // into an unchecked one.
            throw new RuntimeException(e);
        }
    }
}
