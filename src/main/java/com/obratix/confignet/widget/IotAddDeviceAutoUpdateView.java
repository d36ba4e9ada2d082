/*
 * A view around an auto-update checkbox, inflated from the layout returned by getLayoutID.
 * bindView finds the checkbox, hides the whole view and attaches a change listener. On each
 * change, the listener builds a map with autoUpgradeSwitch set to 1 or 0, but only when the change
 * came from a press. Every change, pressed or not, is reported to SensorsDataAutoTrackHelper as a
 * click.
 */
package com.obratix.confignet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.obratix.R;
import com.obratix.base.BaseView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class IotAddDeviceAutoUpdateView extends BaseView {
    private CheckBox checkBox;

    public IotAddDeviceAutoUpdateView(Context context) {
        super(context);
    }

    public IotAddDeviceAutoUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IotAddDeviceAutoUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        getAutoUpdateStatus();

    }


    /**
     * 获取当前的开启状态
     */
    private void getAutoUpdateStatus(){

    }
    @Override
    public void bindView(View root) {
        checkBox = (CheckBox) findViewById(R.id.cb_auto_update);
        // The view starts as GONE; nothing in this class makes it visible again.
        setVisibility(GONE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates a user tap from setChecked calls made in code, so only taps
                // build the map.
                if (buttonView.isPressed()) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("autoUpgradeSwitch", isChecked ? 1 : 0);
                }
                // Runs for every checked change, including programmatic ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.iot_view_add_device_auto_update_layout;
    }

}
