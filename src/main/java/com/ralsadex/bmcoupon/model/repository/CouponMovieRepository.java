/*
 * Fetches a movie-membership coupon and activates it. Each call posts a MovieRequest built from a
 * uuid and unwraps the data field of the ObjectServiceResult reply. Requests are bound to the
 * lifecycle owner passed to the constructor, and results reach the LoadCallback on the main
 * thread.
 */
package com.ralsadex.bmcoupon.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcoupon.model.bean.CouponMovieEntity;
import com.ralsadex.bmcoupon.model.bean.CouponMovieResultEntity;
import com.ralsadex.bmcoupon.model.bean.MovieRequest;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponMovieRepository extends LifecycleRepository {

    public CouponMovieRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Because observeOn comes before map and doOnNext, both the unwrap and
     * CouponMovieEntity.dealCustomData run on the main thread. The entity reaches onLoadSuccess
     * only after dealCustomData has processed it.
     */
    public void requestMovieDetail(String uuid, LoadCallback<CouponMovieEntity> callback) {
        TclPlusApi.getService(ExchangeService.class)
            .requestMovieDetail(new MovieRequest(uuid))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ObjectServiceResult::getData)
            .doOnNext(CouponMovieEntity::dealCustomData)
            .as(bindLifecycle())
            .subscribe(new BaseObserver<CouponMovieEntity>() {
                @Override
                public void onSuccess(CouponMovieEntity entity) {
                    callback.onLoadSuccess(entity);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onLoadFailed(throwable);
                }
            });
    }

    /**
     * Failures arriving through onErrorMsg are reported as a new Throwable holding a user-facing
     * message, in place of the error that was received; onLoadSuccess receives the unwrapped
     * activation result.
     */
    public void activeMovieVip(String movieUuid, LoadCallback<CouponMovieResultEntity> calback) {
        TclPlusApi.getService(ExchangeService.class)
            .activeMovieVip(new MovieRequest(movieUuid))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ObjectServiceResult::getData)
            .as(bindLifecycle())
            .subscribe(new BaseObserver<CouponMovieResultEntity>() {
                @Override
                public void onSuccess(CouponMovieResultEntity result) {
                    calback.onLoadSuccess(result);
                }

                @Override
                public void onErrorMsg(int httpState, String errorCode, String msg) {
                    super.onErrorMsg(httpState, errorCode, msg);
                    Throwable throwable;
                    // Status 1002 or 1003 yields the network-error retry message; any other
                    // status, for example 500, yields the generic try-again-later message.
                    if (httpState == 1003 || httpState == 1002) {
                        throwable = new Throwable("网络连接异常，请重试");
                    } else {
                        throwable = new Throwable("请求失败，请稍后再试");
                    }
                    calback.onLoadFailed(throwable);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
    }
}
