/*
 * Builds the welcome page of a calibration flow: it shows a product image, a welcome line naming
 * the device model and a "try next time" link that closes the host activity. newInstance passes
 * the product key and device type both as fields and as arguments, and onAttach reloads them from
 * the arguments. initView then picks the image and a fixed model name from the product key,
 * keeping the passed device type only when the key matches none of the checks.
 */
package com.obratix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obratix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils;

public class FragmentCalibrationWelcome extends BaseCalibrationIntroduceFragment {

    // ui begin
    private ImageView mIvIcon;
    private TextView mTvNextTime;
    // ui end
    private String mProductKey;
    /**
     * Starts as the caller's device type; initView replaces it with a fixed model name whenever
     * the product key matches a known model.
     */
    private String mDeviceType;
    private TextView mTvAcousticLab;

    /**
     * Public no-argument constructor, which the framework uses to re-create the fragment; state
     * then comes only from the arguments Bundle.
     */
    public FragmentCalibrationWelcome() {
    }

    public static FragmentCalibrationWelcome newInstance(int index, String productKey, String deviceType) {
        FragmentCalibrationWelcome fragment = new FragmentCalibrationWelcome();
        fragment.setProductKey(productKey);
        fragment.setDeviceType(deviceType);
        fragment.setIndex(index);
        // A freshly built fragment has no arguments yet, so a new Bundle is normally created here.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString("product_key", productKey);
        args.putString("device_type", deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    private void setProductKey(String productKey) {
        mProductKey = productKey;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_welcome;
    }

    @Override
    public void initView(View rootView) {
        mIvIcon = rootView.findViewById(R.id.iv_icon);
        mTvNextTime = rootView.findViewById(R.id.tv_try_next_time);
        mTvAcousticLab = rootView.findViewById(R.id.tv_acoustic_lab);

        // Finishing is skipped once the fragment is detached, since getActivity() then returns
        // null; the click is reported to the analytics helper either way.
        mTvNextTime.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tvWelcome = rootView.findViewById(R.id.tv_welcome);
        // Default image, kept when the product key is empty or matches none of the checks below.
        mIvIcon.setImageResource(R.mipmap.ic_soundbar_big_icon);

        // The checks run in order, and the first match sets both the image and the model name.
        if (!TextUtils.isEmpty(mProductKey)) {
            if (SoundbarCommonUtils.isSBarX937U(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_rc_soundbar_big_icon);
                mDeviceType = "Soundbar X937U";
            } else if (SoundbarCommonUtils.isSBarS45H(mProductKey)) {
                mDeviceType = "Soundbar S45H";
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_s_big_icon);
            } else if (SoundbarCommonUtils.isSBarS55H(mProductKey)) {
                mDeviceType = "Soundbar S55H";
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_s_big_icon);
            } else if (SoundbarCommonUtils.isSBarQ85H(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_q_big_icon);
                mDeviceType = "Soundbar Q85H";
            } else if (SoundbarCommonUtils.isSBarQ75H(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_q_big_icon);
                mDeviceType = "Soundbar Q75H";
            } else if (SoundbarCommonUtils.isSBarQ65H(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_q65k);
                mDeviceType = "TCL Q6 Series";
            } else if (SoundbarCommonUtils.isSBarQ85Pro(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_q_big_icon);
                mDeviceType = "Soundbar Q85H Pro";
            } else if (SoundbarCommonUtils.isSBarA65K(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_a65k_big_icon);
                mDeviceType = "Soundbar A65K";
            } else if (SoundbarCommonUtils.isSBarS65K(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_sk_big_icon);
                mDeviceType = "Soundbar S65K";
            } else if (SoundbarCommonUtils.isSBarS60K(mProductKey)) {
                mIvIcon.setImageResource(R.mipmap.ic_soundbar_sk_big_icon);
                mDeviceType = "Soundbar S60K";
            }
        }

        // The "XXX" placeholder in the string gets the model name; String.replace needs a non-null
        // replacement, so mDeviceType must come from a matched key or from the passed device type.
        tvWelcome.setText(getString(R.string.soundbar_welcome).replace("XXX", mDeviceType));
        // findViewById returns null when the layout has no such view, so the label is optional.
        if (mTvAcousticLab != null) {
            // Shown only for the A65K product key, hidden for every other key.
            mTvAcousticLab.setVisibility(SoundbarCommonUtils.isSBarA65K(mProductKey) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the fragment's view is created, so these values are in place when
        // the layout is set up; they replace the fields set in newInstance.
        if (getArguments() != null) {
            mProductKey = getArguments().getString("product_key");
            mDeviceType = getArguments().getString("device_type");
        }
    }
}
