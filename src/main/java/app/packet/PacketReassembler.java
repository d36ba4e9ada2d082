/*
 * Rebuilds frames that arrive split across several reads, using the length field in bytes 2 and 3
 * of the first chunk. Call feed with each chunk in order. It returns the whole frame once the
 * bytes collected reach that length, and null while more bytes are needed or the data is rejected.
 * The expected length, the count received so far and the buffer carry state between calls.
 */
package app.packet;

import app.bytes.ByteUtils;

public class PacketReassembler {
    private int expectedLength;
    private int receivedLength;
    private byte[] buffer;


    public byte[] feed(byte[] packet) {
        if (packet == null) {
            return null;
        }
        // An expectedLength of zero means no frame is in progress, so this chunk must begin a new
        // frame.
        if (expectedLength == 0) {
            // A first chunk shorter than six bytes, or not starting with 0xFF, is dropped without
            // changing state.
            if (packet.length < 6) {
                return null;
            }
            if ((packet[0] & 0xFF) != 0xFF) {
                return null;
            }
            // Example: a 20-byte frame arrives as 12 bytes, then 8. The first call stores 12 bytes
            // and returns null. The second copies into bytes 12 to 19 and returns the full buffer.
            int len = ByteUtils.toUint16(packet[2], packet[3]);
            expectedLength = len;

            if (packet.length == expectedLength) {
                // 完成组包
                expectedLength = 0;
                receivedLength = 0;
                return packet;
            } else if (packet.length < expectedLength) {
                // 需要组包
                buffer = new byte[expectedLength];
                System.arraycopy(packet, 0, buffer, 0, packet.length);
                receivedLength = packet.length;
            } else {
                // 包有问题
                expectedLength = 0;
            }
        } else {
            // A chunk that would overrun the expected length abandons the frame. The next call
            // then starts over with a header check.
            if (receivedLength + packet.length == expectedLength) {
                // 完成组包
                System.arraycopy(packet, 0, buffer, receivedLength, packet.length);
                expectedLength = 0;
                receivedLength = 0;
                // The caller receives the internal buffer itself. The next split frame allocates a
                // fresh array, so the returned one is not overwritten.
                return buffer;
            } else if (receivedLength + packet.length < expectedLength) {
                // 继续组包中
                System.arraycopy(packet, 0, buffer, receivedLength, packet.length);
                receivedLength += packet.length;
            } else {
                // 包有问题
                expectedLength = 0;
            }
        }
        return null;
    }
}
