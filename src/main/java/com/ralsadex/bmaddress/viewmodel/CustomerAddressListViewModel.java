/*
 * Keeps the customer's saved addresses and the default address in LiveData, filled from
 * ReceiptAddressRepository. initRepository must run before loadListData or delDeliveryAddress,
 * since both call receiptAddressRepository. loadListData replaces the list and picks out the
 * default address. delDeliveryAddress removes the matching entry from that same held list after
 * the repository reports success.
 */
package com.ralsadex.bmaddress.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmaddress.model.repository.ReceiptAddressRepository;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.CustomerAddress;

import java.util.List;

public class CustomerAddressListViewModel extends BaseViewModel {
    /**
     * Null until initRepository runs; it is public, so other code can read or replace it.
     */
    public ReceiptAddressRepository receiptAddressRepository;
    private MutableLiveData<List<CustomerAddress>> customerAddressLiveData = new MutableLiveData<>();
    /**
     * Set only when a loaded list contains a default entry; otherwise it keeps its previous value.
     */
    private MutableLiveData<CustomerAddress> defaultCustomerAddressLiveData = new MutableLiveData<>();


    public CustomerAddressListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        receiptAddressRepository = new ReceiptAddressRepository(owner);
    }

    public MutableLiveData<List<CustomerAddress>> getCustomerAddressList() {
        return customerAddressLiveData;
    }

    /**
     * Null until the first load or set, which is why the delete path checks it before reading.
     */
    public List<CustomerAddress> getCustomerAddressListValue() {
        return customerAddressLiveData.getValue();
    }

    public MutableLiveData<CustomerAddress> getDefaultCustomerAddress() {
        return defaultCustomerAddressLiveData;
    }

    public void setCustomerAddressListValue(List<CustomerAddress> customerAddressList) {
        customerAddressLiveData.setValue(customerAddressList);
    }

    public void loadListData(LoadCallback<List<CustomerAddress>> callback) {
        receiptAddressRepository.loadAllAddresses(new LoadCallback<List<CustomerAddress>>() {
            @Override
            public void onLoadSuccess(List<CustomerAddress> customerAddresses) {
                // setValue delivers the list right away, but the default below goes through
                // postValue, so observers see the new list before the new default.
                customerAddressLiveData.setValue(customerAddresses);
                // Only the first entry with isDefault() true is published; an empty or null list
                // leaves the default unchanged.
                if(customerAddresses!=null&&!customerAddresses.isEmpty()){
                    for (CustomerAddress customerAddress: customerAddresses){
                        if(customerAddress.isDefault()){
                            defaultCustomerAddressLiveData.postValue(customerAddress);
                            break;
                        }
                    }
                }

                // The callback is optional here, unlike in delDeliveryAddress.
                if(callback!=null){
                    callback.onLoadSuccess(customerAddresses);
                }
            }

            @Override
            public void onLoadFailed(Throwable t) {
                if(callback!=null){
                    callback.onLoadFailed(t);
                }
            }
        });
    }

    public void delDeliveryAddress(final String uuid, final int extra, final LoadCallback<Object> callback) {
        // A null uuid returns at once, and the callback is never invoked.
        if (uuid == null) return;
        receiptAddressRepository.deleteAddress(uuid, extra, new LoadCallback<Object>() {
            @Override
            public void onLoadSuccess(Object o) {
                if (getCustomerAddressListValue() != null) {
                    // Removes only the first entry whose uuid matches, editing the held list in
                    // place.
                    for (int index = 0; index < getCustomerAddressListValue().size(); index++) {
                        if (uuid.equals(getCustomerAddressListValue().get(index).getUuid())) {
                            getCustomerAddressListValue().remove(index);
                            // Setting the same list again is what makes observers notice the
                            // removal.
                            setCustomerAddressListValue(getCustomerAddressListValue());
                            break;
                        }
                    }
                }
                callback.onLoadSuccess(o);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                callback.onLoadFailed(t);
            }
        });
    }
}
