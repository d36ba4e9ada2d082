/*
 * A calibration page that only supplies its own layout. newInstance stores the step index through
 * setIndex, and the base class drives the page from there.
 */
package com.obratix.fragment;

import android.view.View;

import com.obratix.R;

/**
 * Quiet-room tips step of calibration. The next button is wired by BaseCalibrationIntroduceFragment.
 */
public class FragmentCalibrationQuietTips extends BaseCalibrationIntroduceFragment {

    public FragmentCalibrationQuietTips() {
    }

    /**
     * Use this factory rather than the bare constructor, so that the index is set before the
     * fragment is shown.
     */
    public static FragmentCalibrationQuietTips newInstance(int index) {
        FragmentCalibrationQuietTips fragment = new FragmentCalibrationQuietTips();
        fragment.setIndex(index);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_quiet_tips;
    }

    /**
     * Left empty because this page binds no views of its own.
     */
    @Override
    public void initView(View rootView) {
    }
}
