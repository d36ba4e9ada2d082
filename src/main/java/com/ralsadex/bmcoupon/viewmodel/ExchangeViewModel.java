/*
 * Runs four coupon requests through one repository: an exchange, a points exchange, a detail query
 * and a used-share detail query. Each request publishes its success result to its own LiveData.
 * Failures of the first three share one error stream, so an observer of that stream cannot tell
 * which request failed, while the share query reports to a separate stream. Every value is set
 * with setValue, so repository callbacks must be delivered on the main thread. initRepository must
 * run before any request, because the repository field starts null.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.PointExchangeBean;
import com.ralsadex.bmcoupon.model.bean.CouponDetail;
import com.ralsadex.bmcoupon.model.bean.ExchangeBean;
import com.ralsadex.bmcoupon.model.bean.UsedShareDetail;
import com.ralsadex.bmcoupon.model.repository.ExchangeRepository;

public class ExchangeViewModel extends BaseViewModel {

    private ExchangeRepository repository;
    private final MutableLiveData<ExchangeBean> liveData = new MutableLiveData<>();

    public MutableLiveData<ExchangeBean> getLiveData() {
        return liveData;
    }

    /**
     * Receives throwables from exchange, pointExchange and queryCouponDetail alike.
     */
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    private final MutableLiveData<CouponDetail> couponDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<CouponDetail> getCouponDetailLiveData() {
        return couponDetailLiveData;
    }

    private final MutableLiveData<PointExchangeBean> pointExchangeLiveData = new MutableLiveData<>();

    public MutableLiveData<PointExchangeBean> getPointExchangeLiveData() {
        return pointExchangeLiveData;
    }

    private final MutableLiveData<UsedShareDetail> usedShareLiveData = new MutableLiveData<>();

    public MutableLiveData<UsedShareDetail> getUsedShareLiveData() {
        return usedShareLiveData;
    }

    /**
     * Receives only failures of toBeUsedDetail, which keeps share-page errors apart from the
     * general error stream.
     */
    private final MutableLiveData<Throwable> shareError = new MutableLiveData<>();

    public MutableLiveData<Throwable> getShareError() {
        return shareError;
    }

    private final MutableLiveData<String> refreshLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getRefreshLiveData() {
        return refreshLiveData;
    }

    public ExchangeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new ExchangeRepository(lifecycleOwner);
    }

    /**
     * The result is not returned to the caller; it is only published on liveData.
     */
    public void exchange(String id) {
        repository.exchange(id, new LoadCallback<ExchangeBean>() {
            @Override
            public void onLoadSuccess(ExchangeBean exchangeBean) {
                liveData.setValue(exchangeBean);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                error.setValue(throwable);
            }
        });
    }

    /**
     * The success value is the PointExchangeBean from the shared bean package rather than a type
     * from this coupon module.
     */
    public void pointExchange(String id) {
        repository.pointExchange(id, new LoadCallback<PointExchangeBean>() {
            @Override
            public void onLoadSuccess(PointExchangeBean pointExchangeBean) {
                pointExchangeLiveData.setValue(pointExchangeBean);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                error.setValue(throwable);
            }
        });
    }

    /**
     * Detail results go to couponDetailLiveData, but failures join the shared error stream, not a
     * stream of their own.
     */
    public void queryCouponDetail(String id) {
        repository.queryCouponDetail(id, new LoadCallback<CouponDetail>() {

            @Override
            public void onLoadSuccess(CouponDetail couponDetail) {
                couponDetailLiveData.setValue(couponDetail);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                error.setValue(throwable);
            }
        });
    }

    /**
     * Passes uuid and shareAccount to the repository unchanged. The outcome reaches either
     * usedShareLiveData or shareError.
     */
    public void toBeUsedDetail(String uuid, String shareAccount) {
        repository.toBeUsedDetail(uuid, shareAccount, new LoadCallback<UsedShareDetail>() {
            @Override
            public void onLoadSuccess(UsedShareDetail usedShareDetail) {
                usedShareLiveData.setValue(usedShareDetail);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                shareError.setValue(throwable);
            }
        });
    }
}
