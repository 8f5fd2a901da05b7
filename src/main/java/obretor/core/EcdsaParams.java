/*
 * Builds Tink's four conversion objects for ChaCha20Poly1305 once, at class load: a parameters
 * serializer and parser, and a key serializer and parser. The parsers are keyed by the
 * ChaCha20Poly1305Key type URL, and the serializers by the Java class.
 */
package obretor.core;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;

/**
 * ChaCha20Poly1305 密钥 (AeadConfig 里排在 AES-GCM-SIV 之后) 的 tink 序列化器/解析器 (CryptoSetup 注册到 MutableSerializationRegistry), 与 AeadKeyTemplates 同样的写法.
 */
public abstract class EcdsaParams {
    public static final ParametersSerializer<ChaCha20Poly1305Parameters> parametersSerializer;
    public static final com.google.crypto.tink.internal.ParametersParser parametersParser;
    public static final KeySerializer<ChaCha20Poly1305Key> keySerializer;
    public static final KeyParser keyParser;

    static {
        // Both parsers must use this exact URL, since serialized keys are matched to parsers by
        // it.
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        parametersSerializer = ParametersSerializer.create(ChaCha20Poly1305ProtoSerialization::serializeParameters, ChaCha20Poly1305Parameters.class);
        parametersParser = com.google.crypto.tink.internal.ParametersParser.create(ChaCha20Poly1305ProtoSerialization::parseParameters, typeUrl);
        keySerializer = KeySerializer.create(ChaCha20Poly1305ProtoSerialization::serializeKey, ChaCha20Poly1305Key.class);
        // Uses this package's ParametersParser, not the fully qualified Tink class used above.
        keyParser = KeyParser.create(new ParametersParser(5), typeUrl);
    }
}
