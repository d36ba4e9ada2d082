/*
 * Lets the user name a light group and move the devices passed in the intent into it. On
 * completion, a name that matches a listed group with no cached members reuses that group. Any
 * other name first creates a group through the share view model, then moves the devices. After the
 * move request, the screen waits for a "group" push notice to close and report the result, while a
 * delayed handler message acts as a timeout. A failed or timed-out move calls deleteGroup, which
 * sets a flag that makes the listener ignore the next push notice.
 */
package com.ralsadex.bmiot.views.setting;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.databinding.ActivityLightGroupAddBinding;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONException;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

public class LightGroupAddActivity extends BaseDataBindingActivity<ActivityLightGroupAddBinding> {

    private static final String TAG = "LightGroupAddActivity";
    /**
     * Replaced in loadData by the intent extra and may become null there, which onClickComplete
     * checks; the first id is used as the reference device for group lookups.
     */
    private ArrayList<String> deviceIds = new ArrayList<>();
    /**
     * Longer input is cut to this many characters by the text watcher.
     */
    private static final int TXT_LIMIT_COUNT = 10;
    private DeviceShareViewModel deviceShareViewModel;
    private DeviceListViewModel deviceListViewModel;
    /**
     * Number of cached devices in the same group as the first selected device, that device
     * included; computed once in loadData and sent with the completion event.
     */
    private int currentDeviceSizeOfGroup = 0;
    /**
     * Groups that already exist, taken from the intent; a null list makes onClickComplete return
     * without doing anything, and deleteGroup matches names against it.
     */
    private ArrayList<LightGroupBean> mListCurrentGroup;
    /**
     * Stays empty until the move request reports success; the timeout and the completion event
     * both read it.
     */
    private String currentChooseGroupId = "";
    private static final int WAIT_PUSH_NOTICE_TIMEOUT = 0x00010000;
    private static final int NETWORK_TIME = 5000;
    /**
     * Delay in ms before the timeout fires; it is NETWORK_TIME unless loadData recalculates it
     * from the device count.
     */
    private int timeOutCount = NETWORK_TIME;
    /**
     * Set only when deleteGroup sends a delete request; the listener then drops one notice and
     * clears it.
     */
    private boolean moveGroupFail = false;


    /**
     * Created on the activity's thread, so the timeout runs there and may touch views directly.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WAIT_PUSH_NOTICE_TIMEOUT:
                    // 超时
                    TLog.w(TAG, "move to group time out");
                    hiddenSubmitDialog();
                    ToastPlus.showShort("操作失败");
                    // On timeout, deleteGroup receives currentChooseGroupId, which holds the
                    // target group only if the move request had already reported success.
                    deleteGroup(currentChooseGroupId);
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_group_add;
    }

    @Override
    protected void initBinding() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Shifts the title bar down by the status bar height so the two do not overlap.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.lightGroupAddBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void initViewModel() {
        showSuccess();

        // Opens the keyboard on entry, matching the focus requested on the name field at the end
        // of loadData.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // 在一个Activity内公用一个数据
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(this);
        // Registers the listener here; onDestroy unregisters it with onDeviceRemoved.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
    }

    @Override
    protected void loadData() {
        if (getIntent() != null) {
            deviceIds = getIntent().getStringArrayListExtra("deviceIds");
            mListCurrentGroup = getIntent().getParcelableArrayListExtra("CURRENT_LIST_GROUP");
        }
        // With no device ids, the group count stays 0 and the timeout stays 5000 ms.
        if (deviceIds != null && deviceIds.size() > 0) {
            List<Device> devices = DeviceCache.getInstance().getAllDevices();
            Device currentDevice = DeviceCache.getInstance().findDeviceById(deviceIds.get(0));
            if (devices != null && currentDevice != null && currentDevice.getGroupInfo() != null && currentDevice.getGroupInfo().getGroupId() != null) {
                for (int i = 0; i < devices.size(); i++) {
                    if (devices.get(i).getGroupInfo() != null && currentDevice.getGroupInfo().getGroupId().equals(devices.get(i).getGroupInfo().getGroupId())) {
                        currentDeviceSizeOfGroup += 1;
                    }
                }
            }
            // Gives 1800 ms per device using integer arithmetic; for 4 devices, 1000*4*3*3 =
            // 36000, divided by 5 is 7200, and adding 5000 gives 12200 ms.
            timeOutCount = 1000 * deviceIds.size() * 3 * 3 / 5;
            timeOutCount += NETWORK_TIME;
            TLog.d(TAG, "timeOutCount = " + timeOutCount);
        }
        binding.lightGroupAddTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int tipId = 0;
                // setText re-enters this watcher with the 10-character text, which runs the
                // character checks. After that call returns, this outer call replaces the
                // resulting state with the length tip.
                if (s.toString().length() > 10) {
                    binding.lightGroupAddTxt.setText(s.toString().substring(0, TXT_LIMIT_COUNT));
                    binding.lightGroupAddTxt.setSelection(TXT_LIMIT_COUNT);
                    tipId = R.string.iot_tip_unsuport_length;
                } else if (TextUtils.isEmpty(s.toString().trim())) {
                    tipId = com.ralsadex.bmcomm.R.string.comm_tip_unsuport_char;
                } else if (!StringCheckUtils.isAlphanumericOrChinese(s.toString().trim()) || StringCheckUtils.containsInvalidXmlChar(s.toString().trim())) {
                    tipId = com.ralsadex.bmcomm.R.string.comm_tip_unsuport_char;
                }

                if (tipId != 0) {
                    // 显示提示信息
                    binding.lightGroupTip.setText(tipId);
                    binding.lightGroupTip.setVisibility(View.VISIBLE);
                    // 灰色文案
                    binding.lightGroupAddFinish.setTextColor(getResources().getColor(R.color.color_2D3132_60));
                    binding.lightGroupAddFinish.setEnabled(false);
                    // The length tip is only a warning: the truncated name is kept, so the finish
                    // button stays usable.
                    if (tipId == R.string.iot_tip_unsuport_length) {
                        // 黑色文案
                        binding.lightGroupAddFinish.setTextColor(getResources().getColor(R.color.color_2D3132));
                        binding.lightGroupAddFinish.setEnabled(true);
                    }
                } else {
                    // 不显示
                    binding.lightGroupTip.setVisibility(View.GONE);
                    // 黑色文案
                    binding.lightGroupAddFinish.setTextColor(getResources().getColor(R.color.color_2D3132));
                    binding.lightGroupAddFinish.setEnabled(true);
                }
                // An empty field takes priority over the blank-text tip set above: the tip is
                // hidden and the finish button is disabled.
                if (s.length() == 0) {
                    // 不显示
                    binding.lightGroupTip.setVisibility(View.GONE);
                    // 灰色文案
                    binding.lightGroupAddFinish.setTextColor(getResources().getColor(R.color.color_2D3132_60));
                    binding.lightGroupAddFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.lightGroupAddTxt.requestFocus();
    }

    @Override
    protected void initTitle() {

    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * 完成：同名分组已存在时移入该分组，否则先创建分组
     * @param view
     */
    public void onClickComplete(View view) {
        //完成
        String groupName = binding.lightGroupAddTxt.getText().toString().trim();
        // The trimmed name is what gets compared and submitted.
        if ("".equals(groupName) || deviceIds == null || mListCurrentGroup == null) {
            return;
        }
        boolean isExitSameGroupName = false;
        int currentIndex = 0;
        // No break, so when several groups share the name, currentIndex ends on the last one.
        for (int i = 0; i < mListCurrentGroup.size(); i++) {
            if (groupName.equals(mListCurrentGroup.get(i).getGroupName())) {
                isExitSameGroupName = true;
                currentIndex = i;
            }
        }
        if(isExitSameGroupName && currentIndex< mListCurrentGroup.size()){
            String groupId = mListCurrentGroup.get(currentIndex).getGroupId();
            boolean isNewGroup = true;
            // A matching group counts as reusable only when no cached device already belongs to
            // it; otherwise the user gets the "group exists" message and nothing is sent.
            List<Device> devices = DeviceCache.getInstance().getAllDevices();
            if (devices != null) {
                for (int i = 0; i < devices.size(); i++) {
                    Device device = devices.get(i);
                    if(device.getGroupInfo()!=null && StringCheckUtils.isValidString(device.getGroupInfo().getGroupId())){
                        if(groupId.equals(device.getGroupInfo().getGroupId())){
                            isNewGroup = false;
                            break;
                        }
                    }
                }
            }
            if(isNewGroup){
                showSubmitDialog();
                moveToGroup(groupId);
            }else{
                ToastPlus.showShort(R.string.iot_group_exist);
            }
        }else{
            showSubmitDialog();
            // An empty id is passed with the name; the id returned on success is the group the
            // devices are moved into.
            deviceShareViewModel.addOrModifyGroup("", groupName, new CallBack<String>() {
                @Override
                public void onSuccess(String groupId) {
                    TLog.d(TAG, "result = " + groupId);
                    moveToGroup(groupId);
                }

                @Override
                public void onFail(int code, String msg) {
                    TLog.d(TAG, "fail = " + msg);
                    hiddenSubmitDialog();
                    ToastPlus.showShort(msg);
                }
            });
        }

    }

    /**
     * 设备迁移到分组
     */
    private void moveToGroup(String groupId) {
        // Copies the ids into the array form the request bean expects.
        String[] stringArray = new String[deviceIds.size()];
        for (int i = 0; i < deviceIds.size(); i++) {
            stringArray[i] = deviceIds.get(i);
        }
        List<UpdateGroupBean> listBean = new ArrayList<>();
        UpdateGroupBean updateGroupBean = new UpdateGroupBean();
        updateGroupBean.setDeviceIds(stringArray);
        // The bean's own group id is the first device's current group, when it has one, while the
        // target group goes to addDeviceInGroup as a separate argument.
        Device currentDevice = DeviceCache.getInstance().findDeviceById(stringArray[0]);
        if(currentDevice!=null && currentDevice.getGroupInfo() !=null && StringCheckUtils.isValidString(currentDevice.getGroupInfo().getGroupId())){
            updateGroupBean.setGroupId(currentDevice.getGroupInfo().getGroupId());
        }
        listBean.add(updateGroupBean);
        // The timeout is posted before the request is sent. A "group" push notice, a failed request
        // or destroy removes it. Otherwise it fires, shows failure and calls deleteGroup with
        // currentChooseGroupId.
        handler.sendEmptyMessageDelayed(WAIT_PUSH_NOTICE_TIMEOUT, timeOutCount);
        deviceShareViewModel.addDeviceInGroup(listBean, "addToGroup", groupId, new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                TLog.d(TAG, "onSuccess " + s);
                // Success only records the target; the dialog stays open until a "group" push
                // notice or the timeout.
                currentChooseGroupId = groupId;
            }

            @Override
            public void onFail(int i, String s) {
                TLog.d(TAG, "onFail " + s);
                // Cancels the timeout so deleteGroup is not called a second time for this move.
                handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
                hiddenSubmitDialog();
                ToastPlus.showShort(s);
                deleteGroup(groupId);
            }
        });
    }

    /**
     * 灯加入分组失败或超时时，移除掉新增加的分组
     *
     * @param groupId
     */
    private void deleteGroup(String groupId) {
        // Reads the field as it is now and skips deletion when that name is in the passed list, so
        // only a group created on this screen is removed.
        String groupName = binding.lightGroupAddTxt.getText().toString().trim();
        boolean isExitSameGroupName = false;
        for (int i = 0; i < mListCurrentGroup.size(); i++) {
            if (groupName.equals(mListCurrentGroup.get(i).getGroupName())) {
                isExitSameGroupName = true;
            }
        }
        // 已存在同名分组时，不删除
        if (isExitSameGroupName) {
            TLog.w(TAG, "do not delete group");
            return;
        }
        // Set before the request so that a notice arriving afterwards is not taken as move
        // success.
        moveGroupFail = true;
        List<UpdateGroupBean> listBean = new ArrayList<>();
        UpdateGroupBean updateGroupBean = new UpdateGroupBean();
        updateGroupBean.setGroupId(groupId);
        // The delete request carries the group id with an empty device list.
        updateGroupBean.setDeviceIds(new String[0]);
        listBean.add(updateGroupBean);
        // No callback is passed, so the outcome of the delete is not handled here.
        deviceListViewModel.deleteGroup(listBean, null);
    }

    /**
     * 监听设备的更换分组成功的通知
     */
    private final PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String noticeType, String noticeKey, String noticeMsg) throws JSONException {
            TLog.d(TAG, "push notice msg = " + noticeMsg);
            // Any notice, of any type, is dropped once after a failure.
            if (moveGroupFail) {
                TLog.w(TAG, "move to light fail");
                moveGroupFail = false;
                return;
            }
            // Notices of other types leave the timeout and the dialog in place.
            if ("group".equals(noticeType)) {
                handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
                hiddenSubmitDialog();
                //退出当前界面
                finish();
                // finish only schedules destruction, so binding can still be read here for the
                // group name.
                EventTransManager.getInstance().chooseLightComplete(currentDeviceSizeOfGroup, currentChooseGroupId, binding.lightGroupAddTxt.getText().toString().trim());
                IotDeviceEventHelper.refreshDeviceList();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents the pending timeout from firing after the screen is gone.
        handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
    }
}
