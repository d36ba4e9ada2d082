/*
 * Singleton that keeps call audio on a sensible output while headsets and Bluetooth devices come
 * and go. init stores the context, fetches AudioManager, records the current audio mode, registers
 * one broadcast receiver and applies a route right away. The receiver sends each broadcast to a
 * handler. A2DP connect and disconnect, and wired plug and unplug, change the route through
 * AudioRouteHelper; the other handlers only log. release restores the recorded mode and
 * unregisters the receiver. The context and audioManager fields set by init are shared by every
 * later call, so init must run first.
 */
package app.audio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import logging.Logger;

public class AudioRouteManager {
    /**
     * Set by init and cleared by release; the delayed Bluetooth routing task reads this field, not
     * the broadcast's context.
     */
    private Context context;
    /**
     * Mode read in init before anything changes it; resetAudioMode puts it back.
     */
    private int previousAudioMode;
    /**
     * Null until init succeeds. release, resetAudioMode and setAudioMode check for null, but
     * updateOutputRoute uses it directly.
     */
    private AudioManager audioManager;
    /**
     * Created eagerly when the class loads; every caller shares this one instance and its state.
     */
    private static AudioRouteManager INSTANCE = new AudioRouteManager();

    public static AudioRouteManager getInstance() {
        return INSTANCE;
    }

    /**
     * The same receiver object is passed to registerReceiver and unregisterReceiver, so it must
     * remain a single instance for release to unregister it.
     */
    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics tracking helper before any handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            Logger.info("CustomAudioManager", "onReceive action = " + action);
            // A switch on a String throws NullPointerException for a null action. Registered
            // actions with no case here, such as ACTION_FOUND, are received and ignored.
            switch (action) {
                case Intent.ACTION_HEADSET_PLUG: {
                    handleHeadsetPlug(context, intent);
                    break;
                }
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    handleBondStateChange(context, intent);
                    break;
                }
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED: {
                    handleA2dpConnectionChange(context, intent);
                    break;
                }
                case BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED: {
                    handleA2dpPlayingChange(context, intent);
                    break;
                }
                case BluetoothAdapter.ACTION_STATE_CHANGED: {
                    handleBluetoothStateChange(context, intent);
                    break;
                }

            }
        }
    };

    private void handleBondStateChange(Context context, Intent intent) {
        // A missing extra defaults to BOND_NONE and logs as "not bonded". This handler only logs
        // and never changes the route.
        int status = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        switch (status) {
            case BluetoothDevice.BOND_BONDED:
                Logger.info("CustomAudioManager", "bonded");
                break;
            case BluetoothDevice.BOND_BONDING:
                Logger.info("CustomAudioManager", "bonding");
                break;
            case BluetoothDevice.BOND_NONE:
                Logger.info("CustomAudioManager", "not bonded");
                break;
            default:
                break;
        }
    }

    private void handleA2dpConnectionChange(Context context, Intent intent) {
        // The -1 default matches no case, so an intent without the state extra changes nothing.
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
        switch (state) {
            case BluetoothA2dp.STATE_CONNECTED: {
                Logger.info("CustomAudioManager", "connected");
                // Give the headset a moment before routing audio to it
                ThreadPoolUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the context stored by init when it runs a second later, not the
                        // context passed to this broadcast.
                        // Skips routing once release has cleared it.
                        Context current = AudioRouteManager.this.context;
                        if (current != null) {
                            AudioRouteHelper.routeToBluetooth(current);
                        }
                    }
                }, 1000L);
                break;
            }
            case BluetoothA2dp.STATE_CONNECTING: {
                Logger.info("CustomAudioManager", "connecting");
                break;
            }
            case BluetoothA2dp.STATE_DISCONNECTED: {
                Logger.info("CustomAudioManager", "disconnected");
                // Runs at once on the stored context, not the broadcast's, turning the speaker on
                // and stopping SCO if it is on or a device still reports connected.
                AudioRouteHelper.routeToSpeakerAndStopSco(this.context);
                break;
            }
            case BluetoothA2dp.STATE_DISCONNECTING: {
                Logger.info("CustomAudioManager", "disconnecting");
                break;
            }
        }
    }

    /**
     * Logging only; playback state does not affect routing.
     */
    private void handleA2dpPlayingChange(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
        switch (state) {
            case BluetoothA2dp.STATE_PLAYING: {
                Logger.info("CustomAudioManager", "state: playing");
                break;
            }
            case BluetoothA2dp.STATE_NOT_PLAYING: {
                Logger.info("CustomAudioManager", "state: not playing");
                break;
            }
        }
    }

    /**
     * Logging only; adapter on/off transitions do not reroute audio.
     */
    private void handleBluetoothStateChange(Context context, Intent intent) {
        Logger.info("CustomAudioManager", "handleBluetoothStateChange");
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        Logger.info("CustomAudioManager", "handleBluetoothStateChange, state = " + state);
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON:
                Logger.info("CustomAudioManager", "BluetoothAdapter is turning on.");
                break;
            case BluetoothAdapter.STATE_ON:
                Logger.info("CustomAudioManager", "BluetoothAdapter is on");
                break;
            case BluetoothAdapter.STATE_OFF:
                Logger.info("CustomAudioManager", "BluetoothAdapter is off.");
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                Logger.info("CustomAudioManager", "BluetoothAdapter is turning off");
                break;
        }
    }

    /**
     * The "state" extra of ACTION_HEADSET_PLUG is 1 when plugged and 0 when unplugged. Plugging in
     * turns the speaker off; unplugging turns it on only if it is off. A missing extra or any
     * other value leaves the route unchanged.
     */
    private void handleHeadsetPlug(Context context, Intent intent) {
        if (intent.hasExtra("state")) {
            int state = intent.getIntExtra("state", 0);
            Logger.info("CustomAudioManager", "headsetPlug state = " + state);
            if (state == 1) {
                AudioRouteHelper.routeToEarpiece(context);
            }
            if (state == 0) {
                AudioRouteHelper.routeToSpeakerIfOff(context);
            }
        }
    }

    private void registerReceivers(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // On Android 14 and later, registering a receiver for non-system broadcasts requires an
        // explicit export flag; RECEIVER_EXPORTED lets broadcasts from outside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(headsetReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(headsetReceiver, filter);
        }
        // Chooses a route from the devices present now, without waiting for a broadcast.
        // audioManager is already set because init assigns it before calling here.
        updateOutputRoute(context);
    }

    /**
     * Steps run in order: store the context, fetch AudioManager, record the mode, then register.
     * An exception at any step is printed and swallowed, leaving the later steps undone; for
     * example, a failed registration keeps the context and mode set with no receiver registered.
     * The audioMode argument is not read.
     */
    public void init(Context context, int audioMode) {
        try {
            this.context = context;
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            previousAudioMode = audioManager.getMode();
            registerReceivers(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Priority is Bluetooth, then wired, then speaker. For example, with both an A2DP device
     * connected and a wired headset plugged in, the Bluetooth branch wins and the wired check
     * never runs.
     */
    public void updateOutputRoute(Context context) {
        if (AudioRouteHelper.isBluetoothHeadsetConnected(context)) {
            Logger.info("CustomAudioManager", "BluetoothHeadsetConnected");
            AudioRouteHelper.routeToBluetooth(context);
        } else if (audioManager.isWiredHeadsetOn()) {
            Logger.info("CustomAudioManager", "WiredHeadsetConnected");
            AudioRouteHelper.routeToWiredHeadset(context);
        } else {
            Logger.info("CustomAudioManager", "No headset,open speaker");
            AudioRouteHelper.routeToSpeaker(context);
        }
    }

    /**
     * Does nothing if init never obtained AudioManager. Restores the mode first, then unregisters
     * and clears the context, which makes any pending delayed Bluetooth routing skip. A second
     * call finds the context null and only attempts the mode reset. Exceptions, including one from
     * unregistering, are printed and swallowed.
     */
    public void release() {
        if (audioManager == null) {
            Logger.info("CustomAudioManager", "release, mAudioManager is null");
            return;
        }
        try {
            resetAudioMode();
            if (context != null) {
                context.unregisterReceiver(headsetReceiver);
                context = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * audioManager and previousAudioMode are kept, so calling this again is a no-op once the mode
     * matches.
     */
    public void resetAudioMode() {
        Logger.info("CustomAudioManager", "resetAudioMode");
        if (audioManager == null) {
            Logger.warn("CustomAudioManager", "resetAudioMode, mAudioManager is null, return");
            return;
        }
        if (audioManager.getMode() == previousAudioMode) {
            Logger.warn("CustomAudioManager", "resetAudioMode, has set audioMode, return");
            return;
        }
        audioManager.setMode(previousAudioMode);
    }

    /**
     * After changing the mode, it re-applies routing with the stored context. When the mode
     * already matches, it returns early and routing is not re-applied.
     */
    public void setAudioMode(int audioMode) {
        Logger.info("CustomAudioManager", "setAudioMode audioMode = " + audioMode);
        if (audioManager == null) {
            Logger.warn("CustomAudioManager", "setAudioMode, mAudioManager is null, return");
            return;
        }
        if (audioManager.getMode() == audioMode) {
            Logger.warn("CustomAudioManager", "setAudioMode, has set audioMode, return");
            return;
        }
        audioManager.setMode(audioMode);
        updateOutputRoute(context);
    }
}
