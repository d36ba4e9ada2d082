/*
 * Runs the bind step of body-fat-scale setup. On start it reports a local bind start keyed by the
 * scale's MAC, then asks the repository held in the shared BodyFatScaleData to combine the device.
 * It hands the outcome to that data's listener and reports the result. It reads the weight bean,
 * device type, category, repository and listener from the shared data, so the weight bean must be
 * stored there before onStart runs or getMac() has nothing to read.
 */
package com.ralsadex.tsmart.confignet.model.bodyfatscale;

import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.model.task.BaseTask;

import confignet2.ConfigNetReporter;

public class BindBodyFatScaleTask extends BaseTask {
    private static final String TAG = "BindBodyFatScaleTask";
    private BodyFatScaleData mData;

    public BindBodyFatScaleTask(BodyFatScaleData data) {
        mData = data;
    }

    /**
     * Only success, errorMsg and deviceId are passed on; the reporter's second argument is always
     * null.
     */
    private void reportAddDeviceResult(boolean success, String deviceId, String errorMsg) {
        ConfigNetReporter.reportLocalBindResult(success, null, errorMsg,deviceId);
    }

    /**
     * 上报开始添加
     */
    private void reportLocalAddDeviceStart(String baseId) {
        ConfigNetReporter.reportLocalBindStart(baseId);
    }

    @Override
    protected String getTaskTag() {
        return TAG;
    }

    @Override
    public void onStart() {
        TLog.i(TAG, "bindBodyFatScale, start");
        // The start is reported before the request is sent, so a start record exists even when the
        // request later fails.
        reportLocalAddDeviceStart(mData.getWeightBean().getMac());
        mData.getRepository().combineBodyFatScale(mData.getWeightBean().getMac(),
                mData.getDeviceType(), mData.getCategory(), new CallBack<CombineResult>() {
                    @Override
                    public void onSuccess(CombineResult data) {
                        TLog.i(TAG, "bindBodyFatScale, onSuccess");
                        // With no listener the result is dropped: no listener call is made and no
                        // result is reported.
                        if (mData.getListener() == null) {
                            TLog.i(TAG, "bindBodyFatScale onSuccess, getListener is null");
                            return;
                        }
                        if (data == null) {
                            TLog.e(TAG, "result is null");
                            return;
                        }
                        // The listener is told before the success report, and only for a non-null
                        // result, whose device id is then reported.
                        mData.getListener().bindBodyFatScaleSuccess(data);
                        reportAddDeviceResult(true, data.getDeviceId(), null);
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        TLog.i(TAG, "bindBodyFatScale, onFail code = " + errCode + " msg = "
                                + message);
                        if (mData.getListener() == null) {
                            TLog.i(TAG, "bindBodyFatScale onFail, getListener is null");
                            return;
                        }
                        mData.getListener().bindBodyFatScaleFail();
                        // The failure report carries the repository's message, for example "500
                        // busy" for a server failure; there is no device id yet.
                        reportAddDeviceResult(false, null, message);
                    }
                });
    }
}
