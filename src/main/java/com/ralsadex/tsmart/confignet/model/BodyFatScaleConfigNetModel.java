/*
 * Runs body fat scale network configuration through a task flow. The constructor creates a
 * ConfigNetRepository bound to the lifecycle owner and keeps the listener. startConfigNet packs
 * both into a new BodyFatScaleData and starts a new BodyFatScaleConfigNetTaskFlow with it.
 * stopConfigNet cancels that flow, so it must come after startConfigNet, because mTaskFlow is null
 * until then.
 */
package com.ralsadex.tsmart.confignet.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.tsmart.confignet.model.bodyfatscale.BodyFatScaleConfigNetModelListener;
import com.ralsadex.tsmart.confignet.model.bodyfatscale.BodyFatScaleConfigNetTaskFlow;
import com.ralsadex.tsmart.confignet.model.bodyfatscale.BodyFatScaleData;
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository;

public class BodyFatScaleConfigNetModel {
    private ConfigNetRepository mConfigNetRepository;
    private BodyFatScaleConfigNetModelListener mListener;
    private BodyFatScaleConfigNetTaskFlow mTaskFlow;

    public BodyFatScaleConfigNetModel(LifecycleOwner lifecycleOwner, BodyFatScaleConfigNetModelListener listener) {
        this.mConfigNetRepository = new ConfigNetRepository(lifecycleOwner);
        this.mListener = listener;
    }

    public void release() {
    }

    public void startConfigNet(String address, String deviceType) {
        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        bodyFatScaleData.setListener(this.mListener);
        bodyFatScaleData.setRepository(this.mConfigNetRepository);
        // Each start replaces mTaskFlow without cancelling the earlier flow, so stopConfigNet
        // reaches only the latest one.
        this.mTaskFlow = new BodyFatScaleConfigNetTaskFlow(bodyFatScaleData);
        this.mTaskFlow.setDeviceType(address);
        this.mTaskFlow.setCategory(deviceType);
        this.mTaskFlow.onStart();
    }

    public void stopConfigNet(Context context) {
        this.mTaskFlow.cancel();
    }
}
