/*
 * Shows and edits a device's remote guard settings: three guard modes (security, child, pet), the
 * guard time, two notification switches and the alarm interval. The device id, product key and a
 * VideoStatusBean snapshot come from the launching intent; initViews paints the screen from that
 * snapshot, and the LiveData observers set up in initViewModel repaint it as the view model
 * reports changes. Clicks flip a local flag, redraw and then send a request. The notification
 * switches are rolled back when their result LiveData reports failure. The snapshot is shared
 * state that both observers and clicks update in place, and it is handed on to the time and area
 * screens; the subscription opened in initViewModel is closed in onDestroy.
 */
package com.ralsadex.remotecare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.NumberParseUtils;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.CommonSelectDialog;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.databinding.GuardSettingBinding;
import com.ralsadex.remotecare.viewmodel.RemoteGuardViewModel;

import page.PageTitle;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

@PageTitle("远程守护设置页")
public class RemoteGuardSettingActivity extends CareTVBaseActivity<GuardSettingBinding> {
    private static final String TAG = "RemoteGuardSettingActivity";

    private RemoteGuardViewModel viewModel;
    private ActivityWeakHandler handler;

    /**
     * True while the device reports its guard switch as 1; onBackPressed uses it to stop the user
     * leaving with the switch on but no mode chosen.
     */
    private boolean settingFlag;
    /**
     * Selection state of the three modes; checkGuardUnsafe keeps at least one of them true after
     * any click.
     */
    private boolean safeGuardFlag;
    private boolean childGuardFlag;
    private boolean petGuardFlag;
    /**
     * Toggled before the request is sent and reverted by the matching observer if the request
     * fails.
     */
    private boolean notifyFlag;
    private boolean manMovingFlag;
    private int sensitivityValue;
    /**
     * Serialises a mode bean into the JSON control payload built in onClick.
     */
    private Gson gson = new Gson();
    private String deviceId;
    private String productKey;
    /**
     * Status snapshot from the "thing_status" extra, updated in place by observers and clicks so
     * that later screens receive current values.
     */
    private VideoStatusBean mVideoStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote_guard_setting;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The back arrow goes through onBackPressed, so the missing-mode prompt also applies to
        // the toolbar.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.remote_guard_setting))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // Created before the observers because the guard-switch observer removes its pending
        // message 1.
        handler = new ActivityWeakHandler(this);
        viewModel = getActivityViewModelProvider().get(RemoteGuardViewModel.class);
        viewModel.init(this);
        deviceId = getIntent().getStringExtra("deviceId");
        productKey = getIntent().getStringExtra("productKey");
        mVideoStatus = (VideoStatusBean) getIntent().getSerializableExtra("thing_status");
        // Uses the ids read just above; the matching unSubscribe happens in onDestroy.
        viewModel.initSubscribe(deviceId, productKey);

        viewModel.getGuardSensitivity().observe(this, integer -> {
            sensitivityValue = integer;
        });

        // Rebuilds the guard time label from a pushed task and is skipped when either the payload
        // or the snapshot is null; optInt yields 0 for a missing "type", which the label shows as
        // all day.
        viewModel.getGuardTask().observe(this, jsonObject -> {
            if (null != jsonObject && null != mVideoStatus) {
                TLog.i(TAG, "getGuardTask onChanged:" + jsonObject.toString());
                VideoStatusBean.GuardTaskBean guardTask = mVideoStatus.getGuardTask();
                if (null == guardTask) {
                    guardTask = new VideoStatusBean.GuardTaskBean();
                }

                guardTask.setType(jsonObject.optInt("type"));
                guardTask.setStartTime(jsonObject.optString("startTime"));
                guardTask.setEndTime(jsonObject.optString("endTime"));
                initGuardTimeView(guardTask.getType(), guardTask.getStartTime(), guardTask.getEndTime());
            }
        });

        viewModel.getGuardingNotify().observe(this, aBoolean -> {
            // The value tells whether the request succeeded; a failure undoes the click's toggle
            // before the icon is redrawn from the flag.
            if (!Boolean.TRUE.equals(aBoolean)) {
                notifyFlag = !notifyFlag;
            }
            setSwitchResource(binding.ivNotify, notifyFlag);
        });

        // Same rollback rule as the guarding notify switch: any result other than TRUE undoes the
        // click's toggle.
        viewModel.getOnlyPeopleMoveNotify().observe(this, aBoolean -> {
            if (!Boolean.TRUE.equals(aBoolean)) {
                manMovingFlag = !manMovingFlag;
            }
            setSwitchResource(binding.ivManMoving, manMovingFlag);
        });

        // Closes the submit dialog and cancels message 1. If the switch was on and is now reported
        // as not 1, the user is told it closed. Example: settingFlag true and value 0 shows the
        // prompt and leaves settingFlag false.
        viewModel.getGuardSwitch().observe(this, integer -> {
            hiddenSubmitDialog();
            handler.removeMessages(1);
            if (integer != 1 && settingFlag) {
                showPromptDialog(R.string.tv_guard_switch_close, R.string.i_known, null);
            }
            settingFlag = integer == 1;
        });

        // Copies enable and range into the snapshot, then derives the flag from it; when the mode
        // is off its setting link is disabled and dimmed to 0.3 alpha. The child and pet observers
        // follow the same pattern.
        viewModel.getGuardSecurityMode().observe(this, jsonObject -> {
            mVideoStatus.getGuardSecurityMode().setEnable(jsonObject.optInt("enable"));
            mVideoStatus.getGuardSecurityMode().setRange(jsonObject.optString("range"));
            safeGuardFlag = this.mVideoStatus.getGuardSecurityMode() != null && this.mVideoStatus.getGuardSecurityMode().getEnable() == 1;
            setGuardModeResource(binding.safeGuardButton, safeGuardFlag);
            binding.tvSafeSetting.setEnabled(safeGuardFlag);
            binding.tvSafeSetting.setAlpha(safeGuardFlag ? 1f : 0.3f);
        });

        viewModel.getGuardChildMode().observe(this, jsonObject -> {
            mVideoStatus.getGuardChildMode().setEnable(jsonObject.optInt("enable"));
            mVideoStatus.getGuardChildMode().setRange(jsonObject.optString("range"));
            childGuardFlag = this.mVideoStatus.getGuardChildMode() != null && this.mVideoStatus.getGuardChildMode().getEnable() == 1;
            setGuardModeResource(binding.childrenGuardButton, childGuardFlag);
            binding.tvChildrenSetting.setEnabled(childGuardFlag);
            binding.tvChildrenSetting.setAlpha(childGuardFlag ? 1f : 0.3f);
        });

        viewModel.getGuardPetMode().observe(this, jsonObject -> {
            mVideoStatus.getGuardPetMode().setEnable(jsonObject.optInt("enable"));
            mVideoStatus.getGuardPetMode().setRange(jsonObject.optString("range"));
            petGuardFlag = this.mVideoStatus.getGuardPetMode() != null && this.mVideoStatus.getGuardPetMode().getEnable() == 1;
            setGuardModeResource(binding.petGuardButton, petGuardFlag);
            binding.tvPetSetting.setEnabled(petGuardFlag);
            binding.tvPetSetting.setAlpha(petGuardFlag ? 1f : 0.3f);
        });

        // Storing the URL lets handleGuardModeClick skip the take-photo prompt later.
        viewModel.getCameraCaptureUrl().observe(this, url -> {
           mVideoStatus.setCaptureUrl(url);
        });

        // Any answer event is treated as a refusal: the dialog closes, settingFlag is cleared and
        // a toast is shown.
        viewModel.getCareTVAnswerEvent().observe(this, integer -> {
            hiddenSubmitDialog();
            settingFlag = false;
            ToastPlus.showShort(R.string.tv_refuse_guard_open);
        });
    }

    @Override
    protected void loadData() {
        // No fetch is needed here because the data comes from the intent and the observers.
        showSuccess();
    }

    /**
     * Click dispatcher bound through binding.setHandlers. The tracking call at the end runs for
     * every branch except the early returns, which make it themselves.
     */
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.guard_time_layout) {
            Intent intent = new Intent(RemoteGuardSettingActivity.this, GuardTimeSettingActivity.class);
            // Passes the current task bean, which may be null if the device never reported one.
            intent.putExtra("guard_task", mVideoStatus.getGuardTask());
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("productKey", productKey);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_safe_setting) {
            // Mode types passed on are 0 security, 1 child, 2 pet; jump2GuardAreaActivity picks
            // the range by the same numbers.
            handleGuardModeClick(0);
        } else if (view.getId() == R.id.tv_children_setting) {
            handleGuardModeClick(1);
        } else if (view.getId() == R.id.tv_pet_setting) {
            handleGuardModeClick(2);
        } else if (view.getId() == R.id.guard_help_layout) {
            startActivity(new Intent(this, RemoteGuardHelpActivity.class).putExtra("deviceId", deviceId));
        } else if (view.getId() == R.id.iv_notify) {
            // The icon changes at once; the getGuardingNotify observer flips it back if the
            // request fails.
            notifyFlag = !notifyFlag;
            setSwitchResource(binding.ivNotify, notifyFlag);
            viewModel.setGuardingNotify(deviceId, notifyFlag ? 1 : 0);
        } else if (view.getId() == R.id.iv_man_moving) {
            manMovingFlag = !manMovingFlag;
            setSwitchResource(binding.ivManMoving, manMovingFlag);
            viewModel.setOnlyPeopleMoveNotify(deviceId, manMovingFlag ? 1 : 0);
        } else if (view.getId() == R.id.safe_guard_button) {
            // The flag is flipped first so checkGuardUnsafe tests the would-be state. Example:
            // only security on, tap it, all three are false, a toast shows, the flag is restored
            // to true and nothing is sent.
            safeGuardFlag = !safeGuardFlag;
            if (checkGuardUnsafe()) {
                safeGuardFlag = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            setGuardModeResource(binding.safeGuardButton, safeGuardFlag);
            if (null != mVideoStatus && null != mVideoStatus.getGuardSecurityMode()) {
                mVideoStatus.getGuardSecurityMode().setEnable(safeGuardFlag ? 1 : 0);
                // Payload is a one-element JSON array with the mode name as key and the Gson form
                // of the bean as value.
                String data = "[{\"guardSecurityMode\":" + gson.toJson(mVideoStatus.getGuardSecurityMode()) + "}]";
                viewModel.sendControlMessage(deviceId, data);
                binding.tvSafeSetting.setEnabled(safeGuardFlag);
                binding.tvSafeSetting.setAlpha(safeGuardFlag ? 1f : 0.3f);
            }
        } else if (view.getId() == R.id.children_guard_button) {
            childGuardFlag = !childGuardFlag;
            if (checkGuardUnsafe()) {
                childGuardFlag = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            setGuardModeResource(binding.childrenGuardButton, childGuardFlag);
            if (null != mVideoStatus && null != mVideoStatus.getGuardChildMode()) {
                mVideoStatus.getGuardChildMode().setEnable(childGuardFlag ? 1 : 0);
                String data = "[{\"guardChildMode\":" + gson.toJson(mVideoStatus.getGuardChildMode()) + "}]";
                viewModel.sendControlMessage(deviceId, data);
                binding.tvChildrenSetting.setEnabled(childGuardFlag);
                binding.tvChildrenSetting.setAlpha(childGuardFlag ? 1f : 0.3f);
            }
        } else if (view.getId() == R.id.pet_guard_button) {
            petGuardFlag = !petGuardFlag;
            if (checkGuardUnsafe()) {
                petGuardFlag = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            setGuardModeResource(binding.petGuardButton, petGuardFlag);
            if (null != mVideoStatus && null !=mVideoStatus.getGuardPetMode()){
                mVideoStatus.getGuardPetMode().setEnable(petGuardFlag ? 1 : 0);
                String data = "[{\"guardPetMode\":" + gson.toJson(mVideoStatus.getGuardPetMode()) + "}]";
                viewModel.sendControlMessage(deviceId, data);
                binding.tvPetSetting.setEnabled(petGuardFlag);
                binding.tvPetSetting.setAlpha(petGuardFlag ? 1f : 0.3f);
            }
        } else if (view.getId() == R.id.alarm_interval_set) {
            // alarm_interval_num holds the numeric values matching the labels in alarm_interval; a
            // stored value not in the list selects index 0.
            String alarmIntervalStr = String.valueOf(mVideoStatus.getAlarmTimeInterval());
            List<String> intervalList = Arrays.asList(getResources().getStringArray(R.array.alarm_interval_num));
            int selectIndex = 0;
            if (intervalList.contains(alarmIntervalStr)) {
                selectIndex = intervalList.indexOf(alarmIntervalStr);
            }
            CommonSelectDialog commonSelectDialog = new CommonSelectDialog.Builder(RemoteGuardSettingActivity.this, Arrays.asList(getResources().getStringArray(R.array.alarm_interval)), selectIndex)
                    .setOptionSelectedListener((optionIndex, optionValue) -> {
                        TLog.d(TAG, "setOnItemSelected:" + optionIndex + optionValue);
                        binding.tvAlarmInterval.setText(optionValue);
                        // The label's index picks the numeric value, so the two arrays must stay
                        // the same length and order.
                        String interval = intervalList.get(optionIndex);
                        TLog.d(TAG, "interval:" + interval);

                        // A non-numeric entry becomes 0.
                        int time = NumberParseUtils.parseIntOrDefault(interval, 0);
                        // Each selection adds a new observer. On success the snapshot takes the
                        // new minutes; on failure setAlarmTimeInterval redraws the label from the
                        // unchanged snapshot, undoing the text set above.
                        viewModel.setVideoAlarmTimeInterval(deviceId, time).observe(RemoteGuardSettingActivity.this, aBoolean -> {
                            TLog.d(TAG, "aBoolean:" + aBoolean);
                            if (aBoolean) {
                                mVideoStatus.setAlarmTimeInterval(time);
                            } else {
                                setAlarmTimeInterval();
                            }
                        });
                    })
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .build();
            commonSelectDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // With the switch on and every mode off, leaving is replaced by a prompt.
        if (settingFlag && !safeGuardFlag && !childGuardFlag && !petGuardFlag) {
            showPromptDialog(R.string.guard_settings_tips, R.string.i_known, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the binding and mVideoStatus to be ready once super.onCreate returns.
        initViews();
    }

    /**
     * Without a capture URL the user is first asked to confirm a photo; confirm continues to the
     * area screen, cancel does nothing.
     */
    private void handleGuardModeClick(int type) {
        if (TextUtils.isEmpty(mVideoStatus.getCaptureUrl())) {
            new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setContent(getString(R.string.care_take_photo))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.confirm))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) { }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            jump2GuardAreaActivity(type);
                        }
                    })
                    .build().show();
        } else {
            jump2GuardAreaActivity(type);
        }
    }

    /**
     * Types 0 to 2 show fixed texts, 3 shows a custom range, and any other type leaves the label
     * as it was. Times are compared as strings: start "22:00" and end "06:00" put the next-day
     * text between them, while "08:00" and "18:00" give "08:00-18:00".
     */
    private void initGuardTimeView(int type, String startTime, String endTime) {
        switch (type) {
            case 0:
                binding.tvGuardTimeContent.setText(getString(R.string.guard_all_day));
                break;
            case 1:
                binding.tvGuardTimeContent.setText(getString(R.string.guard_daytime));
                break;
            case 2:
                binding.tvGuardTimeContent.setText(getString(R.string.guard_at_night));
                break;
            case 3:
                if (startTime.compareTo(endTime) >= 0) {
                    binding.tvGuardTimeContent.setText(startTime + getResources().getString(R.string.next_day) + endTime);
                } else {
                    binding.tvGuardTimeContent.setText(startTime + "-" + endTime);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the intent carried no snapshot, leaving every flag false.
     */
    private void initViews() {
        if (null != mVideoStatus){
            settingFlag = mVideoStatus.getGuardSwitch() == 1;

            safeGuardFlag = this.mVideoStatus.getGuardSecurityMode() != null && this.mVideoStatus.getGuardSecurityMode().getEnable() == 1;
            setGuardModeResource(binding.safeGuardButton, safeGuardFlag);
            binding.tvSafeSetting.setEnabled(safeGuardFlag);
            binding.tvSafeSetting.setAlpha(safeGuardFlag ? 1f : 0.3f);

            childGuardFlag = this.mVideoStatus.getGuardChildMode() != null && this.mVideoStatus.getGuardChildMode().getEnable() == 1;
            setGuardModeResource(binding.childrenGuardButton, childGuardFlag);
            binding.tvChildrenSetting.setEnabled(childGuardFlag);
            binding.tvChildrenSetting.setAlpha(childGuardFlag ? 1f : 0.3f);

            petGuardFlag = this.mVideoStatus.getGuardPetMode() != null && this.mVideoStatus.getGuardPetMode().getEnable() == 1;
            setGuardModeResource(binding.petGuardButton, petGuardFlag);
            binding.tvPetSetting.setEnabled(petGuardFlag);
            binding.tvPetSetting.setAlpha(petGuardFlag ? 1f : 0.3f);

            if (this.mVideoStatus.getGuardTask() != null) {
                initGuardTimeView(mVideoStatus.getGuardTask().getType(), mVideoStatus.getGuardTask().getStartTime(), mVideoStatus.getGuardTask().getEndTime());
            }

            sensitivityValue = this.mVideoStatus.getGuardSensitivity();
            notifyFlag = mVideoStatus.getGuardNotifySwitch() == 1;
            setSwitchResource(binding.ivNotify, notifyFlag);
            manMovingFlag = mVideoStatus.getOnlyPeopleMoveNotify() == 1;
            setSwitchResource(binding.ivManMoving, manMovingFlag);
            // Also replaces an unset interval with the default.
            setAlarmTimeInterval();

        }

    }

    /**
     * Sends the selected mode's range; any type other than 0 or 1 takes the pet range.
     */
    private void jump2GuardAreaActivity(int type){
        Intent intent = new Intent(RemoteGuardSettingActivity.this, GuardAreaSettingActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("productKey", productKey);
        intent.putExtra("guardType", type);
        intent.putExtra("captureUrl", mVideoStatus.getCaptureUrl());
        intent.putExtra("range", (type == 0)? mVideoStatus.getGuardSecurityMode().getRange(): (type == 1) ? mVideoStatus.getGuardChildMode().getRange() : mVideoStatus.getGuardPetMode().getRange());
        startActivity(intent);
    }

    /**
     * Returns true, after a toast, when all three modes are off; callers then restore the flag
     * they just cleared.
     */
    private boolean checkGuardUnsafe() {
        if (!safeGuardFlag && !childGuardFlag && !petGuardFlag) {
            ToastPlus.showShort(R.string.tv_must_choose_daemon_mode);
            return true;
        }
        return false;
    }

    /**
     * 0 counts as unset and is written back as 5 before formatting, so the label then shows 5
     * minutes.
     */
    private void setAlarmTimeInterval() {
        if (mVideoStatus.getAlarmTimeInterval() == 0) {
            mVideoStatus.setAlarmTimeInterval(5);
        }
        binding.tvAlarmInterval.setText(getResources().getString(R.string.alarm_interval_minute, mVideoStatus.getAlarmTimeInterval()));
    }

    /**
     * Checked or unchecked icon for a mode button.
     */
    private void setGuardModeResource(ImageView button, boolean flag) {
        button.setImageResource(flag ? R.drawable.ic_choose : R.drawable.icon_not_selected);
    }

    /**
     * Open or closed switch icon for a notification toggle.
     */
    private void setSwitchResource(ImageButton button, boolean flag) {
        button.setImageResource(flag ? R.drawable.icon_switch_open : R.drawable.icon_switch_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription opened by initSubscribe.
        viewModel.unSubscribe();
    }

    // Hides the submit dialog on message 1 without keeping the activity alive.
    public static class ActivityWeakHandler extends Handler {
        /**
         * The weak reference lets a queued message outlive the activity without holding it.
         */
        WeakReference<RemoteGuardSettingActivity> activityReference;

        public ActivityWeakHandler(RemoteGuardSettingActivity activity) {
            this.activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RemoteGuardSettingActivity activity = activityReference.get();
            // The activity may already be gone when a delayed message arrives, so the message is
            // dropped.
            if (activity == null) return;
            if (msg.what == 1) {
                activity.hiddenSubmitDialog();
            }
        }
    }
}
