/*
 * Backs the search screen: search history is read from and cleared in the local ScreenDbManager
 * database, while suggestions for a typed key come from CommVideoListRepository. searchKeyLiveData
 * and hideKeyBordLiveData are set and observed by callers; nothing here writes them.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdb.multiscreen.ScreenDbManager
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory
import com.ralsadex.bmscreen.model.repository.CommVideoListRepository

class ScreenSearchViewModel(app: Application): BaseViewModel(app) {
    private var commVideoRepository: CommVideoListRepository? = null
    val searchKeyLiveData = UnPeekLiveDataV1<String>()
    val hideKeyBordLiveData = UnPeekLiveDataV1<Boolean>()
    val searchHistoryLiveData = UnPeekLiveDataV1<List<ScreenSearchHistory>>()
    val searchSuggestLiveData = UnPeekLiveDataV1<List<String>>()

    override fun initRepository(owner: LifecycleOwner) {
        commVideoRepository = CommVideoListRepository(owner)
    }

    fun clearSearchHistory() {
        // Queries again after clearing so observers receive the now empty history.
        ScreenDbManager.getDatabase().searchHistoryDao().clearAll()
        getSearchHistory()
    }

    fun getSearchHistory() {
        // The DAO is queried directly on the calling thread, not through a callback.
        searchHistoryLiveData.value = ScreenDbManager.getDatabase().searchHistoryDao().queryAll()
    }

    fun getSearchSuggest(key: String) {
        commVideoRepository?.loadTags(key, object: LoadCallback<List<String>> {
            override fun onLoadSuccess(data: List<String>?) {
                searchSuggestLiveData.value = data
            }

            override fun onLoadFailed(e: Throwable?) {
                // Failure publishes null so suggestions from an earlier key do not linger.
                searchSuggestLiveData.value = null
            }
        })
    }
}
