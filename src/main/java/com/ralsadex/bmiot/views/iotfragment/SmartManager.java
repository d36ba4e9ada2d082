/*
 * Decides from device list updates whether to load the energy dashboard. loadData registers
 * deviceListener with IotDeviceEventHelper under TAG. Each update checks for any device whose
 * energy is 1, then either requests the simple value or posts null to the weekly value. release,
 * also called from onDestroy, unregisters by the same TAG.
 */
package com.ralsadex.bmiot.views.iotfragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;

import java.util.List;

import app.device2.DeviceListListener;

import app.iot.report.IotReport;

public class SmartManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- SmartManager";

    private final DashboardItemViewModel dashboardItemViewModel;

    public SmartManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        dashboardItemViewModel = viewModelProvider.get(DashboardItemViewModel.class);
        dashboardItemViewModel.init(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(this);
        // The constructor always marks the view model as logged in.
        setIsLogin(true);
    }

    /**
     * 加载能耗中心
     */
    private void loadDashboard(boolean isEnergyDevice) {
        if (isEnergyDevice) {
            IotReport.reportExposure("能耗中心");
            dashboardItemViewModel.getSimpleValue();
        } else {
            // Without an energy device, null is posted to the weekly value.
            dashboardItemViewModel.getWeekSimpleValue().postValue(null);
        }
    }

    private final DeviceListListener<Device> deviceListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isManualRefresh, @NonNull List<Device> list) {
            TLog.d(TAG, "onDeviceListUpdated");
            // 判断设备列表中是否存在能耗设备
            boolean isEnergyDevice = false;
            // The loop does not stop at the first match, but the result is the same: true if any
            // device has energy 1, and false for an empty list.
            for (Device deviceBean : list) {
                if (deviceBean.getEnergy() == 1) {
                    isEnergyDevice = true;
                }
            }
            loadDashboard(isEnergyDevice);
        }
    };

    public void setIsLogin(boolean isLogin) {
        dashboardItemViewModel.setIsLogin(isLogin);
        // Logging out also posts null to the weekly value.
        if (!isLogin) {
            dashboardItemViewModel.getWeekSimpleValue().postValue(null);
        }
    }

    public void loadData() {
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceListener);
    }

    @Override
    public void onDestroy() {
        release();
    }

    public void release() {
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    @Override
    public void onResume() {

    }
}
