/*
 * Loads an application form's info for a product and submits the answers through
 * ApplyFillRepository, publishing the results as BetterUnPeekLiveData. initRepository must run
 * first; until then both request methods do nothing because of the safe calls.
 */
package com.ralsadex.bmnewproducttrial.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoData
import com.ralsadex.bmnewproducttrial.model.repository.ApplyFillRepository

class ApplyFillViewModel(application: Application) : BaseViewModel(application) {

    val applyFillInfoResult = BetterUnPeekLiveData<ApplyFillInfoData>()
    val applyFillSubmitResult = BetterUnPeekLiveData<String?>()
    val applyFillSubmitThrowable = BetterUnPeekLiveData<Throwable>()
    private var applyFillRepository: ApplyFillRepository? = null

    override fun initRepository(owner: LifecycleOwner) {
        applyFillRepository = ApplyFillRepository(owner)
    }

    fun productApplyFillInfoData(productId: String) {
        applyFillRepository?.fetchApplyFillInfo(productId, object : LoadCallback<ApplyFillInfoData> {

            override fun onLoadSuccess(data: ApplyFillInfoData?) {
                // Null data and load failures are dropped, so observers only receive a non-null
                // form and get no signal when loading fails.
                if(data != null) {
                    applyFillInfoResult.value = data
                }
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }

    fun productApplyFillSubmitData(productId: String,typeTag: String, answers: List<Map<String, String?>?>) {
        applyFillRepository?.submitApplyFill(productId,typeTag,answers,object : LoadCallback<String> {
            // A successful submit may post null. Failures go to a separate LiveData, so the UI can
            // tell the two outcomes apart.
            override fun onLoadSuccess(success: String?) {
                applyFillSubmitResult.value = success;
            }

            override fun onLoadFailed(e: Throwable?) {
                applyFillSubmitThrowable.value = e;
            }
        })
    }

}
