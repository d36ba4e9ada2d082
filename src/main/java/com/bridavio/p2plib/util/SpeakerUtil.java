/*
 * Routes call audio between the loudspeaker, the earpiece and Bluetooth devices through
 * AudioManager. openSpeaker and setSpeakerModel both turn speakerphone on, while closeSpeaker and
 * setHeadsetModel both turn it off, and these four catch and print any exception. The two
 * ByBluetooth methods also stop or start Bluetooth SCO based on isBluetoothHeadsetConnected, and
 * they let exceptions reach the caller.
 */
package com.bridavio.p2plib.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

/**
 * 扬声器相关控制
 */
public class SpeakerUtil {
    /**
     * 打开扬声器
     */
    public static void openSpeaker(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                //判断是否开启外放
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 切换为扬声器（外放）模式
     *
     * @param context
     */

    public static void setSpeakerModel(Context context) {
        // Has the same effect as openSpeaker: speakerphone is turned on only if it is currently
        // off.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭扬声器
     */

    public static void closeSpeaker(Context context) {
        // Unlike the opening methods, this clears speakerphone unconditionally, even when it is
        // already off. A failure such as a null context is caught and printed.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(false);//外放关闭、改为听筒播放
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 打开扬声器，外放播放。
     * 若连接了蓝牙耳机，先关闭蓝牙SCO
     */
    public static void openSpeakerByBluetooth(Context context) {

        // There is no try block here, so a null context or an AudioManager exception reaches the
        // caller.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // SCO is torn down when it is already on, or when a headset or A2DP device is
            // connected. This means an active SCO link is stopped even if no headset reports
            // connected.
            if (audioManager.isBluetoothScoOn() || isBluetoothHeadsetConnected()) {
                // SCO is turned off before the speaker is enabled so audio does not stay routed to
                // the headset, also once the device no longer reports connected.
                audioManager.setBluetoothScoOn(false);//关闭蓝牙音频连接
                audioManager.stopBluetoothSco();  //停止蓝牙SCO
            }

            // The speaker is enabled last so the route ends on the loudspeaker in both branches.
            audioManager.setSpeakerphoneOn(true);//外放播放
        }
    }


    /**
     * 关闭喇叭（打开听筒）.
     * 若连接了蓝牙耳机，则启用蓝牙SCO
     */
    public static void closeSpeakerByBluetooth(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // SCO is started only when a headset or A2DP device reports connected. Otherwise audio
            // simply goes to the earpiece once speakerphone is off.
            if (isBluetoothHeadsetConnected()) {
                //开启蓝牙SCO
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);//启用蓝牙音频连接
            }
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * 判断蓝牙耳机是否连接
     *
     * @return
     */
    public static boolean isBluetoothHeadsetConnected() {
        // Returns false on devices without Bluetooth, where the default adapter is null.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isBool = false;
        if (bluetoothAdapter != null) {
            // Either the HEADSET or the A2DP profile in STATE_CONNECTED counts, so a device
            // connected only through A2DP also returns true.
            isBool = (BluetoothProfile.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                    || BluetoothProfile.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP));
        }
        return isBool;
    }

    /**
     * 将扬声器（外放case）调至手机模式（听筒case）
     */

    public static void setHeadsetModel(Context context) {

        // Has the same effect as closeSpeaker: speakerphone is turned off, and exceptions are
        // caught and printed.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                //切换手机模式
                audioManager.setSpeakerphoneOn(false);//关闭扬声器
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
