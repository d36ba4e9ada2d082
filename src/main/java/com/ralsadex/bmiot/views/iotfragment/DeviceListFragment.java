/*
 * Builds and shows the device list for one room as a two-column staggered grid, and keeps it
 * current as devices change. newInstance calls initDeviceList, which stores the room name and has
 * initDeviceListData rebuild mDataSource: a head row first, then rows picked by that room name.
 * refreshDeviceList repeats the rebuild on new data, and propertyRefresh patches one device's
 * identifier values from a JSON message. Editing, dragging and choosing are coordinated through
 * global flags in CommVarUtils and events sent through EventTransManager. A card click first goes
 * through DeviceOtaHelper, whose callback shows a loading dialog, an upgrade dialog or the device
 * page. Listeners registered in initBinding are removed again in onDestroy.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter;
import com.ralsadex.bmiot.adapter.MyItemAnimator;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.databinding.IotDeviceListFragmentBinding;
import com.ralsadex.bmiot.utils.DeviceShadowItemDecoration;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.utils.ExposureTracker;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.viewmodel.TimeTaskViewModel;
import com.ralsadex.bmiot.views.CustomStaggeredLayoutManager;
import com.ralsadex.bmiot.views.setting.DeviceOtaHelper;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.bean.DeviceListHeadBean;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.iot.api.DeviceCardListener;
import app.iot.api.DeviceListEditActionListener;

import page.PageTitle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;
import app.appinfo.db.DeviceExpandManager;

import app.dialog2.SubmitDialog;

import app.iot.report.IotReport;

import app.iot.MqttManager;
import app.iot.StateListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.listener.OnItemDragListener;

@PageTitle(value = "设备首页")
@SensorsDataFragmentTitle(title = "设备首页")
public class DeviceListFragment extends BaseDataBindingFragment<IotDeviceListFragmentBinding> implements DeviceCardListener, OnItemDragListener, DeviceListView {

    private final String TAG = DeviceListFragment.class.getSimpleName();

    private DeviceListEditActionListener deviceListEditActionListener;

    /**
     * Selects the filtering branch in initDeviceListData, limits time-task rows to the "设备" room,
     * and is passed to the adapter and to every report call.
     */
    private String mLocationRoomName;
    /**
     * Rows shown by the adapter; after initDeviceListData, index 0 is always the head row, and
     * refreshTimeTask and the LiveData observer write into that head bean through get(0).
     */
    private final List<DeviceListBean> mDataSource = new ArrayList<>();
    /**
     * Device id to reported flag, so that each device card's exposure is reported only once until
     * onResume clears the map.
     */
    private final ArrayMap<String, Boolean> mBiReport = new ArrayMap<>();
    /**
     * Created once in setBiReport; stays null until the first device data update has happened and
     * the adapter exists.
     */
    private ExposureTracker mPageExposeUtil;
    /**
     * Created on first use in showLoadingDialog and reused afterwards.
     */
    private SubmitDialog mSubmitDialog;
    /**
     * Created in loadData; card clicks skip the OTA check while it is still null.
     */
    private DeviceOtaHelper mDeviceOtaHelper;

    /**
     * Bound to the main looper, so posted redraws and the delayed unblocking in onResume run on
     * the UI thread whatever thread asked for them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DeviceListMultiAdapter deviceListMultiAdapter;
    /**
     * Released and cleared in onDestroy when it has been set.
     */
    private CardResizeDragManager cardResizeDragManager;

    /**
     * 是否是在编辑模式
     */
    private boolean isLongPressEdit = false;

    private int firstSmallCardPos = 0;

    /**
     * Stays null until initViewModel runs; refreshTimeTask() does nothing before then.
     */
    private TimeTaskViewModel timeTaskViewModel;

    /**
     * Rebuilds every row from scratch; the adapter sees the result only after a later notify call
     * such as refreshRecyclerView.
     */
    private void initDeviceListData(List<Device> devices) {
        mDataSource.clear();
        // The head row carries the room name plus optional light-group and time-task beans filled
        // in below.
        DeviceListBean headBean = new DeviceListBean(1);
        DeviceListHeadBean deviceListHeadBean = new DeviceListHeadBean();
        deviceListHeadBean.setLocationName(mLocationRoomName);
        headBean.setHeadBean(deviceListHeadBean);
        mDataSource.add(0, headBean);
        // The room name picks the rule: the two named pseudo-rooms collect devices by kind, "设备"
        // collects all ungrouped devices plus group and IR rows, and any other name is treated as
        // a real room.
        switch (mLocationRoomName) {
            case "共享设备":
                for (Device device : devices) {
                    // Grouped devices are left out here and in the third-party and default
                    // branches; only the "设备" branch shows them, as group rows.
                    if (!IotCommonUtils.hasGroup(device)) {
                        if (IotCommonUtils.isSharedDevice(device)) {
                            mDataSource.add(new DeviceListBean(5, device));
                        }
                    }
                }
                break;
            case "第三方设备":
                for (Device device : devices) {
                    if (!IotCommonUtils.hasGroup(device)) {
                        if (IotCommonUtils.isThirdDevice(device)) {
                            mDataSource.add(new DeviceListBean(5, device));
                        }
                    }
                }
                break;
            case "设备":
                //组类型的设备
                Map<String, List<Device>> groupInfo = new LinkedHashMap<>();
                for (int j = 0; j < devices.size(); j++) {
                    Device device = devices.get(j);
                    // Null entries are skipped only in this branch; the other branches call
                    // methods on each device directly.
                    if (device != null) {
                        if (IotCommonUtils.hasGroup(device)) {
                            String groupId = device.getGroupInfo().getGroupId();
                            // Reuses the group's existing list or starts a new one, then stores it
                            // back so later devices with the same group id land in the same list.
                            List<Device> groupDevices = groupInfo.containsKey(groupId) ? groupInfo.get(groupId) : new ArrayList<Device>();
                            if (groupDevices != null) {
                                groupDevices.add(device);
                                groupInfo.put(groupId, groupDevices);
                            }
                        } else {
                            mDataSource.add(new DeviceListBean(5, device));
                        }
                    }
                }

                // Two or more groups become a single summary bean on the head row holding the
                // group count; exactly one group becomes its own row right after the head.
                int groupSize = groupInfo.size();
                if (groupSize > 1) {
                    DeviceListBean bean = new DeviceListBean(4, groupSize);
                    bean.setGroupShowName("全部灯组");
                    bean.setGroupLinkUrl("/iot/group_list");
                    mDataSource.get(0).getHeadBean().setLightMulti(bean);
                } else if (groupSize == 1) {
                    // With one group this loop runs once; the group row is added only when its
                    // first device carries group info, since the row's name comes from there.
                    for (String key : groupInfo.keySet()) {
                        List<Device> gDeviceList = groupInfo.get(key);
                        if (gDeviceList != null && !gDeviceList.isEmpty()
                                && gDeviceList.get(0) != null && gDeviceList.get(0).getGroupInfo() != null) {
                            String groupShowName = gDeviceList.get(0).getGroupInfo().getGroupName();
                            mDataSource.add(1, new DeviceListBean(3,
                                    groupShowName, key, gDeviceList));
                        }
                    }
                }

                // Places the IR row after whatever sits at index 1: with one group the rows read
                // head, group, IR, devices; with three groups the summary lives in the head, so
                // they read head, IR, devices.
                int irPos = (groupSize == 1) ? 2 : 1;
                Device ircDevice = DeviceCache.getInstance().createIrcDevice();
                if (ircDevice != null) {
                    mDataSource.add(irPos, new DeviceListBean(7, ircDevice));
                }
                break;
            default:
                // Keeps only ungrouped, non-third-party devices whose type is not "2" and whose
                // location name equals this room's name exactly.
                for (Device device : devices) {
                    if (!IotCommonUtils.hasGroup(device)
                            && !"2".equals(device.getType())
                            && !IotCommonUtils.isThirdDevice(device)) {
                        if (mLocationRoomName.equals(device.getLocationName())) {
                            mDataSource.add(new DeviceListBean(5, device));
                        }
                    }
                }
                break;
        }

        //处理定时任务的显示逻辑
        refreshTimeTask();
    }

    /**
     * Re-applies the last count held by the LiveData to the rows rebuilt just before.
     */
    public void refreshTimeTask() {
        if (timeTaskViewModel == null) {
            return;
        }
        refreshTimeTask(timeTaskViewModel.getTimeCountLiveData().getValue());
    }

    /**
     * Only the "设备" room shows the time-task bean, and only while the fragment is attached; a
     * count of 3 puts a bean holding 3 and the pending flag on the head row, a count of 0 removes
     * it.
     */
    public void refreshTimeTask(TimeTaskCountBean timeTaskCountBean) {
        if (timeTaskCountBean == null) {
            return;
        }
        int taskCount = timeTaskCountBean.getCount();
        // Returns on an empty row list because the head row at index 0 is written to below.
        if (!StringCheckUtils.isNotEmptyList(mDataSource)) {
            return;
        }
        if ("设备".equals(mLocationRoomName) && getContext() != null) {
            if (taskCount > 0) {
                DeviceListBean timeTask = new DeviceListBean(6, taskCount, timeTaskCountBean.isTaskPending());
                timeTask.setGroupShowName("定时任务");
                timeTask.setGroupLinkUrl("/scene/time_task");
                mDataSource.get(0).getHeadBean().setTaskBean(timeTask);
            } else {
                mDataSource.get(0).getHeadBean().setTaskBean(null);
            }
        }
    }

    /**
     * Rows are built before the fragment's view exists; the list is drawn once initBinding creates
     * the adapter.
     */
    public static DeviceListFragment newInstance(List<Device> devices, String locationRoomName, DeviceListEditActionListener deviceListEditActionListener) {
        DeviceListFragment deviceListFragment = new DeviceListFragment();
        deviceListFragment.initDeviceList(devices, locationRoomName);
        deviceListFragment.setDeviceListEditActionListener(deviceListEditActionListener);
        return deviceListFragment;
    }

    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

        private final int spacingSmall = DensityUtils.dipToPx(7.5f);
        private final int spacingNone = DensityUtils.dipToPx(0f);
        private final int spacingPx = DensityUtils.intDipToPx(8);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.iot_device_list_fragment;
    }

    @Override
    public List<Device> getListData() {
        List<Device> devices = new ArrayList<>();
        for (int i = 0; i < mDataSource.size(); i++) {
            DeviceListBean bean = mDataSource.get(i);
            if (IotUtils.isDeviceType(bean.getItemType())) {
                devices.add(bean.getDevice());
            }
        }
        return devices;
    }

    @Override
    protected void initBinding() {
        TLog.d(TAG, "initBinding is " + this);
        showSuccess();
        EventTransManager.getInstance().registerListener(eventTransListener);
        MqttManager.getInstance().addConnectionListener(mqttStatusListener);
        deviceListMultiAdapter = new DeviceListMultiAdapter(getContext(), mDataSource,
                mLocationRoomName, getActivityViewModelProvider(), getViewLifecycleOwner());
        deviceListMultiAdapter.setOnItemClickListener(this);
        // Dragging is disabled while CommVarUtils.power equals 1; switchFamilyFinish re-applies
        // the same rule after a family switch.
        deviceListMultiAdapter.getDraggableModule().setDragEnabled(CommVarUtils.power != 1);
        deviceListMultiAdapter.getDraggableModule().setOnItemDragListener(this);
        CustomStaggeredLayoutManager manager = new CustomStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout from moving items by itself to fill gaps between the
        // two columns.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.iotDeviceListRecycler.addItemDecoration(itemDecoration);
        // 添加device 阴影空间
        mBinding.iotDeviceListRecycler.addItemDecoration(new DeviceShadowItemDecoration());
        mBinding.iotDeviceListRecycler.setLayoutManager(manager);
        mBinding.iotDeviceListRecycler.setAdapter(deviceListMultiAdapter);
        mBinding.iotDeviceListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list is back at the top, span assignments are recalculated so that gaps
                // left by scrolling in the staggered columns are closed.
                if (!recyclerView.canScrollVertically(-1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });
        mBinding.iotDeviceListRecycler.setItemAnimator(new MyItemAnimator());
    }

    @Override
    protected void initViewModel() {
        // The view model comes from the activity's provider, so the time-task count is the one
        // held at activity level.
        timeTaskViewModel = getActivityViewModelProvider().get(TimeTaskViewModel.class);
        timeTaskViewModel.getTimeCountLiveData().observe(getViewLifecycleOwner(), timeTaskCountBean -> {
            refreshTimeTask(timeTaskCountBean);
            // Only the head row at position 0 holds the task bean, so only it is redrawn.
            if (deviceListMultiAdapter != null && !mDataSource.isEmpty()) {
                deviceListMultiAdapter.notifyItemChanged(0);
            }
        });
    }

    public void initDeviceList(List<Device> devices, String locationRoomName) {
        mLocationRoomName = locationRoomName;
        initDeviceListData(devices);
    }

    @Override
    protected void loadData() {
        TLog.d(TAG, "loadData room name is " + mLocationRoomName);
        showSuccess();
        // Built once and kept across later loadData calls.
        if (mDeviceOtaHelper == null) {
            mDeviceOtaHelper = new DeviceOtaHelper();
        }
        setBiReport();
    }

    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onEditModeChange(int mode) {
            refreshRecyclerView();
            if (isLongPressEdit) {
                isLongPressEdit = false;
            } else {
                deviceListMultiAdapter.initChooseList(mDataSource, "");
            }
        }

        @Override
        public void switchFamilyFinish() {
            if (deviceListMultiAdapter != null) {
                deviceListMultiAdapter.getDraggableModule().setDragEnabled(CommVarUtils.power != 1);
            }
        }
    };

    @Override
    public void onClickLightGroup(final boolean isChooseMode, final Device device, final int position) {
        // While groups are being edited the click toggles the group's choice and redraws only that
        // row; otherwise it opens the page for the group device with the app info found by its id.
        if (CommVarUtils.isGroupInEditMode) {
            TLog.d(TAG, "current is in edit mode");
            EventTransManager.getInstance().onDeviceChoose(4, mDataSource, isChooseMode, position);
            refreshRecyclerViewItem(position);
        } else {
            RnPathUtils.go2H5AndRnActivity(device, AppInfoManager.getInstance().findByDeviceId(device.getDeviceId()), getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy " + mLocationRoomName);
        // Undoes the two registrations made in initBinding, so destroyed instances stop receiving
        // events and connection changes.
        EventTransManager.getInstance().unRegisterListener(eventTransListener);

        MqttManager.getInstance().removeConnectionListener(mqttStatusListener);
        dismissLoadingDialog();
        if (null != cardResizeDragManager) {
            cardResizeDragManager.release();
            cardResizeDragManager = null;
        }
    }

    @Override
    public void onDeviceListCardItemClick(boolean isChooseMode, Device device, int position) {
        TLog.d(TAG, "deviceId = " + device.getDeviceId() + ", isChoose = " + isChooseMode + ", deviceName = " + device.getDeviceName() + ", pos = " + position);
        // In big-card edit mode a click changes the choice instead of opening the device.
        if (CommVarUtils.isBigCardInEditMode) {
            TLog.d(TAG, "current is in edit mode");
            EventTransManager.getInstance().onDeviceChoose(2, mDataSource, isChooseMode, position);
            refreshRecyclerViewItem(position);
        } else {
            if (mDeviceOtaHelper != null) {
                // The helper decides between opening the device and showing an upgrade or warning
                // dialog, and reports its decision through mOnOtaCallback.
                mDeviceOtaHelper.checkDeviceOta(device, this, mOnOtaCallback);
            }
            // The card's open state is read from the adapter at the clicked position and sent with
            // the click report.
            IotReport.reportDeviceCardClick(mLocationRoomName, null, deviceListMultiAdapter.getOpenState().get(position), position, "", device);
            IotReport.reportIotPageClick(mLocationRoomName, "CardView", IotReport.getDeviceNameAndLocation(device), null);
        }
    }


    /**
     * 监听MQTT连接状态，连接上后刷新设备列表
     */
    private final StateListener mqttStatusListener = isConnected -> {
        // Every connection change redraws the list; only a successful connection also asks for the
        // device list to be fetched again.
        TLog.d(TAG, "mqttConnectStatus isConnect ? " + isConnected);
        refreshRecyclerView();
        if (isConnected) {
            TLog.d(TAG, "mqtt connected, refresh device list");
            IotDeviceEventHelper.refreshDeviceList();//连接上之后刷新设备列表
        }
    };

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        TLog.d(TAG, "onItemDragEnd , pos is " + pos + ", source size is " + mDataSource.size());
        // Cleared first so that the flag resets even when pos is out of range and the rest is
        // skipped.
        CommVarUtils.isDeviceListInDragging = false;
        if (pos >= 0 && pos < mDataSource.size()) {
            List<Device> list = new ArrayList<>();
            // Collects, in their new order, the devices of every row sharing the dragged row's
            // item type; dragging one device card, for example, sends all device cards of that
            // type in their current sequence.
            int currentType = mDataSource.get(pos).getItemType();
            TLog.d(TAG, "currentType = " + currentType);
            for (int i = 0; i < mDataSource.size(); i++) {
                if (mDataSource.get(i).getItemType() == currentType) {
                    Device device = mDataSource.get(i).getDevice();
                    if (device != null) {
                        list.add(device);
                        TLog.d(TAG, "onItemDragEnd deviceName is " + device.getDeviceName() + "->" + mDataSource.get(i).getGroupName());
                    }
                }
            }
            // The new order is sent to the event manager; rows whose device is null are left out
            // of it.
            EventTransManager.getInstance().toDragComplete(list);
            // A drag that ends outside edit mode switches edit mode on and marks the dragged row
            // as chosen, with one code pair for view type 3 and another for device cards.
            if (!CommVarUtils.isInEditMode() && viewHolder.getItemViewType() == 3) {
                EventTransManager.getInstance().onEditModeChange(3);
                EventTransManager.getInstance().onDeviceChoose(4, mDataSource, true, pos);
            } else if (!CommVarUtils.isInEditMode() && IotCommonUtils.isDeviceCard(viewHolder.getItemViewType())) {
                EventTransManager.getInstance().onEditModeChange(2);
                EventTransManager.getInstance().onDeviceChoose(2, mDataSource, true, pos);
            }
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder1, int to) {

    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        TLog.d(TAG, "onItemDragStart , room is " + mLocationRoomName + ", pos = " + pos);
        // The dragging flag and event are sent before the row check, so a drag on a non-device row
        // still raises them.
        CommVarUtils.isDeviceListInDragging = true;
        EventTransManager.getInstance().onDragging(true);
        if (pos >= 0 && pos < mDataSource.size()) {
            DeviceListBean bean = mDataSource.get(pos);
            if (IotUtils.isNotDeviceType(bean.getItemType())) {
                return;
            }
            // Outside edit mode the adapter starts a choice with the dragged row, and
            // isLongPressEdit keeps that choice from being reset when edit mode later changes.
            if (!CommVarUtils.isInEditMode()) {
                deviceListMultiAdapter.beginDragToChoose(mDataSource, bean);
            }
            isLongPressEdit = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page while editing sends an edit mode change to the listeners.
        if (CommVarUtils.isInEditMode()) {
            EventTransManager.getInstance().onEditModeChange(5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TLog.d(TAG, "onResume");
        // Clearing the map lets each visible card report its exposure again after every return to
        // the page.
        mBiReport.clear();
        // The list blocks touch events for 900 ms after resume, then the posted task unblocks it.
        mBinding.iotDeviceListRecycler.setInterceptingEvents(true);
        handler.postDelayed(() -> mBinding.iotDeviceListRecycler.setInterceptingEvents(false), 900);
        // Posted so that the exposure check runs after the resumed layout pass, using the views
        // actually on screen.
        handler.post(() -> {
            if (mPageExposeUtil != null) {
                mPageExposeUtil.checkExposure();
            }
        });
    }


    /**
     * 属性刷新
     *
     * @param deviceId:deviceId
     * @param msg:msg
     */
    @Override
    public void propertyRefresh(String deviceId, String msg) {
        TLog.d(TAG, "deviceId = " + deviceId + ", payload = " + msg);
        // Finds the first device row with this id; messages for devices not listed here are
        // ignored.
        int index = -1;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (IotUtils.isDeviceType(mDataSource.get(i).getItemType())) {
                if (mDataSource.get(i).getDevice().getDeviceId().equals(deviceId)) {
                    index = i;
                    break;
                }
            }
        }

        if (index == -1) {
            return;
        }
        TLog.d(TAG, "position = " + index);
        try {
            // The message is expected to look like {"params":{"X":{"value":"1"}}}, which sets the
            // device identifier named X to "1"; params keys without a matching identifier are
            // ignored.
            JSONObject jsonObject = new JSONObject(msg);
            JSONObject msgObject = jsonObject.optJSONObject("params");
            if (msgObject == null) {
                return;
            }
            Device device = mDataSource.get(index).getDevice();
            List<Device.DeviceIdentifier> identifierList = device.getIdentifiers();
            for (int i = 0; i < identifierList.size(); i++) {
                if (msgObject.has(identifierList.get(i).getIdentifier())) {
                    TLog.d(TAG, "update identifier is " + identifierList.get(i).getIdentifier());
                    // An entry without an object holding a string "value" throws JSONException; it
                    // is caught below, and identifiers already updated keep their new values
                    // without a redraw.
                    String value = msgObject.getJSONObject(identifierList.get(i).getIdentifier()).getString("value");
                    device.getIdentifiers().get(i).setValue(value);
                }
            }
            if (deviceListMultiAdapter == null) {
                // Falls back to the adapter attached to the list when the field has not been set.
                deviceListMultiAdapter = (DeviceListMultiAdapter) mBinding.iotDeviceListRecycler.getAdapter();
            }
            if (deviceListMultiAdapter != null) {
                // The payload argument asks the adapter for a partial rebind of the single changed
                // row.
                deviceListMultiAdapter.notifyItemChanged(index, 0);//接收到属性刷新强制刷新状态
            }
        } catch (JSONException e) {
            TLog.e(TAG, "propertyRefresh ex : " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void refreshDeviceList(List<Device> devices) {
        // Replaces all rows with the new devices, redraws, and retries exposure tracking, which
        // may have been skipped before the first device data arrived.
        TLog.d(TAG, "refreshDeviceList devices.size is " + devices.size());
        initDeviceListData(devices);
        refreshRecyclerView();
        setBiReport();
    }

    @Override
    public void toChooseAll(boolean isChooseAll) {
        TLog.d(TAG, "toChooseAll " + mLocationRoomName);
        // Sends choose-all or clear-all to the listeners with position -1, since no single row is
        // involved, then updates the adapter's own choice state.
        EventTransManager.getInstance().onDeviceChoose(isChooseAll ? 1 : 3, mDataSource, true, -1);
        if (deviceListMultiAdapter != null) {
            deviceListMultiAdapter.chooseAll(isChooseAll);
            refreshRecyclerView();
        }
    }

    private void refreshRecyclerView() {// 刷新列表
        Log.i(TAG, "refreshRecyclerView: " + this);
        // Posted to the main looper so the notify runs on the UI thread; the dragging flag is
        // reset only once the redraw runs.
        handler.post(() -> {
            if (deviceListMultiAdapter != null) {
                deviceListMultiAdapter.notifyDataSetChanged();
                CommVarUtils.isDeviceListInDragging = false;
            }
        });
    }

    private void refreshRecyclerViewItem(int pos) {// 刷新列表
        // Same as refreshRecyclerView but redraws only the row at pos, which the edit-mode click
        // handlers use after toggling a choice.
        handler.post(() -> {
            if (deviceListMultiAdapter != null) {
                deviceListMultiAdapter.notifyItemChanged(pos);
                CommVarUtils.isDeviceListInDragging = false;
            }
        });
    }

    private void setBiReport() {
        // Needs both the first device data update flag and an adapter, because the tracker binds
        // to the list and reads adapter state.
        if (!CommVarUtils.isFirstDeviceDataUpdate || deviceListMultiAdapter == null) {
            return;
        }
        TLog.d(TAG, "setBiReport");
        if (mPageExposeUtil == null) {
            mPageExposeUtil = new ExposureTracker();
            mPageExposeUtil.bindRecyclerView(mBinding.iotDeviceListRecycler, (isExposed, position) -> {
                // mBiReport Devices already been reported
                DeviceListBean bean = mDataSource.get(position);
                if (IotCommonUtils.isDeviceCard(bean.getItemType())) {
                    Device device = bean.getDevice();
                    Boolean reportFlag = mBiReport.get(device.getDeviceId());
                    // Reports a card only while it is exposed and not yet marked: a card seen
                    // twice before the next onResume is reported once, because the second time its
                    // flag is already true.
                    if (isExposed && (reportFlag == null || !reportFlag)) {
                        // Need to report
                        mBiReport.put(device.getDeviceId(), true);
                        TLog.d(TAG, "deviceShow :" + device.getDeviceId());
                        IotReport.reportDeviceCardExpo(mLocationRoomName, position, deviceListMultiAdapter.getOpenState().get(position), device);
                    }

                }
            });
            mPageExposeUtil.checkExposure();
        }
    }

    public void setDeviceListEditActionListener(DeviceListEditActionListener deviceListEditActionListener) {
        this.deviceListEditActionListener = deviceListEditActionListener;
    }

    private void showLoadingDialog() {
        // One dialog is created lazily and reused for every loading phase of the OTA check.
        if (mSubmitDialog == null) {
            mSubmitDialog = new SubmitDialog(getContext(), "加载中...");
        }
        mSubmitDialog.showDialog();
    }

    private void dismissLoadingDialog() {
        if (mSubmitDialog != null) {
            mSubmitDialog.hideDialog();
        }
    }

    private final DeviceOtaHelper.OtaDialogCallback mOnOtaCallback = new DeviceOtaHelper.OtaDialogCallback() {
        @Override
        public void showLoading2() {
            showLoadingDialog();
        }

        @Override
        public void hideLoading() {
            dismissLoadingDialog();
        }

        @Override
        public void showNoUpdate(Device device, AppInfo appInfo) {
            TLog.d(TAG, "no need show dialog, go RN page");
            // With no upgrade needed the device page opens directly; if its resources fail to
            // load, a short toast is shown.
            RnPathUtils.go2H5AndRnActivity(device, appInfo, getContext(), new RnPathUtils.OnEnterActivityCallback() {
                @Override
                public void onEnterActivityFail() {
                    // 加载RN资源失败
                    ToastPlus.showShort(R.string.bmreact_rn_loading_error);
                }

                @Override
                public void onFinish() {

                }
            });
        }

        @Override
        public void showDeviceUpgrading(String deviceId) {
            TLog.d(TAG, "show forbidOperateMaster dialog :" + deviceId);
            DialogUtils.showUpgradingDialog(getContext(), new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog commonDialog) {
                    Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                    // A device with screen flag "1" and at least one sub-device goes to the
                    // multi-device upgrade page; any other device, or an id no longer in the
                    // cache, goes to the single-device OTA page.
                    if (device != null && "1".equalsIgnoreCase(device.getScreenFlag()) && device.getSubCount() > 0) {
                        TclRouter.getInstance().build("/iot/ota_mcc_device_upgrade")
                                .withString("deviceId", device.getDeviceId())
                                .navigation();
                    } else {
                        TclRouter.getInstance().build("/iot/otaInfo")
                                .withString("deviceId", deviceId)
                                .navigation();
                    }
                    commonDialog.dismiss();
                }

                @Override
                public void onClickRight(CommonDialog commonDialog) {

                    // The right button only closes the dialog.
                    commonDialog.dismiss();
                }
            });
        }

        @Override
        public void showForbidToast(String msg) {
            TLog.d(TAG, "show forbidOperate dialog :" + msg);
            // The error dialog's handler only dismisses it.
            DialogUtils.showErrorDialog(getContext(), msg, SuperDialogFragment::dismiss);
        }

        @Override
        public void showForceDialog(boolean needCheckLogoutStatus, Device device, OtaUpgradeInfo otaUpgradeInfo, AppInfo appInfo) {
            TLog.d(TAG, "show forceUpgrade dialog");
            // Forced and optional upgrades share one dialog and differ only in the isForced flag.
            showUpdateDialog(needCheckLogoutStatus, device, appInfo, otaUpgradeInfo, true);
        }

        @Override
        public void showOptionalDialog(boolean needCheckLogoutStatus, Device device, OtaUpgradeInfo otaUpgradeInfo, AppInfo appInfo) {
            TLog.d(TAG, "show optionalUpgrade dialog");
            showUpdateDialog(needCheckLogoutStatus, device, appInfo, otaUpgradeInfo, false);
        }

    };

    private void showUpdateDialog(boolean needCheckLogoutStatus, Device device, AppInfo appInfo, OtaUpgradeInfo otaUpgradeInfo, boolean isForced) {
        // The dialog shows the new version and its formatted release note; isForced changes what
        // the left button leads to.
        DialogUtils.showNewVersionNoteDialog(getActivity(),
                otaUpgradeInfo.getVersion(),
                OtaInfoUtils.formatVersionNote(otaUpgradeInfo),
                isForced,
                new DualClickListener<CommonCustomDialog>() {
                    @Override
                    public void onClickLeft(CommonCustomDialog commonCustomDialog) {
                        // 取消升级
                        TLog.d(TAG, "jumpToUpgradeActivity, cancel upgrade dialog");
                        commonCustomDialog.dismiss();
                        // Cancelling an optional upgrade still opens the device page; cancelling a
                        // forced one only closes the dialog.
                        if (!isForced) {
                            RnPathUtils.go2H5AndRnActivity(device, appInfo, getContext());
                        }

                    }

                    @Override
                    public void onClickRight(CommonCustomDialog commonCustomDialog) {
                        TLog.d(TAG, "jumpToUpgradeActivity, confirm upgrade dialog");
                        commonCustomDialog.dismiss();
                        // Devices of category "AD" use a separate upgrade flow that needs the
                        // device MAC from the expand-info store; without a record or MAC the
                        // confirm button only closes the dialog.
                        if ("AD".equals(device.category)) {
                            DevExpandInfoBean devExpandInfoBean = DeviceExpandManager.getInstance().findByDeviceId(device.deviceId);
                            if (devExpandInfoBean == null || devExpandInfoBean.getMac() == null) {
                                return;
                            }

                        /*
                        AD设备的ota跳转
                         */

                            TclRouter.getInstance().build("/ota/update_process_soundbar")
                                    .withString("deviceId", device.getDeviceId())
                                    .withString("mac", devExpandInfoBean.getMac())
                                    .withString("updateType", device.category)
                                    .withString("newVersion", otaUpgradeInfo.getVersion())
                                    .withString("releaseNotes", otaUpgradeInfo.getReleaseNote())
                                    .withInt("from", 1)
                                    .navigation();
                        } else {
                            // Other devices follow the same route choice as the upgrading dialog:
                            // screen flag "1" with sub-devices goes to the multi-device upgrade
                            // page, all else to the OTA info page.
                            if ("1".equalsIgnoreCase(device.getScreenFlag()) && device.getSubCount() > 0) {
                                TclRouter.getInstance().build("/iot/ota_mcc_device_upgrade")
                                        .withString("deviceId", device.getDeviceId())
                                        .navigation();
                            } else {
                                TclRouter.getInstance().build("/iot/otaInfo")
                                        .withString("deviceId", device.getDeviceId())
                                        .navigation();
                            }
                        }

                    }
                });
    }
}
