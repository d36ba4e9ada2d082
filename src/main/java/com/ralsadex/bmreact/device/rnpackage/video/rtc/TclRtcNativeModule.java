/*
 * Exposes one React Native method that reports, through a promise, whether the voice-change flag
 * stored for a given device is set, read from the shared RtcVideoPlayer singleton.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralsadex.bmrtc.lock.RtcVideoPlayer;
import com.ralsadex.liblog.TLog;

public class TclRtcNativeModule extends ReactContextBaseJavaModule {
  private static final String TAG = "TclRtcNativeModule";

  public TclRtcNativeModule(@NonNull ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @NonNull
  @Override
  public String getName() {
    // The module registers under the same string it uses as its log tag, so JavaScript must look
    // it up by "TclRtcNativeModule"; renaming TAG renames the module.
    return TAG;
  }

  @ReactMethod
  public void getChangeVoiceOpenStatus(String deviceId, Promise promise) {
    boolean status = RtcVideoPlayer.INSTANCE.loadVoiceChangeFlag(deviceId);
    TLog.i(TAG, "status:" + status);
    promise.resolve(status);
  }

}
