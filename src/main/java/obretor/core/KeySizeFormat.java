/*
 * Defines a protobuf-lite message with two int fields, keySize_ and version_, backed by one shared
 * default instance that is registered when the class loads. The runtime drives it through
 * dynamicMethod, which returns, depending on the requested operation, the default instance, a
 * fresh instance, a builder wrapper, reflection info naming the two fields, or a lazily built
 * parser. setKeySize writes a field on a given instance in place, and parseFrom decodes bytes
 * against the default instance.
 */
package obretor.core;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeySizeFormat extends GeneratedMessageLite implements ProtoCloneable {
    private static final KeySizeFormat DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published inside the lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile Parser PARSER = null;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeySizeFormat instance = new KeySizeFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(KeySizeFormat.class, instance);
    }

    public KeySizeFormat() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 get memoized isInitialized, 1 set it, 2 build message
        // info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
        switch(method.ordinal()) {
            case 0:
                // Returning 1 makes the message always report itself initialized, so case 1 has no
                // value to memoize.
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeySizeFormat();
            case 4:
                return new GeneratedMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(KeySizeFormat.class) {
                        // Re-reads under the class lock so that two threads racing past the first
                        // check end up sharing a single parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    /**
     * Static mutator that writes the field in place on the instance it is given.
     */
    public static void setKeySize(KeySizeFormat format, int keySize) {
        format.keySize_ = keySize;
    }

    public static GeneratedMessageWrapper newBuilder() {
        // createBuilder goes through case 4, so this cast matches the GeneratedMessageWrapper
        // built there.
        return (GeneratedMessageWrapper)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeFormat parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (KeySizeFormat)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }
}
