/*
 * Computes an 8-bit CRC over the first len bytes of buf, starting from 0, shifting left bit by bit
 * with no reflection and no final XOR.
 */
package app.bytes;

/**
 * CRC-8校验 多项式 x8 + x2 + x + 1（0x07）
 */
public class Crc8 {
    public static byte computeCrc8(byte[] buf, int len) {
        byte sum = 0x00;
        for (int num = 0; num < len; num++) {
            sum ^= buf[num];
            for (int i = 0; i < 8; i++) {
                sum = (byte) ((sum & 0x80) > 0 ? (sum << 1) ^ 0x07 : sum << 1);
            }
        }
        return (byte) (sum & 0xFF);
    }
}
