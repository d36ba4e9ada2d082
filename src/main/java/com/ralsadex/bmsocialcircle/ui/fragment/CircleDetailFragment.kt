/*
 * Shows one tab of a circle's post list in a nested child RecyclerView. Pages are loaded through a
 * fragment-scoped circle view model, and each page result is reported to an activity-scoped
 * load-more view model keyed by this tab's index. newInstance packs title, circle id, name and
 * index into the arguments. initBinding reads them before first touching the lazy adapter, which
 * captures title and circleName when it is created. The observers in initViewModel feed results,
 * deletes and likes into the adapter, while onResume and onPause switch exposure reporting and the
 * list's scroll tag on and off.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.trackPageSection
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdialog.dialog.CircleDeleteDialog
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.FragmentCircleDetailBinding
import com.ralsadex.bmsocialcircle.ui.activity.CircleDetailActivity
import com.ralsadex.bmsocialcircle.ui.adapter.CirclePostListAdapter
import com.ralsadex.bmsocialcircle.utils.CircleShareManager
import com.ralsadex.bmsocialcircle.utils.RvScrollReportUtils
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.view.ChildRecyclerView

class CircleDetailFragment : BaseDataBindingFragment<FragmentCircleDetailBinding>() {

    /**
     * Created on first use; init receives this fragment before any query or observer touches it.
     */
    private val circleViewModel by lazy {
        getFragmentViewModelProvider().get(CircleViewModel::class.java).also {
            it.init(this)
        }
    }

    private val circleShareManager by lazy {
        CircleShareManager(requireActivity() as BaseDataBindingActivity<*>)
    }
    /**
     * Taken from the app-wide provider, so its LiveData is shared beyond this fragment.
     */
    private val discoverPostViewModel by lazy {
        getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }

    /**
     * True only between onResume and onPause; exposure reporting is skipped while it is false.
     */
    private var isCurShow = false

    /**
     * Key under which this tab writes its load-more state into the shared map; set from the
     * arguments in initBinding.
     */
    private var pageIndex = 0

    private val circlePostListAdapter by lazy {
        CirclePostListAdapter(
            isShowDelete = true,
            gotoPersonInfo = true,
            postSection = title,
            postContentTitle = circleName,
            pageClazz = CircleDetailActivity::class.java
        ).apply {
            onLikeClick = {
                discoverPostViewModel.discoverPostLikeData(it.toLong())
            }
            // Share data is requested only for posts whose postType is not "1"; other posts are
            // ignored.
            onShareClick = {
                if (it.postType != "1") {
                    circleShareManager.requestCircleShareData(circleViewModel, it)
                }
            }
            // The post is deleted only after the user confirms in the dialog; the delete result
            // comes back through circleDeleteLiveData.
            onDeleteClick = { postId, _ ->
                val dialog = CircleDeleteDialog()
                dialog.show(childFragmentManager, "circleDeleteDialog")
                dialog.setOnDeleteListener {
                    circleViewModel.deleteCirclePostData(postId.toLong())
                }
            }
        }
    }


    companion object {

        private const val TITLE = "title"
        private const val INDEX = "index"

        /**
         * TITLE and INDEX are constants, while circleId and circleName use literal keys, which
         * initBinding must read with the same strings.
         */
        fun newInstance(title: String, circleId: String?, circleName: String?, index: Int) = CircleDetailFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString("circleId", circleId)
                putString("circleName", circleName)
                putInt(INDEX, index)
            }
        }

    }


    private var title: String? = ""

    private var circleId: String? = ""

    private var circleName: String? = ""

    fun getRecyclerView(): ChildRecyclerView? = mBinding?.childRecycler

    /**
     * Only the resumed tab's recycler carries the tag, so a lookup by this tag matches only that
     * tab's list.
     */
    private fun changeVisible(show: Boolean) {
        if (show) {
            mBinding?.childRecycler?.tag = "dynamicScrollView"
        } else {
            mBinding?.childRecycler?.tag = null
        }
        LogUtils2.logDebug("show: $show title: $title")
    }

    override fun getLayoutId(): Int = R.layout.fragment_circle_detail

    override fun initBinding() {
        arguments?.let {
            title = it.getString(TITLE)
            circleId = it.getString("circleId")
            // A missing circleName falls back to an empty string, while a missing title or
            // circleId stays null.
            circleName = it.getString("circleName", "")
            pageIndex = it.getInt(INDEX)
            LogUtils2.logDebug("title: $title circleId: $circleId circleName: $circleName")
        }
        mBinding.childRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = circlePostListAdapter
            // Exposure is reported for each adapter position from first to last visible, and null
            // items beyond the data are skipped. For example, first 2 and last 5 reports positions
            // 2 to 5.
            with(RvScrollReportUtils) { addReportListener { first, last ->
                if (!isCurShow) {
                    return@addReportListener
                }

                for (i in first..last) {
                    val item = circlePostListAdapter.getItemOrNull(i)
                    item?.let {
                        RvScrollReportUtils.reportExposureOnce(
                            CircleDetailActivity::class.java, it, i
                        )
                    }
                }
            } }

            this@CircleDetailFragment.trackPageSection(
                pageClass = CircleDetailActivity::class.java, title = title
            )
        }
    }

    /**
     * Activity-scoped, so sibling tab fragments share one instance and one parentChildData map.
     */
    private val circleDetailLoadMoreVM by lazy {
        getActivityViewModelProvider().get(CircleDetailLoadMoreVM::class.java).also { it.init(this) }
    }

    override fun initViewModel() {
        // On error, a failed refresh shows the error view and disables load more, while a failed
        // later page only marks load more as failed.
        circleViewModel.circleTopicWrapper.observe(this) {
            if (it.errorInfo != null) {
                if (it.isRefresh) {
                    showError()
                    setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE)
                } else {
                    setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_FAIL)
                }
            } else {
                showSuccess()
                // A refresh replaces the whole list, and a null or empty result disables load
                // more. A later page is appended and marks completion only when it brought items.
                if (it.isRefresh) {
                    it.beans?.let {
                        circlePostListAdapter.setNewInstance(it.toMutableList())
                    }
                    if (it.beans.isNullOrEmpty()) {
                        setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE)
                    } else {
                        setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE)
                    }
                } else {
                    it.beans?.let {
                        circlePostListAdapter.addData(it)
                    }
                    it.beans?.let {
                        if (it.isNotEmpty()) {
                            setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_COMPLETE)
                        }
                    }
                }
                // Checked after both branches, so the empty view appears whenever the adapter
                // holds no items, even after a successful load.
                val data = circlePostListAdapter.data
                if (data == null || data.isEmpty()) {
                    showEmpty()
                }

                // END is posted 50 ms later so that it replaces the ENABLE or COMPLETE state
                // written above for the same key.
                if (it.isNoMore) {
                    mBinding.childRecycler.postDelayed({
                        setParentLoadMoreStatus(CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_END)
                    }, 50)
                }
            }
        }
        circleViewModel.circleDeleteLiveData.observe(this) {
            it?.let {
                circlePostListAdapter.deleteCirclePost(it.id)
            }
        }
        circleViewModel.circleShareWrapperBean.observe(this) {
            it?.let {
                ToastPlus.showShort("分享 postId：${it.id}")
            }
        }

        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            circlePostListAdapter.likeSuccess(it)
        }
        // Deletions of posts and comments made through the shared post view model are mirrored in
        // this list; other operations are ignored.
        discoverPostViewModel.postOperationData.observe(this) {
            when (it.postOperation) {
                DiscoverPostOperationBean.PostOperation.POST_DELETE -> circlePostListAdapter.deleteCirclePost(it.postId!!)
                DiscoverPostOperationBean.PostOperation.DELETE_COMMENT -> circlePostListAdapter.deletePostComment(it.postId!!)
                else -> {
                }
            }
        }
    }

    override fun loadData() {
        refreshData()
    }

    // Maps the tab title to the search type sent with the post query
    private fun getSearchType(title: String?): String {
        // For example, a title equal to the circle_hot string gives "1", and a null or unmatched
        // title keeps the default "2".
        var searchType = "2"
        when (title) {
            getString(R.string.circle_new) -> {
                searchType = "2"
            }
            getString(R.string.circle_hot) -> {
                searchType = "1"
            }
            getString(R.string.circle_essence) -> {
                searchType = "3"
            }
        }
        return searchType
    }

    fun refreshData() {
        // Skipped when the fragment is not attached, since getSearchType calls getString, which
        // needs a context.
        if (!isAdded) {
            return
        }
        // true marks a refresh; loadMoreData sends false, which selects the append branch in the
        // observer.
        circleViewModel.queryPostListData(true, circleId?.toLong()!!, getSearchType(title))
    }

    fun loadMoreData() {
        if (!isAdded) {
            return
        }
        circleViewModel.queryPostListData(false, circleId?.toLong()!!, getSearchType(title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        circleShareManager.dismissShareDialog()
    }


    override fun onPause() {
        super.onPause()
        isCurShow = false
        changeVisible(false)
    }

    override fun onResume() {
        super.onResume()
        isCurShow = true
        changeVisible(true)
    }

    private fun setParentLoadMoreStatus(status: CircleDetailLoadMoreVM.LoadMoreState) {
        // Reuses the existing map so other tabs' entries remain, then reassigns it so observers
        // are notified. For example, {0: ENABLE} with pageIndex 1 and FAIL becomes {0: ENABLE, 1:
        // FAIL}.
        var arrayMap = circleDetailLoadMoreVM.parentChildData.value
        if (arrayMap == null) {
            arrayMap = ArrayMap()
        }
        with(arrayMap) { put(pageIndex, status) }
        circleDetailLoadMoreVM.parentChildData.value = arrayMap
    }

}
