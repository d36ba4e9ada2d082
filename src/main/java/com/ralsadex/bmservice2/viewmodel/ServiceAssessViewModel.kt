/*
 * Loads and submits service assessments for a case code through the repository, each call posting
 * its result, or null on failure, into its own LiveData. initRepository must be called first;
 * before that every call is skipped because the repository is null.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmservice2.model.bean.AssessDetailInfo
import com.ralsadex.bmservice2.model.bean.AssessInfoData
import com.ralsadex.bmservice2.model.bean.AssessResultBean
import com.ralsadex.bmservice2.model.repository.ServiceAssessRepository

/**
 * 服务评价页面数据处理类
 */
class ServiceAssessViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Each of these three LiveData holds the latest result of one request; a null value means that
     * request failed or returned nothing.
     */
    val assessInfoLiveData = UnPeekLiveDataV1<AssessInfoData?>()
    val assessDetailLiveData = UnPeekLiveDataV1<AssessDetailInfo?>()
    val assessResultLiveData = UnPeekLiveDataV1<AssessResultBean?>()
    private var assessRepository: ServiceAssessRepository ? = null

    override fun initRepository(owner: LifecycleOwner) {
        assessRepository = ServiceAssessRepository(owner)
    }

    /**
     * 加载评价页面数据
     */
    fun loadCaseData(casecode: String) {
        // The result arrives through the callback; the caller observes assessInfoLiveData rather
        // than getting a return value.
        assessRepository?.getAssessInfo(casecode, object : LoadCallback<AssessInfoData> {
            override fun onLoadSuccess(data: AssessInfoData?) {
                assessInfoLiveData.setValue(data)
            }

            override fun onLoadFailed(e: Throwable?) {
                assessInfoLiveData.setValue(null)
            }
        })
    }

    /**
     * 获取评价详情数据
     */
    fun getAssessDetail(casecode : String) {
        assessRepository?.getAssessDetail(casecode, object : LoadCallback<AssessDetailInfo> {
            override fun onLoadSuccess(info: AssessDetailInfo?) {
                assessDetailLiveData.setValue(info)
            }

            override fun onLoadFailed(e: Throwable?) {
                assessDetailLiveData.setValue(null)

            }

        })
    }

    /**
     * 服务评价接口
     */
    fun submitAssess(casecode: String, assessStar : String, answer : String, remark : String, pics : String) {
        // All fields are passed on as given; the outcome lands in assessResultLiveData, null on
        // failure.
        assessRepository?.submitAssess(casecode, assessStar, answer, remark, pics, object : LoadCallback<AssessResultBean> {
            override fun onLoadSuccess(bean: AssessResultBean?) {
                assessResultLiveData.setValue(bean)
            }

            override fun onLoadFailed(e: Throwable?) {
                assessResultLiveData.setValue(null)
            }
        })
    }
}
