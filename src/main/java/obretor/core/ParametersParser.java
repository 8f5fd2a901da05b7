/*
 * Groups three unrelated callbacks in one class: a window-insets listener that hands off to
 * HomeFragment, a corner-size mapper for Material shapes, and a Tink key parser. For key parsing,
 * the kind chosen at construction selects the key family. Each branch checks the serialization's
 * type URL, decodes the protobuf, accepts only version 0, validates sizes where it does, maps the
 * output prefix type to a variant, and builds the Tink key from the raw bytes and the
 * serialization's ID requirement. Decoding and validation errors surface as
 * GeneralSecurityException, and a wrong type URL surfaces as IllegalArgumentException.
 */
package obretor.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoConversions;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.obretor.fragment.HomeFragment;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class ParametersParser implements OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator, KeyParser.KeyParsingFunction {
    /**
     * Shared instances for the fixed kinds. Each holds only its final kind, so one instance can
     * serve every call.
     */
    public static final ParametersParser AES_CMAC_PARSER = new ParametersParser(1);
    public static final ParametersParser HMAC_PARSER = new ParametersParser(8);
    public static final ParametersParser AES_EAX_PARSER = new ParametersParser(2);
    public static final ParametersParser AES_GCM_PARSER = new ParametersParser(3);
    public static final ParametersParser AES_GCM_SIV_PARSER = new ParametersParser(4);
    /**
     * kind 1 = AES-CMAC, 2 = AES-EAX, 3 = AES-GCM, 4 = AES-GCM-SIV, 5 = ChaCha20Poly1305, 8 =
     * HMAC. Every other value takes the XChaCha20Poly1305 branch.
     */
    public final int kind;

    /**
     * No check is made here, so a mistyped kind shows up only at parse time. For example, kind 6
     * given an AES-GCM serialization fails the type URL check in the XChaCha20Poly1305 branch with
     * IllegalArgumentException.
     */
    public ParametersParser(int n) {
        this.kind = n;
    }

    /**
     * Only forwards to the static HomeFragment handler, so the returned insets are whatever that
     * method produces for the view.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat stateInsets) {
        return HomeFragment.onApplyWindowInsets(view, stateInsets);
    }

    /**
     * Turns a fixed absolute corner size into a ClampedCornerSize of the same value, so an
     * absolute 24 becomes a clamped 24. Other CornerSize kinds, such as relative ones, are
     * returned as given.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        if (cornerSize instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize fixedCornerSize = (AbsoluteCornerSize) cornerSize;
            cornerSize = new ClampedCornerSize(fixedCornerSize.getCornerSize());
        }
        return cornerSize;
    }

    // OutputPrefixType ordinals: 1 = TINK, 2 = LEGACY, 3 = RAW, 4 = CRUNCHY
    public Key parseKey(ProtoKeySerialization serialized, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.kind) {
            // Reached for any kind other than 1 to 5 and 8, which includes 6 and 7.
            default: {
                // Each branch obtains InsecureSecretKeyAccess itself to wrap the decoded raw key
                // bytes in SecretBytes.
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                // The type URL is checked before decoding and outside the try. A mismatch
                // therefore escapes as IllegalArgumentException rather than being rewrapped as
                // GeneralSecurityException.
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    // Parsing uses an empty extension registry. Malformed bytes raise
                    // InvalidProtocolBufferException, which the catch below rewraps with a fixed
                    // message.
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key proto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // Only key format version 0 is accepted, so a version 1 key is rejected before
                    // any key material is read.
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType type = ProtoConversions.toProto(serialized.getOutputPrefixType());
                    XChaCha20Poly1305Parameters.Variant variant;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = XChaCha20Poly1305Parameters.Variant.TINK;
                            break;
                        }
                        // LEGACY is folded into CRUNCHY alongside CRUNCHY itself, so a LEGACY key
                        // parses with the CRUNCHY variant. Ordinal 0 and any unrecognized value
                        // throw.
                        case 2:
                        case 4: {
                            variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY;
                            break;
                        }
                        case 3: {
                            variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
                        }
                    }
                    // No key-length check is made in this branch. The variant, the copied key
                    // bytes and the ID requirement go straight to XChaCha20Poly1305Key.create, and
                    // any checks on them are left to that call.
                    return XChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services), serialized.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 8: {
                // HMAC parsing sits in its own method but follows the same steps of type URL
                // check, decode, version check and prefix mapping.
                return this.parseHmacKey(serialized);
            }
            case 5: {
                // Same steps as the XChaCha20Poly1305 branch, applied to ChaCha20Poly1305 keys,
                // again with no key-length check here.
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.ChaCha20Poly1305Key proto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType type = ProtoConversions.toProto(serialized.getOutputPrefixType());
                    ChaCha20Poly1305Parameters.Variant variant;
                    switch (type.ordinal()) {
                        case 1: {
                            variant = ChaCha20Poly1305Parameters.Variant.TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
                            break;
                        }
                        case 3: {
                            variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
                        }
                    }
                    return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services), serialized.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            case 4: {
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesGcmSivKey proto = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // NO_PREFIX is the starting value. It is kept for RAW, ordinal 3, whose case
                    // only breaks.
                    AesGcmSivParameters.Variant variant = AesGcmSivParameters.Variant.NO_PREFIX;
                    int size = proto.getKeyValue().size();
                    // Key length is measured from the decoded bytes and must be 16 or 32. A
                    // 24-byte key is rejected here, although the AES-GCM and AES-EAX branches
                    // accept it. InvalidAlgorithmParameterException is a GeneralSecurityException,
                    // so callers catching the latter see it too.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    OutputPrefixType type = ProtoConversions.toProto(serialized.getOutputPrefixType());
                    switch (type.ordinal()) {
                        case 1: {
                            variant = AesGcmSivParameters.Variant.TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = AesGcmSivParameters.Variant.CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
                        }
                    }
                    // The parameters carry the measured key size, and the key bytes below come
                    // from the same proto field, so their lengths agree.
                    AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(size).setVariant(variant).build();
                    AesGcmSivKey.Builder builder = AesGcmSivKey.builder();
                    // The null key bytes and ID requirement set here are replaced by the real
                    // values a few calls later, before build.
                    builder.setKeyBytes(null);
                    builder.setIdRequirement(null);
                    builder.setParameters(parameters);
                    builder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services));
                    builder.setIdRequirement(serialized.getIdRequirementOrNull());
                    return builder.build();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 3: {
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesGcmKey proto = com.google.crypto.tink.proto.AesGcmKey.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesGcmParameters.Variant variant = AesGcmParameters.Variant.NO_PREFIX;
                    int size = proto.getKeyValue().size();
                    // Accepts 16, 24 or 32 bytes, which are the AES-128, AES-192 and AES-256 key
                    // lengths.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    OutputPrefixType type = ProtoConversions.toProto(serialized.getOutputPrefixType());
                    switch (type.ordinal()) {
                        case 1: {
                            variant = AesGcmParameters.Variant.TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = AesGcmParameters.Variant.CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
                        }
                    }
                    // IV and tag lengths are fixed at 12 and 16 bytes rather than read from the
                    // proto, so only key size and variant vary between parsed keys.
                    AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
                    AesGcmKey.Builder builder = AesGcmKey.builder();
                    builder.setKeyBytes(null);
                    builder.setIdRequirement(null);
                    builder.setParameters(parameters);
                    builder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services));
                    builder.setIdRequirement(serialized.getIdRequirementOrNull());
                    return builder.build();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 2: {
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesEaxKey proto = com.google.crypto.tink.proto.AesEaxKey.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesEaxParameters.Variant variant = AesEaxParameters.Variant.NO_PREFIX;
                    int size = proto.getKeyValue().size();
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    // Unlike AES-GCM, the IV length comes from the proto params and must be 12 or
                    // 16, while the tag length below stays fixed at 16.
                    int ivSize = proto.getParams().getIvSize();
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    OutputPrefixType type = ProtoConversions.toProto(serialized.getOutputPrefixType());
                    switch (type.ordinal()) {
                        case 1: {
                            variant = AesEaxParameters.Variant.TINK;
                            break;
                        }
                        case 2:
                        case 4: {
                            variant = AesEaxParameters.Variant.CRUNCHY;
                            break;
                        }
                        case 3: {
                            break;
                        }
                        default: {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
                        }
                    }
                    AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(size).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant(variant).build();
                    AesEaxKey.Builder builder = AesEaxKey.builder();
                    builder.setKeyBytes(null);
                    builder.setIdRequirement(null);
                    builder.setParameters(parameters);
                    builder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services));
                    builder.setIdRequirement(serialized.getIdRequirementOrNull());
                    return builder.build();
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 1: {
                SecretKeyAccess services = InsecureSecretKeyAccess.get();
                if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesCmacKey proto = com.google.crypto.tink.proto.AesCmacKey.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The builder starts as NO_PREFIX. The variant is later overwritten from the
                    // output prefix type through AesCmacKeySerialization.fromOutputPrefix.
                    AesCmacParameters.Builder paramsBuilder = AesCmacParameters.builder();
                    paramsBuilder.setVariant(AesCmacParameters.Variant.NO_PREFIX);
                    // Key size is taken from the decoded bytes with no range check in this method,
                    // so any limit is enforced when the parameters or key are built.
                    paramsBuilder.setKeySizeBytes(proto.getKeyValue().size());
                    int n = proto.getParams().getTagSize();
                    // Tag length must be from 10 to 16 bytes inclusive: 10 and 16 pass, while 9
                    // and 17 throw.
                    if (n < 10 || 16 < n) {
                        throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + n);
                    }
                    paramsBuilder.setTagSizeBytes(n);
                    paramsBuilder.setVariant(AesCmacKeySerialization.fromOutputPrefix(ProtoConversions.toProto(serialized.getOutputPrefixType())));
                    AesCmacParameters parameters = paramsBuilder.build();
                    AesCmacKey.Builder keyBuilder = AesCmacKey.builder();
                    keyBuilder.setAesKeyBytes(null);
                    keyBuilder.setIdRequirement(null);
                    keyBuilder.setParameters(parameters);
                    keyBuilder.setAesKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services));
                    keyBuilder.setIdRequirement(serialized.getIdRequirementOrNull());
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }
    }

    /**
     * Parses HMAC keys with the same steps as the AES-CMAC branch. Tag size and hash type are read
     * from the proto params, and hash and variant are mapped through HmacProtoConverter. No size
     * checks are made in this method.
     */
    private final Key parseHmacKey(ProtoKeySerialization serialized) throws GeneralSecurityException {
        SecretKeyAccess services = InsecureSecretKeyAccess.get();
        if (!serialized.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.HmacKey proto = com.google.crypto.tink.proto.HmacKey.parseFrom(serialized.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParameters.Builder builder = HmacParameters.builder();
            // Hash type and variant get placeholder values first and are then set from the proto
            // and the output prefix type, and the later setter calls win.
            builder.setHashType(null);
            builder.setVariant(HmacParameters.Variant.NO_PREFIX);
            builder.setKeySizeBytes(proto.getKeyValue().size());
            builder.setTagSizeBytes(proto.getParams().getTagSize());
            builder.setHashType(HmacProtoConverter.toHashType(proto.getParams().getHash()));
            builder.setVariant(HmacProtoConverter.toVariant(ProtoConversions.toProto(serialized.getOutputPrefixType())));
            HmacParameters parameters = builder.build();
            HmacKey.Builder keyBuilder = HmacKey.builder();
            keyBuilder.setKeyBytes(null);
            keyBuilder.setIdRequirement(null);
            keyBuilder.setParameters(parameters);
            keyBuilder.setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), services));
            keyBuilder.setIdRequirement(serialized.getIdRequirementOrNull());
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException exception) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }
}
