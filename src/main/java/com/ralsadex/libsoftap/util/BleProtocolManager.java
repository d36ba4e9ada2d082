/*
 * Runs an encrypted command exchange with a device through a handle the caller supplies. Outgoing
 * text is encrypted with AES-CBC and framed by BleProtocolUtils, then passed to the handle in one
 * write. While no session key exists, the first payload and its command are cached and an app
 * random is sent. That payload goes out only after the device's random frame arrives and the key
 * helper accepts it. Incoming chunks are joined into one frame using the length read from the
 * first chunk, then verified, decrypted and returned as text.
 */
package com.ralsadex.libsoftap.util;

import com.ralsadex.libsoftap.UdpResponseParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BleProtocolManager {
    private static final String TAG = "softap->" + BleProtocolManager.class.getSimpleName();
    public static final String REPORT_STATUS_ACK = "reportStatusAck";
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Holds the random exchange and the session key; a null result from getSessionKey makes a
     * config send run key agreement first.
     */
    private final BleEncryptKeyHelper mEncrypt;
    private final String mBaseKey;
    private final IBleProtocolHandle mBleHandle;
    /**
     * Payload waiting for key agreement to finish, kept with its command in cacheCmd;
     * handleDeviceRandom sends both once the device random is accepted.
     */
    private String cacheConfigData;
    private byte cacheCmd;
    /**
     * Reassembly buffer: null means no frame is in progress, and an empty array means a head chunk
     * was seen and chunks are being collected.
     */
    private byte[] cacheReadBytes;
    /**
     * Counts key agreement retries; it goes back to zero when the limit is reached.
     */
    private int retryCount = 0;
    /**
     * Payload length read from bytes 2 and 3 of the head chunk; the full frame is this plus the 37
     * bytes of PROTOCOL_HEADER_LENGTH.
     */
    private int dataLength;

    /**
     * Text is encoded as UTF-8 before encryption, matching the UTF-8 decoding on receive.
     */
    private void sendInfo(byte cmd, String data) {
        sendInfo(cmd, ByteStringUtils.stringToBytes(data, StandardCharsets.UTF_8));
    }

    // 向设备发目标数据
    public void sendConfigPayloadData(byte cmd, String data) {
        TLogUtils.iTag(TAG, "sendConfigPayloadData cmd:" + cmd);
        if (data == null || data.isEmpty()) {
            return;
        }
        if (!isSupportEncrypt()) {
            return;
        }
        // Without a session key the data is parked and key agreement starts; handleDeviceRandom
        // sends it later.
        if (mEncrypt.getSessionKey() == null) {
            cacheConfigData = data;
            cacheCmd = cmd;
            keyAgreement();
        } else {
            // Once a session exists, any text containing the ack marker is sent as a status report
            // response instead of under the given command.
            if (data.contains(REPORT_STATUS_ACK)) {
                reportStatusResponse(data);
                return;
            }
            sendInfo(cmd, data);
        }
    }

    private void sendInfo(byte cmd, byte[] data) {
        // 加密通道
        byte[] protocolData = getProtocolData(cmd, data);
        sendSplitData2Device(protocolData);
    }

    public void sendConfigPayloadData(String data) {
        sendConfigPayloadData(BleProtocolUtils.CMD_SEND_WIFI_INFO, data);
    }

    /**
     * isSupportEncrypt switches the whole protocol on or off, and sendProtocolData receives each
     * finished frame.
     */
    public interface IBleProtocolHandle {
        boolean isSupportEncrypt();

        void sendProtocolData(byte[] bytes);
    }

    /**
     * Collects chunks until their total equals dataLength plus the header size. A chunk that alone
     * has that size replaces the buffer, and any other chunk is appended. Example: dataLength 16
     * gives a 53-byte frame, so chunks of 20, 20 and 13 bytes complete on the third. A total above
     * 53 drops the buffer and returns false.
     */
    private boolean checkDataComplete(byte[] readData) {
        if (readData == null || readData.length == 0) {
            return false;
        }

        if (!checkReadDataLength(readData)) {
            TLogUtils.iTag(TAG, "maybe split data");

            // 合包
            byte[] targetCacheReadBytes = new byte[cacheReadBytes.length + readData.length];
            System.arraycopy(cacheReadBytes, 0, targetCacheReadBytes, 0, cacheReadBytes.length);
            System.arraycopy(readData, 0, targetCacheReadBytes, cacheReadBytes.length, readData.length);
            cacheReadBytes = targetCacheReadBytes;
        } else {
            TLogUtils.iTag(TAG, "complete data");
            cacheReadBytes = readData;
        }

        if (cacheReadBytes.length > dataLength + BleProtocolUtils.PROTOCOL_HEADER_LENGTH) {
            TLogUtils.wTag(TAG, "data length exceeded, drop cache");
            clearCache();
            return false;
        }
        return checkReadDataLength(cacheReadBytes);
    }

    private boolean checkReadDataLength(byte[] readData) {
        return readData.length == dataLength + BleProtocolUtils.PROTOCOL_HEADER_LENGTH;
    }

    private void clearCache() {
        cacheReadBytes = null;
    }

    /**
     * Frames carrying the device random use the base key, as does every frame before a session
     * exists; all other frames use the session key.
     */
    private String getCurrentKey(boolean isDeviceRandom) {
        String sessionKey = mEncrypt.getSessionKey();
        return sessionKey == null || isDeviceRandom ? mBaseKey : sessionKey;
    }

    /**
     * Encrypts with the current key and a preset IV, then wraps the result in a frame. A null
     * payload yields an empty array, and sendSplitData2Device still passes that array to the
     * handle.
     */
    private byte[] getProtocolData(byte cmd, byte[] data) {
        if (data == null) {
            return new byte[]{};
        }

        TLogUtils.iTag(TAG, "payload length:" + data.length);
        // 加密数据
        byte[] encryptPayload = AESCBCUtils.encryptWithPresetIV(data, getCurrentKey(false));
        TLogUtils.iTag(TAG, "encryptPayload:" + Arrays.toString(encryptPayload));
        // 构建协议数据包
        byte[] sendData = BleProtocolUtils.getSendData(cmd, encryptPayload);
        TLogUtils.wTag(TAG, "sendData:" + Arrays.toString(sendData));
        return sendData;
    }

    /**
     * Feeds the decrypted device random to the key helper. On rejection key agreement is retried,
     * and on acceptance the cached payload is sent under the cached command.
     */
    private void handleDeviceRandom(byte[] bytes) {
        if (!mEncrypt.receiveRemoteRandom(bytes)) {
            TLogUtils.wTag(TAG, "receive remote random failed");

            retryKeyAgreement();

            return;
        }

        if (cacheConfigData == null) {
            TLogUtils.wTag(TAG, "configData is null");
            return;
        }
        TLogUtils.wTag(TAG, "send configData");
        sendInfo(cacheCmd, cacheConfigData);
    }

    private void handleNewPacket(byte[] values) {
        // A new frame opens only when the chunk starts with the head byte and no frame is in
        // progress. Later chunks that begin with the same byte value are appended and do not
        // restart the frame. Bytes 2 and 3 form a big-endian length, e.g. 0x01 0x04 gives 260.
        if (values[0] == BleProtocolUtils.PROTOCOL_HEAD
                && cacheReadBytes == null) {
            dataLength = (values[2] & 0xFF) << 8 | (values[3] & 0xFF);
            TLogUtils.iTag(TAG, "expectedLength:" + dataLength);
            cacheReadBytes = new byte[]{};
        }
    }

    /**
     * Sends a fresh local random under the app random command, encrypted with the base key while
     * no session key exists; any exception leads to a retry.
     */
    private void keyAgreement() {
        TLogUtils.iTag(TAG, "keyAgreement");
        try {
            byte[] bytes = mEncrypt.generateLocalRandom();
            sendInfo(BleProtocolUtils.CMD_SEND_APP_RANDOM, bytes);
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "keyAgreement error: " + e.getMessage());
            retryKeyAgreement();
        }
    }

    /**
     * Allows three retries after the first attempt; on the next failure it logs and resets the
     * counter, so a later agreement gets three retries again.
     */
    private void retryKeyAgreement() {
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            TLogUtils.iTag(TAG, "Retrying key agreement: " + retryCount);
            keyAgreement();
        } else {
            TLogUtils.wTag(TAG, "Key agreement failed 3 attempts");
            retryCount = 0;
        }
    }

    private void sendSplitData2Device(byte[] sendData) {
        if (sendData == null) {
            TLogUtils.wTag(TAG, "sendSplitData2Device: data is null");
            return;
        }
        // 这里没有实现分包逻辑
        TLogUtils.wTag(TAG, "sendSplitData2Device:" + Arrays.toString(sendData));
        mBleHandle.sendProtocolData(sendData);
    }

    /**
     * The base key serves both as the fallback encryption key and as the seed for the key helper.
     */
    public BleProtocolManager(String baseKey, IBleProtocolHandle bleHandle) {
        mBaseKey = baseKey;
        mBleHandle = bleHandle;
        mEncrypt = new BleEncryptKeyHelper(baseKey);
    }

    /**
     * Delegates to the key helper; whenever getSessionKey then returns null, the next config send
     * runs key agreement again.
     */
    public void clearSession() {
        TLogUtils.iTag(TAG, "clearSession");
        mEncrypt.clearSession();
    }

    // 接收数据
    public synchronized String decryptReceiveBleData(byte[] readData) {
        TLogUtils.iTag(TAG, "decryptReceiveBleData:" + Arrays.toString(readData));
        String result = null;
        if (readData == null || readData.length == 0) {
            TLogUtils.wTag(TAG, "decryptReceiveBleData: readData is null");
            return null;
        }

        String readStr = ByteStringUtils.bytesToString(readData, StandardCharsets.UTF_8);

        try {
            if (!isSupportEncrypt()) {
                return readStr;
            }

            handleNewPacket(readData);
            boolean dataComplete = checkDataComplete(readData);
            if (!dataComplete) {
                return null;
            }
            TLogUtils.iTag(TAG, "receive complete date");
            // parseData checks the head, length, SHA-256 and CRC, and returns null on any
            // mismatch.
            BleProtocolUtils.ParseResult parseResult = BleProtocolUtils.parseData(cacheReadBytes);
            // 解析完整清除缓存
            clearCache();
            TLogUtils.iTag(TAG, "receive result:" + parseResult);

            if (parseResult == null) {
                TLogUtils.wTag(TAG, "parse data failed");
                return readStr;
            }

            boolean isSendDeviceRandom = parseResult.getCmd() == BleProtocolUtils.CMD_SEND_DEVICE_RANDOM;
            TLogUtils.wTag(TAG, "isSendDeviceRandom:" + isSendDeviceRandom);

            byte[] payload = AESCBCUtils.decryptWithPresetIV(parseResult.getPayload(), getCurrentKey(isSendDeviceRandom));

            if (payload == null) {
                TLogUtils.wTag(TAG, "decryption failed");
                return readStr;
            }

            if (isSendDeviceRandom) {
                // 接收 device 随机数据，并生成密钥，并发送config
                handleDeviceRandom(payload);
                return null;
            } else {
                result = ByteStringUtils.bytesToString(payload, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "decryptReceiveBleData error: " + e.getMessage());
            return readStr;
        }
        return result;
    }

    /**
     * Sends without waiting for key agreement, so before a session exists the request is encrypted
     * with the base key.
     */
    public void getDeviceInfo() {
        if (!isSupportEncrypt()) {
            return;
        }
        sendInfo(BleProtocolUtils.CMD_GET_DEVICE_INFO, UdpResponseParser.getDeviceInfo());
    }

    /**
     * Every send, and frame handling on receive, is skipped when the handle reports no encryption
     * support.
     */
    public boolean isSupportEncrypt() {
        return mBleHandle.isSupportEncrypt();
    }

    /**
     * Sends text as a status report response; it is called directly or from sendConfigPayloadData
     * when the text contains the ack marker.
     */
    public void reportStatusResponse(String data) {
        TLogUtils.iTag(TAG, "reportStatusResponse data:" + data);
        if (data == null || data.isEmpty()) {
            return;
        }
        if (!isSupportEncrypt()) {
            return;
        }

        sendInfo(BleProtocolUtils.CMD_STATUS_REPORT_RESPONSE, data);
    }
}
