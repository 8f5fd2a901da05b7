/*
 * Registers AEAD support with Tink's global registries: the AEAD wrapper, MAC types, a legacy key
 * manager per AEAD key type, and sets of parameter and key serializers and parsers in the
 * MutableSerializationRegistry. Class initialization first runs eight single-entry factory
 * duplicate checks, then calls registerDefaults, so loading the class performs the registration.
 * AES-CTR-HMAC and AES-GCM are registered in every mode. The other types are registered only when
 * Tink is not limited to FIPS, and AES-GCM-SIV only when the JCE can create that cipher.
 */
package obretor.core;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadWrapper;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class CryptoSetup {
    /**
     * Performs each registration directly, with no check for an earlier run. An exception from any
     * step stops the rest, and registrations already made stay in the global registries.
     */
    public static void registerDefaults() throws GeneralSecurityException {
        // The AEAD wrapper lets the Aead primitives of a keyset be combined into one Aead; MAC key
        // types are registered alongside.
        AeadWrapper.register();
        MacConfig.register();
        // Each key manager is built from a type URL, the Aead primitive class, a key material type
        // and the protobuf parser for that key format. The true flag allows new keys of that type
        // to be generated.
        Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.AES_CTR_HMAC_AEAD_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesCtrHmacAeadKey.parser()), true);
        Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.AES_GCM_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesGcmKey.parser()), true);
        // These four calls add the AeadParams parameter and key serializers and parsers to the
        // global serialization registry, so those objects can be converted to and from serialized
        // form.
        MutableSerializationRegistry.globalInstance().registerParametersSerializer(AeadParams.parametersSerializer);
        MutableSerializationRegistry.globalInstance().registerParametersParser(AeadParams.parametersParser);
        MutableSerializationRegistry.globalInstance().registerKeySerializer(AeadParams.keySerializer);
        MutableSerializationRegistry.globalInstance().registerKeyParser(AeadParams.keyParser);

        // In FIPS-only mode the method ends after this check, leaving only the AES-CTR-HMAC and
        // AES-GCM key managers and their serialization entries registered.
        if (!TinkFipsUtil.useOnlyFips()) {
            Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.AES_EAX_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesEaxKey.parser()), true);
            MutableSerializationRegistry.globalInstance().registerParametersSerializer(AeadKeyTemplates.parametersSerializer);
            MutableSerializationRegistry.globalInstance().registerParametersParser(AeadKeyTemplates.parametersParser);
            MutableSerializationRegistry.globalInstance().registerKeySerializer(AeadKeyTemplates.keySerializer);
            MutableSerializationRegistry.globalInstance().registerKeyParser(AeadKeyTemplates.keyParser);
            // AES-GCM-SIV is only registered when the platform provides the cipher.
            gcmSiv:
            {
                // The cipher object is discarded; creating it only tests whether a provider offers
                // the transformation. Either exception leaves the labelled block, skipping
                // AES-GCM-SIV while the remaining types are still registered.
                try {
                    Cipher.getInstance("AES/GCM-SIV/NoPadding");
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    break gcmSiv;
                }
                // Reached only after the probe succeeds, together with the AesGcmSivParams
                // serializers and parsers.
                Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.AES_GCM_SIV_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesGcmSivKey.parser()), true);
                MutableSerializationRegistry.globalInstance().registerParametersSerializer(AesGcmSivParams.parametersSerializer);
                MutableSerializationRegistry.globalInstance().registerParametersParser(AesGcmSivParams.parametersParser);
                MutableSerializationRegistry.globalInstance().registerKeySerializer(AesGcmSivParams.keySerializer);
                MutableSerializationRegistry.globalInstance().registerKeyParser(AesGcmSivParams.keyParser);
            }
            // ChaCha20-Poly1305 is registered here, followed by the EcdsaParams serializers and
            // parsers.
            Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.CHACHA20_POLY1305_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.ChaCha20Poly1305Key.parser()), true);
            MutableSerializationRegistry.globalInstance().registerParametersSerializer(EcdsaParams.parametersSerializer);
            MutableSerializationRegistry.globalInstance().registerParametersParser(EcdsaParams.parametersParser);
            MutableSerializationRegistry.globalInstance().registerKeySerializer(EcdsaParams.keySerializer);
            MutableSerializationRegistry.globalInstance().registerKeyParser(EcdsaParams.keyParser);
            // The two KMS types use the REMOTE key material type, unlike the SYMMETRIC types
            // around them, and no serializer set is added next to them.
            Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.KMS_AEAD_TYPE_URL, Aead.class, KeyMaterialType.REMOTE, com.google.crypto.tink.proto.KmsAeadKey.parser()), true);
            Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.KMS_ENVELOPE_AEAD_TYPE_URL, Aead.class, KeyMaterialType.REMOTE, com.google.crypto.tink.proto.KmsEnvelopeAeadKey.parser()), true);
            Registry.registerKeyManager(LegacyKeyManagerImpl.create(AeadConfig.XCHACHA20_POLY1305_TYPE_URL, Aead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.XChaCha20Poly1305Key.parser()), true);
            // The HybridParams serializers and parsers are the last non-FIPS registrations.
            MutableSerializationRegistry.globalInstance().registerParametersSerializer(HybridParams.parametersSerializer);
            MutableSerializationRegistry.globalInstance().registerParametersParser(HybridParams.parametersParser);
            MutableSerializationRegistry.globalInstance().registerKeySerializer(HybridParams.keySerializer);
            MutableSerializationRegistry.globalInstance().registerKeyParser(HybridParams.keyParser);
        }
    }

    static {
        // Each factory set is checked for duplicate primitive classes.
        {
            // Each block builds its own HashMap keyed by primitive class from a one-entry array,
            // so the duplicate check compares entries only within that array.
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 1)};
            HashMap map = new HashMap<>();
            for (int i = 0; i < 1; i++) {
                PrimitiveFactoryEntry factory = factories[i];
                boolean containsKey = map.containsKey(factory.primitiveClass);
                Class primitiveClass = factory.primitiveClass;
                if (containsKey) {
                    throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                            + primitiveClass.getCanonicalName());
                }
                map.put(primitiveClass, factory);
            }
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 6)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 7)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 4)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 11)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 12)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 9)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(Aead.class, 13)};
            HashMap map = new HashMap<>();
            PrimitiveFactoryEntry factory = factories[0];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
            Collections.unmodifiableMap(map);
        }
        // Registration runs after all factory checks, so a failing check throws before any
        // registry change. A GeneralSecurityException is wrapped in ExceptionInInitializerError,
        // so the class fails to initialize and later uses of it throw NoClassDefFoundError.
        try {
            registerDefaults();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

}
