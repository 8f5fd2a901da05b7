package obretor.core;

import java.security.MessageDigest;

/**
 * Returns every resource unchanged; use the shared INSTANCE.
 */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes no bytes to the digest, so every instance hashes alike.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final ValueHolder transform(LoadContext context, ValueHolder resource, int width, int height) {
        return resource;
    }
}
