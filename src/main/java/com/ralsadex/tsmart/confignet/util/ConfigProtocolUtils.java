package com.ralsadex.tsmart.confignet.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralsadex.libsoftap.api.ProtocolParam;

/**
 * Reads a product's pairing protocol (protocolType) and pairing method (protocolParams).
 */
public class ConfigProtocolUtils {

    /** A BLE-only product: the BLEV1 protocol paired over plain BLE, with no Wi-Fi step. */
    public static boolean isBleOnlyProtocol(String protocolParams, String protocolType) {
        return ProtocolParam.BLE_V1.equals(protocolType) && ProtocolParam.isNewBle(protocolParams);
    }

    /** A product that is added on its own (BLE only), without joining the home network. */
    public static boolean isOnlyDeviceProtocol(String protocolParams, String protocolType) {
        return isBleOnlyProtocol(protocolParams, protocolType);
    }

    /** Paired over Bluetooth (plain BLE or the fast BT method). */
    public static boolean isBleProtocol(String protocolParams, String protocolType) {
        return ProtocolParam.isBle(protocolParams);
    }

    /** The system page of this app's settings (where permissions are turned on). */
    public static Intent getAppSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
