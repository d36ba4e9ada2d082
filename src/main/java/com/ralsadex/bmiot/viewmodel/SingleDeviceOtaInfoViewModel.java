/*
 * Fetches the OTA upgrade status of one device and its firmware version through OtaRepository and
 * hands the results to the UI as LiveData. requestDeviceOtaInfo wraps the id in a one-element list
 * and publishes only the first entry of the reply. It also stores a timeout string under the
 * device's partition version in the "ota_time_out" MMKV store. Both request methods use
 * mRepository, so initRepository must have run before either is called.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.model.OtaRepository;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmreact.beans.FirmwareVersion;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import diagnosis.log2.DiagnosisLogger;
import diagnosis.log2.OtaErrorCode;

import app.log.DataUtils2;

import java.util.Collections;
import java.util.List;

/**
 * 单个设备OTA信息的ViewModel
 */
public class SingleDeviceOtaInfoViewModel extends BaseViewModel {

    private static final String TAG = "<DeviceOta>SingleDeviceOtaInfoViewModel";

    /**
     * Holds the latest OTA info for the requested device; null means the reply list was empty or
     * the load failed.
     */
    private final MutableLiveData<DeviceMultiOtaInfo> deviceOtaInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<DeviceMultiOtaInfo> getDeviceOtaInfoLiveData() {
        return deviceOtaInfoLiveData;
    }

    public SingleDeviceOtaInfoViewModel(@NonNull Application application) {super(application);}

    private OtaRepository mRepository;

    /*------------------------------初始化-----------------------------*/

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mRepository = new OtaRepository(lifecycleOwner);
    }

    /*------------------------------对外接口-----------------------------*/

    /**
     * 请求单个设备的OTA升级信息
     *
     * @param deviceId
     */
    public void requestDeviceOtaInfo(String deviceId) {
        // An empty or null id returns before any request, so observers keep whatever value they
        // last received.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.d(TAG, "deviceId is empty, return");
            return;
        }
        // The repository takes a list of ids, so the single id is wrapped; any extra entries in
        // the reply are ignored and only list.get(0) is used.
        mRepository.loadDeviceOtaStatus(
                Collections.singletonList(deviceId),
                new LoadCallback<List<DeviceMultiOtaInfo>>() {
                    @Override
                    public void onLoadSuccess(List<DeviceMultiOtaInfo> list) {
                        if (DataUtils2.isNotEmpty(list)) {
                            deviceOtaInfoLiveData.setValue(list.get(0));
                            String partitionVersion = DeviceOtaItemFactory.getPartitionVersion(list.get(0));
                            String string = DeviceOtaItemFactory.getTimeout(list.get(0));
                            // The entry is written only when both the partition version and the
                            // timeout are non-empty, so a reply missing either leaves the
                            // previously stored timeout for that key untouched.
                            if (!(partitionVersion.isEmpty() || string.isEmpty())) {
                                AppMmkv.get("ota_time_out").setString(partitionVersion, string);
                            }
                        } else {
                            deviceOtaInfoLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        // Failure clears the published info to null and records the O21000
                        // diagnosis code with a timestamp.
                        deviceOtaInfoLiveData.setValue(null);
                        DiagnosisLogger.logWithTimestamp(
                                OtaErrorCode.O21000.name());
                    }
                });
    }

    /**
     * Each call creates its own LiveData, so the caller must observe the returned instance;
     * postValue lets the callback arrive on any thread, and on failure null is posted while
     * errCode and errTip are dropped.
     */
    public MutableLiveData<FirmwareVersion> requestDeviceVersionInfo(String deviceId) {
        MutableLiveData<FirmwareVersion> liveData = new MutableLiveData<>();

        mRepository.loadFirmwareVersion(deviceId, new CallBack<FirmwareVersion>() {
            @Override
            public void onSuccess(FirmwareVersion firmwareVersion) {
                liveData.postValue(firmwareVersion);
            }

            @Override
            public void onFail(int errCode, String errTip) {
                liveData.postValue(null);
            }
        });

        return liveData;
    }
}
