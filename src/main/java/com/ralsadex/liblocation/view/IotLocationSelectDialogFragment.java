/*
 * A DialogFragment whose dialog is an address picker. It walks province, city and region lists
 * loaded through AddressViewModel and also shows the device's current address from
 * LocationViewModel. Creating the dialog starts the province load, warns when location services
 * are off, and observes the current address once location permission is held or granted. Each pick
 * either loads the next level or, at the configured last level, reports the picker's province,
 * city, region and street to the AddressSelectListener and dismisses. Tapping the current-location
 * row reports that AddressBean instead.
 */
package com.ralsadex.liblocation.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.liblocation.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmcomm.ui.addressselector.AddrPickerSelectDialog;
import com.ralsadex.bmcomm.ui.addressselector.AddressViewModel;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblocation.utils.AddressUtils;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class IotLocationSelectDialogFragment extends DialogFragment {

    private static final String TAG = IotLocationSelectDialogFragment.class.getSimpleName();

    /**
     * Argument key for the last level. newInstance() without arguments leaves mLastLevel at 0,
     * which no picker flag equals.
     */
    private static final String LAST_LEVEL = "lastLevel";
    private AddressViewModel mViewModel;
    private LocationViewModel mLocationViewModel;
    private ViewModelProvider mActivityProvider;
    /**
     * False until the first onStart; showAnimation uses it to tell the first showing from later
     * ones.
     */
    private boolean mIsShow;

    /**
     * 当前定位地址
     */
    private AddressBean mAddressBean;

    /**
     * Passed to every showCurrentLocation call and only ever true here, so the current-location
     * row is always requested.
     */
    private boolean mShowIotLocation = true;

    /**
     * Both the Dialog handed to the framework and the view every load and callback writes into.
     */
    private AddrPickerSelectDialog mPickerSelectDialog;

    /**
     * Kept so both button callbacks can dismiss the location-services prompt.
     */
    private CommonDialog mLocationDialog;

    /**
     * 最后一级地址层级：1000-省；1001-市；1002-区
     */
    private int mLastLevel;

    private List<Address> provinceList;

    public static IotLocationSelectDialogFragment newInstance() {
        return new IotLocationSelectDialogFragment();
    }

    /**
     * lastLevel is compared with the picker flags 1000, 1001 and 1002. For example, 1001 ends the
     * pick at city level.
     */
    public static IotLocationSelectDialogFragment newInstance(int lastLevel) {
        IotLocationSelectDialogFragment iotLocationSelectDialogFragment = new IotLocationSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LAST_LEVEL, lastLevel);
        iotLocationSelectDialogFragment.setArguments(bundle);
        return iotLocationSelectDialogFragment;
    }

    /**
     * isAdded guards getContext and getString, which need an attached fragment. This only prompts;
     * the permission check and address fetch run independently.
     */
    private void checkLocationEnable() {
        if (!isAdded()) {
            return;
        }
        if (!LocationSettingUtils.isLocationEnabled(getContext())) {
            //未打开定位服务
            mLocationDialog = new CommonDialog.HorizontalOptionBuilder(getContext())
                    .setContent(getString(R.string.comm_str_location_service_disenabled))
                    .setLeftText(getString(R.string.comm_str_goto_config))
                    .setRightText(getString(R.string.comm_cancel))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                            // The click can arrive after the fragment is detached, so the settings
                            // screen opens only while the fragment is added.
                            if (isAdded()) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                                if (mLocationDialog != null) {
                                    mLocationDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            // Cancel leaves services off and tells the user location will not be
                            // used.
                            ToastPlus.showShort(R.string.comm_str_location_unused);
                            if (mLocationDialog != null) {
                                mLocationDialog.dismiss();
                            }
                        }
                    }).build();
            mLocationDialog.show();
        }
    }

    private static final int LOCATION_REQUEST_CODE = 0x01;

    private void checkLocationPermission() {
        // hasPermissions needs all three. If any is missing, the whole set is requested and the
        // outcome arrives in onRequestPermissionsResult.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            TLog.i(TAG, "callBackSuccess: ");
            getCurrentAddress();
        } else {
            TLog.i(TAG, "callBackFail: ");
            // EasyPermissions shows this rationale text if it needs to explain the request.
            EasyPermissions.requestPermissions(this, getString(R.string.comm_location_request_location), LOCATION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments keep mLastLevel at 0.
            mLastLevel = bundle.getInt(LAST_LEVEL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Created straight from the factory, so these ViewModels are not kept in the fragment's
        // ViewModelStore; each call to onCreateDialog builds new ones.
        mViewModel = getDefaultViewModelProviderFactory().create(AddressViewModel.class);
        mViewModel.init(this);
        // LiveData delivers only once this fragment is started, and by then mPickerSelectDialog
        // below has been assigned. A null or empty list leaves the hot-city section as it was.
        mViewModel.hotAddressLiveData.observe(this, list -> {
            if (list != null && list.size() > 0) {
                mPickerSelectDialog.setHotCity(list);
            }
        });

        mLocationViewModel = getDefaultViewModelProviderFactory().create(LocationViewModel.class);
        mLocationViewModel.init(this);

        mPickerSelectDialog = new AddrPickerSelectDialog(requireActivity());
        mPickerSelectDialog.showHotCity(true);
        // Starts the current-location row in its unsuccessful state with empty text until
        // getCurrentAddress fills it.
        mPickerSelectDialog.showCurrentLocation(mShowIotLocation, false, "");
        mPickerSelectDialog.setClickListener(new AddrPickerSelectDialog.ClickListener() {
            @Override
            public void currentLocationClick() {
                // Nothing is reported until a location has arrived, but the picker is dismissed
                // either way.
                if (listener != null && mPickerSelectDialog != null && mAddressBean != null) {
                    listener.currentLocationSelected(mAddressBean);
                }
                if (mPickerSelectDialog != null) {
                    mPickerSelectDialog.dismiss();
                }
            }

            @Override
            public void itemClick(int flag, String uuid) {
                onSelectLocation(flag, uuid);
            }

            @Override
            public void retryClick(int flag, String uuid) {
                // Retry reloads the level that failed, using the same flag codes as
                // onSelectLocation.
                if (flag == 1000) {
                    initProvinceList(mPickerSelectDialog);
                } else if (flag == 1001) {
                    getCitysByProvinceUuid(uuid);
                } else if (flag == 1002) {
                    getRegionsByCityUuid(uuid);
                }
            }
        });
        mPickerSelectDialog.show();
        // Order: the province load starts first, then the services prompt, then the permission
        // check that may start the address observation.
        initProvinceList(mPickerSelectDialog);
        checkLocationEnable();
        checkLocationPermission();
        return mPickerSelectDialog;
    }


    public interface AddressSelectListener {

        void addressSelected(Address province, Address city, Address region, Address street);

        void currentLocationSelected(AddressBean addressBean);
    }

    /**
     * A single listener; setting a new one replaces the old. Callbacks are skipped while it is
     * null.
     */
    private AddressSelectListener listener;

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 回调选中的地址并关闭弹窗
     */
    private void onSelectAddress() {
        if (listener != null && mPickerSelectDialog != null) {
            // All four levels are read from the picker whatever mLastLevel is.
            listener.addressSelected(mPickerSelectDialog.getProvince(), mPickerSelectDialog.getCity(), mPickerSelectDialog.getRegion(), mPickerSelectDialog.getStreet());
        }
        if (mPickerSelectDialog != null) {
            mPickerSelectDialog.dismiss();
        }
    }

    public void setCurrentLocation(String detail, boolean isSuccess) {
        // A null detail is ignored, so a failed result without a message leaves the row unchanged.
        if (mPickerSelectDialog != null && detail != null) {
            mPickerSelectDialog.showCurrentLocation(mShowIotLocation, isSuccess, detail);
        }
    }

    /**
     * 选中某一级地址：到达最后一级时回调选中结果，否则加载下一级列表
     * 1000: 省；1001：市；1002：区
     */
    private void onSelectLocation(int flag, String uuid) {
        // Trace: with mLastLevel 1001, picking a province (1000) loads its cities, and picking a
        // city (1001) equals the last level and reports. With mLastLevel 0, levels 1000 and 1001
        // load the next list and 1002 reports.
        if (flag == mLastLevel) {
            //获取到地址，返回
            onSelectAddress();
            return;
        }
        if (flag == 1000) {
            getCitysByProvinceUuid(uuid);
        } else if (flag == 1001) {
            getRegionsByCityUuid(uuid);
        } else if (flag == 1002) {
            onSelectAddress();
        }
    }

    private void initProvinceList(AddrPickerSelectDialog dialog) {
        // Shows loading, asks for hot cities (delivered through hotAddressLiveData) and loads
        // provinces. A failure only reveals the fail layout, whose retry comes back here with flag
        // 1000.
        dialog.startLoading();
        mViewModel.getHotCity();
        mViewModel.getAllProvince(new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                provinceList = data;
                if (dialog != null) {
                    dialog.setProvince(provinceList);
                    dialog.failLayoutVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                dialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    private void getCurrentAddress() {
        // Returns silently if the location ViewModel has not been created yet.
        if (mLocationViewModel == null) {
            return;
        }
        mLocationViewModel.getAddress().observe(this, location -> {
            if (location == null) {
                return;
            }
            // On success the row shows the detail text from AddressUtils for the current last
            // level, for example "province city" text at level 1001. On failure it shows the fail
            // message.
            if (location.isSuccess()) {
                mAddressBean = location.getData();
                if (mAddressBean != null) {
                    Log.i(TAG, "mAddressBean: " + mAddressBean);
                    setCurrentLocation(AddressUtils.buildAddressPair(mAddressBean, mLastLevel).second, true);
                }
            } else {
                setCurrentLocation(location.getFailMes(), false);
            }
        });
    }

    private void getCitysByProvinceUuid(String uuid) {
        // Shows the loading state first. On failure the fail layout's retry calls this again with
        // the same uuid.
        mPickerSelectDialog.startLoading();
        mViewModel.getCitysByProvinceUuid(uuid, new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                mPickerSelectDialog.setCity(data);
                mPickerSelectDialog.failLayoutVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                mPickerSelectDialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    private void getRegionsByCityUuid(String cityUuid) {
        // Same pattern as the city load, one level down: loading, then regions or the fail layout.
        mPickerSelectDialog.startLoading();
        mViewModel.getRegionsByCityUuid(cityUuid, new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                mPickerSelectDialog.setRegions(data);
                mPickerSelectDialog.failLayoutVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                mPickerSelectDialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 第一次展示保留动画，之后再次展示弹窗时去掉动画
     */
    private void showAnimation() {
        // Window animations are switched off from the second onStart onward, for example when
        // returning from the settings screen opened by the location prompt.
        if (mIsShow && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.noAnimationDialog);
        }
        // Set after the check, so the very first onStart still sees false and keeps the animation.
        mIsShow = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which turns it into the granted and denied
        // callbacks below; the request code is not checked.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }

            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                TLog.i(TAG, "onPermissionsGranted");
                // Granting starts the same address observation that checkLocationPermission starts
                // when permissions are already held.
                getCurrentAddress();
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                // Denial marks the current-location row as failed with a generic message.
                mPickerSelectDialog.showCurrentLocation(mShowIotLocation, false, getString(R.string.comm_location_get_fail));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        showAnimation();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each instrumented lifecycle method calls super first, then forwards the event to the
        // analytics FragmentTrackHelper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
