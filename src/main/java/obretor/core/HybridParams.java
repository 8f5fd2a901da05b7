/*
 * Builds the four tink objects for XChaCha20Poly1305 once, at class load. The parameters
 * serializer, the parameters parser and the key serializer delegate to tink's
 * XChaCha20Poly1305ProtoSerialization, and the key parser uses this package's ParametersParser
 * with kind 6. Both parsers are tied to the key's type URL.
 */
package obretor.core;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;

/**
 * XChaCha20Poly1305 密钥 (ParametersParser 除 1-5、8 以外的 kind 都走这一支) 的 tink 序列化器/解析器 (CryptoSetup 注册到 MutableSerializationRegistry), 与 AeadKeyTemplates 同样的写法.
 */
public abstract class HybridParams {
    public static final ParametersSerializer<XChaCha20Poly1305Parameters> parametersSerializer;
    /**
     * Written with its full package name because this package has its own class called
     * ParametersParser, which is used for the key parser below.
     */
    public static final com.google.crypto.tink.internal.ParametersParser parametersParser;
    public static final KeySerializer<XChaCha20Poly1305Key> keySerializer;
    public static final KeyParser keyParser;

    static {
        String typeUrl = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
        parametersSerializer = ParametersSerializer.create(XChaCha20Poly1305ProtoSerialization::serializeParameters, XChaCha20Poly1305Parameters.class);
        parametersParser = com.google.crypto.tink.internal.ParametersParser.create(XChaCha20Poly1305ProtoSerialization::parseParameters, typeUrl);
        keySerializer = KeySerializer.create(XChaCha20Poly1305ProtoSerialization::serializeKey, XChaCha20Poly1305Key.class);
        keyParser = KeyParser.create(new ParametersParser(6), typeUrl);
    }
}
