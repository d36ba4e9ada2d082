/*
 * Backs the message-settings and overview screens. Each public fetch method calls
 * MsgLifeRepository and publishes the result into its own MutableLiveData, which the screen
 * observes through the getters. The repository is created in initRepository, and only
 * getMessageOverview2 and setDeviceNoticeSMSSwitchState return early when it is still null.
 * Loading the sort switch can chain a guide check whose Boolean lands in shouldGuide;
 * consumeShouldGuide clears it, and jumpGuide writes the guide key to MMKV.
 */
package com.ralsadex.bmpush.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpush.model.bean.DeviceNoticeBean;
import com.ralsadex.bmpush.model.bean.MessageOverviewBean;
import com.ralsadex.bmpush.model.bean.MessageSettingBean;
import com.ralsadex.bmpush.model.repository.MsgLifeRepository;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.List;
import java.util.Map;

public class MsgLifeViewModel extends BaseViewModel {

    private static String TAG = MsgViewModel.class.getSimpleName();

    private MsgLifeRepository repository;

    private final MutableLiveData<MessageOverviewBean> messageOverviewLiveData = new MutableLiveData();
    private final MutableLiveData<MessageSettingBean> messageSettingLiveData = new MutableLiveData();
    private final MutableLiveData<List<DeviceNoticeBean>> deviceNoticeLiveData = new MutableLiveData();
    private final MutableLiveData<Integer> circleMessageCountLiveData = new MutableLiveData();
    private final MutableLiveData<Boolean> circleMessageReadAllLiveData = new MutableLiveData();

    private final MutableLiveData<Boolean> smsSwitchResultLiveData = new MutableLiveData();

    private static final String KEY_MESSAGE_NOTICE_GUIDE = "key_message_notice_guide";
    /**
     * Private mutable backing for shouldGuide. Only checkShouldGuiding sets a Boolean here, and
     * consumeShouldGuide resets it to null.
     */
    private final MutableLiveData<Boolean> _shouldGuide = new MutableLiveData<>();
    public LiveData<Boolean> shouldGuide = _shouldGuide;

    /**
     * Setting null lets an observer tell an already-handled guide result apart from a new true or
     * false.
     */
    public void consumeShouldGuide() {
        _shouldGuide.setValue(null);
    }

    public MsgLifeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MessageOverviewBean> getMessageOverviewLiveData() {
        return messageOverviewLiveData;
    }

    public MutableLiveData<MessageSettingBean> getMessageSettingLiveData() {
        return messageSettingLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new MsgLifeRepository(lifecycleOwner);
    }

    public void getDevicesMesSwitchList() {
        // Only a success updates deviceNoticeLiveData. A failure just prints the stack trace, so
        // observers keep the previous list.
        repository.getDeviceNotice(new LoadCallback<ListResult<DeviceNoticeBean>>() {
            @Override
            public void onLoadSuccess(ListResult<DeviceNoticeBean> listResult) {
                deviceNoticeLiveData.setValue(listResult.getData());
            }

            @Override
            public void onLoadFailed(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void setDeviceMesSwitch(Map<String, String> params, com.ralsadex.bmbase.frame.LoadCallback load) {
        repository.updateMessageSetting(params, load);
    }

    public void getMessageOverview2() {
        if (repository == null) {
            return;
        }
        // Unlike the device-notice load, a failure or null response publishes null, so observers
        // must handle a missing overview.
        repository.getMessageOverview(new LoadCallback<ApiResponse2<MessageOverviewBean>>() {
            @Override
            public void onLoadSuccess(ApiResponse2<MessageOverviewBean> response) {
                if (response != null) {
                    messageOverviewLiveData.setValue(response.getData());
                } else {
                    messageOverviewLiveData.setValue(null);
                }
            }

            @Override
            public void onLoadFailed(Throwable t) {
                messageOverviewLiveData.setValue(null);
            }
        });
    }

    public void getCircleMessageCountData() {
        // A failure is ignored and the last count stays in place.
        repository.getMessageCount(new LoadCallback<Integer>() {
            @Override
            public void onLoadSuccess(Integer integer) {
                circleMessageCountLiveData.setValue(integer);
            }

            @Override
            public void onLoadFailed(Throwable t) {

            }
        });
    }

    public MutableLiveData<Boolean> getCircleMessageReadAllLiveData() {
        return circleMessageReadAllLiveData;
    }

    public void getMesSortSwitch() {
        repository.getMessageSetting(new LoadCallback<ApiResponse2<MessageSettingBean>>() {
            @Override
            public void onLoadSuccess(ApiResponse2<MessageSettingBean> response) {
                // Publishes the settings first, then starts the guide check only when smsSwitch is
                // anything other than -1. A setting of -1 leaves shouldGuide untouched.
                MessageSettingBean data = response.getData();
                messageSettingLiveData.setValue(data);
                if (data.getSmsSwitch() != -1) {
                    checkShouldGuiding();
                }
            }

            @Override
            public void onLoadFailed(Throwable t) {
                TLog.e(TAG, "onLoadFailed: " + t.getMessage());
            }
        });
    }

    private void checkShouldGuiding() {
        // Passes the same key that jumpGuide writes, together with a fixed version string, and
        // forwards the repository's Boolean to _shouldGuide. A failure leaves _shouldGuide
        // unchanged.
        repository.checkShouldGuiding(KEY_MESSAGE_NOTICE_GUIDE, "4.0.0.0", new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {
                _shouldGuide.setValue(aBoolean);
            }

            @Override
            public void onLoadFailed(Throwable t) {

            }
        });
    }

    public void jumpGuide() {
        // Stores true under the guide key in the "logout_protected" MMKV instance.
        AppMmkv.get("logout_protected").setBool(KEY_MESSAGE_NOTICE_GUIDE, true);
    }

    public void setMesSortSwitch(Map<String, String> params, LoadCallback callback) {
        repository.updateMessageConfig(params, callback);
    }

    public void setDeviceNoticeSMSSwitchState(Map<String, String> params) {
        if (repository == null) {
            return;
        }
        repository.requestCode(params, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String s) {
                // Only the codes "0" and "200" count as success. Any other string, including null,
                // and any failure publish false, so each request produces exactly one result in
                // smsSwitchResultLiveData.
                if ("0".equals(s) || "200".equals(s)) {
                    smsSwitchResultLiveData.setValue(true);
                } else {
                    smsSwitchResultLiveData.setValue(false);
                }
            }

            @Override
            public void onLoadFailed(Throwable t) {
                TLog.d(TAG, t.getMessage());
                smsSwitchResultLiveData.setValue(false);
            }
        });
    }

    /**
     * Despite the "set" prefix, this only returns the LiveData that setDeviceNoticeSMSSwitchState
     * fills.
     */
    public MutableLiveData<Boolean> setDeviceNoticeSMSSwitchStateLiveData() {
        return smsSwitchResultLiveData;
    }

    public MutableLiveData<Integer> getCircleMessageCountLiveData() {
        return circleMessageCountLiveData;
    }

    public MutableLiveData<List<DeviceNoticeBean>> getDeviceNoticeLiveData() {
        return deviceNoticeLiveData;
    }

    public void getMessageList(Map<String, String> params, com.ralsadex.bmbase.frame.LoadCallback load) {
        repository.getMessageList(params, load);
    }

}
