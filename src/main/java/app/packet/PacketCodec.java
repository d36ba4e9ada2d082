/*
 * Builds and verifies framed byte packets. A frame is a 0xFF start byte, a command byte, two
 * length bytes, the payload and a trailing CRC-8 over every byte before it. isChecksumValid
 * recomputes that CRC over all but the last byte and compares it with the last byte.
 */
package app.packet;

import java.nio.ByteBuffer;

import app.bytes.ByteUtils;
import app.bytes.Crc8;
import log.LogUtil2;

public class PacketCodec {
    private static final String TAG = "a";

    /**
     * 校验报文
     */
    public static boolean isChecksumValid(final byte[] packets) {
        boolean result = false;
        // A null or empty array counts as invalid. A one-byte array is checked with a CRC over
        // zero bytes against its only byte.
        if (packets == null || packets.length < 1) {
            return result;
        }
        byte calculatedVal = Crc8.computeCrc8(packets, packets.length - 1);
        byte verifyVal = packets[packets.length - 1];
        LogUtil2.info(TAG, "校验=" + ByteUtils.toHex(calculatedVal));
        if (calculatedVal == verifyVal) {
            result = true;
        }
        return result;
    }

    /**
     * 构建报文
     */
    public static byte[] packFrame(final byte cmdType, final byte[] data) {
        if (data == null) {
            // A null payload yields an empty array rather than a frame.
            return new byte[0];
        }
        // Five bytes of framing are added: start, command, two length bytes and CRC. For example,
        // a 3-byte payload gives an 8-byte frame.
        int packetLen = data.length + 5;
        ByteBuffer buffer = ByteBuffer.allocate(packetLen);
        buffer.put((byte) 0xff);
        buffer.put(cmdType);
        buffer.put(ByteUtils.intToBytes(packetLen)[2]);
        buffer.put(ByteUtils.intToBytes(packetLen)[3]);
        buffer.put(data);
        // The CRC covers the first packetLen - 1 bytes, so it leaves out the still-zero last slot
        // that it is about to fill.
        byte checkVal = Crc8.computeCrc8(buffer.array(), packetLen - 1);
        buffer.put(checkVal);
        return buffer.array();
    }
}
