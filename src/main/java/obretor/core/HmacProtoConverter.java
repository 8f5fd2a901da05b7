/*
 * Two static converters from proto enums to HmacParameters values. Each returns the matching value
 * or throws GeneralSecurityException carrying the enum's number.
 */
package obretor.core;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/**
 * HMAC 密钥 proto 里的枚举值转换成 tink 的 HmacParameters 取值 (ParametersParser 解析 HmacKey 时用).
 */
public final class HmacProtoConverter {

    private HmacProtoConverter() {
    }

    public static HmacParameters.HashType toHashType(HashType hashType) throws GeneralSecurityException {
        switch (hashType) {
            case SHA1:
                return HmacParameters.HashType.SHA1;
            case SHA224:
                return HmacParameters.HashType.SHA224;
            case SHA256:
                return HmacParameters.HashType.SHA256;
            case SHA384:
                return HmacParameters.HashType.SHA384;
            case SHA512:
                return HmacParameters.HashType.SHA512;
            default:
                // Any value without a match, such as an unknown hash type, throws.
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
        }
    }

    // OutputPrefixType ordinals: 1 = TINK, 2 = LEGACY, 3 = RAW, 4 = CRUNCHY
    public static HmacParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // Matching is by ordinal, so the order of the proto enum's constants decides the result.
        // RAW becomes NO_PREFIX, and ordinal 0 or anything above 4 throws.
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return HmacParameters.Variant.TINK;
        }
        if (ordinal == 2) {
            return HmacParameters.Variant.LEGACY;
        }
        if (ordinal == 3) {
            return HmacParameters.Variant.NO_PREFIX;
        }
        if (ordinal == 4) {
            return HmacParameters.Variant.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
}
