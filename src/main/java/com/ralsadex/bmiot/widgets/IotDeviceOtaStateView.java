/*
 * Shows an OTA status for a device by making exactly one of four child views visible and hiding
 * the rest. initData builds the stateViews list that setSetSate walks, so it must run before the
 * first state change. Only the CHECK state spins the ivChecking image; every other state stops it.
 * setProgress forwards percentages to the loading view until 100, then switches to NEWEST.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotOtaDeviceStateBinding;

import java.util.ArrayList;
import java.util.List;

public class IotDeviceOtaStateView extends BaseWidget<IotOtaDeviceStateBinding> {
    private State state;
    private List<View> stateViews;

    public IotDeviceOtaStateView(@NonNull Context context) {
        super(context);
    }

    public IotDeviceOtaStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IotDeviceOtaStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * The early return keeps repeated CHECK calls from reloading and restarting the spin while an
     * animation is already attached.
     */
    private void startRotation() {
        if (mBinding.ivChecking.getAnimation() != null) {
            //动画已经设置了
            return;
        }

        final Animation statusViewAnim = AnimationUtils
                .loadAnimation(getContext(), R.anim.iot_anim_rotate);
        statusViewAnim.setInterpolator(new LinearInterpolator());
        mBinding.ivChecking.setAnimation(statusViewAnim);
    }

    private void stopRotation() {
        // clearAnimation leaves getAnimation() returning null, so the next startRotation loads a
        // fresh animation instead of returning early.
        mBinding.ivChecking.clearAnimation();
    }

    public void resetLoading() {
        mBinding.stateLoading.reset();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_ota_device_state_view;
    }

    public State getState() {
        return state;
    }

    @Override
    protected void initData() {
        // setSetSate hides every view in this list before showing one, so a new state view must be
        // added here or it stays visible across states.
        stateViews = new ArrayList<>();
        stateViews.add(mBinding.stateReady);
        stateViews.add(mBinding.stateCheck);
        stateViews.add(mBinding.stateLoading);
        stateViews.add(mBinding.stateNewest);
        mBinding.stateLoading.setMinProgress(-1);
    }

    public void setProgress(int percentage) {
        // Values below 100 only move the loading view; for example 42 sets it to 42, while 100 or
        // more switches to NEWEST instead.
        if (percentage < 100) {
            mBinding.stateLoading.setProgress(percentage);
        } else {
            setSetSate(State.NEWEST);
        }
    }

    public void setSetSate(State state) {
        // Hiding everything first guarantees that only the view chosen below is visible.
        for (View v : stateViews) {
            if (null != v) {
                v.setVisibility(GONE);
            }
        }

        // A null state throws NullPointerException here, because a switch on an enum unboxes its
        // argument.
        switch (state) {
            case READY:
                mBinding.stateReady.setVisibility(VISIBLE);
                stopRotation();
                break;

            case CHECK:
                mBinding.stateCheck.setVisibility(VISIBLE);
                startRotation();
                break;

            case LOADING:
                mBinding.stateLoading.setVisibility(VISIBLE);
                stopRotation();
                break;

            case NEWEST:
                mBinding.stateNewest.setVisibility(VISIBLE);
                mBinding.stateNewest.setText("最新版本");
                stopRotation();
                break;

            // OFFLINE reuses the stateNewest view and only changes its label, so both states share
            // that text view.
            case OFFLINE:
                mBinding.stateNewest.setVisibility(VISIBLE);
                mBinding.stateNewest.setText("离线");
                stopRotation();
                break;

            default:
                break;
        }
        // The state is stored only after the views are updated, and getState reads it from here.
        this.state = state;
    }

    public enum State {
        READY, CHECK, LOADING, NEWEST, OFFLINE
    }

}
