/*
 * Plays sounds for JS by player id. prepare builds a MediaPlayer from the file name, trying a raw
 * resource, then an http(s) URL, a content or file URI, and finally a plain path; it stores the
 * player in playerPool and reports the duration. The later calls look the player up again by id
 * and skip it, or answer a failure value, when the id is unknown. play keeps its callback in
 * callbackPool until completion or error, stop drops that callback, and release frees the player
 * and both entries. Device volume and speaker routing go through AudioManager.
 */
package com.ralsadex.bmreact.device.rnpackage.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The React pages' sound player ("RNSound"): one MediaPlayer per player id that JS gives. A file
 * name is a raw resource, a local path, or an http(s) URL that setNetDataSource opens. Times go to
 * and from JS in seconds.
 */
public class RNSoundModule extends ReactContextBaseJavaModule {
    protected final ReactApplicationContext context;
    /**
     * Keys are JS numbers boxed as Double and compare by value. A prepare with an id already in
     * use replaces the map entry.
     */
    private final Map<Double, MediaPlayer> playerPool = new HashMap<>();
    /**
     * Holds each id's play callback until it fires with true or false, or until stop or release
     * drops it without calling it.
     */
    private final Map<Double, Callback> callbackPool = new HashMap<>();
    private String category;

    public RNSoundModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return "RNSound";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("IsAndroid", true);
        return constants;
    }

    /**
     * This is the error object callbacks get as their first argument. Code -1 marks failures found
     * here, and other codes are MediaPlayer's what value.
     */
    private static WritableMap error(int code, String message) {
        WritableMap map = Arguments.createMap();
        map.putInt("code", code);
        map.putString("message", message);
        return map;
    }

    /**
     * Sets an http(s) source on the player; false when it can't be opened.
     */
    protected boolean setNetDataSource(String fileName, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(fileName);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    private MediaPlayer createMediaPlayer(String fileName) {
        // getIdentifier returns 0 when no raw resource has this name, so the resource is tried
        // before anything else. MediaPlayer.create prepares the player itself and returns null on
        // failure, which prepare reports as resource not found.
        int res = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
        if (res != 0) {
            return MediaPlayer.create(context, res);
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Remote URLs go through the overridable setNetDataSource, so a subclass can change how
        // they are opened. On failure the fresh player is released before null is returned.
        if (fileName.startsWith("http://") || fileName.startsWith("https://")) {
            if (setNetDataSource(fileName, mediaPlayer)) {
                return mediaPlayer;
            }
            mediaPlayer.release();
            return null;
        }
        try {
            if (fileName.startsWith("content://") || fileName.startsWith("file://")) {
                mediaPlayer.setDataSource(context, Uri.parse(fileName));
            } else if (new File(fileName).exists()) {
                mediaPlayer.setDataSource(fileName);
            } else {
                mediaPlayer.release();
                return null;
            }
        } catch (IOException e) {
            mediaPlayer.release();
            return null;
        }
        return mediaPlayer;
    }

    @ReactMethod
    public void prepare(String fileName, Double playerId, ReadableMap options, Callback callback) {
        MediaPlayer player = createMediaPlayer(fileName);
        if (player == null) {
            callback.invoke(error(-1, "resource not found"), null);
            return;
        }
        // The player is stored before preparing, so play and the setters can find it while
        // asynchronous preparation is still running.
        playerPool.put(playerId, player);
        player.setOnPreparedListener(mp -> {
            WritableMap props = Arguments.createMap();
            // Milliseconds become seconds: 2500 ms is sent as 2.5.
            props.putDouble("duration", mp.getDuration() * .001);
            callback.invoke(null, props);
        });
        // This error listener covers only preparation, because play installs its own listener,
        // which replaces it.
        player.setOnErrorListener((mp, what, extra) -> {
            callback.invoke(error(what, "prepare error " + extra), null);
            return true;
        });
        try {
            // With loadSync true, prepare runs on the calling thread. Otherwise prepareAsync
            // returns at once and the two listeners report the result.
            if (options != null && options.hasKey("loadSync") && options.getBoolean("loadSync")) {
                player.prepare();
            } else {
                player.prepareAsync();
            }
        } catch (IllegalStateException ignored) {
            // Created from a raw resource, the player is already prepared.
            WritableMap props = Arguments.createMap();
            props.putDouble("duration", player.getDuration() * .001);
            callback.invoke(null, props);
        } catch (IOException e) {
            callback.invoke(error(-1, e.getMessage()), null);
        }
    }

    @ReactMethod
    public void play(Double playerId, Callback callback) {
        MediaPlayer player = playerPool.get(playerId);
        if (player == null) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }
        // For an id that is already playing, the method returns without calling back and keeps the
        // callback stored earlier.
        if (player.isPlaying()) {
            return;
        }
        callbackPool.put(playerId, callback);
        player.setOnCompletionListener(mp -> {
            // A looping player gets no result here, so its callback stays pending until stop,
            // release or an error.
            if (!mp.isLooping()) {
                Callback done = callbackPool.remove(playerId);
                if (done != null) {
                    done.invoke(true);
                }
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Callback done = callbackPool.remove(playerId);
            if (done != null) {
                done.invoke(false);
            }
            return true;
        });
        player.start();
    }

    @ReactMethod
    public void pause(Double playerId, Callback callback) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    @ReactMethod
    public void stop(Double playerId, Callback callback) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null && player.isPlaying()) {
            // Stopping is a pause plus a rewind to 0. A player that is not playing is left where
            // it is, but its pending play callback is still dropped.
            player.pause();
            player.seekTo(0);
        }
        callbackPool.remove(playerId);
        if (callback != null) {
            callback.invoke();
        }
    }

    @ReactMethod
    public void reset(Double playerId) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            player.reset();
        }
    }

    @ReactMethod
    public void release(Double playerId) {
        // The entry is removed from the pool first, so later calls with this id find nothing.
        // reset and then release free the player.
        MediaPlayer player = playerPool.remove(playerId);
        if (player != null) {
            player.reset();
            player.release();
        }
        callbackPool.remove(playerId);
    }

    @ReactMethod
    public void setVolume(Double playerId, Float left, Float right) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    @ReactMethod
    public void getSystemVolume(Callback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The float cast avoids integer division: a volume of 6 out of 15 gives 0.4 instead of 0.
        callback.invoke((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @ReactMethod
    public void setSystemVolume(Float value) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // This is the inverse of getSystemVolume: 0.4 of a maximum of 15 rounds to 6. Flags 0
        // means no volume UI is shown.
        int volume = Math.round(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * value);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @ReactMethod
    public void setLooping(Double playerId, Boolean looping) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @ReactMethod
    public void setSpeed(Double playerId, Float speed) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            PlaybackParams params = player.getPlaybackParams();
            // getPlaybackParams carries the current settings, so changing the speed keeps the
            // pitch, and setPitch below likewise keeps the speed.
            player.setPlaybackParams(params.setSpeed(speed));
        }
    }

    @ReactMethod
    public void setPitch(Double playerId, Float pitch) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setPitch(pitch));
        }
    }

    @ReactMethod
    public void setCurrentTime(Double playerId, Float sec) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            // Seconds become milliseconds with rounding: 1.2345 s becomes 1235 ms.
            player.seekTo(Math.round(sec * 1000));
        }
    }

    @ReactMethod
    public void getCurrentTime(Double playerId, Callback callback) {
        MediaPlayer player = playerPool.get(playerId);
        if (player == null) {
            // An unknown id answers -1 and false instead of a position.
            callback.invoke(-1, false);
            return;
        }
        // The position goes out in seconds together with the playing flag; 1500 ms while playing
        // gives 1.5 and true.
        callback.invoke(player.getCurrentPosition() * .001, player.isPlaying());
    }

    @ReactMethod
    public void setSpeakerphoneOn(Double playerId, Boolean speaker) {
        MediaPlayer player = playerPool.get(playerId);
        if (player != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // true selects normal mode with the speakerphone on, and false selects
            // in-communication mode with it off. The change applies to the device's audio routing,
            // even though it runs only when the id has a player.
            audioManager.setMode(speaker ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(speaker);
        }
    }

    @ReactMethod
    public void setCategory(String value, Boolean mixWithOthers) {
        category = value;
    }

    @ReactMethod
    public void enable(Boolean enabled) {
    }

    /**
     * addListener and removeListeners are the two methods JS NativeEventEmitter calls on a module.
     * Here they do nothing.
     */
    @ReactMethod
    public void addListener(String eventName) {
    }

    @ReactMethod
    public void removeListeners(Integer count) {
    }
}
