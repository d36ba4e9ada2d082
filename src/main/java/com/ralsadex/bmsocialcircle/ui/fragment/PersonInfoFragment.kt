/*
 * Shows one paged list of posts for the user whose id arrives in the arguments. Which list is
 * loaded depends on the tab title. Pages come from personInfoViewModel.circleTopicWrapper and fill
 * circlePostListAdapter. After each result, this page's load-more state is written into an
 * activity-scoped map keyed by pageIndex, so a parent that shares PersonInfoLoadMoreVM can drive
 * loading for each tab. Likes, shares and deletes started from the adapter go through
 * discoverPostViewModel and circleViewModel, and their LiveData results update the adapter in
 * initViewModel.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.trackPageSection
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmcomm.viewmodel.sendPostDelete
import com.ralsadex.bmdialog.dialog.CircleDeleteDialog
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.FragmentPersonInfoBinding
import com.ralsadex.bmsocialcircle.ui.activity.PersonInfoActivity
import com.ralsadex.bmsocialcircle.ui.adapter.CirclePostListAdapter
import com.ralsadex.bmsocialcircle.utils.CircleShareManager
import com.ralsadex.bmsocialcircle.utils.RvScrollReportUtils
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoLoadMoreVM
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView
import app.social.FollowEmptyCallback
import com.kingja.loadsir.core.LoadSir

class PersonInfoFragment : BaseDataBindingFragment<FragmentPersonInfoBinding>() {
    /**
     * Set true in onResume and false in onPause; reportVisibleItems reports nothing while it is
     * false.
     */
    private var isCurShow = false

    /**************************************基本参数相关*************************************/
    private var title: String? = ""
    private var userId: String? = ""

    /**
     * Key of this fragment's entry in the shared load-more map; it stays 0 until initBinding reads
     * INDEX from the arguments.
     */
    private var pageIndex: Int = 0

    /**************************************基本参数相关*************************************/

    /**************************************VM和Adapter相关*************************************/

    private val circleViewModel: CircleViewModel by lazy {
        fragmentViewModelProvider.get(CircleViewModel::class.java)
            .apply {
                init(this@PersonInfoFragment)
            }
    }
    private val personInfoViewModel: PersonInfoViewModel by lazy {
        fragmentViewModelProvider.get(PersonInfoViewModel::class.java)
            .apply {
                init(this@PersonInfoFragment)
            }
    }
    /**
     * Created lazily on first use, which is the adapter assignment in initBinding, after title has
     * been read from the arguments, so postSection gets the tab title rather than the empty
     * default.
     */
    private val circlePostListAdapter: CirclePostListAdapter by lazy {
        val isRefresh = pageIndex == 0
        val followStatus = arguments?.getInt(FOLLOW_STATUS, 0)
        // A follow status of 3 gives "自己"; any other value, including the default 0 when the
        // argument is missing, gives "他人".
        val enterText = if (followStatus == 3) "自己" else "他人"
        val postAdapter = CirclePostListAdapter(
            isShowCircle = true,
            isShowDelete = true,
            pageClazz = PersonInfoActivity::class.java,
            postSection = title,
            postContentTitle = enterText
        )
        postAdapter.onLikeClick = {
            discoverPostViewModel.discoverPostLikeData(it.toLong())
        }
        postAdapter.onShareClick = { topicBean ->
            if (topicBean.postType == "1") {
                circleShareManager?.sharePost(circleViewModel, topicBean)
            } else {
                circleShareManager?.requestCircleShareData(
                    viewModel = circleViewModel,
                    bean = topicBean
                )
            }
        }
        postAdapter.onDeleteClick = { postId, postType ->
            CircleDeleteDialog().run {
                show(this@PersonInfoFragment.childFragmentManager, "circleDeleteDialog")
                // Deletion is requested only after the dialog's delete action; the outcome comes
                // back through circleDeleteLiveData, observed in initViewModel.
                setOnDeleteListener {
                    circleViewModel.deleteCirclePostData(postId.toLong(), postType!!)
                }
            }
        }
        postAdapter
    }
    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        // Obtained from the app-scoped provider, unlike the fragment-scoped view models above, so
        // its like and operation events are not limited to this fragment.
        appViewModelProvider.get(
            DiscoverPostViewModel::class.java
        )
    }
    private val personInfoLoadMoreVM: PersonInfoLoadMoreVM by lazy {
        // Activity-scoped, so every fragment of the same activity writes into the same
        // parentChildData map, each under its own pageIndex.
        activityViewModelProvider.get(
            PersonInfoLoadMoreVM::class.java
        ).apply {
            init(this@PersonInfoFragment)
        }
    }
    private val circleShareManager by lazy {
        CircleShareManager(requireActivity() as BaseDataBindingActivity<*>)
    }

    /**************************************VM和Adapter相关*************************************/

    override fun getLayoutId() = R.layout.fragment_person_info

    /**
     * The empty page is built from the title and follow status in the arguments; showEmpty
     * switches to it.
     */
    override fun getLoadSir(): LoadSir {
        val followStatus = arguments?.getInt(FOLLOW_STATUS, 0)
        val text = arguments?.getString(TITLE)
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback()) //添加各种状态页
            .addCallback(FollowEmptyCallback(text, followStatus))
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    fun getRecyclerView(): ChildRecyclerView? {
        return mBinding?.childRecycler
    }

    /**
     * Arguments must be read before the adapter is attached, because the lazy adapter captures
     * title when it is first created.
     */
    override fun initBinding() {
        arguments?.let { bundle ->
            title = bundle.getString(TITLE)
            userId = bundle.getString("userId")
            pageIndex = bundle.getInt(INDEX)
            LogUtils2.logDebug("title: $title userId: $userId")
        }

        mBinding.childRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = circlePostListAdapter
            with(RvScrollReportUtils) { addReportListener { start, end ->
                reportVisibleItems(start, end)
            } }
        }
        val followStatus = arguments?.getInt(FOLLOW_STATUS, 0)
        val enterText = if (followStatus == 3) "自己" else "他人"
        trackPageSection(
            pageClass = PersonInfoActivity::class.java,
            title = title
        )
    }

    override fun initViewModel() {
        // Each result either replaces the list (refresh) or appends to it (load more), then
        // reports this page's load-more state.
        personInfoViewModel.circleTopicWrapper.observe(this) { bean ->
            if (bean.errorInfo != null) {
                // A failed refresh shows the error page and disables load-more; a failed load-more
                // keeps the current list and reports LOAD_MORE_FAIL.
                if (bean.isRefresh) {
                    //加载失败
                    showError()
                    setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE)
                } else {
                    setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_FAIL)
                }
            } else {
                showSuccess()
                if (bean.isRefresh) {
                    //刷新
                    bean.beans?.let {
                        circlePostListAdapter.setNewInstance(it.toMutableList())
                    }
                    // For example, a refresh that returns 0 posts disables load-more, and one that
                    // returns 10 posts enables it.
                    if (bean.beans.isNullOrEmpty()) {
                        setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE)
                    } else {
                        setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE)
                    }
                } else {
                    //加载更多
                    bean.beans?.let {
                        circlePostListAdapter.addData(it)
                    }
                    // An empty load-more page sets no state here; only isNoMore below ends loading
                    // in that case.
                    if (!bean.beans.isNullOrEmpty()) {
                        setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_COMPLETE)
                    }
                }
                // This check runs after both a refresh and a load-more, so an empty adapter always
                // ends on the empty page.
                if (circlePostListAdapter.data.isNullOrEmpty()) {
                    //显示空视图
                    showEmpty()
                }
                if (bean.isNoMore) {
                    // Posted 50 ms later, so LOAD_MORE_END is written after the ENABLE or COMPLETE
                    // state set above in this same callback and is not replaced by it.
                    mBinding.childRecycler.postDelayed({
                        setParentLoadMoreStatus(PersonInfoLoadMoreVM.LoadMoreState.LOAD_MORE_END)
                    }, 50)
                }
            }
        }

        discoverPostViewModel.postLikeWrapperBean.observe(this) { bean ->
            circlePostListAdapter.likeSuccess(bean)
        }

        // Carries deletions of posts and comments that happen outside this list, so the list stays
        // in step with them.
        discoverPostViewModel.postOperationData.observe(this) { bean ->
            when (bean.postOperation) {
                DiscoverPostOperationBean.PostOperation.POST_DELETE -> {
                    circlePostListAdapter.deleteCirclePost(bean.postId!!)
                    // Deleting the last remaining post switches to the empty page.
                    if (circlePostListAdapter.data.size == 0) {
                        showEmpty()
                    }
                }
                DiscoverPostOperationBean.PostOperation.DELETE_COMMENT -> {
                    //从帖子评论中删除
                    circlePostListAdapter.deletePostComment(bean.postId!!)
                }
                else -> {
                    //do nothing
                }
            }
        }

        // A successful delete is broadcast through discoverPostViewModel and also removed from
        // this adapter directly.
        circleViewModel.circleDeleteLiveData.observe(this) {
            if (it != null) {
                sendPostDelete(it.id, discoverPostViewModel)
                circlePostListAdapter.deleteCirclePost(it.id)
            }
        }

        circleViewModel.circleShareWrapperBean.observe(this) {
            if (it != null) {
                ToastPlus.showShort("分享 postId：${it.id}")
            }
        }
    }

    override fun loadData() {
        refreshData()
    }

    /**
     * Does nothing once the fragment is detached; with an invalid userId no request is made and
     * the empty page is shown.
     */
    fun loadMoreData() {
        if (!isAdded) {
            return
        }
        if (StringCheckUtils.isValidString(userId)) {
            val searchType: String = getSearchType(title)
            personInfoViewModel.queryPersonalPostListData(
                isRefresh = false,
                userId = userId,
                personalPageType = searchType
            )
        } else {
            showEmpty()
        }
    }

    /**
     * Same guard as loadMoreData, but asks for the first page with isRefresh = true, so the
     * observer replaces the list.
     */
    fun refreshData() {
        if (!isAdded) {
            return
        }
        if (StringCheckUtils.isValidString(userId)) {
            val searchType: String = getSearchType(title)
            personInfoViewModel.queryPersonalPostListData(
                isRefresh = true,
                userId = userId,
                personalPageType = searchType
            )
        } else {
            showEmpty()
        }
    }

    /**
     * Matches the title against string resources: the liked-posts title gives "2", and the posts
     * title or any other value, including null, gives "1".
     */
    private fun getSearchType(title: String?): String {
        return when (title) {
            getString(R.string.circle_person_post) -> {
                //帖子
                "1"
            }
            getString(R.string.circle_person_liked) -> {
                //喜欢
                "2"
            }
            else -> {
                "1"
            }
        }
    }

    override fun showEmpty() {
        mLoadService?.showCallback(FollowEmptyCallback::class.java)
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

    /**
     * The recycler carries the "dynamicScrollView" tag only while this fragment is resumed; on
     * pause the tag is set back to null.
     */
    private fun changeVisible(show: Boolean) {
        if (show) {
            mBinding?.childRecycler?.tag = "dynamicScrollView"
        } else {
            mBinding?.childRecycler?.tag = null
        }
        LogUtils2.logDebug("show: $show title: $title")
    }

    /**
     * Reads the shared map, or starts a new one, and overwrites only this page's key before
     * setting the value again. For example, with pageIndex 1 and map {0: ENABLE}, LOAD_MORE_FAIL
     * gives {0: ENABLE, 1: FAIL}. When a map already exists, that same instance is changed and
     * then set again.
     */
    private fun setParentLoadMoreStatus(status: PersonInfoLoadMoreVM.LoadMoreState) {
        val map: ArrayMap<Int, PersonInfoLoadMoreVM.LoadMoreState> =
            (personInfoLoadMoreVM.parentChildData.value as ArrayMap<Int, PersonInfoLoadMoreVM.LoadMoreState>?)
                ?: ArrayMap()
        map[pageIndex] = status
        (personInfoLoadMoreVM.parentChildData as BetterUnPeekLiveData<ArrayMap<Int, PersonInfoLoadMoreVM.LoadMoreState>>)
            .setValue(map)
    }

    /**
     * Walks the inclusive range start..end and reports each position that has an item, with its
     * index; positions with no item are skipped.
     */
    private fun reportVisibleItems(start: Int, end: Int) {
        if (!isCurShow) return
        for (i in start..end) {
            val item = circlePostListAdapter.getItemOrNull(i)
            if (item != null) {
                RvScrollReportUtils.reportExposureOnceB(
                    PersonInfoActivity::class.java,
                    item,
                    i
                )
            }
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val INDEX = "index"
        private const val FOLLOW_STATUS = "followStatus"

        /**
         * The userId is stored under the literal key "userId", which must match the key read in
         * initBinding.
         */
        fun newInstance(
            title: String,
            userId: String?,
            index: Int,
            followStatus: Int,
        ): PersonInfoFragment {
            return PersonInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString("userId", userId)
                    putInt(INDEX, index)
                    putInt(FOLLOW_STATUS, followStatus)
                }
            }
        }
    }

}
