/*
 * Shows a product's post list inside a child RecyclerView and reports its load-more state back to
 * a shared parent view model. loadData, or a reload signal from the parent, asks DetailViewModel
 * for a page. The result comes back through postBeanListData into dealData, which fills the
 * adapter, switches the LoadSir view and writes this tab's state into a map keyed by index. A long
 * press on a post starts the share path: fetch share data, download and compress an image, then
 * open ShareDialog. onResume and onPause set the visibility flag that gates exposure reports and
 * time the page view.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.os.Bundle
import android.os.SystemClock
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentProductDetailChildBinding
import com.ralsadex.bmdiscover.model.bean.PostListBeanWapper
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.PostOperationBean
import com.ralsadex.bmdiscover.model.bean.SharePostBean
import com.ralsadex.bmdiscover.ui.adapter.ProductDetailChildAdapter
import com.ralsadex.bmdiscover.ui.decoration.SpaceItemDecoration
import com.ralsadex.bmdiscover.ui.view.DiscoverEmptyCallback
import com.ralsadex.bmdiscover.ui.view.HttpErrorCallback2
import com.ralsadex.bmdiscover.ui.view.ProductDetailErrorCallback
import com.ralsadex.bmdiscover.ui.view.RecommendLoadingCallback
import com.ralsadex.bmdiscover.ui.viewholder.PostActionListener
import com.ralsadex.bmdiscover.utils.RecyclerViewScrollReportUtil
import com.ralsadex.bmdiscover.utils.PageTrackUtils.getPageName
import com.ralsadex.bmdiscover.utils.PageTrackUtils.trackPageView
import com.ralsadex.bmdiscover.viewmodel.DetailViewModel
import com.ralsadex.bmdiscover.viewmodel.PostOperationViewModel
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel.LoadMoreState
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel
import com.ralsadex.bmdiscover.viewmodel.SharePostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.ralsadex.libwechat.photoutil.limitSize
import com.ralsadex.libwechat.photoutil.maxSize
import java.io.File

class ProductDetailChildFragment : BaseDataBindingFragment<FragmentProductDetailChildBinding>() {

    companion object {
        /**
         * Puts index and title into the arguments bundle; the load-more callback is assigned to
         * the field directly, not through the bundle.
         */
        fun newInstance(
            index: Int = 0,
            title: String,
            callback: ((com.chad.library.adapter.base.loadmore.LoadMoreStatus) -> Unit)? = null
        ): ProductDetailChildFragment {
            val fragment = ProductDetailChildFragment()
            fragment.arguments = Bundle().apply {
                putInt("index", index)
                putString("title", title)
            }
            fragment.mLoadMoreStatuCallback = callback
            return fragment
        }
    }

    private var mLoadMoreStatuCallback: ((com.chad.library.adapter.base.loadmore.LoadMoreStatus) -> Unit)? = null
    /**
     * The detail, share and post view models are scoped to this fragment; the product and
     * parent-child view models are shared with the activity.
     */
    private lateinit var detailViewModel: DetailViewModel
    private lateinit var shareViewModel: SharePostViewModel
    private lateinit var postViewModel: PostViewModel
    private lateinit var productViewModel: ProductViewModel
    private lateinit var productDetailPCViewModel: ProductDetailPCViewModel
    private var shareDialog: ShareDialog? = null
    private lateinit var mPostOperationViewModel: PostOperationViewModel
    private lateinit var mAdapter: ProductDetailChildAdapter

    private var title = ""

    private var mProductId = ""
    private var mProductScore = ""
    /**
     * Uptime in milliseconds when the fragment last resumed; onPause subtracts it to get the
     * visible duration.
     */
    private var mStartTime = 0L
    /**
     * True only between onResume and onPause; while false, scroll exposure callbacks report
     * nothing.
     */
    private var isCurShow = false

    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }

    /**
     * Tab index read from the arguments. A non-zero index sends 1 as the second argument of every
     * list request, and it keys this fragment's entry in the parent state map.
     */
    private var index = 0;
    override fun getLayoutId(): Int {
        return R.layout.fragment_product_detail_child
    }

    override fun getLoadSir(): com.kingja.loadsir.core.LoadSir? {
        return com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(DiscoverEmptyCallback())
            .addCallback(RecommendLoadingCallback())
            .addCallback(ProductDetailErrorCallback())
            .addCallback(HttpErrorCallback2())
            .build()
    }

    fun getRecyclerView(): ChildRecyclerView? {
        return mBinding?.childRecycler
    }

    override fun initBinding() {
        val arguments = arguments
        // A missing bundle or key falls back to index 0 and an empty title.
        index = arguments?.getInt("index") ?: 0
        title = arguments?.getString("title") ?: ""
    }

    override fun initViewModel() {
        detailViewModel =
            getFragmentViewModelProvider().get(DetailViewModel::class.java).apply {
                this.init(viewLifecycleOwner)
            }
        shareViewModel =
            getFragmentViewModelProvider().get(SharePostViewModel::class.java).apply {
                this.init(viewLifecycleOwner)
            }
        postViewModel =
            getFragmentViewModelProvider().get(PostViewModel::class.java).apply {
                this.init(viewLifecycleOwner)
            }
        productViewModel = getActivityViewModelProvider().get(ProductViewModel::class.java)
        // Every page result, whether refresh or load-more, success or error, arrives here and goes
        // to dealData.
        detailViewModel.postBeanListData.observe(this) {

            dealData(it)

        }
        productDetailPCViewModel =
            getActivityViewModelProvider().get(ProductDetailPCViewModel::class.java)
        mPostOperationViewModel =
            getAppViewModelProvider().get(PostOperationViewModel::class.java)

        // The parent can force a refresh of this tab by emitting on childReload.
        productDetailPCViewModel.childReload.observe(this) {
            loadData()
        }
        // The operation view model is app-scoped and observeForever has no lifecycle owner, so
        // onDestroy must remove this same observer instance.
        mPostOperationViewModel.postOperationData.observeForever(mPostOperationObserver)

        context?.let {
            // The product id and score come from the first product in the activity's product list
            // and are fixed when the view models are set up; later requests reuse this id.
            mProductId = productViewModel.productListBeanData.value?.beans?.list?.get(0)?.id ?: ""
            mProductScore = productViewModel.productListBeanData.value?.beans?.list?.get(0)?.productScore ?: ""
            // The adapter, layout manager and decoration are set only when a context is available;
            // mAdapter is lateinit, so any later use needs this block to have run.
            mAdapter =
                ProductDetailChildAdapter(
                    this,
                    mProductId,
                    commentListListener,
                    productViewModel.productListBeanData.value?.beans?.list?.get(0)
                )
            mBinding.childRecycler.layoutManager =
                LinearLayoutManager(it).apply { orientation = LinearLayoutManager.VERTICAL }
            mBinding.childRecycler.adapter = mAdapter
            mBinding.childRecycler.addItemDecoration(SpaceItemDecoration(0f))
        }

        //上报评论list列表
        val util = RecyclerViewScrollReportUtil
        util.addReportListener(mBinding.childRecycler) { firstPosition, lastPosition ->
            if (isCurShow) {
                // Exposure needs the product wrapper; with no product loaded, the listener returns
                // without reporting.
                val productWrapper = productViewModel.productListBeanData.value?.beans?.list?.get(0) ?: return@addReportListener
                for (i in firstPosition..lastPosition) {
                    val tragetClass = this::class.java
                    val targetPageName = getPageName(ProductDetailActivity::class.java) ?: ""
                    // Each visible item is cast to PostListDataBean and given the product info
                    // before it is reported with its adapter position.
                    val postData = mAdapter.data[i] as PostListDataBean
                    postData.productInfo = productWrapper
                    util.reportPostListDataExposure(tragetClass, targetPageName, postData, i)
                }
            }
        }

        // Like changes published through the app-wide DiscoverPostViewModel update the matching
        // items in this list.
        discoverPostViewModel.postLikeWrapperBean.observe(this){
            mAdapter.doLikeState(it)
        }
    }

    override fun loadData() {
        // Refresh request. For example, index 0 sends (id, null) and index 2 sends (id, 1).
        detailViewModel.refreshPostListData(mProductId, if (index != 0) 1 else null)
    }

    fun loadMore() {
        // The parent may call this while the fragment is detached; in that case no request is
        // made.
        if (!isAdded) {
            return
        }
        detailViewModel.loadMorePostListData(mProductId, if (index != 0) 1 else null)
    }

    /**
     * On an error, a refresh shows the error view and disables parent load-more, while a failed
     * load-more only reports LOADMORE_FAIL. On success, a non-empty refresh replaces the list and
     * enables load-more. An empty refresh clears the list and shows the empty view. A non-empty
     * load-more appends items and reports COMPLETE. An empty load-more changes nothing unless
     * isNoMore is set.
     */
    fun dealData(data: PostListBeanWapper) {
        if (null != data.errorInfo) {
            if (data.isRefresh) {
                showError()
                setParentLoadMoreStatu(LoadMoreState.LOADMORE_DISENABLE)
            } else {
                setParentLoadMoreStatu(LoadMoreState.LOADMORE_FAIL)
            }
        } else {
            if (data.isRefresh) {
                if (!data.beans.isNullOrEmpty()) {
                    mAdapter.addDataListWithClear(data.beans!!)
                    setParentLoadMoreStatu(LoadMoreState.LOADMORE_ENABLE)
                    showSuccess()
                } else {
                    mAdapter.clear()
                    showEmpty()
                    setParentLoadMoreStatu(LoadMoreState.LOADMORE_DISENABLE)
                }
            } else if (!data.beans.isNullOrEmpty()) {
                mAdapter.addDataList(data.beans!!)
                setParentLoadMoreStatu(LoadMoreState.LOADMORE_COMPLETE)
            }
            if (data.isNoMore) {
                // Mark loading as finished after a short delay
                mBinding.childRecycler.postDelayed({
                    setParentLoadMoreStatu(LoadMoreState.LOADMORE_END)
                }, 50)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPostOperationViewModel.postOperationData.removeObserver(mPostOperationObserver)
    }

    /**
     * Lazy, so the instance registered in initViewModel and the one removed in onDestroy are the
     * same object.
     */
    private val mPostOperationObserver: Observer<PostOperationBean> by lazy {
        Observer { bean ->
            bean?.let {
                when (bean.operation) {
                    // A deleted post triggers a full reload. A deleted comment is removed from the
                    // adapter by postId, with no network call.
                    PostOperationBean.OPERATION.POST_DELETE -> {
                        loadData()
                    }
                    PostOperationBean.OPERATION.DELETE_COMMENT -> {
                        mAdapter.deleteComment(bean.postId)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only long press does anything; it starts the share flow for the pressed post.
     */
    private var commentListListener: PostActionListener = object : PostActionListener {

        override fun onItemClick(view: View, postBean: PostListDataBean, position: Int) {
        }

        override fun onItemChildClick(
            view: View,
            postBean: PostListDataBean,
            position: Int
        ) {

        }

        override fun onItemLongClick(
            view: View,
            postBean: PostListDataBean,
            position: Int
        ) {

            requestShareData(postBean)
        }
    }

    /**
     * Shows the host's loading dialog first; every exit path ends in either showShareDialog or
     * shareFailed, and both hide it. A null success result counts as a failure.
     */
    private fun requestShareData(postBean: PostListDataBean) {
        showCardLoading()
        shareViewModel.getSharePostData(
            postBean.id,
            mProductId,
            object : LoadCallback<SharePostBean> {
                override fun onLoadSuccess(result: SharePostBean?) {
                    result?.let {
                        showShare(it, postBean)
                    } ?: shareFailed()
                }

                override fun onLoadFailed(e: Throwable?) {
                    shareFailed()
                }
            })
    }

    private fun showShare(shareBean: SharePostBean, postBean: PostListDataBean) {
        context?.let { mContext ->
            //获取分享的图片
            val imgUrl = if (postBean.imageList.size > 0) {
                postBean.imageList[0]
            } else {
                productViewModel.productListBeanData.value?.beans?.list
                    ?.firstOrNull()?.backgroundImg
            }
            // downloadOnly with preload fetches the image into a cached File without a view
            // target, and the listener receives that file.
            Glide.with(mContext).downloadOnly().load(imgUrl ?: R.drawable.ic_placeholder)
                .listener(object : RequestListener<File> {
                    override fun onResourceReady(
                        resource: File?,
                        model: Any,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let { file ->
                            //压缩
                            var time = 0L
                            // Compression is tied to the view lifecycle owner. It uses the limits
                            // 127 and 128 and quality 90, and passes the compressed bytes to the
                            // dialog.
                            ImageFileLoader.fromOwner(viewLifecycleOwner)
                                .fromFile(file)
                                .run {
                                    limitSize(127)
                                }.run {
                                    maxSize(128)  //设置目标
                                }
                                .quality(90)
                                .onCompressed {
                                    // Prints the time from onLoading to success, then opens the
                                    // dialog with the compressed file's bytes.
                                    onSuccess = {
                                        println("TclCompress__:${System.currentTimeMillis() - time}")
                                        showShareDialog(it.readBytes(), shareBean, postBean)
                                    }
                                    onEmpty = {

                                    }
                                    onLoading = {
                                        time = System.currentTimeMillis()
                                    }
                                    onError = { e, errorFile ->
                                        shareFailed()
                                    }
                                }
                                .start()
                            // Returning false in both callbacks lets Glide go on with its normal
                            // handling of the result.
                            return false
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        shareFailed()
                        return false
                    }
                })
                .preload()
        }
    }

    /**
     * Hides the loading dialog and shows a long toast; if the context is already gone, the message
     * is null.
     */
    private fun shareFailed() {
        hideCardLoading()
        ToastPlus.showLong(
            context?.getString(R.string.discover_post_share_failed)
        )
    }

    private fun showShareDialog(bm: ByteArray, shareBean: SharePostBean, postBean: PostListDataBean) {
        hideCardLoading()
        // Any dialog still open is dismissed first, so at most one share dialog is held in the
        // field.
        hideShareDialog()
        // The post content is passed twice, as title and as description. The dialog is shown only
        // when showProgram returns a non-null instance, using the host activity's fragment
        // manager.
        shareDialog = ShareDialog.newInstance()
            .setEnvironment(BuildConfig.HOST_TYPE)
            .setTitle("")
            .isShowCenter(true)
            .showProgram(
                shareBean.userName,
                shareBean.webpageUrl,
                shareBean.path,
                postBean.postContent,
                postBean.postContent,
                bm,
                shareBean.canShare
            )
            ?.apply {
                this.show((context as FragmentActivity).supportFragmentManager, "")
            }
    }

    /**
     * Only works when the host is ProductDetailActivity; any other host skips the dialog.
     */
    private fun showCardLoading() {
        (context as? ProductDetailActivity)?.showSubmitDialog(
            (context as ProductDetailActivity).getString(R.string.comm_loading)
        )
    }

    private fun hideCardLoading() {
        (context as? ProductDetailActivity)?.hiddenSubmitDialog()
    }

    private fun hideShareDialog() {
        shareDialog?.dismiss()
    }

    fun changeVisiable(isShow: Boolean) {
        if (isShow) {
            // The recycler carries the tag "dynamicScrollView" only while this tab is resumed;
            // onPause clears it.
            mBinding?.childRecycler?.tag = "dynamicScrollView"
        } else {
            mBinding?.childRecycler?.tag = null
        }
    }

    override fun onPause() {
        super.onPause()
        isCurShow = false
        // Reports the visible time, for example resumed at uptime 10000 and paused at 25000 gives
        // 15000 ms, together with the tab title and the first product's name.
        trackPageView(
            this::class.simpleName,
            getString(R.string.discover_track_product_detail_name),
            SystemClock.uptimeMillis() - mStartTime,
            null,
            title,
            productViewModel.productListBeanData.value?.beans?.list?.firstOrNull()?.productName ?: ""
        )
        changeVisiable(false)
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis()
        isCurShow = true
        changeVisiable(true)
    }

    override fun showError() {
        mLoadService?.let {
            // With a network connection the product error view is shown; without one, the HTTP
            // error view.
            if (NetworkUtils.isConnected()) {
                it.showCallback(ProductDetailErrorCallback::class.java)
            } else {
                it.showCallback(HttpErrorCallback2::class.java)
            }
        }
    }

    /**
     * LoadSir retry: shows the loading view, then sends the same refresh request as loadData.
     */
    override fun reloadData(viewGroup: ViewGroup) {
        showLoading()
        detailViewModel.refreshPostListData(mProductId, if (index != 0) 1 else null)
    }

    /**
     * 设置父类的加载更多状态
     */
    fun setParentLoadMoreStatu(statu: LoadMoreState) {
        //设置父类的加载更多状态
        val map =
            productDetailPCViewModel.parentChildData.value ?: ArrayMap<Int, LoadMoreState>()
        map[index] = statu
        productDetailPCViewModel.parentChildData.value = map

    }

    override fun showEmpty() {
        mLoadService?.showCallback(DiscoverEmptyCallback::class.java)
    }

    override fun showLoading() {
        mLoadService?.showCallback(RecommendLoadingCallback::class.java)
    }

}
