/*
 * Registers one native module and two view managers with React Native for a single device. When
 * the package is built for device control, it also primes the shared RtcVideoPlayer with that
 * device id at the moment React Native asks for view managers. The device id and control flag are
 * fixed at construction and handed to the IOTK series view manager.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmrtc.lock.RtcVideoPlayer;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TclRtcPackage implements ReactPackage {

  private final String mDeviceId;
  private final boolean mIsDeviceControl;

  public TclRtcPackage(String deviceId, boolean isDeviceControl) {
    mDeviceId = deviceId;
    mIsDeviceControl = isDeviceControl;
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new TclRtcNativeModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // A fresh sequence number tags both the log line and the initData call, so the two can be
    // matched in logs.
    long reqSeq = TLog.genSeq();
    TLog.d("TclRtcPackage", "createViewManagers, seq[" + reqSeq + "], mIsDeviceControl[" + mIsDeviceControl + "], mDeviceId[" + mDeviceId + "]");
    List<ViewManager> viewManagers = new ArrayList<>();
    viewManagers.add(new TclRtcViewManage());
    IOTKSeriesLockVideoViewManage iotkSeriesVideoViewManage = new IOTKSeriesLockVideoViewManage(
            mDeviceId,
            mIsDeviceControl
    );
    viewManagers.add(iotkSeriesVideoViewManage);

    // Only the device-control case initializes the player here; otherwise the player is left
    // untouched.
    if (mIsDeviceControl) {
      String deviceId = mDeviceId;
      RtcVideoPlayer.INSTANCE.initData(reqSeq, deviceId, false);
    }

    return viewManagers;
  }
}
