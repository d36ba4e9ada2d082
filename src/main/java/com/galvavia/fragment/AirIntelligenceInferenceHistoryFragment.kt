/*
 * Shows one device's inference history as a list, with pull-to-refresh and load-more paging, fed
 * by a view model shared across the activity. initBinding reads the name and device info from the
 * arguments, and loadData then uses that device info for the first fetch. The first-page result
 * replaces the list and switches between the empty, success and error states. The load-more result
 * appends items, and two boolean streams set the refresh layout's no-more-data and
 * refresh-finished states.
 */
package com.galvavia.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.R
import com.galvavia.adapter.AirIntelligenceInferenceHistoryAdapter
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.base.SuperTrackerFragment
import com.galvavia.databinding.FragmentAirIntelligenceInferenceHistoryBinding
import com.galvavia.viewmodel.AirIntelligenceViewModel
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback
import com.ralsadex.libbaseui.utils.StatusBarUtils
import page.PageTitle

@PageTitle("AI智控记录详情页")
class AirIntelligenceInferenceHistoryFragment :
    SuperTrackerFragment<FragmentAirIntelligenceInferenceHistoryBinding>() {
    /**
     * Scoped to the activity, so a LiveData that already holds a value hands it to the new
     * observers in initViewModel.
     */
    private val viewModel: AirIntelligenceViewModel by activityViewModels()
    private var deviceInferenceInfo: DeviceInferenceInfo? = null
    private val adapter by lazy { AirIntelligenceInferenceHistoryAdapter() }
    private var aiIntelligenceName: String = ""

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyTipCallback(getString(R.string.base_empty_record), false, R.drawable.base_no_record, R.color.transparent))
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        // A missing key gives an empty string, which is passed to every fetch unchanged.
        aiIntelligenceName = arguments?.getString("airIntelligenceName") ?: ""
        mBinding.divTitle.divToolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        arguments?.let {
            deviceInferenceInfo = it.getParcelable("key_device_inference_info")
        }
        deviceInferenceInfo?.apply {
            mBinding.divTitle.tvTitle.text = deviceNickName
        }
        mBinding.rvInference.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvInference.adapter = adapter
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Depends on deviceInferenceInfo having been read from the arguments; the !! throws if
            // it is null.
            viewModel.loadMoreInferenceHistory(deviceInferenceInfo!!.deviceId)
        }
        mBinding.smartRefreshLayout.setOnRefreshListener {
            viewModel.fetchInferenceHistory(aiIntelligenceName, deviceInferenceInfo!!.deviceId, true)
        }

        mBinding.divTitle.ibClose.apply {
            setOnClickListener {
                // Disable the button for a short while to ignore repeated taps
                isClickable = false
                NavHostFragment.findNavController(this@AirIntelligenceInferenceHistoryFragment).navigateUp()
                // The close button takes taps again 800 ms after navigating up.
                postDelayed({ isClickable = true }, 800L)
            }
        }
    }

    override fun initViewModel() {
        viewModel.inferenceHistoryInfo.observe(this) {
            if (it.isSuccess) {
                val list = it.getOrNull()
                // A successful result that is null or empty shows the empty tip rather than an
                // empty list.
                if (list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showSuccess()
                    adapter.setList(list)
                }
            } else if (it.isFailure) {
                showError()
            }
        }

        viewModel.inferenceHistoryInfoLoadMore.observe(this) {
            mBinding.smartRefreshLayout.finishLoadMore(it.isSuccess)
            if (it.isSuccess) {
                // finishLoadMore has already run, so a null page only stops the spinner and leaves
                // the list as it is.
                val list = it.getOrNull() ?: return@observe
                adapter.addData(list)
            }
        }

        viewModel.loadMore.observe(this) {
            // The view model emits true while more pages remain, so the value is inverted for
            // setNoMoreData.
            mBinding.smartRefreshLayout.setNoMoreData(!it)
        }

        viewModel.loadRefresh.observe(this) {
            mBinding.smartRefreshLayout.finishRefresh(it)
        }

    }

    override fun loadData() {
        showLoading()
        // The loading state is shown first, so without device info it stays on screen and no fetch
        // starts.
        if (deviceInferenceInfo == null) return
        viewModel.fetchInferenceHistory(aiIntelligenceName, deviceInferenceInfo!!.deviceId)
    }

    override fun showEmpty() {
        // The safe call means nothing happens while mLoadService is null.
        mLoadService?.showCallback(EmptyTipCallback::class.java)
    }

    override fun supportNavigation(): Boolean {
        return true
    }

    companion object
}
