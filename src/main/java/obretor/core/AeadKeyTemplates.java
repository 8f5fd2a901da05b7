/*
 * Holds shared Tink serialization objects for AES-EAX keys, built once in the static initializer
 * and reused through the public static fields. The parameters serializer and key serializer
 * convert the AesEaxParameters and AesEaxKey classes through AesEaxProtoSerialization. The two
 * parsers are both tied to the AesEaxKey type URL.
 */
package obretor.core;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;

public abstract class AeadKeyTemplates {
    public static final ParametersSerializer<AesEaxParameters> parametersSerializer;
    public static final com.google.crypto.tink.internal.ParametersParser parametersParser;
    public static final KeySerializer<AesEaxKey> keySerializer;
    public static final KeyParser keyParser;

    static {
        // The parameters parser and the key parser must both use this exact type URL, because
        // parsing is selected by it.
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesEaxKey";
        parametersSerializer = ParametersSerializer.create(AesEaxProtoSerialization::serializeParameters, AesEaxParameters.class);
        parametersParser = com.google.crypto.tink.internal.ParametersParser.create(AesEaxProtoSerialization::parseParameters, typeUrl);
        keySerializer = KeySerializer.create(AesEaxProtoSerialization::serializeKey, AesEaxKey.class);
        // Unlike the other three, the key parser is built from a locally defined ParametersParser
        // instead of an AesEaxProtoSerialization method reference.
        keyParser = KeyParser.create(new ParametersParser(2), typeUrl);
    }
}
