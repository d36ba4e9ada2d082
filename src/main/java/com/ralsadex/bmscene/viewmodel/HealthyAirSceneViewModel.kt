/*
 * Serves the healthy-air recommendation screen by turning RecommendSceneRepository callbacks into
 * LiveData. The report, close and health-report methods each build a new LiveData per call and
 * post an android.util.Pair of a success flag and a text, so callers must observe the instance
 * returned to them. recommendSceneInfoLiveData and currentDate are shared fields that are updated
 * across calls. initRepository must run first, because the repository is lateinit.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.model.RecommendSceneRepository

class HealthyAirSceneViewModel(application: Application) : BaseViewModel(application) {

    val recommendSceneInfoLiveData = MutableLiveData<RecommendSceneInfo?>()
    private lateinit var recommendSceneRepository: RecommendSceneRepository
    val currentDate = MutableLiveData<String?>()

    override fun initRepository(owner: LifecycleOwner) {
        recommendSceneRepository = RecommendSceneRepository(owner)
    }

    /*
     * getReportDetailData 获取报告详情Url
     */
    fun getReportDetailData(reportId: String): MutableLiveData<Pair<Boolean, String?>> {
        // The repository yields a kotlin.Pair of URL and date; the URL goes into the returned
        // LiveData and the date into currentDate, and a null result posts (true, null).
        val urlLiveData = MutableLiveData<Pair<Boolean, String?>>()
        recommendSceneRepository.loadShareUrl(reportId, object : LoadCallback<kotlin.Pair<String, String>> {
            override fun onLoadSuccess(data: kotlin.Pair<String, String>?) {
                urlLiveData.postValue(Pair(true, data?.first))
                currentDate.postValue(data?.second)
            }

            override fun onLoadFailed(e: Throwable?) {
                urlLiveData.postValue(Pair(false, null))
            }
        })
        return urlLiveData
    }


    fun closeRecommendScene(sceneId: String?): MutableLiveData<Pair<Boolean, String?>> {
        val dataLiveData = MutableLiveData<Pair<Boolean, String?>>()
        recommendSceneRepository.loadSceneReportById(sceneId, object : LoadCallback<String?> {
            // The returned string is not used; success always posts an empty text, and failure
            // posts the throwable's message, which may be null.
            override fun onLoadSuccess(data: String?) {
                dataLiveData.postValue(Pair(true, ""))
            }

            override fun onLoadFailed(e: Throwable?) {
                dataLiveData.postValue(Pair(false, e?.message))
            }
        })
        return dataLiveData
    }

    // 获取最新健康报告url
    fun getHealthReportUrl(): MutableLiveData<Pair<Boolean, String?>> {
        val dataLiveData = MutableLiveData<Pair<Boolean, String?>>()
        // ReportResultCallback adapts the repository's CallBack interface to the same Pair format.
        recommendSceneRepository.loadHealthSceneReport(ReportResultCallback(dataLiveData))
        return dataLiveData
    }

    fun requestRecommendSceneInfo(deviceId: String?) {
        recommendSceneRepository.loadSceneInfo(
            deviceId,
            object : LoadCallback<RecommendSceneInfo> {
                override fun onLoadSuccess(data: RecommendSceneInfo?) {
                    // Uses setValue, so this callback must run on the main thread, unlike the
                    // postValue calls elsewhere in this class.
                    recommendSceneInfoLiveData.value = data
                }

                override fun onLoadFailed(e: Throwable?) {
                    recommendSceneInfoLiveData.value = null
                }
            })
    }


    /**
     * Holds no state beyond the target LiveData; the error code is dropped and only the message is
     * posted.
     */
    private class ReportResultCallback internal constructor(private val liveData: MutableLiveData<Pair<Boolean, String?>>) :
        CallBack<String> {
        override fun onSuccess(result: String) {
            liveData.postValue(Pair(true, result))
        }

        override fun onFail(errorCode: Int, errorMsg: String?) {
            liveData.postValue(Pair(false, errorMsg))
        }
    }

    fun judgeOpenEnable(recommendSceneInfo: RecommendSceneInfo?) {
        // Passes the info straight to the repository, including null.
        this.recommendSceneRepository.updateAirSceneFlags(recommendSceneInfo)
    }
}
