/*
 * Shows the shortcuts help page, reached by the "/shortcuts/helper" route, with no title bar and a
 * back icon that closes the activity.
 */
package com.fenreria.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenreria.databinding.ShortcutsActivityLayoutHelpBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseActivity

@Route(path = "/shortcuts/helper")
class LabShortcutsHelperActivity : BaseActivity<ShortcutsActivityLayoutHelpBinding>() {

    override fun initBinding() {
        setStatusBar(false, 0)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Making the icon unclickable before finish() and restoring it after 800 ms stops
                // repeated taps in that window from calling finish() again.
                binding.ivBack.isClickable = false
                finish()
                binding.ivBack.postDelayed({ binding.ivBack.isClickable = true }, 800L)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun initTitle() {
    }

    override fun initViewModel() {
    }

    override fun loadData() {
        showSuccess()
    }
}
