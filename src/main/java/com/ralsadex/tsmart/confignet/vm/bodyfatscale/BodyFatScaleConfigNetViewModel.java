/*
 * Drives body fat scale network configuration by passing screen events to a model and turning the
 * model's callbacks into view updates. The expected order is initRepository, registerVMListener,
 * then startConfigNet. Without a listener, startConfigNet returns without starting anything, and
 * each callback is dropped. After a bind succeeds it shows the success view, then refreshes the
 * device list. A one-shot device listener then opens the bind-success page or reports a refresh
 * failure. Weight results are cached in mWeightBean so the screen can read them later through
 * getWeightBean.
 */
package com.ralsadex.tsmart.confignet.vm.bodyfatscale;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.device2.DeviceListListener;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.model.BodyFatScaleConfigNetModel;
import com.ralsadex.tsmart.confignet.model.bodyfatscale.BodyFatScaleConfigNetModelListener;

import java.util.List;

import confignet2.ConfigNetReporter;

public class BodyFatScaleConfigNetViewModel extends BaseViewModel implements BodyFatScaleConfigNetModelListener {

    private static final String TAG = "BodyFatScaleConfigNetViewModel";
    /**
     * Created in initRepository with this object as its callback target, so release and start/stop
     * throw if they are called before that.
     */
    private BodyFatScaleConfigNetModel mBodyFatScaleConfigNetModel;
    private BodyFatScaleConfigNetListener mVMListener;
    /**
     * Set by weightSuccess or deviceHasBind, and only when a listener is registered, so it stays
     * null if no weight was received.
     */
    private WeightBean mWeightBean;

    public BodyFatScaleConfigNetViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mBodyFatScaleConfigNetModel = new BodyFatScaleConfigNetModel(lifecycleOwner, this);
    }

    public void release() {
        // Clearing the listener first makes any model callbacks that arrive later log a warning
        // and return instead of touching a closed screen.
        mVMListener = null;
        mBodyFatScaleConfigNetModel.release();
    }

    /***
     * 停止配网
     */
    public void stopConfigNet(Context context) {
        // 停止配网
        mBodyFatScaleConfigNetModel.stopConfigNet(context);
    }

    /***
     * 开始配网
     */
    public void startConfigNet(Context context, String mac, String connectPackageName) {
        TLog.i(TAG, "startConfigNet");
        if (mVMListener == null) {
            TLog.w(TAG, "startConfigNet, mVMListener is null, return");
            return;
        }
        // The start is reported and the searching view is shown before the model starts, so the UI
        // is in place before any model callback can arrive.
        reportStartConnect(context);
        // 显示正在搜索界面
        mVMListener.showSearchingView();
        mBodyFatScaleConfigNetModel.startConfigNet(mac, connectPackageName);
    }

    /**
     * Replaces any earlier listener. Passing null blocks later starts and mutes callbacks in the
     * same way release does.
     */
    public void registerVMListener(BodyFatScaleConfigNetListener vmListener) {
        TLog.i(TAG, "registerVMListener");
        mVMListener = vmListener;
    }

    public WeightBean getWeightBean() {
        return mWeightBean;
    }

    @Override
    public void bindBodyFatScaleSuccess(CombineResult combineResult) {
        TLog.i(TAG, "bindBodyFastScaleSuccess");
        // A null result ends the flow silently: no view is shown and the device list is not
        // refreshed.
        if (combineResult == null) {
            TLog.w(TAG, "combineResult is null, return");
            return;
        }
        if (mVMListener == null) {
            TLog.w(TAG, "bindBodyFastScaleSuccess, mVMListener is null, return");
            return;
        }
        // The bind-success view is shown at once, and the page switch waits for the device-list
        // refresh result in deviceListener.
        mVMListener.showBindSuccessView(combineResult.getDeviceId(), combineResult.getProductKey());
        // 刷新设备列表
        refreshDeviceList();
    }

    @Override
    public void bindBodyFatScaleFail() {
        TLog.i(TAG, "bindBodyFastScaleFail");
        if (mVMListener == null) {
            TLog.w(TAG, "bindBodyFastScaleFail, mVMListener is null, return");
            return;
        }
        mVMListener.showBindFailView();
    }

    @Override
    public void weightSuccess(WeightBean weightBean) {
        // weightBean must be non-null, because this log line reads from it before any check.
        TLog.i(TAG, "weightSuccess, weight = " + weightBean.getWeight() + " mac = " + weightBean.getMac());
        if (mVMListener == null) {
            TLog.w(TAG, "weightSuccess, mVMListener is null, return");
            return;
        }
        mWeightBean = weightBean;
        // 称重通知，显示称重成功界面
        mVMListener.showWeightSuccessView(weightBean.getWeight());
    }

    @Override
    public void weightFail() {
        TLog.i(TAG, "weightFail");
        if (mVMListener == null) {
            TLog.w(TAG, "weightFail, mVMListener is null, return");
            return;
        }
        // 称重失败，显示称重失败界面
        mVMListener.showWeightFailView();
    }

    @Override
    public void deviceHasBind(String mac, WeightBean weightBean) {
        TLog.i(TAG, "deviceHasBind");
        if (mVMListener == null) {
            TLog.w(TAG, "deviceHasBind, mVMListener is null, return");
            return;
        }
        // mac comes from the callback argument, not from weightBean, and is what the view
        // receives.
        mWeightBean = weightBean;
        mVMListener.showDeviceHasBindView(mac);
    }

    @Override
    public void onWeightCancel() {
        TLog.i(TAG, "onWeightCancel");
        if (mVMListener == null) {
            TLog.w(TAG, "onWeightCancel, mVMListener is null, return");
            return;
        }
        mVMListener.onWeightCancel();
    }

    /***
     * 刷新设备列表，并监听刷新结果
     */
    private void refreshDeviceList() {
        // The listener is registered before the refresh is requested so the refresh result is not
        // missed. It is keyed by TAG, which is how deviceListener removes it.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceListener);
        IotDeviceEventHelper.refreshDeviceList();
    }

    /**
     * 上报配网开始
     */
    private void reportStartConnect(Context context) {
        ConfigNetReporter.reportLocalConnectStart(context, "");
    }

    /**
     * Used for a single refresh. It unregisters on its first update, so a later bind success must
     * register it again through refreshDeviceList.
     */
    private final DeviceListListener<Device> deviceListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> list) {
            // Unregistered before the null check, so the listener is removed even when the screen
            // has already released the view model.
            IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
            if (mVMListener != null) {
                if (isSuccess) {
                    mVMListener.jumpBindSuccessPage();
                } else {
                    mVMListener.showRefreshDeviceFailView();
                }
            }
        }
    };

}
