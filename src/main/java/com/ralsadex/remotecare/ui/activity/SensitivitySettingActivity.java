/*
 * Lets the user pick high or low alarm sensitivity for one device and sends the choice to it. The
 * starting value, device id and product key arrive as intent extras. The value is shown by making
 * one of two check icons visible, with 0 meaning high and 1 meaning low. A shared view model
 * subscribes to the device during setup and unsubscribes on destroy. Both its reported sensitivity
 * and the user's taps drive the same two icons.
 */
package com.ralsadex.remotecare.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.databinding.SensitivitySettingBanding;
import com.ralsadex.remotecare.viewmodel.RemoteGuardViewModel;

import page.PageTitle;

/**
 * 功能：报警灵敏度设置界面
 */
@PageTitle("敏感度设置页")
public class SensitivitySettingActivity extends CareTVBaseActivity<SensitivitySettingBanding> {
    /**
     * Target device for the subscription and the control messages, read from the intent.
     */
    private String deviceId;
    private String productKey;
    /**
     * Current choice is 0 for high and 1 for low. A missing extra defaults to 0, and any other
     * value leaves both icons hidden.
     */
    private int sensitivity;
    private RemoteGuardViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_sensitivity;
    }

    @Override
    protected void initBinding() {
        sensitivity = getIntent().getIntExtra("sensitivity", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        productKey = getIntent().getStringExtra("productKey");
        binding.setSensitivity(sensitivity);
        binding.setHandlers(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The back arrow closes the page through onBackPressed, then reports the click to the
        // analytics helper.
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.alarm_sensitivity)).setLeftDrawableId(R.drawable.title_back_black).setLeftListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(RemoteGuardViewModel.class);
        viewModel.init(this);
        // Uses the deviceId and productKey read in initBinding, so those must be set before this
        // runs; a missing extra gives null here.
        viewModel.initSubscribe(deviceId, productKey);
        // Values pushed through this live data reset the icons, so a later reported value
        // overrides an earlier tap.
        viewModel.getGuardSensitivity().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer sensitivity) {
                binding.ivHighSensitivity.setVisibility((sensitivity == 0) ? View.VISIBLE : View.INVISIBLE);
                binding.ivLowSensitivity.setVisibility((sensitivity == 1) ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    protected void loadData() {
        // Nothing is fetched here: the starting value comes from the intent, and updates come from
        // the subscription.
        showSuccess();
    }

    private void initViews() {
        binding.ivHighSensitivity.setVisibility(sensitivity == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivLowSensitivity.setVisibility(sensitivity == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unSubscribe();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.high_sensitivity_layout) {
            // Icons switch at once, before the device has answered the control message.
            sensitivity = 0;
            binding.ivHighSensitivity.setVisibility(View.VISIBLE);
            binding.ivLowSensitivity.setVisibility(View.INVISIBLE);
            sendControlMessage(sensitivity);
        } else if (view.getId() == R.id.low_sensitivity_layout) {
            sensitivity = 1;
            binding.ivHighSensitivity.setVisibility(View.INVISIBLE);
            binding.ivLowSensitivity.setVisibility(View.VISIBLE);
            sendControlMessage(sensitivity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wraps the value in a one-object JSON array, so sensitivity 1 gives [{"guardSensitivity":1}],
     * and sends it for deviceId.
     */
    private void sendControlMessage(int sensitivity) {
        String msg = "[{\"guardSensitivity\":" + sensitivity + "}]";
        viewModel.sendControlMessage(deviceId, msg);
    }
}
