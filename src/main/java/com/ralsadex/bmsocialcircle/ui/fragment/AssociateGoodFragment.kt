/*
 * Shows a paged list of goods that match a search key, and returns the tapped good to the calling
 * activity. Each key posted to AssociateGoodQueryKeyVM restarts the query from the first page.
 * PublishPostViewModel posts the result as a wrapper, and the observer feeds it into the adapter
 * and the refresh layout. The observer then writes true or false back to queryResultLiveData, so
 * that view model carries the key in and the outcome out.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.FragmentAssociateGoodBinding
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.AssociateGoodQueryKeyVM
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel

class AssociateGoodFragment : BaseDataBindingFragment<FragmentAssociateGoodBinding>() {

    /**
     * The adapter is built by AdapterFactory the first time it is accessed.
     */
    private val associateGoodAdapter by lazy(AdapterFactory)

    private val publishPostViewModel by lazy {
        fragmentViewModelProvider.get(PublishPostViewModel::class.java).also { it.init(this) }
    }

    private val associateGoodQueryKeyVM by lazy {
        activityViewModelProvider.get(AssociateGoodQueryKeyVM::class.java).also { it.init(this) }
    }

    /**
     * Empty until the first key arrives. Every refresh and load-more request uses it.
     */
    private var queryKey = ""

    override fun initBinding() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = associateGoodAdapter
        // Pull-to-refresh is disabled, so a refresh only starts through loadData. Load-more stays
        // active.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }

        // Return the chosen good to the calling activity
        associateGoodAdapter.setOnItemClickListener { _, _, position ->
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    // Each item must be Parcelable for this cast. The caller reads the good under
                    // "associate_good_data".
                    putExtra("associate_good_data", associateGoodAdapter.data[position] as Parcelable)
                })
                finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_associate_good

    override fun initViewModel() {
        publishPostViewModel.associateGoodWrapper.observe(this) { wrapper ->
            if (wrapper.errorInfo != null) {
                // A failed load-more keeps the current list. Only a failed refresh switches to the
                // error view.
                if (wrapper.isRefresh) {
                    showError()
                }
                finishWrapperRefresh(wrapper, mBinding.smartRefreshLayout)
                associateGoodQueryKeyVM.queryResultLiveData.value = false
            } else {
                showSuccess()
                associateGoodAdapter.queryKey = queryKey
                loadWrapperData(wrapper, associateGoodAdapter, mBinding.smartRefreshLayout)
                // This is checked after the wrapper has been applied, so a query with no matches
                // shows the empty view.
                if (associateGoodAdapter.data.isNullOrEmpty()) {
                    showEmpty()
                }
                associateGoodQueryKeyVM.queryResultLiveData.value = true
            }
        }

        associateGoodQueryKeyVM.queryKeyLiveData.observe(this) {
            // A null key becomes an empty string. Each new key shows the loading view and reloads
            // from the first page.
            queryKey = it.orEmpty()
            loadData()
        }
    }

    private fun loadMoreData() {
        publishPostViewModel.associateGoodListData(queryKey, false)
    }

    private fun refreshData() {
        // Clears the no-more-data state left by an earlier query, so paging works again for the
        // new key.
        mBinding?.smartRefreshLayout?.setNoMoreData(false)
        mBinding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        publishPostViewModel.associateGoodListData(queryKey, true)
    }

    override fun loadData() {
        showLoading()
        refreshData()
    }
}
