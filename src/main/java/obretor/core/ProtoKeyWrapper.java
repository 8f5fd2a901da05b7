package obretor.core;

public final class ProtoKeyWrapper
        extends ProtoBase
        implements ProtoCloneable {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.CC unwrap() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    public ProtoKeyWrapper(com.google.crypto.tink.shaded.protobuf.CC genericProto) {
        super(genericProto);
    }
}
