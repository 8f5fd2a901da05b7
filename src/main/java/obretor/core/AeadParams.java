/*
 * Builds Tink's AES-GCM parameter serializer, parameter parser, key serializer and key parser
 * once, at class load, all tied to one type URL. Parameters go both ways through
 * AesGcmProtoSerialization, and keys are serialized through it as well.
 */
package obretor.core;

import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;

/**
 * AES-GCM 密钥 的 tink 序列化器/解析器 (CryptoSetup 注册到 MutableSerializationRegistry), 与 AeadKeyTemplates 同样的写法.
 */
public abstract class AeadParams {
    public static final ParametersSerializer<AesGcmParameters> parametersSerializer;
    public static final com.google.crypto.tink.internal.ParametersParser parametersParser;
    public static final KeySerializer<AesGcmKey> keySerializer;
    public static final KeyParser keyParser;

    static {
        // Both parsers are keyed on this type URL, so it must match the URL of the AES-GCM key
        // protos they are meant to read.
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        parametersSerializer = ParametersSerializer.create(AesGcmProtoSerialization::serializeParameters, AesGcmParameters.class);
        parametersParser = com.google.crypto.tink.internal.ParametersParser.create(AesGcmProtoSerialization::parseParameters, typeUrl);
        keySerializer = KeySerializer.create(AesGcmProtoSerialization::serializeKey, AesGcmKey.class);
        // Unlike the other three, key parsing goes through this package's ParametersParser built
        // with the argument 3 rather than a method reference.
        keyParser = KeyParser.create(new ParametersParser(3), typeUrl);
    }
}
