/*
 * Sets up the on/off switch on a small device card from a device's module list. The switch starts
 * hidden. The first module with style 0, on a device whose type is not "G3", decides everything,
 * and processing then stops. It reads that module's identifier value, shows the switch, and sets
 * its status. If the value matches one of the module's attributes, it also records the open state
 * in DeviceListMultiAdapter.mOpenState under the card position.
 */
package com.ralsadex.bmiot.adapter.presenter;

import android.content.Context;
import android.view.View;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter;
import com.ralsadex.bmiot.databinding.IotItemDeviceCardSmallBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class DeviceSmallCardModulePresenter {
    private static final String TAG = "DeviceSmallCardModulePresenter";

    private Context context;

    public DeviceSmallCardModulePresenter(Context context) {
        this.context = context;
    }

    /**
     * 设备开关铵钮处理
     */
    public void updateDeviceSwitch(List<Device.DeviceModule> modules, IotItemDeviceCardSmallBinding iotItemDeviceCardSmallBinding, Device device, int position) {
        //TODO 模块为空是否要隐藏 iotSmallCardSwitch
        iotItemDeviceCardSmallBinding.iotSmallCardDeviceSwitch.setVisibility(View.GONE);
        if (modules == null || device == null){
            return;
        }

        for (int i = 0; i < modules.size(); i++)
        {
            Device.DeviceModule deviceModule1 =  modules.get(i);
            TLog.d(TAG, "module style is " + deviceModule1.getStyle());
            // Only the first matching module is used, because each path inside this branch
            // returns.
            if (deviceModule1.getStyle() == 0 && !"G3".equals(device.getDeviceType())){
                Device.DeviceIdentifier identifier = IotUtils.getIdentifier(modules.get(i).getIdentifier(), device.getIdentifiers());
                if (identifier == null){
                    return;
                }
                String identifyValue = identifier.getValue();
                TLog.d(TAG, "identifyValue = " + identifyValue);
                iotItemDeviceCardSmallBinding.iotSmallCardDeviceSwitch.setVisibility(View.VISIBLE);
                // An offline device always shows as closed with its control disabled, whatever its
                // identifier value is.
                if (IotCommonUtils.isDeviceOffline(device)){
                    // 1: closed
                    iotItemDeviceCardSmallBinding.iotSmallCardDeviceSwitch.updateStatus(1);
                    iotItemDeviceCardSmallBinding.acControl.setControlEnable(false);
                    return;
                }
                List<Device.DeviceAttribute> attributes = deviceModule1.getAttributes();
                if (attributes == null || attributes.isEmpty()){
                    return;
                }
                // Stops at the first attribute whose value equals the identifier value. For
                // example, identifier "1" with attributes ["0","1"] matches at j = 1, stores true
                // for this position, sets status 2 and enables the control. If nothing matches,
                // the switch stays visible with whatever status it had before.
                for (int j = 0; j < attributes.size(); j ++){
                    String attributeValue  = attributes.get(j).getValue();
                    TLog.d(TAG, "attributes.getValue()" + j + " = " + attributeValue);
                    if (identifyValue.equals(attributeValue)){
                        DeviceListMultiAdapter.mOpenState.put(position, identifyValue.equals("1"));
                        TLog.d(TAG, "identifyValue is" + identifyValue);
                        // 2: open, 1: closed
                        iotItemDeviceCardSmallBinding.iotSmallCardDeviceSwitch.updateStatus(identifyValue.equals("1") ? 2 : 1);
                        iotItemDeviceCardSmallBinding.acControl.setControlEnable(identifyValue.equals("1"));
                        break;
                    }
                }
                return;
            }
        }
    }

}
