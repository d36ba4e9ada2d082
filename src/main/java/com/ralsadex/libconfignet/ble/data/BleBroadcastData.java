/*
 * Parses a BLE advertisement scan record into a MAC part and a product key. from walks the
 * length-type-data structures and keeps the manufacturer-specific data (type 0xFF) as text.
 * getMacLast and getPk split that text at its first hyphen and cache each half on their first
 * successful call.
 */
package com.ralsadex.libconfignet.ble.data;

import android.util.Log;

import androidx.annotation.Keep;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Keep
public class BleBroadcastData {
    private static final String TAG = "BleBroadcastData";
    private String pk;
    private String macPk;
    private String mac;


    private BleBroadcastData() {
    }

    public static BleBroadcastData from(byte[] scanRecord) {
        BleBroadcastData data = new BleBroadcastData();
        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        // 前2个字节表示长度和类型
        while (buffer.remaining() > 2) {
            // The length byte counts the type byte plus the data, hence length -= 1 after reading
            // the type, and a zero length ends parsing. For example, bytes 04 FF 41 2D 42 give
            // length 4, type 0xFF and three data bytes "A-B".
            int length = buffer.get() & 0xFF;
            if (length == 0) {
                break;
            }
            byte type = buffer.get();
            length -= 1;
            // Stops when a structure claims more bytes than remain, instead of reading past the
            // buffer.
            if (length > buffer.remaining()) {
                break;
            }
            switch (type) {
                case (byte) 0xFF:
                    // If several 0xFF structures appear, the last one wins. The bytes decode with
                    // the platform default charset, and trim drops leading and trailing characters
                    // up to and including the space.
                    byte[] d = new byte[length];
                    buffer.get(d, 0, length);
                    data.macPk = new String(d).trim();
                    length = 0;
                    break;
            }
            // Skips the data of every other type. For 0xFF, length was zeroed after the read, so
            // nothing is skipped twice.
            if (length > 0) {
                ((Buffer) buffer).position(buffer.position() + length);
            }
        }
        return data;
    }

    public String getMacLast() {
        // Returns null when no 0xFF data was found or it has no hyphen. With "A-B-C", the MAC part
        // is "A" and getPk gives "B-C".
        if (mac == null && macPk != null && macPk.contains("-")) {
            try {
                mac = macPk.substring(0, macPk.indexOf("-"));
            } catch (Exception e) {
                Log.w(TAG, "getMacLast: ", e);
            }
        }
        return mac;
    }

    public String getPk() {
        if (pk == null && macPk != null && macPk.contains("-")) {
            try {
                pk = macPk.substring(macPk.indexOf("-") + 1);
            } catch (Exception e) {
                Log.w(TAG, "getPk: ", e);
            }
        }
        return pk;
    }

}
