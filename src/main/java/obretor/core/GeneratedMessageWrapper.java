/*
 * Builder for a protobuf-lite message that re-exposes the default-instance lookup and clone with
 * concrete return types.
 */
package obretor.core;

public final class GeneratedMessageWrapper extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        // The cast holds because this builder was constructed from a GeneratedMessageLite.
        return (com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite) super.getDefaultInstanceForType();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public GeneratedMessageWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
