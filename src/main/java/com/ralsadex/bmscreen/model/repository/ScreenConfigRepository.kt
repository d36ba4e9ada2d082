/*
 * Requests the multi-config module list and unwraps MultiConfigData.data into a list of
 * ConfigModule. The chain runs on NetworkApi's schedulers, delivers on the main thread, passes
 * through bindLifecycle(), and reports to a LoadCallback. A missing or empty list counts as a
 * failure.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import app.screen.api.ScreenApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmscreen.model.bean.ConfigModule
import com.ralsadex.bmscreen.model.bean.MultiConfigData
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class ScreenConfigRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {

    /**
     * 响应结果类型为 MultiConfigData, 这里将其映射到到 List<ConfigModule>
     */
    private fun mapToConfigList(result: MultiConfigData): List<ConfigModule> {
        return result.data
    }

    /***
     * 请求配置信息
     */
    fun loadConfigModules(callback: LoadCallback<List<ConfigModule>>) {
        // Both arguments are fixed literals, the same ones ShortVideoRepository sends as model and
        // appVer; changing them here does not change them there.
        NetworkApi.getService(ScreenApi::class.java).getMultiConfig("android", "101080")
            .map { mapToConfigList(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ConfigModule>>() {
                override fun onSuccess(beans: List<ConfigModule>?) {
                    // isNullOrEmpty treats null and an empty list alike, so a response that
                    // succeeds with zero modules still reaches onLoadFailed with "data is empty".
                    if (beans.isNullOrEmpty()) {
                        callback.onLoadFailed(Throwable("data is empty"))
                    } else {
                        callback.onLoadSuccess(beans)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }

}
