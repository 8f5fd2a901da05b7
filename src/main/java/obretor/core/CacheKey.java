/*
 * Builds a composite cache key from a source key and a signature key. Both parts feed the disk
 * digest, and equality and hashing need both to match, so the same source with a different
 * signature maps to a different entry.
 */
package obretor.core;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 原始数据在磁盘缓存里的键: 来源键加签名.
 */
public final class CacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public CacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source is hashed before the signature; swapping the order would change every digest
        // and miss entries already written.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // Example: a source hash of 3 and a signature hash of 5 give 3*31+5 = 98.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "CacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
