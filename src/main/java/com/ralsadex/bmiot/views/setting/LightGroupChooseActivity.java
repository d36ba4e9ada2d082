/*
 * Lets the user move the devices passed in as "deviceIds" into one of their light groups. loadData
 * reads the devices, finds the first device's current group in DeviceCache and sets the push
 * timeout, then builds the list adapter; onResume asks the view model for the user's groups, and
 * its LiveData fills dataList and preselects that group. Pressing finish sends one
 * addDeviceInGroup request and starts a timeout message. A "group" push notice, a failed request
 * or the timeout ends the wait, and a chooseLightComplete event closes the screen.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.LightGroupAdapter;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.databinding.ActivityLightGroupChooseBinding;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONException;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

/**
 * 选择灯组页面
 */
@Route(path = "/iot/groupEdit")
@PageTitle("移入灯组")
public class LightGroupChooseActivity extends BaseDataBindingActivity<ActivityLightGroupChooseBinding> implements LightGroupAdapter.OnGroupNameItemClickListener {

    private static final String TAG = "LightGroupChooseActivity";
    private LightGroupAdapter lightGroupAdapter;
    private ArrayList<LightGroupBean> dataList = new ArrayList<>();
    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Index into dataList of the chosen group, or -1 before any choice; a click or a group-list
     * load can set it.
     */
    private int currentPosChoose = -1;
    private ArrayList<String> deviceIds;
    /**
     * Group of the first passed device, taken from DeviceCache; null when it has no group.
     */
    private String currentGroupId;
    /**
     * Milliseconds to wait for the push notice; loadData replaces this default from the device
     * count.
     */
    private int timeOutCount = 5000;
    private static final int NETWORK_TIME = 5 * 1000;

    /**
     * Message code that both posts and cancels the push-notice timeout on the handler.
     */
    private static final int WAIT_PUSH_NOTICE_TIMEOUT = 0x10000;

    /**
     * Fires only if no "group" push notice, failed request or destroy removed the pending message
     * first. It then closes the dialog and reports failure.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == WAIT_PUSH_NOTICE_TIMEOUT) {
                TLog.w(TAG, "move to group time out");
                hiddenSubmitDialog();
                ToastPlus.showShort("操作失败");
            }
            return false;
        }
    });
    /**
     * Number of cached devices in the first device's current group, that device included; it is
     * passed on in chooseLightComplete.
     */
    private int currentDeviceSizeOfGroup = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_group_choose;
    }

    @Override
    protected void initBinding() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the title below the status bar by using its height as top margin.
        params.topMargin = BarUtils.getStatusBarHeight();
        binding.lightGroupTitle.setLayoutParams(params);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {
        super.showSuccess();
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        // Registers for push notices here; onDestroy passes the same listener to onDeviceRemoved.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);

        deviceShareViewModel.getGroupListLiveData().observe(this, new Observer<List<LightGroupBean>>() {
            @Override
            public void onChanged(List<LightGroupBean> lightGroupBeans) {
                if (lightGroupBeans != null) {
                    for (int i = 0; i < lightGroupBeans.size(); i++) {
                        // Only the group whose id equals currentGroupId is marked chosen, and its
                        // index becomes the selection with the finish button enabled; every other
                        // entry is cleared.
                        if (StringCheckUtils.isValidString(currentGroupId) && currentGroupId.equals(lightGroupBeans.get(i).getGroupId())) {
                            lightGroupBeans.get(i).setIsChoose(1);
                            currentPosChoose = i;
                            binding.lightGroupFinish.setEnabled(true);
                            binding.lightGroupFinish.setTextColor(getResources().getColor(R.color.color_2D3132));
                        } else {
                            lightGroupBeans.get(i).setIsChoose(0);
                        }
                    }
                    // Marks the entry at a selection left by an earlier click or load again, since
                    // the loop cleared it; the bounds check skips it when the new list is shorter.
                    if (currentPosChoose > -1 && currentPosChoose < lightGroupBeans.size()) {
                        lightGroupBeans.get(currentPosChoose).setIsChoose(1);
                    }
                    // Fills the list in place because the adapter holds this same list object from
                    // loadData.
                    dataList.clear();
                    dataList.addAll(lightGroupBeans);
                    if (null != lightGroupAdapter) {
                        lightGroupAdapter.notifyDataSetChanged();
                    }

                }
                // Runs even for a null list, so the empty view follows the last data kept.
                binding.lightGroupListBg.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.lightNoGroupBg.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void lightGroupAdd(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, LightGroupAddActivity.class);
        intent.putStringArrayListExtra("deviceIds", deviceIds);
        // Hands the current groups to the add screen along with the device ids.
        intent.putParcelableArrayListExtra("CURRENT_LIST_GROUP", dataList);
        startActivity(intent);
    }

    public void lightGroupCancel(View view) {
        finish();
    }


    public void lightGroupComplete(View view) {
        // With no groups there is nothing to move into, so finish just closes the screen.
        if (dataList.size() > 0) {
            String[] deviceIdss = new String[deviceIds.size()];
            for (int i = 0; i < deviceIds.size(); i++) {
                deviceIdss[i] = deviceIds.get(i);
            }
            showSubmitDialog();
            //刷新灯组成员
            List<UpdateGroupBean> updateGroupBeans = new ArrayList<>();
            UpdateGroupBean groupBean = new UpdateGroupBean();
            groupBean.setDeviceIds(deviceIdss);
            // The group the first device is in now goes in the update bean; the target group id is
            // passed separately.
            Device device = DeviceCache.getInstance().findDeviceById(deviceIdss[0]);
            if (null != device && null != device.getGroupInfo() && StringCheckUtils.isValidString(device.getGroupInfo().getGroupId())) {
                groupBean.setGroupId(device.getGroupInfo().getGroupId());
            }
            updateGroupBeans.add(groupBean);
            // The timeout is posted before the request, so a fast failure can still remove it.
            handler.sendEmptyMessageDelayed(WAIT_PUSH_NOTICE_TIMEOUT, timeOutCount);
            deviceShareViewModel.addDeviceInGroup(updateGroupBeans, "addToGroup", dataList.get(currentPosChoose).getGroupId(), new CallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    TLog.d(TAG, "onSuccess " + s);
                }

                @Override
                public void onFail(int code, String s) {
                    TLog.d(TAG, "onFail " + s);
                    handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
                    hiddenSubmitDialog();
                    ToastPlus.showShort("操作失败");
                }
            });
        } else {
            finish();
        }
    }

    private final PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String modelSign, String deviceId, String msg) throws JSONException {
            TLog.d(TAG, "push notice msg = " + msg);
            // Other push kinds are ignored; a "group" notice stops the timeout and reports the
            // chosen group, with the member count from loadData.
            if ("group".equals(modelSign)) {
                handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
                hiddenSubmitDialog();
                if (currentPosChoose > -1 && currentPosChoose < dataList.size()) {
                    EventTransManager.getInstance().chooseLightComplete(currentDeviceSizeOfGroup, dataList.get(currentPosChoose).getGroupId(), dataList.get(currentPosChoose).getGroupName());
                }
            }
        }
    };

    @Override
    protected void loadData() {
        EventTransManager.getInstance().registerListener(eventTransListener);
        if (null != getIntent()) {
            // Without an intent, deviceIds stays null and the group lookup and timeout steps are
            // skipped.
            deviceIds = getIntent().getStringArrayListExtra("deviceIds");
        }
        if (null != deviceIds && deviceIds.size() > 0) {
            List<Device> deviceList = DeviceCache.getInstance().getAllDevices();
            Device current = DeviceCache.getInstance().findDeviceById(deviceIds.get(0));
            if (null != deviceList && null != current && null != current.getGroupInfo() && null != current.getGroupInfo().getGroupId()) {
                currentGroupId = current.getGroupInfo().getGroupId();
                for (int i = 0; i < deviceList.size(); i++) {
                    // Devices without group info are skipped; the first device counts itself
                    // because its group matches.
                    if (null != deviceList.get(i).getGroupInfo() && current.getGroupInfo().getGroupId().equals(deviceList.get(i).getGroupInfo().getGroupId())) {
                        currentDeviceSizeOfGroup++;
                    }
                }
            }
            // Adds 1.8 s per device to the 5 s base with integer maths; for 2 devices 2*1000*3*3/5
            // = 3600, plus 5000 gives 8600 ms.
            timeOutCount = deviceIds.size() * 1000 * 3 * 3 / 5 + NETWORK_TIME;
            TLog.d(TAG, "timeOutCount = " + timeOutCount);
        }
        // The adapter is built on this new list, and later group loads fill it in place.
        dataList = new ArrayList<>();
        binding.lightGroupListBg.setVisibility(View.GONE);
        binding.lightNoGroupBg.setVisibility(View.VISIBLE);
        lightGroupAdapter = new LightGroupAdapter(dataList, this);
        lightGroupAdapter.setOnGroupNameItemClickListener(this);
        binding.lightGroupRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.lightGroupRecycler.setAdapter(lightGroupAdapter);
    }

    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void chooseLightComplete(int sizeOggroup, String addToGroupId, String addToGroupName) {
            // Any chooseLightComplete event that reaches this listener closes the screen.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout keeps it from touching the dialog after the screen is gone.
        handler.removeMessages(WAIT_PUSH_NOTICE_TIMEOUT);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
    }

    @Override
    public void onGroupNameClick(int position) {
        // Only records the position and enables finish; the chosen flags in dataList are not
        // updated here.
        binding.lightGroupFinish.setEnabled(true);
        binding.lightGroupFinish.setTextColor(getResources().getColor(R.color.color_2D3132));
        currentPosChoose = position;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the groups again on every resume, so a group made on the add screen appears on
        // return.
        deviceShareViewModel.getUserGroup();
    }
}
