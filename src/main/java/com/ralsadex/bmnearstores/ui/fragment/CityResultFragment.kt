/*
 * Shows the city search results for a key, reading from a SearchCityViewModel obtained through the
 * activity provider. loadData takes the first key from the "SEARCH_KEY" argument. Each non-null
 * key from searchKeyListData then replaces it and starts a new search. Each search shows the
 * loading state, and the cityListData observer switches to the empty state or fills the list.
 * Pull-to-refresh is off, and load-more only reports that there is no more data.
 */
package com.ralsadex.bmnearstores.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.FragmentCityResultBinding
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.ui.adapter.SearchCityAdapter
import com.ralsadex.bmnearstores.viewmodel.SearchCityViewModel
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.kingja.loadsir.core.LoadSir

class CityResultFragment: BaseDataBindingFragment<FragmentCityResultBinding>() {

    private val cityAdapter by lazy { SearchCityAdapter() }

    /**
     * Local copy of the latest result, cleared and refilled on each emission rather than appended.
     */
    private val storesList = mutableListOf<CityBean>()

    private val searchViewModel: SearchCityViewModel by lazy {
        getActivityViewModelProvider().get(SearchCityViewModel::class.java)
            .apply {
                this.init(requireActivity())
            }
    }

    /**
     * loadData may overwrite this with null when the argument is missing; the adapter then gets an
     * empty key.
     */
    private var searchKey: String? = ""
    private fun refreshData() {
        showLoading()
        searchViewModel.getCityByKey(searchKey, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_city_result
    }

    override fun initBinding() {
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = cityAdapter

        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // The results come as one page, so each load-more attempt just ends with no more data.
        mBinding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initViewModel() {
        searchViewModel.cityListData.observe(this) {
            // A null or empty result hides the list container and shows the empty state.
            if (it.isNullOrEmpty()){
                showEmpty()
                mBinding.clRv.visibility = View.GONE
            } else {
                showSuccess()
                storesList.clear()
                storesList.addAll(it)
                // The key is set before setList so rows are bound with the current query.
                cityAdapter.queryKey = searchKey.orEmpty()
                cityAdapter.setList(storesList)
                mBinding.clRv.visibility = View.VISIBLE
                mBinding.refreshLayout.setNoMoreData(true)
            }
        }

        searchViewModel.searchKeyListData.observe(this) { key ->
            key?.let {
                searchKey = key
                refreshData()
            }
        }
    }

    override fun loadData() {
        searchKey = arguments?.getString("SEARCH_KEY")
        refreshData()
    }

    //使用自己定义的loadsir样式
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    /**
     * Retry from an error or empty page reruns the last key.
     */
    override fun reloadData(group: ViewGroup) {
        refreshData()
    }

    /**
     * Does nothing if there is no load service.
     */
    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }
}
