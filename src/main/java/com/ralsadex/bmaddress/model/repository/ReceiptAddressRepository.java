/*
 * Loads, saves, edits and deletes receiving addresses held in two backends: delivery addresses
 * through MainApi's DeliveryAddressApi and mall addresses through TclPlusApi's AddressApi. Loading
 * tags each address with dataFromType (1 for delivery, 0 for mall), and edit and delete later use
 * that tag to pick the backend. loadAllAddresses zips both sources, puts mall entries first, and
 * fails only when both sources fail. When a saved or edited address is marked default, the first
 * other default address in the caller's list is un-defaulted and that change is sent to its own
 * backend. Results reach the LoadCallback on the main thread through subscriptions bound to the
 * lifecycle owner given to the constructor.
 */
package com.ralsadex.bmaddress.model.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.base.codemap.MallCodeTipsParser;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.DeliveryAddress;
import com.ralsadex.bmcomm.utils.RequestBodies;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.address.AddressApi;
import app.address.DeliveryAddressApi;
import app.codemap.ServiceCodeMap;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceiptAddressRepository extends LifecycleRepository {

    /**
     * The owner goes to the base class, and every subscription below is tied to it through
     * bindLifecycle().
     */
    public ReceiptAddressRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void loadAllAddresses(final LoadCallback<List<CustomerAddress>> loadCallback) {
        // zip waits for one list from each source. Both sources turn their errors into sentinel
        // lists, so a single failed source does not fail the zip.
        Observable.zip(loadDeliveryAddresses(), loadMallAddresses(), new BiFunction<List<CustomerAddress>, List<CustomerAddress>, List<CustomerAddress>>() {
            @Override
            public List<CustomerAddress> apply(List<CustomerAddress> remote, List<CustomerAddress> local) throws Exception {
                // Identity comparison against the sentinels tells a failed load apart from a
                // server that simply returned no addresses. For example, a delivery failure plus
                // two mall addresses yields just those two. If both fail, an exception goes
                // downstream instead of an empty list.
                if (remote == DELIVERY_LOAD_FAILED && local == MALL_LOAD_FAILED) {
                    throw new Exception("Failed to load addresses from both sources");
                }
                return mergeAddressLists(remote, local);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CustomerAddress>>() {
                    @Override
                    public void onSuccess(List<CustomerAddress> list) {
                        loadCallback.onLoadSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Unwraps the DeliveryAddress payload and tags each entry as 1. Any error upstream, including
     * one thrown inside the map or tagging steps, is replaced with DELIVERY_LOAD_FAILED.
     */
    private Observable<List<CustomerAddress>> loadDeliveryAddresses() {
        return MainApi.getService(DeliveryAddressApi.class)
                .getDeliveryAddresses()
                .compose(MainApi.getInstance().applySchedulers())
                .map(ReceiptAddressRepository::extractDeliveryAddresses)
                .doOnNext(ReceiptAddressRepository::markRemoteSource)
                .onErrorReturn(ReceiptAddressRepository::emptyListOnDeliveryError);
    }

    /**
     * Same shape as the delivery source, but entries are tagged 0 and errors become
     * MALL_LOAD_FAILED.
     */
    private Observable<List<CustomerAddress>> loadMallAddresses() {
        Observable<List<CustomerAddress>> customerAddressObservable = TclPlusApi.getService(AddressApi.class)
                .getAddressList()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ListServiceResult::getData)
                .doOnNext(ReceiptAddressRepository::markLocalSource)
                .onErrorReturn(ReceiptAddressRepository::emptyListOnMallError);
        return customerAddressObservable;
    }


    /**
     * The value 1 sends later edits and deletes of these entries to the delivery backend.
     */
    private static void markRemoteSource(List<CustomerAddress> list) throws Exception {
        for (CustomerAddress address : list) {
            address.setDataFromType(1);
        }
    }

    /**
     * The value 0, or anything other than 1, sends later edits and deletes to the mall backend.
     */
    private static void markLocalSource(List<CustomerAddress> list) throws Exception {
        for (CustomerAddress address : list) {
            address.setDataFromType(0);
        }
    }

    /**
     * The cast assumes the payload is a DeliveryAddress. A ClassCastException here is caught by
     * the onErrorReturn step in loadDeliveryAddresses.
     */
    private static List<CustomerAddress> extractDeliveryAddresses(ApiResponse2 response) throws Exception {
        return ((DeliveryAddress) response.getData()).getDeliveryAddressList();
    }

    /**
     * Separate empty instances, compared by reference in loadAllAddresses. Because they are empty,
     * mergeAddressLists can iterate them safely when only one side failed.
     */
    private static final List<CustomerAddress> DELIVERY_LOAD_FAILED = Collections.unmodifiableList(new ArrayList<CustomerAddress>());
    private static final List<CustomerAddress> MALL_LOAD_FAILED = Collections.unmodifiableList(new ArrayList<CustomerAddress>());

    private static List<CustomerAddress> emptyListOnDeliveryError(Throwable e) throws Exception {
        TLog.d("ReceiptRepository", "load delivery addresses failed: " + e);
        return DELIVERY_LOAD_FAILED;
    }

    private static List<CustomerAddress> emptyListOnMallError(Throwable e) throws Exception {
        TLog.d("ReceiptRepository", "load mall addresses failed: " + e);
        return MALL_LOAD_FAILED;
    }


    /**
     * A mall default takes precedence. If any mall address is default, every delivery address has
     * its flag cleared in place, but only locally, with no request sent. For example, mall [A
     * default] and delivery [B default, C] give [A, B not default, C].
     */
    private ArrayList<CustomerAddress> mergeAddressLists(List<CustomerAddress> deliveryAddresses, List<CustomerAddress> mallAddresses) {
        ArrayList<CustomerAddress> addressList = new ArrayList<>();
        boolean hasDefault = false;
        for (CustomerAddress addr : mallAddresses) {
            if (addr.isDefault()) {
                hasDefault = true;
                break;
            }
        }
        if (hasDefault) {
            for (CustomerAddress addr : deliveryAddresses) {
                addr.setIsDefault("0");
            }
        }
        addressList.addAll(mallAddresses);
        addressList.addAll(deliveryAddresses);
        return addressList;
    }

    // Save address


    /**
     * 新增地址：当前设置的地址为默认地址时，需要将其他地址取消默认地址
     */
    public void saveAddress(final CustomerAddress newAddress, final List<CustomerAddress> addressList, final LoadCallback<CustomerAddress> loadCallback) {
        // Posts the new address to the mall backend, copies the server-assigned uuid onto the
        // caller's object, and then resolves any conflicting default.
        TclPlusApi.getService(AddressApi.class)
                .saveAddress(RequestBodies.toRequestBody(GsonUtils.getGson().toJson(newAddress)))
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .map(new Function<CustomerAddress, CustomerAddress>() {
                    @Override
                    public CustomerAddress apply(CustomerAddress savedAddress) throws Exception {
                        // Only the uuid is taken from the server's copy. The caller's newAddress,
                        // now carrying that uuid, continues downstream so handleExitDefaultAddress
                        // can skip it by uuid.
                        newAddress.setUuid(savedAddress.getUuid());
                        return newAddress;
                    }
                })
                .flatMap(new Function<CustomerAddress, ObservableSource<CustomerAddress>>() {
                    @Override
                    public ObservableSource<CustomerAddress> apply(CustomerAddress saveAddress) throws Exception {
                        return checkDefaultAddress(addressList, saveAddress);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<CustomerAddress>() {
                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String httpStatus) {
                        super.onErrorMsg(errorCode, errorMsg, httpStatus);
                        // Uses the ServiceCodeMap lookup because this save always goes to the mall
                        // backend.
                        ToastPlus.showShort(ServiceCodeMap.getCode(errorMsg));
                    }

                    @Override
                    public void onSuccess(CustomerAddress saveAddress) {
                        loadCallback.onLoadSuccess(saveAddress);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 编辑地址，当前设为默认地址时，需要将其他已存在的默认地址取消
     */
    public void updateAddress(final CustomerAddress editAddress, final List<CustomerAddress> addressList, final LoadCallback<Object> loadCallback) {


        // Sends the edit to the backend chosen by dataFromType and then always runs the default
        // handling. The response object is discarded, and the value that reaches onSuccess is
        // editAddress.
        requestSaveAddress(editAddress)
                .flatMap(new Function<Object, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Object o) throws Exception {
                        // checkDefaultAddressAfter ignores o, so only editAddress and addressList
                        // affect what is emitted.
                        return (ObservableSource<Object>) checkDefaultAddressAfter(editAddress, addressList, o);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String httpStatus) {
                        super.onErrorMsg(errorCode, errorMsg, httpStatus);
                        // Error tips follow the edited address's source: delivery edits are looked
                        // up by the doEdit path in MallCodeTipsParser, and mall edits through
                        // ServiceCodeMap.
                        if (editAddress.getDataFromType() == 1) {
                            ToastPlus.showShort(MallCodeTipsParser.getTips("/rest/v2/usercenter/customeraddress/doEdit", errorMsg));
                        } else {
                            ToastPlus.showShort(ServiceCodeMap.getCode(errorMsg));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        loadCallback.onLoadSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    private ObservableSource checkDefaultAddress(List<CustomerAddress> addressList, CustomerAddress saveAddress) throws Exception {
        return handleExitDefaultAddress(saveAddress, addressList);
    }

    private ObservableSource checkDefaultAddressAfter(CustomerAddress saveAddress, List<CustomerAddress> addressList, Object o) throws Exception {
        return handleExitDefaultAddress(saveAddress, addressList);
    }

    /**
     * dataFromType 1 sends the address as a JSON string to the delivery edit endpoint. Any other
     * value posts it as a request body to the mall save endpoint, so mall edits reuse the same
     * call as creation. Both the user's edit and the un-defaulting of another address go through
     * here.
     */
    private Observable<?> requestSaveAddress(CustomerAddress editAddress) {
        TLog.d("ReceiptRepository", "getObservable");
        Observable<?> observable = null;
        if (editAddress.getDataFromType() == 1) {
            observable = MainApi.getService(DeliveryAddressApi.class)
                    .editDeliveryAddress(GsonUtils.toJson(editAddress))
                    .compose(MainApi.getInstance().applySchedulers());
        } else {
            observable = TclPlusApi.getService(AddressApi.class)
                    .saveAddress(RequestBodies.toRequestBody(GsonUtils.toJson(editAddress)))
                    .compose(TclPlusApi.getInstance().applySchedulers());
        }
        return observable;
    }

    /**
     * Acts only when the saved address is default and the list is non-empty. It sets the flag to
     * "0" in place on the first other default in the caller's list, found by uuid, and persists
     * it. For example, with list [X default, Y default] and a default Z, only X is changed. The
     * request's result is replaced by saveAddress.
     */
    private Observable<CustomerAddress> handleExitDefaultAddress(final CustomerAddress saveAddress, final List<CustomerAddress> addressList) {
        TLog.d("ReceiptRepository", "handleExitDefaultAddress start");
        if (saveAddress.isDefault() && StringCheckUtils.isNotEmptyList(addressList)) {
            for (CustomerAddress address : addressList) {
                if (!TextUtils.equals(saveAddress.getUuid(), address.getUuid()) && address.isDefault()) {
                    address.setIsDefault("0");
                    return requestSaveAddress(address).map(new Function<Object, CustomerAddress>() {
                        @Override
                        public CustomerAddress apply(Object o) throws Exception {
                            return saveAddress;
                        }
                    });
                }
            }
        }
        // If the saved address is not default or there is no other default, it is emitted straight
        // away without a second request.
        return Observable.just(saveAddress);
    }


    /**
     * dataFromType 1 deletes through the delivery backend and any other value through the mall
     * backend. The response is passed to the callback unchanged.
     */
    public void deleteAddress(String addrUuid, int dataFromType, final LoadCallback<Object> loadCallback) {
        Observable<Object> observable = null;
        if (dataFromType == 1) {
            observable = MainApi.getService(DeliveryAddressApi.class)
                    .deleteDeliveryAddress(addrUuid)
                    .compose(MainApi.getInstance().applySchedulers());
        } else {
            observable = TclPlusApi.getService(AddressApi.class)
                    .deleteAddress(addrUuid)
                    .compose(TclPlusApi.getInstance().applySchedulers());
        }
        observable.observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadCallback.onLoadSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }


}
