/*
 * Lets the user either take the device's located address or pick a province and continue through
 * SelectLocationActivity to a city and district. loadData fills the province list first, then
 * shows a dialog if location services are off, then checks location permissions. Only once
 * permissions are held, either already or through onRequestPermissionsResult, does the page
 * observe the view model's located address, which fills mCurAddress. Tapping the auto-locate row
 * returns that address with result 0x2, and a 0x2 answer from the province chain is passed up
 * unchanged. Both paths hand back the address under the extra key "kyeLocationInfo".
 */
package com.ralsadex.liblocation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.liblocation.R;
import com.example.liblocation.databinding.SettingLocationBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.liblocation.adapter.LocationAdapter;
import com.ralsadex.liblocation.bean.LocationBean;
import com.ralsadex.liblocation.utils.LocationSelectListener;
import com.ralsadex.liblocation.utils.LocationUtils2;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 通过定位获取当前地址，
 * 或者选择省份后继续选择城市区县
 */
@Route(path = "/location/setting")
@PageTitle(value = "选择省市")
public class SettingLocationActivity extends BaseDataBindingActivity<SettingLocationBinding>{

    private static final String TAG = "SettingLocationActivity";
    private static LocationSelectListener sGetLocationListener;

    /**
     * Set only by a successful result carrying a non-null address. Until then it stays null and
     * selectLocation does nothing. A later failure does not clear it.
     */
    private AddressBean mCurAddress;
    private LocationViewModel mViewModel;
    /**
     * Passed on to SelectLocationActivity with every province pick, where true stops the district
     * page from returning a result.
     */
    @Autowired
    boolean justSelect;

    {
        justSelect = false;
    }


    public static void start(Activity activity, LocationSelectListener locationSelectListener) {
        // No extras are attached, so justSelect keeps its false default on the opened page.
        TclRouter.getInstance().build("/location/setting")
                .navigation(activity, 0x01);
    }

    /**
     * This code is handed to EasyPermissions. onRequestPermissionsResult passes every code through
     * without comparing it to this one.
     */
    private static final int LOCATION_REQUEST_CODE = 0xff;

    @SuppressLint("Range")
    private void checkLocationPermission() {
        String[] perms = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
        // All listed permissions must be held for this branch; otherwise the system request is
        // shown and the outcome arrives in onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, perms)) {
            TLog.i(TAG, "callBackSuccess: ");
            subscribeUi();
        } else {
            TLog.i(TAG, "callBackFail: ");
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                    getString(R.string.location_request_location), LOCATION_REQUEST_CODE, perms);
        }
    }

    private void subscribeUi() {
        // Null values are ignored. A success with an address shows its text, stores it and makes
        // the locate row clickable. A failure shows the failure message and makes the row
        // unclickable.
        mViewModel.getAddress().observe(this, (resultTipBean) -> {
            Log.i(TAG, "resultTipBean: " + resultTipBean);
            if (resultTipBean == null) {
                return;
            }
            if (resultTipBean.isSuccess()) {
                AddressBean addressBean = (AddressBean) resultTipBean.getData();
                if (null != addressBean) {
                    binding.setAddress(addressBean.getAddressText());
                    mCurAddress = addressBean;
                    binding.autoGpsLocateLayout.setClickable(true);
                }
            } else {
                binding.setAddress(resultTipBean.getFailMes());
                binding.autoGpsLocateLayout.setClickable(false);
            }
        });
    }

    /**
     * 没打开位置信息提示
     */
    private void checkLocationEnable() {
        // The dialog only informs the user: the left button opens the system location settings and
        // the right one shows a toast. In neither case does it stop the permission check that
        // loadData runs next.
        if (!LocationUtils2.isLocationEnabled(SettingLocationActivity.this)) {
            new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setContent(getString(R.string.user_str_location_service_disenabled))
                    .setLeftText(getString(R.string.user_str_goto_config))
                    .setLeftColor(ContextCompat.getColor(SettingLocationActivity.this, R.color.color333333))
                    .setRightText(getString(R.string.comm_cancel))
                    .setRightColor(ContextCompat.getColor(SettingLocationActivity.this, R.color.color333333))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog commonDialog) {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            SettingLocationActivity.this.startActivity(intent);
                        }

                        @Override
                        public void onClickRight(CommonDialog commonDialog) {
                            ToastUtils.showShort(R.string.user_str_location_unused);
                        }
                    }).build().show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.location_activity_setting_location;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.location_select_town))
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(LocationViewModel.class);
        mViewModel.init(SettingLocationActivity.this);
        mViewModel.getAddressBeanLiveData().observe(this, (address) -> {
            TLog.i(TAG, "getAddressBeanLiveData" + address.toString());
        });
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void loadData() {
        // The province list is set up before the location checks, so manual selection works even
        // when location is off or denied.
        setupListView();
        //先检查定位服务是否开启
        checkLocationEnable();
        //再检查定位权限，已授权则订阅定位结果
        checkLocationPermission();

        showSuccess();
    }

    private void setupListView(){
        List<LocationBean> locationBeanList = mViewModel.loadProvinces();
        // true is the same flag SelectLocationActivity passes in city mode.
        LocationAdapter adapter = new LocationAdapter(locationBeanList, true);
        binding.lvCountry.setAdapter(adapter);
        //选择省份，转到市级选择
        binding.lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationBean locationBean = (LocationBean) adapter.getItem(position);
                // Each tap starts a fresh address with the country taken from string resources and
                // the province from the tapped row. The city and district are added by the pages
                // that follow.
                AddressBean addressBean = new AddressBean();
                addressBean.setCountry(getString(R.string.user_str_china_code));
                addressBean.setCountryText(getString(R.string.user_str_china));
                addressBean.setProvinceText(locationBean.name);
                addressBean.setProvince(locationBean.code);
                // TYPE_CITY makes the next page list this province's cities. Its answer comes back
                // under request code 0x01 to onActivityResult below.
                SelectLocationActivity.start(SelectLocationActivity.TYPE_CITY, addressBean, justSelect, SettingLocationActivity.this);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Returns the located address with 0x2 and closes the page, only once it has arrived. Before
     * that, or after a failed fix, the call does nothing.
     */
    public void selectLocation(View view) {
        //点击自动定位
        if (mCurAddress != null) {
            setResult(0x2, new Intent().putExtra("kyeLocationInfo", mCurAddress));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.i(TAG, "onActivityResult");
        // The city/district chain answered with 0x2 and data, so this page passes it up unchanged
        // and closes too. Without data it stays open.
        if (requestCode == 0x01 && resultCode == 0x2) {
            if (data != null) {
                setResult(0x2, data);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions decides which callback runs. A grant starts observing the located
        // address, and a denial shows the failure text without ever observing it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                TLog.i(TAG, "onPermissionsGranted");
                SettingLocationActivity.this.subscribeUi();
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                // The locate row's clickability is not changed here, and mCurAddress stays null,
                // so tapping the row does nothing.
                binding.setAddress(SettingLocationActivity.this.getString(R.string.location_get_fail));
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }
        });
    }


}
