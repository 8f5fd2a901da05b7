/*
 * Value object for AES-GCM-SIV parameters made of a key size and an output variant; two instances
 * are equal when both fields match.
 */
package obretor.core;

import java.util.Objects;

public final class AesGcmSivParameters extends BaseParameters {
    public final int keySize;
    public final OutputVariant variant;

    public AesGcmSivParameters(int keySize, OutputVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesGcmSivParameters)) { return false; }
        AesGcmSivParameters that = (AesGcmSivParameters) o;
        // The variant is compared by reference identity, and hashCode hashes the same two fields,
        // so equal objects always share a hash.
        return that.keySize == keySize && that.variant == variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(keySize, variant);
    }

    @Override
    public final String toString() {
        // For example, keySize 16 prints as "16-byte key" after the variant.
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
