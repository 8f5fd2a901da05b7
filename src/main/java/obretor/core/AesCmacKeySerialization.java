package obretor.core;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class AesCmacKeySerialization {
    public static final ParamsSerializer parametersKeyManager;
    public static final ParamsParser cmacKeyManager;
    public static final KeyEncoder keyClassKeyManager;
    public static final KeyDecoder cmacKeyFactory;

    static {
        ByteCodec typeUrl = AsciiBytes.fromAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        parametersKeyManager = new ParamsSerializer(CmacParameters.class);
        cmacKeyManager = new ParamsParser(typeUrl);
        keyClassKeyManager = new KeyEncoder(CmacKey.class);
        ParametersParser parseFunction = new ParametersParser(1);
        cmacKeyFactory = new KeyDecoder(typeUrl, parseFunction);
    }

    public static CmacVariant fromOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return CmacVariant.TINK;
        }
        if (ordinal == 2) {
            return CmacVariant.LEGACY;
        }
        if (ordinal == 3) {
            return CmacVariant.RAW;
        }
        if (ordinal == 4) {
            return CmacVariant.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
}
