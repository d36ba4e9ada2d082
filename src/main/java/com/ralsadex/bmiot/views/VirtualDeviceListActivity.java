/*
 * Shows a two-column grid of virtual devices and opens a tapped one's page in virtual mode.
 * loadData first fills the list from the bundled "virtualdevice.json" asset, creates the adapter
 * and asks the view model for the real list. The observer set in initViewModel then replaces the
 * list with the loaded devices and fetches their app infos. When the result is null it falls back
 * to cached standalone devices, or to the asset again when that cache is empty. Device data events
 * trigger a reload until onDestroy unregisters them, and a click needs an app info with the same
 * device id before it navigates.
 */
package com.ralsadex.bmiot.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;
import app.device2.DeviceListListener;
import app.iot.FileHelper;
import app.iot.report.IotReport;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.VirtualDeviceListAdapter;
import com.ralsadex.bmiot.databinding.ActivityVirtualDeviceListBinding;
import com.ralsadex.bmiot.viewmodel.VirtualDeviceListViewModel;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VirtualDeviceListActivity extends BaseActivity<ActivityVirtualDeviceListBinding> implements VirtualDeviceListAdapter.OnDeviceListItemClickListener {
    private VirtualDeviceListViewModel mViewModel;
    private static final String TAG = "VirtualDeviceListActivity";
    /**
     * Shared with the adapter and only cleared and refilled in place, never replaced, so
     * notifyDataSetChanged is enough to show new contents.
     */
    private List<Device> mListData = new ArrayList<>();
    private VirtualDeviceListAdapter virtualDeviceListAdapter;
    /**
     * App infos searched by device id on click; filled from the view model callback or from the
     * local database.
     */
    private List<AppInfo> appInfos = new ArrayList<>();

    @Override
    protected void initBinding() {
        binding.iotVirtualDeviceListRecycler.setLayoutManager(new GridLayoutManager(VirtualDeviceListActivity.this, 2));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams recyclerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The new params replace the old ones with MATCH_PARENT on both axes. The top margin is
        // BarUtils.getStatusBarHeight() plus 44 dp converted to pixels for this screen.
        recyclerLayoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.iotVirtualDeviceListRecycler.setLayoutParams(recyclerLayoutParams);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xFF2D3132)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_dev_virtual_title))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // The content is shown at once; loadData then switches to loading and the observer shows
        // success again when devices arrive.
        showSuccess();
        mViewModel = getActivityViewModelProvider().get(VirtualDeviceListViewModel.class);
        mViewModel.init(this);
        // Registered under TAG, the same key onDestroy uses to unregister.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, mListener);
        mViewModel.getVirtualDeviceListLiveData().observe(this, devices -> {
            TLog.d(TAG, "devices is " + devices);
            showSuccess();
            // Null means no loaded list. For example, with 3 cached standalone devices the grid
            // shows those 3 and app infos come from the local database; with an empty cache it
            // shows the asset list and leaves appInfos untouched.
            if (devices == null) {
                List<Device> deviceList = DeviceCache.getInstance().getStandaloneDevices();
                if (deviceList != null && deviceList.size() > 0) {
                    mListData.clear();
                    mListData.addAll(deviceList);
                    virtualDeviceListAdapter.notifyDataSetChanged();
                    // If the database read throws, the stack trace is printed and appInfos stays
                    // empty after the clear.
                    try {
                        appInfos.clear();
                        appInfos.addAll(AppInfoManager.getInstance().findAll());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String jsonStringData = FileHelper.readAssetText(BaseApplication.getInstance(), "virtualdevice.json");
                    mListData.clear();
                    mListData.addAll(new Gson().fromJson(jsonStringData, new TypeToken<List<Device>>() {
                    }.getType()));
                    virtualDeviceListAdapter.notifyDataSetChanged();
                }
                return;
            }
            // The device list below is refreshed right after this call without waiting for the
            // callback; until appInfos holds a matching entry, a click only shows the
            // loading-error toast.
            mViewModel.loadUnLoginAppInfo(devices, new CallBack<List<AppInfo>>() {
                @Override
                public void onSuccess(List<AppInfo> result) {
                    appInfos.clear();
                    appInfos.addAll(result);
                }

                @Override
                public void onFail(int stateCode, String desc) {
                    try {
                        appInfos.clear();
                        appInfos.addAll(AppInfoManager.getInstance().findAll());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mListData.clear();
            mListData.addAll(devices);
            virtualDeviceListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        // The asset list is shown immediately while the view model loads; the TypeToken gives Gson
        // the generic List<Device> type to build.
        String jsonStringData = FileHelper.readAssetText(BaseApplication.getInstance(), "virtualdevice.json");
        mListData.clear();
        mListData.addAll(new Gson().fromJson(jsonStringData, new TypeToken<List<Device>>() {
        }.getType()));
        virtualDeviceListAdapter = new VirtualDeviceListAdapter(VirtualDeviceListActivity.this, mListData);
        virtualDeviceListAdapter.setOnItemClickListener(this);
        binding.iotVirtualDeviceListRecycler.setAdapter(virtualDeviceListAdapter);
        // The result comes back through the LiveData observed in initViewModel, which uses the
        // adapter created just above.
        mViewModel.loadVirtualDeviceList(null);
    }

    /**
     * Any update, successful or not, triggers a fresh load; the null check covers events arriving
     * before initViewModel assigns the view model.
     */
    private DeviceListListener<Device> mListener = new DeviceListListener<Device>() {

        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> list) {
            if (mViewModel != null) {
                mViewModel.loadVirtualDeviceList(null);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    @Override
    public void onDeviceListItemClick(Device device, int position) {
        AppInfo appInfo = null;
        // Linear search by device id; the first matching app info wins.
        for (int i = 0; i < appInfos.size(); i++) {
            if (appInfos.get(i).getDeviceId().equals(device.getDeviceId())) {
                appInfo = appInfos.get(i);
                break;
            }
        }
        if (appInfo == null) {
            TLog.w(TAG, "appInfo has no data");
            ToastPlus.showShort(R.string.bmreact_rn_loading_error);
            return;
        }
        Bundle extra = new Bundle();
        // The "1" flag tells the opened page it was launched from the virtual device list.
        extra.putString("virtualDevice", "1");
        RnPathUtils.go2H5AndRnActivity(device, appInfo, extra, VirtualDeviceListActivity.this);
        IotReport.reportIotPageClick("虚拟体验", "CardView", IotReport.getDeviceNameAndLocation(device), null);
    }
}
