/*
 * Runs a coupon request for the UI and exposes the outcome as LiveData. Success lands in
 * couponLiveData, and the message of a business error lands in errorLiveData. initRepository must
 * be called before getCoupon, because the repository field stays null until then.
 */
package com.ralsadex.bmgift.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmgift.model.CouponExchangeRepository;
import com.ralsadex.bmgift.utils.LoadErrorCallback;

/**
 * @Description: 优惠券兑换
 */
public class CouponExchangeViewModel extends BaseViewModel {
    CouponExchangeRepository exchangeRepository;

    private final MutableLiveData<Boolean> couponLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public CouponExchangeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initRepository(@NonNull LifecycleOwner owner) {
        exchangeRepository = new CouponExchangeRepository(owner);
    }

    public void getCoupon(String uuid) {
        exchangeRepository.getCoupon(uuid, new LoadErrorCallback<Boolean>() {
            @Override
            public void onLoadMsgError(String code, String message) {
                // Only the message is posted; the error code is dropped.
                errorLiveData.postValue(message);
            }

            @Override
            public void onLoadSuccess(Boolean data) {
                couponLiveData.postValue(data);
            }

            // A failed request posts nothing, so neither LiveData changes on failure.
            @Override
            public void onLoadFailed(Throwable e) {

            }

        });
    }


    public MutableLiveData<Boolean> getCouponLiveData() {
        return couponLiveData;
    }

    /**
     * Returns the mutable instance, so callers can post to it as well as observe it.
     */
    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }
}
