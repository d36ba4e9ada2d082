/*
 * Shows or hides the IoT fragment's consumable info panel according to the device count that a
 * consumable query returns. The constructor gets and initialises the view model, registers itself
 * as a lifecycle observer and starts observing the query result. loadData then registers a
 * device-list listener, and each list update starts a new query whose result toggles the panel.
 * onDestroy runs release, which hides the panel and unregisters the listener.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.ConsumableValue;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.viewmodel.ConsumableViewModel;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;

import java.util.List;

import app.device2.DeviceListListener;

public class ConsumableManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- ConsumableManager";

    private final ConsumableViewModel consumableViewModel;
    private LifecycleOwner lifecycleOwner;
    private IotFragmentBinding binding;

    public ConsumableManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner,
                             @Nullable IotFragmentBinding binding) {
        this.consumableViewModel = viewModelProvider.get(ConsumableViewModel.class);
        consumableViewModel.init(lifecycleOwner);

        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);

        this.binding = binding;
        // The panel is visible only for a positive device count. A null result, a null count, zero
        // or a negative count hides it. When the binding passed in was null, results are ignored.
        consumableViewModel.getQuitConsumableResult().observe(this.lifecycleOwner, (ConsumableValue consumableValue) -> {
            if (binding == null) {
                return;
            }
            if (consumableValue != null && consumableValue.getDeviceCount() != null) {
                if (consumableValue.getDeviceCount() > 0) {
                    binding.iotConsumableInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.iotConsumableInfo.setVisibility(View.GONE);
                }
            } else {
                binding.iotConsumableInfo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every device-list callback starts a new consumable query, whatever isSuccess is and whatever
     * the list holds.
     */
    private final DeviceListListener<Device> deviceListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> list) {
            TLog.d(TAG, "onDeviceListUpdated");
            loadConsumable();
        }
    };

    private void loadConsumable() {
        consumableViewModel.getConsumableValue();
    }

    /**
     * The registration is keyed by TAG, and release uses the same key to unregister it.
     */
    public void loadData() {
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceListener);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        release();
    }

    public void release() {
        setIsLogin(false);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    /**
     * Only false acts on the view, by hiding the panel. True leaves visibility to the query-result
     * observer.
     */
    public void setIsLogin(boolean flag) {
        if (!flag && binding != null) {
            binding.iotConsumableInfo.setVisibility(View.GONE);
        }
    }
}
