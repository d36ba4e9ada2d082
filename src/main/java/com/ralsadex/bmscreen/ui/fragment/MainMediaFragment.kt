/*
 * Shows a vertical list of media template cards for one ConfigFunction, with pull-to-refresh and
 * load-more wired to MainMediaViewModel. function must be set before initViewModel runs, because
 * it is copied into the view model there. A refresh result replaces the adapter's data, a
 * load-more result is appended, and a renewal result patches one card in place. The first load
 * happens once in loadData, and later loads come from refresh, load-more or reloadData. Flags stop
 * repeated binding and record view teardown, so the list returns to the top on the next start.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenFragmentMainMediaBinding
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.bmscreen.ui.adapter.MediaTemplateAdapter
import com.ralsadex.bmscreen.viewmodel.MainMediaViewModel

class MainMediaFragment : BaseDataBindingFragment<ScreenFragmentMainMediaBinding>() {
    var function: ConfigFunction? = null

    private val TAG = "MainMediaFragment"

    private var isLoadDataFirst = false

    /**
     * Scoped to this fragment, so each instance gets its own view model carrying its own function.
     */
    private val mainMediaViewModel: MainMediaViewModel by lazy {
        getFragmentViewModelProvider().get(MainMediaViewModel::class.java).apply {
            init(this@MainMediaFragment)
        }
    }

    private var templateAdapter: MediaTemplateAdapter? = null
    private var isInitBinding = false
    private var isDestroy = false

    override fun getLayoutId(): Int {
        return R.layout.screen_fragment_main_media
    }

    override fun initViewModel() {
        mainMediaViewModel.function = function

        // A null or empty refresh result ends the refresh spinner and shows the error state
        // without touching the adapter, so earlier cards stay in it.
        mainMediaViewModel.mediaListLiveData.observe(this) {
            if (it == null || it.isEmpty()) {
                mBinding.refreshLayout.finishRefresh()
                showError()
                return@observe
            }
            showSuccess()
            mBinding.refreshLayout.finishRefresh()
            // Load-more is enabled only after a refresh that returned data.
            mBinding.refreshLayout.setEnableLoadMore(true)
            templateAdapter?.addDataListWithClear(it)
        }

        // Load-more always ends its spinner first; null means there is nothing to apply, while an
        // empty list marks the end of data.
        mainMediaViewModel.moreListLiveData.observe(this) {
            mBinding.refreshLayout.finishLoadMore()
            if (it == null) {
                return@observe
            }
            if (it.isEmpty()) {
                mBinding.refreshLayout.setNoMoreData(true)
                return@observe
            }
            templateAdapter?.addDataList(it)
        }

        mainMediaViewModel.renewalLiveData.observe(this) {
            if (it == null) {
                return@observe
            }
            // templateAdapter stays null if no context was available in initBinding, and then
            // renewals are ignored. The size check skips positions past the end, for example
            // position 5 when the adapter holds 5 items.
            templateAdapter?.let {adapter ->
                if (adapter.data.size > it.renewalClickPosition) {
                    val mediaModule = adapter.data[it.renewalClickPosition]
                    mediaModule.list = it.list
                    mediaModule.renewalCount = it.renewalCount
                    adapter.notifyItemChanged(it.renewalClickPosition)
                }
            }
        }
    }

    override fun initBinding() {
        Log.i(TAG, "initBinding: ")
        // initBinding can be reached more than once for the same fragment, and this flag keeps the
        // setup to a single run.
        if (isInitBinding) {
            return
        }

        isInitBinding = true
        mBinding.cardsRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.cardsRecyclerView.setItemViewCacheSize(10)
        context?.let {
            templateAdapter = MediaTemplateAdapter(it, requireActivity(), this)
            mBinding.cardsRecyclerView.adapter = templateAdapter
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mainMediaViewModel.getMediaList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mainMediaViewModel.loadMore()
        }
    }

    override fun loadData() {
        Log.i(TAG, "loadData: $isLoadDataFirst${function?.functionId}")
        // Only the first call fetches, so returning to the fragment later does not refetch.
        if (!isLoadDataFirst) {
            showLoading()
            mainMediaViewModel.getMediaList()
            isLoadDataFirst = true
        }
    }


    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setVisibility(true)
        return super.onCreateView(inflater, group, savedInstanceState)
    }

    override fun reloadData(group: ViewGroup?) {
        Log.i(TAG, "reloadData: ${function?.functionId}")
        // Refetches from the start whatever isLoadDataFirst holds.
        showLoading()
        mainMediaViewModel.getMediaList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both teardown callbacks set the flag that onStart checks.
        isDestroy = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
    }

    override fun onStart() {
        super.onStart()
        // After the view is destroyed, the next onStart scrolls the list back to the top.
        if (isDestroy) {
            mBinding.cardsRecyclerView.scrollToPosition(0)
        }
        isDestroy = false
    }

}
