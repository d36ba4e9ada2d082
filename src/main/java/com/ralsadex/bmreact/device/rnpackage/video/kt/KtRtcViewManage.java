/*
 * Concrete RTC view manager registered with React Native as IOTLockLiveVideoView. It builds a
 * KtRtcVideoView for each instance and, through the initData hook, hands the application context
 * to the shared KtVideoHelper before every view is created.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmreact.device.rnpackage.video.base.BaseRtcViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.base.BaseVideoView;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.KtRtcVideoView;

import app.ktvideo.KtVideoHelper;

public class KtRtcViewManage extends BaseRtcViewManage {

    @NonNull
    @Override
    public String getName() {
        return "IOTLockLiveVideoView";
    }

    @Override
    protected BaseVideoView getBaseVideoView(Context context) {
        return new KtRtcVideoView(context);
    }

    @Override
    protected void initData() {
        KtVideoHelper.INSTANCE.initContext(BaseApplication.getInstance());
    }
}
