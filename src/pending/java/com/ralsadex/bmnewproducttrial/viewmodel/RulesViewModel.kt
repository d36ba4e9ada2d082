package com.ralsadex.bmnewproducttrial.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmnewproducttrial.model.bean.ActivityRulesData
import com.ralsadex.bmnewproducttrial.model.repository.RulesRepository

class RulesViewModel(application: Application) : BaseViewModel(application) {

    val renteTecRuleResult = BetterUnPeekLiveData<List<ActivityRulesData?>?>()

    /**
     * Calling renteTecRuleData before initRepository throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rulesRepository: RulesRepository

    override fun initRepository(owner: LifecycleOwner) {
        rulesRepository = RulesRepository(owner)
    }

    fun renteTecRuleData() {
        rulesRepository.fetchRules(object : LoadCallback<List<ActivityRulesData>> {

            override fun onLoadSuccess(data: List<ActivityRulesData?>?) {
                // Null or empty lists are not posted, and failures are ignored, so observers only
                // ever see non-empty rules.
                if (data?.isNotEmpty() == true) {
                    renteTecRuleResult.value = data
                }
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }

}
