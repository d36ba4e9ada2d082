package com.ralsadex.bmsocialcircle.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowData
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowListBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowResultBean
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean
import com.ralsadex.bmsocialcircle.model.requestbean.FollowListReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.PersonalPostListReqBean
import com.ralsadex.libbaseui.toast.ToastPlus
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class PersonInfoRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * 关注粉丝列表
     * @param followUserId 用户Id
     * @param page 页数
     * @param pageSize 页面数量
     * @param callback 网络请求结果回调
     */
    fun followList(listType: String, followUserId: String, page: Int, pageSize: Int, callback: LoadCallback<List<PersonFollowListBean>>) {

        val followListReqBean = FollowListReqBean(
                followUserId, page, pageSize
        )

        // Any listType other than FOLLOW_LIST, including FANS_LIST or an unknown value, requests
        // the fans list.
        val observable = if (listType == FOLLOW_LIST) NetworkApi.getService(PersonInfoService::class.java).followList(RequestBodies.toJsonRequestBody(followListReqBean)).compose(
                NetworkApi.getInstance().applySchedulers()
        ) else NetworkApi.getService(PersonInfoService::class.java).fansList(RequestBodies.toJsonRequestBody(followListReqBean)).compose(NetworkApi.getInstance().applySchedulers())

        // Only the data field of the response reaches the observer. A response without a list
        // gives onLoadSuccess(null) rather than an empty list.
        observable.map {
            it.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<PersonFollowData>() {
            override fun onSuccess(data: PersonFollowData?) {
                callback.onLoadSuccess(data?.list)
            }

            override fun onErrorMsg(code: Int, s: String?, msg: String?) {
                // The base handling runs first. The callback then gets a Throwable holding only
                // msg, so the code and s values are not passed on.
                super.onErrorMsg(code, s, msg)
                callback.onLoadFailed(Throwable(msg))
            }

            override fun onFailure(e: Throwable) {

            }

        })

    }
    /**
     * 访问者列表
     */
    fun getVisitorList(callback: LoadCallback<List<PersonFollowListBean>>){
        // The visitor list is requested with the fixed argument "50" and takes no page or
        // pageSize, unlike the follow and fans lists.
        val observable=   NetworkApi.getService(PersonInfoService::class.java).visitorList("50").compose(NetworkApi.getInstance().applySchedulers())
        observable.map {
            it.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object :BaseObserver<PersonFollowData>(){
            override fun onSuccess(data: PersonFollowData?) {
                callback.onLoadSuccess(data?.list)
            }

            override fun onFailure(e: Throwable) {
                callback.onLoadFailed(e)
            }

        })
    }
    /**
     * 获取个人主页 头部统计数据
     * @param followUserId 关注Id
     * @param callback 网络请求结果集合(数据和状态编码)
     */
    fun homeStatistics(followUserId: String, callback: LoadCallback<PersonInfoHeadBean>) {
        val observable = NetworkApi.getService(PersonInfoService::class.java).homeStatistics(followUserId).compose(NetworkApi.getInstance().applySchedulers())
        observable.map {
            it.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<PersonInfoHeadBean>() {
            override fun onSuccess(bean: PersonInfoHeadBean?) {
                callback.onLoadSuccess(bean)
            }

            override fun onErrorMsg(code: Int, s: String?, msg: String?) {
                super.onErrorMsg(code, s, msg)
                callback.onLoadFailed(Throwable(msg))
            }

            override fun onFailure(e: Throwable) {

            }
        })
    }

    /**
     * 关注、取消关注
     * @param followUserId 关注Id
     * @param action 0:关注,1:取关
     * @param callback 网络请求结果集合(数据和状态编码)
     */
    fun personFollow(followUserId: String, action: Int, callback: LoadCallback<PersonFollowResultBean>) {
        // The follow and unfollow endpoints both take a body with the single key followUserId.
        val map = HashMap<String, String>()
        map["followUserId"] = followUserId
        // Action 0 follows and any other value unfollows, so only 0 triggers a follow.
        val observable = if (action == 0) NetworkApi.getService(PersonInfoService::class.java).personFollow(
                RequestBodies.mapToRequestBody(map)
        ).compose(NetworkApi.getInstance().applySchedulers()) else NetworkApi.getService(PersonInfoService::class.java).personUnFollow(RequestBodies.mapToRequestBody(map)).compose(NetworkApi.getInstance().applySchedulers())
        observable.map {
            it.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<Int>() {
            override fun onSuccess(integer: Int?) {

                // The result always carries true and echoes followUserId, so callers can tell
                // which user the response belongs to.
                callback.onLoadSuccess(PersonFollowResultBean(integer!!, true, followUserId))

                // The toast text depends on the integer the server returns, not on the requested
                // action: nonzero shows the follow message and 0 shows the unfollow message.
                ToastPlus.showShort(if (integer != 0) "关注成功" else "取消关注")
            }

            override fun onErrorMsg(code: Int, s: String?, msg: String?) {
                super.onErrorMsg(code, s, msg)
                callback.onLoadFailed(Throwable(msg))
                // The server message is shown to the user as well as sent to the callback.
                ToastPlus.showShort(msg)
            }

            override fun onFailure(e: Throwable) {
            }

        })

    }


    /**
     * 小组个人主页获取帖子列表
     * @param userId 用户Id
     * @param page 页数
     * @param pageSize 页面数量
     * @param callback 网络请求结果集合(数据和状态编码)
     */
    fun queryPersonalPagePostList(
            userId: Long,
            personalPageType: String,
            page: Int,
            pageSize: Int,
            callback: LoadCallback<List<CircleTopicListBean>>
    ) {

        val observable = NetworkApi.getService(PersonInfoService::class.java).queryPersonalPagePostList(
                RequestBodies.toJsonRequestBody(
                        PersonalPostListReqBean(
                                userId,
                                personalPageType,
                                page,
                                pageSize
                        )
                )
        ).compose(NetworkApi.getInstance().applySchedulers())
        observable.map {
            it.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<CircleTopicData>() {
            override fun onSuccess(data: CircleTopicData?) {
                callback.onLoadSuccess(data?.list)
            }

            override fun onErrorMsg(code: Int, s: String?, msg: String?) {
                super.onErrorMsg(code, s, msg)
                callback.onLoadFailed(Throwable(msg))
            }

            override fun onFailure(e: Throwable) {

            }
        })
    }

    companion object {

        /**
         * followList compares listType against these values.
         */
        const val FOLLOW_LIST = "followList"
        const val FANS_LIST = "fansList"
    }
}
