/*
 * Startup initializer that creates the app-scoped PointViewModel and registers a ListControlItem
 * listener with the common-API view model. The listener records in completable and taskCode
 * whether a task code is currently available. If CommonApiProvider returns no view model, nothing
 * is registered and both fields keep their defaults, false and empty.
 */
package com.ralsadex.bmpointcenter.startup

import android.content.Context
import taskapi.ListControlItem
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmpointcenter.viewmodel.PointViewModel
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiProvider

class PointInitializer: CommonInitializer<Boolean>() {

    var completable = false
    var taskCode = ""

    override fun create(context: Context): Boolean {
        val apiViewModel = CommonApiProvider.getViewModel(context)
        // creates the app-scoped PointViewModel up front
        BaseApplication.getInstance().appViewModelProvider[PointViewModel::class.java]
        apiViewModel?.registerCommonApi(ListControlItem::class.java, object : ListControlItem {
            override fun onTaskUnavailable() {
                // Only the flag is cleared here; taskCode keeps the last code received.
                completable = false
            }

            override fun onTaskCodeReceived(code: String) {
                completable = true
                taskCode = code
            }
        })
        return true
    }
}
