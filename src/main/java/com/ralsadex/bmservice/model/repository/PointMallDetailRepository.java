/*
 * Loads data for a points-mall goods page: the supplier's customer-service contacts, the goods
 * detail, and the placing of an exchange order. Each call goes through ArticleApi with
 * TclPlusApi's schedulers, converts the server result in a map step, moves to the main thread and
 * reports to a LoadErrorCallback bound to the owner's lifecycle. Server-side error messages are
 * kept apart from other failures: onErrorMsg forwards the message pair to onLoadMsgError, while
 * onFailure forwards the throwable to onLoadFailed. The static parse helpers run inside map, so an
 * exception they throw ends the stream as an error rather than a result.
 */
package com.ralsadex.bmservice.model.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.CustomServiceBean;
import com.ralsadex.bmcomm.bean.CustomServiceContact;
import com.ralsadex.bmcomm.bean.ExchangeGoodsEntity;
import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmservice.interfaces.LoadErrorCallback;
import com.ralsadex.bmservice.model.bean.PointsCommodityBean;
import com.ralsadex.bmservice.model.bean.PointsExchangeEntity;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.multicard.util.JsonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.callback.BaseObserver;

import api.article.ArticleApi;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointMallDetailRepository extends LifecycleRepository {
    public PointMallDetailRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 解析客服列表
     *
     * @return 返回客服列表
     */
    private static List<CustomServiceBean> parseCustomServiceList(ObjectServiceResult<CustomServiceContact> result) throws Exception {
        CustomServiceContact customServiceContact = result.getData();
        if (customServiceContact == null) {
            return Collections.emptyList();
        }
        List<CustomServiceBean> customServiceBeans = new ArrayList<>();
        String supporterPhone = customServiceContact.getSupporterPhone();
        String supporterPhone2 = customServiceContact.getSupporterPhone2();
        String customerServiceUrl = customServiceContact.getCustomerServiceUrl();
        // type 1: online service, type 0: phone service
        if (!TextUtils.isEmpty(customerServiceUrl)) {
            // The online entry has a fixed label and carries the URL as its value.
            customServiceBeans.add(new CustomServiceBean(1, "在线客服", customerServiceUrl));
        }

        if (!TextUtils.isEmpty(supporterPhone)) {
            // Phone entries show the number in the label and also carry it as the value.
            customServiceBeans.add(new CustomServiceBean(0, "电话客服：" + supporterPhone, supporterPhone));
        }
        if (!TextUtils.isEmpty(supporterPhone2)) {
            customServiceBeans.add(new CustomServiceBean(0, "电话客服：" + supporterPhone2, supporterPhone2));
        }
        return customServiceBeans;
    }

    /**
     * 解析商品实体
     *
     * @return 返回积分商品
     */
    private static PointGoodsEntity parsePointGoods(ObjectServiceResult<PointsCommodityBean> result) throws Exception {
        // data goes to PointsCommodityBean.ParseData as is, even when it is null.
        PointsCommodityBean data = result.getData();
        return PointsCommodityBean.ParseData(data);
    }

    /**
     * 加载客服列表
     */
    public void loadCustomServiceList(String supplierId, LoadErrorCallback<List<CustomServiceBean>> loadCallback) {
        TclPlusApi.getService(ArticleApi.class)
                .getSupplierPhone(supplierId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(PointMallDetailRepository::parseCustomServiceList)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CustomServiceBean>>() {
                    @Override
                    public void onSuccess(List<CustomServiceBean> customServiceBeans) {
                        loadCallback.onLoadSuccess(customServiceBeans);
                    }


                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String customerMsg) {
                        super.onErrorMsg(errorCode, errorMsg, customerMsg);
                        loadCallback.onLoadMsgError(errorMsg, customerMsg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 执行兑换订单
     *
     * @param goodsId         商品id
     * @param goodsSpecItemId 选中的商品规格id
     * @param address         收货地址
     * @param pointsNum       兑换积分数量
     */
    public void exchangePoints(String goodsId, String goodsSpecItemId, String address, long pointsNum, LoadErrorCallback<PointsExchangeEntity> loadCallback) {
        ExchangeGoodsEntity exchangeGoodsEntity = new ExchangeGoodsEntity(
                goodsId, goodsSpecItemId, "", "",
                "", "", "" + pointsNum);
        TclPlusApi.getService(ArticleApi.class)
                .saveShopOrder(exchangeGoodsEntity)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<PointsExchangeEntity>() {
                    @Override
                    public void onSuccess(PointsExchangeEntity entity) {
                        loadCallback.onLoadSuccess(entity);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String customerMsg) {
                        super.onErrorMsg(errorCode, errorMsg, customerMsg);
                        // Only error code 1007 reaches the callback through onLoadMsgError. Every
                        // other code just shows customerMsg as a toast, and the caller is not
                        // notified.
                        if (errorCode != 1007)
                            ToastPlus.showShort(customerMsg);
                        else  loadCallback.onLoadMsgError(errorMsg, customerMsg);
                    }

                    // Failures here are passed to the callback.
                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * 加载商品详情
     */
    public void loadPointGoods(String goodsId, LoadErrorCallback<PointGoodsEntity> loadCallback) {
        // This Gson has JsonAdapter registered for org.json JSONObject and is passed to
        // getService, so this endpoint's JSONObject-typed fields are read through that adapter,
        // while the other calls use the default service.
        Gson gson = new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonAdapter()).create();
        TclPlusApi.getService(ArticleApi.class, gson)
                .getGoodsDetail(goodsId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(PointMallDetailRepository::parsePointGoods)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<PointGoodsEntity>() {
                    @Override
                    public void onSuccess(PointGoodsEntity detailEntity) {
                        loadCallback.onLoadSuccess(detailEntity);
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String errorMsg, String customerMsg) {
                        super.onErrorMsg(errorCode, errorMsg, customerMsg);
                        loadCallback.onLoadMsgError(errorMsg, customerMsg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });

    }

}
