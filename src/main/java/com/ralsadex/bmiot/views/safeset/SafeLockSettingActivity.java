/*
 * Shows and toggles whether entering one device, found by the id in the "cur_device" intent extra,
 * requires security-code verification. The device is looked up again in DeviceCache on init, on
 * every resume and whenever the view model's update LiveData emits true, and setChoose repaints
 * the switch and texts from the device's security flag each time. A switch tap leads to code
 * setup, to a verification screen whose RESULT_OK for request 3 comes back through
 * onActivityResult, or straight to chooseLockDevice. An event listener registered in initBinding
 * and removed in onDestroy also calls chooseLockDevice when safeSetNotify fires; all these paths
 * use mViewModel, which is only assigned in initViewModel.
 */
package com.ralsadex.bmiot.views.safeset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityLockSettingBinding;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.DeviceCache;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/iot/device_safe_setting")
@PageTitle(value = "设备安全设置")
public class SafeLockSettingActivity extends BaseDataBindingActivity<IotActivityLockSettingBinding> {
    private SafeViewModel mViewModel;
    private String deviceId;
    private boolean flag;
    private Device mCurDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_lock_setting;
    }

    @Override
    protected void initBinding() {
        // Only the id is kept as the key; mCurDevice is fetched from the cache by this id at each
        // refresh point, so the screen follows the cache rather than an old Device object.
        deviceId = getIntent().getStringExtra("cur_device");
        mCurDevice = DeviceCache.getInstance().findDeviceById(deviceId);
        flag = mCurDevice.getSecurity().isFlag();
        setChoose(flag);

        // Decision order: offline shows a toast and stops; no code set and flag off starts code
        // setup with request 3; flag on calls chooseLockDevice(mCurDevice, 0) at once; flag off
        // with a code set opens the verification screen with "enter"=3. For example, flag off and
        // checkHasSc() true runs the last branch, and the change happens only after that screen
        // returns RESULT_OK.
        binding.iconSwitch.setOnClickListener(view -> {
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort("网络异常");
                // The click is tracked here as well because the early return skips the tracking
                // call at the end of the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The flag is read fresh from mCurDevice on each tap, not from the field set in
            // initBinding.
            if (!SafeHelper.checkHasSc() && !mCurDevice.getSecurity().isFlag()) {
                SafeSettingHelper.startSetSafeCode(SafeLockSettingActivity.this, 3);
            } else {
                if (mCurDevice.getSecurity().isFlag()) {
                    mViewModel.chooseLockDevice(mCurDevice, 0);
                } else {
                    Intent intent = new Intent(SafeLockSettingActivity.this, SafeEnterCheckActivity.class);
                    intent.putExtra("enter", 3);
                    startActivityForResult(intent, 3);

                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Whenever no code exists, code setup starts with request 4, whatever the flag. With a
        // code set, flag off routes to the code check with "enter"=1, and flag on opens
        // SafeSetActivity.
        binding.tvGo.setOnClickListener(view -> {
            boolean checkHasSc = SafeHelper.checkHasSc();
            if (!mCurDevice.getSecurity().isFlag()) {
                if (checkHasSc) {
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "tvGo.Click, 需要进行安全码验证流程, 打开SafeEnterCheckActivity");
                    }
                    TclRouter.getInstance().build("/iot/sc_check")
                            .withInt("enter", 1)
                            .navigation(SafeLockSettingActivity.this);
                } else {
                    SafeSettingHelper.startSetSafeCode(SafeLockSettingActivity.this, 4);
                }

            } else {
                if (checkHasSc) {
                    startActivity(new Intent(SafeLockSettingActivity.this, SafeSetActivity.class));
                } else {
                    SafeSettingHelper.startSetSafeCode(SafeLockSettingActivity.this, 4);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        // Paired with unRegisterListener in onDestroy so the listener stops reaching this activity
        // after it is destroyed.
        EventTransManager.getInstance().registerListener(listener);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // leave room above the content for the bar height plus the 44dp title bar
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
        binding.rootView.setLayoutParams(params);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setMainTitle("设备安全设置")
                .build();
        // Publishing the TitleBean through the toolbar view model's LiveData is what draws the
        // title bar.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // The content is shown at once because loadData does nothing, so this screen never shows a
        // loading or error state.
        showSuccess();
        mViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        mViewModel.init(this);
        // Only a true value refreshes; the device is re-read, the switch repainted and the device
        // list refresh requested.
        mViewModel.getUpdateDevice().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdate) {
                if (isUpdate) {
                    mCurDevice = DeviceCache.getInstance().findDeviceById(deviceId);
                    setChoose(mCurDevice.getSecurity().isFlag());
                    IotDeviceEventHelper.refreshDeviceList();
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * true shows the open icon and settings texts; false shows the closed icon and the text
     * explaining what is no longer verified.
     */
    private void setChoose(boolean select) {
        if (select) {
            binding.safeText.setText("设备安全设置");
            binding.lockText.setText("设置进入当前设备的安全验证开/关");
            binding.iconSwitch.setImageResource(R.drawable.baseui_safe_open_icon);
        } else {
            binding.safeText.setText("关闭密码设置");
            binding.lockText.setText("安全码验证关闭时，进入门锁主控页面、授权开门将不在验证是否本人操作");
            binding.iconSwitch.setImageResource(R.drawable.baseui_safe_close_icon);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with RESULT_OK acts; a cancel or any other request leaves the device flag
        // as it was.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.chooseLockDevice(mCurDevice, 0);
            }
        }
    }

    /**
     * Created with the activity, so it already exists when initBinding registers it.
     */
    DefaultEventTransListener listener = new DefaultEventTransListener() {
        @Override
        public void safeSetNotify() {
            mViewModel.chooseLockDevice(mCurDevice, 0);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here makes changes made while another screen was on top appear when the user
        // returns.
        mCurDevice = DeviceCache.getInstance().findDeviceById(deviceId);
        setChoose(mCurDevice.getSecurity().isFlag());
    }
}
