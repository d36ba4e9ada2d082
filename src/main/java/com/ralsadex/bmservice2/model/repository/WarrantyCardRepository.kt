/*
 * Looks up a warranty card order by SN and submits warranty card operations through EpOrderApi,
 * each sent as a string map through Service2Api and observed on the Android main thread.
 * queryOrderBySn unwraps the payload with EpOrderBodyExtractor and reports through
 * EpOrderCallbackObserver. submitOpEpOrder keeps the whole PayloadBase and reports through
 * OpEpOrderCallbackObserver.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.EpOrderApi
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.bean.PayloadBase
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.EpOrderBySnBean
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean
import io.reactivex.android.schedulers.AndroidSchedulers

class WarrantyCardRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * 查询保修卡SN
     */
    fun queryOrderBySn(sn: String, callback: LoadCallback<EpOrderBySnBean?>) {
        // The token is the current user id from AppInfoUtils, paired with the given sn.
        val map = HashMap<String, String>()
        map["token"] = AppInfoUtils.getUserId()
        map["sn"] = sn

        // Logs the full request map, token included, at debug level.
        LogUtils2.logDebug("map：${GsonUtils.toJson(map)}")
        Service2Api.INSTANCE.getService(EpOrderApi::class.java)
            .getEpOrderBySn(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(EpOrderBodyExtractor.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(EpOrderCallbackObserver(callback))
    }

    /**
     * 提交保修卡
     */
    fun submitOpEpOrder(bean: OpEpOrderReqBean, callback: LoadCallback<PayloadBase?>) {
        val map = HashMap<String, String>()
        // Every field is sent, and a null bean field becomes an empty string, so the map always
        // holds all ten keys; unlike queryOrderBySn, the token comes from the bean.
        map["token"] = bean.token ?: ""
        map["op"] = bean.op ?: ""
        map["protype"] = bean.protype ?: ""
        map["protype_id"] = bean.protypeId ?: ""
        map["dict"] = bean.dict ?: ""
        map["dict_id"] = bean.dictId ?: ""
        map["proname"] = bean.proname ?: ""
        map["sn"] = bean.sn ?: ""
        map["pics"] = bean.pics ?: ""
        map["id"] = bean.id ?: ""

        LogUtils2.logDebug("map：${GsonUtils.toJson(map)}")
        // No extractor here, so the observer receives the PayloadBase itself.
        Service2Api.INSTANCE.getService(EpOrderApi::class.java)
            .operateEpOrder(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(OpEpOrderCallbackObserver(callback))
    }

}
