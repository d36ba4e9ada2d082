/*
 * Frames a packet body with a one-byte tag and two length bytes. frameWithBodyLength uses
 * TAG_SMALL and the body's own length. frameWithLength uses TAG_LARGE and writes a length given by
 * the caller, which can differ from the body size. A null body gives an empty array.
 */
package ble.crypto;

import java.nio.ByteBuffer;

import app.bytes.ByteUtils;

public class PacketFramer {
    public static byte TAG_SMALL = 0x10;
    public static byte TAG_LARGE = 0x20;
    public static byte TAG_SMALL_ACK = 0x11;
    public static byte TAG_LARGE_ACK = 0x21;

    public static byte[] frameWithLength(byte[] body, int realLength) {
        if (body == null) {
            return new byte[0];
        }
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 3);
        buffer.put(TAG_LARGE);
        // Only elements 2 and 3 of intToBytes are written. For example, a 5-byte body gives an
        // 8-byte frame: tag, two length bytes, then the body.
        buffer.put(ByteUtils.intToBytes(realLength)[2]);
        buffer.put(ByteUtils.intToBytes(realLength)[3]);
        buffer.put(body);
        return buffer.array();
    }

    public static byte[] frameWithBodyLength(byte[] body) {
        if (body == null) {
            return new byte[0];
        }
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 3);
        buffer.put(TAG_SMALL);
        buffer.put(ByteUtils.intToBytes(body.length)[2]);
        buffer.put(ByteUtils.intToBytes(body.length)[3]);
        buffer.put(body);
        return buffer.array();
    }
}
