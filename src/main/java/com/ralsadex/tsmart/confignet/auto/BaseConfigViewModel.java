/*
 * Wraps BaseConfigRepository and publishes each device-config result on a LiveData for the
 * activity to observe. initRepository must be called before getDeviceConfig, or the repository is
 * still null. UnPeekLiveData is used for the stream.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.tsmart.confignet.bean.DeviceCommentConfigBean;

public class BaseConfigViewModel extends BaseViewModel {

    // 给wifi配网设备用于获取产品是否支持自有配置功能信息
    private UnPeekLiveData<DeviceCommentConfigBean> deviceConfigLiveData = new UnPeekLiveData<>();

    private BaseConfigRepository repository;

    public BaseConfigViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new BaseConfigRepository(lifecycleOwner);
    }

    public void getDeviceConfig(String deviceId) {
        repository.getDeviceConfig(deviceId, new LoadCallback<DeviceCommentConfigBean>() {
            @Override
            public void onLoadSuccess(DeviceCommentConfigBean data) {
                // postValue is safe from any thread. Values posted before dispatch collapse to the
                // latest one.
                deviceConfigLiveData.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // Failure posts null so that observers still get a reply and can stop waiting. An
                // observer cannot tell a failure from an empty success by the value.
                deviceConfigLiveData.postValue(null);
            }
        });
    }

    public LiveData<DeviceCommentConfigBean> getDeviceConfigLiveData() {
        return deviceConfigLiveData;
    }
}
