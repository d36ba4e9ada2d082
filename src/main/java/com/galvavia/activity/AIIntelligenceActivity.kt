/*
 * Hosts the AI intelligence screen at the ARouter path /chat/ai/intelligence. Its view model is
 * bound to this activity's lifecycle in initViewModel, and loadData calls showSuccess at once,
 * with no title or binding setup.
 */
package com.galvavia.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvavia.databinding.ActivityAiintelligenceBinding
import com.galvavia.viewmodel.AirIntelligenceViewModel
import com.ralsadex.bmcomm.base.BaseActivity

@Route(path = "/chat/ai/intelligence")
class AIIntelligenceActivity :
    BaseActivity<ActivityAiintelligenceBinding>() {

    /**
     * Created lazily by the viewModels delegate on first access, which is in initViewModel.
     */
    private val intelligenceViewModel by viewModels<AirIntelligenceViewModel>()

    override fun initTitle() {
    }

    override fun initViewModel() {
        intelligenceViewModel.injectLifecycle(this)
    }

    override fun initBinding() {
    }

    override fun loadData() {
        showSuccess()
    }
}
