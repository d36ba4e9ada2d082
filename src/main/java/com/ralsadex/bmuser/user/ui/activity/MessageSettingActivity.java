/*
 * Shows and edits the user's message preferences: system notification status, the activity and
 * device-message categories, per-device notices, a sign-in reminder and a device SMS notice.
 * initViewModel registers LiveData observers that paint the switches. initBinding wires switch
 * listeners that send changes through MsgLifeViewModel and SignViewModel. loadData starts the
 * fetches whose results those observers render. The two category switches share the
 * MessageSettingBean held in the view model's LiveData and act only once it has loaded, while the
 * SMS row opens a separate screen and reads its chosen state back in onActivityResult.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NotificationUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmpointcenter.viewmodel.SignViewModel;
import com.ralsadex.bmpush.model.bean.MessageSettingBean;
import com.ralsadex.bmpush.viewmodel.MsgLifeViewModel;
import com.ralsadex.bmpush.viewmodel.PushPointViewModel;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.MessageSettingActivityBinding;
import com.ralsadex.bmuser.user.ui.adapter.DeviceNoticeAdapter;
import com.ralsadex.bmuser.user.ui.dialog.FeatureGuideDialog;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libsensors.report.TclSensorsReport;

import page.PageTitle;

import auth.AuthProvider;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

@Route(path = "/my/messageSetting")
@PageTitle("消息设置")
public class MessageSettingActivity extends BaseDataBindingActivity<MessageSettingActivityBinding> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, MessageSettingActivity.class));
    }

    private MsgLifeViewModel viewModel;
    private SignViewModel signViewModel;
    private DeviceNoticeAdapter mAdapter;
    /**
     * Request code that lets onActivityResult recognise the result coming back from
     * DeviceSmsNoticeActivity.
     */
    private static final int REQUEST_CODE_SMS = 0xCA;

    /**
     * Maps the server's SMS value to the row: -1 hides both the label and the switch, 1 shows the
     * switch on with the 已开启 text, and any other value shows it off, e.g. 0 gives a visible switch
     * reading 已关闭.
     */
    private void setupDeviceSmsNotice(int switchState) {
        binding.tvSms.setVisibility(switchState == -1 ? View.GONE : View.VISIBLE);
        binding.smsSwitch.setVisibility(switchState == -1 ? View.GONE : View.VISIBLE);
        binding.smsSwitch.setSwitchStatus(switchState == 1);
        binding.smsSwitch.setTvStatus(switchState == 1 ? "已开启" : "已关闭");
    }

    /**
     * Sends one analytics event per toggle; a JSONException while filling the object is only
     * printed, so the event still goes out with whatever fields were set.
     */
    private void track(String messageType, boolean isOn) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_type", messageType);
            jsonObject.put("element_onoff", isOn ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TclSensorsReport.track("info_center_set", jsonObject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new NotificationSettingHandler());

        // Each per-device toggle sends its own request carrying the device id and 1 or 0, passing
        // null as the callback; this class does not revert the row on its own.
        mAdapter = new DeviceNoticeAdapter((deviceNoticeBean, isChecked) -> {
            Map<String, String> params = new HashMap<>();
            params.put("messageSwitch", isChecked ? "1" : "0");
            params.put("deviceId", deviceNoticeBean.getDeviceId());
            viewModel.setDeviceMesSwitch(params, null);
        });

        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setAdapter(mAdapter);
        // Sends 1 or 0; a false result is undone by the sign-remind observer in initViewModel.
        binding.signSwitch.setListener(isChecked -> signViewModel.switchSignRemind(isChecked ? 1 : 0));
        // Posts the new SMS state for the current user id; the observer on
        // setDeviceNoticeSMSSwitchStateLiveData flips the switch back when the result is false.
        binding.smsSwitch.setListener(isChecked -> {
            Map<String, String> params = new HashMap<>();
            params.put("userId", IotCommonUtils.getUserId());
            params.put("action", String.valueOf(isChecked ? 1 : 0));
            viewModel.setDeviceNoticeSMSSwitchState(params);
        });

        // Ignored until the settings bean has loaded. Both category flags are always sent
        // together, so the device flag is copied from the bean. Only after success is the bean
        // updated and re-posted, which makes the observer repaint both switches and the device
        // list; on failure only the dialog is hidden and the bean keeps its old value.
        binding.activitySwitch.setListener(isChecked -> {
            MessageSettingBean value = viewModel.getMessageSettingLiveData().getValue();
            if (value != null) {
                track("活动提醒", isChecked);
                TclSensorsReport.setProfileSet("is_activity_message_remind", isChecked);
                Map<String, String> params = new HashMap<>();
                params.put("activitySwitch", String.valueOf(isChecked ? 1 : 0));
                params.put("deviceSwitch", String.valueOf(value.getDeviceSwitch()));
                showSubmitDialog();
                viewModel.setMesSortSwitch(params, new LoadCallback() {
                    @Override
                    public void onLoadSuccess(Object object) {
                        value.setActivitySwitch(isChecked ? 1 : 0);
                        viewModel.getMessageSettingLiveData().setValue(value);
                        hiddenSubmitDialog();
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        hiddenSubmitDialog();
                    }
                });
            }
        });
        // Mirror of the activity switch: sends the new device flag with the stored activity flag,
        // and a successful re-post of the bean also shows or hides the per-device list.
        binding.iotSwitch.setListener(isChecked -> {
            MessageSettingBean value = viewModel.getMessageSettingLiveData().getValue();
            if (value != null) {
                track("IOT设备操作消息", isChecked);
                TclSensorsReport.setProfileSet("is_device_message_notice", isChecked);
                Map<String, String> params = new HashMap<>();
                params.put("activitySwitch", String.valueOf(value.isActivitySwitch()));
                params.put("deviceSwitch", String.valueOf(isChecked ? 1 : 0));
                showSubmitDialog();
                viewModel.setMesSortSwitch(params, new LoadCallback() {
                    @Override
                    public void onLoadSuccess(Object object) {
                        value.setDeviceSwitch(isChecked ? 1 : 0);
                        viewModel.getMessageSettingLiveData().setValue(value);
                        hiddenSubmitDialog();
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        hiddenSubmitDialog();
                    }
                });
            }
        });
        // A click on the SMS row opens the detail screen with the switch's current position as 1
        // or 0; nothing happens before the settings bean has loaded.
        binding.smsSwitch.setOnClickListener(v -> {
            MessageSettingBean value = viewModel.getMessageSettingLiveData().getValue();
            if (value == null)
                return;
            startActivityForResult(DeviceSmsNoticeActivity.forIntent(this, binding.smsSwitch.isSwitchOn() ? 1 : 0), REQUEST_CODE_SMS);
        });

    }


    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("消息设置")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(MsgLifeViewModel.class);
        viewModel.init(this);
        signViewModel = getActivityViewModelProvider().get(SignViewModel.class);
        signViewModel.init(this);
        // Repaints from each posted bean, e.g. deviceSwitch 1 turns the IoT switch on and shows
        // the per-device list, while 0 turns it off and hides the list.
        viewModel.getMessageSettingLiveData().observe(this, messageSettingBean -> {
            if (messageSettingBean != null) {
                binding.activitySwitch.setSwitchStatus(messageSettingBean.isActivitySwitch() == 1);
                binding.iotSwitch.setSwitchStatus(messageSettingBean.getDeviceSwitch() == 1);
                binding.recyclerview.setVisibility(messageSettingBean.getDeviceSwitch() == 1 ? View.VISIBLE : View.GONE);
                setupDeviceSmsNotice(messageSettingBean.getSmsSwitch());
            }
        });
        // Each new per-device list replaces the adapter's data wholesale.
        viewModel.getDeviceNoticeLiveData().observe(this, deviceNoticeBeans -> mAdapter.setNewInstance(deviceNoticeBeans));
        signViewModel.getNewestSignInfoLiveData().observe(this, signStatus -> {
            // A null status is shown as reminder off.
            boolean signOpen = signStatus != null && signStatus.isOpen();
            binding.signSwitch.setSwitchStatus(signOpen);
        });
        // a failed request flips the switch back
        signViewModel.getSignRemindLiveData().observe(this, signSwitchState -> {
            if (!signSwitchState) {
                binding.signSwitch.setSwitchStatus(!binding.signSwitch.isSwitchOn());
            }
        });
        // A false result returns the SMS switch to its previous position.
        viewModel.setDeviceNoticeSMSSwitchStateLiveData().observe(this, state -> {
            if (!state) {
                binding.smsSwitch.setSwitchStatus(!binding.smsSwitch.isSwitchOn());
            }
        });
        // The flag is consumed after every emission, whether or not the dialog was shown; the
        // dialog's action calls jumpGuide.
        viewModel.shouldGuide.observe(this, aBoolean -> {
            if (aBoolean)
                FeatureGuideDialog.show(getSupportFragmentManager(), "新功能上线", "我们新增了“设备短信通知”功能，让您的体验更上一层楼！", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        viewModel.jumpGuide();
                        return null;
                    }
                });
            viewModel.consumeShouldGuide();
        });
    }

    /**
     * Last notification-permission result read in onResume; null until the first resume.
     */
    private Boolean isNewMessageTip = null;

    @Override
    protected void loadData() {
        // Starts the three fetches. showSuccess is called right away rather than after they
        // return, and the observers fill in the switches as data arrives.
        viewModel.getMesSortSwitch();
        viewModel.getDevicesMesSwitchList();
        signViewModel.getSignNewestInfo();
        showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing extra reads as -1 and is ignored. Otherwise 1 shows on and any other value
        // shows off; only the switch and its label change, not the bean in the view model.
        if (requestCode == REQUEST_CODE_SMS) {
            if (data != null) {
                int receivedState = data.getIntExtra("key_sms_switch", -1);
                if (receivedState != -1) {
                    binding.smsSwitch.setSwitchStatus(receivedState == 1);
                    binding.smsSwitch.setTvStatus(receivedState == 1 ? "已开启" : "已关闭");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a permission changed in system settings while away is reflected
        // on return.
        TclSensorsReport.setProfileSet("is_allowed", NotificationUtils.areNotificationsEnabled());
        isNewMessageTip = NotificationUtils.areNotificationsEnabled();
        binding.tvNotifyStatus.setText(isNewMessageTip ? "已开启" : "未开启");
        // The push point is requested only when notifications are enabled and the auth provider is
        // available, and the avatar URL is what gets passed.
        if (isNewMessageTip) {
            AuthProvider accountProvider = CommonApiProvider.getCommonApi2(getApplicationContext(), AuthProvider.class);
            if (accountProvider != null) {
                PushPointViewModel.getPushPoint(accountProvider.getAvatarUrl());
            }
        }
    }


    /**
     * Bound through the layout's handler variable, so the layout's views call
     * openNotificationSettings directly.
     */
    public class NotificationSettingHandler {
        public void openNotificationSettings(View v) {

            // Besides the standard package extra, app_package and app_uid are set because older
            // Android releases read those keys for the app notification settings screen.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);

        }
    }

}
