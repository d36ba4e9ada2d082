/*
 * Shows the screen that follows binding Zigbee sub-devices to a gateway: the bound devices in a
 * three-column grid plus one shared room label. show() packs the gateway id and the results into
 * the intent, and initBundle() copies them into mSucList. loadData() reads that list for the
 * label, the grid and the location editor, so initBundle must run first. A tile tap asks the view
 * model to flash that device, the tile's delete action renames it, and the room row opens a
 * location editor that answers through onActivityResult with request code 101. Most exits go to
 * showDeviceHome().
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ZigbeeConfigSucBinding;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.adapter.ZigbeeAdapter;
import com.ralsadex.tsmart.confignet.bean.ShowDeviceDetailInfo;
import com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import dialog.DialogClickListener;

public class ZigbeeConfigSuccessActivity extends BaseDataBindingActivity<ZigbeeConfigSucBinding> {
    private static final String TAG = "<BleMeshConfigNet>" + ZigbeeConfigSuccessActivity.class.getSimpleName();
    private static final String KEY_SUC_DEVICE = "suc_device";
    private static final String KEY_GW_ID = "gw_id";
    /**
     * Gateway id taken from the intent; only jumpGw reads it, to look the gateway up in
     * DeviceCache.
     */
    private String mGwId;
    private ZigbeeAdapter zigbeeAdapter;
    /**
     * Bound sub-devices in intent order. initBundle is the only code that appends to it, and
     * loadData hands this same list to the adapter, so the grid and modifyLocation work from one
     * list.
     */
    private final List<SubBindResult> mSucList = new ArrayList<>();
    private BindSuccessViewModel mSuccessViewModel;

    /**
     * The caller must pass an ArrayList whose elements are Parcelable, because the list is cast to
     * ArrayList<? extends Parcelable> here and another List type throws ClassCastException.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * this screen.
     */
    public static void show(Context context, String deviceId, List<SubBindResult> mSucList) {
        Intent i = new Intent(context, ZigbeeConfigSuccessActivity.class);
        i.putExtra(KEY_GW_ID, deviceId);
        i.putParcelableArrayListExtra(KEY_SUC_DEVICE, (ArrayList<? extends Parcelable>) mSucList);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_zigbee_success;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.config_str_net_add_success)).build();

        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mSuccessViewModel = getActivityViewModelProvider().get(BindSuccessViewModel.class);
        mSuccessViewModel.initRepository(this);
        // Every value posted to the show-device-detail data sends the user to the home page. The
        // payload is ignored, and no detail page is opened.
        mSuccessViewModel.getShowDeviceDetailData().observe(this, showDeviceDetailInfo -> {
            showDeviceHome();
        });
    }

    @Override
    protected void initBinding() {
        showSuccess();
        initBundle();
    }

    private void initBundle() {
        mGwId = getIntent().getStringExtra(KEY_GW_ID);
        // The list is copied only when it is present and non-empty; otherwise mSucList stays
        // empty, which loadData and modifyLocation treat as the no-device case.
        ArrayList<SubBindResult> deviceBeans = getIntent().getParcelableArrayListExtra(KEY_SUC_DEVICE);
        if (StringCheckUtils.isNotEmptyList(deviceBeans)) {
            mSucList.addAll(deviceBeans);
        }
    }


    @Override
    protected void loadData() {
        // The room label comes from the first bound device only: its DeviceCache location name
        // when that is set, otherwise a fixed default room. If the list is empty or the device is
        // not cached, a fixed title and the default room are used. For example, if the first of
        // three devices is cached with an empty location name, the label shows the resource title
        // with the default room.
        if (StringCheckUtils.isNotEmptyList(mSucList)) {
            SubBindResult bleMeshDeviceBean = mSucList.get(0);
            Device deviceInfo = DeviceCache.getInstance().findDeviceById(bleMeshDeviceBean.getDeviceId());
            if (deviceInfo != null) {
                binding.itemDevLocation.setTitle(getString(R.string.config_ble_mesh_room));
                String location = TextUtils.isEmpty(deviceInfo.getLocationName()) ? "客厅" : deviceInfo.getLocationName();
                binding.itemDevLocation.setContent(location);
            } else {
                binding.itemDevLocation.setContent("客厅");
                binding.itemDevLocation.setTitle("房间");
            }
        } else {
            binding.itemDevLocation.setContent("客厅");
            binding.itemDevLocation.setTitle("房间");
        }
        binding.itemDevLocation.setOnClickListener(this::modifyLocation);
        RecyclerView recyclerview = binding.recyclerview;
        // Three tiles per row. The callback below handles taps and renames for every tile.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        zigbeeAdapter = new ZigbeeAdapter(false);
        recyclerview.setAdapter(zigbeeAdapter);
        zigbeeAdapter.setBleMeshItemClickCallback(zigbeeItemClickCallback);
        zigbeeAdapter.setList(mSucList);
        // The finish button opens the home page without calling finish(); the CLEAR_TOP flag on
        // that route is what removes screens stacked above home.
        findViewById(R.id.btn_finish_add).setOnClickListener(v -> {
            showDeviceHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        IotDeviceEventHelper.refreshDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tile callbacks. A tap forwards the bound result to sendLightAgleam. The delete action opens
     * an edit dialog prefilled with the device name and never removes the tile.
     */
    SubBindItemListener zigbeeItemClickCallback = new SubBindItemListener() {
        @Override
        public void onItemClick(SubBindResult item) {
            mSuccessViewModel.sendLightAgleam(item);
        }

        @Override
        public void onItemDelete(SubBindResult bean) {
            EditDialogUtils.createEditDialog(ZigbeeConfigSuccessActivity.this, bean.getDeviceName(), "设备", new DialogClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSure(String content) {
                    bean.setDeviceName(content);
                    mSuccessViewModel.renameZigbeeDevice(bean);
                    zigbeeAdapter.refreshDevice(bean);

                }
            });
        }
    };

    /**
     * Looks only in the app-info cache and returns null when nothing is cached for the id; jumpGw
     * treats null as the cue to load it.
     */
    public AppInfo getAppInfo(String deviceId) {
        return AppInfoManager.getInstance().findByDeviceId(deviceId);
    }

    /**
     * Unpacks a ShowDeviceDetailInfo into the four-argument overload.
     */
    private void showDeviceDetail(ShowDeviceDetailInfo info) {
        showDeviceDetail(info.getDeviceId(), info.getProductKey(), info.getDeviceName(), info.getAppInfo());
    }

    /**
     * Opens the page of the cached Device for deviceId; productKey and deviceName are only logged
     * here. If entering fails, the user goes home and this screen closes. Otherwise this screen
     * closes when the callback's onFinish fires.
     */
    private void showDeviceDetail(String deviceId, String productKey, String deviceName, AppInfo appInfo) {
        TLogUtils.dTag(TAG, "showDeviceDetail " + deviceId + "," + productKey + "," + deviceName);
        RnPathUtils.go2H5AndRnActivity(DeviceCache.getInstance().findDeviceById(deviceId), appInfo, null, this, new RnPathUtils.OnEnterActivityCallback() {
            @Override
            public void onEnterActivityFail() {
                showDeviceHome();
                finish();
            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the one modifyLocation uses, and resultCode is not checked. The
        // name stays empty when no intent comes back, and an empty name keeps the current label,
        // so returning without a choice changes nothing.
        if (requestCode == 101) {
            String location_name = "";
            if (data != null) {
                location_name = data.getStringExtra("location_name");
            }
            if (!TextUtils.isEmpty(location_name)) {
                binding.itemDevLocation.setContent(location_name);
            }
        }
    }


    /**
     * The tab index is passed as the string "2", not as an int.
     */
    private void showDeviceHome() {
        TLog.d(TAG, "jump to device home page");
        TclRouter.getInstance().build("/app/home")
                .withString("index", "2")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    /**
     * The view model takes productKey, deviceName and deviceId, so the first and third parameters
     * here are swapped on the way through.
     */
    private void loadDeviceAppInfo(String deviceId, String deviceName, String productKey) {
        mSuccessViewModel.loadAppInfo(productKey, deviceName, deviceId);
    }

    /**
     * Does nothing when the gateway is missing from DeviceCache. Without cached app info it asks
     * the view model to load that info; otherwise it opens the gateway page at once.
     */
    private void jumpGw() {
        Device device = DeviceCache.getInstance().findDeviceById(mGwId);
        if (device == null) {
            TLog.d(TAG, "gw device is null, return ");
            return;
        }
        AppInfo appInfo = getAppInfo(mGwId);
        if (appInfo == null) {
            loadDeviceAppInfo(device.getDeviceId(), device.getDeviceName(), device.getProductKey());
        } else {
            showDeviceDetail(device.getDeviceId(), device.getProductKey(), device.getDeviceName(), appInfo);
        }
    }

    /**
     * Every path ends with trackViewOnClick for click analytics. Only results that are non-null,
     * have a non-empty id and have a DeviceCache entry are sent to the editor under "DEVICES".
     * With none of these, or with no results at all, the user goes home instead. For example,
     * three results, one null and one uncached, send a single Device.
     */
    @SensorsDataInstrumented
    private void modifyLocation(View view) {
        if (!StringCheckUtils.isNotEmptyList(mSucList)) {
            showDeviceHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ArrayList<Device> bleMeshDeviceBeans = new ArrayList<>();
        for (SubBindResult bleMeshDeviceBean : mSucList) {
            if (bleMeshDeviceBean == null) {
                continue;
            }
            String deviceId = bleMeshDeviceBean.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                Device deviceInfo = DeviceCache.getInstance().findDeviceById(deviceId);
                if (deviceInfo != null)
                    bleMeshDeviceBeans.add(deviceInfo);
            }
        }
        if (!bleMeshDeviceBeans.isEmpty()) {
            TclRouter.getInstance().from(view).build("/iot/modify_location")
                    .withParcelableArrayList("DEVICES", bleMeshDeviceBeans)
                    .navigation(this, 101);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            //查询设备失败
            showDeviceHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
