package obretor.core;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class CryptoSetup {
    public static void registerDefaults() throws GeneralSecurityException {
        KeyRegistrar.registerConfig(RegistryConfig.defaultConfig);
        ProviderSetup.register();
        KeyRegistrar.register(new KeyRegistration(2), true);
        KeyRegistrar.register(new KeyRegistration(7), true);
        ConfigBuilder.instance.registerParametersSerializer(AeadParams.parametersSerializer);
        ConfigBuilder.instance.registerParametersParser(AeadParams.parametersParser);
        ConfigBuilder.instance.registerKeySerializer(AeadParams.keySerializer);
        ConfigBuilder.instance.registerKeyParser(AeadParams.keyParser);

        if (!FeatureFlags.restrictedMode.get()) {
            KeyRegistrar.register(new KeyRegistration(5), true);
            ConfigBuilder.instance.registerParametersSerializer(AeadKeyTemplates.parametersSerializer);
            ConfigBuilder.instance.registerParametersParser(AeadKeyTemplates.parametersParser);
            ConfigBuilder.instance.registerKeySerializer(AeadKeyTemplates.keySerializer);
            ConfigBuilder.instance.registerKeyParser(AeadKeyTemplates.keyParser);
            // AES-GCM-SIV is only registered when the platform provides the cipher.
            gcmSiv:
            {
                try {
                    Cipher.getInstance("AES/GCM-SIV/NoPadding");
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    break gcmSiv;
                }
                KeyRegistrar.register(new KeyRegistration(8), true);
                ConfigBuilder.instance.registerParametersSerializer(AesGcmSivParams.parametersSerializer);
                ConfigBuilder.instance.registerParametersParser(AesGcmSivParams.parametersParser);
                ConfigBuilder.instance.registerKeySerializer(AesGcmSivParams.keySerializer);
                ConfigBuilder.instance.registerKeyParser(AesGcmSivParams.keyParser);
            }
            KeyRegistrar.register(new KeyRegistration(10), true);
            ConfigBuilder.instance.registerParametersSerializer(EcdsaParams.parametersSerializer);
            ConfigBuilder.instance.registerParametersParser(EcdsaParams.parametersParser);
            ConfigBuilder.instance.registerKeySerializer(EcdsaParams.keySerializer);
            ConfigBuilder.instance.registerKeyParser(EcdsaParams.keyParser);
            KeyRegistrar.register(new KeyRegistration(11), true);
            KeyRegistrar.register(new KeyRegistration(12), true);
            KeyRegistrar.register(new KeyRegistration(13), true);
            ConfigBuilder.instance.registerParametersSerializer(HybridParams.parametersSerializer);
            ConfigBuilder.instance.registerParametersParser(HybridParams.parametersParser);
            ConfigBuilder.instance.registerKeySerializer(HybridParams.keySerializer);
            ConfigBuilder.instance.registerKeyParser(HybridParams.keyParser);
        }
    }

    static {
        // Each factory set is checked for duplicate primitive classes.
        {
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 1)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 6)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 7)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 4)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 11)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 12)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 9)};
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
            PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(CipherPrimitive.class, 13)};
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
        int PRIMITIVE_FIELD_NUMBER = ConfigConstants.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerDefaults();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

}
