/*
 * Shows an OTA button whose label and enabled flag follow a numeric state: 1 check for a new
 * version, 2 checking, 3 upgrade all, 4 upgrading all. The busy states 2 and 4 disable the button.
 */
package com.ralsadex.bmiot.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class IotDeviceOtaBottomButton extends Button {
    /**
     * Starts at 0, which matches no case, so the label set in the layout shows until the first
     * setState.
     */
    private int state;

    public IotDeviceOtaBottomButton(Context context) {
        this(context, null);
    }

    public IotDeviceOtaBottomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotDeviceOtaBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCheckNewVersion() {
        return state == 1;
    }

    public boolean isUpgradeAll() {
        return state == 3;
    }

    public int getState() {
        return state;
    }

    public void setState(Integer state) {
        // A null or unchanged state is ignored; setState(2) twice updates once. An int outside 1
        // to 4 is stored but leaves the text and enabled flag as they were.
        if (state != null && state != this.state) {
            switch (state) {
                case 1:
                    setText("检测新版本");
                    setEnabled(true);
                    break;
                case 2:
                    setText("检测新版本...");
                    setEnabled(false);
                    break;
                case 3:
                    setText("全部升级");
                    setEnabled(true);
                    break;
                case 4:
                    setText("全部升级中...");
                    setEnabled(false);
                    break;
            }
            this.state = state;
        }
    }
}
