/*
 * Backs AddRouterTipsActivity: it fetches manual network info and a bind code over the network,
 * and it wraps a RouterTaskManager that performs the router connection. The manager's
 * DialogListener callbacks are turned into LiveData that the activity observes. App-wide events
 * from EventTransManager are also handled: a router connect request starts a reconnect, a bind
 * success closes the page, and H5 bind results go to the manager. init() must run before start,
 * stop, a successful bind-code response or onCleared, since each of them uses mRouterTaskManager,
 * which init creates.
 */
package com.ralsadex.tsmart.confignet.router;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.manual.ConfigDeviceRepository;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import java.util.HashMap;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import service.ConfigNetService;

public class AddRouterTipsViewModel extends BaseViewModel {
    private static final String TAG = "<softap>AddRouterViewModel";
    private ConfigDeviceRepository mConfigDeviceRepository;
    private final MutableLiveData<Boolean> showTipsDialogData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showConnectErrorData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishData = new MutableLiveData<>();

    private final MutableLiveData<ManualNetwork> manualInfoByProductName = new MutableLiveData<>();
    /**
     * Registered in init and unregistered in onCleared; each callback either forwards to the
     * router task manager or posts finishData.
     */
    private final DefaultEventTransListener appRouterListener = new DefaultEventTransListener() {
        @Override
        public void onConnectRouter(String ssid, String pwd, String url) {
            mRouterTaskManager.startReconnect(ssid, pwd, url);
        }

        @Override
        public void onDevBindSuc() {
            finishData.postValue(true);
        }

        @Override
        public void onH5BindResult(String res, String msg) {
            MultiLogKt.d(TAG, "onH5BindResult: ");
            mRouterTaskManager.onH5BindResult(res, msg);
        }
    };
    /**
     * Stays null until get_bind_code returns code "200"; isBindCodeGet reads it.
     */
    private String mBindCode;
    private RouterTaskManager mRouterTaskManager;


    public MutableLiveData<ManualNetwork> getManualInfoByProductName() {
        return manualInfoByProductName;
    }

    /**
     * A null result or a failure is dropped silently, so the activity simply keeps its current UI;
     * postValue lets the callback run on any thread.
     */
    public void getManualInfoByProductName(String productName) {

        mConfigDeviceRepository.getManualConfigInfoByProductName(productName, new LoadCallback<ManualNetwork>() {
            @Override
            public void onLoadSuccess(ManualNetwork manualNetwork) {
                if (manualNetwork == null) {
                    return;
                }
                manualInfoByProductName.postValue(manualNetwork);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }

    public AddRouterTipsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mConfigDeviceRepository = new ConfigDeviceRepository(owner);
    }

    public void getBindCode(String jobId, LoadCallback<Boolean> callback) {
        // The map holds at most the jobId entry, which is added only when it is non-empty;
        // otherwise the request carries an empty map.
        HashMap<String, String> param = new HashMap<>(1);
        if (!TextUtils.isEmpty(jobId)) {
            param.put("jobId", jobId);
        }
        TclIotApi.getService(ConfigNetService.class).getBindCode("/v1/auth/get_bind_code", param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindCodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindCodeBean> apiResponse2) {
                        // Success is judged by the string code "200"; the bind code is then handed
                        // to the manager through setProductKey. Any other code still reports
                        // success, with false, so the caller tells the two cases apart by the
                        // boolean.
                        if (apiResponse2.getCode().equals("200")) {
                            mBindCode = apiResponse2.getData().getBindCode();
                            mRouterTaskManager.setProductKey(mBindCode);
                            callback.onLoadSuccess(true);
                        } else {
                            callback.onLoadSuccess(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    public MutableLiveData<Boolean> getFinishData() {
        return finishData;
    }


    /**
     * Posts into the same LiveData as the product-name lookup, so the activity treats both results
     * the same way.
     */
    public void getManualInfoByProductKey(String productKey) {
        mConfigDeviceRepository.getManualConfigInfoByProductKey(productKey, new LoadCallback<ManualNetwork>() {
            @Override
            public void onLoadSuccess(ManualNetwork manualNetwork) {
                if (manualNetwork == null) {
                    return;
                }

                manualInfoByProductName.postValue(manualNetwork);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }

    public MutableLiveData<Boolean> getShowConnectErrorData() {
        return showConnectErrorData;
    }

    public MutableLiveData<Boolean> getShowTipsDialogData() {
        return showTipsDialogData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any running router task and removes the global listener, so events no longer reach
        // this cleared instance.
        mRouterTaskManager.stop();
        EventTransManager.getInstance().unRegisterListener(appRouterListener);
    }

    public boolean isBindCodeGet() {
        return !TextUtils.isEmpty(mBindCode);
    }

    /**
     * Each call creates a new manager and registers the event listener again, so it is meant to be
     * called once per view model.
     */
    public void init() {
        mRouterTaskManager = new RouterTaskManager(getApplication());
        mRouterTaskManager.setDialogListener(new DialogListener() {
            @Override
            public void onShowTips() {
                showTipsDialogData.postValue(true);
            }

            @Override
            public void onHideTips() {
                showTipsDialogData.postValue(false);
            }

            @Override
            public void onFinish() {
                finishData.postValue(true);
            }

            @Override
            public void onConnectError() {
                showConnectErrorData.postValue(true);
            }
        });
        EventTransManager.getInstance().registerListener(appRouterListener);
    }


    public void start(String ssid, String routerUrl) {
        // The SSID and manage URL are passed unchanged to the manager, which takes the run from
        // here.
        mRouterTaskManager.startWithInfo(ssid, routerUrl);
    }

    public void stop() {
        mRouterTaskManager.stop();
    }

    /**
     * Reports only whether the Wi-Fi network is connected, not which SSID it is on; without Wi-Fi
     * network info it returns false.
     */
    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetwork != null) {
            return activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * Implemented in init, where each callback posts to the matching LiveData.
     */
    public interface DialogListener {
        void onShowTips();

        void onHideTips();

        void onFinish();

        void onConnectError();
    }
}
