/*
 * Shows a bottom-sheet dialog that lists the logistics trace of an after-sale order. On load, it
 * asks the activity-scoped view model to fetch progress for the order number from the arguments.
 * It then observes logisticsDetail: any non-null result stops the loading animation and hides the
 * loading layout. A successful result also fills the header line and the trace list, or shows the
 * empty view. The Lottie view is held only while the dialog's view exists.
 */
package com.ralsadex.bmpvaftersale.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.ui.adapter.CommLogisticsAdapter
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleDialogLogisticTraceBinding
import com.ralsadex.bmpvaftersale.viewmodel.PVAfterSaleOrderDetailVM
import com.ralsadex.libbaseui.utils.PxConvert

/**
 * Callers go through newInstance, which puts the order number in the arguments bundle where it
 * survives fragment recreation.
 */
class LogisticTraceDialog constructor() :
    BaseDialogFragment<PvaftersaleDialogLogisticTraceBinding>() {

    // Shared with the hosting activity so the order detail screen and this dialog use one VM
    private val mVM: PVAfterSaleOrderDetailVM by activityViewModels()

    /**
     * Nullable because the loading layout may not contain icon_lottie. It is cleared in
     * onDestroyView.
     */
    private var lottie: LottieAnimationView? = null
    private lateinit var adapter: CommLogisticsAdapter

    override fun initBinding() {
        // If the view is not found, lottie stays null and every later call on it is skipped.
        lottie = binding.loadingLayout.findViewById<LottieAnimationView?>(R.id.icon_lottie)
            ?.also {
                it.setAnimation("tcl_refresh_header_blue.json")
            }

        adapter = CommLogisticsAdapter()
        binding.rvLogisticTrace.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLogisticTrace.adapter = adapter
        // With no item animator, setList replaces rows without change animations.
        binding.rvLogisticTrace.itemAnimator = null

        binding.tvCancel.setOnClickListener(::onCancelClick)
    }

    override fun loadData() {
        // Without an order number nothing is fetched, so the loading layout stays visible because
        // only an observed result hides it.
        arguments?.getString(KEY_ORDER_NO)?.let { orderNo ->
            mVM.fetchLogisticProgressInfo(orderNo)
        }
    }

    override fun initViewModel() {
        // The VM is activity-scoped, so a value left by an earlier fetch is delivered as soon as
        // observation starts.
        mVM.logisticsDetail.observe(viewLifecycleOwner) { result ->
            result ?: return@observe

            // This runs for failures too. On failure nothing else changes, so the list and empty
            // view keep their earlier state.
            lottie?.cancelAnimation()
            binding.loadingLayout.isVisible = false

            if (result.isSuccess) {
                val data = result.getOrNull()

                // Prefer the company name passed in by the caller over the shipper code
                val logisticsInfo = arguments
                    ?.getString(KEY_LOGISTIC_COMPANY)
                    ?: data?.shipperCode

                // Null parts print as "null". For example, company X with no logistic code shows
                // "X  null".
                binding.tvLogisticsInfo.text =
                    String.format("%s  %s", logisticsInfo, data?.logisticCode)

                // If traces is null the adapter is left untouched while the empty view shows.
                showEmptyView(data?.traces.isNullOrEmpty())

                data?.traces?.let {
                    adapter.setList(it)
                }
            }
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        dialog.window?.attributes?.apply {
            windowAnimations = com.ralsadex.bmpvaftersale.R.style.ActionSheetDialogAnimation
        }

        // At density 3 on a 2000px app screen, 56dp is 168px, so the sheet is 2000 - 168 = 1832px
        // tall.
        return setBottomHeightLp(ScreenUtils.getAppScreenHeight() - PxConvert.dp2px(56))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        lottie?.cancelAnimation()
        lottie = null
    }

    private fun showEmptyView(isVisible: Boolean) {
        binding.llLogisticEmpty.isVisible = isVisible
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private const val KEY_ORDER_NO = "order_no"
        private const val KEY_LOGISTIC_COMPANY = "logistics_company"

        fun newInstance(
            orderNo: String,
            logisticsCompany: String?
        ): LogisticTraceDialog {
            return LogisticTraceDialog().apply {
                val paramBundle = Bundle().apply {
                    putString(KEY_ORDER_NO, orderNo)
                    // A null company is stored as null, so the observer falls back to the shipper
                    // code.
                    putString(KEY_LOGISTIC_COMPANY, logisticsCompany)
                }

                arguments = paramBundle
            }
        }
    }
}
