/*
 * Exposes the parent sound module's player controls to React Native under a second module name,
 * with one change: network audio is opened with an access token sent as a request header. Nearly
 * every bridge method here only forwards its arguments unchanged to the parent, so player ids,
 * callbacks and player state stay wherever the parent keeps them. The protected setNetDataSource
 * override is the only method with its own logic.
 */
package com.ralsadex.bmreact.device.rnpackage.sound;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.liblog.TLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RNSoundWithTokenModule extends RNSoundModule {

    private final static String TAG = "RNSoundWithTokenModule";

    /**
     * Keeps no state of its own; the parent receives the context, which setNetDataSource later
     * reads through the inherited context field.
     */
    public RNSoundWithTokenModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @ReactMethod
    public void addListener(String eventName) {
        super.addListener(eventName);
    }

    @Override
    @ReactMethod
    public void enable(Boolean enabled) {
        super.enable(enabled);
    }

    @Override
    @ReactMethod
    public void getCurrentTime(Double playerId, Callback callback) {
        super.getCurrentTime(playerId, callback);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript finds this module by this string through NativeModules, not by the class
        // name.
        return "RNSoundWithToken";
    }

    @Override
    @ReactMethod
    public void getSystemVolume(Callback callback) {
        super.getSystemVolume(callback);
    }

    @Override
    @ReactMethod
    public void pause(Double playerId, Callback callback) {
        super.pause(playerId, callback);
    }

    @Override
    @ReactMethod
    public void play(Double playerId, Callback callback) {
        super.play(playerId, callback);
    }

    @Override
    @ReactMethod
    public void prepare(String fileName, Double playerId, ReadableMap options, Callback callback) {
        // Forwards unchanged; the token header is added only inside setNetDataSource, not here.
        super.prepare(fileName, playerId, options, callback);
    }

    @Override
    @ReactMethod
    public void release(Double playerId) {
        super.release(playerId);
    }

    @Override
    @ReactMethod
    public void removeListeners(Integer count) {
        super.removeListeners(count);
    }

    @Override
    @ReactMethod
    public void reset(Double playerId) {
        super.reset(playerId);
    }

    @Override
    @ReactMethod
    public void setCategory(String value, Boolean mixWithOthers) {
        super.setCategory(value, mixWithOthers);
    }

    @Override
    @ReactMethod
    public void setCurrentTime(Double playerId, Float sec) {
        super.setCurrentTime(playerId, sec);
    }

    @Override
    @ReactMethod
    public void setLooping(Double playerId, Boolean looping) {
        super.setLooping(playerId, looping);
    }

    @Override
    protected boolean setNetDataSource(String fileName, MediaPlayer mediaPlayer) {
        try {
            // Capacity 1 because the map carries a single header.
            Map<String, String> headers = new HashMap<>(1);
            // The token is read on each call, so a token that changes between prepares is picked
            // up; a null token gives a null header value.
            headers.put("token", AppInfoUtils.getAccessToken());
            // The URI-plus-headers overload of setDataSource sends these headers with the request
            // for the stream, so fileName must parse to a network URI for the token to be used.
            mediaPlayer.setDataSource(context, Uri.parse(fileName), headers);
        } catch(IOException e) {
            // Only IOException is caught and turned into false; runtime exceptions from
            // setDataSource, such as IllegalStateException when the player is not idle, propagate
            // to the caller.
            TLog.e(TAG, "setDataSource error" + e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    @ReactMethod
    public void setPitch(Double playerId, Float speed) {
        // The argument is named speed but is passed on as the parent's pitch value.
        super.setPitch(playerId, speed);
    }

    @Override
    @ReactMethod
    public void setSpeakerphoneOn(Double playerId, Boolean speaker) {
        super.setSpeakerphoneOn(playerId, speaker);
    }

    @Override
    @ReactMethod
    public void setSpeed(Double playerId, Float speed) {
        super.setSpeed(playerId, speed);
    }

    @Override
    @ReactMethod
    public void setSystemVolume(Float value) {
        super.setSystemVolume(value);
    }

    @Override
    @ReactMethod
    public void setVolume(Double playerId, Float left, Float right) {
        super.setVolume(playerId, left, right);
    }

    @Override
    @ReactMethod
    public void stop(Double playerId, Callback callback) {
        super.stop(playerId, callback);
    }
}
