/*
 * Fetches the bind code for the manual Wi-Fi page through the IoT API and keeps it in live data
 * that the page observes. The request is made lazily, on the first call to getBindCode, and its
 * result is delivered on the main thread.
 */
package com.ralsadex.tsmart.confignet.connectByHand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import network.callback.BaseObserver;
import service.ConfigNetService;

/**
 * The manual Wi-Fi page's bind code: requested once, when the page first asks for it; the live
 * data then holds the code, or an empty string when the server gave none.
 */
public class ConnectWifiByHandViewModel extends BaseViewModel {
    private static final String TAG = "ConnectWifiByHandViewModel";
    private MutableLiveData<String> mBindCode;

    public ConnectWifiByHandViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
    }

    public MutableLiveData<String> getBindCode() {
        // Only the first call creates the live data and starts the request; later calls return the
        // same object, so a failed request is not retried.
        if (mBindCode == null) {
            mBindCode = new MutableLiveData<>();
            requestBindCode();
        }
        return mBindCode;
    }

    private void requestBindCode() {
        // The request is sent with an empty parameter map.
        TclIotApi.getService(ConfigNetService.class).getBindCode("/v1/auth/get_bind_code", new HashMap<>(1))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindCodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindCodeBean> response) {
                        // The code is compared as the string "200"; any other code, or missing
                        // data, stores "" so observers get a value either way.
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            mBindCode.setValue(response.getData().getBindCode());
                        } else {
                            TLog.w(TAG, "get bind code failed: " + response.getMessage());
                            mBindCode.setValue("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.w(TAG, "get bind code failed: " + e.getMessage());
                        // A network error also stores "", so observers see the same empty result
                        // as for a refused request.
                        mBindCode.setValue("");
                    }
                });
    }
}
