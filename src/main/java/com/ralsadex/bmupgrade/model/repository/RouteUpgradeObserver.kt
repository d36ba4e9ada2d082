/*
 * Subscriber that receives the final PageVersionData, or the error, from the remote route-config
 * refresh chain.
 */
package com.ralsadex.bmupgrade.model.repository

import com.ralsadex.bmupgrade.model.bean.PageVersionData
import network.callback.BaseObserver

internal class RouteUpgradeObserver : BaseObserver<PageVersionData>() {

    override fun onSuccess(t: PageVersionData) {

    }

    override fun onFailure(e: Throwable) {

    }

}
