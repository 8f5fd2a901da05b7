package obretor.core;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Turns a loaded resource into another of the given size; the digest keys the cached result.
 */
public interface ResourceTransformation {
    void updateDigest(MessageDigest messageDigest);

    ValueHolder transform(Context context, ValueHolder resource, int width, int height);
}
