/*
 * Pairs a MessageDigest with a Glide StateVerifier, so FactoryPools can check that the holder is
 * not used while it sits in the pool.
 */
package obretor.core;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * 池里可复用的摘要器.
 */
public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest digest;
    /**
     * One verifier per holder, returned on every getVerifier call.
     */
    private final StateVerifier verifier = StateVerifier.newInstance();

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
