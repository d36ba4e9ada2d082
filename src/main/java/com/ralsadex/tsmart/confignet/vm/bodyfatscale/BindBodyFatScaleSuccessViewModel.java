/*
 * Handles renaming a device after a body fat scale is bound and reports the outcome through two
 * LiveData streams the screen observes. initRepository must run before updateDeviceName or the
 * getters are used, because it creates the repository and both LiveData objects. updateDeviceName
 * sends the request through the repository, parses the JSON reply in the callback, and posts
 * either the new name or an error message.
 */
package com.ralsadex.tsmart.confignet.vm.bodyfatscale;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class BindBodyFatScaleSuccessViewModel extends BaseViewModel {

    /**
     * Created in initRepository, so it is null until then and updateDeviceName would throw a
     * NullPointerException if called earlier.
     */
    private ConfigNetRepository mConfigNetRepository;
    /**
     * Receives the server's message when the code is not "200", or the localized generic failure
     * text on a parse error or a failed request.
     */
    private MutableLiveData<String> mUpdateDevNameErrorMsgLiveData;
    /**
     * Receives the name the caller passed in, not any name read back from the server.
     */
    private MutableLiveData<String> mUpdateDevNameSuccessLiveData;

    public BindBodyFatScaleSuccessViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getUpdateDevNameErrorMsgLiveData() {
        return mUpdateDevNameErrorMsgLiveData;
    }

    public MutableLiveData<String> getUpdateDevNameSuccessLiveData() {
        return mUpdateDevNameSuccessLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mConfigNetRepository = new ConfigNetRepository(lifecycleOwner);
        mUpdateDevNameErrorMsgLiveData = new MutableLiveData<>();
        mUpdateDevNameSuccessLiveData = new MutableLiveData<>();
    }

    /***
     * 修改设备名字
     */
    public void updateDeviceName(final Context context, String deviceId, final String deviceName) {
        // postValue is used in every branch below, so the result is delivered whichever thread
        // runs this callback.
        mConfigNetRepository.updateDeviceName(deviceId, deviceName, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString returns an empty string when the key is missing, so a reply
                    // without "code" goes to the error branch.
                    String code = jsonObject.optString("code");
                    String message = jsonObject.optString("message");
                    // For example, {"code":"200","message":"ok"} posts deviceName as a success,
                    // while {"code":"500","message":"busy"} posts "busy" as the error.
                    if ("200".equals(code)) {
                        mUpdateDevNameSuccessLiveData.postValue(deviceName);
                    } else {
                        mUpdateDevNameErrorMsgLiveData.postValue(message);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is treated like a failed request and shows
                    // the same generic text.
                    e.printStackTrace();
                    String errorMsg = context.getString(R.string.config_modify_fail);
                    mUpdateDevNameErrorMsgLiveData.postValue(errorMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The transport error code and message are ignored, and the user sees the
                // localized generic failure text.
                String errorMsg = context.getString(R.string.config_modify_fail);
                mUpdateDevNameErrorMsgLiveData.postValue(errorMsg);
            }
        });
    }
}
