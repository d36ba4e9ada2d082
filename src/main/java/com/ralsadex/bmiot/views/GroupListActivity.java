/*
 * Shows the user's light groups as a draggable list and lets them pick groups to pin to the top,
 * delete or share. Devices from DeviceCache, or from the device-list event, are bucketed by group
 * id into mDataSource, which feeds GroupListAdapter. A drag that ends, or a tap in edit mode, adds
 * to or removes from currentChooseDevices and shows the top and bottom bars. ClickHandler acts on
 * that selection and then calls toExitEditMode. The edit-mode flag is static on CommVarUtils, so
 * it is reset here on exit and again in onDestroy.
 */
package com.ralsadex.bmiot.views;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.GroupListAdapter;
import com.ralsadex.bmiot.adapter.MyItemAnimator;
import com.ralsadex.bmiot.beans.ReorderDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.databinding.ActivityGroupListBinding;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.iot.api.LightGroupListener;
import app.device2.DeviceListListener;
import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/iot/group_list")
public class GroupListActivity extends BaseDataBindingActivity<ActivityGroupListBinding> implements LightGroupListener, OnItemDragListener {
    private final String TAG = "GroupListActivity";

    /**
     * One group per entry, in the order each group is first seen in the device list;
     * initDataSource clears and refills this same instance, which is also handed to the adapter.
     */
    private final List<DeviceListBean> mDataSource = new ArrayList<>();

    // 记录当前选择的设备列表
    private final List<DeviceListBean> currentChooseDevices = new ArrayList<>();

    private GroupListAdapter groupListAdapter;

    private DeviceListViewModel deviceListViewModel;

    /**
     * Created on the thread that builds the activity; refreshRecyclerView posts redraws through
     * it.
     */
    private final Handler handler = new Handler();

    /**
     * True only when the selection count equals the group count; it decides the choose-all label
     * and what the next choose-all tap does.
     */
    private boolean isChooseAll = false;

    /**
     * Redraws the list in place on a group status change; groupListAdapter must already exist,
     * which initGroupList guarantees after loadData.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void groupStatusUpdated() {
            TLog.i(TAG, "groupStatusUpdated");
            groupListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Rebuilds the whole grouping from the full list it receives, whatever isAdd says, then
     * schedules a redraw.
     */
    DeviceListListener<Device> iDeviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isAdd, @NonNull List<Device> deviceList) {
            TLog.d(TAG, "onDeviceListUpdated");
            initDataSource(deviceList);
            refreshRecyclerView();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        binding.setHandler(new ClickHandler());
    }

    @Override
    protected void initTitle() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Pushes the background below the status bar by exactly its height.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.groupListBg.setLayoutParams(layoutParams);

    }

    @Override
    protected void initViewModel() {
        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        // Both listeners registered here are removed again in onDestroy, keyed by the same TAG and
        // instance.
        deviceListViewModel.init(this);
        EventTransManager.getInstance().registerListener(eventTransListener);

        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent);
    }

    @Override
    protected void loadData() {
        // 初始化数据源
        initDataSource(DeviceCache.getInstance().getAllDevices());

        //  初始化列表
        initGroupList();

    }

    /**
     * 根据设备列表构造 group 列表
     */
    private void initDataSource(List<Device> deviceList) {
        // Cleared before the null check, so a null list leaves an empty page rather than stale
        // groups.
        mDataSource.clear();
        if (deviceList == null) {
            return;
        }
        // LinkedHashMap keeps group order equal to first appearance, e.g. devices A(g1), B(g2),
        // C(g1) give g1 [A, C] then g2 [B].
        Map<String, List<Device>> groupMap = new LinkedHashMap<>();

        for (int i = 0; i < deviceList.size(); i++) {
            Device device = deviceList.get(i);
            // Null devices and devices without a group are skipped, so they never appear on this
            // page.
            if (device == null || !IotCommonUtils.hasGroup(device)) {
                continue;
            }
            String key = device.getGroupInfo().getGroupId();
            List<Device> devices = null;
            if (groupMap.containsKey(key)) {
                devices = groupMap.get(key);
            } else {
                devices = new ArrayList<>();
            }
            if (devices != null) {
                devices.add(device);
                groupMap.put(key, devices);
            }
        }

        for (String key : groupMap.keySet()) {
            List<Device> devices = groupMap.get(key);
            // The group name comes from the first device of each bucket; a bucket whose first
            // device has no group info is dropped.
            if (devices != null && devices.size() > 0 && devices.get(0) != null && devices.get(0).getGroupInfo() != null) {
                String groupName = devices.get(0).getGroupInfo().getGroupName();
                mDataSource.add(new DeviceListBean(3, groupName, key, devices));
            }
        }
    }

    private void initGroupList() {

        groupListAdapter = new GroupListAdapter(this, mDataSource);

        groupListAdapter.setOnItemClickListener(this);
        // Dragging is what enters edit mode, through the drag callbacks below.
        groupListAdapter.getDraggableModule().setDragEnabled(true);
        groupListAdapter.getDraggableModule().setOnItemDragListener(this);

        binding.groupListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.groupListRecycler.setAdapter(groupListAdapter);
        binding.groupListRecycler.setItemAnimator(new MyItemAnimator());
    }

    /**
     * Linear scan of the selection, so callers that loop over every device do selection times
     * device work.
     */
    private boolean isChoosedDevice(String deviceId) {
        for (int i = 0; i < currentChooseDevices.size(); i++) {
            if (deviceId.equals((currentChooseDevices.get(i).getDevice().getDeviceId()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // While editing, Back leaves edit mode and keeps the screen open.
        if (CommVarUtils.isGroupInEditMode) {
            toExitEditMode();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // Only a drag that starts outside edit mode asks the adapter to mark the dragged group;
        // the bounds check guards against stale positions.
        if (pos >= 0 && pos < mDataSource.size() && !CommVarUtils.isInEditMode()) {
            groupListAdapter.beginDragToChoose(mDataSource, mDataSource.get(pos));
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos1, RecyclerView.ViewHolder viewHolder1, int pos2) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Collects the first device of every entry in its new order and broadcasts it, then turns
        // the drag into a selection.
        if (pos >= 0 && pos < mDataSource.size()) {
            List<Device> deviceList = new ArrayList<>();
            for (int i = 0; i < mDataSource.size(); i++) {
                Device deviceBean = mDataSource.get(i).getDevice();
                if (deviceBean != null) {
                    deviceList.add(deviceBean);
                    TLog.d(TAG, "onItemDragEnd deviceName is " + deviceBean.getDeviceName() + "->" + mDataSource.get(i).getGroupName());
                }
            }
            EventTransManager.getInstance().toDragComplete(deviceList);
            onDragComplete(pos);
        }
    }

    /**
     * 当前灯组点击事件
     *
     * @param selectLight       是否选择该灯组
     * @param groupVirtualLight 当前点击的灯
     * @param position          当前点击的位置
     */
    @Override
    public void onClickLightGroup(boolean selectLight, Device groupVirtualLight, int position) {
        // In edit mode a tap toggles selection instead of opening the device page.
        if (CommVarUtils.isGroupInEditMode) {
            TLog.d(TAG, "current is in edit mode");
            if (selectLight) {
                boolean isFound = false;
                // Matching is by group id, so tapping an already-chosen group twice never adds it
                // twice.
                for (int i = 0; i < currentChooseDevices.size(); i++) {
                    if (currentChooseDevices.get(i).getGroupId().equals(mDataSource.get(position).getGroupId())) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    currentChooseDevices.add(mDataSource.get(position));
                }
            } else {
                for (int i = 0; i < currentChooseDevices.size(); i++) {
                    if (currentChooseDevices.get(i).getGroupId().equals(mDataSource.get(position).getGroupId())) {
                        currentChooseDevices.remove(i);
                        break;
                    }
                }
            }
            // With 3 groups and 3 chosen the flag turns true; removing any one sets it back to
            // false.
            if (currentChooseDevices.size() != mDataSource.size()) {
                isChooseAll = false;
            } else {
                isChooseAll = true;
            }
            TLog.d(TAG, "toChooseAll isChooseAll = " + isChooseAll);
            binding.groupListChooseAllTxt.setText(isChooseAll ? R.string.iot_cancel_choose_all : R.string.iot_choose_all);
            updateBottomBarStatus();
            refreshRecyclerView();
        } else {
            // Outside edit mode the tapped group's device opens its control page, using the app
            // info stored for its device id.
            RnPathUtils.go2H5AndRnActivity(groupVirtualLight, AppInfoManager.getInstance().findByDeviceId(groupVirtualLight.getDeviceId()), this);
        }
    }


    private void onDragComplete(int pos) {
        // The dragged group is added only on the first drag; drags made while already editing
        // leave the selection as is.
        if (!CommVarUtils.isInEditMode()) {
            DeviceListBean deviceBean = mDataSource.get(pos);
            currentChooseDevices.add(deviceBean);
        }
        CommVarUtils.isGroupInEditMode = true;
        binding.groupListBottomBar.setVisibility(View.VISIBLE);
        binding.groupListTopBar.setVisibility(View.VISIBLE);
        updateBottomBarStatus();
        refreshRecyclerView();
    }


    /**
     * Scans the whole selection; true if any chosen group's device is shared. Sharing is then
     * blocked and its icon greyed.
     */
    private boolean isContainSharedGroup() {
        boolean isContainSharedGroup = false;
        for (int i = 0; i < currentChooseDevices.size(); i++) {
            DeviceListBean deviceListBean = currentChooseDevices.get(i);
            if (deviceListBean.getDevice() != null && IotCommonUtils.isSharedDevice(deviceListBean.getDevice())) {
                isContainSharedGroup = true;
            }
        }
        return isContainSharedGroup;
    }

    /**
     * 刷新列表
     */
    private void refreshRecyclerView() {
        // Posting defers notifyDataSetChanged to a later message on the handler's looper, after
        // the current callback returns; the null check covers calls made before initGroupList.
        handler.post(() -> {
            if (groupListAdapter != null) {
                groupListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the static flag too, so edit mode does not carry over to other screens that read it.
     */
    private void toExitEditMode() {
        CommVarUtils.isGroupInEditMode = false;
        isChooseAll = false;
        binding.groupListChooseAllTxt.setText(R.string.iot_choose_all);
        binding.groupListBottomBar.setVisibility(View.GONE);
        binding.groupListTopBar.setVisibility(View.GONE);
        currentChooseDevices.clear();
        refreshRecyclerView();
    }

    private void updateBottomBarStatus() {
        // The label reads the selection count, and the three action buttons are hidden while
        // nothing is chosen.
        binding.groupListEditLocation.setText(currentChooseDevices.size() == 0 ? "请选择灯组" : "已选择" + currentChooseDevices.size() + "个灯组");
        binding.groupListEditBottomShare.setImageResource(isContainSharedGroup() ? R.mipmap.iot_home_bottom_bar_share_grey : R.mipmap.iot_home_bottom_bar_share);
        binding.groupListEditBottomShareTxt.setTextColor(getResources().getColor(isContainSharedGroup() ? R.color.color_40_2D3132 : R.color.color_2D3132));
        binding.groupListEditBottomDeleteBg.setVisibility(currentChooseDevices.size() == 0 ? View.GONE : View.VISIBLE);
        binding.groupListEditBottomShareBg.setVisibility(currentChooseDevices.size() == 0 ? View.GONE : View.VISIBLE);
        binding.groupListEditBottomStickyBg.setVisibility(currentChooseDevices.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        // Clears the shared static flag in case the screen closes while still editing.
        CommVarUtils.isGroupInEditMode = false;
    }

    /**
     * The cache and live device list are updated right away, before the server answers; both
     * callbacks are empty, so a failed request does not undo the local order.
     */
    private void toReorderDevices(List<Device> list, String[] deviceIds) {
        IotDeviceEventHelper.setLiveDataDeviceList(list);
        DeviceCache.getInstance().insertAllDevices(list);
        deviceListViewModel.deviceListReorder(deviceIds, new CallBack<List<ReorderDeviceBean>>() {
            @Override
            public void onSuccess(List<ReorderDeviceBean> reorderDeviceBeans) {
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
        // Regroups from the reordered list so the list shows the new order at once.
        initDataSource(list);
        refreshRecyclerView();
    }

    /**
     * Click targets for the layout, attached through binding.setHandler in initBinding.
     */
    public class ClickHandler {
        public void onClickTop(View view) {
            TLog.d(TAG, "toTop");
            if (currentChooseDevices.size() == 0) {
                return;
            }
            // Two passes keep relative order: chosen devices first, then the rest. For cache [A,
            // B, C] with C chosen the result is [C, A, B]. Each device falls in exactly one pass,
            // so every slot of ids gets filled.
            List<Device> deviceList = DeviceCache.getInstance().getAllDevices();
            List<Device> sortedDevices = new ArrayList<>();
            String[] ids = new String[deviceList.size()];
            int chooseIndex = 0;
            for (int i = 0; i < deviceList.size(); i++) {
                if (isChoosedDevice(deviceList.get(i).getDeviceId())) {
                    sortedDevices.add(deviceList.get(i));
                    ids[chooseIndex] = deviceList.get(i).getDeviceId();
                    chooseIndex++;
                }
            }
            for (int i = 0; i < deviceList.size(); i++) {
                if (!isChoosedDevice(deviceList.get(i).getDeviceId())) {
                    sortedDevices.add(deviceList.get(i));
                    ids[chooseIndex] = deviceList.get(i).getDeviceId();
                    chooseIndex++;
                }
            }
            toReorderDevices(sortedDevices, ids);
            toExitEditMode();
        }

        public void onClickDelete(View view) {
            TLog.d(TAG, "toDelete");
            new CommonDialog.HorizontalOptionBuilder(GroupListActivity.this)
                    .setContent(getString(R.string.iot_str_tip_to_sure_group_delete))
                    .setLeftText("取消").setRightText("删除").setListener(new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    // Each chosen group becomes one UpdateGroupBean with the ids of every cached
                    // device in that group, e.g. g1 holding A and C gives deviceIds [A, C].
                    List<Device> allDeviceList = DeviceCache.getInstance().getAllDevices();
                    String[] groupIdArray = new String[currentChooseDevices.size()];
                    List<UpdateGroupBean> updateGroupList = new ArrayList<>();
                    for (int i = 0; i < currentChooseDevices.size(); i++) {
                        groupIdArray[i] = currentChooseDevices.get(i).getGroupId();
                        UpdateGroupBean updateGroupBean = new UpdateGroupBean();
                        updateGroupBean.setGroupId(groupIdArray[i]);

                        // A counting pass sizes the array exactly; the counter check keeps the
                        // fill pass inside that size.
                        int deviceCount = 0;
                        for (int j = 0; j < allDeviceList.size(); j++) {
                            Device device = allDeviceList.get(j);
                            if (device.getGroupInfo() != null && groupIdArray[i].equals(device.getGroupInfo().getGroupId())) {
                                deviceCount++;
                            }
                        }
                        String[] deviceIdArray = new String[deviceCount];
                        int counter = 0;
                        for (int j = 0; j < allDeviceList.size(); j++) {
                            Device device = allDeviceList.get(j);
                            if (device.getGroupInfo() != null && groupIdArray[i].equals(device.getGroupInfo().getGroupId()) && counter < deviceCount) {
                                deviceIdArray[counter] = device.getDeviceId();
                                counter++;
                            }
                        }
                        updateGroupBean.setDeviceIds(deviceIdArray);
                        updateGroupList.add(updateGroupBean);
                    }
                    // Success and failure both end edit mode; only success also asks for a fresh
                    // device list, which then rebuilds the groups through iDeviceDataEvent.
                    deviceListViewModel.deleteGroup(updateGroupList, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastPlus.showShort("删除成功");
                            IotDeviceEventHelper.refreshDeviceList();
                            toExitEditMode();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastPlus.showShort(errorMsg);
                            toExitEditMode();
                        }
                    });
                }

            }).build().show();
        }

        public void onClickShare(View view) {
            TLog.d(TAG, "toShare");
            // Sharing needs a non-empty selection with no shared group; otherwise it only logs and
            // stays in edit mode.
            if (currentChooseDevices.size() == 0) {
                TLog.w(TAG, "currentChooseDevices size is 0");
                return;
            }
            if (isContainSharedGroup()) {
                TLog.w(TAG, "current group contain shared group");
                return;
            }
            ArrayList<String> groupIds = new ArrayList<>();
            for (int i = 0; i < currentChooseDevices.size(); i++) {
                groupIds.add(currentChooseDevices.get(i).getGroupId());
            }
            // The chosen group ids go to the share screen as a string list under the key GROUPIDS.
            TclRouter.getInstance().build("/iot/share").withStringArrayList("GROUPIDS", groupIds).navigation();
            toExitEditMode();
        }

        public void onClickChooseAll(View view) {
            TLog.d(TAG, "toChooseAll isChooseAll = " + isChooseAll);
            // Reads the old flag before flipping it: from false, every group is chosen and the
            // label becomes cancel-choose-all; from true, the selection is emptied and the label
            // goes back.
            currentChooseDevices.clear();
            if (!isChooseAll) {
                currentChooseDevices.addAll(mDataSource);
            }
            binding.groupListChooseAllTxt.setText(isChooseAll ? R.string.iot_choose_all : R.string.iot_cancel_choose_all);
            groupListAdapter.chooseAll(!isChooseAll);
            isChooseAll = !isChooseAll;
            updateBottomBarStatus();
            refreshRecyclerView();
        }

        public void onClickBack(View view) {
            finish();
        }

        public void onClickCancelEdit(View view) {
            TLog.d(TAG, "toChooseAll");
            toExitEditMode();
        }

    }

}
