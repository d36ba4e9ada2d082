/*
 * Shows the Wi-Fi details of one device. initBinding takes the device from the launching intent,
 * and initViewModel asks IotDeviceEventHelper for a device-list refresh and observes the list held
 * by DeviceListViewModel. On each emission the observer finds the entry whose id matches that
 * device and writes its identifier values into the text views. initTitle sets the toolbar title
 * with a back arrow, and loadData only marks the page as loaded.
 */
package com.ralsadex.bmiot.views.setting;

import androidx.lifecycle.Observer;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.ActivityNetInfoBinding;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.util.List;

/**
 * 网络信息
 */
@PageTitle("网络信息")
public class NetInfoActivity extends BaseDataBindingActivity<ActivityNetInfoBinding> {

    /**
     * Scoped to the activity; its device list drives every update of the screen.
     */
    private DeviceListViewModel deviceListViewModel;

    /**
     * Used only for its device id; the values shown come from the matching entry in the observed
     * list, not from this copy.
     */
    private Device curDevice;

    @Override
    protected void initBinding() {
        // If the extra is absent this stays null, and the id comparison in the observer then
        // throws, which its catch logs.
        curDevice = (Device) getIntent().getParcelableExtra("curDevice");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_info;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_net_info))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    NetInfoActivity.this.onBackPressed();
                })
                .build();
        // The title reaches the toolbar through the base class's toolbarViewModel live data rather
        // than being set on a view here.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(NetInfoActivity.this);

        IotDeviceEventHelper.refreshDeviceList();

        // LiveData delivers to this observer while the activity is at least started, so the views
        // are refilled each time the list changes.
        deviceListViewModel.getLiveDataDeviceList().observe(this, new Observer<List<Device>>() {
            @Override
            public void onChanged(List<Device> devices) {
                try {
                    // Stops at the first device with a matching id; a list with no match leaves
                    // the views as they were.
                    for (Device device : devices)  {
                        if (device.getDeviceId().equals(curDevice.getDeviceId())) {
                            initData(device);
                            break;
                        }
                    }
                } catch (Exception e) {
                    TLog.d("NetInfoActivity", "发生了异常：" + e.getMessage());
                }
            }
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    /**
     * 填充数据
     * @param device 设备对象
     */
    private void initData(Device device) {
        // A null device or a null identifier list leaves every view unchanged.
        if (device != null && device.getIdentifiers() != null) {
            for (Device.DeviceIdentifier identifier : device.getIdentifiers()) {
                switch (identifier.getIdentifier()) {
                    case "wifiMode": {
                        // Only the value "0" sets a label; any other mode leaves the previous text
                        // in place.
                        if ("0".equals(identifier.getValue())) {   // 远程连接
                            binding.tvCurrentModeValue.setText(R.string.iot_remote_connect_mode);
                        }
                        break;
                    }

                    case "wifiRSSI": {
                        binding.tvRssiValue.setText(identifier.getValue());
                        break;
                    }

                    case "wifiSSID": {
                        binding.tvWifiNameValue.setText(identifier.getValue());
                        break;
                    }

                    case "wifiMacAddr": {
                        binding.tvMacAddressValue.setText(identifier.getValue());
                        break;
                    }

                    case "wifiIP": {
                        binding.tvIpAddressValue.setText(identifier.getValue());
                        break;
                    }

                    case "wifiSignalStrength": {
                        // The raw value gets a percent sign, so "72" shows as "72%"; the
                        // packet-loss value below is shown the same way.
                        binding.tvWifiStrengthValue.setText(identifier.getValue() + "%");
                        break;
                    }

                    case "wifiDropPacketRate": {
                        binding.tvPackageLostValue.setText(identifier.getValue() + "%");
                        break;
                    }

                    default:
                        break;
                }
            }
        }
    }

}
