/*
 * Wraps the message-center and push-setting requests of MessageApi in RxJava chains and hands each
 * result to a LoadCallback on the Android main thread. Most public methods follow one shape: call
 * a service, apply TclIotApi's schedulers, switch to the main thread, usually bind through
 * bindLifecycle(), and forward success or failure through a BaseObserver. Some chains unwrap the
 * response with getData or getCode before delivery, while others pass the whole ApiResponse2 or
 * ListResult wrapper on unchanged. checkShouldGuiding alone reads local MMKV state instead of the
 * network, and refreshDeviceSmsNoticeSwitch joins two requests with zip into one Pair.
 */
package com.ralsadex.bmpush.model.repository;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmnetwork.api.ServiceApi;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpush.model.bean.DeviceNoticeBean;
import com.ralsadex.bmpush.model.bean.DeviceSmsNoticeBean;
import com.ralsadex.bmpush.model.bean.MessageOverviewBean;
import com.ralsadex.bmpush.model.bean.MessageSettingBean;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import api.message.MessageApi;
import app.appinfo.db.FamilyInfoRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own; the owner is only handed to the LifecycleRepository superclass, which
 * is also where bindLifecycle() comes from.
 */
public class MsgLifeRepository extends LifecycleRepository {
    private static final String TAG = "MsgLifeRepository";

    public MsgLifeRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 获取是否显示推送引导弹窗
     *
     * @param key              存储的key值
     * @param currentVersion   当前版本名称
     * @param guidingCallBack  获取回调
     */
    public void checkShouldGuiding(@NonNull String key, @NonNull String currentVersion,
            LoadCallback<Boolean> guidingCallBack) {
        // Runs queryGuidingState on the io scheduler and delivers its single Boolean on the main
        // thread. An error inside the query is only logged by logGuidingError and onLoadFailed is
        // never called, so the caller hears nothing on failure. guidingCallBack must be non-null,
        // because the method reference guidingCallBack::onLoadSuccess is evaluated here and throws
        // NullPointerException on null.
        Observable.<Boolean>create(emitter -> queryGuidingState(key, currentVersion, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(guidingCallBack::onLoadSuccess, MsgLifeRepository::logGuidingError);
    }

    /**
     * 查询家庭列表
     */
    public void getFamilyList(LoadCallback<List<FamilySimpleInfo>> callback) {
        // No subscribeOn is applied here, so the thread the fetch runs on is whatever
        // fetchFamilyInfoAsync sets; only delivery is moved to the main thread. Both method
        // references need a non-null callback.
        FamilyInfoRepository.getInstance().fetchFamilyInfoAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(
                        callback::onLoadSuccess,
                        callback::onLoadFailed);
    }

    /**
     * 获取设备短信通知开关列表
     */
    public void getDeviceSmsNotice(LoadCallback<List<DeviceSmsNoticeBean>> loadCallback) {
        // The switchType entry selects the SMS switch list; refreshDeviceSmsNoticeSwitch sends the
        // same map, so both read the same list.
        HashMap<String, String> apiParams = new HashMap<>();
        apiParams.put("switchType", "smsSwitch");
        // The body is unwrapped with getData before applySchedulers, so the callback receives the
        // bare list rather than the ApiResponse2 wrapper. This chain skips bindLifecycle(), and a
        // null loadCallback simply drops the result.
        TclIotApi.getService(MessageApi.class).getDeviceSmsSwitchList(apiParams)
                .map(ApiResponse2::getData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeviceSmsNoticeBean>>() {
                    @Override
                    public void onSuccess(List<DeviceSmsNoticeBean> deviceSmsNoticeBeans) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(deviceSmsNoticeBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 获取消息未读数
     */
    public void getMessageCount(LoadCallback<Integer> loadCallback) {
        // A failure is swallowed, so the callback may never be called; on success loadCallback is
        // called without a null check and must be non-null. The count is unwrapped with getData
        // after applySchedulers, and the request goes through ServiceApi rather than
        // TclIotApi.getService like the other requests here.
        ServiceApi.getService(MessageApi.class).getUnreadCount()
                .compose(TclIotApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        loadCallback.onLoadSuccess(integer);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        //获取消息数量失败时不做提示
                    }
                });
    }

    /**
     * 设备通知列表
     */
    public void getDeviceNotice(LoadCallback loadCallback) {
        // Passes the whole ListResult to a raw LoadCallback, so the caller must cast and unwrap
        // it; a null loadCallback drops both success and failure.
        TclIotApi.getService(MessageApi.class).getDeviceNoticeSwitchList()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<DeviceNoticeBean>>() {
                    @Override
                    public void onSuccess(ListResult<DeviceNoticeBean> noticeBeanServiceResult) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(noticeBeanServiceResult);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 获取消息推送设置
     */
    public void getMessageSetting(LoadCallback loadCallback) {
        // Delivers the full ApiResponse2<MessageSettingBean> untouched; the caller reads the bean
        // with getData itself, as zipSwitchData does for the same request.
        TclIotApi.getService(MessageApi.class).getMessageSortSwitch()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<MessageSettingBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<MessageSettingBean> messageSettingBeanServiceResult) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(messageSettingBeanServiceResult);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 获取消息列表
     */
    public void getMessageList(Map<String, String> apiParam, LoadCallback loadCallback) {
        // apiParam is sent as given and not checked here; the whole ApiResponse2<MessageBean> goes
        // to the raw callback.
        TclIotApi.getService(MessageApi.class).getMessageList(apiParam)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<MessageBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<MessageBean> messageBeanServiceResult) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(messageBeanServiceResult);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 消息中心接口
     */
    public void getMessageOverview(LoadCallback<ApiResponse2<MessageOverviewBean>> loadCallback) {
        // The only typed callback among the getters that return a wrapper, so the caller needs no
        // cast.
        TclIotApi.getService(MessageApi.class).getMessageOverview()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<MessageOverviewBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<MessageOverviewBean> messageOverviewBeanServiceResult) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(messageOverviewBeanServiceResult);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 设置短信开关
     *
     * @param param        开关状态
     */
    public void setSmsSwitch(int param, LoadCallback<String> loadCallback) {
        // The value is stored as an Integer under smsSwitch, unlike the String maps used
        // elsewhere, and its range is not checked here.
        HashMap<String, Integer> apiParam = new HashMap<>();
        apiParam.put("smsSwitch", param);
        // Only the response code survives the map, so onSuccess means the request completed and
        // the caller must judge the code itself. Like requestCode, this chain skips
        // bindLifecycle().
        TclIotApi.getService(MessageApi.class).setSmsSwitch(apiParam)
                .map(ApiResponse::getCode)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(code);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 刷新设备短信开关状态
     */
    public void refreshDeviceSmsNoticeSwitch(
            LoadCallback<Pair<List<DeviceSmsNoticeBean>, MessageSettingBean>> loadCallback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("switchType", "smsSwitch");

        // zip waits for one emission from each request and combines them in zipSwitchData; if
        // either request fails, the zipped stream fails once and onFailure receives that error, so
        // the caller never gets half a result.
        Observable.zip(
                TclIotApi.getService(MessageApi.class).getDeviceSmsSwitchList(params),
                TclIotApi.getService(MessageApi.class).getMessageSortSwitch(),
                MsgLifeRepository::zipSwitchData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Pair<List<DeviceSmsNoticeBean>, MessageSettingBean>>() {
                    @Override
                    public void onSuccess(Pair<List<DeviceSmsNoticeBean>,
                            MessageSettingBean> data) {
                        TLog.d(TAG, "refreshDeviceSmsNoticeSwitch success");
                        // loadCallback is called without a null check here and in onFailure, so it
                        // must be non-null.
                        loadCallback.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        TLog.e(TAG, "refreshDeviceSmsNoticeSwitch failed, error: " + error.getMessage());
                        loadCallback.onLoadFailed(error);
                    }
                });
    }

    /**
     * 设置消息推送各分类开关状态
     */
    public void updateMessageSetting(Map<String, String> apiParam, LoadCallback loadCallback) {
        // Sends apiParam to setDeviceMessageSwitch unchanged and hands back the whole ApiResponse2
        // to a raw callback; updateMessageConfig is the sibling that uses setMessageSortSwitch.
        TclIotApi.getService(MessageApi.class).setDeviceMessageSwitch(apiParam)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Object> msgBoxSettingResultServiceResult) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(msgBoxSettingResultServiceResult);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }


    /**
     * 设置设备短信开关
     *
     * @param apiParam     参数
     * @param loadCallback 回调
     */
    public void requestCode(Map<String, String> apiParam, LoadCallback<String> loadCallback) {
        // Calls setDeviceSmsSwitch, not a code request, and like setSmsSwitch reduces the response
        // to its code; it also skips bindLifecycle().
        TclIotApi.getService(MessageApi.class).setDeviceSmsSwitch(apiParam)
                .map(ApiResponse::getCode)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(code);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * 设置消息类型开关
     */
    public void updateMessageConfig(Map<String, String> apiParams, LoadCallback loadCallback) {
        // Uses setMessageSortSwitch, whereas updateMessageSetting uses setDeviceMessageSwitch;
        // both pass the full wrapper to a raw callback and drop it when the callback is null.
        TclIotApi.getService(MessageApi.class).setMessageSortSwitch(apiParams)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Object> objectApiResponse2) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(objectApiResponse2);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * Emits exactly one value and then completes. A missing key reads as false, so the guide is
     * allowed before anything is stored. For example, with the key never written and
     * currentVersion equal to AppUtils.getAppVersionName(), the result is true. Once the key holds true, the result is
     * false for any version.
     */
    private static void queryGuidingState(@NonNull String key, @NonNull String currentVersion,
            ObservableEmitter<Boolean> emitter) throws Exception {
        // The flag is read from the MMKV instance named logout_protected, so the caller's key must
        // be written to that same instance; the value is inverted, a stored true turning the guide
        // off.
        boolean isShowPrePushDialog = !AppMmkv.get("logout_protected")
                .getBool(key, false);
        // the version is only checked when the stored flag allows the guide
        boolean isShowPushDialog = isShowPrePushDialog && currentVersion.equals(AppUtils.getAppVersionName());
        // If getBool or getAppVersionName throws before this point, Observable.create routes the
        // exception to onError, which checkShouldGuiding sends to logGuidingError.
        emitter.onNext(isShowPushDialog);
        emitter.onComplete();
    }

    private static void logGuidingError(Throwable throwable) throws Exception {
        // Only the message is logged, not the stack trace.
        TLog.e(TAG, "accept: checkShouldGuiding error = " + throwable.getMessage());
    }

    private static Pair<List<DeviceSmsNoticeBean>, MessageSettingBean> zipSwitchData(
            ApiResponse2<List<DeviceSmsNoticeBean>> listAB,
            ApiResponse2<MessageSettingBean> messageBeanAB) throws Exception {
        // A null data field passes into the Pair as null, and the wrappers' codes are not checked
        // here.
        return new Pair<>(listAB.getData(), messageBeanAB.getData());
    }
}
