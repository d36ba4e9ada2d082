/*
 * Fetches the trial activity rules, a call that takes no arguments, and hands the resulting list
 * to a LoadCallback on the main thread. RulesMapper unwraps the list from its envelope, the
 * scheduler transformer and lifecycle binding follow, and RulesCallback forwards success or
 * failure unchanged.
 */
package com.ralsadex.bmnewproducttrial.model.repository

import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData
import renteTec.RenteTecApi
import io.reactivex.android.schedulers.AndroidSchedulers

class RulesRepository (owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * Returns the envelope's list as is, with no filtering.
     */
    object RulesMapper : Function1<ListServiceResult<ActivityRulesData>, List<ActivityRulesData>> {
        override fun invoke(result: ListServiceResult<ActivityRulesData>): List<ActivityRulesData> = result.data
    }

    class RulesCallback(private val callback: LoadCallback<List<ActivityRulesData>>) :
        BaseObserver<List<ActivityRulesData>>() {

        override fun onSuccess(data: List<ActivityRulesData>?) {
            callback.onLoadSuccess(data)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    fun fetchRules(callback: LoadCallback<List<ActivityRulesData>>) {
        val service = NetworkApi.getService(RenteTecApi::class.java)

        // map precedes the scheduler transformer in this chain; delivery still lands on the main
        // thread because of observeOn.
        service.fetchTrialRule()
            .map(RulesMapper)
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(RulesCallback(callback))
    }
}
