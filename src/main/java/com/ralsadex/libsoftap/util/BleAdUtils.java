/*
 * Walks a raw BLE advertising payload as a series of length-type-value records. It copies the
 * flags, local name, capability and manufacturer records into a ParsedAd and skips other types. It
 * also formats bytes as hex and checks for a 12-digit MAC string.
 */
package com.ralsadex.libsoftap.util;

import com.ralsadex.libsoftap.bean.ParsedAd;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BleAdUtils {

    /**
     * 解析BLE广播数据。
     *
     * @param adData BLE广播数据
     * @return AD数据对象
     */
    public static ParsedAd parseData(byte[] adData) {
        ParsedAd parsedData = new ParsedAd();
        ByteBuffer bfManufacturer = ByteBuffer.wrap(adData).order(ByteOrder.LITTLE_ENDIAN);

        // With two or fewer bytes left the scan ends. A zero length byte marks the end of used
        // data.
        while (bfManufacturer.remaining() > 2) {
            int length = bfManufacturer.get() & 0xFF;
            if (length == 0) {
                break;
            }

            byte type = bfManufacturer.get();
            // The length byte also counts the type byte, so after this decrement length is the
            // payload size. For example, 02 01 06 gives type 0x01 with the single payload byte
            // 0x06.
            length--;
            if (length > bfManufacturer.remaining()) {
                break;
            }

            switch (type) {
                case 0x01: // Flags
                    parsedData.setFlags(bfManufacturer.get());
                    length--;
                    break;
                case 0x09: // Complete Local Name
                    byte[] nameBytes = new byte[length];
                    bfManufacturer.get(nameBytes, 0, length); //读取的数据是原始字节数据，包括可能存在的结束标记或填充字节。
                    parsedData.setLocalName(new String(nameBytes).trim()); //去除结尾处可能存在的空白字符（如空格、\0 等等）
                    length = 0;
                    break;
                case (byte) 0x02: // Capability Data
                    byte[] cabaData = new byte[length];
                    bfManufacturer.get(cabaData, 0, length);
                    parsedData.setCapabilityData(cabaData);
                    length = 0;
                    break;
                case (byte) 0xFF: // Manufacturer Specific Data
                    byte[] manufactureData = new byte[length];
                    bfManufacturer.get(manufactureData, 0, length);
                    parsedData.setManufacturerData(manufactureData);
                    length = 0;
                    break;
            }
            // Any unread payload, as for unknown types, is skipped so the next read starts on the
            // next record's length byte.
            if (length > 0) {
                ((Buffer) bfManufacturer).position(bfManufacturer.position() + length);
            }
        }
        return parsedData;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking gives a value from 0 to 255, and a single digit gets a leading zero. So 0x0A
            // becomes "0a" and -1 becomes "ff", always lowercase.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

    /**
     * 正则判断，是否为mac地址
     *
     * @param mac 待判断的字符串
     * @return 是否为mac地址
     */
    public static boolean stringIsMac(String mac) {
        // Matches exactly 12 hex digits with no separators, such as "A1B2C3D4E5F6".
        // Colon-separated forms fail.
        return mac.matches("([A-Fa-f0-9]{2}){5}[A-Fa-f0-9]{2}");
    }
}
