/*
 * Switches call audio between speakerphone, earpiece and Bluetooth SCO through AudioManager, and
 * manages the voice-call stream volume. All methods are static and share three fields.
 * currentStreamVolume caches the voice-call volume the first time a nonzero value is read.
 * tvTempVolume keeps the last volume that setSpeakerVolume raised, so openSpeaker can apply it
 * again on TV. isNeedAutoSetStreamVolume gates every automatic volume change. On devices other
 * than TV, turning the speaker on also sets MODE_IN_COMMUNICATION, and turning it off sets
 * MODE_NORMAL. On TV the mode is never changed.
 */
package com.bridavio.meetlib.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioManager;

public class SpeakerUtil {

    /**
     * Zero means no volume has been recorded yet, and openSpeaker then falls back to half the
     * maximum volume.
     */
    private static int tvTempVolume; //TV设置默认音量

    /**
     * Zero means not read yet. A device whose volume reads zero is read again on the next call. No
     * method here resets this field, so the first nonzero reading is kept.
     */
    private static int currentStreamVolume; // 缓存当前音量值

    /**
     * While this is false, openSpeaker and setSpeakerVolume still switch the speaker but leave the
     * volume alone.
     */
    private static boolean isNeedAutoSetStreamVolume; //是否需要自动设置音量

    public static void setIsNeedAutoSetStreamVolume(boolean isNeedSetStreamVolume) {
        isNeedAutoSetStreamVolume = isNeedSetStreamVolume;
    }

    /**
     * 开启扬声器
     * @param context
     */
    public static void openSpeaker(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(null != audioManager) {

                if (!CompanyUtil.isTv()) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }

                // This is cached only on the first successful read, so the value reflects the
                // volume from before this class first changed it.
                if (currentStreamVolume == 0  ) {
                    currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                }
                LogUtils.debugInfo("当前音量：" + currentStreamVolume);

                boolean isOpenSpeaker = audioManager.isSpeakerphoneOn();
                // Volume is adjusted only when the speaker was off, so calling this method again
                // while the speaker is on does not apply the volume a second time.
                if (!isOpenSpeaker) {
                    audioManager.setSpeakerphoneOn(true);

                    //如果是TV
                    if (isNeedAutoSetStreamVolume && CompanyUtil.isTv()) {
                        // A volume that setSpeakerVolume chose earlier takes priority over the
                        // computed half.
                        if (tvTempVolume > 0) {
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, tvTempVolume, 0);
                        } else {
                            //如果是低于最大音量的50%，则将音量设置到50%
                            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                            LogUtils.debugInfo("音量最大：" + streamMaxVolume);

                            // Half of the maximum, truncated. With a maximum of 15 this gives 7: a
                            // cached volume of 5 is raised to 7, and a cached volume of 9 is left
                            // alone.
                            int currentSetVolume = (int) ((streamMaxVolume) * 0.5f);
                            if (currentStreamVolume < (currentSetVolume)) {
                                LogUtils.debugInfo("设置当前音量：" + currentSetVolume);
                                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) (currentSetVolume), 0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 关闭扬声器
     * @param context
     */
    public static void closeSpeaker(Context context) {
        // Turns the speakerphone off and, on devices other than TV, returns to MODE_NORMAL.
        // Exceptions are printed and swallowed.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {

                if (!CompanyUtil.isTv()) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
                audioManager.setSpeakerphoneOn(false);

            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }


    /**
     * 关闭扬声器，蓝牙设备
     * @param context
     */
    public static void closeSpeakerByBluetooth(Context context) {
        // Routes audio to a connected Bluetooth headset over SCO and turns the speakerphone off.
        // On devices other than TV the mode is MODE_IN_COMMUNICATION while SCO starts and
        // MODE_NORMAL afterwards. Unlike closeSpeaker, exceptions here reach the caller.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (null != audioManager) {
            if (!CompanyUtil.isTv()) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            if(isBluetoothHeadsetConnected()) {
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
            }

            if (!CompanyUtil.isTv()) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
            audioManager.setSpeakerphoneOn(false);
        }
    }


    /**
     * 开启扬声器
     * @param context
     */
    public static void openSpeakerByBluetooth(Context context) {
        // SCO is stopped before the speaker is turned on, so audio leaves the headset. SCO is left
        // as it is when no headset is connected.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            if(isBluetoothHeadsetConnected()) {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
            }

            if (!CompanyUtil.isTv()) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            boolean isOpenSpeaker = audioManager.isSpeakerphoneOn();
            if (!isOpenSpeaker) {
                audioManager.setSpeakerphoneOn(true);
            }
        }
    }

    /**
     * Returns whether or not the Bluetooth headset profile is currently connected to the adapter.
     */
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备不支持蓝牙时没有适配器
        if (bluetoothAdapter == null) {
            return false;
        }
        // Only the headset profile of the default adapter is checked. Other profiles such as A2DP
        // do not count.
        return (BluetoothAdapter.STATE_CONNECTED == bluetoothAdapter
                .getProfileConnectionState(BluetoothHeadset.HEADSET));
    }


    /**
     * 设置耳机模式
     * @param context
     */
    public static void setHeadsetModel(Context context) {
        // Only the speakerphone flag is changed. The mode and the cached volume stay as they are.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(null != audioManager) {
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置扬声器模式
     * @param context
     */
    public static void setSpakerModel(Context context) {
        // Turns on the speakerphone only. Unlike openSpeaker, it changes neither the mode nor the
        // volume.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(null != audioManager) {
                boolean isOpenSpeaker = audioManager.isSpeakerphoneOn();
                if (!isOpenSpeaker) {
                    audioManager.setSpeakerphoneOn(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void closeTvSpeaker(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(null != audioManager) {

                // The live volume is read only for logging. The decision below depends on the
                // cache alone.
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                LogUtils.debugInfo("当前的音量是：" + currentVolume);
                LogUtils.debugInfo("进会缓存的音量是：" + currentStreamVolume);
                // The speaker is turned off only after a caching method has recorded a nonzero
                // volume. The volume itself is not changed here.
                if (currentStreamVolume > 0 ) {
                    LogUtils.debugInfo("重新设置音量，缓存的音量是");

                    if (!CompanyUtil.isTv()) {
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                    }
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 设置扬声器音量
     * @param context
     */
    public static void setSpeakerVolume(Context context, int currentSetVolume) {
        // Turns the speaker on every time, even if it is already on. The volume is only ever
        // raised, never lowered. For example, with a cached volume of 4, a request for 8 sets 8
        // and saves it in tvTempVolume, while a request for 3 changes nothing.
        try {
            if (null != context) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if(null != audioManager) {
                    if (!CompanyUtil.isTv()) {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }

                    if (currentStreamVolume == 0  ) {
                        currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    }
                    LogUtils.debugInfo("当前音量：" + currentStreamVolume);
                    audioManager.setSpeakerphoneOn(true);
                    if (isNeedAutoSetStreamVolume) {

                        if (currentStreamVolume < currentSetVolume) {
                            tvTempVolume = currentSetVolume;
                            LogUtils.debugInfo("设置当前音量：" + currentSetVolume);
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) (currentSetVolume), 0);

                       }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the larger of the cached volume and max*percent, truncated, without applying it. For
     * example, a maximum of 15 and 0.6 give 9, so a cached 5 returns 9. On non-TV devices it also
     * sets MODE_IN_COMMUNICATION. If anything throws, for instance a null context, it returns
     * whatever was reached, 0 or the cached volume.
     */
    public static int getDefaultStreamVolume(Context context,float streamVolumePercent) {
        int defaultVolume = 0;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (!CompanyUtil.isTv()) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            if (currentStreamVolume == 0  ) {
                currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            }

            defaultVolume = currentStreamVolume;
            LogUtils.debugInfo("初始化当前音量：" + defaultVolume );
            int calculateVolume = (int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * streamVolumePercent);
            LogUtils.debugInfo("计算后的音量：" + calculateVolume);

            if (defaultVolume < calculateVolume) {
                defaultVolume = calculateVolume;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultVolume;
    }

}
