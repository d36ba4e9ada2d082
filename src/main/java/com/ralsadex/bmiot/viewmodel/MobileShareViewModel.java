/*
 * Forwards device sharing and device settings requests to MobileShareRepository. It exposes two
 * loaded results as LiveData: the users of a family's devices and one share target's account info.
 * Callback-based methods pass the caller's CallBack through, while alterDeviceRoom returns the
 * repository's own LiveData. initRepository must run first, since it creates the repository that
 * every method uses.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.DeviceInfoBean;
import com.ralsadex.bmiot.model.MobileShareRepository;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.List;

public class MobileShareViewModel extends BaseViewModel {
    public MobileShareViewModel(@NonNull Application application) {
        super(application);
    }

    private MobileShareRepository mobileShareRepository;
    private MutableLiveData<List<ShareAccountInfo>> userOfDeviceLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareAccountInfo> shareAccountInfoLiveData = new MutableLiveData<>();

    public void setDeviceInfo(String role,
                              String name,
                              String id,
                              String familyId,
                              boolean allowControlTimerTask,
                              String instructions,
                              boolean allowSetHomePage,
                              boolean allowSwitchAccounts,
                              CallBack<String> callback) {
        // Hands all arguments and the callback to setDeviceInfo2 unchanged; the result reaches the
        // caller only through callback.
        mobileShareRepository.setDeviceInfo2(role, name, id, familyId, allowControlTimerTask, instructions, allowSetHomePage, allowSwitchAccounts, callback);
    }

    public void shareDevToOther(String deviceIds, String toUserId, CallBack<String> callback) {
        // The wrapper checks callback for null on both paths, so a caller may pass null when it
        // does not need the outcome.
        mobileShareRepository.setMasterShare(deviceIds, toUserId, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (callback != null) {
                    callback.onFail(errCode, msg);
                }
            }
        });
    }

    public MutableLiveData<Boolean> alterDeviceRoom(String roomId, List<String> deviceIds) {
        // The room id and device ids go to shareDevices, and its LiveData is returned as it is.
        return mobileShareRepository.shareDevices(roomId, deviceIds);
    }

    public void setMultiDeviceInfo(List<DeviceInfoBean> beans, boolean allowSetHomePage, boolean allowSwitchAccounts, CallBack<String> callBack) {
        // The two flags are passed once, alongside the whole bean list, rather than per bean.
        mobileShareRepository.modifyDevicesInfo(beans, allowSetHomePage, allowSwitchAccounts, callBack);
    }


    public MutableLiveData<List<ShareAccountInfo>> getUserOfDeviceLiveData() {
        return userOfDeviceLiveData;
    }

    public MutableLiveData<ShareAccountInfo> getShareAccountInfoLiveData() {
        return shareAccountInfoLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mobileShareRepository = new MobileShareRepository(owner);
    }

    public void loadUseOfDevice(String familyId) {
        mobileShareRepository.getDeviceUsers(familyId, new CallBack<List<ShareAccountInfo>>() {
            @Override
            public void onSuccess(List<ShareAccountInfo> data) {
                // On failure nothing is posted, so observers keep the last list they received.
                userOfDeviceLiveData.postValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
            }
        });
    }

    public void loadShareUserInfo(String toUserId) {
        mobileShareRepository.getShareAccountInfo(toUserId, new CallBack<ShareAccountInfo>() {
            @Override
            public void onSuccess(ShareAccountInfo data) {
                shareAccountInfoLiveData.postValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                // Failure posts null, so observers must handle missing account info.
                shareAccountInfoLiveData.postValue(null);
            }
        });
    }


}
