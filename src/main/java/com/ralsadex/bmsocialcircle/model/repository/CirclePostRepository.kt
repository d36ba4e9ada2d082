/*
 * Wraps the social-circle post endpoints of CirclePostService for callers that hold a
 * LifecycleOwner. Each method builds its request (a JSON body from a request bean, a one-entry
 * map, or a bare topic id), gets the service through NetworkApi, applies the shared schedulers,
 * moves delivery to the Android main thread and passes the chain through bindLifecycle() from the
 * base class. Results and errors are then handed to the caller's LoadCallback, sometimes with a
 * toast or a log line. getPostDetail is the only method that runs two requests and merges them,
 * and no state is kept between calls.
 */
package com.ralsadex.bmsocialcircle.model.repository

import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.CommentDetailData
import com.ralsadex.bmsocialcircle.model.bean.CommentPostData
import com.ralsadex.bmsocialcircle.model.bean.CommentPostListBean
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyData
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyListBean
import com.ralsadex.bmsocialcircle.model.bean.PostDetailBean
import com.ralsadex.bmsocialcircle.model.requestbean.CommentPostReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.QueryCommentDetailReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.QueryCommentListReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.ReplyListReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.ReplyReqBean
import com.ralsadex.libbaseui.toast.ToastPlus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner goes to LifecycleRepository, and every chain below goes through its bindLifecycle()
 * before subscribing, so all requests share that one owner.
 */
class CirclePostRepository(lifecycle: LifecycleOwner) : LifecycleRepository(lifecycle) {

    /**
     * Sends a new comment on a topic; the four arguments are packed into CommentPostReqBean and
     * serialized as a JSON body. On success the server's BaseServiceData goes to the callback
     * unchanged and a fixed success toast follows.
     */
    fun circleTopicCommentPost(
        topicId: Long,
        commentContent: String,
        userProfilePhoto: String,
        userNickName: String,
        callback: LoadCallback<BaseServiceData>
    ) {
        NetworkApi.getService(CirclePostService::class.java)
            .circleTopicCommentPost(
                RequestBodies.toJsonRequestBody(
                    CommentPostReqBean(topicId, commentContent, userProfilePhoto, userNickName)
                )
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<BaseServiceData>() {
                override fun onSuccess(data: BaseServiceData) {
                    callback.onLoadSuccess(data)
                    ToastPlus.showShort("评论成功")
                }

                // A server-side error shows the server's own message as a toast after the base
                // handling runs; the callback is not called in this override.
                override fun onErrorMsg(code: Int, codeMsg: String?, msg: String?) {
                    super.onErrorMsg(code, codeMsg, msg)
                    ToastPlus.showShort(msg)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Deletes a reply by id, sent as a map body with the single key "id" rather than a request
     * bean.
     */
    fun deleteReply(
        id: Long,
        loadCallback: LoadCallback<String>
    ) {

        val params = HashMap<String, Any>()
        params["id"] = id

        NetworkApi.getService(CirclePostService::class.java)
            .deleteReply(
                RequestBodies.mapToRequestBody(params)
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<BaseServiceData>() {
                override fun onSuccess(data: BaseServiceData) {
                    // The callback gets back the id that was passed in, not the server payload;
                    // for example, id 42L yields "42".
                    loadCallback.onLoadSuccess(id.toString())
                    ToastPlus.showShort("删除成功")
                }

                // Unlike the comment and reply methods, this shows a fixed failure toast instead
                // of the server's message.
                override fun onErrorMsg(code: Int, codeMsg: String?, msg: String?) {
                    super.onErrorMsg(code, codeMsg, msg)
                    ToastPlus.showShort("删除失败")
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }


    /**
     * Loads a post and one page of its comments together. The two requests are built first and
     * only combined by zip, so the caller gets one PostDetailBean or one failure.
     */
    fun getPostDetail(
        topicId: Long,
        pageNo: Int,
        pageSize: Int,
        sort: Int,
        loadCallback: LoadCallback<PostDetailBean>
    ) {

        val detailFlowable = NetworkApi.getService(CirclePostService::class.java)
            .queryCirclePostDetail(topicId)

        // pageNo, pageSize and sort apply only to this comment request; the detail request takes
        // just the topic id.
        val commentFlowable = NetworkApi.getService(CirclePostService::class.java)
            .queryPostCommentList(
                RequestBodies.toJsonRequestBody(
                    QueryCommentListReqBean(
                        topicId,
                        pageNo,
                        pageSize,
                        sort
                    )
                )
            )
        // Post detail and its comment page are combined into one result
         Observable.zip(
            detailFlowable,
            commentFlowable,
            BiFunction<ObjectServiceResult<CircleTopicData>, ObjectServiceResult<CommentPostData>, PostDetailBean> { t1, t2 ->
                var baseTopic = PostDetailBean()
                // Each wrapper's data is copied as is, so a null data in either response leaves
                // that field of the bean null.
                baseTopic.circleTopicData = t1.data
                baseTopic.commentPostData = t2.data
                baseTopic
            })
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<PostDetailBean>() {
                // Under RxJava zip this runs only after both sources have emitted; an error from
                // either one ends the zipped stream and goes to onFailure instead.
                override fun onSuccess(t: PostDetailBean) {
                    loadCallback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }

            })
    }

    /**
     * Fetches just the post detail and hands the caller the list inside it. The map step unwraps
     * ObjectServiceResult to its data; under RxJava 2 a null data makes map fail, so that case
     * takes the error path rather than reaching onSuccess.
     */
    fun queryCirclePostDetail(topicId: Long, loadCallback: LoadCallback<List<CircleTopicListBean>>) {
        NetworkApi.getService(CirclePostService::class.java)
            .queryCirclePostDetail(topicId)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it -> it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleTopicData>() {
                // data?.list passes null to the callback when the detail has no list.
                override fun onSuccess(data: CircleTopicData?) {
                    loadCallback.onLoadSuccess(data?.list)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }


    /**
     * Loads one comment with a page of its content; the three arguments form
     * QueryCommentDetailReqBean. There is no map step, so the observer gets the whole
     * CommentDetailData and passes only its data field on.
     */
    fun queryCommentDetail(
        topicId: Long, pageNo: Int, pageSize: Int,
        loadCallback: LoadCallback<CommentPostListBean>
    ) {
        NetworkApi.getService(CirclePostService::class.java)
            .queryCommentDetail(
                RequestBodies.toJsonRequestBody(
                    QueryCommentDetailReqBean(topicId, pageNo, pageSize)
                )
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CommentDetailData>() {
                override fun onSuccess(t: CommentDetailData?) {
                    loadCallback.onLoadSuccess(t?.data)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }

    /**
     * Fetches one page of a post's comments, sorted by the given sort value, and hands the caller
     * the list unwrapped from CommentPostData.
     */
    fun queryPostCommentList(
        topicId: Long, pageNo: Int, pageSize: Int, sort: Int,
        loadCallback: LoadCallback<List<CommentPostListBean>>
    ) {
        NetworkApi.getService(CirclePostService::class.java)
            .queryPostCommentList(
                RequestBodies.toJsonRequestBody(
                    QueryCommentListReqBean(topicId, pageNo, pageSize, sort)
                )
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it -> it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CommentPostData>() {
                override fun onSuccess(t: CommentPostData?) {
                    loadCallback.onLoadSuccess(t?.list)
                }

                // Server errors are only logged here after the base handling; nothing is passed to
                // loadCallback in this override.
                override fun onErrorMsg(code: Int, codeMsg: String?, msg: String?) {
                    super.onErrorMsg(code, codeMsg, msg)
                    LogUtils2.logError(msg)
                }

                // Here the throwable is declared nullable, so the message is read with a safe call
                // and e is forwarded to the callback and logger as is.
                override fun onFailure(e: Throwable?) {
                    loadCallback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable("message: ${e?.message}", e)
                }
            })
    }

    /**
     * Loads one page of replies; the id goes into ReplyListReqBean under the name topicId as
     * received, and the caller gets CommentReplyData's list or null.
     */
    fun queryReplyList(
        topicId: Long, pageNo: Int, pageSize: Int,
        loadCallback: LoadCallback<List<CommentReplyListBean>>
    ) {
        NetworkApi.getService(CirclePostService::class.java)
            .queryReplyList(
                RequestBodies.toJsonRequestBody(
                    ReplyListReqBean(topicId, pageNo, pageSize)
                )
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CommentReplyData>() {
                override fun onSuccess(data: CommentReplyData?) {
                    loadCallback.onLoadSuccess(data?.list)
                }

                // Server errors are logged here; onFailure then tells loadCallback.
                override fun onErrorMsg(code: Int, codeMsg: String?, msg: String?) {
                    super.onErrorMsg(code, codeMsg, msg)
                    LogUtils2.logError(msg)
                }

                override fun onFailure(e: Throwable) {
                    loadCallback.onLoadFailed(e)
                }
            })
    }


    /**
     * Posts a reply to a comment or to another reply, identified by a string postId. The content
     * and the user's photo and nickname go in ReplyReqBean as a JSON body.
     */
    fun replyCommentOrReply(
        postId: String,
        replyContent: String,
        userProfilePhoto: String,
        userNickName: String,
        loadCallback: LoadCallback<BaseServiceData>
    ) {
        NetworkApi.getService(CirclePostService::class.java)
            .replyCommentOrReply(
                RequestBodies.toJsonRequestBody(
                    ReplyReqBean(postId, replyContent, userProfilePhoto, userNickName)
                )
            )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<BaseServiceData>() {
                // The raw response goes to the callback, followed by a fixed success toast.
                override fun onSuccess(data: BaseServiceData) {
                    loadCallback.onLoadSuccess(data)
                    ToastPlus.showShort("回复成功")
                }

                // Unlike the other write methods, a server-side error is turned into a failure for
                // the callback by wrapping msg in a new Throwable, and the same msg is also shown
                // as a toast; a null msg gives a Throwable with no message.
                override fun onErrorMsg(code: Int, codeMsg: String?, msg: String?) {
                    super.onErrorMsg(code, codeMsg, msg)
                    loadCallback.onLoadFailed(Throwable(msg))
                    ToastPlus.showShort(msg)
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }


}
