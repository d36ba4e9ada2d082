/*
 * Requests a coupon by uuid through CouponService and reports the result to a LoadErrorCallback.
 * The call runs on the schedulers MainApi supplies, delivers on the Android main thread and is
 * bound to the owner's lifecycle through bindLifecycle. Results split into three outcomes: true on
 * success, a code and message on a business error, or the throwable on failure.
 */
package com.ralsadex.bmgift.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmgift.utils.LoadErrorCallback;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;

import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponExchangeRepository extends LifecycleRepository {
    public CouponExchangeRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void getCoupon(String uuid, LoadErrorCallback<Boolean> callback) {
        MainApi.getService(CouponService.class)
                .getCoupon(uuid)
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // A response can arrive without being successful; that case reports the
                        // response's own code and message instead of true.
                        if (response.isSuccess()) {
                            callback.onLoadSuccess(true);
                        } else {
                            callback.onLoadMsgError(response.getCode(), response.getMessage());
                        }
                    }

                    @Override
                    public void onErrorMsg(int status, String errCode, String errorMsg) {
                        // Runs the base observer's handling first; status is not passed on to the
                        // callback.
                        super.onErrorMsg(status, errCode, errorMsg);
                        callback.onLoadMsgError(errCode, errorMsg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

}
