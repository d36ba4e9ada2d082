/*
 * Shows the final calibration page with the position name passed to newInstance and a tip made by
 * joining two string resources. The name is written to the saved state and read back in onCreate
 * only when that key exists, so a recreated page still shows it.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obratix.R;

public class FragmentCalibrationSuccess extends BaseCalibrationIntroduceFragment {

    private static final String KEY_RC_NAME = "rc_name";

    private TextView mTvName;
    private String mRcName;

    public static FragmentCalibrationSuccess newInstance(int index, String rcName) {
        FragmentCalibrationSuccess fragment = new FragmentCalibrationSuccess();
        fragment.setIndex(index);
        fragment.setRcName(rcName);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mTvName = view.findViewById(R.id.tv_name);
        // A null name simply leaves the TextView empty.
        mTvName.setText(mRcName);
        TextView tvTip=view.findViewById(R.id.tv_tip);
        tvTip.setText(getString(R.string.soundbar_ai_sonic_created)+getString(R.string.soundbar_start_best_sound_effect));
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_set_success;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check means a state bundle without the name leaves mRcName unchanged.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_RC_NAME)) {
            mRcName = savedInstanceState.getString(KEY_RC_NAME);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_RC_NAME, mRcName);
    }

    public void setRcName(String rcName) {
        this.mRcName = rcName;
    }
}
