/*
 * Exposes message-status updates to the UI layer by forwarding them to a repository that is
 * created once for each ViewModel instance.
 */
package com.ralsadex.bmpush.pushdialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmpush.pushdialog.model.PushMsgDialogRepository;

public class PushMsgDialogViewModel extends AndroidViewModel {

    private final PushMsgDialogRepository repository;

    public PushMsgDialogViewModel(@NonNull Application application) {
        super(application);
        repository = new PushMsgDialogRepository();
    }

    public void updateMessageStatusData(String msgId, String statusType) {
        // Both callback methods are empty, so the outcome of the update is not passed back to the
        // caller.
        repository.updateMessageStatus(msgId, statusType, new LoadCallback<ApiResponse>() {
            @Override
            public void onLoadSuccess(ApiResponse data) {

            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }
}
