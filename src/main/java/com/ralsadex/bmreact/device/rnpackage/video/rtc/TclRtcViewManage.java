/*
 * Registers the RTC video view with React Native as "IOTRtcVideoView", letting BaseRtcViewManage
 * create a new TclRtcVideoView for each instance.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmreact.device.rnpackage.video.base.BaseRtcViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.base.BaseVideoView;

public class TclRtcViewManage extends BaseRtcViewManage {

    @NonNull
    @Override
    public String getName() {
        // JavaScript components refer to this name, which differs from the class name.
        return "IOTRtcVideoView";
    }

    @Override
    protected BaseVideoView getBaseVideoView(Context context) {
        return new TclRtcVideoView(context);
    }
}
