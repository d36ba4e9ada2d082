/*
 * Shows the automatic video-opening switch and a link to the care help page for one device.
 * autoOpenSwitch starts from an intent extra and is flipped only when the view model's
 * video-setting flag emits, not at click time, so the icon changes after the request reports back.
 * Both clicks ignore a repeat within one second, and the switch first checks the network.
 */
package com.ralsadex.remotecare.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.databinding.MoreBinding;
import com.ralsadex.remotecare.utils.ClickUtils;
import com.ralsadex.remotecare.viewmodel.RemoteCareViewModel;

import page.PageTitle;

@PageTitle("更多页面")
public class MoreActivity extends CareTVBaseActivity<MoreBinding> {

    private String deviceId;
    private RemoteCareViewModel viewModel;
    private int autoOpenSwitch;

    @Override
    public boolean checkNetwork() {
        // Reports no network with a long toast and returns false so the switch click stops before
        // sending anything.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastPlus.showLong(R.string.network_not_avaiable);
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(this);
        deviceId = getIntent().getStringExtra("deviceId");
        // 1 shows the open icon and any other value the closed one; a missing extra counts as 0.
        autoOpenSwitch = getIntent().getIntExtra("auto_switch", 0);
        binding.autoOpenButton.setImageResource(autoOpenSwitch == 1 ? R.drawable.icon_switch_open : R.drawable.icon_switch_close);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.more))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(RemoteCareViewModel.class);
        viewModel.init(this);
        // The Boolean itself is ignored: every emission flips the local state and icon, whatever
        // its value.
        viewModel.getVideoSettingFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (autoOpenSwitch == 0) {
                    autoOpenSwitch = 1;
                    binding.autoOpenButton.setImageResource(R.drawable.icon_switch_open);
                } else {
                    autoOpenSwitch = 0;
                    binding.autoOpenButton.setImageResource(R.drawable.icon_switch_close);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected boolean unBindJump() {
        return false;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.auto_open_button) {//自动开门视频
            // A second click within 1000 ms is only tracked, not acted on.
            if (ClickUtils.isFastClick(1000L)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!checkNetwork()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Turning the switch on also shows an informational dialog; either way the request
            // asks for the opposite of the current state, 0 becoming 1 and 1 becoming 0.
            if (autoOpenSwitch == 0) {
                showPromptDialog(R.string.auto_open_dialog_content, R.string.i_known, null);
            }
            viewModel.setVideoSetting(deviceId, autoOpenSwitch == 0 ? 1 : 0);
        } else if (view.getId() == R.id.care_help_layout) {//守护帮助
            if (ClickUtils.isFastClick(1000L)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Passes the same device id on to the help screen.
            startActivity(new Intent(this, CareFamilyHelpActivity.class).putExtra("deviceId", deviceId));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
