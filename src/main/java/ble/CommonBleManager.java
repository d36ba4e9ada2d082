/*
 * Manages one BLE connection built on the Nordic BleManager and routes data between four GATT
 * services and the app. isRequiredServiceSupported finds which services exist and picks each one's
 * write, notify and indicate characteristics, and then initialize asks for a larger MTU and
 * subscribes to the incoming characteristics. Control and certificate data are split into chunks
 * of up to MTU-3 bytes (rounded down to a multiple of 16), encrypted with the AES key held by
 * AesCipher, framed and written; OTA and log data are written as they are. Incoming certificate
 * indications carry the firmware public key, which drives the ECDH exchange that sets that shared
 * AES key. Disconnecting clears the key, so each new connection needs sendAppPublicKey again
 * before encrypted traffic.
 */
package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import app.bytes.ByteUtils;
import app.packet.PacketReassembler;
import ble.callback2.DataCallback;
import ble.callback2.ResultCallback2;
import ble.characteristic.CharacteristicType;
import ble.crypto.AesCipher;
import ble.crypto.CryptoCallback;
import ble.crypto.EcdhKeyExchange;
import ble.crypto.PacketFramer;
import log.LogUtil2;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.MtuCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.data.Data;

public class CommonBleManager extends BleManager {
    private final UUID controlServiceUuid = UUID.fromString("0000f300-0000-1000-8000-00805f9b34fb");
    private final UUID logServiceUuid = UUID.fromString("0000f700-0000-1000-8000-00805f9b34fb");
    private final UUID otaServiceUuid = UUID.fromString("0000f500-0000-1000-8000-00805f9b34fb");
    private final UUID certServiceUuid = UUID.fromString("0000f600-0000-1000-8000-00805f9b34fb");
    /**
     * Set on each service discovery and read only through isCertServiceAvailable.
     */
    private boolean controlServiceAvailable;
    private boolean logServiceAvailable;
    private boolean otaServiceAvailable;
    private boolean certServiceAvailable;

    /**
     * Filled by assignCharacteristics and nulled by clearCharacteristics; sendData treats a null
     * here as "channel unavailable" and reports failure.
     */
    private BluetoothGattCharacteristic controlCharacteristic;
    private BluetoothGattCharacteristic controlIndicateCharacteristic;
    private BluetoothGattCharacteristic logWriteCharacteristic;
    private BluetoothGattCharacteristic logIndicateCharacteristic;
    private BluetoothGattCharacteristic otaWriteCharacteristic;
    private BluetoothGattCharacteristic otaNotifyCharacteristic;
    private BluetoothGattCharacteristic certWriteCharacteristic;
    private BluetoothGattCharacteristic certIndicateCharacteristic;


    public CommonBleManager(@NonNull Context context) {
        super(context);
    }


    /**
     * Held so the connection observer and the MTU callback, which outlive connectDevice, can reach
     * the caller.
     */
    private ConnectionListener connectionListener;

    /**
     * Queues a direct (non-autoConnect) connection with a 10 s timeout and up to 3 retries 2000 ms
     * apart. The outcome goes to the listener passed here, while later MTU and disconnect events
     * go to the stored field.
     */
    public void connectDevice(BluetoothDevice device, ConnectionListener listener) {
        connectionListener = listener;
        setConnectionObserver(connectionObserver);
        connect(device)
                .useAutoConnect(false)
                .timeout(10000L)
                .retry(3, 2000)
                .done(new SuccessCallback() {
                    @Override
                    public void onRequestCompleted(@NonNull BluetoothDevice device) {
                        LogUtil2.info("CommonBleManager", "蓝牙连接过程完成");
                        if (listener != null) {
                            listener.onConnectionResult(true, device.getAddress());
                        }
                    }
                }).fail(new FailCallback() {
                    @Override
                    public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                        LogUtil2.info("CommonBleManager", "蓝牙连接过程有失败");
                        if (listener != null) {
                            listener.onConnectionResult(false, device.getAddress());
                        }
                    }
                }).enqueue();
    }

    /**
     * Only meaningful after service discovery has run; it stays false until then.
     */
    public boolean isCertServiceAvailable() {
        return certServiceAvailable;
    }

    /**
     * Created lazily on first registration, so every reader checks for null. Keys are enum names,
     * and a second registration for the same type replaces the first.
     */
    private HashMap<String, DataCallback> characteristicCallbacks;
    /**
     * Called once the firmware key arrives and a shared secret is derived; see
     * handleFirmwarePublicKey.
     */
    private CryptoCallback certCallback;

    public void registerCallback(CharacteristicType characteristic, DataCallback callback) {
        if (characteristicCallbacks == null) {
            characteristicCallbacks = new HashMap<>();
        }
        this.characteristicCallbacks.put(characteristic.name(), callback);
    }

    /**
     * Sends the app's ECDH public key, framed with its body length, to the certificate write
     * characteristic. The reply arrives later as a certificate indication that parseResponse hands
     * to handleFirmwarePublicKey, so the callback fires asynchronously.
     */
    public void sendAppPublicKey(CryptoCallback callback) {
        LogUtil2.debug("LocalNetSDK", "sendAppPublicKey");
        certCallback = callback;
        byte[] sendAppPublicKeyData = PacketFramer.frameWithBodyLength(keyExchange.getPublicKeyBytes());
        // Write type 2 is the acknowledged write, so each packet waits for the peripheral's
        // response.
        writeCharacteristic(certWriteCharacteristic, sendAppPublicKeyData, 2)
                .enqueue();
    }

    /**
     * Safe to call before any registration; a missing map or key is a no-op.
     */
    public void unregisterCallback(CharacteristicType characteristic) {
        if (characteristicCallbacks == null) {
            return;
        }
        characteristicCallbacks.remove(characteristic.name());
    }

    /**
     * Plain write for unencrypted channels. split() lets the library cut data into MTU-sized
     * packets, and the callback is told once, when the whole request finishes or fails.
     */
    private void writeChunked(BluetoothGattCharacteristic ch, byte[] data, ResultCallback2 rc) {
        // Used only for the log message; a null array logs 0.
        int total = data == null ? 0 : data.length;
        writeCharacteristic(ch, data, 2)
                .split().done((d) -> {
                    onWriteSuccess(total, rc, d);
                }).fail((d, s) -> {
                    onWriteFailure(total, rc, d, s);
                }).enqueue();

    }

    /**
     * Picks the write characteristic for the channel type and reports false at once if it was not
     * discovered or the data is null. Control and certificate data are then encrypted chunk by
     * chunk before framing.
     */
    public void sendData(CharacteristicType type, byte[] sendData, ResultCallback2 resultCallback) {
        BluetoothGattCharacteristic characteristic = null;
        switch (type) {
            case Control:
                characteristic = controlCharacteristic;
                break;
            case Log:
                characteristic = logWriteCharacteristic;
                break;
            case OTA:
                characteristic = otaWriteCharacteristic;
                break;
            case Cer:
                characteristic = certWriteCharacteristic;
                break;
        }
        if (characteristic == null || sendData == null) {
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
            return;
        }
        //OTA 和日志 不需要加密
        if (type == CharacteristicType.OTA || type == CharacteristicType.Log) {
            writeChunked(characteristic, sendData, resultCallback);
            return;
        }
        int length = sendData.length;
        // Largest chunk that fits one ATT payload (MTU minus 3 header bytes), rounded down to a
        // whole AES block. MTU 512 gives (509/16)*16 = 496; the default 23 gives (20/16)*16 = 16.
        int MAX_LENGTH = ((getMtu() - 3) / 16) * 16;
        // Shared across every chunk's callbacks so the caller hears one result only: the first
        // failure, or success once the last chunk is done.
        final boolean[] reported = {false};
        //按MTU分块，每块补齐到16字节后加密再封包发送
        while (length > 0) {
            byte[] sendChunk;
            if (length > MAX_LENGTH) {
                sendChunk = new byte[MAX_LENGTH];
                // Offset is sendData.length - length, the bytes already taken. For 1000 bytes at
                // MTU 512 the chunks start at 0, 496 and 992, with sizes 496, 496 and 8.
                System.arraycopy(sendData, sendData.length - length, sendChunk, 0, sendChunk.length);
                length -= MAX_LENGTH;
            } else {
                sendChunk = new byte[length];
                System.arraycopy(sendData, sendData.length - length, sendChunk, 0, sendChunk.length);
                length = 0;
            }
            // A short tail chunk (the 8 bytes above) is padded to 16 before encryption, so every
            // ciphertext is a whole number of blocks.
            byte[] encrypted = AesCipher.encrypt(
                    ByteUtils.padToBlockSize(sendChunk, 16),
                    AesCipher.getKey(),
                    AesCipher.getDefaultKey()
            );
            // Computed after length is reduced, so it is true only for the chunk that used up the
            // data.
            final boolean last = length == 0;
            // The frame records the unpadded chunk length next to the padded ciphertext.
            final byte[] packet = PacketFramer.frameWithLength(encrypted, sendChunk.length);
            writeCharacteristic(characteristic, packet, 2)
                    .split().done((d) -> {
                        // Earlier chunks finishing stay silent; only the final chunk can report
                        // success, and only if no failure was reported first.
                        if (last && !reported[0]) {
                            reported[0] = true;
                            onWriteSuccess(packet.length, resultCallback, d);
                        }
                    }).fail((d, s) -> {
                        // The first failing chunk reports false. Later chunks may still be queued
                        // and sent, but their results are dropped.
                        if (!reported[0]) {
                            reported[0] = true;
                            onWriteFailure(packet.length, resultCallback, d, s);
                        }
                    }).enqueue();
        }
    }

    /**
     * Each reassembler keeps partial-message state across indications, so control and certificate
     * streams must not share one.
     */
    private PacketReassembler certDecoder = new PacketReassembler();
    private PacketReassembler controlDecoder = new PacketReassembler();

    @Override
    protected BleManager.BleManagerGattCallback getGattCallback() {
        return new BleManager.BleManagerGattCallback() {
            @Override
            protected void initialize() {
                // Queued first so the chunk size in sendData is based on the negotiated MTU once
                // this completes; the new value also goes to the listener.
                requestMtu(512)
                        .with(new MtuCallback() {
                            @Override
                            public void onMtuChanged(@NonNull BluetoothDevice device, int mtu) {
                                LogUtil2.info("CommonBleManager", "onMtuChanged=" + mtu);
                                if (connectionListener != null) {
                                    connectionListener.onMtuChanged2(mtu);
                                }
                            }
                        })
                        .enqueue();

                // Each subscription runs only if that characteristic was found, so a device
                // missing a service just leaves that channel silent.
                if (controlIndicateCharacteristic != null) {
                    enableIndications(controlIndicateCharacteristic).enqueue();
                    setIndicationCallback(controlIndicateCharacteristic)
                            .with(new no.nordicsemi.android.ble.callback.DataReceivedCallback() {
                                @Override
                                public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                                    // parseResponse decrypts large-ack frames and returns null for
                                    // anything else, including key-exchange frames it has already
                                    // handled.
                                    byte[] value = parseResponse(data.getValue());
                                    if (value == null) {
                                        return;
                                    }
                                    // Zero padding left from the 16-byte blocks is trimmed before
                                    // reassembly.
                                    value = ByteUtils.trimTrailingZeros(value);
                                    if (characteristicCallbacks != null) {
                                        DataCallback callback = characteristicCallbacks.get(CharacteristicType.Control.name());
                                        // With no control listener the data is dropped before
                                        // reaching the reassembler, so no partial state builds up.
                                        if (callback == null) {
                                            return;
                                        }
                                        // Returns null until a full message has been gathered from
                                        // one or more indications.
                                        byte[] recvData = controlDecoder.feed(value);
                                        if (recvData == null) {
                                            return;
                                        }
                                        callback.onDataReceived(recvData);
                                    }
                                }
                            });
                }

                // Log and OTA data go to their listeners raw, without decryption or reassembly,
                // matching the unencrypted send path.
                if (logIndicateCharacteristic != null) {
                    enableIndications(logIndicateCharacteristic).enqueue();
                    setIndicationCallback(logIndicateCharacteristic)
                            .with(new no.nordicsemi.android.ble.callback.DataReceivedCallback() {
                                @Override
                                public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                                    if (characteristicCallbacks != null) {
                                        DataCallback callback = characteristicCallbacks.get(CharacteristicType.Log.name());
                                        if (callback != null) {
                                            callback.onDataReceived(data.getValue());
                                        }
                                    }
                                }
                            });
                }
                if (otaNotifyCharacteristic != null) {
                    enableNotifications(otaNotifyCharacteristic).enqueue();
                    setNotificationCallback(otaNotifyCharacteristic)
                            .with(new no.nordicsemi.android.ble.callback.DataReceivedCallback() {
                                @Override
                                public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                                    if (characteristicCallbacks != null) {
                                        DataCallback callback = characteristicCallbacks.get(CharacteristicType.OTA.name());
                                        if (callback != null) {
                                            callback.onDataReceived(data.getValue());
                                        }
                                    }
                                }
                            });
                }

                if (certIndicateCharacteristic != null) {
                    enableIndications(certIndicateCharacteristic).enqueue();
                    setIndicationCallback(certIndicateCharacteristic)
                            .with(new no.nordicsemi.android.ble.callback.DataReceivedCallback() {
                                @Override
                                public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                                    LogUtil2.info(
                                            "CommonBleManager",
                                            "认证服务收到蓝牙固件数据: " + ByteUtils.bytesToHex(data.getValue())
                                    );
                                    // Certificate indications take the same path as control ones;
                                    // the firmware public key is consumed inside parseResponse and
                                    // never reaches the listener.
                                    byte[] value = parseResponse(data.getValue());
                                    if (value == null) {
                                        return;
                                    }
                                    value = ByteUtils.trimTrailingZeros(value);
                                    if (characteristicCallbacks != null) {
                                        DataCallback callback = characteristicCallbacks.get(CharacteristicType.Cer.name());
                                        if (callback == null) {
                                            return;
                                        }
                                        byte[] recvData = certDecoder.feed(value);
                                        if (recvData == null) {
                                            return;
                                        }
                                        callback.onDataReceived(recvData);
                                    }
                                }
                            });
                }
            }

            // Always returns true, so the connection goes on whatever services exist; the
            // availability flags and null characteristics say which channels work. Service numbers
            // 1 to 4 select the fields in assignCharacteristics.
            @Override
            public boolean isRequiredServiceSupported(BluetoothGatt gatt) {
                logServices(gatt);
                BluetoothGattService controlService = gatt.getService(controlServiceUuid);
                BluetoothGattService logService = gatt.getService(logServiceUuid);
                BluetoothGattService otaService = gatt.getService(otaServiceUuid);
                BluetoothGattService certService = gatt.getService(certServiceUuid);

                controlServiceAvailable = controlService != null;
                if (controlServiceAvailable) assignCharacteristics(controlService, 1);

                logServiceAvailable = logService != null;
                if (logServiceAvailable) assignCharacteristics(logService, 2);

                otaServiceAvailable = otaService != null;
                if (otaServiceAvailable) assignCharacteristics(otaService, 3);

                certServiceAvailable = certService != null;
                if (certServiceAvailable) assignCharacteristics(certService, 4);
                return true;
            }

            // Drops all characteristic references so sends fail fast until discovery runs again.
            @Override
            protected void onServicesInvalidated() {
                LogUtil2.info("CommonBleManager", "onServicesInvalidated");
                clearCharacteristics();
            }
        };
    }

    private void logServices(BluetoothGatt gatt) {
        for (BluetoothGattService serviceUuid : gatt.getServices()) {
            LogUtil2.info("CommonBleManager", "getServiceUuid=" + serviceUuid.getUuid().toString());
        }
    }

    /**
     * Frames under 3 bytes are rejected; the first byte is the frame type and bytes 0 to 2 are
     * skipped as header. A small ack carries the firmware public key and yields null; a large ack
     * yields decrypted data, or null if decryption throws. Any other type yields null.
     */
    private byte[] parseResponse(byte[] response) {
        if (response == null || response.length < 3) {
            return null;
        }
        byte packetType = response[0];
        byte[] payload;
        if (packetType == PacketFramer.TAG_SMALL_ACK) {
            payload = new byte[response.length - 3];
            System.arraycopy(response, 3, payload, 0, payload.length);
            handleFirmwarePublicKey(payload);
            return null;
        }
        if (packetType == PacketFramer.TAG_LARGE_ACK) {
            payload = new byte[response.length - 3];
            System.arraycopy(response, 3, payload, 0, payload.length);
            try {
                return AesCipher.decrypt(
                        payload,
                        AesCipher.getKey(),
                        AesCipher.getDefaultKey()
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Wraps the raw firmware key into a form keyExchange can parse, derives the ECDH shared secret
     * with the app's private key, and installs it as the AES key. Any exception is printed and
     * swallowed, so certCallback is then never called.
     */
    private void handleFirmwarePublicKey(byte[] firmwarePublicKey) {
        LogUtil2.debug("LocalNetSDK", "收到了固件的公钥 firmwarePublicKey=" + ByteUtils.bytesToHex(firmwarePublicKey));
        try {
            PublicKey publicKey = keyExchange.parsePublicKey(
                    keyExchange.wrapPublicKey(firmwarePublicKey)
            );
            byte[] sharedSecret = keyExchange.deriveSharedSecret(
                    keyExchange.getPrivateKey(),
                    publicKey
            );
            AesCipher.setKey(sharedSecret);
            // The key is installed even if null; the callback fires only for a non-null secret.
            if (sharedSecret != null && certCallback != null) {
                certCallback.onFinished();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts each characteristic by property, checking write before notify before indicate, so one
     * that both writes and indicates is only used for writing. If several match the same role, the
     * last one seen wins.
     */
    private void assignCharacteristics(BluetoothGattService service, int serviceType) {
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (hasWriteProperty(characteristic)) {
                switch (serviceType) {
                    case 1:
                        controlCharacteristic = characteristic;
                        break;
                    case 2:
                        logWriteCharacteristic = characteristic;
                        break;
                    case 3:
                        otaWriteCharacteristic = characteristic;
                        break;
                    case 4:
                        certWriteCharacteristic = characteristic;
                        break;
                }
                continue;
            }
            if (hasNotifyProperty(characteristic)) {
                // Only the OTA service (3) keeps a notify characteristic; the others subscribe
                // through indications.
                switch (serviceType) {
                    case 3:
                        otaNotifyCharacteristic = characteristic;
                        break;
                }
                continue;
            }
            if (hasIndicateProperty(characteristic)) {
                // OTA has no indicate slot; control, log and certificate each keep one.
                switch (serviceType) {
                    case 1:
                        controlIndicateCharacteristic = characteristic;
                        break;
                    case 2:
                        logIndicateCharacteristic = characteristic;
                        break;
                    case 4:
                        certIndicateCharacteristic = characteristic;
                        break;
                }
            }
        }

    }

    private boolean hasWriteProperty(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    private boolean hasNotifyProperty(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    private boolean hasIndicateProperty(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
    }

    /**
     * Gets connection outcome, MTU changes and disconnects. The first comes from connectDevice's
     * request callbacks; the other two come from stored-field callbacks.
     */
    public interface ConnectionListener {
        void onConnectionResult(boolean success, String address);

        void onMtuChanged2(int mtu);

        void onDisconnected(String address);
    }

    /**
     * Mostly logging. Disconnection is the one event that acts: it notifies the listener and
     * clears the shared AES key.
     */
    private no.nordicsemi.android.ble.observer.ConnectionObserver connectionObserver = new no.nordicsemi.android.ble.observer.ConnectionObserver() {
        @Override
        public void onDeviceConnecting(@NonNull BluetoothDevice bluetoothDevice) {
            LogUtil2.info("CommonBleManager", "onDeviceConnecting");
        }

        @Override
        public void onDeviceConnected(@NonNull BluetoothDevice bluetoothDevice) {
            LogUtil2.info("CommonBleManager", "onDeviceConnected");
        }

        @Override
        public void onDeviceFailedToConnect(@NonNull BluetoothDevice bluetoothDevice, int i) {
            LogUtil2.info("CommonBleManager", "onDeviceFailedToConnect");
        }

        @Override
        public void onDeviceReady(@NonNull BluetoothDevice bluetoothDevice) {
            LogUtil2.info("CommonBleManager", "onDeviceReady");
        }

        @Override
        public void onDeviceDisconnecting(@NonNull BluetoothDevice bluetoothDevice) {
            LogUtil2.info("CommonBleManager", "onDeviceDisconnecting");
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice bluetoothDevice, int i) {
            LogUtil2.info("CommonBleManager", "onDeviceDisconnected");
            if (connectionListener != null) {
                connectionListener.onDisconnected(bluetoothDevice.getAddress());
            }
            // Clearing the key means a reconnect must redo the key exchange before encrypted sends
            // are meaningful.
            AesCipher.setKey(null);
        }
    };

    private void clearCharacteristics() {
        this.controlCharacteristic = null;
        this.controlIndicateCharacteristic = null;

        this.logWriteCharacteristic = null;
        this.logIndicateCharacteristic = null;

        this.otaWriteCharacteristic = null;
        this.otaNotifyCharacteristic = null;

        this.certWriteCharacteristic = null;
        this.certIndicateCharacteristic = null;
    }

    /**
     * Static helpers shared by the plain and encrypted write paths; total is only logged.
     */
    private static void onWriteSuccess(int total, ResultCallback2 rc, BluetoothDevice d) {
        LogUtil2.info("CommonBleManager", "writeCharacteristic don length=" + total);
        if (rc != null) {
            rc.onResult(true);
        }
    }

    private static void onWriteFailure(int total, ResultCallback2 rc, BluetoothDevice d, int s) {
        LogUtil2.info("CommonBleManager", "writeCharacteristic fail length=" + total);
        if (rc != null) {
            rc.onResult(false);
        }
    }

    /**
     * Disconnect success and failure both end by closing the manager, so destroy always releases
     * the connection.
     */
    private void onDisconnectFailed(BluetoothDevice d, int s) {
        LogUtil2.debug("CommonBleManager", "disconnect fail");
        close();
    }

    private void onDisconnectFinished(BluetoothDevice d) {
        LogUtil2.info("CommonBleManager", "disconnect onRequestFinished");
        close();
    }

    /**
     * Synchronized so overlapping destroy calls are queued one after another.
     */
    public synchronized void destroy() {
        disconnect()
                .fail(this::onDisconnectFailed)
                .then(this::onDisconnectFinished)
                .enqueue();
    }

    /**
     * Holds the app's key pair for the whole life of the manager, so the same public key is sent
     * on each exchange.
     */
    private EcdhKeyExchange keyExchange = new EcdhKeyExchange();

    /**
     * Forwards the library's internal log lines to the app logger as well as the default output.
     */
    @Override
    public void log(int priority, @NonNull String message) {
        super.log(priority, message);
        LogUtil2.debug("LocalNetSDK->Nordic", message);
    }
}
