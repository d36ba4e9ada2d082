/*
 * Runs the goods search: searchGoods turns a StepCounter plus an optional name and category into a
 * query map for PointApi.goodsList through TclPlusApi. It then unwraps the GoodsPage and hands it
 * to the callback on the main thread, bound to the owner's lifecycle.
 */
package com.ralsadex.bmpointcenter.model.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import app.progress.StepCounter;

import points.model.GoodsPage;

import points.api.PointApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.callback.BaseObserver;

public class SearchRepository extends LifecycleRepository {

    public SearchRepository(LifecycleOwner owner) {
        super(owner);
    }

    /*
        搜索框列表搜索功能
     */
    public void searchGoods(StepCounter stepper, String goodsName, String category, LoadCallback<GoodsPage> callback) {
        // 创建查询参数
        Map<String, Object> queryParams = new HashMap<>();

        // 如果 goodsName 不为空，则添加到 queryParams 中
        if (!TextUtils.isEmpty(goodsName)) {
            // Null or empty strings are left out of the map instead of being sent blank. For
            // example, goodsName "tea" with an empty category and empty description gives a map
            // holding only goodsName and condition.
            queryParams.put("goodsName", goodsName);
        }

        // 如果 category 不为空，则添加到 queryParams 中
        if (!TextUtils.isEmpty(category)) {
            queryParams.put("category", category);
        }

        // 如果 stepper.description 不为空，则添加到 queryParams 中
        if (!TextUtils.isEmpty(stepper.description)) {
            // stepper must be non-null, since its fields are read directly. stepper.start is
            // always sent as condition, and stepper.current and stepper.limit go to the positions
            // that fetchPointGoods fills with current and 10.
            queryParams.put("orderStr", stepper.description);
        }

        // 添加 condition 参数
        queryParams.put("condition", stepper.start);

        // 发起网络请求
        TclPlusApi.getService(PointApi.class)
                .goodsList(queryParams, stepper.current, stepper.limit)
                .compose(TclPlusApi.getInstance().applySchedulers()) // 应用线程调度器
                .map(ObjectServiceResult::getData) // 提取数据
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .as(bindLifecycle()) // 绑定生命周期
                .subscribe(new BaseObserver<GoodsPage>() {
                    @Override
                    public void onSuccess(GoodsPage goodsPage) {
                        callback.onLoadSuccess(goodsPage); // 传递整个 GoodsPage 对象
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }
}
