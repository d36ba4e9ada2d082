/*
 * Drives a screen that summarizes an air intelligence config from the activity-scoped view model's
 * summarizeInfo, switching between loading, error and success states. On success it fills the
 * title, intro and today's run count, then rebuilds one DeviceAirIntelligenceView row per device.
 * loadData shows loading and fetches, and each onResume after the first refetches with true.
 * Scrolling the scroll view fades the top image and fades in a white title background over the
 * first 196 dp. Tapping a row or the history entrance navigates through the nav controller.
 */
package com.galvavia.fragment

import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.galvavia.R
import com.galvavia.base.AirIntelligenceSummarize
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.base.SuperTrackerFragment
import com.galvavia.databinding.FragmentAirIntelligenceBinding
import com.galvavia.viewmodel.AirIntelligenceViewModel
import com.galvavia.views.DeviceAirIntelligenceView
import com.ralsadex.libbaseui.utils.DensityUtils
import page.PageTitle

@PageTitle("AI空气大模型")
class AirIntelligenceFragment : SuperTrackerFragment<FragmentAirIntelligenceBinding>() {
    /**
     * Stays false until the first onResume ends, so that first resume skips the refetch and every
     * later one calls fetchAirIntelligenceConfig(true).
     */
    private var resumeFlag = false
    /**
     * Activity-scoped, so the same view model instance is shared by every fragment of this
     * activity that requests it.
     */
    private val viewModel: AirIntelligenceViewModel by activityViewModels()
    /**
     * Scroll distance, in px, that maps to 100% in the title fade.
     */
    private val mRvOffsetYLimit by lazy { DensityUtils.dp2px(196.0f) }

    private fun showBasicInfoView(title: String, intro: String, todayRunCount: Int) {
        mBinding.tvTitle.text = title
        mBinding.aiIntroArea.text = intro
        mBinding.tvCount.text = getString(R.string.today_run_count, todayRunCount)
    }

    private fun fillContentView(deviceInfos: List<DeviceInferenceInfo>) {
        // Clears old rows first, so a refetch replaces rows instead of appending duplicates.
        mBinding.llDeviceContainer.removeAllViews()
        deviceInfos.forEachIndexed { index, deviceAirIntelligenceInfo ->
            mBinding.llDeviceContainer.addView(DeviceAirIntelligenceView(requireContext()).apply {
                setOnClickListener {
                    val bundle = bundleOf(
                        "key_device_id" to deviceAirIntelligenceInfo.deviceId,
                        "key_device_nick_name" to deviceAirIntelligenceInfo.deviceNickName
                    )
                    // The setting screen receives the tapped device's id and nickname under the
                    // two bundle keys.
                    NavHostFragment.findNavController(this@AirIntelligenceFragment)
                        .navigate(
                            R.id.action_airIntelligenceFragment_to_airIntelligenceSettingFragment,
                            bundle
                        )
                }
                fillView(deviceAirIntelligenceInfo)
                // The divider is hidden only on the last row: with 3 devices, index 2 gives 3 !=
                // 3, which is false.
                setDividerVisible(index + 1 != deviceInfos.size)
            })
        }
    }

    override fun initViewModel() {
        viewModel.summarizeInfo.observe(this) {
            when {
                it.isFailure -> showError()
                it.isSuccess -> {
                    showSuccess()
                    it.getOrNull()!!.let { info: AirIntelligenceSummarize ->
                        showBasicInfoView(info.title, info.description, info.todayRunCount)
                        // When deviceInfos is null, the container is not cleared, so rows from an
                        // earlier emission stay on screen.
                        info.deviceInfos?.let { infos -> fillContentView(infos) }
                    }
                }
            }
        }
    }

    override fun loadData() {
        showLoading()
        viewModel.fetchAirIntelligenceConfig()
    }

    override fun onResume() {
        super.onResume()
        if (resumeFlag) {
            viewModel.fetchAirIntelligenceConfig(true)
        }
        resumeFlag = true
    }

    override fun initBinding() {
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top padding is at least 44 dp even when the status bar inset is smaller;
            // returning insets unconsumed lets child views still see them.
            mBinding.flTitle.setPadding(0, systemBars.top.coerceAtLeast(DensityUtils.dp2px(44.0f)), 0, 0)
            insets
        }
        mBinding.nsvView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            resetTitleBgColor(scrollY)
        })
        // Each entrance is disabled for 800 ms after a click to ignore repeated taps
        val ivBack = mBinding.ivBack
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            // navigateUp returns false when there is no destination to go back to in the graph,
            // and the activity is then finished.
            if (!NavHostFragment.findNavController(this)
                    .navigateUp()
            ) requireActivity().finish()
            ivBack.postDelayed({ ivBack.isClickable = true }, 800L)
        }
        val llHistoryEntrance = mBinding.llHistoryEntrance
        llHistoryEntrance.setOnClickListener {
            llHistoryEntrance.isClickable = false
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_airIntelligenceFragment_to_airIntelligenceHistoryFragment)
            llHistoryEntrance.postDelayed({ llHistoryEntrance.isClickable = true }, 800L)
        }
    }

    private fun resetTitleBgColor(scrollY: Int) {
        try {
            // With a limit of 196 dp, a scroll of 98 dp gives a percent of 0.5.
            updateTitleBgColorByScrollPercent(scrollY.toFloat() / mRvOffsetYLimit)
        } catch (_: Exception) {
        }
    }

    private fun updateTitleBgColorByScrollPercent(percent: Float) {
        // Past 110% of the limit the final state is applied directly: image alpha 0.2 and a
        // white title bar.
        if (percent > 1.1) {
            mBinding.ivTopBg.alpha = 0.2f
            mBinding.flTitle.setBackgroundColor(Color.WHITE)
            return
        }
        // Worked values: at 0.1 the image alpha is 0.9 and the bar is transparent; at 0.5 the
        // alpha is 0.5 and the bar is white with alpha 127; at 0.9 the alpha is 0.2 and the bar
        // alpha is 229.
        mBinding.ivTopBg.alpha = if (percent > 0.8f) 0.2f else (1 - percent)
        val bgColor = when {
            percent >= 1.0f -> Color.WHITE
            // Just above 0.2 the bar jumps from transparent to alpha 51, not from zero.
            percent > 0.2f -> ColorUtils.setAlphaComponent(Color.WHITE, (255 * percent).toInt())
            else -> Color.TRANSPARENT
        }
        mBinding.flTitle.setBackgroundColor(bgColor)
    }

    override fun supportNavigation(): Boolean {
        return true
    }

}
