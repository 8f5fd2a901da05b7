package obretor.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.obretor.fragment.HomeFragment;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Parses serialized Tink key protos into key objects, with the branch chosen by kind. It also acts
 * as a window insets handler and a corner size operator.
 */
public final class ParametersParser implements Handler2, CornerSizeOperator, KeyParser {
    public static final ParametersParser AES_CMAC_PARSER = new ParametersParser(18);
    public static final ParametersParser HMAC_PARSER = new ParametersParser(19);
    public static final ParametersParser AES_EAX_PARSER = new ParametersParser(20);
    public static final ParametersParser AES_GCM_PARSER = new ParametersParser(21);
    public static final ParametersParser AES_GCM_SIV_PARSER = new ParametersParser(22);
    /**
     * kind 1 = AES-CMAC, 2 = AES-EAX, 3 = AES-GCM, 4 = AES-GCM-SIV, 5 = ChaCha20Poly1305, 8 =
     * HMAC. Every other value takes the XChaCha20Poly1305 branch, including the 18 to 22 passed by
     * the constants above.
     */
    public final int kind;

    public ParametersParser(int n) {
        this.kind = n;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat stateInsets) {
        // Passes the insets to HomeFragment.onApplyWindowInsets unchanged.
        return HomeFragment.onApplyWindowInsets(view, stateInsets);
    }

    @Override
    public CornerDimension apply(CornerDimension cornerSize) {
        // static read of MaskableFrameLayout, the value itself is not used
        int ignored = MaskableFrameLayout.FF;
        // Only fixed sizes are converted, and they keep their value. Any other corner size is
        // returned as is.
        if (cornerSize instanceof FixedCornerSize) {
            FixedCornerSize fixedCornerSize = (FixedCornerSize) cornerSize;
            cornerSize = new ClampedCornerDimension(fixedCornerSize.value);
        }
        return cornerSize;
    }

    // OutputPrefixType ordinals: 1 = TINK, 2 = LEGACY, 3 = RAW, 4 = CRUNCHY
    public ParsedKey parseParameters(SerializedKey serialized) throws GeneralSecurityException {
        // Each branch checks the type URL, parses the proto, accepts only version 0, maps the
        // output prefix type to a variant, and builds the key from the raw key bytes and the id
        // requirement. A wrong type URL throws IllegalArgumentException before the try, so it
        // never becomes a GeneralSecurityException.
        switch (this.kind) {
            default: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaPolyKeyProto proto = XChaChaPolyKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    // Any other version is rejected, even if the rest of the proto parses.
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType type = (OutputPrefixType) serialized.outputPrefixType;
                    Variant variant;
                    // LEGACY and CRUNCHY both produce the CRUNCHY variant. Ordinal 0 or anything
                    // above 4 throws.
                    switch (type.ordinal()) {
                        case 1: {
                            variant = Variant.XCHACHA20_POLY1305_TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = Variant.XCHACHA20_POLY1305_CRUNCHY;
                            break;
                        }
                        case 3: {
                            variant = Variant.XCHACHA20_POLY1305_NO_PREFIX;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.Y());
                        }
                    }
                    // The id requirement is cast and passed through without a check.
                    return XChaChaPolyKey.create(variant, CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services), (Integer) serialized.idRequirement);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Only this message reaches the caller, because the protobuf exception is not
                    // chained as the cause.
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 8: {
                return this.parseHmacKey(serialized);
            }
            case 5: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaChaPolyKeyProto proto = ChaChaPolyKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType type = (OutputPrefixType) serialized.outputPrefixType;
                    Variant variant;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = Variant.CHACHA20_POLY1305_TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = Variant.CHACHA20_POLY1305_CRUNCHY;
                            break;
                        }
                        case 3: {
                            variant = Variant.CHACHA20_POLY1305_NO_PREFIX;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.Y());
                        }
                    }
                    return ChaChaPolyKey.create(variant, CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services), (Integer) serialized.idRequirement);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            case 4: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto proto = AesGcmSivKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Stays NO_PREFIX for RAW, since case 3 breaks without assigning.
                    Variant variant = Variant.AES_GCM_SIV_NO_PREFIX;
                    // Key size is checked before the prefix type, so a bad size is reported first.
                    // Only 16 and 32 bytes pass here; 24-byte keys are rejected, unlike in the
                    // AES-GCM and AES-EAX branches.
                    int size = proto.getKeyValue().size();
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    OutputPrefixType type = (OutputPrefixType) serialized.outputPrefixType;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = Variant.AES_GCM_SIV_TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = Variant.AES_GCM_SIV_CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.Y());
                        }
                    }
                    AesGcmSivParams parameters = new AesGcmSivParams(size, variant);
                    // The builder slots are cleared and then filled in order: first = parameters,
                    // second = secret key bytes, third = id requirement.
                    SharedBuilder builder = new SharedBuilder(8, false);
                    builder.second = null;
                    builder.third = null;
                    builder.first = parameters;
                    builder.second = CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services);
                    builder.third = (Integer) serialized.idRequirement;
                    return builder.buildAesGcmSivKey();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 3: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto proto = AesGcmKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Variant variant = Variant.AES_GCM_NO_PREFIX;
                    int size = proto.getKeyValue().size();
                    // Key lengths of 16, 24 or 32 bytes are accepted. For example, 20 throws
                    // before the prefix type is read.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    OutputPrefixType type = (OutputPrefixType) serialized.outputPrefixType;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = Variant.AES_GCM_TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = Variant.AES_GCM_CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.Y());
                        }
                    }
                    // The second and third arguments are the constants 12 and 16. Nothing from the
                    // proto's params is read here, unlike the EAX branch, which takes the IV size
                    // from the proto.
                    AesGcmParams parameters = new AesGcmParams(size, 12, 16, variant);
                    SharedBuilder builder = new SharedBuilder(7, false);
                    builder.second = null;
                    builder.third = null;
                    builder.first = parameters;
                    builder.second = CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services);
                    builder.third = (Integer) serialized.idRequirement;
                    return builder.buildAesGcmKey();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 2: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKeyProto proto = AesEaxKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Variant variant = Variant.AES_EAX_NO_PREFIX;
                    int size = proto.getKeyValue().size();
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    // Only 12- or 16-byte IVs pass. For example, 8 throws before the prefix type
                    // is examined.
                    int ivSize = proto.getParams().getIvSize();
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    OutputPrefixType type = (OutputPrefixType) serialized.outputPrefixType;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = Variant.AES_EAX_TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = Variant.AES_EAX_CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.Y());
                        }
                    }
                    // The tag size is always 16; only the key and IV sizes come from the proto.
                    AesEaxParams parameters = new AesEaxParams(size, ivSize, 16, variant);
                    SharedBuilder builder = new SharedBuilder(6, false);
                    builder.second = null;
                    builder.third = null;
                    builder.first = parameters;
                    builder.second = CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services);
                    builder.third = (Integer) serialized.idRequirement;
                    return builder.buildAesEaxKey();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 1: {
                AppServices services = AppServices.typeThreeHelper;
                if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                // Protobuf errors and any IllegalArgumentException thrown inside this try both
                // come out as GeneralSecurityException. The type URL check above stays outside the
                // try.
                try {
                    AesCmacKeyProto proto = AesCmacKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The variant starts as AES_CMAC_DEFAULT and is replaced from the prefix type
                    // below. The key size is taken from the raw key length.
                    SharedBuilder paramsBuilder = new SharedBuilder(5, false);
                    paramsBuilder.first = null;
                    paramsBuilder.second = null;
                    paramsBuilder.third = Variant.AES_CMAC_DEFAULT;
                    paramsBuilder.setKeySizeBytes(proto.getKeyValue().size());
                    int n = proto.getParams().getTagSize();
                    // Tag sizes from 10 to 16 inclusive are accepted; 9 or 17 throws.
                    if (n < 10 || 16 < n) {
                        throw new GeneralSecurityException(StringUtil.concat(n, "Invalid tag size for AesCmacParameters: "));
                    }
                    paramsBuilder.second = n;
                    // The prefix mapping goes through AesCmacProtoConverter instead of the inline
                    // switch the AEAD branches use.
                    paramsBuilder.third = AesCmacProtoConverter.toVariant((OutputPrefixType) serialized.outputPrefixType);
                    AesCmacParams parameters = paramsBuilder.buildAesCmacParameters();
                    SharedBuilder keyBuilder = new SharedBuilder(4, false);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = parameters;
                    keyBuilder.second = CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services);
                    keyBuilder.third = (Integer) serialized.idRequirement;
                    return keyBuilder.buildAesCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }
    }

    /**
     * Parses HMAC keys for kind 8. Unlike AES-CMAC, this method does no tag size range check of
     * its own.
     */
    private final ParsedKey parseHmacKey(SerializedKey serialized) throws GeneralSecurityException {
        AppServices services = AppServices.typeThreeHelper;
        if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        // As with AES-CMAC, an IllegalArgumentException raised in this try is rethrown as
        // GeneralSecurityException.
        try {
            HmacKeyProto proto = HmacKeyProto.parseFrom((ByteString) serialized.value, ProtoExtensions.empty());
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParametersBuilder builder = new HmacParametersBuilder();
            builder.keySizeBytes = null;
            builder.tagSizeBytes = null;
            builder.hashType = null;
            // HMAC_DEFAULT is replaced straight away by the converted prefix type.
            builder.variant = Variant.HMAC_DEFAULT;
            builder.keySizeBytes = proto.getKeyValue().size();
            builder.tagSizeBytes = proto.getParams().getTagSize();
            builder.hashType = HmacProtoConverter.toHashType(proto.getParams().getHash());
            builder.variant = HmacProtoConverter.toVariant((OutputPrefixType) serialized.outputPrefixType);
            HmacParams parameters = builder.build();
            SharedBuilder keyBuilder = new SharedBuilder(22, false);
            keyBuilder.second = null;
            keyBuilder.third = null;
            keyBuilder.first = parameters;
            keyBuilder.second = CallbackAdapter.fromSecret(proto.getKeyValue().toByteArray(), services);
            keyBuilder.third = (Integer) serialized.idRequirement;
            return keyBuilder.buildHmacKey();
        } catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }
}
