package obretor.core;

public final class ProtoWrapper extends ProtoBase implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.CC getProto() {
        return this.proto;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.CC cc) {
        super(cc);
    }
}
