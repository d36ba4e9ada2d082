/*
 * Loads and submits service assessments for a case through AssessApi, with each result delivered
 * to a LoadCallback on the main thread. Every call sends the current user id as `token` and the
 * case code as `casecode`, and it sends no common parameters. Each response is reduced to its
 * `data` field, moved to the main thread and bound to the owner's lifecycle. The callback then
 * receives either the payload or the error. The three methods do not depend on each other, so none
 * has to be called before another.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.AssessApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.AssessDetailInfo
import com.ralsadex.bmservice2.model.bean.AssessInfoData
import com.ralsadex.bmservice2.model.bean.AssessResultBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner is non-null here. LifecycleRepository uses it for bindLifecycle().
 */
class ServiceAssessRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun getAssessDetail(casecode: String, callback: LoadCallback<AssessDetailInfo>) {

        val map = HashMap<String, String>()
        // The user id is read on every call, so a change of user affects the next request.
        map["token"] = AppInfoUtils.getUserId()
        map["casecode"] = casecode

        Service2Api.INSTANCE.getService(AssessApi::class.java)
            .viewAssess(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map {
                // This gives the observer only the payload. A null payload would break the stream
                // under RxJava 2's rule against nulls and end in onFailure.
                return@map it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<AssessDetailInfo>() {
                // The callback is non-null in this class, so it is always told the outcome.
                override fun onSuccess(`object`: AssessDetailInfo?) {
                    callback.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }

            })

    }

    /**
     * This takes the same two parameters as getAssessDetail but calls getAssessList and returns an
     * AssessInfoData.
     */
    fun getAssessInfo(casecode: String, callback: LoadCallback<AssessInfoData>) {

        val map = HashMap<String, String>()
        map["token"] = AppInfoUtils.getUserId()
        map["casecode"] = casecode

        Service2Api.INSTANCE.getService(AssessApi::class.java)
            .getAssessList(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map {
                return@map it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<AssessInfoData>() {
                override fun onSuccess(`object`: AssessInfoData?) {
                    callback.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }

            })

    }

    fun submitAssess(
        casecode: String,
        assessStar: String,
        answer: String,
        remark: String,
        pics: String,
        callback: LoadCallback<AssessResultBean>
    ) {

        // Every argument is sent as a string under a key matching its parameter name. This
        // includes the star rating and `pics`, which the caller must already have encoded into one
        // string.
        val map = HashMap<String, String>()
        map["token"] = AppInfoUtils.getUserId()
        map["casecode"] = casecode
        map["assessStar"] = assessStar
        map["answer"] = answer
        map["remark"] = remark
        map["pics"] = pics

        Service2Api.INSTANCE.getService(AssessApi::class.java)
            .postAssess(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map {
                return@map it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<AssessResultBean>() {
                // The server's AssessResultBean payload is passed on as it is, with no checks
                // here.
                override fun onSuccess(`object`: AssessResultBean?) {
                    callback.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }

            })

    }


}
