/*
 * Requests a movie coupon's detail and calls activeMovieVip by coupon id, routing each
 * asynchronous result into its own LiveData. The two requests report failure differently: a failed
 * detail load publishes null on the detail stream, while a failed activeMovieVip publishes the
 * error message on a separate error stream. Both methods use the repository created in
 * initRepository, which must run first.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcoupon.model.bean.CouponMovieEntity;
import com.ralsadex.bmcoupon.model.bean.CouponMovieResultEntity;
import com.ralsadex.bmcoupon.model.repository.CouponMovieRepository;

public class CouponMovieViewModel extends BaseViewModel {

    private CouponMovieRepository repository;
    private final MutableLiveData<CouponMovieEntity> movieDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<CouponMovieEntity> getMovieDetailLiveData() {
        return movieDetailLiveData;
    }

    private final MutableLiveData<CouponMovieResultEntity> activeResultLiveData = new MutableLiveData<>();

    public MutableLiveData<CouponMovieResultEntity> getActiveResultLiveData() {
        return activeResultLiveData;
    }

    /**
     * Only activeMovieVip failures reach this stream. The message may be null if the throwable
     * carries none.
     */
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public CouponMovieViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new CouponMovieRepository(lifecycleOwner);
    }

    public void requestMovieDetail(String couponId) {
        repository.requestMovieDetail(couponId, new LoadCallback<CouponMovieEntity>() {
            @Override
            public void onLoadSuccess(CouponMovieEntity couponMovieEntity) {
                movieDetailLiveData.setValue(couponMovieEntity);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Null here means the load failed. Observers of the detail stream must therefore
                // handle a null value rather than always expect an entity.
                movieDetailLiveData.setValue(null);
            }
        });
    }

    public void activeMovieVip(String couponId) {
        repository.activeMovieVip(couponId, new LoadCallback<CouponMovieResultEntity>() {
            @Override
            public void onLoadSuccess(CouponMovieResultEntity couponMovieResultEntity) {
                // Written with setValue, so this callback must be delivered on the main thread.
                activeResultLiveData.setValue(couponMovieResultEntity);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                errorLiveData.setValue(throwable.getMessage());
            }
        });
    }
}
