/*
 * Puts device audio into communication mode for a call and routes output between loudspeaker,
 * wired headset and Bluetooth. setContext acts once: it saves the current audio mode, switches to
 * MODE_IN_COMMUNICATION, registers headsetReceiver for headset and Bluetooth broadcasts, and picks
 * an initial route. release unregisters the receiver and restores the saved mode. The static
 * bInitialized flag pairs the two calls, so a repeated setContext is ignored and release before
 * setContext does nothing.
 */
package com.bridavio.p2plib.operator;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.bridavio.p2plib.receiver.BluetoothReceiver;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.util.SpeakerUtil;

/**
 * Package-private eager singleton: the private constructor and static instance mean every caller
 * shares one audio state.
 */
class AudioInitializationUtil {
    private AudioInitializationUtil() {
    }

    private static final AudioInitializationUtil instance = new AudioInitializationUtil();

    public static AudioInitializationUtil getInstance() {
        return instance;
    }

    private AudioManager audioManager;
    /**
     * Audio mode in effect before setContext, written back by release so the call does not leave
     * the system in communication mode.
     */
    private int savedMode;
    /**
     * Cleared at the start of release, before the unregister step, so a later setContext runs its
     * setup again even if something below throws.
     */
    private static boolean bInitialized = false;
    private Context mContext;

    public void release() {
        try {
            if (!bInitialized) return;
            bInitialized = false;
            // The receiver is unregistered before the mode is restored. Exceptions here are
            // printed, not rethrown, so callers get no failure signal.
            mContext.unregisterReceiver(headsetReceiver);
            audioManager.setMode(savedMode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setContext(Context context) {
        try {
            if (!bInitialized) {
                bInitialized = true;
                // Keeps the application context rather than the one passed in, so this long-lived
                // singleton does not hold an Activity.
                mContext = context.getApplicationContext();
                audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                // Read before switching modes so release can put it back.
                savedMode = audioManager.getMode();
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                // Covers wired headset plug, Bluetooth bond and adapter state, and A2DP connection
                // and playing state; each handled action has a case in headsetReceiver.
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_HEADSET_PLUG);
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
                filter.addAction(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED);
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                mContext.registerReceiver(headsetReceiver, filter);
                // Initial route by priority: Bluetooth headset first, then wired headset, else
                // loudspeaker. For example, with both a wired and a Bluetooth headset attached,
                // audio goes to Bluetooth.
                if (SpeakerUtil.isBluetoothHeadsetConnected()) {
                    LogUtils.debugInfo("BluetoothHeadsetConnected");
                    SpeakerUtil.closeSpeakerByBluetooth(mContext);
                } else if (audioManager.isWiredHeadsetOn()) {
                    LogUtils.debugInfo("WiredHeadsetConnected");
                    SpeakerUtil.closeSpeaker(mContext);
                } else {
                    LogUtils.debugInfo("No headset,open speaker");
                    SpeakerUtil.openSpeaker(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only two kinds of event change routing: wired headset plug state and A2DP connect or
     * disconnect. Bond, adapter and playing-state events are only logged.
     */
    private BroadcastReceiver headsetReceiver = new BluetoothReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_HEADSET_PLUG:
                    // The standard "state" extra is 1 when a wired headset is plugged in and 0
                    // when it is removed. Any other value, or a missing extra, leaves the route
                    // unchanged.
                    if (intent.hasExtra("state")) {
                        int state = intent.getIntExtra("state", 0);
                        if (state == 1) {
                            LogUtils.debugInfo("耳机已经插入");
                            SpeakerUtil.setHeadsetModel(context);
                        } else if (state == 0) {
                            LogUtils.debugInfo("耳机没有插入");
                            SpeakerUtil.setSpeakerModel(context);
                        }
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // Defaults to BOND_NONE when the extra is missing, which logs as "not bonded".
                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    BluetoothDevice devices = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    switch (state) {
                        case BluetoothDevice.BOND_BONDING:
                            LogUtils.debugInfo("Device:" + devices.getName() + " bonding.");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            LogUtils.debugInfo("Device:" + devices.getName() + " bonded.");
                            break;
                        case BluetoothDevice.BOND_NONE:
                            LogUtils.debugInfo("Device:" + devices.getName() + " not bonded.");
                            break;
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // -1 matches none of the adapter state constants, so a missing extra falls
                    // through the switch and logs nothing.
                    int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    switch (btState) {
                        case BluetoothAdapter.STATE_OFF:
                            LogUtils.debugInfo("BluetoothAdapter is off.");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            LogUtils.debugInfo("BluetoothAdapter is turning on.");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            LogUtils.debugInfo("BluetoothAdapter is on.");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LogUtils.debugInfo("BluetoothAdapter is turning off.");
                            break;
                    }
                    break;
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                    int iBTConnState = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, -1);
                    BluetoothDevice btd = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Disconnect calls openSpeakerByBluetooth and connect moves audio to
                    // Bluetooth. The connecting and disconnecting states only log.
                    switch (iBTConnState) {
                        case BluetoothA2dp.STATE_DISCONNECTED:
                            LogUtils.debugInfo("device: " + btd.getName() + " disconnected");
                            SpeakerUtil.openSpeakerByBluetooth(context);
                            break;
                        case BluetoothA2dp.STATE_DISCONNECTING:
                            LogUtils.debugInfo("device: " + btd.getName() + " disconnecting");
                            break;
                        case BluetoothA2dp.STATE_CONNECTED:
                            LogUtils.debugInfo("device: " + btd.getName() + " connected");
                            SpeakerUtil.closeSpeakerByBluetooth(context);
                            break;
                        case BluetoothA2dp.STATE_CONNECTING:
                            LogUtils.debugInfo("device: " + btd.getName() + " connecting");
                            break;
                    }
                    break;
                case BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED:
                    int iBTPlayingState = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, -1);
                    // Unlike the other nested switches, this one has a default branch, so a
                    // missing EXTRA_STATE (-1) logs "unkown".
                    switch (iBTPlayingState) {
                        case BluetoothA2dp.STATE_PLAYING:
                            LogUtils.debugInfo("state: playing.");
                            break;
                        case BluetoothA2dp.STATE_NOT_PLAYING:
                            LogUtils.debugInfo("state: not playing");
                            break;
                        default:
                            LogUtils.debugInfo("state: unkown");
                            break;
                    }
                    break;
            }
        }
    };
}
