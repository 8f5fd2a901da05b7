/*
 * Defines a protobuf-lite message with an int key size and an AesCmacParams field. A single
 * default instance is registered at class load. That instance is the prototype for builders, for
 * parsing and for the lazily created parser, all reached through dynamicMethod. Static setters
 * write the fields directly. The getters return 0 for an unset key size and the AesCmacParams
 * default instead of null.
 */
package obretor.core;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends GeneratedMessageLite implements ProtoCloneable {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    /**
     * Volatile so the lock-free first read in dynamicMethod sees a fully built parser.
     */
    private static volatile Parser PARSER = null;
    private int keySize_;
    private AesCmacParams params_;
    static {
        KeyFormat instance = new KeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, instance);
    }

    /**
     * Writes 32 straight into the field without any builder; getKeySize then returns 32.
     */
    public static void setDefaultKeySize(KeyFormat keyFormat) {
        keyFormat.keySize_ = 32;
    }

    public static void setParams(KeyFormat keyFormat, AesCmacParams params) {
        keyFormat.params_ = params;
    }

    /**
     * The cast holds because dynamicMethod answers the builder request with a ProtoKeyWrapper.
     */
    public static ProtoKeyWrapper newBuilder() {
        return (ProtoKeyWrapper)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses against the default instance as prototype; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (KeyFormat)parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            // Answers the memoized-initialized query with 1, so the message always counts as
            // initialized.
            case 0:
                return (byte)1;
            // The request to store that flag is ignored.
            case 1:
                return null;
            case 2:
                // field layout used to describe the message
                Object[] fieldNames = new Object[]{"keySize_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                // A fresh mutable instance, separate from the shared default.
                return new KeyFormat();
            case 4:
                return new ProtoKeyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the first read skips the lock once a parser exists, and the
            // second read inside the lock stops two threads from each creating one.
            case 6:
                // lazily created shared parser
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final AesCmacParams getParams() {
        AesCmacParams params = this.params_;
        AesCmacParams result = params;
        // Never returns null: an unset params field yields the AesCmacParams default instance.
        if (params == null) {
            result = AesCmacParams.getDefaultInstance();
        }

        return result;
    }
}
