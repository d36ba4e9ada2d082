/*
 * Drives a points-mall goods detail screen: it loads goods detail and exchange status, submits
 * point exchanges, fetches a vendor's contact list and relays the current page index, each through
 * its own LiveData. Repository calls report back through LoadErrorCallback, which separates server
 * error codes (onLoadMsgError) from other failures (onLoadFailed). The methods route these into
 * errorLiveData or detailErrorLiveData and filter ResponseThrowable in onLoadFailed so that one
 * error is not posted twice. initRepository must run before any request method, because each of
 * them uses detailRepository.
 */
package com.ralsadex.bmservice.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmcardpager.model.repository.CardPagerRepository;
import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmservice.interfaces.LoadErrorCallback;
import com.ralsadex.bmservice.model.bean.PointsExchangeEntity;
import com.ralsadex.bmservice.model.repository.PointMallDetailRepository;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import java.util.Collections;
import java.util.List;

public class PointMallDetailViewModel extends BaseViewModel {

    PointMallDetailRepository detailRepository;

    CardPagerRepository mCardPagerRepository;


    private final MutableLiveData<PointGoodsEntity> detailLiveData = new MutableLiveData<>();

    private final MutableLiveData<PointGoodsEntity.CheckExchangeEntity> checkPointLivaData = new MutableLiveData<>();

    private final MutableLiveData<PointsExchangeEntity> pointsExchangeLiveData = new MutableLiveData<>();

    /**
     * Shared by checkExchangeStatusData and integralExchangeData, so an observer cannot tell which
     * request failed. It carries either a server code or an exception message.
     */
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> detailErrorLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<CustomServiceBean>> vendorContactsLiveData = new MutableLiveData<>();

    private final MutableLiveData<Integer> pageChange = new MutableLiveData<>();

    /**
     * True when the goods category is 4 or the goods belong to a vendor. The argument must be
     * non-null.
     */
    public static boolean canShowCustomService(PointGoodsEntity pointGoodsEntity) {
        return pointGoodsEntity.getCategory() == 4
                || pointGoodsEntity.isBelong2Vendor();
    }

    public MutableLiveData<PointGoodsEntity.CheckExchangeEntity> getCheckPointLivaData() {
        return checkPointLivaData;
    }

    public MutableLiveData<String> getDetailErrorLiveData() {
        return detailErrorLiveData;
    }

    public MutableLiveData<PointGoodsEntity> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public LiveData<Integer> getPageValue() {
        return pageChange;
    }

    public MutableLiveData<PointsExchangeEntity> getPointsExchangeLiveData() {
        return pointsExchangeLiveData;
    }

    public LiveData<List<CustomServiceBean>> getVendorContactsLiveData() {
        return vendorContactsLiveData;
    }

    public PointMallDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reuses the detail request, then derives the exchange status from the returned goods' point
     * value and status, so detailLiveData updates here too.
     */
    public void checkExchangeStatusData(final String goodsId) {
        detailRepository.loadPointGoods(goodsId, new LoadErrorCallback<PointGoodsEntity>() {
            @Override
            public void onLoadFailed(Throwable t) {
                // A ResponseThrowable has already posted its code through onLoadMsgError.
                if (!(t instanceof ExceptionHandle.ResponseThrowable)) {
                    errorLiveData.postValue(t.getMessage());
                }
            }

            @Override
            public void onLoadMsgError(String code, String msg) {
                errorLiveData.postValue(code);
            }

            @Override
            public void onLoadSuccess(PointGoodsEntity pointGoodsEntity) {
                detailLiveData.postValue(pointGoodsEntity);
                // A null result still reaches detailLiveData above but produces no exchange-status
                // value.
                if (pointGoodsEntity != null) {
                    PointGoodsEntity.CheckExchangeEntity checkExchangeEntity = new PointGoodsEntity.CheckExchangeEntity();
                    checkExchangeEntity.setMypoint(pointGoodsEntity.getPointValues());
                    checkExchangeEntity.setSttcode(pointGoodsEntity.getStatus());
                    checkPointLivaData.postValue(checkExchangeEntity);

                }
            }
        });
    }

    public void consumeVendorContactsLiveData() {
        // setValue must run on the main thread. Clearing the value makes the next
        // fetchVendorContact go back to the repository.
        vendorContactsLiveData.setValue(null);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        detailRepository = new PointMallDetailRepository(owner);
    }

    public void integralExchangeData(String goodsId, String skuId, String addressId, long pointRemain) {
        detailRepository.exchangePoints(goodsId, skuId, addressId, pointRemain, new LoadErrorCallback<PointsExchangeEntity>() {
            @Override
            public void onLoadFailed(Throwable t) {
                // Code 1007 has already posted its code through onLoadMsgError.
                if (!(t instanceof ExceptionHandle.ResponseThrowable) || ((ExceptionHandle.ResponseThrowable) t).code != 1007) {
                    errorLiveData.postValue(t.getMessage());
                }
            }

            @Override
            public void onLoadMsgError(String code, String msg) {
                errorLiveData.postValue(code);
            }

            @Override
            public void onLoadSuccess(PointsExchangeEntity pointsExchangeEntity) {
                pointsExchangeLiveData.postValue(pointsExchangeEntity);
            }
        });
    }

    public void requestDetailData(final String goodsId) {
        detailRepository.loadPointGoods(goodsId, new LoadErrorCallback<PointGoodsEntity>() {
            @Override
            public void onLoadFailed(Throwable t) {
                // Unlike checkExchangeStatusData, failures here never reach errorLiveData: server
                // codes go to detailErrorLiveData, and other failures post a null detail.
                if (t instanceof ExceptionHandle.ResponseThrowable) {
                    return;
                }

                // Observers therefore get null both for a non-server failure and for a successful
                // load that returns null.
                detailLiveData.postValue(null);
            }

            @Override
            public void onLoadMsgError(String code, String msg) {
                // setValue, unlike the postValue calls in the other callbacks, requires this
                // callback to arrive on the main thread.
                detailErrorLiveData.setValue(code);
            }

            @Override
            public void onLoadSuccess(PointGoodsEntity pointGoodsEntity) {
                detailLiveData.postValue(pointGoodsEntity);
            }
        });
    }

    public void setPageValue(Integer current) {
        // postValue lets callers set the page from any thread; if several calls come before the
        // main thread runs, only the last value is kept.
        this.pageChange.postValue(current);
    }

    public void fetchVendorContact(String vendorId) {
        // The cached list is not keyed by vendorId: any non-null value, including the empty list
        // left by a failed load, is re-emitted instead of making a new request. For example, a
        // failed first call leaves an empty list, and a second call re-sends that empty list until
        // consumeVendorContactsLiveData clears it.
        List<CustomServiceBean> customServices = vendorContactsLiveData.getValue();
        if (customServices != null) {
            vendorContactsLiveData.setValue(customServices);
            return;
        }
        detailRepository.loadCustomServiceList(vendorId, new LoadErrorCallback<List<CustomServiceBean>>() {
            @Override
            public void onLoadFailed(Throwable t) {
                // Both kinds of failure post an empty list rather than null, which also counts as
                // a finished lookup for the cache check above.
                vendorContactsLiveData.setValue(Collections.emptyList());
            }

            @Override
            public void onLoadMsgError(String code, String msg) {
                vendorContactsLiveData.setValue(Collections.emptyList());
            }

            @Override
            public void onLoadSuccess(List<CustomServiceBean> data) {
                vendorContactsLiveData.setValue(data);
            }
        });
    }
}
