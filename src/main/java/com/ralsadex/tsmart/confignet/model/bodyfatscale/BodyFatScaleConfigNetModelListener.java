/*
 * Callbacks for each outcome of the two setup steps: a weighing that succeeds, fails, is cancelled
 * or finds an already bound scale, and a bind that succeeds or fails.
 */
package com.ralsadex.tsmart.confignet.model.bodyfatscale;

import androidx.annotation.NonNull;

import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_object_model.beans.WeightBean;

public interface BodyFatScaleConfigNetModelListener {
    void weightSuccess(@NonNull WeightBean weightBean);

    void weightFail();

    void onWeightCancel();

    void deviceHasBind(String deviceId, @NonNull WeightBean weightBean);

    void bindBodyFatScaleSuccess(@NonNull CombineResult result);

    void bindBodyFatScaleFail();
}
