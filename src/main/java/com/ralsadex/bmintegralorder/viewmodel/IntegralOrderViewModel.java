/*
 * Turns the integral-order requests of IntegralOrderRepository into LiveData values for the
 * screens to observe. Each public request method calls the repository with a LoadCallback, and
 * that callback writes a success into its own LiveData. The list, exchange and polling/detail
 * requests report failures into the shared failureData. The repository is created only in
 * initRepository, so a request made before that call reaches a null repository. Three static
 * checks decide, from an order's category and vendor flag, which actions a detail screen may
 * offer.
 */
package com.ralsadex.bmintegralorder.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData;
import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.LogisticsInfo;
import com.ralsadex.bmintegralorder.model.bean.ExchangeBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangeDetailBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangePollingBean;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.bmintegralorder.model.bean.MyExchangeListBean;
import com.ralsadex.bmintegralorder.model.repository.IntegralOrderRepository;
import com.ralsadex.liblog.TLog;

import java.util.Collections;
import java.util.List;

public class IntegralOrderViewModel extends BaseViewModel {
    private final MutableLiveData<String> integralExchangeData = new MutableLiveData<>();
    /**
     * The first part of the pair is the raw list response; the exchange list fragment reads only
     * the parsed item list in the second part.
     */
    private final MutableLiveData<Pair<MyExchangeListBean, List<IntegralExchangeBean>>> integralExchangeListData = new MutableLiveData<>();
    private final MutableLiveData<ExchangeDetailBean.DataBean> exchangeDetailData = new MutableLiveData<>();
    private final MutableLiveData<CustomerAddress> customerAddressData = new MutableLiveData<>();
    private final BetterUnPeekLiveData<LogisticsInfo> logisticsInfoLiveData = new BetterUnPeekLiveData<>();
    /**
     * One failure channel shared by several requests, so an observer cannot tell from the
     * Throwable alone which request failed.
     */
    private final MutableLiveData<Throwable> failureData = new MutableLiveData<>();
    private final MutableLiveData<ExchangePollingBean> exchangePollingData = new MutableLiveData<>();

    private IntegralOrderRepository repository;

    private final MutableLiveData<List<CustomServiceBean>> vendorContactsLiveData = new MutableLiveData<>();

    public IntegralOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查看服务记录
     */
    public static boolean canShowAfterSaleRecord(ExchangeDetailBean.DataBean data) {
        // && binds tighter than ||, so this is true for category 4, or for category 1 only when
        // the order belongs to a vendor; category 1 without a vendor gives false.
        return data.getCategory() == 4 || data.isBelong2Vendor() && data.getCategory() == 1;
    }

    /**
     * 在线客服
     */
    public static boolean canShowCustomService(ExchangeDetailBean.DataBean data) {
        // True for any vendor-owned order whatever its category, and for every category 4 order.
        return data.getCategory() == 4 || data.isBelong2Vendor();
    }

    /**
     * 查看物流
     */
    public static boolean maybeShowLogistics(ExchangeDetailBean.DataBean data) {
        // Depends only on the category (4 or 1) and ignores the vendor flag.
        return data.getCategory() == 4 || data.getCategory() == 1;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new IntegralOrderRepository(owner);
    }

    public void consumeVendorContactsLiveData() {
        // Clearing the value to null makes the next fetchVendorContact call go to the repository
        // instead of emitting the held list again.
        vendorContactsLiveData.setValue(null);
    }

    /**
     * 获取兑换详情
     */
    public void exchangeDetailData(String id, boolean isPolling) {
        repository.getExchangeDetail(id, new LoadCallback<ExchangeDetailBean>() {
            @Override
            public void onLoadSuccess(ExchangeDetailBean bean) {
                // A response without data is dropped, so observers keep the previous detail.
                if (bean.getData() == null) return;
                exchangeDetailData.setValue(bean.getData());
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // A failed request reaches failureData only when isPolling is true; otherwise it
                // is silent.
                if (isPolling) {
                    failureData.setValue(e);
                }
            }
        });
    }

    /**
     * 查询售后联系人
     *
     * @param vendorId 厂商ID
     */
    public void fetchVendorContact(String vendorId) {
        List<CustomServiceBean> contactList = vendorContactsLiveData.getValue();
        // Any non-null held value is emitted again without a request. This includes the empty list
        // stored after a failed fetch, which is emitted again until consumeVendorContactsLiveData
        // clears it.
        if (contactList != null) {
            vendorContactsLiveData.setValue(contactList);
            return;
        }

        repository.getCustomServiceList(vendorId, new LoadCallback<List<CustomServiceBean>>() {
            @Override
            public void onLoadSuccess(List<CustomServiceBean> contacts) {
                vendorContactsLiveData.setValue(contacts);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // On failure an empty list is emitted, not null, so observers always get a list
                // from this request.
                vendorContactsLiveData.setValue(Collections.emptyList());
            }
        });
    }

    /**
     * 获取收货地址
     */
    public void toCustomerAddressData() {
        repository.getDefaultAddress(new LoadCallback<CustomerAddress>() {
            @Override
            public void onLoadSuccess(CustomerAddress bean) {
                customerAddressData.setValue(bean);
            }

            // On failure nothing is emitted, and customerAddressData keeps any earlier address.
            @Override
            public void onLoadFailed(Throwable e) {

            }
        });
    }

    /**
     * 兑换
     */
    public void integralExchangeData(String id, String skuId, CustomerAddress customerAddress, long integral) {
        // With no address, no request is made and no observer is told anything.
        if (customerAddress == null) return;
        repository.exchangeGoods(id,
                skuId,
                customerAddress.getUuid(),
                customerAddress.getArea() + customerAddress.getAddress(),
                customerAddress.getConsignee(),
                customerAddress.getMobile(),
                integral,
                new LoadCallback<ExchangeBean>() {
                    @Override
                    public void onLoadSuccess(ExchangeBean exchangeBean) {
                        // Only the id of the created order is emitted; the rest of the response is
                        // dropped.
                        integralExchangeData.setValue(exchangeBean.getData().getId());
                    }

                    @Override
                    public void onLoadFailed(Throwable e) {
                        failureData.setValue(e);
                    }
                });
    }

    /**
     * 我的兑换列表
     */
    public void myExchangeListData(String customerUuid, String orderStatus, String page, String pageSize) {
        // Page and page size pass through unchanged as strings; the fragment sends "1", "2" and so
        // on with "10".
        repository.getMyExchangeList(customerUuid, orderStatus, page, pageSize, new LoadCallback<Pair<MyExchangeListBean, List<IntegralExchangeBean>>>() {
            @Override
            public void onLoadSuccess(Pair<MyExchangeListBean, List<IntegralExchangeBean>> pair) {
                integralExchangeListData.setValue(pair);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                failureData.setValue(e);
            }
        });
    }

    public void pollingOrder(String id, boolean isPolling) {
        // A null or empty id makes no request.
        if (id == null || id.isEmpty()) return;
        repository.pollExchangeResult(id, new LoadCallback<ExchangePollingBean>() {
            @Override
            public void onLoadSuccess(ExchangePollingBean pollingBean) {
                // A null polling result is dropped, so observers keep the last status.
                if(pollingBean==null) return;
                exchangePollingData.setValue(pollingBean);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                if (isPolling) {
                    failureData.setValue(e);
                    TLog.d("IntegralOrderViewModel", e.getMessage());
                }
            }
        });
    }

    public MutableLiveData<ExchangePollingBean> getExchangePollingData() {
        return exchangePollingData;
    }

    public MutableLiveData<Throwable> getFailureData() {
        return failureData;
    }

    public MutableLiveData<CustomerAddress> getCustomerAddressData() {
        return customerAddressData;
    }

    public MutableLiveData<ExchangeDetailBean.DataBean> getExchangeDetailData() {
        return exchangeDetailData;
    }

    public MutableLiveData<String> getIntegralExchangeData() {
        return integralExchangeData;
    }

    public MutableLiveData<Pair<MyExchangeListBean, List<IntegralExchangeBean>>> getIntegralExchangeListData() {
        return integralExchangeListData;
    }

    public void getLogisticsInfo(String id) {
        repository.getLogisticsInfo(id, new LoadCallback<LogisticsInfo>() {
            @Override
            public void onLoadSuccess(LogisticsInfo logisticsInfo) {
                logisticsInfoLiveData.setValue(logisticsInfo);

            }

            @Override
            public void onLoadFailed(Throwable e) {
                // On failure null is emitted, so observers must handle a null LogisticsInfo as the
                // failed case.
                logisticsInfoLiveData.setValue(null);
            }
        });
    }

    public BetterUnPeekLiveData<LogisticsInfo> getLogisticsInfoLiveData() {
        return logisticsInfoLiveData;
    }

    public LiveData<List<CustomServiceBean>> getVendorContactsLiveData() {
        return vendorContactsLiveData;
    }
}
