/*
 * Tracks the phone's position with the AMap location client and, for each home-status entry that
 * is switched on, compares the straight-line distance from that device's stored home coordinates
 * with the entry's configured distance to decide between away ("0") and home ("1"). When the
 * derived status differs from the stored one, it is reported over HTTP for protocol 1 devices or
 * as an XMPP chat message through GeneralControlManager for other devices, and the updated list is
 * saved back through IotInfoHelper. A successful away report also schedules a delayed handler
 * message that sends the away status again for every device still away and switched on. Location
 * starts once in onCreate, and onDestroy stops the client and nulls the handler so that late
 * callbacks do nothing.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;

import app.appinfo.db.DeviceCache;

import app.iot.IqMessageBuilder;

import iot.control.GeneralControlManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The service registers itself as the location listener in startLocation, so every fix arrives in
 * onLocationChanged.
 */
public class LocationService extends Service implements AMapLocationListener {

    private final String  TAG = "LocationService";
    private AMapLocationClient mLocationClient;
    /**
     * Holds the home-status list last read in onLocationChanged. The same list is read by
     * hasAwayDevice and updated by the MQTT success callback, so it can change between a request
     * and its response.
     */
    private List<HomeStatusBean> mListStatus;
    // message id of the delayed second "away from home" report
    private final int HOME_OUT_TIME_START = 273;

    /**
     * The Handler is built without an explicit Looper, so it uses the looper of the thread that
     * constructs the service. Delayed messages posted from the callbacks below therefore run on
     * that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // This branch runs 11 minutes after an away report. It resends the away status for
            // every entry that is away and switched on, not only for the device whose report
            // scheduled it.
            if (msg.what == HOME_OUT_TIME_START){
                // This local shadows the field, so the resend works on its own fresh read of the
                // list and leaves the field untouched.
                List<HomeStatusBean> mListStatus = IotInfoHelper.getInstance().getHomeStatus();
                // With no stored list there is nothing to resend, and any queued copy of this
                // message is dropped.
                if (mListStatus == null) {
                    handler.removeMessages(HOME_OUT_TIME_START);
                    return false;
                }
                for (int i = 0; i < mListStatus.size(); i++){
                    if (mListStatus.get(i).getStatus().equals("0") && mListStatus.get(i).getTurnOn() == 1) {
                        final int finalI = i;
                        String deviceId = mListStatus.get(i).getDeviceId();
                        // A device missing from the store is skipped; later entries still get
                        // their second report.
                        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                        if (device ==null){
                            TLog.w(TAG,"device is null" );
                            continue;
                        }
                        TLog.d(TAG,"----->deviceId = " + deviceId);
                        // Protocol 1 devices are reported through the HTTP endpoint; any other
                        // protocol value takes the XMPP branch.
                        if (1 == device.getProtocol()) {
                            TLog.d(TAG,"mqtt空调上报状态 status = " + mListStatus.get(i).getStatus());
                            try {
                                // Only entries whose status is "0" reach this line, so the parsed
                                // value is 0. Any exception thrown while building or sending the
                                // request is caught below, and the loop moves on to the next
                                // entry.
                                int status = Integer.parseInt(mListStatus.get(i).getStatus());
                                HashMap<String,Object> hashMap = new HashMap<>(2);
                                hashMap.put("deviceId",deviceId);
                                hashMap.put("status",status);
                                // The request completes asynchronously, and its success callback
                                // runs on the main thread after this loop may already have
                                // finished. That is why the index is captured in finalI.
                                TclIotApi.getService(ReactService.class).postHomeStatus("/v1/ac/homemodel/status",hashMap)
                                        .compose(TclIotApi.getInstance().applySchedulers())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<ApiResponse>() {
                                            @Override
                                            public void onSuccess(ApiResponse response) {
                                                TLog.d(TAG,"mqtt空调上报状态成功");
                                                mListStatus.get(finalI).setStatus(mListStatus.get(finalI).getStatus());
                                                // The whole list, not only the one entry, is written
                                                // back to storage.
                                                IotInfoHelper.getInstance().setHomeStatus(mListStatus);
                                            }

                                            @Override
                                            public void onFailure(Throwable e) {

                                            }
                                        });

                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            TLog.d(TAG,"xmpp空调上报状态 status = " + mListStatus.get(i).getStatus());
                            // The random sequence number becomes the message id through buildIqId.
                            int seq = IqMessageBuilder.randomId();
                            String from = IotCommonUtils.getUserId();
                            String.format("/sys/%s/%s/thing/convertMqtt",deviceId,from);
                            // The home status in this message is fixed at 0 because only away
                            // entries get here.
                            final String TOPIC_INFO = "<message id=\"" + IqMessageBuilder.buildIqId(seq) +
                                    "\" to=\"" + deviceId + "@iot.example" + "/" + "AC-linux-zx01" +
                                    "-1\" source=\"0\" type=\"chat\" from=\"" + from + "@iot.example/" + "PH-android-zx01-2\">" +
                                    "<x xmlns=\"tcl:im:attribute\"><apptype>0</apptype>\n"
                                    + "<msgtype>1</msgtype></x>\n"
                                    + "<body><msg cmd=\"homeStatus\" type=\"notify\" seq=\"xx\">"
                                    + "<updateHomeStatus><homestatus>"
                                    + 0 + "</homestatus>\n" + "<deviceid>" + deviceId + "</deviceid></updateHomeStatus>"
                                    + "</msg>"
                                    + "</body>"
                                    + "</message>";
                            // The message is handed off with no result checked, and the stored
                            // status is not changed on this path.
                            GeneralControlManager.getInstance().xmppControl(deviceId, TOPIC_INFO);
                        }

                    }
                }
                // Removing queued copies after the pass means that several leave reports close
                // together lead to a single resend covering all away devices.
                handler.removeMessages(HOME_OUT_TIME_START);
            }
            // Returning false lets Handler.handleMessage also run. The plain Handler used here
            // does nothing in that method.
            return false;
        }
    });



    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TLog.d(TAG,"onCreate");
        // Starts from an empty list so the field is non-null before the first fix arrives.
        mListStatus = new ArrayList<>();
        startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TLog.d(TAG,"onDestroy");
        // The client is stopped, unregistered and destroyed before the reference is cleared, so no
        // further fixes reach this instance.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Pending resends are cancelled. The null handler also makes the report callbacks skip
        // scheduling, because they check it first.
        if (handler != null) {
            handler.removeMessages(HOME_OUT_TIME_START);
            handler = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This is an analytics hook; the restart behaviour comes from the default Service
        // implementation.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        TLog.d(TAG,"onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocation() {
        // The null check makes repeated calls start only one client.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            // If the client constructor threw above, the method has already returned, so
            // mLocationClient is set here.
            mLocationClient.setLocationListener(this);
            // High-accuracy mode with a fix every 60 000 ms and address lookup. Cache is disabled,
            // so each fix is taken fresh rather than served from a stored result.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(1000 * 60);
            option.setNeedAddress(true);
            option.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(option);

            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        TLog.d(TAG,"onLocationChanged aMapLocation =" + aMapLocation);
        if (aMapLocation == null){
            return;
        }
        // The previous list is emptied before a fresh copy is read from IotInfoHelper.
        if (mListStatus != null) {
            mListStatus.clear();
        }
        mListStatus = IotInfoHelper.getInstance().getHomeStatus();
        TLog.d(TAG,"__size = " + (mListStatus == null ? 0 : mListStatus.size()));
        if (mListStatus != null && mListStatus.size() != 0) {
            for (int i = 0; i < mListStatus.size(); i++) {
                TLog.d(TAG,"trunOn = " + mListStatus.get(i).getTurnOn());
                // A turnOn of 0 means the home-status feature is off for this device, so no
                // distance check is made for it.
                if (mListStatus.get(i).getTurnOn() == 0) {
                    continue;
                }
                String deviceId = mListStatus.get(i).getDeviceId();
                Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                // As in the handler, an unknown device is skipped and the remaining entries for
                // this fix are still processed.
                if (device ==null) {
                    TLog.w(TAG, "device is null");
                    continue;
                }

                TLog.d(TAG,"deviceId = " + deviceId + ", protocol = " + device.getProtocol());

                String dbLat = IotInfoHelper.getInstance().getHomeLatitude(deviceId);
                String dbLon = IotInfoHelper.getInstance().getHomeLongtitude(deviceId);

                TLog.d(TAG,"dbLon = " + dbLon + ", dbLat = " + dbLat);

                // Devices with no usable stored home coordinates are skipped, because there is
                // nothing to measure from.
                if ( !StringCheckUtils.isValidString(dbLat) || !StringCheckUtils.isValidString(dbLon)) {
                    continue;
                }
                LatLng startLatLng = new LatLng(Double.parseDouble(dbLat),Double.parseDouble(dbLon));
                LatLng stopLatLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                // Straight-line distance in metres, truncated to a whole number. For example,
                // 1250.7 m becomes 1250; with a configured distance of 1000 the status is "0"
                // (away). Exactly 1000 gives "1" (home) because the comparison is strict.
                long distance = (long) AMapUtils.calculateLineDistance(startLatLng,stopLatLng);
                TLog.d(TAG,"当前离家距离------>" + distance + ", 设置距离--->" + mListStatus.get(i).getDistance());
                String status;
                if (distance > mListStatus.get(i).getDistance()) {
                    status = "0";
                } else {
                    status = "1";
                }
                TLog.d(TAG,  "status = " + status + ", dbStatus = " + mListStatus.get(i).getStatus());
                // Only a change is reported. When the derived status matches the stored one, no
                // request or message is sent.
                if (!mListStatus.get(i).getStatus().equals(status)) {
                    if (1 == device.getProtocol()) {
                        TLog.d(TAG,"mqtt空调上报状态 status = " + status);
                        HashMap<String, Object> hashMap = new HashMap<>(2);
                        hashMap.put("deviceId", deviceId);
                        hashMap.put("status", Integer.parseInt(status));
                        // These are copied into finals so the asynchronous success callback can
                        // use the values from this iteration.
                        final String finalStatus = status;
                        final String finalDbLon = dbLon;
                        final String finalDbLat = dbLat;
                        final int finalI = i;
                        TclIotApi.getService(ReactService.class).postHomeStatus("/v1/ac/homemodel/status", hashMap)
                                .compose(TclIotApi.getInstance().applySchedulers())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<ApiResponse>() {
                                    @Override
                                    public void onSuccess(ApiResponse response) {
                                        TLog.d(TAG,"上报状态成功");
                                        // On the MQTT path the stored status is updated only after
                                        // the server accepts it. After a failure the status is
                                        // left unchanged, so the next fix retries the report. The
                                        // entry is matched by device id in the list current at
                                        // response time.
                                        if (mListStatus != null) {
                                            // The entry is updated for every bean with this device
                                            // id, so duplicates of the id all get the new status.
                                            for (HomeStatusBean bean : mListStatus) {
                                                if (deviceId.equals(bean.getDeviceId())) {
                                                    bean.setStatus(finalStatus);
                                                }
                                            }
                                            IotInfoHelper.getInstance().setHomeStatus(mListStatus);
                                        }
                                        TLog.d(TAG,"insert dbLon = " + finalDbLon + ", dbLat = "
                                                        + finalDbLat + ", status = " + finalStatus);

                                        // A null handler means the service has been destroyed, so
                                        // the list is saved but no resend is scheduled.
                                        if (handler == null) {
                                            return;
                                        }
                                        // Leaving home schedules the second report 11 minutes
                                        // later (1000 × 60 × 11 = 660 000 ms). Arriving home
                                        // cancels any pending one once no device is still away.
                                        if (finalStatus.equals("0")) {
                                            TLog.d(TAG,"离家第一次上报状态成功，开始第二次上报准备");
                                            handler.sendEmptyMessageDelayed(HOME_OUT_TIME_START, 1000L * 60 * 11);
                                            return;
                                        }
                                        // Arriving home cancels the pending resend only when no
                                        // other switched-on device is still away. Otherwise the
                                        // resend still runs for them.
                                        if (!hasAwayDevice()) {
                                            handler.removeMessages(HOME_OUT_TIME_START);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {

                                    }
                                });
                    } else {
                        // Unlike the MQTT path, this path updates the stored status immediately
                        // after handing off the message, without waiting for any confirmation from
                        // the device.
                        int seq = IqMessageBuilder.randomId();
                        String from = IotCommonUtils.getUserId();
                        String.format("/sys/%s/%s/thing/convertMqtt",deviceId,from);
                        final String TOPIC_INFO = "<message id=\"" + IqMessageBuilder.buildIqId(seq) +
                                "\" to=\"" + deviceId + "@iot.example" + "/" + "AC-linux-zx01" +
                                "-1\" source=\"0\" type=\"chat\" from=\"" + from + "@iot.example/" + "PH-android-zx01-2\">" +
                                "<x xmlns=\"tcl:im:attribute\"><apptype>0</apptype>\n"
                                + "<msgtype>1</msgtype></x>\n"
                                + "<body><msg cmd=\"homeStatus\" type=\"notify\" seq=\"xx\">"
                                + "<updateHomeStatus><homestatus>"
                                + status + "</homestatus>\n" + "<deviceid>" + deviceId + "</deviceid></updateHomeStatus>"
                                + "</msg>"
                                + "</body>"
                                + "</message>";
                        GeneralControlManager.getInstance().xmppControl(deviceId, TOPIC_INFO);
                        // The entry is updated by index in the current field list, which is the
                        // list this loop is iterating.
                        mListStatus.get(i).setStatus(status);
                        IotInfoHelper.getInstance().setHomeStatus(mListStatus);
                        TLog.d(TAG,"xmpp上报状态成功 status = " + status);
                        // Same rule as the MQTT success path: leaving home schedules the second
                        // report after 660 000 ms, and arriving home cancels it once no device
                        // is still away.
                        if (handler != null) {
                            // Each away report posts another delayed message. The handler's final
                            // removeMessages call keeps the resend from repeating for the queued
                            // copies.
                            if (status.equals("0")) {
                                TLog.d(TAG,"离家第一次上报状态成功，开始第二次上报准备 deviceId = " + deviceId);
                                handler.sendEmptyMessageDelayed(HOME_OUT_TIME_START, 1000L * 60 * 11);
                            } else if (!hasAwayDevice()) {
                                handler.removeMessages(HOME_OUT_TIME_START);
                            }
                        }
                    }
                }
                // Logged for every enabled entry with coordinates, whether or not its status
                // changed.
                TLog.d(TAG,"distance = " + distance);
            }
        }
    }

    /**
     * Returns true when at least one entry in the field list is away ("0") and switched on. A null
     * list counts as no away device, so a pending resend may then be cancelled.
     */
    private boolean hasAwayDevice() {
        List<HomeStatusBean> list = mListStatus;
        if (list == null) {
            return false;
        }
        for (HomeStatusBean bean : list) {
            if ("0".equals(bean.getStatus()) && bean.getTurnOn() == 1) {
                return true;
            }
        }
        return false;
    }
}
