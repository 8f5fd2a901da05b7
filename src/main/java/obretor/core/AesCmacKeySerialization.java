/*
 * Sets up Tink's proto serialization objects for AES-CMAC parameters and keys, tied to the
 * AesCmacKey type URL. The static block builds all four when the class loads, and fromOutputPrefix
 * turns a proto output prefix type into the matching parameters variant.
 */
package obretor.core;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class AesCmacKeySerialization {
    public static final ParametersSerializer<AesCmacParameters> parametersKeyManager;
    public static final com.google.crypto.tink.internal.ParametersParser cmacKeyManager;
    public static final KeySerializer<AesCmacKey> keyClassKeyManager;
    public static final KeyParser cmacKeyFactory;

    static {
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey";
        parametersKeyManager = ParametersSerializer.create(AesCmacProtoSerialization::serializeParameters, AesCmacParameters.class);
        cmacKeyManager = com.google.crypto.tink.internal.ParametersParser.create(AesCmacProtoSerialization::parseParameters, typeUrl);
        keyClassKeyManager = KeySerializer.create(AesCmacProtoSerialization::serializeKey, AesCmacKey.class);
        // The key parser uses a local ParametersParser built with argument 1, unlike the other
        // three, which use method references.
        ParametersParser parseFunction = new ParametersParser(1);
        cmacKeyFactory = KeyParser.create(parseFunction, typeUrl);
    }

    /**
     * Maps by ordinal: TINK 1, LEGACY 2, RAW 3 to NO_PREFIX, and CRUNCHY 4; ordinal 0 and any
     * other value throw, and the message reports the enum's proto number.
     */
    public static AesCmacParameters.Variant fromOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return AesCmacParameters.Variant.TINK;
        }
        if (ordinal == 2) {
            return AesCmacParameters.Variant.LEGACY;
        }
        if (ordinal == 3) {
            return AesCmacParameters.Variant.NO_PREFIX;
        }
        if (ordinal == 4) {
            return AesCmacParameters.Variant.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
}
