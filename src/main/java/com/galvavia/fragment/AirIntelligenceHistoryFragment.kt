/*
 * Shows a usage screen for the AI control feature: today's run count with the number enlarged,
 * above a list of devices. loadData shows the loading state and asks the activity-scoped view
 * model to fetch usage. The observer in initViewModel then renders either the content or the error
 * state. Tapping a device opens the inference history screen with that device's info. The back
 * icon navigates up and stays unclickable for 800 ms after a tap.
 */
package com.galvavia.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.AirIntelligenceOverviewAdapter
import com.galvavia.base.AirIntelligenceUsage
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.base.SuperTrackerFragment
import com.galvavia.databinding.FragmentAirIntelligenceHistoryBinding
import com.galvavia.viewmodel.AirIntelligenceViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import page.PageTitle

@PageTitle("AI智控使用记录")
class AirIntelligenceHistoryFragment : SuperTrackerFragment<FragmentAirIntelligenceHistoryBinding>() {

    companion object

    // 使用Activity级别的ViewModel实例
    private val viewModel: AirIntelligenceViewModel by activityViewModels()
    private val adapter: AirIntelligenceOverviewAdapter by lazy { AirIntelligenceOverviewAdapter() }

    override fun initBinding() {
        // The title bar gets top padding equal to the status bar inset, or 44dp if that inset is
        // smaller. The insets are returned unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 标题栏顶部留白至少44dp
            val statusBarHeight = systemBars.top.coerceAtLeast(DensityUtils.dipToPx(44f))
            mBinding.flTitle.setPadding(0, statusBarHeight, 0, 0)
            insets
        }
        // 初始化RecyclerView
        mBinding.rvAirIntelligence.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvAirIntelligence.adapter = adapter

        // 设置Item点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            val deviceInfo = adapter.getItem(position) as DeviceInferenceInfo
            
            // 将选中的DeviceInferenceInfo对象传递给下一个页面
            val bundle = Bundle().apply {
                // The whole item is passed as a Parcelable, and its function name is also passed
                // as a separate string argument.
                putParcelable("key_device_inference_info", deviceInfo)
                putString("airIntelligenceName", deviceInfo.functionName)
            }
            
            NavHostFragment.findNavController(this@AirIntelligenceHistoryFragment)
                .navigate(R.id.action_airIntelligenceHistoryFragment_to_airIntelligenceInferenceHistoryFragment, bundle)
        }

        // 返回按钮
        mBinding.ivBack.setOnClickListener(
            ThrottledClickListener(mBinding.ivBack, 800, this)
        )
    }

    override fun initViewModel() {
        // A success holding null usage is still shown as content: the run count falls back to 0
        // and the list is not touched.
        viewModel.overviewInfo.observe(this) { result: Result<AirIntelligenceUsage?> ->
            when {
                result.isSuccess -> {
                    showSuccess()
                    val usage = result.getOrNull()
                    //今日使用次数相关文案
                    val todayRun = usage?.todayRunCount ?: 0
                    val text = getString(R.string.today_run_count_spannable, todayRun)
                    val spannableString = SpannableString(text)

                    // 获取数字在字符串中的位置
                    val numberStart = text.indexOf(todayRun.toString())
                    // indexOf finds the first place the digits appear in the formatted text. For
                    // example, with todayRun = 12, the span covers two characters starting at
                    // numberStart.
                    val numberEnd = numberStart + todayRun.toString().length

                    // 设置数字字体大小为48dp
                    val sizeSpan = AbsoluteSizeSpan(DensityUtils.dipToPx(48F))
                    // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the number does
                    // not take on the larger size.
                    spannableString.setSpan(sizeSpan, numberStart, numberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // 设置Medium字体
                    val typefaceSpan = TypefaceSpan("sans-serif-medium")
                    spannableString.setSpan(typefaceSpan, numberStart, numberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    mBinding.tvRunCount.text = spannableString
                    // If deviceList is null, the adapter keeps whatever items it already shows.
                    usage?.deviceList?.let { deviceList ->
                        adapter.setList(deviceList)
                    }
                }
                // A failure only switches to the error state; nothing here retries the fetch.
                result.isFailure -> showError()
            }
        }
    }

    override fun loadData() {
        // The loading state is shown first and stays until the observer receives a result.
        showLoading()
        viewModel.fetchAirIntelligenceUsage()
    }

    override fun supportNavigation() = true

    // 点击后在delay时间内禁止再次点击，然后返回上一页
    class ThrottledClickListener(
        private val view: View,
        private val delay: Long,
        private val fragment: AirIntelligenceHistoryFragment
    ) : View.OnClickListener {
        /**
         * The button is disabled before navigating up, so repeated taps within the delay cannot
         * pop several screens. A posted runnable turns it back on afterwards.
         */
        override fun onClick(v: View?) {
            view.isClickable = false
            NavHostFragment.findNavController(fragment).navigateUp()
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        /**
         * Holds the same view the listener disabled, so run restores clickability on exactly that
         * view.
         */
        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

}
