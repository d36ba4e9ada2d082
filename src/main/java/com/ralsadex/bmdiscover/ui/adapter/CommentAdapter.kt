/*
 * Binds post cards in a review list and maps each card gesture to an action: a tap opens the
 * product, a long press starts sharing, a child click likes the post, and a child long press opens
 * the review detail. Every gesture except an invalid share first checks login through
 * doActionAfterLogin. Sharing runs as a chain: fetch share data, download a thumbnail, compress
 * it, then open a ShareDialog. A failure along that chain hides the loading dialog and shows a
 * toast. The public methods let the host update a single row, located by post id, after comment,
 * delete and like events.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.SharePostBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.comment.CommentFragment
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.ui.viewholder.CommentListVH
import com.ralsadex.bmdiscover.ui.viewholder.PostActionListener
import com.ralsadex.bmdiscover.viewmodel.SharePostViewModel
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libsensors.report.LoginDotReport
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.ralsadex.libwechat.photoutil.maxSize
import com.ralsadex.libwechat.photoutil.limitSize
import com.ralsadex.librouter.TclRouter
import dispatch.PageTarget
import wxshare.ShareCallback
import java.io.File

/**
 * The loading dialog is used only when context is a BaseDataBindingActivity, and the share dialog
 * needs context to be a FragmentActivity. postSection is sent only with analytics events.
 */
class CommentAdapter (private val context: Context, private val fragment: CommentFragment,private val postSection: String) :
    BaseBindingAdapter<PostListDataBean, CommentListVH>() {

    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Lazy, so the first share attempt is what creates this fragment-scoped view model and runs
     * init(fragment) on it.
     */
    private val shareViewModel: SharePostViewModel by lazy {
        fragment.getFragmentViewModelProvider().get(SharePostViewModel::class.java).apply { init(fragment) }
    }
    /**
     * Taken from the app-level provider rather than the fragment provider, so this instance is not
     * tied to the fragment's scope.
     */
    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        fragment.getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }

    /**
     * Holds the share dialog while it is open, and null otherwise; hideShareDialog is the only
     * place that clears it.
     */
    private var shareDialog: ShareDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentListVH {
        return CommentListVH(mInflate, parent,fragment)
    }

    /**
     * The listener is replaced on every bind, so each callback uses the position the holder
     * reports.
     */
    override fun onBindViewHolder(holder: CommentListVH, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.commentListListener = (object : PostActionListener {
            override fun onItemClick(view: View, postBean: PostListDataBean, position:Int) {
                productClick(view, postBean, position)
            }

            override fun onItemLongClick(view: View, postBean: PostListDataBean, position:Int) {
                shareClick(view, postBean, position)
            }

            // The like path looks up the bound holder again by position; if none is found, the
            // click is dropped.
            override fun onItemChildClick(view: View, postBean: PostListDataBean, position:Int) {
                (findViewHolderByPosition(position) as? CommentListVH)?.let {
                    likeClick(it, view, postBean, position)
                }
            }

            override fun onItemChildLongClick(view: View, postBean: PostListDataBean, position:Int, isNeedButton: Boolean) {
                commentClick(postBean, view, position, isNeedButton)
            }

        })
    }

    /**
     * 评论
     *
     * @param bean
     * @param isNeedButton
     */
    private fun commentClick(
        bean: PostListDataBean,
        view: View,
        position: Int,
        isNeedButton: Boolean
    ) {
        // Both the post id and the product id must be non-empty; otherwise the click does nothing,
        // including tracking.
        if (bean.id.isNotEmpty() && bean.productInfo != null && bean.productInfo?.id?.isNotEmpty() == true) {
            trackPostClick(bean,"查看",position)
            doActionAfterLogin(view, "点评帖子详情", {
                TclRouter.getInstance().from(view)
                    .withString("productId", bean.productInfo!!.id)
                    .withString("postId", bean.id)
                    .build("/discover/reviewDetail")
                    .navigation() })
        }
    }

    /**
     * Runs action at once when logged in. Otherwise it starts a login flow, and on success runs
     * fallback if one was given, else action. On login error or cancel it only hides the loading
     * dialog.
     */
    private fun doActionAfterLogin(
        view: View?,
        element: String,
        action: () -> Unit,
        fallback: (() -> Unit)? = null
    ) {
        if (AccountManager.getInstance().isLoggedIn) {
            action()
        } else {
            // The element label is set before the login flow starts, so the login report can
            // attribute the login to this entry point.
            LoginDotReport.getInstance().setElement(element)
            AccountManager.getInstance().execute(PageTarget(view)).run(object : TclResult.LoginSuperCallback {
                override fun onSucceed(tclAccessInfo: TclAccessInfo) {

                    if (fallback == null) {
                        action()
                    } else {
                        fallback()
                    }
                }

                override fun onError(error: TclError) {
                    hideCardLoading()
                }
                override fun onCancel() {
                    hideCardLoading()
                }
            })
        }
    }

    private fun findItemDataByPostId(postId: String): PostListDataBean? {
        return data.find {
            TextUtils.equals(postId, it.id)
        }
    }

    /**
     * A linear scan that returns the index of the first item whose id equals postId, or null when
     * none matches; TextUtils.equals also treats two nulls as equal.
     */
    private fun findItemPositionByPostId(postId: String): Int? {
        val indexed = data.withIndex()
        val item = indexed.find {
            TextUtils.equals(postId, it.value.id)
        }
        return item?.index
    }

    /**
     * Only a BaseDataBindingActivity host gets the call, which matches the check in
     * showCardLoading.
     */
    private fun hideCardLoading() {
        if (context is BaseDataBindingActivity<*>) {
            context?.hiddenSubmitDialog()
        }
    }

    /**
     * Clearing the field after dismiss makes repeated calls harmless.
     */
    private fun hideShareDialog() {
        shareDialog?.let {
            it.dismiss()
            shareDialog = null
        }
    }

    /**
     * 点赞
     *
     * @param vh
     * @param bean
     */
    private fun likeClick(
        vh: CommentListVH,
        view: View,
        bean: PostListDataBean,
        position: Int
    ) {
        // Tracking happens before the login check, so the tap is counted even if the user then
        // cancels login.
        trackPostClick(bean,"点赞",position)
        // The same request is passed as both action and fallback, so the like is sent whether the
        // user was already logged in or logs in now.
        doActionAfterLogin(
            view,
            "点评帖子点赞",
            { requestLikePost(bean) },
            fallback = { requestLikePost(bean) }
        )
    }

    /**
     * 点击商品
     *
     * @param bean
     */
    private fun productClick(view: View, bean: PostListDataBean, position: Int) {
        // Only a non-empty product id allows navigation; this label comes from a string resource,
        // unlike the literal labels of the other actions.
        if (bean.productInfo != null && bean.productInfo != null && bean.productInfo?.id?.isNotEmpty() == true) {
            val element = context.getString(R.string.discover_track_element_view_products)
            trackPostClick(bean,element,position)
            doActionAfterLogin(view, "点评帖子商品", {
                TclRouter.getInstance().from(view)
                    .withString("productId", bean.productInfo!!.id)
                    .build("/discover/productDetail")
                    .navigation() }
            )
        }
    }

    /**
     * 点赞
     *
     * @param bean
     */
    private fun requestLikePost(bean: PostListDataBean) {
        // toLong throws NumberFormatException if the post id is not a decimal number.
        discoverPostViewModel.discoverPostLikeData(bean.id.toLong())
    }

    /**
     * 分享
     *
     * @param postBean
     */
    private fun requestShareData(postBean: PostListDataBean) {
        // This check repeats the one in shareClick because this function runs after a possible
        // login; without product info it fails before any loading is shown.
        if (postBean.productInfo == null) {
            shareFailed()
            return
        }
        // The loading dialog shown here is hidden later by shareFailed or showShareDialog.
        showCardLoading()
        shareViewModel.getSharePostData(
            postBean.id,
            postBean.productInfo!!.id,
            object : LoadCallback<SharePostBean> {
                override fun onLoadSuccess(bean: SharePostBean?) {
                    if (bean == null) {
                        shareFailed()
                    } else {
                        // postBean fills both the bean and postBean parameters of showShare.
                        showShare(postBean, bean, postBean)
                    }
                }

                override fun onLoadFailed(e: Throwable?) {
                    shareFailed()
                }

            })
    }

    /**
     * 分享
     *
     * @param position
     * @param bean
     */
    private fun shareClick(view: View, bean: PostListDataBean, position: Int) {
        // A missing product or product id gives a toast only, with no tracking and no login
        // prompt.
        if (bean.productInfo == null || bean.productInfo?.id == null) {
            ToastPlus.showLong(context.getString(R.string.discover_post_share_failed))
        } else {
            trackPostClick(bean,"分享",position)
            doActionAfterLogin(view, "点评帖子分享", { requestShareData(bean) })
        }
    }


    private fun shareFailed() {
        hideCardLoading()
        ToastPlus.showLong(context.getString(R.string.discover_post_share_failed))
    }

    private fun showCardLoading() {
        if (context is BaseDataBindingActivity<*>) {
            context.showSubmitDialog(context.getString(R.string.comm_loading))
        }
    }

    private fun showShare(
        bean: PostListDataBean,
        shareBean: SharePostBean,
        postBean: PostListDataBean
    ) {
        // Uses the first post image if there is one, otherwise the product's home card image. For
        // example, images [a, b] give a, and an empty list gives homeCardImg.
        val thumbPath =
            if (bean.imageList.isEmpty()) postBean.productInfo?.homeCardImg else bean.imageList[0]

        ImageDownloader.downloadImage(context, thumbPath, object :
            ResultCallback2<File> {
            override fun onFailed(message: String) {
                shareFailed()
            }

            override fun onSuccess(t: File?) {
                t?.let {
                    // set when compression starts, used to log the compression time
                    var time = 0L
                    // The downloaded file is compressed with these limits and quality 90, and the
                    // compressed file's bytes become the dialog thumbnail.
                    ImageFileLoader.fromFragment(fragment).fromFile(t)
                        .limitSize(127)
                        .maxSize(128)
                        .quality(90)
                        .onCompressed {
                            onSuccess = {
                                println("TclCompress__:${System.currentTimeMillis() - time}")
                                showShareDialog(it.readBytes(), shareBean, postBean)
                            }
                            // onLoading records the start time, so onSuccess can print the
                            // compression time in milliseconds.
                            onLoading = {
                                time = System.currentTimeMillis()
                            }
                            onError = { _, _ ->
                                shareFailed()
                            }
                        }
                        .start()
                }
            }
        })
    }

    private fun showShareDialog(
        thumbData: ByteArray?,
        shareBean: SharePostBean,
        postBean: PostListDataBean
    ) {

        // Any earlier dialog is hidden first, so the field never holds more than one dialog.
        hideCardLoading()
        hideShareDialog()
        // The post content is passed twice to showProgram, and the environment comes from
        // BuildConfig.HOST_TYPE.
        shareDialog = ShareDialog.newInstance()
            .setEnvironment(BuildConfig.HOST_TYPE)
            .setTitle("分享")
            .isShowCenter(true)
            .showProgram(
                shareBean.userName,
                shareBean.webpageUrl,
                shareBean.path,
                postBean.postContent,
                postBean.postContent,
                thumbData,
                shareBean.canShare
            )
            .setShareListener(object : ShareCallback {
                // Success is silent. Failure shows a toast but leaves the dialog open.
                override fun onSuccess(shareType: Int) {}

                override fun onFailure() {
                    ToastPlus.showLong(context.getString(R.string.discover_post_share_failed))
                }

            })
        // The cast throws ClassCastException if context is not a FragmentActivity; the dialog is
        // shown with an empty tag.
        shareDialog?.show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * Each tracked click sends two events under the DiscoverFragment page name and title: a
     * section click for postSection, and a content click with the post id, its position, whether
     * it has images, and the action label.
     */
    private fun trackPostClick(bean:PostListDataBean, label:String, position: Int){
        AnalyticsUtils.trackSectionClick(
            ActivityUtils.getPageName(DiscoverFragment::class.java),
            ActivityUtils.getPageTitle(DiscoverFragment::class.java),
            postSection,
            contentType = "帖子"
        )
        AnalyticsUtils.trackContentClick(
            ActivityUtils.getPageName(DiscoverFragment::class.java),
            ActivityUtils.getPageTitle(DiscoverFragment::class.java),
            bean.id,
            position,
            null,
            null,
            !bean.imageList.isNullOrEmpty(),
            label
        )
    }

    /**
     * The count changes only when the row's holder is found and the position is inside data. If
     * not, neither the data nor the view changes; for example, commentNum 4 becomes 5 on success.
     */
    fun commentSuccess(postId: String?) {
        postId?.let {
            findItemPositionByPostId(postId)?.let { positon ->
                val vh = findViewHolderByPosition(positon)
                // The bounds check keeps a stale index from throwing when data has shrunk.
                val posBean = if (positon < data.size) data[positon] else null
                if (vh is CommentListVH && posBean != null) {
                    posBean.commentNum++
                    vh.setCommentNum(posBean.commentNum)
                }
            }

        }
    }

    /**
     * Mirrors commentSuccess with a decrement, under the same conditions on the holder and the
     * position.
     */
    fun deleteComment(postId: String?) {
        postId?.let {
            findItemPositionByPostId(it)?.let { positon ->
                val vh = findViewHolderByPosition(positon)
                val posBean = if (positon < data.size) data[positon] else null
                if (vh is CommentListVH && posBean != null) {
                    posBean.commentNum--
                    vh.setCommentNum(posBean.commentNum)
                }
            }

        }
    }

    /**
     * Any exception from removeAt is printed and swallowed, so a failed removal leaves the list as
     * it was.
     */
    fun deletePost(postId: String?) {
        postId?.let {
            findItemPositionByPostId(it)?.let { positon ->
                try {
                    removeAt(positon)
                }catch (e : Throwable){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Updates the stored like count and status and the visible holder, but only when both the
     * holder and the data item for the post are present.
     */
    fun likeSuccess(post: CircleLikeWrapperBean) {
        findItemPositionByPostId(post.id)?.let { positon ->
            val vh = findViewHolderByPosition(positon)
            val posBean = if (positon < data.size) data[positon] else null
            if (!(vh is CommentListVH && posBean != null)) return
            posBean.likeNumTwo = post.postLikeData?.likedCount.toString()
            posBean.likeStatus = post.postLikeData?.likedStatus
            vh.setLikeNum(post.postLikeData?.likedCount.toString())
            // The holder's like state changes only when the response carries a status.
            post.postLikeData?.likedStatus?.let { vh.setLikeState(it) }
        }
    }

    /**
     * Dismisses any open share dialog before the adapter leaves the RecyclerView, so the dialog
     * does not outlive the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        hideShareDialog()
        super.onDetachedFromRecyclerView(recyclerView)
    }

}
