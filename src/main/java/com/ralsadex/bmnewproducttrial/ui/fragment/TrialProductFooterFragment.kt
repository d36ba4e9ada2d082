/*
 * Drives the bottom action bar of the trial product detail screen. It observes the activity-scoped
 * TrialProductDetailViewModel to feed the bar each product's status and remaining time. It also
 * turns the bar's button presses into view-model actions, navigation or a tracking event. When the
 * bar's countdown ends, the detail is reloaded.
 */
package com.ralsadex.bmnewproducttrial.ui.fragment

import androidx.core.app.NotificationManagerCompat
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.TrialFragmentDetailFooterBinding
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.bmnewproducttrial.ui.activity.OnTrialProductActivity
import com.ralsadex.bmnewproducttrial.ui.view.TrialCountDownView
import com.ralsadex.bmnewproducttrial.viewmodel.TrialProductDetailViewModel
import com.ralsadex.librouter.TclRouter
import trial.PushSwitchNavigator
import app.trial.TrialTracker

class TrialProductFooterFragment : BaseDataBindingFragment<TrialFragmentDetailFooterBinding>() {

    private var productDetailViewModel: TrialProductDetailViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.trial_fragment_detail_footer
    }

    override fun initBinding() {
        // After the state-specific action runs, every press is tracked with the button's type,
        // even for states that match no branch.
        mBinding.bottomState.buttonCallback = { state: Int, applyState: Int, type: String ->
            when (state) {
                1 -> notApplyAction(applyState)
                //预约提醒
                21 -> actionAppoint()
                23 -> actionClock()
                41, 42 -> jumpToList()
                else -> {

                }
            }

            TrialTracker.trackDetailClick(
                OnTrialProductActivity::class.java.simpleName,
                productDetailViewModel?.productDetailLiveData?.value,
                type
            )
        }
        // When the countdown finishes, the view model is asked to reload the detail, so the bar
        // can be refreshed through the observer in initViewModel.
        mBinding.bottomState.binding?.countdownView?.countDownListener = (object : TrialCountDownView.CountDownListener {
            override fun onFinish() {
                productDetailViewModel?.reloadDetailData()
            }
        })
    }

    private fun notApplyAction(applyState: Int) {
        // Only applyState 1 opens the application form; 2 and 3 leave for the list, and any other
        // value does nothing.
        when (applyState) {
            1 -> {
                jumpToApply()
            }
            2, 3 -> {
                jumpToList()
            }
        }
    }

    /**
     * 预约提醒
     */
    private fun actionAppoint() {
        val isEnabled = checkPushSwitchStatus()
        // The reminder is booked only when app notifications are enabled; otherwise the user is
        // sent to the push-switch screen and has to press again afterwards.
        if (isEnabled) {//判断打开推送开关状态，没打开时
            productDetailViewModel?.actionAppoint()
        } else {

            PushSwitchNavigator.navigate(requireContext())
        }
    }

    private fun checkPushSwitchStatus() = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    private fun actionClock() {
        productDetailViewModel?.actionClock()
    }

    override fun initViewModel() {
        // This is the same activity-scoped instance the header fragment observes; null emissions
        // are skipped, so the bar keeps its last state.
        productDetailViewModel = getActivityViewModelProvider()[TrialProductDetailViewModel::class.java]
        productDetailViewModel?.productDetailLiveData?.observe(this) { trialProductBean: TrialProductBean? ->
            if (trialProductBean == null) return@observe
            mBinding.bottomState.setTrialState(
                trialProductBean.easyStatus,
                trialProductBean.surplusTime,
                trialProductBean.trialScheduleStatus
            )
        }
    }

    override fun loadData() {
        showSuccess()
    }

    private fun jumpToApply() {
        // This does nothing without a host activity; productId is null if no detail has loaded
        // yet.
        activity?.let {
            TclRouter.getInstance().build("/newproducttrial/applyFill")
                .withString("productId", productDetailViewModel?.productDetailLiveData?.value?.id)
                .navigation(it, REQ_APPLY_FILL)
        }
    }


    private fun jumpToList() {
        TclRouter.getInstance().build("/discover/commodityTrialList").navigation()
        // The detail activity is closed after the list opens.
        activity?.finish()
    }

    companion object {
        private const val REQ_APPLY_FILL = 1000
    }
}
