/*
 * Loads a mixed short-video feed for userId, in which ShortVideoInfo entries may sit among
 * ShortSelection entries, and publishes it to observers. initRepository must be called first,
 * because loads do nothing while the repository is null. getShortVideoList publishes the first
 * page. It also derives the scroll cursors from the first and last ShortVideoInfo positions and
 * captures a ShortSelection update time. loadMoreData pages forward from the last cursor into
 * moreListLiveData.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.model.bean.ShortSelection
import com.ralsadex.bmscreen.model.bean.ShortVideoInfo
import com.ralsadex.bmscreen.model.repository.ShortVideoRepository

class ShortVideoViewModel(application: Application) : BaseViewModel(application) {

    val videoListLiveData = UnPeekLiveDataV1<List<IShortVideoItem>?>()
    val moreListLiveData = UnPeekLiveDataV1<List<IShortVideoItem>?>()

    private var shortVideoRepository: ShortVideoRepository? = null
    private var firstScroll = ""
    private var lastScroll = ""
    /**
     * Filled from a ShortSelection's updateTime during getShortVideoList. A null updateTime is
     * stored as 0.
     */
    private var updateTime = 0L
    var userId = ""

    fun getShortVideoList(isRefresh: Boolean) {
        // The mode argument is 1 for a refresh and 0 otherwise. Load-more uses 2.
        shortVideoRepository?.loadShortItems(
            userId,
            "801",
            0,
            firstScroll,
            if (isRefresh) 1 else 0,
            object : LoadCallback<List<IShortVideoItem>> {
                override fun onLoadSuccess(model: List<IShortVideoItem>?) {
                    videoListLiveData.value = model
                    if (!model.isNullOrEmpty()) {
                        // Walks the items until the first ShortVideoInfo, which sets firstScroll
                        // and stops the loop. Only ShortSelection items ahead of it can set
                        // updateTime, and the last one of those wins. For example, with
                        // [Selection(t=5), Video(a), Selection(t=9), Video(b)], updateTime becomes
                        // 5, firstScroll becomes a and lastScroll becomes b. If the list holds no
                        // ShortVideoInfo, firstScroll keeps its old value.
                        model.apply {
                            for (item in this) {
                                if (item is ShortSelection) {
                                    updateTime = item.updateTime ?: 0
                                }
                                if (item is ShortVideoInfo) {
                                    firstScroll = item.id
                                    break
                                }
                            }
                            // lastScroll only changes when the final item is a ShortVideoInfo. A
                            // trailing ShortSelection leaves the previous cursor in place.
                            if (last() is ShortVideoInfo) {
                                lastScroll = (last() as ShortVideoInfo).id
                            }
                        }
                    }
                }

                override fun onLoadFailed(msg: Throwable?) {
                    videoListLiveData.value = null
                }

            })
    }

    override fun initRepository(owner: LifecycleOwner) {
        shortVideoRepository = ShortVideoRepository(owner)
    }

    fun loadMoreData() {
        shortVideoRepository?.loadShortItems(
            userId,
            "801",
            0,
            lastScroll,
            2,
            object : LoadCallback<List<IShortVideoItem>> {
                override fun onLoadSuccess(model: List<IShortVideoItem>?) {
                    moreListLiveData.value = model
                    // As on the first page, a list ending in a non-video item does not move the
                    // cursor, so the next load-more repeats from the same lastScroll.
                    if (!model.isNullOrEmpty() && model.last() is ShortVideoInfo) {
                        lastScroll = (model.last() as ShortVideoInfo).id
                    }
                }

                override fun onLoadFailed(msg: Throwable?) {
                    moreListLiveData.value = null
                }

            })
    }

}
