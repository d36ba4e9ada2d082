/*
 * Holds one shared LiveData of coupon card refresh events. The ViewModel never sets a value
 * itself, so its callers both post and observe the events through it.
 */
package com.ralsadex.bmgift.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmgift.model.CouponCellRefresh;

/**
 * @Description: 优惠券状态刷新
 */
public class CouponStateViewModel extends AndroidViewModel {

    private final MutableLiveData<CouponCellRefresh> refreshCouponData = new MutableLiveData<>();

    public CouponStateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the mutable instance, letting any holder post a refresh.
     */
    public MutableLiveData<CouponCellRefresh> getCouponCellData() {
        return refreshCouponData;
    }
}
