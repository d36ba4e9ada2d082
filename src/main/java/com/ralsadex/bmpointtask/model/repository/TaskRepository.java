/*
 * Network access for point tasks, with every request bound to the owner's lifecycle through
 * bindLifecycle. Task status and the task list come from TclPlusApi, while reward claims post a
 * JSON body through CmmsApi. Each call runs on the API's schedulers and delivers its result on the
 * Android main thread to the caller's callback.
 */
package com.ralsadex.bmpointtask.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.frame.LoadMsgCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.CmmsApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmpointtask.model.bean.ReceiveBean;
import com.ralsadex.bmpointtask.model.bean.TaskBean;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import app.task.TaskApi;

import io.reactivex.Observable;

import network.callback.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskRepository extends LifecycleRepository {

    public TaskRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Unwraps the service result to its Boolean data. The callback hears only success: a transport
     * failure is silently dropped and a server error becomes a toast, so callers may never be
     * notified.
     */
    public void checkTaskValid(String taskCode, LoadCallback<Boolean> callback) {
        TclPlusApi.getService(TaskApi.class)
                .queryTaskStatus(taskCode)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        callback.onLoadSuccess(data);
                    }

                    // Left empty on purpose, so a network failure produces no callback and no
                    // message.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onErrorMsg(int code, String errorMsg, String data) {
                        // Toasts the third argument, which receiveReward's observer names showMsg,
                        // rather than errorMsg.
                        ToastPlus.showShort(data);
                    }
                });
    }

    /**
     * Flattens the service list and converts each TaskBean to a TaskEntity. toList then gathers
     * the entities into a single list emitted once, so an empty server list reaches the callback
     * as an empty list rather than as a failure.
     */
    public void loadTaskList(LoadCallback<List<TaskEntity>> callback) {
        TclPlusApi.getService(TaskApi.class)
                .queryTaskList()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ListServiceResult::getData)
                .flatMap(Observable::fromIterable)
                .map(TaskBean::toEntity)
                .toList()
                .toObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<TaskEntity>>() {
                    @Override
                    public void onSuccess(List<TaskEntity> data) {
                        callback.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 领取奖励
     *
     * @param taskCode 任务code
     */
    public void receiveReward(String taskCode, LoadMsgCallback<String> msgCallback) {
        // Builds the body {"data":{"taskCode":<taskCode>}} as UTF-8 JSON. A null taskCode is still
        // put into the map, and how it is serialized is up to GsonUtils.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("taskCode", taskCode);
        params.put("data", dataParams);
        RequestBody body = RequestBody.create(GsonUtils.toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        CmmsApi cmmsApi = CmmsApi.INSTANCE;
        cmmsApi.getService(TaskApi.class)
                .receiveAward(body)
                .compose(cmmsApi.applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<WrappedResult<ReceiveBean>>() {
                    @Override
                    public void onSuccess(WrappedResult<ReceiveBean> data) {
                        // Passes the server message through only when the wrapper, its data and a
                        // valid message string are all present. Otherwise it still reports
                        // success, with "", so callers must treat an empty message as a successful
                        // claim.
                        if (msgCallback != null && data != null && data.getData() != null
                                && StringCheckUtils.isValidString(data.getData().getMessage())) {
                            msgCallback.onLoadSuccess(data.getData().getMessage());
                        } else {
                            if (msgCallback != null) {
                                msgCallback.onLoadSuccess("");
                            }
                        }
                    }

                    // Error and failure paths forward to the callback unchanged. A null callback
                    // is tolerated on every path.
                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String showMsg) {
                        if (msgCallback != null) {
                            msgCallback.onLoadMsgError(errorCode, errorMsg, showMsg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (msgCallback != null) {
                            msgCallback.onLoadFailed(e);
                        }
                    }
                });
    }
}
