/*
 * Fetches the warranty list through a coupon repository and publishes it, or publishes a true
 * error flag on failure. Values are sent with postValue, so repository callbacks may arrive on any
 * thread, and if several posts happen quickly only the last one is delivered.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.bmcoupon.model.repository.CouponRepository;

import java.util.List;

public class WarrantyViewModel extends BaseViewModel {
    private MutableLiveData<List<WarrantyBean>> warrantyLiveData = new UnPeekLiveData<>();

    public MutableLiveData<List<WarrantyBean>> getWarrantyLiveData() {
        return warrantyLiveData;
    }

    /**
     * Replacing the LiveData detaches observers registered on the previous instance, so this call
     * belongs before any observe call.
     */
    public void setWarrantyLiveData(MutableLiveData<List<WarrantyBean>> warrantyLiveData) {
        this.warrantyLiveData = warrantyLiveData;
    }

    /**
     * Nothing in this class ever publishes false on this stream.
     */
    private MutableLiveData<Boolean>  errorLiveData=new UnPeekLiveData<>();

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    CouponRepository repository;

    public WarrantyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new CouponRepository(lifecycleOwner);
    }

    public void getWarranty() {
        repository.getWarranty(new LoadCallback<List<WarrantyBean>>() {
            @Override
            public void onLoadSuccess(List<WarrantyBean> warrantyBeans) {
                warrantyLiveData.postValue(warrantyBeans);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // The throwable is not passed on, so observers learn that the load failed but not
                // why.
                errorLiveData.postValue(true);
            }
        });

    }
}
