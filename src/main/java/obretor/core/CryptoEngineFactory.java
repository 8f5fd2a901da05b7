package obretor.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes a crypto engine (MessageDigest, KeyAgreement ...) for an algorithm; provider null means the default one.
 */
public interface CryptoEngineFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
