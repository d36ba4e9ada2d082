/*
 * Fetches address levels from AddressService and hands each result to a LoadCallback after
 * observeOn the main thread. Each level call unwraps the list from ListServiceResult, sorts it by
 * pin yin in place, applies NetworkApi's schedulers and subscribes through bindLifecycle. The
 * hot-city call differs: it skips the sort and bindLifecycle, and it saves a JSON copy of a
 * successful result when storage write permission is granted. On a request error it falls back to
 * the list parsed from hot_address.json.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import android.Manifest.permission;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmnetwork.api.NetworkApi;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.liblog.TLog;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import network.callback.BaseObserver;

import pub.devrel.easypermissions.EasyPermissions;

public class AddressRepository extends LifecycleRepository implements IAddressRepository{

    /**
     * Tag for TLog entries from getHotAddress and from the region and street failures.
     */
    public final String TAG = "AddressRepository";
    /**
     * 根据拼音排序
     */
    private static void sortAddress(List<Address> addresses) {
        // Orders by String.compareTo on the pin yin, so by character code; for example "beijing"
        // comes before "shanghai". Each element needs a non-null pin yin, or compareTo throws
        // inside doOnNext and the stream ends in an error.
        Collections.sort(addresses, (a, b) -> a.getPinYin().compareTo(b.getPinYin()));
    }

    public AddressRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** 获取所有省份 */
    @Override
    public void getAllProvince(LoadCallback<List<Address>> callback) {
        // A failure from the request or from the sort reaches onFailure and is passed to the
        // callback unchanged. The city, region and street calls repeat this chain with a different
        // service method.
        NetworkApi.getService(AddressService.class).getAllProvince()
                .map(ListServiceResult::getData)
                .doOnNext(AddressRepository::sortAddress)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
                        callback.onLoadSuccess(data);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /** 根据省份uuid获取城市 */
    @Override
    public void getCityByProvinceUuid(String provinceUuid, LoadCallback<List<Address>> callback) {
        NetworkApi.getService(AddressService.class).getCitysByProvinceUuid(provinceUuid)
                .map(ListServiceResult::getData)
                .doOnNext(AddressRepository::sortAddress)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
                        callback.onLoadSuccess(data);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    @Override
    public void getHotAddress(LoadCallback<List<Address>> callback) {

        TLog.i(TAG,"getHotAddress");
        // The application context is captured for the permission check and the file write, which
        // run inside the stream callbacks.
        Context context=BaseApplication.getInstance();
       NetworkApi.getService(AddressService.class).getHotCity()
            .map(ListServiceResult::getData)
            .doOnNext(addresses -> {

                HotCityAddress hotCityAddress=new HotCityAddress();
                hotCityAddress.setData(addresses);
                // Without WRITE_EXTERNAL_STORAGE the fresh list is still delivered; only the saved
                // copy is left unchanged.
                if (EasyPermissions.hasPermissions(context,permission.WRITE_EXTERNAL_STORAGE))
                    BaseAssetsPaser.updateHotAddressFile(context,GsonUtils.toJson(hotCityAddress));
            }).onErrorReturn(throwable -> {

            // onErrorReturn replaces an upstream error, including one thrown while saving, with
            // the data from hot_address.json. A request failure therefore normally ends in
            // onSuccess with the stored list, and onFailure sees errors the fallback itself
            // raises.
            HotCityAddress hotCityAddress= BaseAssetsPaser.toJson(BaseAssetsPaser.parseFile("hot_address.json"),HotCityAddress.class);
            return hotCityAddress.getData();

        })
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<Address>>() {
                @Override
                public void onSuccess(List<Address> data) {
                    callback.onLoadSuccess(data);
                }

                @Override
                public void onFailure(Throwable e) {
                    e.printStackTrace();
                    callback.onLoadFailed(e);
                }
            });
    }

    /** 根据城市uuid获取地区 */
    @Override
    public void getRegionsByCityUuid(String cityUuid, LoadCallback<List<Address>> callback) {
        // Same chain as the province call, except that failures are also printed and logged under
        // TAG before the callback.
        NetworkApi.getService(AddressService.class).getRegionsByCityUuid(cityUuid)
                .map(ListServiceResult::getData)
                .doOnNext(AddressRepository::sortAddress)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
                        callback.onLoadSuccess(data);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        TLog.e(TAG,e.toString());
                        callback.onLoadFailed(e);
                    }
                });
    }

    /** 根据地区uuid获取街道 */
    @Override
    public void getStreetsByRegionUuid(String regionUuid, LoadCallback<List<Address>> callback) {
        // Streets follow the region chain, keyed by the region uuid.
        NetworkApi.getService(AddressService.class).getStreetsByRegionUuid(regionUuid)
                .map(ListServiceResult::getData)
                .doOnNext(AddressRepository::sortAddress)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
                        callback.onLoadSuccess(data);
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        TLog.e(TAG,e.toString());
                        callback.onLoadFailed(e);
                    }
                });
    }

}
