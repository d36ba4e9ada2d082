/*
 * Exposes task-page data to observers through three LiveData holders. requestTaskList, toReceive
 * and checkValid each pass a callback to the repository, and that callback posts the outcome into
 * the matching holder. initRepository must run before any request, because every request uses
 * mRepository, which stays null until then. Results are set with postValue, so a callback may run
 * on a background thread and observers receive the value later on the main thread.
 */
package com.ralsadex.bmpointtask.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.frame.LoadMsgCallback;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;
import com.ralsadex.bmpointtask.model.repository.TaskRepository;

import java.util.List;

/**
 * desc   : 任务页面 view model
 */
public class TaskViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> mValidLiveData = new MutableLiveData<>();

    /**
     * The first element is true only on success. The second holds the success string, the data
     * string of a message error, or null after a failure.
     */
    private final MutableLiveData<Pair<Boolean, String>> mReceiveLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<TaskEntity>> mListLiveData = new MutableLiveData<>();

    private TaskRepository mRepository;


    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mRepository = new TaskRepository(owner);
    }


    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求任务列表
     */
    public void requestTaskList() {
        mRepository.loadTaskList(new LoadCallback<List<TaskEntity>>() {
            @Override
            public void onLoadSuccess(List<TaskEntity> listBeans) {
                mListLiveData.postValue(listBeans);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Posting null instead of keeping the old list lets observers see that the load
                // failed, so they must handle a null list.
                mListLiveData.postValue(null);
            }
        });
    }

    /**
     * 领取
     */
    public void toReceive(String taskId) {
        mRepository.receiveReward(taskId, new LoadMsgCallback<String>() {
            @Override
            public void onLoadSuccess(String resultBeanBaseString) {
                mReceiveLiveData.postValue(new Pair<>(true, resultBeanBaseString));
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                mReceiveLiveData.postValue(new Pair<>(false, null));
            }

            @Override
            public void onLoadMsgError(int code, String message, String data) {
                mReceiveLiveData.postValue(new Pair<>(false, data));
            }
        });

    }

    /**
     * 检测任务有效性
     */
    public void checkValid(String taskId) {
        mRepository.checkTaskValid(taskId, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean aBoolean) {
                mValidLiveData.postValue(aBoolean);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }

    /**
     * These getters return the mutable holders themselves, so callers can set values as well as
     * observe them.
     */
    public MutableLiveData<List<TaskEntity>> getListLiveData() {
        return mListLiveData;
    }

    public MutableLiveData<Pair<Boolean, String>> getReceiveLiveData() {
        return mReceiveLiveData;
    }

    public MutableLiveData<Boolean> getValidLiveData() {
        return mValidLiveData;
    }
}
