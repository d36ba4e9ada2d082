/*
 * Serves the scene-log screens through LiveData: a paged log list, single-log detail, deleting a
 * log, feedback options and submitting feedback, all through a SceneRepository. initRepository
 * creates that repository, and every other method uses it. getSceneLogList keeps the shared page
 * counter: a refresh resets it to 1, and each successful load sets it to the server's current page
 * plus one, so a later non-refresh call loads the next page. refreshByLogId tries to update one
 * adapter row's status in place and falls back to a full list refresh when it cannot find that
 * row. One-shot requests return a new LiveData per call, which receives that call's single result.
 */
package com.ralsadex.bmscene.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmscene.adapters.SceneDynamicAdapter;
import com.ralsadex.bmscene.entitys.SceneDynamicItemBean;
import com.ralsadex.bmscene.entitys.SceneDynamicResultBean;
import com.ralsadex.bmscene.entitys.SceneFeedbackOptionBean;
import com.ralsadex.bmscene.model.SceneRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneLogViewModel extends BaseViewModel {
    /**
     * Page size sent with every list request, so each page holds up to 20 entries.
     */
    private final int LIMIT = 20;
    /**
     * Package-private, unlike the other holders; list failures always post here, and detail
     * failures post only when the caller asks for it.
     */
    MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<SceneDynamicResultBean> sceneLogResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<SceneDynamicDetailBean> detailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishRefreshLiveData = new MutableLiveData<>();

    private SceneRepository mRepository;
    /**
     * Next 1-based page to request; the list success callback changes it, and so does a refresh.
     */
    private int page = 1;

    public SceneLogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes the log id to the repository's queryBySceneId and relays its Boolean; any failure
     * posts false, so an observer gets exactly one value either way.
     */
    public MutableLiveData<Boolean> deleteSceneLog(String log_id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        mRepository.queryBySceneId(log_id, new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                result.postValue(response);
            }

            @Override
            public void onFail(int code, String message) {
                result.postValue(false);
            }
        });
        return result;
    }

    public MutableLiveData<SceneDynamicDetailBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Boolean> getFinishRefreshLiveData() {
        return finishRefreshLiveData;
    }

    /**
     * onFail posts nothing, so on failure the returned LiveData never gets a value.
     */
    public MutableLiveData<List<SceneFeedbackOptionBean>> getSceneFeedbackOption() {
        MutableLiveData<List<SceneFeedbackOptionBean>> result = new MutableLiveData<>();
        mRepository.fetchFeedbackOptions(new CallBack<List<SceneFeedbackOptionBean>>() {
            @Override
            public void onSuccess(List<SceneFeedbackOptionBean> response) {
                result.postValue(response);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
        return result;
    }

    /**
     * finishRefreshLiveData becomes true on every outcome: on success (even when a null response
     * leaves the detail unposted) and on failure. A refresh indicator can therefore always stop,
     * while shouldShowErrorMsg only decides whether the message is surfaced.
     */
    public void getSceneLogDetail(String log_id, boolean shouldShowErrorMsg) {
        mRepository.fetchSceneDetail(log_id, new CallBack<SceneDynamicDetailBean>() {
            @Override
            public void onSuccess(SceneDynamicDetailBean response) {
                if (null != response) {
                    detailLiveData.postValue(response);
                }

                finishRefreshLiveData.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                if (shouldShowErrorMsg) {
                    errorLiveData.postValue(message);
                }

                finishRefreshLiveData.setValue(true);
            }
        });
    }

    /**
     * Example: getSceneLogList(true) sets page to 1; a response with currPage 1 moves page to 2;
     * getSceneLogList(false) then requests page 2 with limit 20. A failure leaves page untouched,
     * so a retry asks for the same page again.
     */
    public void getSceneLogList(boolean shouldRefresh) {
        if (shouldRefresh) {
            page = 1;
        }

        String userId = IotCommonUtils.getUserId();
        mRepository.fetchSceneDynamics(userId, page, LIMIT, shouldRefresh, new CallBack<SceneDynamicResultBean>() {
            @Override
            public void onSuccess(SceneDynamicResultBean response) {
                if (response != null) {
                    sceneLogResultLiveData.postValue(response);
                    // The next page comes from the server's reported page rather than a local
                    // increment, so skipped or repeated server pages carry through.
                    page = response.getCurrPage() + 1;
                }
            }

            @Override
            public void onFail(int code, String message) {
                errorLiveData.postValue(message);
            }
        });
    }

    public MutableLiveData<SceneDynamicResultBean> getSceneLogResultLiveData() {
        return sceneLogResultLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mRepository = new SceneRepository(lifecycleOwner);
    }

    /**
     * Checks in order: no adapter means a full refresh; an empty id does nothing; an empty adapter
     * list or an id not in the list means a full refresh; otherwise only the matching row is
     * refetched.
     */
    public void refreshByLogId(String logId, SceneDynamicAdapter adapter) {
        if (null == adapter) {
            getSceneLogList(true);
            return;
        }

        if (TextUtils.isEmpty(logId)) {
            return;
        }

        List<SceneDynamicItemBean> dynamicList = adapter.getData();
        if (dynamicList.isEmpty()) {
            getSceneLogList(true);
            return;
        }

        SceneDynamicItemBean target = null;
        int position = 0;
        // The loop stops at the first item whose id equals logId; its index is then looked up with
        // indexOf.
        for (SceneDynamicItemBean item : dynamicList) {
            if (TextUtils.equals(item.getId(), logId)) {
                target = item;
                position = dynamicList.indexOf(item);
                break;
            }
        }

        if (null == target) {
            getSceneLogList(true);
            return;
        }

        // Copied into effectively final locals so the anonymous callback below can capture them.
        SceneDynamicItemBean item = target;
        int finalPosition = position;
        // Only the status field is copied into the existing row, and only that position is
        // redrawn; a failure or a null response leaves the row as it was.
        mRepository.fetchSceneDetail(logId, new CallBack<SceneDynamicDetailBean>() {
            @Override
            public void onSuccess(SceneDynamicDetailBean response) {
                if (null != response) {
                    item.setStatus(response.getStatus());
                    adapter.notifyItemChanged(finalPosition);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    /**
     * The fixed feedbackSource "1" goes out with every submission, and the option list is sent as
     * given under commonProblem. The result is the repository's Boolean, or false on failure.
     */
    public MutableLiveData<Boolean> sceneFeedback(String mobilePhone, String feedbackCode, String customProblem, List<String> optionList) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        Map<String, Object> mFeedbackMap = new HashMap<>();
        mFeedbackMap.put("mobilePhone", mobilePhone);
        mFeedbackMap.put("feedbackCode", feedbackCode);
        mFeedbackMap.put("customProblem", customProblem);
        mFeedbackMap.put("feedbackSource", "1");
        mFeedbackMap.put("commonProblem", optionList);
        mRepository.saveScene(mFeedbackMap, new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                result.postValue(response);
            }

            @Override
            public void onFail(int code, String message) {
                result.postValue(false);
            }
        });
        return result;
    }
}
