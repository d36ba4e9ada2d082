/*
 * Watches an AppCompatActivity's lifecycle to stop device control while the device is being
 * upgraded. The constructor registers the observer and fetches the activity-scoped
 * DevControlRnViewModel. From ON_CREATE to ON_DESTROY it also listens for network changes and
 * device-list updates. Each ON_RESUME asks the OtaChecker about mDevice, then either shows a
 * blocking dialog and posts false to checkOfflineLivaData, or posts true. A reconnect while in
 * front also runs the UpdateChecker, and device-list updates keep mDevice pointing at the latest
 * matching Device object.
 */
package com.ralsadex.bmreact.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.DevControlRnViewModel;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.device2.DeviceListListener;
import io.reactivex.Observable;
import wifi2.WifiStatusMonitor;
import app.ota.OtaChecker;
import app.ota.UpdateChecker;
import app.util6.ValueUtils;

import java.util.List;

public class RnOtaManager implements LifecycleObserver {

    private static final String TAG = "RnOtaManager";

    private final LifecycleOwner mLifeCircleOwner;
    private Device mDevice;

    private final DevControlRnViewModel mRnViewModel;
    //是否处于前台
    private boolean isFront;

    /**
     * Registering here starts the lifecycle callbacks below. The view model is requested with the
     * activity as owner, so this is the same DevControlRnViewModel instance the activity gets from
     * a provider with that owner.
     */
    public RnOtaManager(AppCompatActivity context) {
        mLifeCircleOwner = context;
        context.getLifecycle().addObserver(this);
        mRnViewModel = new ViewModelProvider(context, ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())).get(DevControlRnViewModel.class);
    }

    private boolean checkActivity() {
        // True for every instance, because the constructor only accepts an AppCompatActivity. It
        // guards the casts in onResume and in the network listener.
        return mLifeCircleOwner != null && mLifeCircleOwner instanceof AppCompatActivity;
    }

    private void finishActivity() {
        if (mLifeCircleOwner instanceof Activity) {
            ((Activity) mLifeCircleOwner).finish();
        }
    }

    /**
     * Must be called before the first ON_RESUME that reaches the OTA check. mDevice is passed to
     * both checkers and dereferenced in the view-progress handler. The device-list listener later
     * replaces it with newer copies.
     */
    public void initDevice(Device device) {
        this.mDevice = device;
    }

    /**
     * Neither back press nor an outside touch dismisses this dialog, so the button is the only way
     * out, and its listener decides what happens next.
     */
    private void showOtaForbidDialog(SingleClickListener<CommonDialog> listener) {
        if (mLifeCircleOwner instanceof Activity) {
            Activity context = (Activity) mLifeCircleOwner;
            new CommonDialog.SingleOptionBuilder(context)
                    .setContent("设备升级中，暂不可控")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setButtonText(context.getString(R.string.comm_btn_comment_know))
                    .setListener(listener)
                    .build()
                    .show();
        }
    }

    private void showOtaForbidProgressDialog(DualClickListener<CommonDialog> listener) {
        if (mLifeCircleOwner instanceof Activity) {
            Activity context = (Activity) mLifeCircleOwner;
            new CommonDialog.HorizontalOptionBuilder(context)
                    .setContent("设备当前正在升级中，完成前暂时无法进行远程控制")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setLeftText("查看进度")
                    .setRightText("退出")
                    .setListener(listener)
                    .build()
                    .show();
        }
    }

    /**
     * The listeners registered here are removed in onDestroy using the same TAG and listener
     * objects, so registration and removal must stay paired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        //监听网络变化
        WifiStatusMonitor.getInstance().registerListener(netChangeListener);
        //监听设备列表变化
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, mEventListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        //取消监听网络变化
        WifiStatusMonitor.getInstance().unRegisterListener(netChangeListener);
        //取消监听设备列表变化
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.isFront = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.isFront = true;

        OtaChecker otaChecker = CommonApiProvider.getCommonApi2(AppContextHolder.getAppContext(), OtaChecker.class);
        // With no OtaChecker available, the method returns without posting to
        // checkOfflineLivaData, so observers get no value for this resume.
        if (otaChecker == null) {
            return;
        }
        if (isFront && checkActivity() && !((AppCompatActivity) mLifeCircleOwner).isFinishing()) {
            TLog.d(TAG, "request ota info");
            // 判断是否要升级
            otaChecker.checkOta(mDevice, mLifeCircleOwner, new OtaChecker.OtaStateListener() {
                @Override
                public void isOtaUnMaster() {
                    showOtaForbidDialog(dialog -> {
                        dialog.dismiss();
                        // 非主用户无法控制升级，关闭RN侧当前界面
                        finishActivity();
                    });
                    // false tells observers of checkOfflineLivaData that control is blocked by an
                    // upgrade. isNotOta and failed post true, so a failed check does not block the
                    // page.
                    mRnViewModel.checkOfflineLivaData.postValue(false);
                }

                @Override
                public void isOtaMaster() {
                    showOtaForbidProgressDialog(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                            dialog.dismiss();
                            // For example, screenFlag "1" (any case) with getSubCount() of 2 opens
                            // the multi-device upgrade route. screenFlag "1" with 0 sub-devices,
                            // or any other flag, opens the single-device OTA info route. Both
                            // routes pass the device id under "deviceId".
                            if ("1".equalsIgnoreCase(mDevice.getScreenFlag()) && mDevice.getSubCount() > 0) {
                                TclRouter.getInstance().build("/iot/ota_mcc_device_upgrade")
                                        .withString("deviceId", mDevice.getDeviceId())
                                        .navigation();
                            } else {
                                TclRouter.getInstance().build("/iot/otaInfo")
                                        .withString("deviceId", mDevice.getDeviceId())
                                        .navigation();
                            }
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            dialog.dismiss();
                            //关闭RN侧当前界面
                            finishActivity();
                        }
                    });
                    mRnViewModel.checkOfflineLivaData.postValue(false);
                }

                @Override
                public void isNotOta() {
                    mRnViewModel.checkOfflineLivaData.postValue(true);
                }

                @Override
                public void failed() {
                    mRnViewModel.checkOfflineLivaData.postValue(true);
                }

            });
        }
    }

    /**
     * 监听网络变化
     */
    private final WifiStatusMonitor.WifiStatusListener netChangeListener = new WifiStatusMonitor.WifiStatusListener() {
        @Override
        public void onNetChange(boolean isConnect) {
            TLog.d(TAG, "isConnect = " + isConnect + " ,isFront = " + isFront);
            // Disconnect events are ignored. Only a reconnect triggers a check, and only while the
            // activity is in front and not finishing.
            if (!isConnect) {
                return;
            }
            UpdateChecker checker = CommonApiProvider.getCommonApi2(AppContextHolder.getAppContext(), UpdateChecker.class);
            if (checker != null) {
                if (isFront && checkActivity()) {
                    AppCompatActivity activity = (AppCompatActivity) mLifeCircleOwner;
                    if (!activity.isFinishing()) {
                        TLog.d(TAG, "request ota info");
                        // Passes a callback that finishes this activity, for the checker to
                        // invoke.
                        checker.checkUpdate(mDevice, activity, mLifeCircleOwner, () -> activity.finish());
                    }
                }
            }
        }
    };

    private final DeviceListListener<Device> mEventListener = new DeviceListListener<Device>() {
        @SuppressLint("CheckResult")
        @Override
        public void deviceListUpdate(boolean success, @NonNull List<Device> devices) {
            // Skipped when the update failed or the list is empty, leaving mDevice unchanged.
            if (success && ValueUtils.isNonEmptyList(devices)) {
                // The filter runs on an io thread and the assignment on the main thread, where
                // onResume and the dialog handlers read mDevice. If several devices match, the
                // last one emitted wins, and with no match mDevice stays as it was. The returned
                // Disposable is not kept, hence the suppressed CheckResult warning.
                Observable.fromIterable(devices)
                        .filter(newDevice -> IotCommonUtils.findCurrentDevice(mDevice, newDevice))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(newDevice -> mDevice = newDevice);
            }
        }
    };

}
