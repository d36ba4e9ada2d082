/*
 * Loads the user center's benefits, member info, reminders, tasks and zones, each through the same
 * chain. The chain fetches via UserApi, unwraps the response data, applies the shared schedulers,
 * switches to the Android main thread and binds to the lifecycle. It then hands the result to an
 * observer that forwards to the caller's LoadCallback. Each call starts its own request, and the
 * only shared state is the lifecycle owner.
 */
package com.ralsadex.bmuser.user.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmnetwork.utils.toJsonRequestBody
import com.ralsadex.bmpointtask.model.bean.TaskInfo
import com.ralsadex.bmuser.user.model.bean.MemberBenefits
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean
import com.ralsadex.bmuser.user.model.bean.RemindBean
import com.ralsadex.bmuser.user.model.bean.ZoneBean
import io.reactivex.android.schedulers.AndroidSchedulers
import app.user.api.UserApi

/**
 * The LifecycleOwner goes to LifecycleRepository, and bindLifecycle in every request uses this
 * base class.
 */
class UserCenterRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {

    /**
     * levelCode is sent as a string in a JSON body, so 3 becomes "levelCode": "3".
     */
    fun loadMemberBenefits(levelCode: Int, callback: LoadCallback<List<MemberBenefits>>) {
        // observeOn comes after the scheduler transformer, so the callback runs on the main
        // thread; bindLifecycle then ties the subscription to the owner.
        CmmsApi.INSTANCE.getService(UserApi::class.java)
            .getMemberBenefits(toJsonRequestBody(HashMap<String, String>().apply {
                put("levelCode", levelCode.toString())
            }))
            .map(MemberBenefitsExtractor)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BenefitsObserver(callback))
    }

    fun loadMemberInfo(callback: LoadCallback<MemberInfoBean>) {
        CmmsApi.INSTANCE.getService(UserApi::class.java).getMemberInfo()
            .map(MemberInfoExtractor)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MemberInfoObserver(callback))
    }

    fun loadRemindList(callback: LoadCallback<List<RemindBean>>) {
        // The JSON body carries type "UpLevel"; the chain otherwise matches the others.
        CmmsApi.INSTANCE.getService(UserApi::class.java)
            .getRemindRules(toJsonRequestBody(hashMapOf("type" to "UpLevel")))
            .map(RemindListExtractor)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RemindListObserver(callback))
    }

    fun loadTaskList(callback: LoadCallback<List<TaskInfo>>) {
        // The list is split into single tasks, "more" tasks are dropped, and toList regroups the
        // rest into exactly one list, possibly empty. For example, the types a, more, b give a, b,
        // keeping their order.
        CmmsApi.INSTANCE.getService(UserApi::class.java)
            .getTaskList(toJsonRequestBody(hashMapOf("taskBelong" to "member")))
            .map(TaskListExtractor)
            .flatMap(TaskFlattener)
            .filter(NonMoreTaskFilter)
            .toList().toObservable()
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(TaskListObserver(callback))
    }

    fun loadZoneList(callback: LoadCallback<List<ZoneBean>>) {
        // The request sends no body; the response goes through the same unwrapping and threading
        // as the others.
        CmmsApi.INSTANCE.getService(UserApi::class.java).getZoneList()
            .map(ZoneListExtractor)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ZoneListObserver(callback))
    }
}
