package com.obratix.fragment;

import android.view.View;

import com.obratix.R;

/**
 * Step overview of calibration: the two stages that follow. The next button is wired by BaseCalibrationIntroduceFragment.
 */
public class FragmentCalibrationStepIntroduce extends BaseCalibrationIntroduceFragment {

    public FragmentCalibrationStepIntroduce() {
    }

    public static FragmentCalibrationStepIntroduce newInstance(int index) {
        FragmentCalibrationStepIntroduce fragment = new FragmentCalibrationStepIntroduce();
        fragment.setIndex(index);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_step_introduce;
    }

    @Override
    public void initView(View rootView) {
    }
}
