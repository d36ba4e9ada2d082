/*
 * Developer settings screen that shows the installed app's version name and a fixed SDK version,
 * and binds two switches to flags stored through the IotInfoHelper singleton: a shake setting and
 * a debug MQTT setting. initBinding fills the version texts and then calls initEvent to wire the
 * switches. The two public View handlers open the environment back door and the log info screen.
 */
package com.ralsadex.bmiot.views.developer;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.BackDoorHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityDeveloperBinding;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Function Feature : 物联开发者页
 */
public class DeveloperActivity extends BaseDataBindingActivity<IotActivityDeveloperBinding> {

    private final static String TAG = "DeveloperActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_developer;
    }

    @Override
    protected void initBinding() {
        PackageManager packageManager = BaseApplication.getInstance().getApplicationContext().getPackageManager();

        // Stays empty if the package lookup throws, so the version field then shows blank text.
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance().getApplicationContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.developerIotversion.setText(versionName);
        // The SDK version is a literal, not read from any library at runtime.
        binding.developerSdkversion.setText("6.0.4");

        initEvent();
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Top margin is BarUtils.getStatusBarHeight() plus 44dp in pixels. The new params replace any the view already
        // had, so margins from the layout file no longer apply.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.developBg.setLayoutParams(layoutParams);

        // The back arrow leaves the screen and reports the click to Sensors Data analytics.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_developer_title))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    private void initEvent() {
        // Each switch gets its stored state before its listener is attached, so this initial
        // setChecked neither writes the flag back nor sends an analytics click.
        binding.btnShakeLayout.setChecked(IotInfoHelper.getInstance().getShakeStatus());

        // 监听开关按钮事件
        binding.btnShakeLayout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Every user toggle saves the new value at once through IotInfoHelper, then reports
            // the click.
            IotInfoHelper.getInstance().setShake(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        binding.mqttToggle.setChecked(IotInfoHelper.getInstance().getDebugMqttStatus());
        binding.mqttToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            IotInfoHelper.getInstance().saveDebugMqttStatus(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    protected void initViewModel() {
        showSuccess();
    }

    @Override
    protected void loadData() {

    }

    public void onExchangeEnvironment(View view) {
        // Switching environments is left wholly to BackDoorHelper, with this activity as the
        // context.
        BackDoorHelper.openBackDoor(this);
    }

    public void onSearchLogInfo(View view) {
        // Opens DevelopLogInfoActivity, which shows the log task limits and exports logs.
        startActivity(new Intent(this, DevelopLogInfoActivity.class));
    }
}
