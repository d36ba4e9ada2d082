/*
 * Shows the user's devices in a two-column grid that can be filtered by category tab, with each
 * card opening an OTA check before the device page. Loading runs in a chain: loadData observes all
 * devices, setTabs sends their distinct categories to DeviceSortViewModel, and the device-class
 * LiveData then rebuilds the tabs, restores the previous selection and refills the grid through
 * resetCurDevices. allDevices, curTabs, curClass and mDataSource are shared by these steps, so
 * each step reads what the one before it wrote. MQTT pushes update identifier values in place on
 * cards already in the grid.
 */
package com.ralsadex.bmiot.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DeviceSortTabAdapter;
import com.ralsadex.bmiot.adapter.MyItemAnimator;
import com.ralsadex.bmiot.adapter.presenter.DeviceListSortAdapter;
import com.ralsadex.bmiot.beans.ClassFilter;
import com.ralsadex.bmiot.databinding.IotActivityDeviceSortBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceSortViewModel;
import com.ralsadex.bmiot.views.setting.DeviceOtaHelper;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.iot.api.DeviceCardListener;
import app.device2.PushListener;
import app.dialog2.SubmitDialog;
import app.log.DataUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSortActivity extends BaseDataBindingActivity<IotActivityDeviceSortBinding> implements DeviceCardListener {

    private final String TAG = "DeviceSortActivity";

    private DeviceSortViewModel mSortViewModel;

    private DeviceListViewModel mDeviceListViewModel;

    /**
     * Full device list from the latest loadAllDevice emission; the tabs are filtered from this
     * list.
     */
    private List<Device> allDevices = new ArrayList<>();

    /**
     * Devices of the selected tab, rebuilt from allDevices on every resetCurDevices call.
     */
    private List<Device> curDevices = new ArrayList<>();

    /**
     * Tab labels; index 0 is always the all-devices label and the rest are distinct class names,
     * in the order the filters arrived.
     */
    private List<String> curTabs = new ArrayList<>();

    /**
     * Class filters from the last non-empty device-class result; several filters may share one
     * class name and so one tab.
     */
    private List<ClassFilter> curClass = new ArrayList<>();

    /**
     * Label shown on deviceCategory, the tab name followed by its device count, e.g. "Lights(3)".
     */
    private String curCategoryName;

    /**
     * Bare name of the selected tab, kept so the same tab can be found again by name after the tab
     * list is rebuilt.
     */
    private String curCategoryNike = "全部设备";

    private DeviceSortTabAdapter deviceSortTabAdapter;

    /**
     * Index into curTabs of the selected tab.
     */
    private int curCategoryPos = 0;

    private boolean classifyIsShowing = false;

    /**
     * 设备列表 adapter
     */
    private DeviceListSortAdapter deviceListSortAdapter;

    /**
     * Grid rows given to deviceListSortAdapter; resetCurDevices refills it and propertyRefresh
     * changes devices inside it.
     */
    private final List<DeviceListBean> mDataSource = new ArrayList<>();

    private DeviceOtaHelper mDeviceOtaHelper;

    private SubmitDialog mSubmitDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceSortActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_device_sort;
    }

    @Override
    protected void initBinding() {
        // The loading state stays until the device-class observer calls showSuccess or showEmpty.
        showLoading();
        // Tapping the category header toggles the tab panel open or shut.
        binding.deviceCategoryView.setOnClickListener(v -> {
            if(classifyIsShowing) {
                hideClassifyList();
            }else {
                showClassifyList();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        deviceListSortAdapter = new DeviceListSortAdapter(this, mDataSource);
        deviceListSortAdapter.setOnItemClickListener(this);
        // Two columns of cards, with rows of uneven height.
        binding.deviceList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.deviceList.setAdapter(deviceListSortAdapter);
        binding.deviceList.setItemAnimator(new MyItemAnimator());

        // The tab adapter gets curTabs and the start index; the class observer later refills that
        // list and sends the current index through setCurpos.
        deviceSortTabAdapter = new DeviceSortTabAdapter(this, curTabs, curCategoryPos);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        binding.classifyList.setLayoutManager(layoutManager);
        binding.classifyList.setAdapter(deviceSortTabAdapter);
        deviceSortTabAdapter.setListener(new DeviceSortTabAdapter.OnTabClickListener() {
            @Override
            public void onTabSelected(int position) {
                changeChoose(position);
            }
        });
        // Tapping the area below the tab panel closes it without changing the tab.
        binding.classifyListBottom.setOnClickListener(v -> {
            hideClassifyList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_dev_device_sort))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The overlay starts 44dp plus BarUtils.getStatusBarHeight() pixels from the top, so it sits under the title
        // bar.
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this,44);
        binding.deviceCategoryBg.setLayoutParams(params);
    }

    @Override
    protected void initViewModel() {
        mSortViewModel = getActivityViewModelProvider().get(DeviceSortViewModel.class);
        mSortViewModel.init(this);
        mDeviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        mDeviceListViewModel.init(this);
        // Runs after each requestDeviceClass from setTabs. Tabs are rebuilt from scratch, with
        // duplicate class names merged into one tab, then the old selection is found by name; e.g.
        // if "Lights" was at index 2 and is now at 1, curCategoryPos becomes 1. If that name is
        // gone the index falls back to 0, the all-devices tab.
        mSortViewModel.getDeviceClass().observe(this, new Observer<List<ClassFilter>>() {
            @Override
            public void onChanged(List<ClassFilter> classFilters) {
                showSuccess();
                TLog.d(TAG, "the class size is " + classFilters);
                if (DataUtils2.isNotEmpty(classFilters)) {
                    curClass.clear();
                    curTabs.clear();
                    curTabs.add("全部设备");
                    curClass.addAll(classFilters);
                    for (ClassFilter classFilter : classFilters) {
                        if(!curTabs.contains(classFilter.getClassName())) {
                            curTabs.add(classFilter.getClassName());
                        }
                    }
                    curCategoryPos = getcategoryNike();
                    if(curCategoryPos < 0) {
                        curCategoryPos = 0;
                    }
                    deviceSortTabAdapter.setCurpos(curCategoryPos);
                    deviceSortTabAdapter.notifyDataSetChanged();
                    resetCurDevices(curCategoryPos);
                } else {
                    // On an empty result the tabs and grid keep their old contents and only the
                    // empty state is shown.
                    showEmpty();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Registered under TAG, the same key onDestroy uses to unregister.
        IotDeviceEventHelper.registerDeviceMsgEvent(TAG, deviceListener);
        // Fires on every change to the stored devices, so a change in the device set requests the
        // classes again and rebuilds the tabs.
        mDeviceListViewModel.loadAllDevice().observe(this, new Observer<List<Device>>() {
            @Override
            public void onChanged(List<Device> devices) {
                allDevices.clear();
                allDevices.addAll(devices);
                setTabs();
            }
        });
    }

    /**
     * Collects the distinct category values of allDevices and requests their class filters; the
     * HashSet drops duplicates, so the order of the array is not fixed.
     */
    private void setTabs() {
        HashSet<String> set = new HashSet<>();
        for (Device device : allDevices) {
            set.add(device.category);
        }
        String[] categories = set.toArray(new String[Arrays.asList(set.toArray()).size()]);
        mSortViewModel.requestDeviceClass(categories);
    }

    @Override
    public void onDeviceListCardItemClick(boolean isGroup, Device device, int position) {
        if (mDeviceOtaHelper == null) {
            mDeviceOtaHelper = new DeviceOtaHelper();
        }
        mDeviceOtaHelper.checkDeviceOta(device, this, mOnOtaCallback);
    }

    /**
     * Answers DeviceOtaHelper's check: loading dialog on and off, an error dialog, a dialog for a
     * device that is already upgrading, a forced or optional upgrade prompt, or straight to the
     * device page when no update is needed.
     */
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
        public void showForbidToast(String errorMsg) {
            TLog.d(TAG, "show forbidOperate dialog :" + errorMsg);
            DialogUtils.showErrorDialog(DeviceSortActivity.this, errorMsg, dialog -> dialog.dismiss());
        }

        @Override
        public void showDeviceUpgrading(String deviceId) {
            TLog.d(TAG, "show forbidOperateMaster dialog :" + deviceId);
            DialogUtils.showUpgradingDialog(DeviceSortActivity.this, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    // 进入升级进度页面
                    TclRouter.getInstance().build("/iot/otaInfo").withString("deviceId", deviceId).navigation();
                    dialog.dismiss();
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    // 我知道了
                    dialog.dismiss();
                }
            });
        }

        @Override
        public void showForceDialog(boolean isUpgrading, Device device, OtaUpgradeInfo otaUpgradeInfo, AppInfo appInfo) {
            TLog.d(TAG, "show forceUpgrade dialog");
            // 强制升级
            showUpdateDialog(isUpgrading, device, appInfo, otaUpgradeInfo, true);
        }

        @Override
        public void showOptionalDialog(boolean isUpgrading, Device device, OtaUpgradeInfo otaUpgradeInfo, AppInfo appInfo) {
            TLog.d(TAG, "show optionalUpgrade dialog");
            // 自选升级
            showUpdateDialog(isUpgrading, device, appInfo, otaUpgradeInfo, false);
        }

        @Override
        public void showNoUpdate(Device device, AppInfo appInfo) {
            TLog.d(TAG, "not need show dialog, go RN page");
            // 跳转到H5界面
            RnPathUtils.go2H5AndRnActivity(device, appInfo, DeviceSortActivity.this);
        }
    };

    /**
     * Shows version and notes of the update. The left button only closes a forced prompt, so the
     * device page opens only when the update is optional; the right button opens the OTA page with
     * device id, product key, offered firmware version and the upgrading flag.
     */
    private void showUpdateDialog(boolean isUpgrading, Device device, AppInfo appInfo, OtaUpgradeInfo otaUpgradeInfo, boolean isForceUpgrade) {
        DialogUtils.showNewVersionNoteDialog(DeviceSortActivity.this, otaUpgradeInfo.getVersion(), OtaInfoUtils.formatVersionNote(otaUpgradeInfo), isForceUpgrade, new DualClickListener<CommonCustomDialog>() {
            @Override
            public void onClickLeft(CommonCustomDialog dialog) {
                // 稍后升级
                TLog.d(TAG, "jumpToUpgradeActivity, cancel upgrade dialog");
                dialog.dismiss();
                if (!isForceUpgrade) {
                    // 跳转到H5界面
                    RnPathUtils.go2H5AndRnActivity(device, appInfo, DeviceSortActivity.this);
                }
            }

            @Override
            public void onClickRight(CommonCustomDialog dialog) {
                // 立即升级
                TLog.d(TAG, "jumpToUpgradeActivity, confirm upgrade dialog");
                dialog.dismiss();
                TclRouter.getInstance().build("/iot/device_ota")
                        .withString("deviceId", device.getDeviceId())
                        .withString("productKey", device.getProductKey())
                        .withString("versionAvailable", device.getNewFirmwareVersionAvailable())
                        .withBoolean("upgrading", isUpgrading)
                        .navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the push listener registered in loadData, so no pushes reach this Activity once
        // it is destroyed.
        IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG);
    }

    /**
     * Tapping the tab that is already selected does nothing and leaves the panel open; any other
     * tab refilters the grid, marks the new tab and closes the panel.
     */
    private void changeChoose(int curpos) {
        if(curpos != curCategoryPos) {
            curCategoryPos = curpos;
            resetCurDevices(curCategoryPos);
            deviceSortTabAdapter.setCurpos(curCategoryPos);
            deviceSortTabAdapter.notifyDataSetChanged();
            hideClassifyList();
        }
    }

    /**
     * Guarded by classifyIsShowing, so a second call does nothing; the arrow turns up while the
     * panel, its lower area and the shadow are visible.
     */
    private void showClassifyList() {
        if(!classifyIsShowing) {
            TLog.d(TAG, "the cursize is "+ curTabs.size());
            binding.classifyListBottom.setVisibility(View.VISIBLE);
            binding.classifyList.setVisibility(View.VISIBLE);
            binding.shadowView.setVisibility(View.VISIBLE);
            binding.deviceCategoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.iot_up_arrow_black));
            classifyIsShowing = true;
        }
    }

    /**
     * The reverse of showClassifyList: hides the panel, its lower area and the shadow, turns the
     * arrow down and clears the flag.
     */
    private void hideClassifyList() {
        if(classifyIsShowing) {
            binding.classifyListBottom.setVisibility(View.GONE);
            binding.classifyList.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.deviceCategoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.iot_down_arrow_black));
            classifyIsShowing = false;
        }
    }

    /**
     * Rebuilds curDevices and mDataSource for the tab at position, which must be a valid index
     * into curTabs. Tab 0 takes every device; any other tab takes the devices whose category
     * matches any filter with that tab's class name, e.g. filters {cat A, "Lights"} and {cat B,
     * "Lights"} give one tab with the devices of both A and B. It then sets the header label and
     * refreshes the grid.
     */
    private void resetCurDevices(int position) {
        curDevices.clear();
        mDataSource.clear();
        if(position == 0) {
            curDevices.addAll(allDevices);
            curCategoryName = "全部设备(" + curDevices.size() +")";
            curCategoryNike = "全部设备";
        }else {
            String name = curTabs.get(position);
            for (ClassFilter classFilter : curClass) {
                if(TextUtils.equals(classFilter.getClassName(), name)) {
                    for (Device device : allDevices) {
                        if(TextUtils.equals(device.category, classFilter.getCategory())) {
                            curDevices.add(device);
                        }
                    }
                }
            }
            curCategoryName = name +"(" + curDevices.size() +")";
            curCategoryNike = name;
        }
        for (Device device : curDevices) {
            // Every row is built with item type 5, whatever the device.
            mDataSource.add(new DeviceListBean(5, device));
        }
        TLog.d(TAG, "the size is " +curDevices.size());
        binding.deviceCategory.setText(curCategoryName);
        deviceListSortAdapter.notifyDataSetChanged();
    }

    /**
     * Index in curTabs of the tab named curCategoryNike, or -1 if no tab has that name; the caller
     * sets -1 to 0.
     */
    private int getcategoryNike() {
        for(String tabName : curTabs) {
            if (TextUtils.equals(tabName, curCategoryNike)) {
                return curTabs.indexOf(tabName);
            }
        }
        return -1;
    }

    /**
     * Created on first use and shown again on later calls, so one dialog instance serves every OTA
     * check.
     */
    private void showLoadingDialog() {
        if (mSubmitDialog == null) {
            mSubmitDialog = new SubmitDialog(this, "加载中...");
        }
        mSubmitDialog.showDialog();
    }

    private void dismissLoadingDialog() {
        if (null != mSubmitDialog) {
            mSubmitDialog.hideDialog();
        }
    }

    @Override
    public void onClickLightGroup(boolean isExpand, Device device, int position) {

    }

    /**
     * Receives MQTT device messages for as long as this Activity is registered through
     * IotDeviceEventHelper.
     */
    private final PushListener deviceListener = new PushListener() {
        @Override
        public void onMqttMessagedArrived(Context context, String deviceId, String msg) {
            propertyRefresh(deviceId, msg);
        }
    };

    /**
     * Updates the first grid row of device type whose device id matches; a device not in the
     * current tab is ignored. From a payload such as {"params":{"power":{"value":"1"}}}, each
     * identifier of that device with a key in params gets that value as a string, e.g. "power"
     * becomes "1", and the whole grid is then redrawn.
     */
    public void propertyRefresh(String deviceId, String msg) {
        TLog.d(TAG, "deviceId = " + deviceId + ", payload = " + msg);
        int position = -1;
        for (int i = 0; i < mDataSource.size(); i++) {
            if (IotUtils.isDeviceType(mDataSource.get(i).getItemType()) && mDataSource.get(i).getDevice().getDeviceId().equals(deviceId)) {
                position = i;
                break;
            }
        }
        if (position == -1) return;
        TLog.d(TAG, "position = " + position);
        try {
            JSONObject jsonObj = new JSONObject(msg);
            JSONObject params = jsonObj.getJSONObject("params");
            Device device = mDataSource.get(position).getDevice();
            List<Device.DeviceIdentifier> ids = device.getIdentifiers();
            for (int i = 0; i < ids.size(); i++) {
                if (params.has(ids.get(i).getIdentifier())) {
                    TLog.d(TAG, "update identifier is " + ids.get(i).getIdentifier());
                    JSONObject idObj = params.getJSONObject(ids.get(i).getIdentifier());
                    String idValue = idObj.getString("value");
                    device.getIdentifiers().get(i).setValue(idValue);
                }
            }
            deviceListSortAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
