/*
 * Runs the weighing step. On start it begins a scale search through the SDK manager singleton with
 * the application context, and turns each SDK callback into a call on the listener it was built
 * with. A successful weighing is split in two by checking whether the scale's MAC already maps to
 * a bound device id. Cancelling the task stops the search.
 */
package com.ralsadex.tsmart.confignet.model.bodyfatscale;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.bmiot_object_model.bodyfatscale.BodyFatScaleCallback;
import com.ralsadex.bmiot_object_model.bodyfatscale.XRBodyFatScaleSDKManager;
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.model.task.BaseTask;

public class WeightTask extends BaseTask {
    private static final String TAG = "WeightTask";
    /**
     * Receives every weighing outcome; when it is null, each outcome is logged and dropped.
     */
    private BodyFatScaleConfigNetModelListener mListener;

    public WeightTask(BodyFatScaleConfigNetModelListener listener) {
        this.mListener = listener;
    }

    @Override
    protected String getTaskTag() {
        return TAG;
    }

    @Override
    public void onStart() {
        TLog.i(TAG, "WeightTask start");
        XRBodyFatScaleSDKManager.getInstance().startSearch(BaseApplication.getInstance(), new BodyFatScaleCallback() {
            @Override
            public void onWeightSuccess(@NonNull WeightBean weightBean) {
                TLog.i(TAG, "WeightTask onWeightSuccess");
                if (mListener == null) {
                    TLog.w(TAG, "WeightTask onWeightSuccess, mListener is null, return");
                    return;
                }
                // A non-empty id means the scale is already bound, so the listener gets
                // deviceHasBind with that id and the bean instead of weightSuccess. A null or
                // empty id counts as not bound.
                String deviceId = DeviceExpandInfoUtils.getHasBindDeviceId(weightBean.getMac());
                if (!TextUtils.isEmpty(deviceId)) {
                    Log.i(getTaskTag(), "WeightTask onWeightSuccess, device has bind");
                    mListener.deviceHasBind(deviceId, weightBean);
                } else {
                    mListener.weightSuccess(weightBean);
                }
            }

            @Override
            public void onWeightFail() {
                TLog.i(TAG, "WeightTask onWeightFail");
                if (mListener == null) {
                    TLog.w(TAG, "WeightTask onWeightFail, mListener is null, return");
                    return;
                }
                mListener.weightFail();
            }

            @Override
            public void onWeightCancel() {
                TLog.i(TAG, "WeightTask onWeightCancel");
                if (mListener == null) {
                    TLog.w(TAG, "WeightTask onWeightFail, mListener is null, return");
                    return;
                }
                mListener.onWeightCancel();
            }
        });
    }

    @Override
    public void onCancel() {
        // The base cancel handling runs first; then the search started in onStart is stopped with
        // the same application context.
        super.onCancel();
        XRBodyFatScaleSDKManager.getInstance().stopSearch(BaseApplication.getInstance());
    }
}
