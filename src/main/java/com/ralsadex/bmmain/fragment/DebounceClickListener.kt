/*
 * Click listener that disables the button at once, records in the protected store that the home
 * guide was shown, and asks SplashViewModel to jump home. It then re-enables the button after
 * debounceTime through ClickableResetRunnable, so repeat taps within that window are ignored.
 */
package com.ralsadex.bmmain.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmmain.viewmodel.SplashViewModel
import com.ralsadex.libmmkv.AppMmkv

class DebounceClickListener(
    private val button: View,
    private val debounceTime: Long,
    private val fragment: FeatureGuideFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // 立即禁用按钮
        button.isClickable = false

        try {
            AppMmkv.get("logout_protected", true).setBool(
                "hasShowHomeGuide", true
            )
            fragment.getActivityViewModelProvider()[SplashViewModel::class.java]
                ?.jumpHomeLiveData?.value = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The re-enable is scheduled even when the store call or the view model call throws.
        button.postDelayed(
            ClickableResetRunnable(button),
            debounceTime
        )

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
