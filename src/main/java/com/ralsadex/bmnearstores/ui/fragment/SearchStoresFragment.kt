/*
 * Shows keyword store search results in a list, using a SearchStoresViewModel obtained through
 * getActivityViewModelProvider. Each non-null key published on searchKeyListData is saved, the
 * loading state is shown and a keyword search is requested. The reply arrives on storesListData,
 * which is tracked and then switches the page to the list or to the empty state. The LoadSir retry
 * path runs the same search again with the last key.
 */
package com.ralsadex.bmnearstores.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.FragmentSearchStoresBinding
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.ui.adapter.SearchStoresAdapter
import com.ralsadex.bmnearstores.viewmodel.SearchStoresViewModel
import com.ralsadex.bmbase.loadsir.EmptyCallback
import jaldemex.CalbeMexTracker
import jaldemex.StoreUtils

class SearchStoresFragment : BaseDataBindingFragment<FragmentSearchStoresBinding>() {

    /**
     * Last key received from searchKeyListData; reloadData reuses it, so a retry repeats the
     * previous search.
     */
    private var searchKey = ""

    private val storesList: MutableList<StoresBean> = mutableListOf()

    private val storesAdapter: SearchStoresAdapter by lazy {
        SearchStoresAdapter()
    }

    //这里使用 activityViewModel
    private val searchViewModel: SearchStoresViewModel by lazy {
        val mViewModel = getActivityViewModelProvider().get(SearchStoresViewModel::class.java)
        // The lazy block runs once, so init receives the activity only on first access.
        mViewModel.init(requireActivity())
        mViewModel
    }

    private fun refreshData() {
        showLoading()
        searchViewModel.getStoreByKey(searchKey)
    }

    override fun getLayoutId() = R.layout.fragment_search_stores

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        // A click is handled only when its position lies inside storesList, so the lookup below
        // cannot go out of range.
        storesAdapter.setOnItemClickListener { _, _, position ->
            if (position < storesList.size) {
                CalbeMexTracker
                    .trackSearchPage("搜索结果点击", storesList[position].shopName, "")
                StoreUtils.openStoreDetail(requireContext(), storesList, position)
            }
        }
        mBinding.rv.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = storesAdapter
        }

        mBinding.refreshLayout.let {
            //搜索时不展示下拉组件
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            // Load more is enabled but makes no request: each pull ends at once in the
            // no-more-data state.
            it.setOnLoadMoreListener { refreshLayout ->
                //设置为无更多数据
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initViewModel() {
        searchViewModel.storesListData.observe(this) {
            // Null and empty lists both count as no result; the tracker gets "1" or "0" together
            // with the current key.
            val result = !it.isNullOrEmpty()
            CalbeMexTracker
                .trackSearchPage("搜索结果", if (result) "1" else "0", searchKey)
            if (it != null && result) {
                showSuccess()
                storesList.clear()
                storesList.addAll(it)
                storesAdapter.setList(storesList)
                mBinding.clRv.isVisible = true
                // Puts the footer in the no-more-data state as soon as results are shown.
                mBinding.refreshLayout.setNoMoreData(true)

            } else {
                showEmpty()
                mBinding.clRv.isVisible = false
            }
        }
        searchViewModel.searchKeyListData.observe(this) {
            if (it != null) {
                searchKey = it
                refreshData()
            }
        }
    }

    /**
     * The page starts in the content state, and no request is made until a key arrives.
     */
    override fun loadData() {
        showSuccess()
    }

    override fun reloadData(group: ViewGroup?) {
        refreshData()
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }
}
