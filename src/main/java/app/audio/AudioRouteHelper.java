/*
 * Static helpers that switch Android audio output between speaker, earpiece, wired headset and
 * Bluetooth SCO by toggling AudioManager speakerphone and SCO flags. Each router looks up
 * AudioManager from the given context and does nothing if it is null. AudioRouteManager calls them
 * when it picks a route and when headset or Bluetooth broadcasts arrive.
 * isBluetoothHeadsetConnected is the shared test for whether Bluetooth routing applies.
 */
package app.audio;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

//音轨路由
public class AudioRouteHelper {

    /**
     * Calls setSpeakerphoneOn only when the speaker is off, so repeated calls leave an already-on
     * speaker alone. Any exception is printed and swallowed.
     */
    public static void routeToSpeaker(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && !audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only turns the speaker off; it never selects the wired device, so output goes wherever the
     * platform sends non-speaker audio when a headset is plugged in.
     */
    public static void routeToWiredHeadset(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the try-wrapped routers, exceptions here reach the caller. SCO is started only when a
     * headset or A2DP device reports connected, and the speaker is switched off in every case, so
     * with no device the result matches routeToEarpiece.
     */
    public static void routeToBluetooth(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            if (isBluetoothHeadsetConnected(context)) {
                am.startBluetoothSco();
                am.setBluetoothScoOn(true);
            }
            // Runs even when no Bluetooth device is connected, so the speaker ends up off either
            // way.
            am.setSpeakerphoneOn(false);
        }
    }

    /**
     * SCO is stopped if it is on or a Bluetooth device still reports connected. The speaker is switched
     * on regardless.
     */
    public static void routeToSpeakerAndStopSco(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            if (am.isBluetoothScoOn() || isBluetoothHeadsetConnected(context)) {
                am.setBluetoothScoOn(false);
                am.stopBluetoothSco();
            }
            am.setSpeakerphoneOn(true);
        }
    }

    /**
     * Same check and effect as routeToSpeaker: the speaker is set on only if it is currently off,
     * and errors are printed and swallowed.
     */
    public static void routeToSpeakerIfOff(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && !audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the speaker off and leaves SCO untouched, so an active SCO link stays in place.
     */
    public static void routeToEarpiece(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without the BLUETOOTH_CONNECT permission (Android 12 and later) before querying the adapter, and also
     * when there is no adapter. A connection on either the headset profile or the A2DP profile
     * counts.
     */
    public static boolean isBluetoothHeadsetConnected(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
        // The permission result matters only on Android 12 and later, where BLUETOOTH_CONNECT
        // exists; on older versions the check is skipped and the adapter is queried directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && result != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return bluetoothAdapter != null
                && (BluetoothAdapter.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                || BluetoothAdapter.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP));
    }
}
