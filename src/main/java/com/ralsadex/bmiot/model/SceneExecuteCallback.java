/*
 * Turns a scene execution reply into a toast. Success is shown when the log reports that every
 * step succeeded or, when there is no log, when the code is "0". Otherwise it shows an error or
 * passes the failure log to HomeSceneUtils. The fields keep the original arguments so that
 * SceneRetryTask can repeat the same request.
 */
package com.ralsadex.bmiot.model;

import android.text.TextUtils;

import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.utils.HomeSceneUtils;

import network.callback.BaseObserver;

/**
 * 快捷场景执行回调
 */
class SceneExecuteCallback extends BaseObserver<ApiResponse2<SceneDataBeanEntity>> {

    final DeviceListRepository repository;
    final boolean retryOnBusy;
    final String sceneId;
    final boolean recommend;
    final String deviceId;

    SceneExecuteCallback(DeviceListRepository repository, boolean retryOnBusy, String sceneId, boolean recommend, String deviceId) {
        this.repository = repository;
        this.retryOnBusy = retryOnBusy;
        this.sceneId = sceneId;
        this.recommend = recommend;
        this.deviceId = deviceId;
    }

    @Override
    public void onErrorMsg(int code, String msgCode, String message) {
        SquareToast.showError(message);
    }

    @Override
    public void onSuccess(ApiResponse2<SceneDataBeanEntity> result) {
        if (result == null) {
            SquareToast.showError("执行失败");
            return;
        }
        String code = result.getCode();
        // A code of 10020 with retries enabled schedules SceneRetryTask on the comm thread after a
        // 500L delay and shows nothing now. With retries disabled, the reply falls through to the
        // normal checks.
        boolean serverBusy = TextUtils.equals(code, "10020");
        if (serverBusy && retryOnBusy) {
            ThreadUtils2.postDelayedToCommThread(500L, new SceneRetryTask(this));
            return;
        }
        SceneDataBeanEntity data = result.getData();
        if (data == null) {
            SquareToast.showError("执行失败");
            return;
        }
        SceneDynamicDetailBean log = data.getLog();
        if (log == null) {
            if (TextUtils.equals(result.getCode(), "0")) {
                SquareToast.showShort("执行成功");
            } else {
                SquareToast.showError(result.getMessage());
            }
            return;
        }
        // A partly failed run shows no toast here; its log is handed to
        // HomeSceneUtils.logSceneEvent instead.
        boolean allSuccess = log.isAllSuccess();
        if (allSuccess) {
            SquareToast.showShort("执行成功");
        } else {
            HomeSceneUtils.logSceneEvent(log);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        SquareToast.showError("执行失败");
    }
}
