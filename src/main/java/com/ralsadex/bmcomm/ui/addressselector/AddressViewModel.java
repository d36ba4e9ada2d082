/*
 * Passes the picker's address requests to an IAddressRepository chosen by the data type, and
 * exposes the hot-city list through LiveData. Level loads return through the caller's callback,
 * while getHotCity posts its result, or null on failure, to hotAddressLiveData.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.Address;

import java.util.List;

public class AddressViewModel extends BaseViewModel {

    /**
     * Null until initRepository runs, so every load method depends on the repository having been
     * created first.
     */
    public IAddressRepository mRepository;

    public final MutableLiveData<List<Address>> hotAddressLiveData=new MutableLiveData<>();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAllProvince(LoadCallback<List<Address>> callback) {
        mRepository.getAllProvince(callback);
    }

    public void getCitysByProvinceUuid(String provinceUuid, LoadCallback<List<Address>> callback) {
        mRepository.getCityByProvinceUuid(provinceUuid, callback);
    }

    public void getRegionsByCityUuid(String cityUuid, LoadCallback<List<Address>> callback) {
        mRepository.getRegionsByCityUuid(cityUuid, callback);
    }

    public void getStreetsByRegionUuid(String regionUuid, LoadCallback<List<Address>> callback) {
        mRepository.getStreetsByRegionUuid(regionUuid, callback);
    }

    /**
     * postValue hands the value to observers on the main thread, whatever thread the repository
     * calls back on. After a failure observers receive null and must check for it.
     */
    public void getHotCity() {
        mRepository.getHotAddress(new LoadCallback<List<Address>>() {
            @Override
            public void onLoadSuccess(List<Address> data) {
                hotAddressLiveData.postValue(data);;
            }

            @Override
            public void onLoadFailed(Throwable e) {
                hotAddressLiveData.postValue(null);;
            }
        });
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        // Type 1 picks UserAddressRepository, while 0 (the default) and any other value pick
        // AddressRepository. setDataFromType therefore has to be called before the repository is
        // created.
        if (mDataFromType == 1) {
            mRepository = new UserAddressRepository(lifecycleOwner);
        } else {
            mRepository = new AddressRepository(lifecycleOwner);
        }

    }

    private int mDataFromType;
    public void setDataFromType(int dataFromType) {
        this.mDataFromType = dataFromType;
    }

}
