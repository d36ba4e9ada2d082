/*
 * Shows the user's feedback records in a vertical list, swaps in an empty-state layout when told
 * to, and opens a detail screen when a record's child view is tapped. initBinding, initViewModel
 * and loadData are overrides of BaseFragment hooks. Records flow from the view model's recordList
 * into the adapter, and showEmpty decides which of the list and the empty layout is visible. Taps
 * go back to the view model through onRecordClick, and its navigateToDetail event triggers
 * navigation that carries the record id.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentMyFeedbackListBinding
import com.example.bmlogplatform.log.adapter.FeedbackListAdapter
import com.example.bmlogplatform.log.viewmodel.MyFeedbackListViewModel
import com.ralsadex.bmcomm.base.BaseFragment

class MyFeedbackListFragment : BaseFragment<FragmentMyFeedbackListBinding>() {
    /**
     * Lazy, so the view model is fetched and handed this fragment through init only on first
     * access, which the observers in initViewModel or loadData cause.
     */
    private val viewModel by lazy {
        fragmentViewModelProvider.get(MyFeedbackListViewModel::class.java).apply {
            init(this@MyFeedbackListFragment)
        }
    }
    private val recordAdapter by lazy { FeedbackListAdapter() }

    private val navController by lazy {
        NavHostFragment.findNavController(this@MyFeedbackListFragment)
    }

    override fun initBinding() {
        showSuccess()
        mBinding.ivBack.setOnClickListener {
            // navigateUp returns false when there is no destination to pop back to, so the hosting
            // activity is finished instead.
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }

        mBinding.rvFeedbackList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recordAdapter
        }

        // getItemOrNull yields null for a position outside the current list, in which case the tap
        // is ignored.
        recordAdapter.setOnItemChildClickListener { _, _, position ->
            recordAdapter.getItemOrNull(position)?.let {
                viewModel.onRecordClick(it)
            }
        }
    }

    override fun initViewModel() {
        // A null list is shown as an empty one.
        viewModel.recordList.observe(this) { list ->
            recordAdapter.setList(list.orEmpty())
        }
        // A null value counts as false, so the list stays visible and the empty layout hidden.
        viewModel.showEmpty.observe(this ) { isVisible ->
            mBinding.layoutEmpty.isVisible = isVisible == true
            mBinding.rvFeedbackList.isVisible = isVisible != true
        }
        viewModel.navigateToDetail.observe(this) { feedbackDetailBean ->
            // Only navigate while the list is still the current destination
            if (navController.currentDestination?.id == R.id.my_feedback_list_fragment) {
                val args = Bundle().apply {
                    // The detail screen receives the id as a string, plus fixed labels naming this
                    // screen as the source.
                    putString("feedback_id", feedbackDetailBean.id.toString())
                    putString("from", "我的反馈")
                    putString("from_url", "MyFeedbackListFragment")
                }
                navController.navigate(
                    R.id.action_feedback_list_to_detail, args)
            }
        }
    }

    override fun loadData() {
        // The load request is issued first, then the success state is shown again, as in
        // initBinding.
        viewModel.loadData()
        showSuccess()
    }

}
