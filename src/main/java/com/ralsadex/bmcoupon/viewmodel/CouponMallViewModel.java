/*
 * Sends a coupon-claim request through the repository, then publishes the returned result to
 * observers and shows its message as a short toast. The repository is created only in
 * initRepository, so that must run before receiveCoupon, which would otherwise dereference a null
 * field.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcoupon.model.bean.CouponReceiveEntity;
import com.ralsadex.bmcoupon.model.repository.CouponMallResposiory;
import com.ralsadex.libbaseui.toast.ToastPlus;

import com.ralsadex.liblog.TLog;

public class CouponMallViewModel extends BaseViewModel {

    private static final String TAG = "CouponViewModel";
    private CouponMallResposiory couponMallResposiory;
    /**
     * Holds the latest claim result. It is written with setValue, so the success callback must
     * arrive on the main thread, as LiveData requires.
     */
    private final MutableLiveData<CouponReceiveEntity> receiveCouponLiveData = new MutableLiveData<>();

    public MutableLiveData<CouponReceiveEntity> getReceiveCouponLiveData() {
        return receiveCouponLiveData;
    }

    public CouponMallViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        couponMallResposiory = new CouponMallResposiory(lifecycleOwner);
    }

    /**
     * Logs the id, then hands the request to the repository. The result arrives later through the
     * callback, not as a return value.
     */
    public void receiveCoupon(String couponTypeUuid) {
        TLog.d(TAG,"real receiveCoupon, params: couponTypeUuid = " + couponTypeUuid);
        couponMallResposiory.receiveCoupon(couponTypeUuid, new LoadCallback<CouponReceiveEntity>() {

            @Override
            public void onLoadSuccess(CouponReceiveEntity couponReceiveEntity) {
                // Observers are updated first, and the toast is shown afterwards from the same
                // result object.
                receiveCouponLiveData.setValue(couponReceiveEntity);
                ToastPlus.showShort(couponReceiveEntity.getMessage());
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }
}
