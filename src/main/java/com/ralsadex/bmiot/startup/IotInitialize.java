/*
 * Startup initializer that wires up the IoT module. It registers the device list cache,
 * initialises the SoftAP SDK with the IoT base URL, and registers chip callbacks. One
 * IotCommonApiCallback becomes the clear-cache listener. When the common API view model exists,
 * the same callback is also registered as update checker and OTA checker, along with an
 * EventHandler for the message red point and message clicks. Finally, IotInitialManager is
 * initialised, a global RxJava error handler is installed, and true is returned.
 */
package com.ralsadex.bmiot.startup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmiot.manager.DevControlChipManager;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.LoginDotReport;

import navigation.EventHandler;
import app.ota.OtaChecker;
import app.ota.UpdateChecker;
import dispatch.PageTarget;
import app.iot.report.IotReport;

import io.reactivex.exceptions.UndeliverableException;

public class IotInitialize extends CommonInitializer<Boolean> {

    @Override
    public Boolean create(@NonNull Context context) {
        com.ralsadex.bmiot.views.iotfragment.DeviceListCache.INSTANCE.register();

        BaseApplication application = BaseApplication.getInstance();
        com.ralsadex.libsoftap.api.SoftApSdk.init(application, HostUrlConfig.getIoBaseUrl(), false);
        // Outside local debug, SDK logs are forwarded through LogInfoCallback to the general,
        // network-config and BLE diagnostic logs.
        if (!TLog.isLocalDebug) {
            com.ralsadex.libsoftap.api.SoftApSdk.setLogInfo(new LogInfoCallback());
        }
        DevControlChipManager.INSTANCE.registerCallbacks();

        // Fetched before the handler is built so the anonymous EventHandler can capture it. It
        // comes from the same application-level provider that goToMessage uses.
        MsgViewModel msgViewModel = application.getAppViewModelProvider().get(MsgViewModel.class);
        // 注册CommonApiCallback
        IotCommonApiCallback iotCommonApiCallback = new IotCommonApiCallback();
        CommonApiEvents.addClearCacheListener(context, iotCommonApiCallback);
        CommonApiViewModel apiViewModel = CommonApiProvider.getViewModel(context);
        // If there is no view model, only the clear-cache registration above takes effect. The OTA
        // checkers and event handling stay unregistered.
        if (apiViewModel != null) {
            //  Ota
            apiViewModel.registerCommonApi(UpdateChecker.class, iotCommonApiCallback);
            apiViewModel.registerCommonApi(OtaChecker.class, iotCommonApiCallback);
            apiViewModel.registerCommonApi(EventHandler.class, new EventHandler() {
                @Override
                public void setIndexListener(IndexListener result) {
                    // 红点显示
                    msgViewModel.getRedPointShow(new LoadCallback<Integer>() {
                        @Override
                        public void onLoadSuccess(Integer integer) {
                            result.onIndexChanged(integer);
                        }

                        @Override
                        public void onLoadFailed(Throwable t) {

                        }
                    });
                }

                @Override
                public void dispatchEvent(String element) {
                    // The element names the clicked UI element. It is kept for login reporting
                    // when the user is not logged in.
                    goToMessage(element);
                }
            });


        }

        IotInitialManager.INSTANCE.initialize(context);

        // Errors of type UndeliverableException are only logged; any other error is logged and then passed to the
        // current thread's uncaught-exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException) {
                TLog.w("IotInitialize",throwable.getMessage());
            } else {
                TLog.w("IotInitialize",throwable.getMessage());
                final Thread thread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler falls back to the thread group when no
                // handler is set, so a live thread always has a receiver here.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
            }
        });

        // Returns true whatever happened in the registration steps above.
        return true;
    }

    /**
     * A logged-in user goes to the message page, and the latest message is first marked as clicked
     * if it has an id. A user who is not logged in has the element stored for login reporting and
     * is sent through the account login flow, targeting the home page.
     */
    private void goToMessage(String element) {
        if(AccountManager.getInstance().isLoggedIn()){
            MsgViewModel msgViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MsgViewModel.class);
            LatestMessageBean messageBean = msgViewModel.getLatestMessageLiveData().getValue();

            // The click is reported before the null check, so a null latest message is passed to
            // the report as well.
            MessageTrackUtils.reportNewsTipsClick(messageBean);

            if(messageBean != null && !TextUtils.isEmpty(messageBean.getMsgId())){
                String msgId = messageBean.getMsgId();
                // 消息点击置已读
                messageBean.setIsClickGlobal("1");
                // Setting the changed bean back on the LiveData notifies observers of the new
                // click flag. LiveData.setValue must be called on the main thread.
                msgViewModel.getLatestMessageLiveData().setValue(messageBean);

                // Sends the status update for this message id without a result callback.
                msgViewModel.updateMessageStatus(msgId, "2", null);
            }

            TclRouter.getInstance().build("/my/messageActivity").navigation();
        } else {
            LoginDotReport.getInstance().setElement(element);
            AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
        }
        // The message-reminder click is reported on both branches.
        IotReport.reportElementClick("消息提醒");
    }
}
