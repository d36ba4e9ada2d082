/*
 * Concatenates a prefix of each of two byte arrays into one new array and computes a CRC32 over
 * the combined bytes once, at construction. The getters expose the lengths, the checksum and the
 * array itself.
 */
package com.ralsadex.rtc.business.live.transfer;

import java.util.zip.CRC32;

public class CrcFramedBuffer {
    private byte[] data;
    private long crc;
    private int totalLength;
    private int firstLength;
    private int secondLength;

    public CrcFramedBuffer(byte[] firstBytes, int firstLength, byte[] secondBytes, int secondLength) {
        this.firstLength = firstLength;
        this.secondLength = secondLength;
        this.totalLength = firstLength + secondLength;
        this.data = new byte[totalLength];
        // A null part with a positive length still counts toward the total and the CRC; its region
        // stays zero-filled. For example, a null first part of length 4 yields 4 leading zero
        // bytes.
        if (firstBytes != null && firstLength > 0) {
            System.arraycopy(firstBytes, 0, data, 0, firstLength);
        }
        if (secondBytes != null && secondLength > 0) {
            System.arraycopy(secondBytes, 0, data, firstLength, secondLength);
        }
        // CRC32 yields an unsigned 32-bit value, held in a long so it never goes negative.
        CRC32 crc32 = new CRC32();
        crc32.update(data, 0, totalLength);
        this.crc = crc32.getValue();
    }

    public int getSecondLength() {
        return secondLength;
    }

    public byte[] getData() {
        return data;
    }

    public long getCrc() {
        return crc;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getFirstLength() {
        return firstLength;
    }
}
