package obretor.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * 按算法名 (和可选的 Provider) 取一个 JCE 引擎实例 (KeyAgreement, KeyPairGenerator, MessageDigest ...).
 */
public interface CryptoEngineFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
