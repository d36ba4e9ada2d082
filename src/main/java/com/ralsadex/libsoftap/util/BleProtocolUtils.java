/*
 * Builds and checks the byte frames used by BleProtocolManager. A frame holds the head byte, a
 * command byte, a two-byte big-endian payload length and the payload. After these come a 32-byte
 * SHA-256 of the payload and one CRC-8 byte over everything before it. getSendData writes this
 * layout and parseData reverses it, returning null whenever the head, length, digest or CRC does
 * not match.
 */
package com.ralsadex.libsoftap.util;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class BleProtocolUtils {
    private static final String TAG = "softap->SendDataUtil";

    // CMD定义
    public static final byte CMD_SEND_APP_RANDOM = 0x10;
    public static final byte CMD_SEND_DEVICE_RANDOM = 0x11;
    public static final byte CMD_SEND_WIFI_INFO = 0x12;
    public static final byte CMD_WIFI_INFO_RESPONSE = 0x13;
    public static final byte CMD_WIFI_STATUS_REPORT = 0x14;
    public static final byte CMD_STATUS_REPORT_RESPONSE = 0x15;
    public static final byte CMD_GET_DEVICE_INFO = 0x16;
    public static final byte CMD_GET_DEVICE_INFO_RESPONSE = 0x17;

    // 协议头
    public static byte PROTOCOL_HEAD = (byte) 0xBB;
    /**
     * Bytes around the payload total 37, so a 16-byte payload makes a 53-byte frame.
     */
    public static final int PROTOCOL_HEADER_LENGTH = 1 // protocolHead
            + 1 // cmd
            + 2 // _length
            + 32 // sha256
            + 1; // crc8

    /**
     * Bitwise CRC-8 starting from zero. Each byte is XORed in, then for eight rounds the value
     * shifts left and is XORed with 0x07 when its top bit was set before the shift.
     */
    private static byte calculateCRC8(byte[] data) {
        byte crc = 0;
        for (byte b : data) {
            crc ^= b;
            for (int i = 0; i < 8; i++) {
                crc = (byte) ((crc << 1) ^ ((crc & 0x80) != 0 ? 0x07 : 0));
            }
        }
        return crc;
    }

    /**
     * If no SHA-256 provider exists, 32 zero bytes are returned so frame sizes and offsets stay
     * the same.
     */
    private static byte[] calculateSHA256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            Log.i(TAG, "calculateSHA256 error:" + e.getMessage());
            return new byte[32];
        }
    }

    // 构建发送数据包
    public static byte[] getSendData(byte cmd, byte[] payload) {
        if (payload == null) {
            return new byte[]{};
        }

        byte[] sha256 = calculateSHA256(payload);

        ByteBuffer buffer = ByteBuffer.allocate(PROTOCOL_HEADER_LENGTH + payload.length);
        buffer.put(PROTOCOL_HEAD);
        buffer.put(cmd);
        // Only the low two bytes of the length are written, so the field holds the length modulo
        // 65536; for example, 300 becomes 0x01 0x2C.
        buffer.put(intToBytes(payload.length)[2]);
        buffer.put(intToBytes(payload.length)[3]);
        buffer.put(payload);
        buffer.put(sha256);

        // 取已写入的部分计算CRC8
        byte[] subsetArray = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, subsetArray, 0, buffer.position());

        byte crc8 = calculateCRC8(subsetArray);
        // The CRC byte fills the last free slot, so the backing array is exactly the frame.
        buffer.put(crc8);
        return buffer.array();
    }

    /**
     * Big-endian split: 0x12345678 gives 0x12, 0x34, 0x56, 0x78.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (value & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        return bytes;
    }

    public static ParseResult parseData(byte[] recvData) {
        if (recvData == null || recvData.length < PROTOCOL_HEADER_LENGTH) {
            return null;
        }

        if (recvData[0] != PROTOCOL_HEAD) {
            return null;
        }

        //cmd
        byte cmd = recvData[1];
        // The declared length must make the array exactly header plus payload, so extra or missing
        // trailing bytes reject the frame.
        int payloadLength = (recvData[2] & 0xFF) << 8 | (recvData[3] & 0xFF);
        if (recvData.length != PROTOCOL_HEADER_LENGTH + payloadLength) {
            Log.e(TAG, "length error");
            return null;
        }
        byte[] payload = new byte[payloadLength];
        System.arraycopy(recvData, 4, payload, 0, payloadLength);
        byte[] receivedSchecksumData = new byte[32];
        // The digest sits directly after the payload, at offset 4 plus the payload length.
        System.arraycopy(recvData, payloadLength + 4, receivedSchecksumData, 0, 32);
        byte[] schecksumData = calculateSHA256(payload);
        if (!Arrays.equals(receivedSchecksumData, schecksumData)) {
            Log.e(TAG, "SHA256 error");
            return null;
        }
        // The CRC covers every byte except the last, the same span getSendData used.
        byte[] crc8Data = new byte[recvData.length - 1];
        System.arraycopy(recvData, 0, crc8Data, 0, recvData.length - 1);
        byte crc8 = calculateCRC8(crc8Data);
        if (crc8 == recvData[recvData.length - 1]) {
            return new ParseResult(cmd, payload);
        } else {
            Log.e(TAG, "CRC error");
            return null;
        }

    }

    /**
     * Source-retention marker, so it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CmdAppSend {
    }

    /**
     * Holds the command and payload of a verified frame; the payload array is stored and returned
     * as given, not copied.
     */
    public static class ParseResult {
        private final byte cmd;
        private final byte[] payload;

        public ParseResult(byte cmd, byte[] payload) {
            this.cmd = cmd;
            this.payload = payload;
        }

        public byte getCmd() {
            return cmd;
        }

        public byte[] getPayload() {
            return payload;
        }

        @Override
        public String toString() {
            return "ParseResult{" +
                    "cmd=" + cmd +
                    ", payload=" + Arrays.toString(payload) +
                    '}';
        }
    }
}
