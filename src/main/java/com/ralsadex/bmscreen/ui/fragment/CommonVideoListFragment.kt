/*
 * Shows paged video search results in a three-column grid, fed by an activity-scoped
 * CommVideoListViewModel and shared with ScreenSearchViewModel for the search keyword.
 * Pull-to-refresh and load-more both call getSearchList, and one listLiveData observer handles
 * every result, using isRefresh to pick between replacing and appending. An "isTerms" argument
 * switches the fragment into a mode where it does not start its own search, hides the result count
 * and treats an empty result as a reload prompt.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loadsir.EmptyCallback2
import app.loadsir.ReloadErrorCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmscreen.databinding.ScreenFragmentCommVideoListBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.ui.adapter.VideoListAdapter
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.bmscreen.viewmodel.CommVideoListViewModel
import com.ralsadex.bmscreen.viewmodel.ScreenSearchViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.kingja.loadsir.core.LoadSir

class CommonVideoListFragment :
        BaseFragment<ScreenFragmentCommVideoListBinding>() {
    /**
     * Read from arguments in initParameters; initBinding, loadData, reloadData and showEmpty all
     * branch on it, so it must be set before they run.
     */
    private var isTerms: Boolean = false

    private val videoListViewModel: CommVideoListViewModel by lazy {
        activityViewModelProvider
                .get(CommVideoListViewModel::class.java)
    }
    private val searchViewModel: ScreenSearchViewModel by lazy {
        activityViewModelProvider
                .get(ScreenSearchViewModel::class.java)
    }

    private val itemAdapter: VideoListAdapter by lazy {
        VideoListAdapter().apply {
            setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<MediaItemInfo> {
                override fun onItemClick(position: Int, bean: MediaItemInfo) {
                    ScreenJumpHelper.jumpWithMediaItemInfo(bean)
                }
            })
        }
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
                .addCallback(ReloadErrorCallback())
                .addCallback(ErrorCallback())
                .addCallback(HttpErrorCallback())
                .addCallback(EmptyCallback2())
                .addCallback(LoadingCallback())
                .build()
    }

    override fun initBinding() {
        mBinding.rvContent.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        mBinding.rvContent.adapter = itemAdapter

        // Pull-to-refresh is off unless the caller passes needRefresh=true, but load-more is
        // always wired.
        val needRefresh = arguments?.getBoolean("needRefresh", false) ?: false
        mBinding.refreshLayout.setEnableRefresh(needRefresh)
        // false asks the view model for the next page and true for the first page again; the
        // observer reads isRefresh back from the result to decide append or replace.
        mBinding.refreshLayout.setOnLoadMoreListener {
            videoListViewModel.getSearchList(false)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            videoListViewModel.getSearchList(true)
        }

        // This relies on initParameters having already read isTerms; otherwise the count row stays
        // visible in terms mode.
        if (isTerms) {
            mBinding.tvSearchCount.visibility = View.GONE
            mBinding.viewSpace.visibility = View.GONE
        } else {
            mBinding.tvSearchCount.visibility = View.VISIBLE
            mBinding.viewSpace.visibility = View.VISIBLE
        }

    }

    override fun initParameters() {
        isTerms = arguments?.getBoolean("isTerms", false) ?: false
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        videoListViewModel.listLiveData.observe(this) { wrapper ->
            val it = wrapper ?: return@observe
            // A failed first page replaces the content with the error page, while a failed later
            // page only stops the footer spinner and keeps the rows already shown.
            if (it.errorInfo != null) {
                if (it.isRefresh){
                    showError()
                    mBinding.refreshLayout.finishRefresh()
                }else{
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                if (it.isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    // Signals other observers that a first-page load has finished.
                    videoListViewModel.refreshEndLiveData.value = true
                    // A result without errorInfo is assumed to carry beans; only its list may be
                    // null, which is treated as an error.
                    val list = it.beans!!.list
                    if (list != null) {
                        // For an empty first page the adapter and no-more flag are left untouched;
                        // showEmpty then picks the callback by mode.
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showSuccess()
                            itemAdapter.addDataListWithClear(list)
                            if (it.isNoMore) {
                                mBinding.refreshLayout.setNoMoreData(true)
                            } else {
                                mBinding.refreshLayout.setNoMoreData(false)
                            }

                            // For example, total 42 and keyword "cat" gives "全部42条关于 cat 的搜索内容".
                            mBinding.tvSearchCount.text =
                                "全部${it.beans?.total}条关于 ${searchViewModel.searchKeyLiveData.value} 的搜索内容"
                        }
                    } else {
                        showError()
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    // Later pages are appended; a null list adds nothing but still updates the
                    // no-more flag.
                    it.beans!!.list?.let { list -> itemAdapter.addDataList(list) }

                    if (it.isNoMore) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false)
                    }
                }
            }
        }

        // Only true shows the loading page; false does not hide it, since a later result replaces
        // it.
        videoListViewModel.showLoadingLiveData.observe(this) {
            if (it == true) {
                showLoading()
            }
        }
    }

    override fun loadData() {
        showLoading()
        // In terms mode the first page is not requested here, so the loading page stays until a
        // result arrives from elsewhere.
        if (!isTerms) {
            videoListViewModel.getSearchList(true)
        }
    }

    override fun reloadData(it: ViewGroup) {
        showLoading()
        // In terms mode the retry is posted through termsReloadLiveData instead of calling
        // getSearchList.
        if (isTerms) {
            videoListViewModel.termsReloadLiveData.value = true
        } else {
            videoListViewModel.getSearchList(true)
        }
    }

    override fun showEmpty() {
        // Terms mode shows the reload-error page for an empty result so the user can retry; search
        // mode shows the plain empty page.
        if (isTerms) {
            mLoadService?.showCallback(ReloadErrorCallback::class.java)
        } else {
            mLoadService?.showCallback(EmptyCallback2::class.java)
        }
    }
}
