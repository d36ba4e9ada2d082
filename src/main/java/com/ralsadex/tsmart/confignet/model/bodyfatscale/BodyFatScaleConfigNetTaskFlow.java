/*
 * Chains the weighing and binding steps of body-fat-scale setup, and is the listener that
 * WeightTask reports to. Starting the flow starts the first queued task. A successful weighing
 * stores the weight bean in the shared BodyFatScaleData, forwards it to the data's listener and
 * starts the bind task, which reads that bean. Failure, cancel and already-bound outcomes call
 * cancel() and then forward to the data's listener. Each forward is skipped when the data or its
 * listener is null.
 */
package com.ralsadex.tsmart.confignet.model.bodyfatscale;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.tsmart.confignet.model.task.BaseTaskFlow;

public class BodyFatScaleConfigNetTaskFlow extends BaseTaskFlow implements BodyFatScaleConfigNetModelListener {
    private static final String TAG = "BodyFatScaleConfigNetTaskFlow";
    private BodyFatScaleData mData;

    public BodyFatScaleConfigNetTaskFlow(BodyFatScaleData data) {
        this.mData = data;
        initTasks(data);
    }

    /**
     * Queue order is run order: the weighing task, built with this flow as its listener, must come
     * before the bind task that needs the weighed MAC.
     */
    private void initTasks(BodyFatScaleData data) {
        mTaskQuest.offer(new WeightTask(this));
        mTaskQuest.offer(new BindBodyFatScaleTask(data));
    }

    @Override
    public void weightSuccess(@NonNull WeightBean weightBean) {
        // If the data or its listener is missing, the bean is not stored and the bind step never
        // starts.
        if (mData == null) {
            Log.i(getTaskTag(), "weightSuccess , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.i(getTaskTag(), "weightSuccess, listener is null.");
            return;
        }
        // The bean is stored before startNextTask because the bind task calls
        // getWeightBean().getMac() as soon as it starts.
        mData.setWeightBean(weightBean);
        mData.getListener().weightSuccess(weightBean);
        startNextTask();
    }

    @Override
    public void weightFail() {
        // cancel() runs before the null checks, so the flow is cancelled even when no listener is
        // told.
        cancel();
        if (mData == null) {
            Log.i(getTaskTag(), "weightFail , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.i(getTaskTag(), "weightFail, listener is null.");
            return;
        }
        mData.getListener().weightFail();
    }

    @Override
    public void onWeightCancel() {
        cancel();
        if (mData == null) {
            Log.i(getTaskTag(), "onWeightCancel , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.i(getTaskTag(), "onWeightCancel, listener is null.");
            return;
        }
        mData.getListener().onWeightCancel();
    }

    @Override
    public void deviceHasBind(String deviceId, WeightBean weightBean) {
        Log.i(getTaskTag(), "deviceHasBind");
        cancel();
        if (mData == null) {
            Log.w(getTaskTag(), "deviceHasBind , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.w(getTaskTag(), "deviceHasBind, listener is null.");
            return;
        }
        mData.getListener().deviceHasBind(deviceId, weightBean);
    }

    @Override
    public void bindBodyFatScaleSuccess(@NonNull CombineResult result) {
        // Unlike the failure callbacks, success does not call cancel() and only forwards the
        // result.
        if (mData == null) {
            Log.i(getTaskTag(), "bindBodyFatScaleSuccess , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.i(getTaskTag(), "bindBodyFatScaleSuccess, listener is null.");
            return;
        }
        mData.getListener().bindBodyFatScaleSuccess(result);
    }

    @Override
    public void bindBodyFatScaleFail() {
        cancel();
        if (mData == null) {
            Log.i(getTaskTag(), "bindBodyFatScaleFail , mData is null.");
            return;
        }
        if (mData.getListener() == null) {
            Log.i(getTaskTag(), "bindBodyFatScaleFail, listener is null.");
            return;
        }
        mData.getListener().bindBodyFatScaleFail();
    }

    @Override
    protected String getTaskTag() {
        return TAG;
    }

    @Override
    public void onStart() {
        startNextTask();
    }

    /**
     * This takes effect only if called before the bind task starts, since that task reads the type
     * when it begins; it is ignored when the flow was built with null data.
     */
    public void setDeviceType(String deviceType) {
        if (mData != null) {
            mData.setDeviceType(deviceType);
        }
    }

    public void setCategory(String category) {
        if (mData != null) {
            mData.setCategory(category);
        }
    }
}
