/*
 * Lists the FAQ entries for one device category and routes the user to an entry's detail or to the
 * feedback screen. loadData reads the stored profile on the IO dispatcher and picks the first FAQ
 * group whose category equals the "DEVICE_CATEGORY" argument. It then hands that group's content
 * to the adapter on the main thread. Both the detail and feedback routes reuse this fragment's own
 * arguments bundle. An item tap first writes the tapped entry into that bundle, so later
 * navigation carries the category and the last chosen entry together.
 */
package com.example.bmlogplatform.log.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackFqaBinding
import com.example.bmlogplatform.log.adapter.FQAListAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.bmdownloadconfig.model.FAQData
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedBackFQAListFragment : BaseFragment<FragmentFeedbackFqaBinding>() {
    companion object {
        const val TAG = "FeedBackFQAListFragment"
    }
    /**
     * Public and created with the fragment, so the same adapter and its loaded list outlive view
     * recreation.
     */
    var listAdapter = FQAListAdapter()

    private val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    private fun goBack() {
        val result = navController.navigateUp()
        if (!result) {
            activity?.finish()
        }
    }

    override fun initBinding() {
        showSuccess()
        mBinding.familyList.layoutManager = LinearLayoutManager(context)
        mBinding.familyList.adapter = listAdapter
        mBinding.familyList.addItemDecoration(
            SimpleDividerDecoration(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.color_E2E5EB),
                DensityUtils.dipToPx(0.33f)
            )
        )

        listAdapter.setOnItemClickListener { _, view, position ->
            ClickUtils.disableClickTemporarily(view)
            // This mutates this fragment's own arguments rather than a copy. If arguments is null,
            // nothing is stored and the detail screen receives null.
            arguments?.putParcelable("key_fqa_content", listAdapter.data[position])
            navController.navigate(R.id.action_fqa_fragment_to_fqa_detail_fragment, arguments, getNavOptions())
        }

        mBinding.btnFeedback.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // The bundle may already hold "key_fqa_content" from an earlier item tap, and it is
            // forwarded as is.
            navController.navigate(R.id.action_fqa_fragment_to_ble_feedback_fragment, arguments)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.bleTopBar.ivBack.setOnClickListener {
            goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // When the argument is absent, category is null and the match below selects a null
            // group or one whose category is null.
            val category = arguments?.getString("DEVICE_CATEGORY")
            TLog.i(TAG, "category:${category}")
            val read = AppProfileManager.getPermissionBean()
            // Only the first match counts: with two groups for "x", the second is ignored. With no
            // match, localData is null.
            val localData: FAQData? = read?.FAQData?.firstOrNull {
                it?.category == category
            }
            // The adapter is a UI object, so the result is switched back to the main thread before
            // it is touched.
            withContext(Dispatchers.Main) {
                listAdapter.setList(localData?.content)
            }
        }

    }
}
