package obretor.core;

public final class GeneratedMessageWrapper extends ProtoBase implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.CC getMessageLite() {
        return instance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public GeneratedMessageWrapper(com.google.crypto.tink.shaded.protobuf.CC messageLite) {
        super(messageLite);
    }
}
