/*
 * Shared transformation that does nothing: transform returns the same holder whatever the size,
 * and updateDigest adds nothing to the digest.
 */
package obretor.core;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final ValueHolder transform(Context context, ValueHolder resource, int width, int height) {
        return resource;
    }
}
