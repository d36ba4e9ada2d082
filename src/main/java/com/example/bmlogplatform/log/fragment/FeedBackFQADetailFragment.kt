/*
 * Shows one FAQ entry taken from the arguments under "key_fqa_content", filling the question and
 * reply text. From here the user either goes back or moves on to the feedback screen. The feedback
 * route passes this fragment's whole arguments bundle along, so the next screen sees every value
 * the caller put there, including the FAQ entry.
 */
package com.example.bmlogplatform.log.fragment

import androidx.navigation.fragment.NavHostFragment
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackFqaDetailBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdownloadconfig.model.FAQContent
import com.ralsadex.libbaseui.utils.ClickUtils

class FeedBackFQADetailFragment: BaseFragment<FragmentFeedbackFqaDetailBinding>() {
    private val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    /**
     * navigateUp returns false when this navigation graph has nothing to pop, so the host activity
     * is finished instead and the back button always leaves the screen.
     */
    private fun goBack() {
        val result = navController.navigateUp()
        if (!result) {
            activity?.finish()
        }
    }

    override fun initBinding() {
        showSuccess()
        // If the bundle or the entry is missing, nothing is set and both text views keep whatever
        // the layout gives them.
        arguments?.getParcelable<FAQContent>("key_fqa_content")?.let {
            mBinding.tvQuestion.text = it.question
            mBinding.tvContent.text = it.reply
        }


        mBinding.bleTopBar.ivBack.setOnClickListener {
            goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.btnFeedback.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // Forwarding the same arguments keeps values such as the device category available to
            // the feedback screen.
            navController.navigate(R.id.action_fqa_detail_fragment_to_ble_feedback_fragment, arguments)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initViewModel() {
    }

    override fun loadData() {
    }

}
