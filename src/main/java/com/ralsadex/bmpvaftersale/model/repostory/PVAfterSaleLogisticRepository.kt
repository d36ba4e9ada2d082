/*
 * Sends logistics requests through AfterSaleApi and reports the results to LoadCallback instances.
 * Each method builds its request, maps the response wrapper to its payload with an extractor
 * object, moves to the Android main thread, goes through bindLifecycle() and subscribes an
 * observer that passes success or failure to the callback. Submitting posts a JSON body, and
 * loading queries by order number.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import app.aftersale.AfterSaleApi
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 售后物流数据仓库层
 */
class PVAfterSaleLogisticRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * 提交物流信息
     */
    fun submitLogisticInfo(orderNo: String, logisticsCompany:String,logisticsOrderNo: String,callback: LoadCallback<Boolean>){
        // Builds the JSON body by hand. For example, order A1, company X and number 9 give
        // {"orderNo":"A1","logisticsCompany":"X","logisticsOrderNo":"9"}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderNo", orderNo)
        jsonObject.addProperty("logisticsCompany", logisticsCompany)
        jsonObject.addProperty("logisticsOrderNo", logisticsOrderNo)
        val jsonString = jsonObject.toString()
        val build = jsonString.toRequestBody("application/json;charset=UTF-8".toMediaType())
        // observeOn comes after map, so the extractor runs before the thread switch and the
        // callback runs on the main thread.
        NetworkApi.getService(AfterSaleApi::class.java).upsertLogistics(build)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map(BooleanPayloadExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BooleanResultObserver(callback))
    }

    /**
     * 加载物流信息
     */
    fun loadLogisticInfo(orderNo: String? = null, callback: LoadCallback<List<LogisticInfo>>) {
        // orderNo defaults to null and is passed to findShipper unchanged.
        NetworkApi.getService(AfterSaleApi::class.java).findShipper(orderNo)
            .compose<ListServiceResult<LogisticInfo>>(
                NetworkApi.getInstance().applySchedulers()
            )
            .map(LogisticListPayloadExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(LogisticListResultObserver(callback))
    }
}
