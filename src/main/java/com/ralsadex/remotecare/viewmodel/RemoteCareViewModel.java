/*
 * Backs a remote-care screen: it reads a device's video status and sets guard sensitivity through
 * VideoRepository, checks online state in the local device cache, and sends control and reply
 * messages to the device. Repository calls are asynchronous and publish results on videoStatusBean
 * and videoSettingFlag, while failures are only logged. initRepository must run before
 * getVideoSetting or setVideoSetting, and setDeviceIdAndPk before sendReceiptMessage, which reads
 * the stored deviceId.
 */
package com.ralsadex.remotecare.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.ConferenceManager;
import com.ralsadex.remotecare.VideoRepository;
import com.ralsadex.remotecare.bean.VideoStatusBean;

import iot.control.GeneralControlManager;
import app.appinfo.db.DeviceCache;

public class RemoteCareViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> videoSettingFlag;
    private final MutableLiveData<VideoStatusBean> videoStatusBean;
    private VideoRepository videoRepository;
    private String deviceId;
    private String productKey;


    public RemoteCareViewModel(@NonNull Application application) {
        super(application);
        videoSettingFlag = new MutableLiveData<>();
        videoStatusBean = new MutableLiveData<>();
    }

    /**
     * Returns true only when the device is in the cache and its isOnline field is exactly "0"; a
     * device missing from the cache returns false.
     */
    public boolean checkOffline(String deviceId) {
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        return device != null && "0".equals(device.isOnline);
    }

    public void getVideoSetting(String deviceId) {
        videoRepository.getDeviceStatus(deviceId, new LoadCallback<VideoStatusBean>() {
            @Override
            public void onLoadSuccess(VideoStatusBean result) {
                TLog.d(TAG, "获取设备状态成功:" + (result == null ? "数据为空" : result.toString()));
                // A null success result is logged but not posted, so observers keep the last
                // status.
                if (result != null) {
                    videoStatusBean.postValue(result);
                }
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "获取设备状态失败msg:" + e.getMessage());
            }
        });
    }

    public MutableLiveData<Boolean> getVideoSettingFlag() {
        return videoSettingFlag;
    }

    public MutableLiveData<VideoStatusBean> getVideoStatusBean() {
        return videoStatusBean;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        videoRepository = new VideoRepository(owner);
    }

    private static final String TAG = "CareTVRemoteCareViewModel";


    public void sendControlMessage(String controlTopic, String message) {
        TLog.d(TAG, "发送mqtt消息：" + controlTopic + ", params" + message);
        // Passes no callback, so the outcome of the send is not reported to the caller.
        ConferenceManager.getInstance().sendMessage(controlTopic, message, null);
    }

    public void sendReceiptMessage(int answer) {
        // Builds a one-field JSON body by string concatenation; for answer 1 it yields
        // {"response":1}.
        String message = "{" +
                "\"response\":" + answer +
                "}";
        GeneralControlManager.getInstance().serviceControl(message, null, this.deviceId, "call");
    }

    public void setDeviceIdAndPk(String deviceId, String productKey) {
        this.deviceId = deviceId;
        this.productKey = productKey;
    }

    public void setVideoSetting(String device, int sensitivity) {
        // Only sensitivity is sent; the two -1 values fill the slots that RemoteGuardViewModel
        // uses for its two notification switches.
        videoRepository.setGuardSettings(device, sensitivity, -1, -1, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean result) {
                videoSettingFlag.postValue(result);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "设置视频服务配置:" + e.getMessage());
            }
        });
    }

}
