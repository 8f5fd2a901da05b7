package obretor.core;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.CC implements ProtoCloneable {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    private int keySize_;
    private KeyParams params_;
    static {
        KeyFormat instance = new KeyFormat();
        DEFAULT_INSTANCE = instance;
        com.google.crypto.tink.shaded.protobuf.CC.RR(KeyFormat.class, instance);
    }

    public static void setDefaultKeySize(KeyFormat keyFormat) {
        keyFormat.keySize_ = 32;
    }

    public static void setParams(KeyFormat keyFormat, KeyParams params) {
        keyFormat.params_ = params;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder)DEFAULT_INSTANCE.FF();
    }

    public static KeyFormat parseFrom(ByteString data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (KeyFormat)PP(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object GG(GeneratedMessageLite$MethodToInvoke method) {
        // dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // field layout used to describe the message
                Object[] fieldNames = new Object[]{"keySize_", "params_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created shared parser
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized(KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        KeyParams result = params;
        if (params == null) {
            result = KeyParams.getDefaultInstance();
        }

        return result;
    }
}
