/*
 * Wraps two circle requests, liking an entity and deleting a comment, as Rx chains composed with
 * applySchedulers that deliver results on the main thread to a LoadCallback. Each call builds and
 * subscribes its own chain, and no state is kept between calls. Outcomes are also shown to the
 * user as short toasts.
 */
package app.circle

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.Repository
import com.ralsadex.bmcomm.bean.CircleLikeData
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.libbaseui.toast.ToastPlus
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CircleRepository2 : Repository {

    fun likeComment(
        projectId: Long,
        type: Long,
        callback: LoadCallback<CircleLikeData>
    ) {
        // Sends the id and type as a post body. The response's data is wrapped in a one-element
        // list, so onSuccess takes its first element, which may be null.
        TclPlusApi.getService(CircleApi::class.java)
            .likeEntity(RequestBodies.getPostBody(hashMapOf("id" to projectId, "type" to type)))
            .compose(MainApi.getInstance().applySchedulers())
            .map { listOf(it.data) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<CircleLikeData?>>() {
                override fun onSuccess(t: List<CircleLikeData?>?) {
                    val data = t?.firstOrNull()
                    // The liked status is read but not used yet.
                    data?.likedStatus?.toInt()
                    callback.onLoadSuccess(data)
                }

                // A failed like only shows a toast and does not reach the callback.
                override fun onFailure(e: Throwable) {
                    ToastPlus.showShort("点赞失败")
                }
            })
    }



    fun deleteComment(commentId: Long, callback: LoadCallback<BaseServiceData>) {
        TclPlusApi.getService(CircleApi::class.java)
            .deletePostComment(RequestBodies.getPostBody(hashMapOf("id" to commentId)))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseServiceData>() {
                // Failures show the delete-failed toast, as server error messages do, and reach the
                // callback.
                override fun onFailure(e: Throwable) {
                    ToastPlus.showShort("删除失败")
                    callback.onLoadFailed(e)
                }

                // The callback runs before the success toast is shown.
                override fun onSuccess(t: BaseServiceData) {
                    callback.onLoadSuccess(t)
                    ToastPlus.showShort("删除成功")
                }

                // Server-reported errors keep the base observer's handling and add the same
                // delete-failed toast.
                override fun onErrorMsg(errorCode: Int, msg: String?, dhid: String?) {
                    super.onErrorMsg(errorCode, msg, dhid)
                    ToastPlus.showShort("删除失败")
                }
            })
    }


}
