/*
 * Fetches member info, tasks, per-level benefits, zones and reminders through a repository, and
 * publishes each result to its own UnPeekLiveDataV1, or null when the load fails. initRepository
 * must run before any load method. Until then every load call is skipped and no LiveData changes.
 * Benefit lists are cached per level in five slots, and expand flags are kept for five items. In
 * both cases any number outside 1..5 shares the fifth slot.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmpointtask.model.bean.TaskInfo
import com.ralsadex.bmuser.user.model.bean.MemberBenefits
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean
import com.ralsadex.bmuser.user.model.bean.RemindBean
import com.ralsadex.bmuser.user.model.bean.ZoneBean
import com.ralsadex.bmuser.user.model.repository.UserCenterRepository

class UserCenterViewModel(app: Application) : BaseViewModel(app) {
    val memberInfoLiveData = UnPeekLiveDataV1<MemberInfoBean>()
    val memberBenefitsLiveData = UnPeekLiveDataV1<MutableList<MemberBenefits>>()
    val taskListLiveData = UnPeekLiveDataV1<MutableList<TaskInfo>>()
    val zoneListLiveData = UnPeekLiveDataV1<MutableList<ZoneBean>>()
    val remindListLiveData = UnPeekLiveDataV1<MutableList<RemindBean>>()
    /**
     * Stays null until initRepository runs. Every load goes through a safe call, so a call made
     * earlier does nothing at all.
     */
    private var userCenterRepository: UserCenterRepository? = null
    /**
     * One flag per item 1..5, written only by setExpand and read only by getExpand. Each starts
     * false.
     */
    private var oneExpand = false
    private var twoExpand = false
    private var threeExpand = false
    private var fourExpand = false
    private var fiveExpand = false
    /**
     * Per-level benefit cache, filled by setBenefits after a successful load. A null or empty list
     * counts as not cached, so that level is fetched again next time.
     */
    private var oneBenefits: MutableList<MemberBenefits>? = null
    private var twoBenefits: MutableList<MemberBenefits>? = null
    private var threeBenefits: MutableList<MemberBenefits>? = null
    private var fourBenefits: MutableList<MemberBenefits>? = null
    private var fiveBenefits: MutableList<MemberBenefits>? = null

    override fun initRepository(owner: LifecycleOwner) {
        userCenterRepository = UserCenterRepository(owner)
    }

    fun loadMemberInfo() {
        userCenterRepository?.loadMemberInfo(object : LoadCallback<MemberInfoBean> {
            override fun onLoadSuccess(bean: MemberInfoBean) {
                memberInfoLiveData.value = bean
            }

            override fun onLoadFailed(ex: Throwable) {
                memberInfoLiveData.value = null
            }
        })
    }

    fun loadTaskInfo() {
        userCenterRepository?.loadTaskList(object : LoadCallback<List<TaskInfo>> {
            override fun onLoadSuccess(list: List<TaskInfo>?) {
                // Each returned task has needBadge set to false before it is published. A null or
                // empty list skips the loop.
                if (list != null && list.isNotEmpty()) {
                    for (taskInfo in list) {
                        taskInfo.needBadge = false
                    }
                }
                // toMutableList publishes a new list. A null result is published as null, the same
                // as a failure.
                taskListLiveData.value = list?.toMutableList()
            }

            override fun onLoadFailed(ex: Throwable) {
                taskListLiveData.value = null
            }
        })
    }

    fun loadMemberBenefits(levelCode: Int) {
        // Serve the cached benefits of this level when already loaded
        if (getBenefits(levelCode).isNullOrEmpty().not()) {
            memberBenefitsLiveData.value = getBenefits(levelCode)
            return
        }

        // A failure publishes null but leaves the cache untouched, so a later call for the same
        // level tries the fetch again.
        userCenterRepository?.loadMemberBenefits(levelCode, object : LoadCallback<List<MemberBenefits>> {
            override fun onLoadSuccess(list: List<MemberBenefits>?) {
                val benefits = list?.toMutableList()
                memberBenefitsLiveData.value = benefits
                // The cache is written after publishing. An empty list is still stored here, but
                // the check above treats it as missing.
                setBenefits(levelCode, benefits)
            }

            override fun onLoadFailed(ex: Throwable) {
                memberBenefitsLiveData.value = null
            }
        })
    }

    fun getZoneList() {
        userCenterRepository?.loadZoneList(object : LoadCallback<List<ZoneBean>> {
            override fun onLoadSuccess(list: List<ZoneBean>?) {
                zoneListLiveData.value = list?.toMutableList()
            }

            override fun onLoadFailed(ex: Throwable) {
                zoneListLiveData.value = null
            }
        })
    }

    fun getRemindList() {
        userCenterRepository?.loadRemindList(object : LoadCallback<List<RemindBean>> {
            override fun onLoadSuccess(list: List<RemindBean>?) {
                remindListLiveData.value = list?.toMutableList()
            }

            override fun onLoadFailed(ex: Throwable) {
                remindListLiveData.value = null
            }
        })
    }

    /**
     * Numbers outside 1..5 write the fifth flag. For example, setExpand(0, true) makes
     * getExpand(5) return true.
     */
    fun setExpand(items: Int, isExpand: Boolean) {
        when (items) {
            1 -> oneExpand = isExpand
            2 -> twoExpand = isExpand
            3 -> threeExpand = isExpand
            4 -> fourExpand = isExpand
            5 -> fiveExpand = isExpand
            else -> {
                fiveExpand = isExpand
            }
        }
    }

    /**
     * Mirrors setExpand's mapping, so any out-of-range number reads the fifth flag.
     */
    fun getExpand(items: Int): Boolean {
        return when (items) {
            1 -> oneExpand
            2 -> twoExpand
            3 -> threeExpand
            4 -> fourExpand
            5 -> fiveExpand
            else -> fiveExpand
        }
    }

    /**
     * Levels outside 1..5 read the fifth slot. For example, after level 5 is cached,
     * loadMemberBenefits(7) serves level 5's list without fetching.
     */
    private fun getBenefits(levelCode: Int): MutableList<MemberBenefits>? {
        return when (levelCode) {
            1 -> oneBenefits
            2 -> twoBenefits
            3 -> threeBenefits
            4 -> fourBenefits
            5 -> fiveBenefits
            else -> fiveBenefits
        }
    }

    /**
     * Uses the same mapping as getBenefits, so a load for level 9 overwrites the cached list of
     * level 5.
     */
    private fun setBenefits(levelCode: Int, list: MutableList<MemberBenefits>?) {
        when (levelCode) {
            1 -> this.oneBenefits = list
            2 -> this.twoBenefits = list
            3 -> this.threeBenefits = list
            4 -> this.fourBenefits = list
            5 -> this.fiveBenefits = list
            else -> this.fiveBenefits = list
        }
    }
}
