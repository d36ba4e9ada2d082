/*
 * Wraps four coupon and points-exchange calls from ExchangeService, all built the same way. The
 * service comes from TclPlusApi, MainApi's schedulers are applied, results switch to the main
 * thread, and the subscription is bound to the lifecycle owner. Each response goes to the callback
 * as returned, with no unwrapping, and any error reaching onFailure goes to onLoadFailed
 * unchanged.
 */
package com.ralsadex.bmcoupon.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.PointExchangeBean;
import com.ralsadex.bmcoupon.model.bean.CouponDetail;
import com.ralsadex.bmcoupon.model.bean.ExchangeBean;
import com.ralsadex.bmcoupon.model.bean.UsedShareDetail;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExchangeRepository extends LifecycleRepository {

    public ExchangeRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Sends uuid as the convertNo query to the card conversion endpoint; the ExchangeBean reply
     * goes to the callback directly.
     */
    public void exchange(String uuid, LoadCallback<ExchangeBean> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .exchange(uuid)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<ExchangeBean>() {
                @Override
                public void onSuccess(ExchangeBean entity) {
                    callback.onLoadSuccess(entity);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

    /**
     * uuid becomes the path segment of the coupon detail URL. Retrofit percent-encodes path values
     * by default, so a slash inside uuid does not add an extra segment.
     */
    public void queryCouponDetail(String uuid, LoadCallback<CouponDetail> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .couponDetail(uuid)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<CouponDetail>() {
                @Override
                public void onSuccess(CouponDetail result) {
                    callback.onLoadSuccess(result);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

    /**
     * couponId travels as the uuid query parameter and couponTypeUuid under its own name, both on
     * a POST that has no body.
     */
    public void toBeUsedDetail(String couponId, String couponTypeUuid, LoadCallback<UsedShareDetail> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .toBeUsedDetail(couponId, couponTypeUuid)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<UsedShareDetail>() {
                @Override
                public void onSuccess(UsedShareDetail shareDetail) {
                    callback.onLoadSuccess(shareDetail);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

    /**
     * couponTypeUuid fills the id path segment of the points exchange endpoint, and the
     * PointExchangeBean reply is passed on without any unwrapping.
     */
    public void pointExchange(String couponTypeUuid, LoadCallback<PointExchangeBean> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .couponExchange(couponTypeUuid)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<PointExchangeBean>() {
                @Override
                public void onSuccess(PointExchangeBean pointExchangeBean) {
                    callback.onLoadSuccess(pointExchangeBean);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

}
