/*
 * Runs a four-level address picker (province, city, region, street) in an AddrPickerSelectDialog
 * and feeds it from an AddressViewModel. onCreateDialog reads the data type that newInstance
 * stored, builds the view model, wires the dialog's click listener, shows the dialog and starts
 * the province load. Each item click then fetches the next level, and a street click hands all
 * four selections to the AddressSelectListener. Every load calls startLoading first and shows or
 * hides the dialog's failure layout on its outcome, and a retry repeats the load for the level it
 * names.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.Address;

import java.util.List;

public class AddrPickerSelectDialogFragment extends DialogFragment {

    private AddressViewModel mViewModel;
    /**
     * Read only in onCreateDialog, so setShowHotCity has an effect only when called before the
     * dialog is created.
     */
    private boolean showHotCity = false;
    private AddressSelectListener listener;

    /**
     * Replaced by each successful province load and then passed to the dialog.
     */
    private List<Address> provinceList;
    public static final String KEY_DATA_FROM_TYPE = "key_data_from_type";

    /**
     * Loads the cities of the province with this uuid into the dialog and hides the failure
     * layout; on failure the layout is shown, and a retry of type 1001 calls this again with the
     * same uuid.
     */
    private void getCitysByProvinceUuid(AddrPickerSelectDialog dialog, String uuid) {
        dialog.startLoading();
        mViewModel.getCitysByProvinceUuid(uuid, new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                dialog.setCity(data);
                dialog.failLayoutVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                dialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same pattern one level down, with regions for a city uuid; a retry of type 1002 comes back
     * here.
     */
    private void getRegionsByCityUuid(AddrPickerSelectDialog dialog, String uuid) {
        dialog.startLoading();
        mViewModel.getRegionsByCityUuid(uuid, new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                dialog.setRegions(data);
                dialog.failLayoutVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                dialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Streets for a region uuid, reached from a region tap or a retry of type 1003.
     */
    private void getStreetsByRegionUuid(AddrPickerSelectDialog dialog, String uuid) {
        dialog.startLoading();
        mViewModel.getStreetsByRegionUuid(uuid, new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                dialog.setStreets(data);
                dialog.failLayoutVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                dialog.failLayoutVisibility(View.VISIBLE);
            }
        });
    }

    private void initProvinceList(AddrPickerSelectDialog dialog) {

        dialog.startLoading();
        // Hot cities are requested together with provinces, but their result arrives through
        // hotAddressLiveData, observed in onCreateDialog, and not through this method.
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
                public void onLoadFailed(Throwable e) {
                    dialog.failLayoutVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * Stores dataFromType in the arguments bundle so it is kept when the fragment is re-created.
     * onCreateDialog reads it back, and initRepository then picks the user address repository for
     * 1 and the general one for any other value.
     */
    public static AddrPickerSelectDialogFragment newInstance(int dataFromType) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DATA_FROM_TYPE, dataFromType);

        AddrPickerSelectDialogFragment fragment = new AddrPickerSelectDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {

        try {
            // The instance is removed from the manager before super.show adds it again. An
            // exception from either step is printed, and the dialog is then not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Without arguments the type stays 0, which selects AddressRepository.
        Bundle bundle = getArguments();
        int dataFromType = 0;
        if (bundle != null) {
            dataFromType = bundle.getInt(KEY_DATA_FROM_TYPE);
        }

        // create is called on the factory directly, so each onCreateDialog builds a new view model
        // instead of taking one from a ViewModelStore.
        mViewModel = getDefaultViewModelProviderFactory().create(AddressViewModel.class);
        mViewModel.setDataFromType(dataFromType);
        mViewModel.init(this);

        AddrPickerSelectDialog dialog = new AddrPickerSelectDialog(requireActivity());
        dialog.showHotCity(showHotCity);
        dialog.setClickListener(new AddrPickerSelectDialog.ClickListener() {
            @Override
            public void itemClick(int type, String uuid) {

                // The click type names the level that was tapped, and uuid names its item, so the
                // next level down is fetched. For example, a tap on a province arrives as type
                // 1000 and loads that province's cities.
                if (type == 1000) {
                    //点击省,获取市
                    getCitysByProvinceUuid(dialog, uuid);
                } else if (type == 1001) {
                    //点击市，获取地区
                    getRegionsByCityUuid(dialog, uuid);

                } else if (type == 1002) {
                    //点击地区，获取街道
                    getStreetsByRegionUuid(dialog, uuid);

                } else if (type == 1003) {
                    //点击街道,回传数据,关闭弹窗
                    if (listener != null && dialog != null
                            && dialog.getProvince() != null
                            && dialog.getCity() != null
                            && dialog.getRegion() != null
                            && dialog.getStreet() != null) {
                        // Reached only when a listener is set and the dialog returns a non-null
                        // province, city, region and street; otherwise nothing is reported.
                        listener.addressSelected(dialog.getProvince(), dialog.getCity(), dialog.getRegion(), dialog.getStreet());
                    }
                    // A street tap dismisses the dialog even when the selection was not reported.
                    dialog.dismiss();
                }
            }

            @Override
            public void currentLocationClick() {

            }

            @Override
            public void retryClick(int type, String uuid) {
                //点击重试
                dialog.failLayoutVisibility(View.GONE);
                // Unlike itemClick, the retry type names the level to reload and uuid its parent.
                // Type 1000 reloads provinces and ignores uuid, 1001 reloads the cities of
                // province uuid, and so on down to 1003 for streets.
                if (type == 1000) {
                    initProvinceList(dialog);
                } else if (type == 1001) {
                    getCitysByProvinceUuid(dialog, uuid);
                } else if (type == 1002) {
                    getRegionsByCityUuid(dialog, uuid);
                } else if (type == 1003) {
                    getStreetsByRegionUuid(dialog, uuid);
                }
            }


        });

        // The fragment is the lifecycle owner here. A null or empty list, which getHotCity posts
        // on failure, leaves the dialog's hot cities as they were.
        mViewModel.hotAddressLiveData.observe(this, data -> {
            if (data != null && data.size() > 0) {
                dialog.setHotCity(data);
            }
        });
        dialog.show();
        initProvinceList(dialog);

        return dialog;
    }

    public void setShowHotCity(boolean showHotCity) {
        this.showHotCity = showHotCity;
    }

    /**
     * Receives the selected province, city, region and street in that order, once a street is
     * tapped and all four are set.
     */
    public interface AddressSelectListener {
        void addressSelected(Address provinceAddress, Address cityAddress, Address regionAddress, Address streetAddress);
    }

    /**
     * Read only at click time, so the listener can be set any time before a street is tapped;
     * while it is null, selections are not reported.
     */
    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }
}
