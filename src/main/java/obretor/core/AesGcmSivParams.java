/*
 * Builds Tink's AES-GCM-SIV parameter serializer, parameter parser, key serializer and key parser
 * once, at class load, all tied to one type URL. Parameters go both ways through
 * AesGcmSivProtoSerialization, and keys are serialized through it as well.
 */
package obretor.core;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;

/**
 * AES-GCM-SIV 密钥 的 tink 序列化器/解析器 (CryptoSetup 注册到 MutableSerializationRegistry), 与 AeadKeyTemplates 同样的写法.
 */
public abstract class AesGcmSivParams {
    public static final ParametersSerializer<AesGcmSivParameters> parametersSerializer;
    public static final com.google.crypto.tink.internal.ParametersParser parametersParser;
    public static final KeySerializer<AesGcmSivKey> keySerializer;
    public static final KeyParser keyParser;

    static {
        // Both parsers are keyed on this type URL, so it must match the URL of the AES-GCM-SIV key
        // protos they are meant to read.
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
        parametersSerializer = ParametersSerializer.create(AesGcmSivProtoSerialization::serializeParameters, AesGcmSivParameters.class);
        parametersParser = com.google.crypto.tink.internal.ParametersParser.create(AesGcmSivProtoSerialization::parseParameters, typeUrl);
        keySerializer = KeySerializer.create(AesGcmSivProtoSerialization::serializeKey, AesGcmSivKey.class);
        // Unlike the other three, key parsing goes through this package's ParametersParser built
        // with the argument 4 rather than a method reference.
        keyParser = KeyParser.create(new ParametersParser(4), typeUrl);
    }
}
