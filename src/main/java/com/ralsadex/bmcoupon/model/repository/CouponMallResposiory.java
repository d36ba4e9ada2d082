/*
 * Claims a mall coupon through the network layer and turns every reply into a CouponReceiveEntity
 * with a numeric state, the coupon type id and a message. Success and both kinds of error reach
 * the caller through onLoadSuccess, so the caller tells outcomes apart by state: 1 for claimed, 2
 * for sold out, -1 for any other error.
 */
package com.ralsadex.bmcoupon.model.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.base.codemap.MallCodeTipsParser;
import com.ralsadex.bmcoupon.model.bean.CouponReceiveEntity;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponMallResposiory extends LifecycleRepository {

    public CouponMallResposiory(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void receiveCoupon(String couponTypeUuid, LoadCallback<CouponReceiveEntity> callback) {
        MainApi.getService(CouponService.class)
            .receiveCoupon(couponTypeUuid)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // A tip looked up by endpoint path and response code takes priority; when the
                    // lookup yields an empty string, the server's own message is shown instead.
                    String tips = MallCodeTipsParser.getTips("/rest/v2/cart/downLoadCoupon", response.getCode());
                    callback.onLoadSuccess(new CouponReceiveEntity(1, couponTypeUuid, TextUtils.isEmpty(tips) ? response.getMessage() : tips));
                }

                @Override
                public void onErrorMsg(int code, String errorCode, String msg) {
                    super.onErrorMsg(code, errorCode, msg);
                    // An empty errorCode means there is no business code to look up, so the raw
                    // message is passed through with state -1.
                    if (TextUtils.isEmpty(errorCode)) {//other type
                        callback.onLoadSuccess(new CouponReceiveEntity(-1, couponTypeUuid, msg));
                    } else {//business type
                        String tips = MallCodeTipsParser.getTips("/rest/v2/cart/downLoadCoupon", errorCode);
                        if (TextUtils.isEmpty(tips)) tips = msg;
                        // Example: errorCode KY04005 gives state 2 with the mapped tip, or msg
                        // when no tip exists; any other non-empty code gives state -1.
                        if (TextUtils.equals(errorCode, Const.TO_UPPER_LIMITED))
                            callback.onLoadSuccess(new CouponReceiveEntity(2, couponTypeUuid, tips));
                        else
                            callback.onLoadSuccess(new CouponReceiveEntity(-1, couponTypeUuid, tips));
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
    }
}
