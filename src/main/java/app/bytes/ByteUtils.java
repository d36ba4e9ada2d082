/*
 * Stateless byte helpers: hex text to and from bytes, unsigned and little-endian reads, big-endian
 * int encoding, and zero padding or trimming of byte arrays. bytesToHex, padToBlockSize,
 * trimTrailingZeros and hexToBytes answer null input with an empty string or null, while the
 * little-endian readers do no bounds checks.
 */
package app.bytes;

public class ByteUtils {
    public static String toHex(byte data) {
        // Masking with 0xff turns the signed byte into 0..255 before formatting, so (byte)-1 gives
        // "ff" rather than "ffffffff"; a single digit gets a leading zero, so 10 gives "0a".
        String hex = Integer.toHexString(data & 0xff);
        return hex.length() == 1 ? ("0" + hex) : hex;
    }

    public static int toUint16(byte high, byte low) {
        // Both bytes are masked first to stop sign extension, so high (byte)0x80 and low 0x01 give
        // 0x8001 (32769), never a negative value.
        return (((high) & 0xFF) << 8) | ((low) & 0xFF);
    }
    /**
     * byte[]转hex string
     * @param bytes
     * @return hex string
     */
    public static String bytesToHex(byte[] bytes) {

        // Null gives an empty string; unlike toHex, digits come out in upper case, so {10, -1}
        // gives "0AFF".
        if (bytes == null) return "";

        StringBuffer md5str = new StringBuffer(bytes.length);

        int digital;

        for (int i = 0; i < bytes.length; i++) {

            digital = bytes[i];

            if (digital < 0) {

                digital += 256;

            }

            if (digital < 16) {

                md5str.append("0");

            }

            md5str.append(Integer.toHexString(digital).toUpperCase());

        }

        return md5str.toString();

    }

    // 填充到指定的BlockSize
    public static byte[] padToBlockSize(byte[] input, int blockSize) {
        if (input == null) {
            return null;
        }

        if (blockSize <= 0) {
            return input;
        }

        // Pads with zero bytes up to the next multiple: length 5 with blockSize 4 leaves remainder
        // 1, so 3 zeros are added and 8 bytes come back.
        int remainder = input.length % blockSize;
        if (remainder == 0) {
            // Here, and for a non-positive blockSize, the caller's own array is returned rather
            // than a copy.
            return input;
        }

        int paddingSize = blockSize - remainder;
        byte[] paddedInput = new byte[input.length + paddingSize];
        System.arraycopy(input, 0, paddedInput, 0, input.length);

        return paddedInput;
    }

    // 去除末尾的00填充（至少保留一个字节）
    public static byte[] trimTrailingZeros(byte[] input) {
        if (input == null) {
            return null;
        }

        int endIndex = input.length - 1;
        // The loop stops at index 0, so an all-zero array {0, 0, 0} trims to {0}, and {1, 2, 0, 0}
        // trims to {1, 2}.
        while (endIndex > 0 && input[endIndex] == 0) {
            endIndex--;
        }

        // Only an empty array gets here, since endIndex then starts at -1; any other input yields
        // a new array even when nothing was trimmed.
        if (endIndex < 0) {
            return input;
        }

        byte[] trimmedInput = new byte[endIndex + 1];
        System.arraycopy(input, 0, trimmedInput, 0, endIndex + 1);

        return trimmedInput;
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() < 1) {
            return null;
        }
        // Spaces are dropped before sizing, so "0A FF" decodes to {10, -1}; the rest needs an even
        // digit count, and a string of only spaces gives an empty array.
        hex = hex.replace(" ", "");
        byte[] result = new byte[hex.length() / 2];
        int j = 0;
        for (int i = 0; i < hex.length(); i += 2) {
            String hexStr = hex.substring(i, i + 2);
            // Integer.parseInt throws NumberFormatException for any pair that is not hex.
            int data = Integer.parseInt(hexStr, 16);
            result[j++] = (byte) data;
        }
        return result;
    }

    public static byte[] intToBytes(int value) {
        // Most significant byte first, so 0x01020304 gives {1, 2, 3, 4}.
        byte[] byteArray = new byte[4];
        byteArray[0] = (byte) ((value >> 24) & 0xFF);
        byteArray[1] = (byte) ((value >> 16) & 0xFF);
        byteArray[2] = (byte) ((value >> 8) & 0xFF);
        byteArray[3] = (byte) (value & 0xFF);
        return byteArray;
    }

    /** The unsigned 16-bit little-endian value at offset (low byte first). */
    public static int readShortLe(byte[] data, int offset) {
        // Bytes {0x34, 0x12} at offset 0 give 0x1234 (4660); the result is always in 0..65535.
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /** The 32-bit little-endian value at offset (low byte first). */
    public static int readIntLe(byte[] data, int offset) {
        // The result is a signed int, so a last byte of 0x80 or more gives a negative value;
        // offset + 3 must lie inside the array.
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }
}
