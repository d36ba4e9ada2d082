/*
 * Exposes location and region data to the UI. A lazily created LocationLiveData supplies the
 * detected address, and LocationDataUtils supplies province, city and district lists for manual
 * selection. updateAddress records a chosen address and logs it.
 */
package com.ralsadex.liblocation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.liblocation.bean.LocationBean;
import com.ralsadex.liblocation.utils.LocationDataUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;
import java.util.ListIterator;

public class LocationViewModel extends BaseViewModel {

    private static final String TAG = "LocationViewModel";
    private LocationLiveData mLocationLiveData;
    private final MutableLiveData<Boolean> mUpdateCallback = new MutableLiveData<>();
    private final MutableLiveData<AddressBean> mAddressBeanLiveData = new MutableLiveData<>();
    private AddressBean mAddressBean;

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner mLifecycleOwner) {

    }

    private void updateUserInfo(AddressBean addressBean) {
        TLog.i(TAG, "updateUserInfo: " + addressBean.toJsonBody());
    }

    /**
     * Creates the LiveData once and returns the same instance afterwards, so every observer shares
     * one location listener.
     */
    public LiveData<ResultTipBean<AddressBean>> getAddress() {
        if (mLocationLiveData == null) {
            mLocationLiveData = new LocationLiveData(getApplication());
        }
        return mLocationLiveData;
    }

    public MutableLiveData<AddressBean> getAddressBeanLiveData() {
        return mAddressBeanLiveData;
    }

    public LiveData<Boolean> getUpdateCallback() {
        return mUpdateCallback;
    }

    public List<LocationBean> loadProvinces() {
        return LocationDataUtils.getProvinceLocations(getApplication());
    }

    public List<LocationBean> loadCities(String parentCode) {
        return LocationDataUtils.getLevel1Locations(getApplication(), parentCode);
    }

    /**
     * Returns the district list under parentCode with the first entry whose name equals
     * selectedCode removed; the argument is compared against names, not codes. If nothing matches,
     * the full list is returned.
     */
    public List<LocationBean> loadDistrict(String parentCode, String selectedCode) {
        List<LocationBean> locationBeans = LocationDataUtils.getLevel2Locations(getApplication(), parentCode);
        ListIterator<LocationBean> sListIterator = locationBeans.listIterator();
        while (sListIterator.hasNext()) {
            LocationBean locationBean = sListIterator.next();
            if (locationBean.name.equals(selectedCode)) {
                // remove current address
                sListIterator.remove();
                break;
            }
        }
        return locationBeans;
    }

    /**
     * Calls onInactive directly, which works because both classes share a package, to unregister
     * location updates; observers stay attached.
     */
    public void stopLocation() {
        TLog.i(TAG, "stopLocation");
        if (mLocationLiveData != null) {
            mLocationLiveData.onInactive();
        }
    }

    /**
     * Keeps the address in mAddressBean and logs its JSON body through updateUserInfo.
     */
    public void updateAddress(AddressBean addressBean) {
        mAddressBean = addressBean;
        updateUserInfo(addressBean);
    }
}
