/*
 * Result page that moves its tip text to a vertical position supplied through newInstance.
 */
package com.obratix.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obratix.R;

public class FragmentCalibrationMicSuccess extends BaseCalibrationIntroduceFragment {

    private TextView mTvSuccessTip;
    /**
     * Passed unchanged to setY, which takes a position in pixels relative to the parent.
     */
    private int mTipY;


    public static FragmentCalibrationMicSuccess newInstance(int index, int tipHeightInScreenPercent) {
        FragmentCalibrationMicSuccess instance = new FragmentCalibrationMicSuccess();
        instance.setIndex(index);
        instance.setTipY(tipHeightInScreenPercent);
        return instance;
    }

    @Override
    public void initView(View view) {
        mTvSuccessTip = view.findViewById(R.id.tv_success_tip);

        // Posted so that it runs after layout. setY is computed from the view's laid-out top,
        // which is not yet known during initView.
        mTvSuccessTip.post(new Runnable() {
            @Override
            public void run() {
                mTvSuccessTip.setY(mTipY);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_mic_success;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public void setTipY(int tipHeightInScreenPercent){
        this.mTipY = tipHeightInScreenPercent;
    }
}
