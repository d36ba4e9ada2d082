/*
 * Runs an unfiltered low-latency BLE scan and reports each advertising device with a non-empty
 * name to a ScanListener as a ConfigNetDevice holding its name, address and RSSI. Before scanning,
 * startScan checks the Bluetooth service, the adapter, the adapter state and location, and reports
 * the first failure to the listener instead of scanning. When index is positive, the advertisement
 * bytes are searched for the AD structure whose type equals index, and its payload is attached as
 * text. scanner and scanCallback are kept between calls so that stopScan can stop the scan
 * startScan began.
 */
package app.ble2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.libconfignet.ble.data.ConfigNetDevice;

import app.blecallback.ScanListener;
import app.bleerror.BleException;

import java.util.Arrays;

import app.location.ContextHolder;
import app.location.LocationUtils2;

/**
 * 纯蓝牙扫描
 */
public class BleScanner2 {

    /**
     * Both fields are set only after startScan passes its checks, and each startScan replaces
     * them, so stopScan stops only the most recent scan.
     */
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;

    /**
     * 根据广播SpData下标提取广播SPData内容
     */
    private static String extractBroadcastData(ScanResult result, int index) {
        ScanRecord scanRecord = result.getScanRecord();
        String deviceType = null;
        if (scanRecord != null) {
            byte[] scanData = scanRecord.getBytes();
            if (scanData != null && scanData.length > 0) {
                for (byte aByte : scanData) {
                    String.format("%02X ", aByte);
                }
                // 依次解析广播数据段：长度、类型、内容
                int i = 0;
                while (i < scanData.length) {
                    // Each AD structure is laid out as length, type, payload, where length counts
                    // the type byte plus the payload. Example: bytes 03 FF 41 42 followed by more
                    // data, with index 0xFF, give length 3 and a matching type, and the payload
                    // bytes 41 42 yield "AB". A zero length, or i + length not below the array
                    // length, stops parsing, and the result stays null.
                    int nextOffset = scanData[i] & 0xFF;
                    if (nextOffset == 0 || i + nextOffset >= scanData.length) {
                        break;
                    }
                    int adType = scanData[i + 1] & 0xFF;
                    if (index == adType) {
                        byte[] sp_data = Arrays.copyOfRange(scanData, i + 2, i + 1 + nextOffset);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : sp_data) {
                            // Each byte is cast directly to one char, so there is no charset
                            // decoding.
                            sb.append((char) b);
                        }
                        deviceType = sb.toString();
                        break;
                    }
                    // Skips the length byte plus length bytes to reach the next structure.
                    i += nextOffset + 1;
                }
            }
        }
        return deviceType;
    }

    /**
     * 搜索蓝牙的方法
     */
    @SuppressLint("MissingPermission")
    public void startScan(int index, @NonNull ScanListener listener) {
        //检查蓝牙以及地理位置是否开启
        Context context = ContextHolder.getContext();
        // Failures are reported in order: no manager or adapter gives 203, Bluetooth off gives 202
        // and location off gives 201. Each returns before any field is set.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            listener.onError(new BleException(203));
            return;
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            listener.onError(new BleException(203));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            listener.onError(new BleException(202));
            return;
        }
        if (!LocationUtils2.isGpsEnabled(context)) {
            listener.onError(new BleException(201));
            return;
        }
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        ScanSettings settings = builder.build();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                // Unnamed advertisers never reach the listener. With CALLBACK_TYPE_ALL_MATCHES,
                // the same device is reported again for later packets.
                if (result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getName())) {
                    ConfigNetDevice device = new ConfigNetDevice(result.getDevice().getName(), result.getDevice().getAddress(), result.getRssi());
                    // An index of 0 or less skips parsing and leaves the broadcast data unset.
                    if (index > 0) {
                        device.setBroadcastData(extractBroadcastData(result, index));
                    }
                    listener.onDeviceFound(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                // The platform's scan error code is appended to the exception's default message.
                BleException error = new BleException(204);
                error.setMessage(error.getMessage() + errorCode);
                listener.onError(error);
            }
        };
        // A null filter list means devices are not filtered.
        scanner.startScan(null, settings, scanCallback);
        Log.i("BleScanSpecificHelper", "start Scan Ble");
    }

    /**
     * stop scan.
     */
    @SuppressLint("MissingPermission")
    public void stopScan() {
        Log.i("BleScanSpecificHelper", "stop Scan Ble");
        // scanner stays null if startScan never got past its checks, and then this call does
        // nothing.
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }
}
