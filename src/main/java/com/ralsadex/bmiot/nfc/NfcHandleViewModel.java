/*
 * Passes the SN lookup and the manual-network lookup from NfcHandleManager to
 * DeviceShareRepository, and the results come back through the callbacks given. The repository is
 * built in initRepository from a lifecycle owner, so that must run before either lookup; before
 * then the field is null, and a call throws NullPointerException.
 */
package com.ralsadex.bmiot.nfc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.model.DeviceShareRepository;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

/**
 * Looks up the device behind an NFC SN and its network setup info through DeviceShareRepository.
 */
public class NfcHandleViewModel extends BaseViewModel {

    /**
     * Null until initRepository runs, and replaced each time it runs again.
     */
    private DeviceShareRepository deviceShareRepository;

    public NfcHandleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        deviceShareRepository = new DeviceShareRepository(owner);
    }

    public void getDeviceInfoWithSn(String sn, CallBack<DeviceSnInfo> callBack) {
        deviceShareRepository.getDeviceInfoBySn(sn, callBack);
    }

    public void getManualWork(String productKey, CallBack<ManualNetwork> callBack) {
        deviceShareRepository.getManualNetworkInfo(productKey, callBack);
    }
}
