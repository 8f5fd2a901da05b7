/*
 * Returns a new array of the given length, filled by the SecureRandom held in RANDOM.
 */
package obretor.core;

import java.security.SecureRandom;

public abstract class RandomBytes {

    public static final LocalInstance RANDOM = new LocalInstance(6);

    public static byte[] randomBytes(int size) {
        byte[] array = new byte[size];
        ((SecureRandom) RANDOM.get()).nextBytes(array);
        return array;
    }
}
