/*
 * Startup step that registers a ConferenceClient implementation with the application's shared
 * CommonApiViewModel, so modules that call that API reach this module's EventTransManager. Each of
 * the three callbacks forwards to the matching EventTransManager singleton method, and two of them
 * log first.
 */
package com.ralsadex.bmiotcommon.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;

import commonapi.ConferenceClient;

public class IotCommInitializer extends CommonInitializer<Boolean>{

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // The cast requires the passed context to be the BaseApplication instance; any other
        // Context throws ClassCastException here, before anything is registered.
        CommonApiViewModel commonApiViewModel = ((BaseApplication) context).getAppViewModelProvider().
                get(CommonApiViewModel.class);
        commonApiViewModel.registerCommonApi(ConferenceClient.class, new ConferenceClient() {
            @Override
            public void closeRnDialogEvent() {
                EventTransManager.getInstance().closeRnDialogEvent();
            }

            @Override
            public void onCheckErrorMsg() {
                TLog.i("IotCommInitializer", "onCheckErrorMsg: ");
                EventTransManager.getInstance().onCheckErrorMsg();
            }

            @Override
            public void refreshNewUserStatus() {
                TLog.i("IotCommInitializer", "refreshNewUserStatus: ");
                EventTransManager.getInstance().refreshNewUserStatus();
            }
        });
        // The Boolean carries no state: it is TRUE whenever registration completes without
        // throwing.
        return Boolean.TRUE;
    }
}
