/*
 * Loads the levels of an address hierarchy (provinces, then cities, regions and streets, each
 * fetched with the uuid of the level above) and hands each list to a LoadCallback. The four remote
 * levels use the same chain: a UserAddressService call from MainApi, MainApi's applySchedulers,
 * delivery on the Android main thread, and the bindLifecycle binding from LifecycleRepository. Hot
 * addresses come from a bundled JSON asset rather than the network. Every path reports either
 * onLoadSuccess with the list or onLoadFailed with the error.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.List;

import network.callback.BaseObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserAddressRepository extends LifecycleRepository implements IAddressRepository {

    /**
     * Used only by the region and street failure handlers, which log before forwarding the error.
     */
    public final String TAG = "UserAddressRepository";

    /**
     * The owner goes to LifecycleRepository and backs the bindLifecycle call that every request in
     * this class passes its stream through.
     */
    public UserAddressRepository(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void getAllProvince(LoadCallback<List<Address>> callback) {

        // observeOn comes after compose, so onSuccess and onFailure run on AndroidSchedulers
        // whatever scheduler applySchedulers sets.
        MainApi.getService(UserAddressService.class)
                .getAllProvince()
                .compose(MainApi.getInstance().<ListResult<Address>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ListResult<Address>>bindLifecycle())
                .subscribe(new BaseObserver<ListResult<Address>>() {
                    @Override
                    public void onSuccess(ListResult<Address> result) {
                        // Only the data list inside the ListResult envelope reaches the caller;
                        // the rest of the wrapper is dropped.
                        callback.onLoadSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors are forwarded unchanged and unlogged here, unlike the region and
                        // street requests.
                        callback.onLoadFailed(e);
                    }
                });
    }

    @Override
    public void getCityByProvinceUuid(String provinceUuid, LoadCallback<List<Address>> callback) {
        // The service method is spelled getCitysByProvinceUuid. The chain matches getAllProvince,
        // so callbacks also land on the main thread.
        MainApi.getService(UserAddressService.class)
                .getCitysByProvinceUuid(provinceUuid)
                .compose(MainApi.getInstance().<ListResult<Address>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ListResult<Address>>bindLifecycle())
                .subscribe(new BaseObserver<ListResult<Address>>() {
                    @Override
                    public void onSuccess(ListResult<Address> result) {
                        callback.onLoadSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    @Override
    public void getHotAddress(LoadCallback<List<Address>> callback) {
        // fromCallable defers reading and parsing the asset until subscription, and
        // subscribeOn(Schedulers.io()) keeps that file work off the main thread. Only the data
        // list of the parsed HotCityAddress is emitted.
        Observable.fromCallable(() -> BaseAssetsPaser.toJson(BaseAssetsPaser.parseFile("user_hot_address.json"), HotCityAddress.class).getData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<List<Address>>bindLifecycle())
                .subscribe(callback::onLoadSuccess, throwable -> {
                    // Any exception thrown while reading or parsing the asset arrives here on the
                    // main thread, because this path has no BaseObserver.
                    callback.onLoadFailed(throwable);
                });
    }

    @Override
    public void getRegionsByCityUuid(String cityUuid, LoadCallback<List<Address>> callback) {
        MainApi.getService(UserAddressService.class)
                .getRegionsByCityUuid(cityUuid)
                .compose(MainApi.getInstance().<ListResult<Address>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ListResult<Address>>bindLifecycle())
                .subscribe(new BaseObserver<ListResult<Address>>() {
                    @Override
                    public void onSuccess(ListResult<Address> result) {
                        callback.onLoadSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The error is printed and sent to TLog before the callback, so a failure
                        // is logged even if the caller ignores it.
                        e.printStackTrace();
                        TLog.e(TAG, e.toString());
                        callback.onLoadFailed(e);
                    }
                });

    }

    @Override
    public void getStreetsByRegionUuid(String regionUuid, LoadCallback<List<Address>> callback) {
        // Streets are the lowest level this repository loads; they use the same chain and logging
        // as getRegionsByCityUuid.
        MainApi.getService(UserAddressService.class)
                .getStreetsByRegionUuid(regionUuid)
                .compose(MainApi.getInstance().<ListResult<Address>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ListResult<Address>>bindLifecycle())
                .subscribe(new BaseObserver<ListResult<Address>>() {
                    @Override
                    public void onSuccess(ListResult<Address> result) {
                        callback.onLoadSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        TLog.e(TAG, e.toString());
                        callback.onLoadFailed(e);
                    }
                });
    }
}
