/*
 * Startup hook that registers two anonymous implementations with the shared CommonApiViewModel so
 * other modules can reach this module through interfaces. The SoundPlayer implementation manages
 * one IotJumpHelper: init creates it, play forwards to startWithParent, and release frees it. The
 * DeviceSession implementation holds no state of its own and forwards each call to
 * ConfigNetReporter or ConfigNetReporter2. Callers must call init before play, since play does
 * nothing while the helper is absent.
 */
package com.ralsadex.tsmart.confignet.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.helper.IotJumpHelper;

import java.util.ArrayList;
import java.util.List;

import app.ota.DeviceSession;
import app.ota.SoundPlayer;
import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;

public class ConfigNetInitial extends CommonInitializer<Boolean> {
    private static final String TAG = "ConfigNetInitial";
    /**
     * Shared by the SoundPlayer callbacks. It is created lazily in init and nulled in release, so
     * a later init can build a new one.
     */
    private IotJumpHelper mIotJumpHelper;

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        TLog.d(TAG, "create");
        CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(context);
        // With no view model, nothing is registered, yet create still returns true.
        if (commonApiViewModel != null) {
            commonApiViewModel.registerCommonApi(SoundPlayer.class, new SoundPlayer() {

                @Override
                public void play(String pk, String parentId, String parentPk) {
                    TLog.d(TAG, "jump pk " + pk + " , parentId " + parentId + ", parentPk = " + parentPk);
                    if (mIotJumpHelper != null) {
                        mIotJumpHelper.startWithParent(pk, parentId, parentPk);
                    }
                }

                @Override
                public void init(Context context1, String pName, int flavour) {
                    TLog.d(TAG, "init tag " + pName);
                    // A second init before release keeps the first helper and ignores the new
                    // context, pName and flavour.
                    if (mIotJumpHelper == null) {
                        mIotJumpHelper = new IotJumpHelper(context1, pName, flavour);
                    }
                }

                @Override
                public void release() {
                    TLog.d(TAG, "release");
                    if (mIotJumpHelper != null) {
                        mIotJumpHelper.release();
                        mIotJumpHelper = null;
                    }
                }
            });

            commonApiViewModel.registerCommonApi(DeviceSession.class, new DeviceSession() {

                @Override
                public void setUserId(String uid) {
                    // Forwards the uid to stop ConfigNetReporter2 reporting for that user; the uid
                    // is not stored.
                    ConfigNetReporter2.getInstance().stopReport(uid);
                }

                @Override
                public void setToken(String token) {
                    ConfigNetReporter.reportDeviceBindStart(token);
                }

                @Override
                public boolean isLoggedIn() {
                    // Returns true only while ConfigNetReporter.getDeviceClasses() returns null.
                    // attach is the only shown caller of setDeviceClasses.
                    return ConfigNetReporter.getDeviceClasses() == null;
                }

                @Override
                public void startSession(Object network, Object deviceInfo, Context context, String source) {
                    // Unchecked casts: any argument that is not a ManualNetwork or ProductInfo
                    // throws ClassCastException here.
                    ConfigNetReporter.reportSelectDevice((ManualNetwork)network,(ProductInfo)deviceInfo,context,source);
                }

                @Override
                public String getSessionId() {
                    return ConfigNetReporter2.getInstance().getJobId();
                }

                @Override
                public void attach(Object object) {
                    List<DeviceClassBean> deviceClassBeans = new ArrayList<>();
                    // Input that is not an ArrayList, including null, is ignored and leaves the
                    // stored classes as they were. Elements are copied into a new list. The cast
                    // is unchecked, so an element that is not a DeviceClassBean throws
                    // ClassCastException in the loop.
                    if (object instanceof  ArrayList){
                        for (DeviceClassBean item :(ArrayList<DeviceClassBean>) object ) {
                            deviceClassBeans.add(item);
                        }
                        ConfigNetReporter.setDeviceClasses(deviceClassBeans);
                    }
                }

                @Override
                public void reportStatus(long time, boolean success, String deviceId, String errorPk, String errorCode) {
                    ConfigNetReporter.reportDeviceBindResult(time,success,deviceId,errorPk,errorCode);
                }
            });
        }
        // Reports success whether or not the APIs were registered.
        return true;
    }
}
