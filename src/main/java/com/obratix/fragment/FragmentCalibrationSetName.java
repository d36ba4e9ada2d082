/*
 * Lets the user name one calibration position, identified by mRcIndex, and saves that name to the
 * server. The field starts as "Position N" and is limited to 20 characters. The Next button is
 * enabled only while the name is non-empty and does not match either of the other two positions'
 * cached names. On Next, the name is passed to the hosting activity and sent through updateRcInfo.
 * Only a successful response broadcasts a CalibrationNameEvent and advances the page. The pk,
 * deviceId and rcIndex values come from newInstance and are kept across recreation through the
 * saved instance state.
 */
package com.obratix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.obratix.R;
import com.obratix.activity.IotSoundBarCalibrationFinishActivity;
import com.obratix.repository.bean.IotObjData;
import com.obratix.repository.bean.IotSoundBarRcDataBean;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;

import api.CalibrationApi;

import app.device.CalibrationNameEvent;

import app.controller.EventBusHelper;
import app.controller.AudioFileHelper;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragmentCalibrationSetName extends BaseCalibrationIntroduceFragment {

    private TextView mTvLength;
    private EditText mEdtName;
    private TextView mTvRepeat;
    private TextView mTvLengthLimit;
    private Button mBtnNext;
    private int mRcIndex;

    private String mDeviceId;
    private String mPk;

    /**
     * Reads the typed name and builds the request body with the key "rc" followed by the index, so
     * index 2 produces "rc2", plus the device id. The name reaches the hosting activity before the
     * server answers, so the activity holds it even if the update then fails. The cast assumes the
     * host is IotSoundBarCalibrationFinishActivity; any other host throws ClassCastException here.
     */
    private void setCarlibrationInfo() {
        String name = mEdtName.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("rc" + mRcIndex, name);
        map.put("deviceId", mDeviceId);
        IotSoundBarCalibrationFinishActivity calibrationFinishActivity = (IotSoundBarCalibrationFinishActivity) getActivity();
        calibrationFinishActivity.setRcName(name);

        setCarlibrationInfo(map);

    }

    /**
     * Shows loading, then runs updateRcInfo and unwraps the response data. Results are delivered
     * on the main thread and are disposed at ON_DESTROY, so neither callback runs against a
     * destroyed fragment.
     */
    private void setCarlibrationInfo(HashMap<String, Object> map) {
        showLoading();
        TclIotApi.getService(CalibrationApi.class, null).updateRcInfo(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map(IotObjData::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<IotSoundBarRcDataBean>() {
                    @Override
                    public void onSuccess(IotSoundBarRcDataBean iotSoundBarRcDataBean) {
                        // Taken from the request map, so it matches the name that was sent.
                        String name = (String) map.get("rc" + mRcIndex);
                        // Posts the slot index together with the confirmed name, then advances the
                        // page; loading is hidden only after onNextPage returns.
                        EventBusHelper.INSTANCE.post(new CalibrationNameEvent(mRcIndex, name));
                        onNextPage();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure only the loading state is cleared; the page and its enabled
                        // Next button stay, so pressing Next again retries the whole request.
                        hideLoading();
                    }
                });
    }

    /**
     * Parses the cached position JSON and returns true only when the name equals one of the other
     * two slots. The slot's own stored name is skipped, so keeping an unchanged name is not
     * flagged. For example, with mRcIndex 1 and a stored rc2 of "Sofa", typing "Sofa" returns
     * true. A null or empty cache makes Gson return null, which gives false, and so does any index
     * outside 1 to 3.
     */
    private boolean checkRepeat(String name) {
        String string = AudioFileHelper.AudioFileLocations.INSTANCE.getRcDataJson();
        IotSoundBarRcDataBean dataBean = new Gson().fromJson(string, IotSoundBarRcDataBean.class);
        if (null == dataBean) {
            return false;
        }
        // An empty name is never reported as a repeat; the text watcher disables Next for that
        // case separately.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        switch (mRcIndex) {
            case 1:
                if (name.equals(dataBean.getRc2()) || name.equals(dataBean.getRc3())) {
                    return true;
                }
                break;
            case 2:
                if (name.equals(dataBean.getRc1()) || name.equals(dataBean.getRc3())) {
                    return true;
                }
                break;
            case 3:
                if (name.equals(dataBean.getRc2()) || name.equals(dataBean.getRc1())) {
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Values are set through setters rather than an arguments Bundle, so after recreation they
     * come back only through onSaveInstanceState.
     */
    public static FragmentCalibrationSetName newInstance(String pk, String deviceId, int rcIndex, int index) {
        FragmentCalibrationSetName fragment = new FragmentCalibrationSetName();
        fragment.setIndex(index);
        fragment.setValue(pk, deviceId, rcIndex);
        return fragment;
    }

    @Override
    public void initView(View view) {
        mEdtName = view.findViewById(R.id.edt_name);
        // The default text is set before the watcher is attached, so the counter and repeat state
        // below are computed by hand for that default.
        mEdtName.setText("Position " + mRcIndex);
        mTvLength = view.findViewById(R.id.tv_name_length);
        mTvRepeat = view.findViewById(R.id.tv_repeat_tips);
        mTvLengthLimit = view.findViewById(R.id.tv_length_limit_tips);
        mBtnNext = view.findViewById(R.id.btn_go_next);
        mTvLength.setText("(" + mEdtName.getText().length() + "/" + 20 + ")");
        // Each checkRepeat call parses the cached JSON again; the button and the tip check the
        // same default name.
        mBtnNext.setEnabled(!checkRepeat("Position " + mRcIndex));
        mTvRepeat.setVisibility(checkRepeat("Position " + mRcIndex) ? View.VISIBLE : View.GONE);
        mBtnNext.setOnClickListener(v -> {

            setCarlibrationInfo();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The filter limit matches the 20 in the counter, so in the watcher a length of 20 or more
        // always means exactly 20.
        mEdtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                mTvLength.setText("(" + length + "/" + 20 + ")");
                // Moves the cursor to the end after every change.
                mEdtName.setSelection(length);
                if (length >= 20) {
                    mTvLengthLimit.setVisibility(View.VISIBLE);
                } else {
                    mTvLengthLimit.setVisibility(View.GONE);
                }
                // An empty name disables Next and returns early, leaving the repeat tip in
                // whatever state it was last set to.
                if (length == 0) {
                    mBtnNext.setEnabled(false);
                    return;
                }
                if (checkRepeat(s.toString())) {
                mTvRepeat.setVisibility(View.VISIBLE);
                    mBtnNext.setEnabled(false);
                } else {
                    mTvRepeat.setVisibility(View.GONE);
                    mBtnNext.setEnabled(true);
                }
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_calibration_setting_set_name;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Values are restored only when the fragment is recreated; a fresh instance keeps those set by
     * setValue.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPk = savedInstanceState.getString("pk");
            mDeviceId = savedInstanceState.getString("deviceId");
            mRcIndex = savedInstanceState.getInt("rcIndex");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pk", mPk);
        outState.putString("deviceId", mDeviceId);
        outState.putInt("rcIndex", mRcIndex);
    }

    public void setValue(String pk, String deviceId, int rcIndex) {
        this.mPk = pk;
        this.mDeviceId = deviceId;
        this.mRcIndex = rcIndex;
    }
}
