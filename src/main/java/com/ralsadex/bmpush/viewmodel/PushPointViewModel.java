/*
 * Sends a per-account push-point task at most once. Callers use the static getPushPoint, which
 * fetches the application-scoped instance, so the 30-second throttle map is shared app-wide. A
 * request is skipped if the same id was tried within 30 seconds, if the stored MMKV flag is set,
 * or if system notifications are off. The flag is written only after TaskRepository2 reports
 * success.
 */
package com.ralsadex.bmpush.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.blankj.utilcode.util.NotificationUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.Map;

import app.circle.TaskRepository2;

public class PushPointViewModel extends AndroidViewModel {

    private TaskRepository2 repository;

    /**
     * Maps each id to the time of its last attempt, in milliseconds. It lives in the
     * application-scoped instance, so entries survive across screens.
     */
    private Map<String, Long> lastSignInMap = new ArrayMap<>();

    public PushPointViewModel(@NonNull Application application) {
        super(application);
        repository = new TaskRepository2();
    }

    public static void getPushPoint(String id) {
        // Getting the instance from the application's provider instead of an activity's is what
        // makes lastSignInMap shared by every caller.
        PushPointViewModel viewModel =(PushPointViewModel) BaseApplication.getInstance().getAppViewModelProvider()
               .get(PushPointViewModel.class);
        viewModel.getPushPointInner( id);
    }

    private void getPushPointInner(String id) {
        Long lastSignInTime = lastSignInMap.get(id);
        // skip if already requested for this account within the last 30 seconds
        if (lastSignInTime != null && System.currentTimeMillis() - 30 * 1000 < lastSignInTime) {
            return;
        }
        // The timestamp is stored before the stored-flag and NotificationUtils.areNotificationsEnabled() checks, so a skipped call
        // still starts a new 30-second window.
        lastSignInMap.put(id, System.currentTimeMillis());
        // Once a success has stored this per-id flag in the "signin_protected" MMKV instance, the
        // id is never sent again.
        if (AppMmkv.get("signin_protected", true).
                getBool("get_push_point_member" + id)) {
            return;
        }
        if (NotificationUtils.areNotificationsEnabled()) {
            repository.runTask(getApplication(), id, new LoadCallback<Boolean>() {
                @Override
                public void onLoadSuccess(Boolean isSuccess) {
                    if (isSuccess) {
                        // A false result or a failure leaves the flag unset, so the task can run
                        // again once the 30-second window has passed.
                        AppMmkv.get("signin_protected", true).setBool("get_push_point_member" + id, true);
                    }
                }

                @Override
                public void onLoadFailed(Throwable t) {
                }
            });

        }
    }


}
