/*
 * Standard Base64 codec over the A–Z, a–z, 0–9, '+', '/' alphabet with '=' padding, using two
 * lookup tables built once in the static initialiser. encode turns every three input bytes into
 * four characters and pads the last group. decode strips whitespace, checks each character and the
 * padding, and then rebuilds the bytes. Both methods return null for null input, and decode also
 * returns null for a bad length, bad characters or bad padding.
 */
package obretor.core;

public abstract class Base642
{
    /**
     * Indexed by ASCII code 0..127; holds the 6-bit value of each alphabet character and -1 for
     * every other code.
     */
    public static final byte[] DECODE_TABLE;
    /**
     * Maps each 6-bit value 0..63 to its alphabet character.
     */
    public static final char[] ENCODE_TABLE;
    public static String encode(final byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        // Works in bits: n bytes give 8n bits, which split into full 24-bit groups plus a
        // remainder of 0, 8 or 16 bits.
        final int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }
        final int fewerThan24bits = lengthDataBits % 24;
        final int numberTriplets = lengthDataBits / 24;
        // Example: 5 bytes are 40 bits, which gives 1 triplet and a 16-bit remainder, so there are
        // 2 quartets and an 8-character result ending in one '='.
        final int numberQuartet = (fewerThan24bits != 0) ? (numberTriplets + 1) : numberTriplets;
        final char[] encodedData = new char[numberQuartet * 4];
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; ++i) {
            final int byte1 = binaryData[dataIndex++];
            final int byte1_ = binaryData[dataIndex++];
            final int byte2 = binaryData[dataIndex++];
            final byte l_b = (byte)(byte1_ & 0xF);
            final byte k_b = (byte)(byte1 & 0x3);
            // Java bytes are signed and >> copies the sign bit, so for negative bytes the XOR
            // clears the copied high bits and keeps the index in 0..63. For 0xFF, -1 >> 2 is -1
            // and the XOR leaves 0x3F, index 63. The 0xF0 and 0xFC masks below do the same for the
            // 4- and 6-bit shifts.
            byte b = (byte)((byte1 & 0xFFFFFF80) == 0x0 ? (byte1 >> 2) : ((byte1 >> 2) ^ 0xC0));
            final byte i_b = (byte)((byte1_ & 0xFFFFFF80) == 0x0 ? (byte1_ >> 4) : ((byte1_ >> 4) ^ 0xF0));
            final byte j_b = (byte)(((byte2 & 0xFFFFFF80) == 0x0) ? (byte2 >> 6) : ((byte2 >> 6) ^ 0xFC));
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[b];
            // The second character joins the low 2 bits of the first byte with the high 4 bits of
            // the second; the third joins the low 4 bits of the second with the high 2 bits of the
            // third.
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[i_b | k_b << 4];
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[l_b << 2 | j_b];
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[byte2 & 0x3F];
        }
        // One leftover byte fills two characters, the second holding its low 2 bits shifted up
        // over zeros, followed by two pad signs.
        if (fewerThan24bits == 8) {
            final int byte1 = binaryData[dataIndex];
            final byte k_b2 = (byte)(byte1 & 0x3);
            byte b2 = (byte)((byte1 & 0xFFFFFF80) == 0x0 ? (byte1 >> 2) : ((byte1 >> 2) ^ 0xC0));
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[b2];
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[k_b2 << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex] = '=';
        }
        else if (fewerThan24bits == 16) {
            final int byte1 = binaryData[dataIndex++];
            final int byte1_ = binaryData[dataIndex];
            final byte i_b2 = (byte)(byte1_ & 0xF);
            final byte k_b3 = (byte)(byte1 & 0x3);
            byte b3 = (byte)((byte1 & 0xFFFFFF80) == 0x0 ? (byte1 >> 2) : ((byte1 >> 2) ^ 0xC0));
            final byte j_b2 = (byte)((byte1_ & 0xFFFFFF80) == 0x0 ? (byte1_ >> 4) : ((byte1_ >> 4) ^ 0xF0));
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[b3];
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[j_b2 | k_b3 << 4];
            encodedData[encodedIndex++] = Base642.ENCODE_TABLE[i_b2 << 2];
            encodedData[encodedIndex] = '=';
        }
        return new String(encodedData);
    }
    /**
     * Rejects codes 128 and above before indexing, because the decode table covers only ASCII.
     */
    public static boolean isBase64Char(final char octect) {
        return octect < '\u0080' && Base642.DECODE_TABLE[octect] != -1;
    }
    public static byte[] decode(final String encoded) {
        if (encoded == null) {
            return null;
        }
        // Spaces, CR, LF and tabs are squeezed out in place, so validChar counts the kept
        // characters at the front of the array; '=' is kept and counted.
        final char[] base64Data = encoded.toCharArray();
        int validChar = 0;
        for (int i = 0; base64Data != null && i < base64Data.length; ++i) {
            if (base64Data[i] != ' ' && base64Data[i] != '\r' && base64Data[i] != '\n' && base64Data[i] != '\t') {
                base64Data[validChar++] = base64Data[i];
            }
        }
        // After stripping, the length must be a multiple of 4 or the result is null; input that is
        // only whitespace gives an empty array.
        if (validChar % 4 != 0) {
            return null;
        }
        final int numberQuadruple = validChar / 4;
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        // Sized for full groups; when the text ends in padding, a shorter copy is returned
        // instead.
        final byte[] decodedData = new byte[numberQuadruple * 3];
        byte d = 0;
        byte e = 0;
        byte l_b = 0;
        byte i_b = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        // Every group except the last must be free of padding, so a '=' there fails isBase64Char
        // and yields null.
        for (int i = 0; i < numberQuadruple - 1; ++i) {
            if (!isBase64Char(base64Data[dataIndex]) || !isBase64Char(base64Data[dataIndex + 1]) || !isBase64Char(base64Data[dataIndex + 2]) || !isBase64Char(base64Data[dataIndex + 3])) {
                return null;
            }
            d = Base642.DECODE_TABLE[base64Data[dataIndex++]];
            e = Base642.DECODE_TABLE[base64Data[dataIndex++]];
            l_b = Base642.DECODE_TABLE[base64Data[dataIndex++]];
            i_b = Base642.DECODE_TABLE[base64Data[dataIndex++]];
            // Reassembles four 6-bit values into three bytes, split as 6+2, 4+4 and 2+6 bits.
            decodedData[encodedIndex++] = (byte)((d << 2 | e >> 4) & 0xFF);
            decodedData[encodedIndex++] = (byte)((e << 4 | (l_b & 0xFF) >> 2) & 0xFF);
            decodedData[encodedIndex++] = (byte)((l_b << 6 | i_b) & 0xFF);
        }
        if (!isBase64Char(base64Data[dataIndex]) || !isBase64Char(base64Data[dataIndex + 1])) {
            return null;
        }
        d = Base642.DECODE_TABLE[base64Data[dataIndex++]];
        e = Base642.DECODE_TABLE[base64Data[dataIndex++]];
        final char ppc1 = base64Data[dataIndex++];
        final char ppc2 = base64Data[dataIndex++];
        // The last group decides the output length: no pad gives 3 bytes, '==' gives 1, and one
        // trailing '=' gives 2. For example, 8 characters ending in one '=' give 3 + 2 = 5 bytes.
        if (!isBase64Char(ppc1) || !isBase64Char(ppc2)) {
            if (ppc1 == '=' && ppc2 == '=') {
                // With '==' only 8 bits are carried, so the low 4 bits of the second value must be
                // zero or the text is rejected.
                if ((e & 0xF) != 0x0) {
                    return null;
                }
                final byte[] tmp = new byte[encodedIndex + 1];
                System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
                tmp[encodedIndex] = (byte)(d << 2 | e >> 4);
                return tmp;
            }
            else {
                // Only the form with the single pad in the final position is accepted here.
                if (ppc1 == '=' || ppc2 != '=') {
                    return null;
                }
                final byte l_b2 = Base642.DECODE_TABLE[ppc1];
                // The low 2 bits of the third value lie past the 16 carried bits and must be zero.
                if ((l_b2 & 0x3) != 0x0) {
                    return null;
                }
                final byte[] tmp = new byte[encodedIndex + 2];
                System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
                tmp[encodedIndex++] = (byte)(d << 2 | e >> 4);
                tmp[encodedIndex] = (byte)((e & 0xF) << 4 | l_b2 >> 2 & 0xF);
                return tmp;
            }
        }
        else {
            final byte l_b2 = Base642.DECODE_TABLE[ppc1];
            final byte i_b2 = Base642.DECODE_TABLE[ppc2];
            decodedData[encodedIndex++] = (byte)(d << 2 | e >> 4);
            decodedData[encodedIndex++] = (byte)((e & 0xF) << 4 | l_b2 >> 2 & 0xF);
            decodedData[encodedIndex++] = (byte)(i_b2 | l_b2 << 6);
            return decodedData;
        }
    }
    static {
        DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];
        for (int i = 0; i < Base642.DECODE_TABLE.length; ++i) {
            Base642.DECODE_TABLE[i] = -1;
        }
        // Codes 65–90, 97–122 and 48–57 are 'A'–'Z', 'a'–'z' and '0'–'9', mapped to 0–25, 26–51
        // and 52–61; '+' (43) and '/' (47) take 62 and 63.
        for (int i = 65; i <= 90; ++i) {
            Base642.DECODE_TABLE[i] = (byte)(i - 65);
        }
        for (int i = 97; i <= 122; ++i) {
            Base642.DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }
        for (int i = 48; i <= 57; ++i) {
            Base642.DECODE_TABLE[i] = (byte)(i - 48 + 26 + 26);
        }
        Base642.DECODE_TABLE[43] = 62;
        Base642.DECODE_TABLE[47] = 63;
        // Fills the encode table in the same order, so each of its 64 entries inverts the decode
        // table.
        for (int i = 0; i <= 25; ++i) {
            Base642.ENCODE_TABLE[i] = (char)(65 + i);
        }
        int i = 26;
        int j = 0;
        while (i <= 51) {
            Base642.ENCODE_TABLE[i] = (char)(97 + j);
            ++i;
            ++j;
        }
        i = 52;
        j = 0;
        while (i <= 61) {
            Base642.ENCODE_TABLE[i] = (char)(48 + j);
            ++i;
            ++j;
        }
        Base642.ENCODE_TABLE[62] = '+';
        Base642.ENCODE_TABLE[63] = '/';
    }
}
