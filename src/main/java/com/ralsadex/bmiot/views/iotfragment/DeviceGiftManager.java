/*
 * Shows a gift dialog in the IoT fragment whenever the gift view model publishes a gift. Call init
 * with a FragmentManager first, then initData to start observing. Each later onResume requests a
 * gift, and the answer arrives through the observer, which chooses which dialog to show. The
 * isRelease flag gates this: onResume does nothing until initData has run, and does nothing again
 * after release, which onDestroy calls.
 */
package com.ralsadex.bmiot.views.iotfragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmgift.dialog.GiftHolderDialog;
import com.ralsadex.bmgift.dialog.GiftImageDialog;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.viewmodel.DeviceGiftViewModel;
import com.ralsadex.liblog.TLog;

public class DeviceGiftManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- DeviceGiftManager";
    private boolean isRelease = true;
    private FragmentManager fragmentManager;
    private final DeviceGiftViewModel deviceGiftViewModel;
    private GiftHolderDialog giftHolderDialog;
    private GiftImageDialog giftImageDialog;
    private Observer<GiftImageBean> giftObserver;

    public DeviceGiftManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        this.deviceGiftViewModel = viewModelProvider.get(DeviceGiftViewModel.class);
        deviceGiftViewModel.init(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * This must run after init, because the observer shows its dialogs through fragmentManager.
     */
    public void initData() {
        isRelease = false;
        // observeForever ignores the lifecycle, so release removes this observer again.
        deviceGiftViewModel.getGiftLiveData().observeForever(giftObserver = (GiftImageBean deviceGiftBean) -> {
            TLog.d(TAG, "deviceGiftBean is " + deviceGiftBean);
            if (deviceGiftBean == null) {
                return;
            }
            // A gift with id "0" gets the holder dialog, built with a claim button and the gift's
            // url, and the method returns. If a holder dialog is already visible, the "0" gift
            // falls through to the image dialog instead.
            if ("0".equals(deviceGiftBean.getId())) {
                if (giftHolderDialog == null || !giftHolderDialog.isVisible()) {
                    giftHolderDialog = new GiftHolderDialog.GiftHolderBuilder().setTitleRes(R.drawable.text_secret)
                            .setSubTitle("你也可以在【我的-我的赠品】中查看")
                            .setButtonText("立即领取").setUrl(deviceGiftBean.getUrl()).build();
                    giftHolderDialog.show(fragmentManager, "IoTFragment");
                    return;
                }
            }
            // Any other gift, or a "0" gift while a holder dialog is up, gets the image dialog. No
            // second image dialog is shown while one is visible, so repeated emissions do not
            // stack copies.
            if (giftImageDialog == null || !giftImageDialog.isVisible()) {
                giftImageDialog = new GiftImageDialog.GiftImageBuilder(deviceGiftBean)
                        .setTitleRes(R.drawable.text_congratulate_success).build();
                giftImageDialog.show(fragmentManager, "IotFragment");
            }
        });
    }

    public void requestDeviceGift() {
        TLog.d(TAG, "requestDeviceGift");
        if (deviceGiftViewModel != null) {
            deviceGiftViewModel.requestDeviceGift();
        }
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        release();
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        // Because isRelease starts true, no gift is requested before initData has run or after
        // release.
        if (isRelease) {
            TLog.d(TAG, "giftManager is release");
            return;
        }
        requestDeviceGift();
    }

    public void release() {
        // Calling this twice is harmless.
        if (isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        isRelease = true;
        // Only the observer stored by the last initData is removed, so calls to initData and
        // release must alternate.
        deviceGiftViewModel.getGiftLiveData().removeObserver(giftObserver);
    }
}
