/*
 * Shows the widget help screen opened from the "/widget/helper" route. Only the back button is
 * wired, the title and view-model hooks are empty, and loadData just marks the content as shown.
 */
package com.selvivo.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.selvivo.databinding.WidgetActivityLayoutHelpBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity

@Route(path = "/widget/helper")
class ACWidgetHelperActivity : BaseActivity<WidgetActivityLayoutHelpBinding>() {

    override fun initBinding() {
        setStatusBar(false, 0)
        binding.ivBack.setOnClickListener {
            // Disables the button for 800 ms so repeated taps do not call finish again.
            binding.ivBack.isClickable = false
            finish()
            binding.ivBack.postDelayed(
                { binding.ivBack.isClickable = true },
                800
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initTitle() {

    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
    }
}
