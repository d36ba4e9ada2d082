/*
 * Sends post-related requests to the backend and hands each outcome to the caller through a
 * LoadCallback. Each method builds its parameters, usually as a HashMap turned into a body by
 * RequestBodies.mapToRequestBody, and calls the matching PostService method obtained from
 * NetworkApi. The call is then run through the shared NetworkApi schedulers, switched to the
 * Android main thread and bound with bindLifecycle() to the LifecycleOwner given to the
 * constructor. Write calls report only true on success, while read calls unwrap and pass on the
 * response's data field. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmdiscover.model.bean.PostCommentBean
import com.ralsadex.bmdiscover.model.bean.PostListBean
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import network.callback.BaseObserver
import okhttp3.MultipartBody
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 帖子数据模型
 */
class PostRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Adds a comment to a post; the callback gets true on success, or a Throwable carrying the
     * server's message when the server reports an error.
     */
    fun commentPost(postId: String, commentContent: String, userProfilePhoto: String, userNickName: String, callback: LoadCallback<Boolean>) {
        val map = HashMap<String, Any>()
        map["postId"] = postId
        map["commentContent"] = commentContent
        // Empty photo or nickname strings are left out of the body entirely; for example, an empty
        // userNickName gives a map holding only postId, commentContent and, if set,
        // userProfilePhoto.
        if (userProfilePhoto.isNotEmpty()) {
            map["userProfilePhoto"] = userProfilePhoto
        }
        if (userNickName.isNotEmpty()) {
            map["userNickName"] = userNickName
        }
        // Observing on the main thread means every callback below runs on the main thread, so
        // callers may touch views directly.
        NetworkApi.getService(PostService::class.java).commentPost(RequestBodies.mapToRequestBody(map))
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<BaseServiceData>() {

                    override fun onSuccess(data: BaseServiceData) {
                        callback.onLoadSuccess(true)
                    }

                    // The base handling runs first; message may be null, in which case the
                    // Throwable handed to the caller has a null message too.
                    override fun onErrorMsg(code: Int, errorCode: String?, message: String?) {
                        super.onErrorMsg(code, errorCode, message)
                        callback.onLoadFailed(Throwable(message))
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }


    /**
     * Deletes a whole post by its id; both server errors and transport failures end up in
     * onLoadFailed through onFailure.
     */
    fun deletePost(postId: String, callback: LoadCallback<Boolean>) {
        val map = HashMap<String, Any>()
        map["postId"] = postId
        NetworkApi.getService(PostService::class.java).deletePost(RequestBodies.mapToRequestBody(map))
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<BaseServiceData>() {

                    override fun onSuccess(data: BaseServiceData) {
                        callback.onLoadSuccess(true)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }


    /**
     * Deletes a single comment, sent under the key "id" rather than "postId", so the caller must
     * pass the comment's own id.
     */
    fun deletePostComment(id: String, callback: LoadCallback<Boolean>) {
        val map = HashMap<String, Any>()
        map["id"] = id
        NetworkApi.getService(PostService::class.java).deletePostComment(RequestBodies.mapToRequestBody(map))
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<BaseServiceData>() {
                    override fun onSuccess(data: BaseServiceData) {
                        callback.onLoadSuccess(true)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }

    /**
     * Takes no parameters and fetches the label strings offered when choosing a product for a
     * post.
     */
    fun getProductLabels(callback: LoadCallback<List<String>>) {
        NetworkApi.getService(PostService::class.java).productLabels
                .compose(NetworkApi.getInstance().applySchedulers())
                .map {
                    it.data
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<List<String>>() {
                    override fun onSuccess(bean: List<String>) {
                        callback.onLoadSuccess(bean)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }

    /**
     * Publishes a new post; userNickName and imageList are nullable, unlike in commentPost.
     */
    fun publishPost(productId: String, postContent: String, userProfilePhoto: String, userNickName: String?, imageList: List<String>?, callback: LoadCallback<Boolean>) {
        val map = HashMap<String, Any>()
        map["productId"] = productId
        map["postContent"] = postContent
        if (userProfilePhoto.isNotEmpty()) {
            map["userProfilePhoto"] = userProfilePhoto
        }
        // A null nickname and an empty one are treated alike: in both cases the key is not sent.
        if (userNickName?.isNotEmpty() == true) {
            map["userNickName"] = userNickName
        }
        // The list itself is placed in the map, so mapToRequestBody serializes it as one field; a
        // null or empty list leaves the key out.
        if (imageList?.isNotEmpty() == true) {
            map["imageList"] = imageList
        }
        NetworkApi.getService(PostService::class.java).publishPost(RequestBodies.mapToRequestBody(map))
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<BaseServiceData>() {

                    override fun onSuccess(data: BaseServiceData) {
                        callback.onLoadSuccess(true)
                    }

                    override fun onErrorMsg(code: Int, errorCode: String?, message: String?) {
                        super.onErrorMsg(code, errorCode, message)
                        // Only these two server error codes pass the server's message on to the
                        // caller; any other code fails with a Throwable whose message is blank.
                        if (errorCode == "180201" || errorCode == "180202") {
                            callback.onLoadFailed(Throwable(message))
                        } else {
                            callback.onLoadFailed(Throwable(""))
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Pages through a post's comments; page and size are passed as strings and sent unchanged in
     * the body.
     */
    fun queryPostCommentList(postId: String, page: String, size: String, callback: LoadCallback<PostCommentBean>) {
        val map = HashMap<String, Any>()
        map["postId"] = postId
        map["page"] = page
        map["size"] = size
        NetworkApi.getService(PostService::class.java).queryPostCommentList(RequestBodies.mapToRequestBody(map))
                .compose(NetworkApi.getInstance().applySchedulers())
                .map {
                    it.data
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<PostCommentBean>() {
                    override fun onSuccess(bean: PostCommentBean) {
                        callback.onLoadSuccess(bean)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }


    /**
     * Unlike the other calls, this one sends its arguments as separate service parameters rather
     * than a map body, with page and size as Ints.
     */
    fun queryPostDetail(postId: String, page: Int, size: Int, callback: LoadCallback<PostListBean>) {
        // toLong() throws NumberFormatException for a non-numeric postId, on the caller's thread,
        // before any request is made and without reaching the callback.
        NetworkApi.getService(PostService::class.java).queryPostDetail(postId.toLong(), page, size)
                .compose(NetworkApi.getInstance().applySchedulers())
                .map {
                    it.data
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<PostListBean>() {
                    override fun onSuccess(bean: PostListBean) {
                        callback.onLoadSuccess(bean)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }


    /**
     * Uploads one multipart image part; on success the callback gets the string carried in the
     * response's data field.
     */
    fun uploadPostImage(part: MultipartBody.Part, callback: LoadCallback<String>) {
        NetworkApi.getService(PostService::class.java).uploadPostImage(part)
                .compose(NetworkApi.getInstance().applySchedulers())
                .map {
                    it.data
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<String>() {

                    // The string is passed through as returned, with no checking.
                    override fun onSuccess(bean: String) {
                        callback.onLoadSuccess(bean)
                    }

                    override fun onErrorMsg(code: Int, errorCode: String?, message: String?) {
                        super.onErrorMsg(code, errorCode, message)
                    }

                    override fun onFailure(e: Throwable) {
                        callback.onLoadFailed(e)
                    }
                })
    }
}
