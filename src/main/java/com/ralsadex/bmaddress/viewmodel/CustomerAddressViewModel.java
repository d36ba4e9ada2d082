/*
 * Wraps ReceiptAddressRepository for screens that edit or create one address. initRepository must
 * run first, because both write methods call the repository directly. These methods pass the
 * caller's address, the full address list and the callback straight through, and they do not
 * update the customerAddress LiveData themselves.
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

public class CustomerAddressViewModel extends BaseViewModel {
    public ReceiptAddressRepository receiptAddressRepository;
    /**
     * Exposed through getCustomerAddress; no method in this class writes to it.
     */
    private MutableLiveData<CustomerAddress> customerAddress = new MutableLiveData<>();
    public CustomerAddressViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        receiptAddressRepository = new ReceiptAddressRepository(owner);
    }

    public MutableLiveData<CustomerAddress> getCustomerAddress() {
        return this.customerAddress;
    }

    public void cancelSmartAddress() {
    }

    public void doCustomerAddressEdit(CustomerAddress customerAddress, List<CustomerAddress> customerAddresses,LoadCallback<Object> callback) {
        // Passing the whole list lets the repository act on the other entries too, such as the
        // default flags.
        receiptAddressRepository.updateAddress(customerAddress, customerAddresses, callback);
    }

    public void addCustomerAddress(CustomerAddress customerAddress, List<CustomerAddress> customerAddresses,LoadCallback<CustomerAddress> callback) {
        receiptAddressRepository.saveAddress(customerAddress, customerAddresses,callback);
    }

}
