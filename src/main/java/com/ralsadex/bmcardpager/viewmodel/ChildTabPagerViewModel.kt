/*
 * Loads the first page of card data for a child tab and publishes it through dataOpLiveData as a
 * QueryResult. loadData stores the URL in loadMoreUrl, requests page 1 with pageSize items, splits
 * the card items on success, and on failure publishes a complete result with no devices or raw
 * JSON.
 */
package com.ralsadex.bmcardpager.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.card.CardData
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcardpager.model.repository.CardPagerRepository
import response.QueryResult

class ChildTabPagerViewModel(application: Application) : CardPagerViewModel(application) {

    fun loadData(actionUrl: String) {
        loadMoreUrl = actionUrl
        Log.i("ChildTabPagerViewModel", "loadData: $loadMoreUrl")
        repository.loadMore(actionUrl, 1, pageSize, object : LoadCallback<List<CardData>> {
            override fun onLoadSuccess(cardDataList: List<CardData>) {
                val queryResult = QueryResult()
                if (TextUtils.isEmpty(loadMoreUrl)) {
                    queryResult.isComplete = true
                }
                Log.i("ChildTabPagerViewModel", "onLoadSuccess: ${getPagerCount(cardDataList)}")
                // A short page means nothing more to load: with pageSize 10 and getPagerCount
                // returning 7, isComplete becomes true.
                if (getPagerCount(cardDataList) < pageSize) {
                    queryResult.isComplete = true
                } else {
                    // A full page resets pageNo to 1, the page just loaded.
                    pageNo = 1
                    queryResult.isComplete = false
                }
                CardPagerRepository.splitCardItems(cardDataList)

                queryResult.devices = cardDataList
                dataOpLiveData.setValue(queryResult)
            }

            override fun onLoadFailed(e: Throwable) {
                Log.i("ChildTabPagerViewModel", "onLoadFailed: ${e.cause}")
                val queryResult = QueryResult()
                queryResult.isComplete = true
                queryResult.devices = null
                queryResult.rawJson = null
                dataOpLiveData.setValue(queryResult)
            }
        })
    }

}
