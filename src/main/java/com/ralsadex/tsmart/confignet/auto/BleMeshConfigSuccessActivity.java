/*
 * Shows the result after BLE mesh devices have been added: the devices that succeeded, a room
 * field and a button back to the app home page. initBinding fills mSucList from the launching
 * intent. loadData reads that list to pick the room label and to fill a three-column grid. Tapping
 * the room field opens the location editor with request code 101, and onActivityResult shows the
 * room name it returns. BindSuccessViewModel, created in initViewModel, can load gateway app info.
 * Its detail LiveData and the finish button both lead to showDeviceHome, while jumpGw and
 * showDeviceDetail open the gateway's page through RnPathUtils.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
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
import com.ralsadex.bmconfignet.databinding.BleMeshConfigSucBinding;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.adapter.BleMeshAdapter;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.bean.ShowDeviceDetailInfo;
import com.ralsadex.tsmart.confignet.blemesh.BleConfigStatus;
import com.ralsadex.tsmart.confignet.blemesh.BleItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

public class BleMeshConfigSuccessActivity extends BaseDataBindingActivity<BleMeshConfigSucBinding> {

    private final static String TAG = "<BleMeshConfigNet>" + BleMeshConfigSuccessActivity.class.getSimpleName();

    private static final String KEY_SUC_DEVICE = "suc_device";
    /**
     * Extra keys shared with show; initBundle reads both.
     */
    private static final String KEY_GW_ID = "gw_id";

    /**
     * Gateway id from the intent, looked up again in DeviceCache by jumpGw.
     */
    private String mGwId;
    private BindSuccessViewModel mSuccessViewModel;
    /**
     * Final and filled only in initBundle, so every later reader sees the same beans that the grid
     * shows.
     */
    private final List<BleMeshDeviceBean> mSucList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_mesh_config_success;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        initBundle();
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_add_success))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // The repository is set up before the observer is attached. Whatever detail info arrives,
        // the observer only sends the user to the home page.
        mSuccessViewModel = getActivityViewModelProvider().get(BindSuccessViewModel.class);
        mSuccessViewModel.initRepository(this);
        mSuccessViewModel.getShowDeviceDetailData().observe(this, showDeviceDetailInfo -> {
            showDeviceHome();
        });
    }

    @Override
    protected void loadData() {

        // With no successful devices the room item falls back to fixed Chinese labels.
        if (!StringCheckUtils.isNotEmptyList(mSucList)) {
            binding.itemDevLocation.setContent("客厅");
            binding.itemDevLocation.setTitle("房间");
        } else {
            // Only the first device's room is shown, even when several devices were added.
            BleMeshDeviceBean bleMeshDeviceBean = mSucList.get(0);

            Device device = DeviceCache.getInstance().findDeviceById(bleMeshDeviceBean.getDeviceId());
            if (device != null) {
                binding.itemDevLocation.setTitle(getString(R.string.config_ble_mesh_room));
                // A blank location name on the cached device also falls back to the default room.
                binding.itemDevLocation.setContent(!TextUtils.isEmpty(device.getLocationName()) ? device.getLocationName() : "客厅");
            } else {
                binding.itemDevLocation.setContent("客厅");
                binding.itemDevLocation.setTitle("房间");
            }
        }

        binding.itemDevLocation.setOnClickListener(v -> {
            modifyLocation(v);
        });
        RecyclerView recyclerView = binding.recyclerview;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BleMeshAdapter bleMeshAdapter = new BleMeshAdapter();
        recyclerView.setAdapter(bleMeshAdapter);
        recyclerView.addItemDecoration(new BleItemDecoration(3));

        // The grid receives the same list that modifyLocation later walks.
        bleMeshAdapter.setList(mSucList);

        findViewById(R.id.btn_finish_add).setOnClickListener(v -> {
            showDeviceHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        IotDeviceEventHelper.refreshDeviceList();

    }

    @SensorsDataInstrumented
    private void modifyLocation(View v) {
        // With nothing to relocate the user is sent home instead; each exit path still reports the
        // click to SensorsData.
        if (!StringCheckUtils.isNotEmptyList(mSucList)) {
            TLog.d(TAG, "mSucList is not valid. ");
            showDeviceHome();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ArrayList<Device> list = new ArrayList<>();
        // Null beans, empty ids and ids missing from DeviceCache are skipped. For example, three
        // beans with one null and one unknown id give a list of one device.
        for (BleMeshDeviceBean suc : mSucList) {
            if (suc == null) {
                continue;
            }
            String deviceId = suc.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            if (device != null) {
                list.add(device);
            }
        }
        // Request code 101 must match the check in onActivityResult; if no device resolved, the
        // user is sent home.
        if (!list.isEmpty()) {
            TclRouter.getInstance().from(v).build("/iot/modify_location")
                    .withParcelableArrayList("DEVICES", list)
                    .navigation(this, 101);
        } else {
            showDeviceHome();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The list must be an ArrayList because it is cast for the parcelable extra. NEW_TASK allows
     * starting from a context that is not an activity.
     */
    public static void show(Context context, String gwId, List<BleMeshDeviceBean> list) {
        Intent intent = new Intent(context, BleMeshConfigSuccessActivity.class);
        intent.putExtra(KEY_GW_ID, gwId);
        intent.putParcelableArrayListExtra(KEY_SUC_DEVICE, (ArrayList<BleMeshDeviceBean>) list);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initBundle() {
        Intent intentExtras = getIntent();
        mGwId = intentExtras.getStringExtra(KEY_GW_ID);

        List<BleMeshDeviceBean> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra(KEY_SUC_DEVICE);

        // Each bean's configuration status is reset to STATUS_NONE before it is kept; a null or
        // empty extra leaves mSucList empty.
        if (StringCheckUtils.isNotEmptyList(parcelableArrayListExtra)) {
            for (BleMeshDeviceBean bleDeviceBean : parcelableArrayListExtra) {
                bleDeviceBean.setConfigState(BleConfigStatus.STATUS_NONE);
                mSucList.add(bleDeviceBean);
            }
        }
    }

    private void jumpGw() {
        // Without a cached gateway nothing happens. Cached app info opens the device page
        // directly; otherwise the view model is asked to load it.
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

    private void loadDeviceAppInfo(String deviceId, String deviceName, String productKey) {
        mSuccessViewModel.loadAppInfo(productKey, deviceName, deviceId);
    }

    private void showDeviceDetail(ShowDeviceDetailInfo showDeviceDetailInfo) {
        showDeviceDetail(showDeviceDetailInfo.getDeviceId(), showDeviceDetailInfo.getProductKey(), showDeviceDetailInfo.getDeviceName(), showDeviceDetailInfo.getAppInfo());
    }

    private void showDeviceDetail(final String deviceId, final String productKey, final String deviceName, AppInfo appInfo) {
        TLogUtils.dTag(TAG, "showDeviceDetail " + deviceId + "," + productKey + "," + deviceName);
        // If the page cannot be opened the user goes home and this screen closes; on success the
        // screen only closes.
        RnPathUtils.go2H5AndRnActivity(DeviceCache.getInstance().findDeviceById(deviceId), appInfo,
                null, this,
                new RnPathUtils.OnEnterActivityCallback() {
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

    private void showDeviceHome() {
        TLog.d(TAG, "jump to device home page");
        // Opens the app home route with tab index "2" and CLEAR_TOP, so activities above an
        // existing home instance are cleared.
        TclRouter.getInstance().build("/app/home").withString("index", "2").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
    }

    public AppInfo getAppInfo(String deviceId) {
        return AppInfoManager.getInstance().findByDeviceId(deviceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the location editor are handled. A null intent gives an empty name,
        // and an empty name leaves the current label unchanged.
        if (requestCode == 101) {
            String actualNickName = data != null ? data.getStringExtra("location_name") : "";
            if (!TextUtils.isEmpty(actualNickName)) {
                binding.itemDevLocation.setContent(actualNickName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
