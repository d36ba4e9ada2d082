/*
 * Shows a list of cards in a child RecyclerView, with LoadSir views for the loading, empty and
 * error states. The data comes from one of two places. The first is defaultData injected by
 * newInstance, which is shown at once. The second is a fetch through ChildTabPagerViewModel using
 * the action URL from the arguments; its LiveData then feeds loadCompleted and loadMoreCompleted.
 * After each load, the fragment records its load-more state in an ArrayMap held by the shared
 * ChildLoadMoreViewModel, keyed by its index.
 */
package com.ralsadex.bmcardpager.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.card.CardData
import com.ralsadex.bmcardpager.R
import com.ralsadex.bmcardpager.databinding.FragmentCommonChildCardBinding
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel
import com.ralsadex.bmcardpager.viewmodel.ChildTabPagerViewModel
import com.ralsadex.bmcomm.loadsir.EmptyCallback2
import com.ralsadex.bmcomm.loadsir.ErrorCallback2
import com.ralsadex.bmcomm.loadsir.HttpErrorCallback2
import com.ralsadex.bmcomm.loadsir.LoadingCallback2
import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.multicard.base.CardRecyclerHost
import response.QueryResult
import com.kingja.loadsir.core.LoadSir

class ChildCardPagerFragment : BaseCardPagerFragment<FragmentCommonChildCardBinding>(),
    CardRecyclerHost {
    private var mChildTabPagerViewModel: ChildTabPagerViewModel? = null

    private var mActionUrl: String? = null

    /**
     * Set only by newInstance and not stored in the arguments. When it is non-null, loadData shows
     * it directly and makes no first request.
     */
    private var mDefaultData: List<CardData>? = null

    private val TAG = "ChildCardPagerFragmentaa"
    /**
     * The key under which this fragment writes its state into the shared load-more map.
     */
    private var index: Int = 0
    private var loadMoreViewModel: ChildLoadMoreViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_child_card
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayoutNested? {
        return null
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvChild
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback2())
            .addCallback(EmptyCallback2())
            .addCallback(HttpErrorCallback2())
            .addCallback(LoadingCallback2())
            .build()
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback2::class.java)
    }

    /**
     * If the device is connected, a failure shows ErrorCallback2; with no connectivity it shows
     * HttpErrorCallback2.
     */
    override fun showError() {
        mLoadService?.showCallback(
            if (NetworkUtils2.isNetworkConnected(context)) ErrorCallback2::class.java
            else HttpErrorCallback2::class.java
        )
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback2::class.java)
    }

    override fun initBinding() {
        Log.i(TAG, "initBinding: $index")
        if (arguments != null) {
            mActionUrl = arguments?.getString("actionUrl")
        }
        super.initBinding()
        mBinding.rvChild.isFocusableInTouchMode = false
    }

    /**
     * Tags the list "dynamicScrollView" only between onResume and onPause, so a lookup by that tag
     * matches only resumed fragments.
     */
    private fun changeVisiable(isVisible: Boolean) {
        if (isVisible) {
            mBinding?.rvChild?.tag = "dynamicScrollView"
        } else {
            mBinding?.rvChild?.tag = null
        }
    }

    /**
     * Does not call super, so this replaces the base loading path entirely.
     */
    @SuppressLint("MissingSuperCall")
    override fun loadData() {
        val defaultData = mDefaultData
        if (mDataList == null) {
            mDataList = ArrayList()
        }
        if (defaultData != null) {
            Log.i(TAG, "loadData: mDefaultData : $mDefaultData")

            // Example: an empty list shows the empty view, and so does a single CardData whose
            // dataList is null or empty. Both return without touching the load-more state. Two or
            // more entries are always shown.
            if (defaultData.isEmpty()) {
                showEmpty()
                return
            } else if (defaultData.size == 1) {
                //判断 defaultData 是否为空  为空也需要显示empty
                val list = defaultData[0].dataList
                if (list == null || list.isEmpty()) {
                    showEmpty()
                    return
                }
            }

            showSuccess()

            // Appends, and load-more results are later appended to the same list.
            mDataList.addAll(defaultData)
            engine.setData(mDataList)

            // Hands the action URL and 1 to the view model before load-more is enabled for this
            // index.
            mChildTabPagerViewModel?.initTabChildPageData(mActionUrl, 1)
            setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_ENABLE)

        } else {

            showLoading()
            // With no default data and no URL, the loading view stays up and no request is made.
            mActionUrl?.let {

                mChildTabPagerViewModel?.loadData(it)

            }
        }
    }


    override fun onResume() {
        setVisibility(true)
        super.onResume()
        changeVisiable(true)
    }

    override fun onPause() {
        super.onPause()
        changeVisiable(false)
    }

    override fun initViewModel() {
        super.initViewModel()

        mChildTabPagerViewModel =
            fragmentViewModelProvider.get(ChildTabPagerViewModel::class.java)
        mChildTabPagerViewModel?.init(this)
        // Both observers use the fragment as their lifecycle owner, so results are delivered only
        // while it is at least started.
        mChildTabPagerViewModel?.dataOpLiveData?.observe(this) { data ->
            loadCompleted(
                data
            )
        }
        mChildTabPagerViewModel?.moreDataOpLiveData?.observe(this) { data ->
            loadMoreCompleted(
                data
            )
        }
    }

    override fun loadCompleted(dataOp: QueryResult) {
        Log.i(TAG, "loadCompleted: ${dataOp.devices?.size}")
        val cardDataList = dataOp.devices
        // Null devices is treated as failure, showing the error view and disabling load-more. An
        // empty list shows the empty view. Any other list is displayed, and isComplete picks END
        // or ENABLE.
        if (cardDataList == null) {
            showError()
            setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_DISENABLE)
        } else if (cardDataList.size == 0) {
            showEmpty()
            setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_DISENABLE)


        } else {

            // Replaces the list rather than appending to it, so a fresh result discards anything
            // shown before.
            mDataList = dataOp.devices
            publicData = dataOp.rawJson
            engine.setData(mDataList)
            showSuccess()

            if (dataOp.isComplete) {
                setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_END)
            } else {
                setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_ENABLE)
            }
        }
    }

    private fun setParentLoadMoreStatu(loadMoreStatu: ChildLoadMoreViewModel.LoadMoreState) {
        // Changes the map already held by the LiveData, or a new map if it has none, then sets it
        // back so observers fire. Example: index 2 with LOADMORE_END writes {2: END} and keeps the
        // other indexes' entries. setValue must run on the main thread.
        val liveData = loadMoreViewModel?.parentChildData?.value ?: ArrayMap()
        Log.i(TAG, "BaseCardPager setParentLoadMoreStatu: $index   ,   $loadMoreStatu")

        liveData[index] = loadMoreStatu

        loadMoreViewModel?.parentChildData?.setValue(liveData)
    }


    override fun loadMoreCompleted(dataOp: QueryResult?) {
        // dataOp is asserted non-null. Null devices maps to LOADMORE_FAIL, and an empty list means
        // there is nothing more.
        val cardDataList = dataOp!!.devices
        if (cardDataList == null) {
            setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_FAIL)
        } else if (cardDataList.size == 0) {
            setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_END)
        } else {
            // Example: with 10 existing items and 5 new ones, positions 10 to 14 are notified one
            // by one, after the append.
            val position: Int = mDataList.size
            mDataList.addAll(dataOp.devices)
            for (i in 0 until cardDataList.size) {
                engine.getAdapter().notifyItemInsertedWrapper(position + i)
            }

            if (dataOp.isComplete) {
                setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_END)
            } else {
                // When the result is not complete, this reports LOADMORE_COMPLETE, whereas
                // loadCompleted reports LOADMORE_ENABLE.
                setParentLoadMoreStatu(ChildLoadMoreViewModel.LoadMoreState.LOADMORE_COMPLETE)
            }
        }
    }


    override fun loadMoreData() {
        mChildTabPagerViewModel?.loadMore()
    }


    override fun findChildRecyclerView(): ChildRecyclerView? {
        return mBinding?.rvChild
    }

    companion object {


        /**
         * Only actionUrl goes into the argument Bundle; defaultData, the view model and the index
         * are set directly on fields.
         */
        fun newInstance(
            actionUrl: String?,
            defaultData: List<CardData>?,
            viewModel: ChildLoadMoreViewModel?,
            index: Int
        ): ChildCardPagerFragment {
            val fragment = ChildCardPagerFragment()


            val args = Bundle()
            args.putString("actionUrl", actionUrl)
            fragment.arguments = args
            fragment.mDefaultData = defaultData
            fragment.loadMoreViewModel = viewModel
            fragment.index = index

            return fragment
        }


    }
}
