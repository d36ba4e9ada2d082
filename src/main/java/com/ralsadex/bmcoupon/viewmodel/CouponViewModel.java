/*
 * Loads pages of coupons through the repository and keeps one accumulated result in LiveData. Each
 * request also forwards the result to an optional caller callback and posts a load-status flag:
 * true on success, false on failure. The setters swap the LiveData objects, and observers bound to
 * an old instance stop getting updates, so any swap must happen before observers subscribe.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity;
import com.ralsadex.bmcoupon.model.repository.CouponRepository;

public class CouponViewModel extends BaseViewModel {
    private MutableLiveData<ToBeCouponEntity> couponLiveData = new UnPeekLiveData<>();

    public MutableLiveData<ToBeCouponEntity> getCouponEntityLiveData() {
        return couponLiveData;
    }

    public void setCouponEntityLiveData(MutableLiveData<ToBeCouponEntity> couponLiveData) {
        this.couponLiveData = couponLiveData;
    }

    private UnPeekLiveData<Boolean> couponLoadStatusLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> getCouponLoadStatusLiveData() {
        return couponLoadStatusLiveData;
    }

    public void setCouponLoadStatusLiveData(UnPeekLiveData<Boolean> couponLoadStatusLiveData) {
        this.couponLoadStatusLiveData = couponLoadStatusLiveData;
    }

    CouponRepository repository;

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new CouponRepository(lifecycleOwner);
    }

    /**
     * Page 1 always replaces the stored value, and any other page is merged into it. For example,
     * if page 1 returns 10 use coupons and page 2 returns 5, the stored entity then holds 15.
     */
    public void getCoupons(int pageSize, int pageNo, LoadCallback<ToBeCouponEntity> callback) {
        repository.getCoupons(pageSize, pageNo, new LoadCallback<ToBeCouponEntity>() {
            @Override
            public void onLoadSuccess(ToBeCouponEntity entity) {
                if (callback != null) {
                    callback.onLoadSuccess(entity);
                }
                // Later pages are appended to the data already loaded
                if (pageNo != 1 && couponLiveData.getValue() != null) {
                    if (entity != null) {
                        // The stored entity is changed in place, and the same object is posted
                        // again, so observers see the grown lists on the instance they already
                        // hold.
                        ToBeCouponEntity data = couponLiveData.getValue();
                        data.getUseCouponList().addAll(entity.getUseCouponList());
                        data.getExchangeCouponList().addAll(entity.getExchangeCouponList());
                        couponLiveData.postValue(data);
                    }
                } else {
                    // This branch is also taken when a later page arrives but nothing is stored
                    // yet, so that page alone becomes the whole result.
                    couponLiveData.postValue(entity);
                }
                // Posted even when a later page returns null and nothing was merged, so true means
                // the request succeeded, not that data changed.
                couponLoadStatusLiveData.postValue(true);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (callback != null) {
                    callback.onLoadFailed(throwable);
                }
                couponLoadStatusLiveData.postValue(false);
            }
        });
    }


}
