/*
 * Loads the user's coupon lists and warranty cards and hands them to a LoadCallback on the main
 * thread, with each request bound to the lifecycle owner. getCoupons reshapes the reply: both raw
 * coupon lists are mapped to view entities and stored in one ToBeCouponEntity before delivery.
 * getWarranty sends the user id as the token in a request body and delivers the card list
 * unwrapped from its payload.
 */
package com.ralsadex.bmcoupon.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcoupon.model.bean.CouponEntity;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponBean;
import com.ralsadex.bmcoupon.model.bean.ToBeCouponEntity;
import com.ralsadex.bmcoupon.model.bean.WarrantyBean;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.api.Service2Api;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectPayload;
import com.ralsadex.bmnetwork.utils.AppInfoUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponRepository extends LifecycleRepository {


    public CouponRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * pageNo and pageSize go straight to ExchangeService.getCoupons. The list conversion below
     * runs before observeOn, so only the finished entity is switched to the main thread.
     */
    public void getCoupons(int pageNo, int pageSize, LoadCallback<ToBeCouponEntity> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .getCoupons(pageNo, pageSize)
            .compose(MainApi.getInstance().applySchedulers())
            .map(ObjectServiceResult::getData)
            .flatMap(coupons -> {
                ToBeCouponEntity entity = new ToBeCouponEntity();
                // The two lists are converted in sequence. The use list is mapped and passed to
                // setUseCouponList; its converted result is then replaced by the raw exchange
                // list, which is converted and stored the same way, and the chain finally emits
                // the shared entity once. An empty list still yields an empty converted list, but
                // a null list makes fromIterable throw, which ends the stream with an error.
                return Observable.fromIterable(coupons.getUseCouponList())
                    .map(CouponEntity::toViewEntity)
                    .toList().toObservable()
                    .doOnNext(entity::setUseCouponList)
                    .map(couponBeans -> coupons.getExchangeCouponList())
                    .flatMap(Observable::fromIterable)
                    .map(CouponEntity::toViewEntity)
                    .toList().toObservable()
                    .doOnNext(entity::setExchangeCouponList)
                    .map(couponBeans -> entity);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindLifecycle())
            .subscribe(new BaseObserver<ToBeCouponEntity>() {
                @Override
                public void onSuccess(ToBeCouponEntity entity) {
                    callback.onLoadSuccess(entity);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

    public void getWarranty(LoadCallback<List<WarrantyBean>> callback) {
        Map<String, String> param = new HashMap<>(1);
        // The token field carries AppInfoUtils.getUserId(); the map is sized for this single
        // entry.
        param.put("token", AppInfoUtils.getUserId());
        Service2Api.INSTANCE.getService(CouponService.class)
                .getWarranty(param)
                .compose(Service2Api.INSTANCE.applySchedulers())
                .map(ObjectPayload::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<WarrantyBean>>() {

                    @Override
                    public void onSuccess(List<WarrantyBean> warrantyBeans) {
                        callback.onLoadSuccess(warrantyBeans);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

}
