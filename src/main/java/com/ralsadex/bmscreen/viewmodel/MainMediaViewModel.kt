package com.ralsadex.bmscreen.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.model.repository.MainMediaRepository

class MainMediaViewModel(app: Application) : BaseViewModel(app) {
    var mediaRepository: MainMediaRepository? = null
    val mediaListLiveData = UnPeekLiveDataV1<List<MediaModule?>?>()
    val moreListLiveData = UnPeekLiveDataV1<List<MediaModule?>?>()
    val renewalLiveData = UnPeekLiveDataV1<MediaModule?>()
    var function: ConfigFunction? = null
    /**
     * Zero-based. getMediaList resets it to 0, and loadMore increments it before each request.
     */
    var pageNum = 0
    fun getMediaList() {
        // Without a function or repository, nothing is requested and no LiveData is posted.
        if (function != null) {
            pageNum = 0
            if (mediaRepository != null) {
                mediaRepository!!.fetchMediaModules(function!!.functionId, pageNum,
                    object : LoadCallback<List<MediaModule>> {
                        override fun onLoadSuccess(t: List<MediaModule>?) {
                            // An empty list is posted as null, so observers handle a single
                            // no-data case.
                            if (t == null || t.isEmpty()) {
                                mediaListLiveData.postValue(null)
                            } else {
                                mediaListLiveData.postValue(t)
                            }
                        }

                        override fun onLoadFailed(error: Throwable?) {
                            mediaListLiveData.postValue(null)
                        }
                    })
            }
        }
    }

    fun getRenewalInfo(mediaModule: MediaModule, position: Int) {
        if (mediaRepository != null) {
            mediaRepository!!.fetchMediaModule(mediaModule.renewalTemplateId,
                mediaModule.renewalCount,
                object : LoadCallback<MediaModule> {
                    override fun onLoadSuccess(t: MediaModule?) {
                        // The clicked position is stamped on the result so observers know which
                        // item to update. A null result stays null.
                        t?.renewalClickPosition = position
                        renewalLiveData.value = t
                    }

                    override fun onLoadFailed(error: Throwable?) {
                        renewalLiveData.value = null
                    }
                })
        }
    }

    override fun initRepository(owner: LifecycleOwner) {
        mediaRepository = MainMediaRepository(owner)
    }

    fun loadMore() {
        if (function != null) {
            // Example: pageNum 2 requests page 3. If that fails or returns null, pageNum goes back
            // to 2 and the next call retries page 3.
            pageNum++
            if (mediaRepository != null) {
                mediaRepository!!.fetchMediaModules(function!!.functionId, pageNum,
                    object : LoadCallback<List<MediaModule>> {
                        override fun onLoadSuccess(t: List<MediaModule>?) {
                            Log.i("mainviewmodel", "onLoadSuccess: ")
                            // Only null rolls back the page. An empty list is posted as-is and
                            // keeps the advanced pageNum.
                            if (t == null) { //pageNum 减少
                                pageNum = pageNum - 1
                                moreListLiveData.postValue(null)
                            } else {
                                moreListLiveData.postValue(t)
                            }
                        }

                        override fun onLoadFailed(error: Throwable?) {
                            Log.i("mainviewmodel", "onLoadSuccess: ")
                            //pageNum 减少
                            pageNum = pageNum - 1
                            moreListLiveData.postValue(null)
                        }
                    })
            }
        }
    }
}
