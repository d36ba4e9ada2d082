/*
 * Holds the state for a paged short-video list filtered by userId and functionId, loading items
 * through ShortVideoRepository and publishing them to observers. initRepository must run first,
 * since every load call is skipped while the repository is still null. getShortVideoList fills
 * videoListLiveData and records the ids of the first and last items as scroll cursors.
 * loadMoreData then pages forward from the last cursor into moreListLiveData. A refresh that
 * returns nothing goes to refreshEmptyLiveData instead.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.model.bean.ShortVideoInfo
import com.ralsadex.bmscreen.model.repository.ShortVideoRepository

class ShortVideoListViewModel(app: Application) : BaseViewModel(app) {
    private var shortVideoRepository: ShortVideoRepository? = null
    val videoListLiveData = UnPeekLiveDataV1<List<IShortVideoItem>?>()
    val moreListLiveData = UnPeekLiveDataV1<List<IShortVideoItem>?>()
    /**
     * Set to true only when a refresh returns a null or empty list; in that case videoListLiveData
     * is not updated.
     */
    val refreshEmptyLiveData = UnPeekLiveDataV1<Boolean>()

    /**
     * Scroll cursors taken from the ids of the first and last items loaded. firstScroll is sent on
     * initial and refresh loads, and lastScroll is sent on load-more.
     */
    private var firstScroll = ""
    private var lastScroll = ""
    var userId = ""
    var functionId = ""

    fun getShortVideoList(isRefresh: Boolean) {
        // The mode argument is 1 for a refresh and 0 otherwise. The cursor sent in both cases is
        // firstScroll.
        shortVideoRepository?.loadShortInfos(
            userId,
            functionId,
            0,
            firstScroll,
            if (isRefresh) 1 else 0,
            object : LoadCallback<List<ShortVideoInfo>> {
                override fun onLoadSuccess(model: List<ShortVideoInfo>?) {
                    // Returning early here keeps the current list and both cursors as they were,
                    // so an empty refresh does not clear what is on screen.
                    if (isRefresh && (model == null || model.isEmpty())) {
                        refreshEmptyLiveData.value = true
                        return
                    }

                    // On a non-refresh load, a null or empty result is still published here, but
                    // the cursors below stay unchanged.
                    videoListLiveData.value = model
                    if (!model.isNullOrEmpty()) {
                        firstScroll = model.first().id
                        lastScroll = model.last().id
                    }
                }

                override fun onLoadFailed(msg: Throwable?) {
                    // A null value marks the failure for observers. The cursors are not changed,
                    // so a retry sends the same ones.
                    videoListLiveData.value = null
                }

            })
    }

    override fun initRepository(owner: LifecycleOwner) {
        shortVideoRepository = ShortVideoRepository(owner)
    }

    fun loadMoreData() {
        // Pages forward from lastScroll with mode 2. Only lastScroll moves, so firstScroll keeps
        // pointing at the head of the list.
        shortVideoRepository?.loadShortInfos(
            userId,
            functionId,
            0,
            lastScroll,
            2,
            object : LoadCallback<List<ShortVideoInfo>> {
                override fun onLoadSuccess(model: List<ShortVideoInfo>?) {
                    moreListLiveData.value = model
                    if (!model.isNullOrEmpty()) {
                        lastScroll = model.last().id
                    }
                }

                override fun onLoadFailed(msg: Throwable?) {
                    moreListLiveData.value = null
                }

            })
    }
}
