/*
 * Receives scale outcomes: a weight bean on success, or failure or cancellation.
 */
package com.ralsadex.bmiot_object_model.bodyfatscale;

import com.ralsadex.bmiot_object_model.beans.WeightBean;

public interface BodyFatScaleCallback {

    public void onWeightSuccess(WeightBean weightBean);

    public void onWeightFail();

    public void onWeightCancel();
}
