/*
 * Builds the search landing page: a wrapped grid of past search keywords and a vertical hot-rank
 * list. Tapping an item in either list calls jumpToSearch, which stores the keyword, reloads the
 * history, publishes the keyword, sets the request params and navigates to the results
 * destination. Both view models come from the activity provider, so the keyword and params set
 * here are visible to other fragments that use the same provider. The history observer measures
 * each title and keeps only the items that fit into four rows.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdb.multiscreen.ScreenDbManager
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenFragmentSearchRecommendBinding
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean
import com.ralsadex.bmscreen.ui.adapter.ScreenSearchHistoryAdapter
import com.ralsadex.bmscreen.ui.adapter.ScreenSearchRankAdapter
import com.ralsadex.bmscreen.viewmodel.CommVideoListViewModel
import com.ralsadex.bmscreen.viewmodel.ScreenSearchViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.utils.DensityUtils

class SearchRecommendFragment : BaseFragment<ScreenFragmentSearchRecommendBinding>() {

    /**
     * Activity-scoped so that the params passed to initParams in jumpToSearch are shared with
     * whatever fragment reads this view model.
     */
    private val commVideoListViewModel by lazy { getActivityViewModelProvider().get(CommVideoListViewModel::class.java) }
    val screenSearchViewModel by lazy { getActivityViewModelProvider().get(ScreenSearchViewModel::class.java) }
    private var navController: NavController? = null

    /**
     * The click listeners hold a reference to this fragment so that they can call jumpToSearch.
     */
    private val historyKeyAdapter by lazy { ScreenSearchHistoryAdapter().apply {
        this.setOnItemClickListener(HistoryItemClickListener(this@SearchRecommendFragment))
    }}

    private val searchRankAdapter by lazy { ScreenSearchRankAdapter().apply {
        this.setOnItemClickListener(RankItemClickListener(this@SearchRecommendFragment))
    }}

    override fun initBinding() {
        // Stays null if the view does not exist yet; in that case jumpToSearch skips navigation
        // because of the safe call.
        navController = view?.let { Navigation.findNavController(it) }
        // Lays history chips out left to right, wrapping onto new rows, with at most four rows.
        val layoutManager = FlexboxLayoutManager(mBinding.rvHistory.context).apply {
            setFlexWrap(FlexWrap.WRAP)
            setFlexDirection(FlexDirection.ROW)
            setMaxLine(4)
        }

        mBinding.rvHistory.layoutManager = layoutManager
        mBinding.rvHistory.adapter = historyKeyAdapter

        mBinding.rvHotRank.layoutManager = LinearLayoutManager(mBinding.rvHotRank.context, RecyclerView.VERTICAL, false)
        mBinding.rvHotRank.adapter = searchRankAdapter
        mBinding.ivClear.setOnClickListener {
            screenSearchViewModel.clearSearchHistory()
        }
    }

    override fun initViewModel() {
        commVideoListViewModel.searchRankLiveData.observe(this){
            // A null or empty rank list leaves the current items unchanged.
            if(it.isNullOrEmpty()){
                return@observe
            }
            // Null entries are dropped before the list reaches the adapter.
            searchRankAdapter.addDataListWithClear(it.filterNotNull())
        }

        screenSearchViewModel.searchHistoryLiveData.observe(this){
            if(it.isNullOrEmpty()){
                // With no history, the whole history header is hidden.
                mBinding.clHistoryTop.visibility = View.GONE
                return@observe
            }
            mBinding.clHistoryTop.visibility = View.VISIBLE
            val paint = mBinding.tvHistoryKey.paint
            val canShowList = ArrayList<ScreenSearchHistory>()
            // Available row width: 364dp minus 11dp, which is 353dp, converted to pixels.
            val maxWidth = DensityUtils.dipToPx(364f-11f)
            // keep only the items that fit into at most four rows
            var rowIndex = 1
            // Greedy row packing. At density 1, maxWidth is 353; titles measuring 100, 150 and 200
            // give widths 134, 184 and 234. Running sums are 134, then 318, then 552, which is
            // over 353, so the third item starts row 2 with a sum of 234.
            var sumWidth = 0f
            it.forEach {item ->
                var itemWidth = (paint.measureText(item.title) + DensityUtils.dipToPx(17f+17f)).coerceAtMost(maxWidth.toFloat())
                sumWidth += (itemWidth)
                if(sumWidth > maxWidth){
                    sumWidth = itemWidth
                    rowIndex++
                }

                if(rowIndex <= 4){
                    canShowList.add(item)
                }else{
                    // Only the current item is skipped, but rowIndex never decreases, so every
                    // later item is skipped as well.
                    return@forEach
                }
            }
            historyKeyAdapter.addDataListWithClear(canShowList)
            mBinding.rvHistory.layoutManager
        }
    }

    override fun loadData() {
        showSuccess()
        screenSearchViewModel.getSearchHistory()
        commVideoListViewModel.getSearchRank()
    }

    /**
     * An empty keyword does nothing.
     */
    fun jumpToSearch(searchKey: String){
        if(TextUtils.isEmpty(searchKey))return
        // The current time in milliseconds is passed as the entry's first field, and the insert
        // runs on the calling thread.
        ScreenDbManager.getDatabase().searchHistoryDao().insert(ScreenSearchHistory(System.currentTimeMillis(), searchKey))
        screenSearchViewModel.getSearchHistory()
        // Publishes the keyword through the shared view model, for observers of searchKeyLiveData.
        screenSearchViewModel.searchKeyLiveData.value = searchKey
        val params = HashMap<String, String>()
        params.put("keyword",searchKey)
        // The params carry only the keyword, under the key "keyword".
        commVideoListViewModel.initParams(params)
        val bundle = Bundle()
        bundle.putBoolean("isTerms", false);
        val navOptions: NavOptions =
            NavOptions.Builder().setLaunchSingleTop(true).build()
        navController?.navigate(R.id.searchResultListFragment, bundle, navOptions)
    }

    class HistoryItemClickListener(private val fragment: SearchRecommendFragment): BaseViewBindingAdapter.OnItemClickListener<ScreenSearchHistory>{
        override fun onItemClick(position: Int, data: ScreenSearchHistory) {
            val searchKey: String = data.title
            fragment.jumpToSearch(searchKey)
            // After searching, signals through the shared view model that the keyboard should be
            // hidden.
            fragment.screenSearchViewModel.hideKeyBordLiveData.value = true
        }
    }
    class RankItemClickListener(private val fragment: SearchRecommendFragment): BaseViewBindingAdapter.OnItemClickListener<ScreenSearchRankBean>{
        override fun onItemClick(position: Int, data: ScreenSearchRankBean) {
            val searchKey = data.title
            // Rank items with a null title are ignored.
            searchKey?.let {
                fragment.jumpToSearch(it)
                fragment.screenSearchViewModel.hideKeyBordLiveData.value = true
            }
        }
    }
}
