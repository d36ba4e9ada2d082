/*
 * Turns NfcHandleManager callbacks into navigation. A page string opens through the H5/RN
 * launcher, and a reset request opens the reset-configuration route carrying the manual network
 * data.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.content.Context;

import com.ralsadex.bmiot.nfc.NfcHandleManager;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.librouter.TclRouter;

/**
 * NFC回调,用于NFC相关的页面跳转
 */
class NfcCallbackImpl implements NfcHandleManager.NfcHandleListener {
    
    final NfcManager outer;
    final Context context;

    NfcCallbackImpl(NfcManager mNfcManager, Context context) {
        this.outer = mNfcManager;
        this.context = context;
    }

    @Override
    public void onOpenPage(String page) {
        RnPathUtils.go2H5AndRnActivity(page, context);
    }

    @Override
    public void onResetDevice(ManualNetwork manualNetwork) {
        // The gateway id is sent as null, and the entry label records the device home page as
        // where the flow started.
        TclRouter.getInstance()
                .build("/config/reset_dev")
                .withParcelable("manual_net", manualNetwork)
                .withString("gateway_id", null)
                .withString("key_entry", "设备首页")
                .navigation(this.context);
    }
}
