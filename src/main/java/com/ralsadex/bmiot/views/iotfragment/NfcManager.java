/*
 * Listens for NFC serial numbers published on the app-wide NfcInfoViewModel and hands each one to
 * an NfcHandleManager. That manager queries the device and navigates through NfcCallbackImpl. init
 * must run after construction. It ties the observer to the owner's lifecycle, so serial numbers
 * arrive only while the owner is active and stop once it is destroyed.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiot.nfc.NfcHandleManager;
import com.ralsadex.bmiot.nfc.NfcHandleViewModel;
import com.ralsadex.bmiot.nfc.NfcInfoViewModel;
import com.ralsadex.liblog.TLog;

public class NfcManager {
    private static final String TAG = "IotFragment -- NfcManager";
    private final LifecycleOwner owner;
    private final ViewModelProvider viewModelProvider;
    private NfcHandleManager nfcManager;  //用于通过SN查询NFC设备信息，和NFC操作页跳转使用
    private Context context;
    public NfcManager(@NonNull ViewModelProvider viewModelProvider, @NonNull LifecycleOwner owner) {
        this.viewModelProvider = viewModelProvider;
        this.owner = owner;
    }

    // 收到NFC SN后，交给NfcHandleManager处理
    private void handleNfcSn(NfcHandleViewModel nfcHandleViewModel, Context context, String sn) {
        TLog.d(TAG, "receive un deal data sn =" + sn);
        // The handler is created on the first serial number and then reused, so the view model and
        // context from that first call stay in use for later scans.
        if (nfcManager == null){
            nfcManager = new NfcHandleManager(nfcHandleViewModel, new NfcCallbackImpl(this, context));
        }
        nfcManager.queryDeviceBySn(sn);
    }

    public void init(@NonNull Context context) {
        this.context = context;
        // The handle view model is scoped to the given provider, while the NFC info view model
        // comes from the application provider so serial numbers published app-wide reach this
        // screen.
        NfcHandleViewModel nfcHandleViewModel = viewModelProvider.get(NfcHandleViewModel.class);
        nfcHandleViewModel.init(owner);
        NfcInfoViewModel nfcInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(NfcInfoViewModel.class);
        nfcInfoViewModel.getNfcSnLiveData().observe(owner, sn -> handleNfcSn(nfcHandleViewModel, context, sn));
    }
}
