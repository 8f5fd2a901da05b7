/*
 * Writes a stream cipher's output one segment at a time: a header is written first, then each
 * plaintext segment is encrypted into the ciphertext buffer, with the last segment flagged.
 */
package obretor.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface BufferCipher {

    public void setHeader(ByteBuffer ciphertext, byte[] aad) throws GeneralSecurityException;

    public void encryptSegment(ByteBuffer plaintext, int encryptedOffset, boolean isLastSegment,
                                      ByteBuffer ciphertext) throws GeneralSecurityException;
}
