/*
 * Loads message data for the push module and changes message read state. Latest-message and
 * forbid-status requests go through MessageRepository and reach callers either through
 * latestMessageLiveData or through a LoadCallback. Single-message and status calls use MessageApi
 * directly over TclIotApi and TclPlusApi with RxJava. Results come back on the Android main
 * thread, and a fetched message is handed to RnDialogShowManager as JSON for dialog display.
 */
package com.ralsadex.bmpush.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.pushdialog.manager.RnDialogShowManager;
import com.ralsadex.bmpush.utils.MessageBadgeHelper;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network.callback.BaseObserver;

import app.message.repo.MessageRepository;

import api.message.MessageApi;

import ad.AdRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgViewModel extends AndroidViewModel {

    private static String TAG = "MsgViewModel";
    private static final String TYPE_VIDEO = "4";
    private static final String TYPE_DEVICE = "4";
    public static final String MY_MESSAGE_CLICKED = "2";
    public static final String ALL_MESSAGE_IS_READ = "3";
    public static final String NOTIFICATION_IS_CLICKED = "1";
    private MutableLiveData<LatestMessageBean> latestMessageLiveData = new MutableLiveData();
    private MessageRepository repository;

    public MsgViewModel(@NonNull Application application) {
        super(application);
        repository = new MessageRepository();
    }

    public MutableLiveData<LatestMessageBean> getLatestMessageLiveData() {
        return latestMessageLiveData;
    }

    /**
     * Does nothing unless id equals TYPE_VIDEO; TextUtils.equals treats a null id as unequal. The
     * request then fetches the message by messageId, and a response with null data is turned into
     * an error so retryWhen with AdRepository.RetryWithDelay(3, 10, MILLISECONDS) resubscribes.
     * Failures that are still there after retrying reach onFailure, which reports the page,
     * message and device ids to RnDialogShowManager.
     */
    public void getDevicesMesByMegId(String currentPage,String deviceId,String id,String messageId) {
        if (!TextUtils.equals(id, TYPE_VIDEO)) {
            return;
        }
        TLog.i(TAG,"getDevicesMesByMegId");
        Map<String, String> map = new HashMap();
        map.put("msgId", messageId);
        TclIotApi.getService(MessageApi.class).getMessage((Map) map).compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<ApiResponse2<MessageBean.MessageList>, Observable<ApiResponse2<MessageBean.MessageList>>>() {
            @Override
            public Observable<ApiResponse2<MessageBean.MessageList>> apply(ApiResponse2<MessageBean.MessageList> response) {
                if (response.getData() != null) {
                    TLog.i(TAG,"getDevicesMesByMegId success");
                    return Observable.just(response);
                } else {
                    TLog.i(TAG,"getDevicesMesByMegId is null");
                    return Observable.error(new Throwable("data null"));
                }
            }
        }).retryWhen(new AdRepository.RetryWithDelay(3, 10, TimeUnit.MILLISECONDS)).subscribe(new BaseObserver<ApiResponse2<MessageBean.MessageList>>() {
            public void onSuccess(ApiResponse2<MessageBean.MessageList> response) {
                if (response != null && response.getData() != null) {
                    // The message is serialized with Gson, and RnDialogShowManager receives a JSON
                    // string rather than the bean.
                    RnDialogShowManager.getInstance().handlePushMes(GsonUtils.toJson(response.getData()));
                }

            }

            @Override
            public void onErrorMsg(int errorCode, String errorMsg, String errorDetail) {
                TLog.i(TAG,"onErrorMsg");
            }

            public void onFailure(Throwable t) {
                TLog.i(TAG,"onFailure");
                RnDialogShowManager.getInstance().handlePushMesFail(currentPage,messageId,deviceId);
            }
        });
    }

    public void getLatestMessage() {
        if (repository == null) {
            return;
        }
        repository.loadLatestMessage(new LoadCallback<LatestMessageBean>() {
            @Override
            public void onLoadSuccess(LatestMessageBean latestMessage) {
                // Each success replaces the LiveData value, and a failure leaves the previous
                // message in place.
                latestMessageLiveData.setValue(latestMessage);
            }

            @Override
            public void onLoadFailed(Throwable t) {

            }
        });
    }

    public void getRedPointShow(LoadCallback<Integer> loadCallback) {
        if (repository == null) {
            return;
        }
        // Loads the latest message again and reduces it to a badge visibility value through
        // MessageBadgeHelper. On failure, or when the repository is null, loadCallback is never
        // called.
        repository.loadLatestMessage(new LoadCallback<LatestMessageBean>() {
            @Override
            public void onLoadSuccess(LatestMessageBean latestMessage) {
                Integer badgeVisibility = MessageBadgeHelper.getBadgeVisibility(latestMessage);
                loadCallback.onLoadSuccess(badgeVisibility);
            }

            @Override
            public void onLoadFailed(Throwable t) {

            }
        });
    }

    public void queryAccountForbidStatusData(LoadCallback<Integer> loadCallback) {
        if (repository == null) {
            return;
        }
        repository.loadForbidStatus(loadCallback);
    }

    /**
     * Sends msgId and statusType to the IoT message API and forwards the raw response or error to
     * loadCallback, which may be null.
     */
    public void updateMessageStatus(String msgId, String statusType, LoadCallback loadCallback) {
        Map<String, String> map = new HashMap();
        map.put("msgId", msgId);
        map.put("statusType", statusType);
        TclIotApi.getService(MessageApi.class).updateMessageStatus(map).compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse2<Object>>() {
            public void onSuccess(ApiResponse2<Object> apiResponse2) {
                if (loadCallback != null) {
                    loadCallback.onLoadSuccess(apiResponse2);
                }

            }

            public void onFailure(Throwable t) {
                if (loadCallback != null) {
                    loadCallback.onLoadFailed(t);
                }

            }
        });
    }

    public void updateMessageStatus2(String msgId, String statusType, LoadCallback<Boolean> loadCallback) {
        Map<String, String> iotMap = new HashMap();
        iotMap.put("msgId", msgId);
        iotMap.put("statusType", statusType);
        // zip waits for both the status update and the read-all call. The result is true only when
        // the read-all response code equals "1", and the status-update response is not inspected.
        // If either request errors, zip fails and onFailure runs.
        Observable.zip(TclIotApi.getService(MessageApi.class).updateMessageStatus((Map) iotMap), TclPlusApi.getService(MessageApi.class).readAllMessages(), new BiFunction<ApiResponse2<Object>, ApiResponse, Boolean>() {

            @Override
            public Boolean apply(ApiResponse2<Object> objectApiResponse2, ApiResponse o) {
                if ("1".equals(o.getCode())) {
                    return true;
                }
                return false;
            }
        }).compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Boolean>() {
            public void onSuccess(Boolean apiResponse2) {
                if (loadCallback != null) {
                    loadCallback.onLoadSuccess(apiResponse2);
                }

            }

            public void onFailure(Throwable t) {
                if (loadCallback != null) {
                    loadCallback.onLoadFailed(t);
                }

            }
        });
    }

}
