/*
 * Decodes standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding) into bytes, returning
 * null for invalid input instead of throwing. Two lookup tables are filled once in the static
 * initializer. decode strips whitespace, turns each character into its 6-bit value through
 * decodeTable, and converts every full group of four characters. It then handles the final group,
 * which may carry one or two '=' characters.
 */
package com.ralsadex.tcastsdk.util;

/**
 * Codec for Base64 data.
 */
public final class Base64Codec {
    private static final char[] encodeTable = new char[64];

    /**
     * Indexed by ASCII code, with -1 marking characters outside the alphabet, '=' included. Only
     * codes below 128 are covered, so callers must range-check first, as isBase64Char does.
     */
    private static final byte[] decodeTable = new byte[128];

    static {
        // The ranges map 'A'–'Z' to 0–25, 'a'–'z' to 26–51 and '0'–'9' to 52–61.
        for (int i = 0; i < 128; ++i) {
            decodeTable[i] = (byte)-1;
        }
        for (int i = 90; i >= 65; --i) {
            decodeTable[i] = (byte)(i - 65);
        }
        for (int i = 122; i >= 97; --i) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }
        for (int i = 57; i >= 48; --i) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }
        decodeTable['+'] = (byte)62;
        decodeTable['/'] = (byte)63;

        int i = 0;
        int j;
        for (i = 0; i <= 25; ++i) {
            encodeTable[i] = (char)('A' + i);
        }
        for (i = 26, j = 0; i <= 51; ++i, ++j) {
            encodeTable[i] = (char)('a' + j);
        }
        for (i = 52, j = 0; i <= 61; ++i, ++j) {
            encodeTable[i] = (char)('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isWhiteSpace(char ch) {
        return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
    }

    private static boolean isPaddingChar(char ch) {
        return (ch == '=');
    }

    private static boolean isBase64Char(char ch) {
        // The ch < 128 test comes first, so decodeTable is never indexed past its end.
        return (ch < 128 && decodeTable[ch] != -1);
    }

    /**
     * Decodes a Base64 string into an octet sequence.
     *
     * @param encodedS Base64 string with any white spaces.
     * @return Parsed bytes, or null if input is not a valid Base64 string.
     */
    public static byte[] decode(String encodedS) {
        if (encodedS == null) {
            return null;
        }
        // toCharArray returns a fresh array, so compacting it in place leaves encodedS unchanged.
        char[] encoded = encodedS.toCharArray();
        if (encoded == null) {
            return new byte[0];
        }
        // After this loop, evenBlocks counts the non-whitespace characters, which are now packed
        // at the front of encoded.
        int evenBlocks = 0;
        for (int i = 0; i < encoded.length; i++) {
            if (!isWhiteSpace(encoded[i])) {
                encoded[evenBlocks++] = encoded[i];
            }
        }
        // Empty or whitespace-only input decodes to an empty array. A character count not
        // divisible by 4 is rejected.
        if (evenBlocks == 0) {
            return new byte[0];
        }
        if (evenBlocks % 4 != 0) {
            return null;
        }
        int blocks = (evenBlocks / 4);
        // Sized for full groups, and rewritten into a shorter array when the last group carries
        // padding. evenLen is the offset of the last group's output.
        byte[] decoded = new byte[blocks * 3];
        int j = 0;
        int evenLen = (blocks - 1) * 3;
        // j validates and k reads, both advancing four per group in step. Since '=' has no table
        // value, padding in any group but the last returns null.
        for (int i = 0, k = 0; i < blocks - 1; i++) {
            if (!isBase64Char(encoded[j++])) {
                return null;
            }
            if (!isBase64Char(encoded[j++])) {
                return null;
            }
            if (!isBase64Char(encoded[j++])) {
                return null;
            }
            if (!isBase64Char(encoded[j++])) {
                return null;
            }
            char ch0 = encoded[k++];
            char ch1 = encoded[k++];
            char ch2 = encoded[k++];
            char ch3 = encoded[k++];
            byte byteInst0 = decodeTable[ch0];
            byte byteInst1 = decodeTable[ch1];
            byte byteInst2 = decodeTable[ch2];
            byte byteInst3 = decodeTable[ch3];
            // Each group of 6-bit values v0..v3 yields three bytes: v0<<2|v1>>4, (v1&0xf)<<4|v2>>2
            // and v2<<6|v3. The cast keeps the low 8 bits of each.
            decoded[i * 3 + 0] = (byte)(byteInst0 << 2 | byteInst1 >> 4);
            decoded[i * 3 + 1] = (byte)((byteInst1 & 0xf) << 4 | (byteInst2 >> 2 & 0xf));
            decoded[i * 3 + 2] = (byte)(byteInst2 << 6 | byteInst3);
        }
        char ch0 = encoded[j++];
        if (!isBase64Char(ch0)) {
            return null;
        }
        char ch1 = encoded[j++];
        if (!isBase64Char(ch1)) {
            return null;
        }
        byte byteInst0 = decodeTable[ch0];
        byte byteInst1 = decodeTable[ch1];
        char ch2 = encoded[j++];
        char ch3 = encoded[j++];

        if (isBase64Char(ch2) && isBase64Char(ch3)) {
            byte byteInst2 = decodeTable[ch2];
            byte byteInst3 = decodeTable[ch3];
            decoded[evenLen + 0] = (byte)(byteInst0 << 2 | byteInst1 >> 4);
            decoded[evenLen + 1] = (byte)((byteInst1 & 0xf) << 4 | (byteInst2 >> 2 & 0xf));
            decoded[evenLen + 2] = (byte)(byteInst2 << 6 | byteInst3);
        } else if (isPaddingChar(ch2) && isPaddingChar(ch3)) {
            // In "xx==" only 8 bits carry data, so the low 4 bits of the second value must be
            // zero. Example "TQ==": T=19, Q=16, 16&0xf=0, and 19<<2|16>>4 = 77 gives one byte,
            // 'M'.
            if ((byteInst1 & 0xf) != 0) {
                return null;
            }
            byte[] tmp = new byte[evenLen + 1];
            System.arraycopy(decoded, 0, tmp, 0, evenLen);
            tmp[evenLen + 0] = (byte)(byteInst0 << 2 | byteInst1 >> 4);
            decoded = tmp;
        } else if (isBase64Char(ch2) && isPaddingChar(ch3)) {
            byte byteInst2 = decodeTable[ch2];
            // In "xxx=" 16 bits carry data, so the low 2 bits of the third value must be zero.
            if ((byteInst2 & 3) != 0) {
                return null;
            }
            byte[] tmp = new byte[evenLen + 2];
            System.arraycopy(decoded, 0, tmp, 0, evenLen);
            tmp[evenLen + 0] = (byte)(byteInst0 << 2 | byteInst1 >> 4);
            tmp[evenLen + 1] = (byte)((byteInst1 & 0xf) << 4 | (byteInst2 >> 2 & 0xf));
            decoded = tmp;
        } else {
            return null;
        }

        return decoded;
    }
}
