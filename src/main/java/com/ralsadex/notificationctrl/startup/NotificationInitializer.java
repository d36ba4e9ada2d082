/*
 * Startup wiring for status-bar device controls. After createChannel, it subscribes to the control
 * list of the application-wide DeviceShadowViewModel and passes each result to
 * AcRemotesController.dealListData. It also asks that view model for a fresh control list whenever
 * the device list of all families updates. Both paths read the same ValueProvider. Then
 * initListeners runs, and the initializer reports true.
 */
package com.ralsadex.notificationctrl.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.notificationctrl.model.NotificationControlListBean;
import com.ralsadex.notificationctrl.utils.AcRemotesController;
import com.ralsadex.notificationctrl.viewmodel.DeviceShadowViewModel;

import java.util.List;

import app.model2.ValueProvider;
import app.device2.DeviceListListener;

public class NotificationInitializer extends CommonInitializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context ctx) {
        AcRemotesController.INSTANCE.createChannel(ctx);
        ValueProvider valueProvider = CommonApiProvider.getCommonApi2(ctx, ValueProvider.class);
        DeviceShadowViewModel viewModel = BaseApplication.getInstance().getAppViewModelProvider().get(DeviceShadowViewModel.class);

        // observeForever has no lifecycle owner, so this observer is not removed automatically and
        // receives every later value of the control list.
        viewModel.getControlListLiveData().observeForever((bean) -> {
            TLog.i("AcCtrlTag","init control list result: " + bean);
            // Results are applied only when the provider exists and reports 1; with a null
            // provider or any other value they are only logged.
            if (valueProvider != null && valueProvider.getValue() == 1) {
                AcRemotesController.dealListData(ctx, bean);
            }
        });
        IotDeviceEventHelper.registerDeviceDataEvent("NotificationInitializer", new DeviceListListener<Device>() {
            @Override
            public void deviceListAllFamilyUpdate(boolean b, List<Device> list) {
                TLog.i("AcCtrlTag","init device list refresh, refresh control list.");
                // The refresh is skipped only for value 0. A null provider or a value such as 2
                // still triggers the request, although the observer above then ignores the result.
                if (valueProvider != null && valueProvider.getValue() == 0) {
                    return ;
                }
                viewModel.getControlList(list);
            }
        });
        AcRemotesController.initListeners(ctx);
        return true;
    }
}
