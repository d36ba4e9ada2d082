/*
 * Handles IoT home tasks that belong to no single card: log-task and config requests, coupon
 * entrance data, and a click report when the user leaves the device tab. The constructor registers
 * this object on the given owner's lifecycle, but it stays inactive until initData clears
 * isRelease and registers the tab observer. After that, onResume and pullToRefresh with reload
 * refresh the coupon data. release, called from onDestroy, removes the forever-observer and resets
 * the permission manager.
 */
package com.ralsadex.bmiot.views.iotfragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmcomm.viewmodel.HomeActivityViewModel;
import com.ralsadex.bmcomm.viewmodel.NewAccountViewModel;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmpermission.PermissionManager;
import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.manager.TLogManager;

import app.iot.api.RefreshListener;

import app.iot.report.IotReport;

/**
 * 用于管理其他一些slave data
 */
public class OtherManager implements IotFragmentLifecycle, RefreshListener {

    private static final String TAG = "IotFragment -- OtherManager";

    private Fragment fragment;
    private int mCurrentTabPosition;
    /**
     * Starts true so that onResume and release do nothing before initData has run.
     */
    private boolean isRelease = true;
    private final NewAccountViewModel newAccountViewModel;
    private final DeviceShareViewModel deviceShareViewModel;

    private final HomeActivityViewModel mHomeActivityViewModel;

    /**
     * mCurrentTabPosition starts at 0, and a report is sent only when leaving position 2. For
     * example, moving from 2 to 0 reports the tab name for 0, while moving from 0 to 2 only
     * records the new position.
     */
    private final Observer<Integer> mTabPositionObserver = o -> {
        TLog.d(TAG, "o == " + o);
        if (mCurrentTabPosition == 2 && o != 2) {
            //上个界面为 设备页并且 当前操作点击了其他tab 视为点击离开设备tabBar 上报埋点
            IotReport.reportElementClickWithTitle("tab", IotReport.getTabName(o));
        }
        mCurrentTabPosition = o;
    };

    /**
     * Takes its view models from the given provider and registers this object as an observer of
     * the owner's lifecycle.
     */
    public OtherManager(ViewModelProvider defaultViewModelProvider, LifecycleOwner defaultOwner) {
        deviceShareViewModel = defaultViewModelProvider.get(DeviceShareViewModel.class);
        deviceShareViewModel.init(defaultOwner);
        newAccountViewModel = defaultViewModelProvider.get(NewAccountViewModel.class);
        mHomeActivityViewModel = defaultViewModelProvider.get(HomeActivityViewModel.class);
        defaultOwner.getLifecycle().addObserver(this);
    }

    private void initRegister() {
        // observeForever is tied to no lifecycle, so the observer keeps firing until release
        // removes it.
        mHomeActivityViewModel.getHomeTabPosition().observeForever(mTabPositionObserver);
    }

    private void loadData() {
        TLog.d(TAG, "initData");
        // Requests the log task for the app using the current user id and access token.
        TLogManager.getInstance().getLogTask("APP", IotCommonUtils.getUserId(), IotUtils.getAccessToken());
        deviceShareViewModel.getQQMusicAndBleRssiThresholdConfig();
    }

    public void couponEntranceData() {
        if (newAccountViewModel != null) {
            newAccountViewModel.couponEntranceData();
        }
    }

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void initData() {
        // isRelease is cleared first, so onResume and release act from now on.
        isRelease = false;
        initRegister();
        loadData();
    }


    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        if (isRelease) {
            TLog.w(TAG, "otherManager is release");
            return;
        }
        couponEntranceData();
    }

    @Override
    public void pullToRefresh(boolean reload) {
        TLog.d(TAG, "pullToRefresh");
        // When reload is false, a pull-to-refresh does nothing here.
        if (reload) {
            couponEntranceData();
        }
    }

    /**
     * Does nothing before initData; otherwise it resets the permission manager and unregisters the
     * forever tab observer.
     */
    public void release() {
        if(isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        PermissionManager.getInstance().reset();
        mHomeActivityViewModel.getHomeTabPosition().removeObserver(mTabPositionObserver);
    }
}
