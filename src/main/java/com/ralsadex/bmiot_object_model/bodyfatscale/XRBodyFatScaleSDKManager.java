/*
 * Runs one shared body-fat scale session on top of ListControlItem. startSearch stores the
 * caller's callback and application context, then registers a plain weight listener, a BLE search
 * listener and a new measure listener, and each result reaches that callback as a WeightBean.
 * Plain weight readings and completed measurements are also saved through IotInfoHelper.
 * Heart-rate readings reuse one bean whose status goes 0, 1 and 2 as weight, heart rate and
 * completion arrive. When a search stops it is restarted once, and the next stop reports
 * onWeightFail. stopSearch clears the callback, the shared bean and the retry count.
 */
package com.ralsadex.bmiot_object_model.bodyfatscale;

import static com.ralsadex.liblog.MultiLogKt.i;

import android.content.Context;

import com.inuker.bluetooth.library.search.SearchResult;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;

import qt.ListControlItem;
import pt.MeasureListener;

public class XRBodyFatScaleSDKManager {
    private static final String TAG = "XRBodyFatScaleSDKManager";
    private static final String KEY = "100100121";
    /**
     * Null until startSearch and again after stopSearch, so every delivery checks it first.
     */
    private BodyFatScaleCallback mCallback;
    private Context mContext;
    /**
     * One mutable bean for the heart-rate flow: each measure event updates and re-sends this same
     * instance, and stopSearch drops it so the next session starts fresh.
     */
    private WeightBean mHeartWeightBean;
    private int mRetryCount = 0;


    private XRBodyFatScaleSDKManager() {

    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class
     * initialization makes that thread-safe.
     */
    private static class SingleTonHolder {
        private static final XRBodyFatScaleSDKManager INSTANCE = new XRBodyFatScaleSDKManager();
    }

    private WeightBean getHeartWeightBean() {
        if (mHeartWeightBean == null) {
            mHeartWeightBean = new WeightBean();
        }
        mHeartWeightBean.setHeartRate(true);
        return mHeartWeightBean;
    }

    public static XRBodyFatScaleSDKManager getInstance() {
        return SingleTonHolder.INSTANCE;
    }

    /**
     * Builds a new bean for each plain reading, marked without heart rate, so beans already handed
     * to the callback are not changed.
     */
    private final ListControlItem.WeightListener mWeightListener = (mac, weight,originalData) -> {
        WeightBean bean = new WeightBean().setMac(mac).setWeight(weight).setOriginalData(originalData).setHeartRate(false);
        if (mCallback != null) {
            mCallback.onWeightSuccess(bean);
        }
        saveWeightBean(bean);
    };

    private void saveWeightBean(WeightBean bean) {
        IotInfoHelper.getInstance().saveBodyFatWeightBean(bean);
    }

    private final ListControlItem.BleListener mBleListener = new ListControlItem.BleListener() {
        @Override
        public void onDeviceFounded(SearchResult searchResult) {
            i(TAG, "onDeviceFounded = " + searchResult.rssi + " " + searchResult.getName() + " " + searchResult.getAddress());
        }

        @Override
        public void onSearchCanceled() {
            i(TAG, "onSearchCanceled");
        }

        @Override
        public void onSearchStarted() {
            i(TAG, "onSearchStarted");
        }

        @Override
        public void onSearchStopped() {
            i(TAG, "onSearchStopped");
            // Post-increment: the first stop sees 0, moves to 1 and restarts with the saved
            // context and callback; the next stop sees 1, fails the test, then the count is reset
            // to 0 and onWeightFail is sent.
            if (mRetryCount++ < 1) {
                startSearch(mContext, mCallback);
            } else {
                mRetryCount = 0;
                if (mCallback != null) {
                    mCallback.onWeightFail();
                }
            }
        }
    };

    public void startSearch(Context context, BodyFatScaleCallback callback) {
        i(TAG, "startSearch");
        if (context == null) {
            return;
        }
        mCallback = callback;
        // Keeps the application context, so the singleton and the retry path do not hold on to the
        // caller's context.
        mContext = context.getApplicationContext();
        ListControlItem.startSearch(mContext, mWeightListener, mBleListener);
        // Each start sets a new measure listener; it reads mCallback when an event fires, so after
        // stopSearch its events reach no callback.
        ListControlItem.setMeasureListener(new MeasureListener() {
            @Override
            public void onMeasureWeight(String mac, float weight) {
                i(TAG, "onMeasureWeight：" + weight);
                if (mCallback != null) {
                    mCallback.onWeightSuccess(getHeartWeightBean().setMac(mac).setWeight(weight).setStatus(0));
                }
            }

            @Override
            public void onMeasuringHeartRate(String mac, int heartRate) {
                // Drops repeats: if the shared bean already holds this rate (72 after 72) nothing
                // is sent, while 72 then 73 sends both.
                if (mHeartWeightBean != null && mHeartWeightBean.getHeartRate() == heartRate) {
                    return;
                }
                i(TAG, "onMeasuringHeartRate filter heart:" + heartRate);
                if (mCallback != null) {
                    mCallback.onWeightSuccess(getHeartWeightBean().setMac(mac).setHeartRate(heartRate).setStatus(1));
                }
            }

            @Override
            public void onMeasureCompleted(String mac,String originalData,float weight, int heartRate) {
                i(TAG, "onMeasureCompleted weight:" + weight + ",heartRate:" + heartRate);
                // Fills the shared bean with the final values and status 2, then saves it even
                // when no callback is set.
                WeightBean bean = getHeartWeightBean().setMac(mac).setHeartRate(heartRate).setWeight(weight).setOriginalData(originalData).setStatus(2);
                if (mCallback != null) {
                    mCallback.onWeightSuccess(bean);
                }
                saveWeightBean(bean);
            }
        });
    }

    public void stopSearch(Context context) {
        // A null context leaves the callback, bean and retry count untouched.
        if (context == null) {
            return;
        }
        i(TAG, "stopSearch");
        mCallback = null;
        mHeartWeightBean = null;
        mRetryCount = 0;
        ListControlItem.stopSearch(context);
    }
}
