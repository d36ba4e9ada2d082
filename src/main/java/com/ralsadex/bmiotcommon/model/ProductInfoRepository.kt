/*
 * Asks the server for the app info of one product and reports it through an optional CallBack on
 * the main thread. ProductInfoObserver takes the first returned AppInfo, hands it back and then
 * stores it through AppInfoManager.
 */
package com.ralsadex.bmiotcommon.model

import com.ralsadex.bmdb.iot.entities.AppInfo
import com.ralsadex.bmiotcommon.bean.ProductBean
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import app.appinfo.db.AppInfoManager
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections

class ProductInfoRepository {
    companion object {
        fun queryProductInfo(productBean: ProductBean, back: CallBack<AppInfo>?) {
            val map = HashMap<String, Any>()
            // productInfos is sent as a list that holds only this product.
            val l = Collections.singletonList(productBean)
            map["productInfos"] = l
            map["fileVersion"] = "2.0"
            TclIotApi.getService(AppInfoService::class.java).getAppInfo("/v1/thing/product_info", map)
                .map { it.data?.productInfos }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductInfoObserver(back))
        }

        class ProductInfoObserver(val back: CallBack<AppInfo>?) : BaseObserver<List<AppInfo?>?>() {
            override fun onSuccess(t: List<AppInfo?>?) {
                // A null or empty reply is reported as failure code -1.
                if (t.isNullOrEmpty()) {
                    back?.onFail(-1, "illegal data")
                    return
                }
                // Only the first entry is used. If it is null, neither the callback nor the save
                // runs.
                t[0]?.apply {
                    back?.onSuccess(this)

                    // The save runs after the callback, so listeners see the data before it is
                    // stored.
                    AppInfoManager.getInstance().saveAppInfo(this)
                }
            }

            override fun onFailure(e: Throwable?) {
                back?.onFail(-1, e?.message)
            }
        }
    }
}
