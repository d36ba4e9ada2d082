/*
 * Shows the device security settings screen, with entries for a forgotten password, a password
 * change and setting a safety code. The binding's hasSc flag is first set from the cached MQTT
 * info. It is refreshed on every resume from IotInitialRepository, which also writes the fresh
 * info back into the DeviceInfoHelper cache. Changing the password needs a network connection,
 * then asks SafeViewModel for the safety-code status. It then shows a locked-device dialog or
 * opens SetSafeCodeActivity in mode 2, while setting a code opens it directly in mode 0. Both
 * routes pass the user's phone from the app-wide UserInfoViewModel, or "" when none is loaded.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivitySafeSettingBinding;
import com.ralsadex.bmiot.model.IotInitialRepository;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设备安全设置，比如忘记密码，修改密码
 */
public class SafeSettingActivity extends BaseDataBindingActivity<IotActivitySafeSettingBinding> {

    /**
     * Assigned in initViewModel; startModifyPwd uses it, so that click only works after
     * initViewModel has run.
     */
    private SafeViewModel safeViewModel;
    /**
     * Replaced by a new repository on every onResume, so each resume makes its own request.
     */
    private IotInitialRepository iotInitialRepository;
    /**
     * Bound to the thread that builds the activity, so posting to it runs the locked dialog on
     * that thread rather than on the thread the status callback used.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_safe_setting;
    }

    @Override
    protected void initBinding() {
        MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
        // Only the exact string "1" counts as having a safety code; a null cached info also gives
        // false until the onResume refresh answers.
        binding.setHasSc(mqttInfo != null && "1".equals(mqttInfo.getHaveSC()));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Pushes the content below the status bar plus a 44dp title bar so the toolbar does not
        // cover it.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this,44);
        binding.layRoot.setLayoutParams(layoutParams);
        TitleBean titleBean = TitleBean.Build.newBuild().setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setMainTitle(getString(R.string.iot_str_setting_safe)).build();
        // The base activity's toolbar view model draws the title from this LiveData.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        safeViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        safeViewModel.init(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        iotInitialRepository = new IotInitialRepository();
        // Runs on each return to the foreground, so coming back from SetSafeCodeActivity picks up
        // a newly set code.
        iotInitialRepository.getMqttInfo(new CallBack<MqttInfo>() {
            @Override
            public void onSuccess(MqttInfo mqttInfo) {
                if (mqttInfo == null) {
                    // A null result leaves both the current flag and the cache untouched.
                    return;
                }
                TLog.d("Iot", "hasSc = " + mqttInfo.getHaveSC());
                binding.setHasSc("1".equals(mqttInfo.getHaveSC()));
                // Saving keeps the cache that initBinding reads in step with what the screen
                // shows.
                DeviceInfoHelper.getInstance().saveMqttInfo(mqttInfo);
            }

            @Override
            public void onFail(int errorCode, String s) {

            }
        });
    }

    /**
     * 忘记密码点击事件
     */
    public void startForgetPwd(View view) {
        startActivity(new Intent(this, VerifyPhoneActivity.class));
    }

    /**
     * 修改密码点击
     */
    public void startModifyPwd(View view) {
        // Without a connection the status request is not sent and only a toast is shown.
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastPlus.showShort(R.string.iot_no_net);
            return;
        }
        safeViewModel.loadSafetyCodeStatus(new CallBack<ScStatusBean>() {
            @Override
            public void onSuccess(ScStatusBean status) {
                TLog.d("http", "result ---> " + status.isLocked());
                if (status.isLocked()) {
                    // lockedTime is passed to the dialog so it can show the lock duration.
                    handler.post(() -> DialogUtils.showDeviceLockedDialog(SafeSettingActivity.this, status.lockedTime, null));
                } else {
                    UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
                    // Resolves to "" when either the LiveData value or its data is null, otherwise
                    // to data.phone as stored.
                    String phone = userInfoViewModel.getuserinfolivedata().getValue() == null ? "" : userInfoViewModel.getuserinfolivedata().getValue().data != null ? userInfoViewModel.getuserinfolivedata().getValue().data.phone : "";
                    SetSafeCodeActivity.show(SafeSettingActivity.this, 2, null, null, phone);
                }
            }

            @Override
            public void onFail(int errorCode, String s) {
                // The failure message from the callback is shown to the user unchanged.
                ToastPlus.showShort(s);
            }
        });
    }

    /**
     * 设置安全验证点击事件
     */
    public void startSetSafeCode(View view) {
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        String phone = userInfoViewModel.getuserinfolivedata().getValue() == null ? "" : userInfoViewModel.getuserinfolivedata().getValue().data != null ? userInfoViewModel.getuserinfolivedata().getValue().data.phone : "";
        // Mode 0 with no extra arguments; unlike the modify flow, no network or lock check is done
        // first.
        SetSafeCodeActivity.show(this, 0, null, null, phone);
    }
}
