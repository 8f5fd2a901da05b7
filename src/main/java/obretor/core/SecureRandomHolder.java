/*
 * One SecureRandom created at class load and shared through getRandom.
 */
package obretor.core;

import java.security.SecureRandom;

/**
 * 共用的安全随机数.
 */
public final class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();

    public static SecureRandom getRandom() {
        return random;
    }
}
