/*
 * Requests points-exchange data from the ConferenceClient service and reshapes some responses for
 * display before handing them to a LoadCallback. Each public method builds one request and applies
 * TclPlusApi's shared schedulers. Some methods add a map step, and all then observe on the Android
 * main thread and bind through the base class's bindLifecycle(). The private helpers are the
 * mapping steps: choosing a default address, turning status codes into text, building list items
 * and building customer-service entries. Apart from the lifecycle owner passed to the base class,
 * calls share no state, so they can be made in any order.
 */
package com.ralsadex.bmintegralorder.model.repository;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;

import service.ConferenceClient;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmcomm.bean.CustomServiceContact;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.ExchangeGoodsEntity;
import com.ralsadex.bmcomm.bean.LogisticsInfo;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmintegralorder.model.bean.ExchangeBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangeDetailBean;
import com.ralsadex.bmintegralorder.model.bean.ExchangePollingBean;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;
import com.ralsadex.bmintegralorder.model.bean.MyExchangeListBean;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class IntegralOrderRepository extends LifecycleRepository {

    public IntegralOrderRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 从地址列表中选取默认地址：优先 isDefault 为 "1" 的地址，无则取列表首项
     *
     * @param addresses 地址列表
     * @return 默认地址，列表为空时返回 null
     */
    private CustomerAddress pickDefaultAddress(List<CustomerAddress> addresses) {
        // Without a break, the loop keeps the last address whose isDefault is "1". For flags "0",
        // "1", "1" it returns the third entry; for "0", "0" it falls back to the first. When the
        // list check fails, null is returned.
        CustomerAddress result = null;
        if (StringCheckUtils.isNotEmptyList(addresses)) {
            for (int i = 0; i < addresses.size(); i++) {
                if ("1".equals(addresses.get(i).getIsDefault())) {
                    result = addresses.get(i);
                }
            }
            if (result == null) {
                result = addresses.get(0);
            }
        }
        return result;
    }

    /**
     * 根据积分兑换订单状态码获取状态文案
     *
     * @param status 订单状态码
     * @return 状态文案
     */
    private String getStatusText(int status) {
        // Unknown codes such as 6 or -1 map to an empty string, so the status label shows blank
        // instead of failing.
        switch (status) {
            case 0:
                return "支付中";
            case 1:
                return "待发货";
            case 2:
                return "已发货";
            case 3:
                return "已完成";
            case 4:
                return "已关闭";
            case 5:
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * 将兑换列表响应转换为原始数据与展示项列表的组合
     */
    private Pair<MyExchangeListBean, List<IntegralExchangeBean>> convertExchangeListResponse(
            ObjectServiceResult<MyExchangeListBean> response) throws Exception {
        // This runs inside map, so if getData() returns null, the getList() call throws and the
        // stream ends with an error instead of a success.
        MyExchangeListBean result = response.getData();
        List<IntegralExchangeBean> exchangeBeans = new ArrayList<>();

        if (StringCheckUtils.isNotEmptyList(result.getList())) {
            for (MyExchangeListBean.ListBean dataBean : result.getList()) {
                IntegralExchangeBean exchangeBean = new IntegralExchangeBean();

                // Values are prefixed or suffixed for display. For example, pointnum 200 and total
                // 2 become "200积分" and "x2".
                exchangeBean.setOrderNo("订单编号：" + dataBean.getOrdersn());
                exchangeBean.setStatus(getStatusText(dataBean.getStatus()));
                exchangeBean.setImageUrl(dataBean.getGoodsimage());
                exchangeBean.setTitle(dataBean.getGoodsname());
                exchangeBean.setIntegral(dataBean.getPointnum() + "积分");
                exchangeBean.setBuyNum("x" + dataBean.getTotal());

                // Categories 1 and 4 offer copying the tracking number, and category 3 hides the
                // right-side text. Every other category falls through to the card-code branch. If
                // the chosen number is empty, neither the right text nor the copy value is set,
                // and the show flag keeps the bean's default.
                if (dataBean.getCategory() == 1 || dataBean.getCategory() == 4) {
                    String val = dataBean.getExpresssn();
                    if (!TextUtils.isEmpty(val)) {
                        exchangeBean.setRightText("复制快递单");
                        exchangeBean.setShowRightText(true);
                        exchangeBean.setCopyNo(val);
                    }
                } else if (dataBean.getCategory() == 3) {
                    exchangeBean.setShowRightText(false);
                } else {
                    // coupon
                    String val = dataBean.getCardsn();
                    if (!TextUtils.isEmpty(val)) {
                        exchangeBean.setRightText("复制券码");
                        exchangeBean.setShowRightText(true);
                        exchangeBean.setCopyNo(val);
                    }
                }

                exchangeBean.setShowTime(true);
                exchangeBean.setTime(dataBean.getCreatetime());
                exchangeBean.setOrderId(String.valueOf(dataBean.getId()));
                exchangeBeans.add(exchangeBean);
            }
        }

        // The raw response bean is returned next to the built items, so the caller gets both the
        // server data and the display rows.
        return new Pair<>(result, exchangeBeans);
    }

    /**
     * 将客服联系方式响应转换为客服项列表，无数据时返回空列表
     */
    private static List<CustomServiceBean> buildCustomServiceList(ObjectServiceResult<CustomServiceContact> response)
            throws Exception {
        // This is static so it can be used as a method reference in map. A missing data object
        // gives an empty list instead of an error.
        CustomServiceContact data = response.getData();
        if (data == null) {
            return Collections.emptyList();
        }
        List<CustomServiceBean> items = new ArrayList<>();
        String phone = data.getSupporterPhone();
        String phone2 = data.getSupporterPhone2();
        String onlineUrl = data.getCustomerServiceUrl();

        // Order matters for display: the online entry (type 1) comes first, then up to two phone
        // entries (type 0). For example, a URL plus one phone "123" gives [online, "电话客服：123"].
        if (!TextUtils.isEmpty(onlineUrl)) {
            items.add(new CustomServiceBean(
                    1, "在线客服", onlineUrl));
        }
        if (!TextUtils.isEmpty(phone)) {
            items.add(new CustomServiceBean(
                    0, "电话客服：" + phone, phone));
        }
        if (!TextUtils.isEmpty(phone2)) {
            items.add(new CustomServiceBean(
                    0, "电话客服：" + phone2, phone2));
        }
        return items;
    }

    /**
     * 获取积分兑换订单详情
     */
    public void getExchangeDetail(String orderId, LoadCallback<ExchangeDetailBean> callBack) {
        // No map step is used here, so the service's result reaches onSuccess as an
        // ExchangeDetailBean unchanged.
        TclPlusApi.getService(ConferenceClient.class)
                .getExchangeDetail(orderId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ExchangeDetailBean>() {
                    @Override
                    public void onSuccess(ExchangeDetailBean mineContentListBean) {
                        callBack.onLoadSuccess(mineContentListBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

    /**
     * 获取客服列表（在线客服 + 电话客服）
     */
    public void getCustomServiceList(String id, LoadCallback<List<CustomServiceBean>> callBack) {
        // buildCustomServiceList runs in map before the switch to the main thread, so a callback
        // receives either the finished list or the failure.
        TclPlusApi.getService(ConferenceClient.class)
                .getCustomServiceContact(id)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(IntegralOrderRepository::buildCustomServiceList)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CustomServiceBean>>() {
                    @Override
                    public void onSuccess(List<CustomServiceBean> debugInfoList) {
                        callBack.onLoadSuccess(debugInfoList);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

    public void getLogisticsInfo(String id, LoadCallback<LogisticsInfo> callBack) {
        // The map step unwraps ObjectServiceResult. In RxJava 2 a mapper may not return null, so a
        // response whose data is null ends in onFailure instead of onSuccess.
        TclPlusApi.getService(ConferenceClient.class)
                .getLogisticsInfo(id)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<LogisticsInfo>() {
                    @Override
                    public void onSuccess(LogisticsInfo strings) {
                        callBack.onLoadSuccess(strings);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

    /**
     * 积分兑换商品
     */
    public void exchangeGoods(String goodsId, String skuId, String consigneeName, String consigneePhone,
                              String consigneeAddress, String comments, long pointNum, LoadCallback<ExchangeBean> callBack) {
        // The point count is sent as a string, so 500 becomes "500" in the request entity.
        ExchangeGoodsEntity entity = new ExchangeGoodsEntity(goodsId, skuId, consigneeName, consigneePhone,
                consigneeAddress, comments, String.valueOf(pointNum));
        TclPlusApi.getService(ConferenceClient.class)
                .exchangeGoods(entity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ExchangeBean>() {
                    @Override
                    public void onSuccess(ExchangeBean mineContentListBean) {
                        callBack.onLoadSuccess(mineContentListBean);
                    }

                    @Override
                    public void onErrorMsg(int code, String codeStr, String msg) {
                        // Server-side errors are turned into a Throwable whose message is the
                        // error code string. The caller therefore sees codeStr, not the readable
                        // msg, in onLoadFailed.
                        super.onErrorMsg(code, codeStr, msg);
                        LogUtils2.logOrder("codeStr: " + codeStr);
                        Throwable t = new Throwable(codeStr);
                        callBack.onLoadFailed(t);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取个人兑换列表详情
     */
    public void getMyExchangeList(String pageNo, String pageSize, String type, String status,
                                  LoadCallback<Pair<MyExchangeListBean, List<IntegralExchangeBean>>> callBack) {
        // Paging and filter arguments are passed to the service as strings, and the response is
        // converted by convertExchangeListResponse before reaching the main thread.
        TclPlusApi.getService(ConferenceClient.class)
                .getMyExchangeList(pageNo, pageSize, type, status)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(this::convertExchangeListResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Pair<MyExchangeListBean, List<IntegralExchangeBean>>>() {
                    @Override
                    public void onSuccess(Pair<MyExchangeListBean, List<IntegralExchangeBean>> mineContentGlobalBean) {
                        callBack.onLoadSuccess(mineContentGlobalBean);
                    }

                    @Override
                    public void onErrorMsg(int code, String codeStr, String msg) {
                        // On a server-side error the readable message is shown as a short toast
                        // here after the base handling runs.
                        super.onErrorMsg(code, codeStr, msg);
                        ToastPlus.showShort(msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

    /**
     * 轮询积分兑换结果
     */
    public void pollExchangeResult(String orderId, LoadCallback<ExchangePollingBean> callBack) {
        // This is used for polling an exchange result. Each call makes one request, and repeating
        // it is up to the caller. Null data ends in onFailure for the same reason as in
        // getLogisticsInfo.
        TclPlusApi.getService(ConferenceClient.class)
                .pollExchangeResult(orderId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ExchangePollingBean>() {
                    @Override
                    public void onSuccess(ExchangePollingBean bean) {
                        callBack.onLoadSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

    /**
     * 拉取收货地址列表并筛选出默认地址
     */
    public void getDefaultAddress(LoadCallback<CustomerAddress> callBack) {
        // The address list is unwrapped before the shared schedulers are applied. The chosen
        // address is wrapped in a singleton list because RxJava 2 map cannot emit null, and
        // pickDefaultAddress returns null for a failed list check.
        TclPlusApi.getService(ConferenceClient.class)
                .getAddressList()
                .map(ApiResponse2::getData)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(addresses -> Collections.singletonList(pickDefaultAddress(addresses)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CustomerAddress>>() {
                    @Override
                    public void onSuccess(List<CustomerAddress> address) {
                        // get(0) always succeeds on the singleton list, but it passes null to the
                        // callback when no address could be chosen.
                        callBack.onLoadSuccess(address.get(0));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onLoadFailed(e);
                    }
                });
    }

}
