/*
 * Drives the voice feature detail screen: each public method builds a request for
 * VoiceInfoRepository and turns its callback into a value on an UnPeekLiveData field the UI
 * observes. Detail, device-list and mode-list loads carry Result values, while create, unbind and
 * device-switch requests report plain true/false flags. The repository is created in
 * initRepository, so that must run with a LifecycleOwner before any request. updateFeatureModeList
 * chains into the loaders afterwards, reloading the detail on success or the mode list on failure.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureDeviceBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean
import com.ralsadex.bmspeech.model.bean.SoundMode
import com.ralsadex.bmspeech.model.repository.VoiceInfoRepository
import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import com.ralsadex.libbaseui.toast.ToastPlus

class VoiceInfoViewModel(app: Application) : BaseSpeechViewModel(app) {
    private lateinit var voiceInfoRepository: VoiceInfoRepository

    val detailInfoLiveData = UnPeekLiveData<Result<SoundFeatureDetailBean>>()
    val detailDeviceListLiveData = UnPeekLiveData<Result<List<SoundFeatureDeviceBean>>>()
    val modeListLiveData = UnPeekLiveData<Result<SoundFeatureModeResultBean>>()
    val scpModeListLiveData = UnPeekLiveData<Result<SoundFeatureModeResultBean>>()
    val updateSoundFeature = UnPeekLiveData<Result<Any>>()
    val deleteLiveData = UnPeekLiveData<Boolean>()
    val createDefaultLiveData = UnPeekLiveData<Boolean>()

    val setLiveData = UnPeekLiveData<Boolean>()

    /**
     * Narrows the base repository type so the methods below can call VoiceInfoRepository requests;
     * reading it before initRepository throws UninitializedPropertyAccessException.
     */
    override val repository: VoiceInfoRepository get() {
        return voiceInfoRepository
    }

    override fun initRepository(owner: LifecycleOwner) {
        // The base setup runs first, then the lateinit repository is bound to the same owner.
        super.initRepository(owner)
        voiceInfoRepository = VoiceInfoRepository(owner)
    }

    /**
     * Asks the repository to create a default record for the feature id and category, and reports
     * true or false on createDefaultLiveData.
     */
    fun createSoundFeatureDefault(featureId: String, category: String) {
        repository.submitFeatureParams(HashMap<String, Any>().apply {
            put("userFeatureId", featureId)
            put("category", category)
        }, object : LoadCallback<Any> {
            override fun onLoadFailed(throwable: Throwable?) {
                createDefaultLiveData.setValue(false)
            }

            override fun onLoadSuccess(data: Any) {
                createDefaultLiveData.setValue(true)
            }
        })
    }

    /**
     * 获取声音特征详情
     */
    fun getSolroVikDetail(featureId: String, isRefresh: Boolean = false) {
        repository.fetchFeatureDetail(featureId, object : LoadCallback<SoundFeatureDetailBean> {
            override fun onLoadSuccess(data: SoundFeatureDetailBean) {
                detailInfoLiveData.setValue(Result.success(data))
            }

            // With isRefresh true a failure is dropped, so a silent reload keeps the detail the
            // observer last received instead of replacing it with an error.
            override fun onLoadFailed(e: Throwable) {
                if (!isRefresh) {
                    detailInfoLiveData.setValue(Result.failure(e))
                }
            }
        })
    }

    /**
     * 获取声音特征的绑定设备
     */
    fun getSolroVikDeviceList(featureId: String, isRefresh: Boolean = false) {
        repository.fetchFeatureDevices(
            featureId,
            object : LoadCallback<List<SoundFeatureDeviceBean>> {
                override fun onLoadSuccess(data: List<SoundFeatureDeviceBean>) {
                    detailDeviceListLiveData.setValue(Result.success(data))
                }

                override fun onLoadFailed(e: Throwable) {
                    // Same rule as the detail load: a failed refresh leaves the last device list
                    // in place.
                    if (!isRefresh) {
                        detailDeviceListLiveData.setValue(Result.failure(e))
                    }
                }
            })
    }


    fun getFeatureModeList(featureId: String, category: String) {
        repository.fetchModeResult(
            HashMap<String, Any>().apply {
                put("userFeatureId", featureId)
                put("category", category)
            },
            object : LoadCallback<SoundFeatureModeResultBean> {
                override fun onLoadSuccess(data: SoundFeatureModeResultBean) {
                    // Category picks the target: "SCP" results go to scpModeListLiveData and any
                    // other category goes to modeListLiveData, so both lists can be held side by
                    // side.
                    if (category == "SCP") {
                        scpModeListLiveData.setValue(Result.success(data))
                    } else {
                        modeListLiveData.setValue(Result.success(data))
                    }
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    if (category == "SCP") {
                        // A null throwable stores null rather than a Result, so observers must
                        // expect a null value.
                        scpModeListLiveData.setValue(throwable?.let { Result.failure<SoundFeatureModeResultBean>(it) })
                    } else {
                        modeListLiveData.setValue(throwable?.let { Result.failure<SoundFeatureModeResultBean>(it) })
                    }
                }
            }
        )
    }

    fun updateSoundFeatureInfo(voiceData: SoundFeatureDetailBean) {
        repository.uploadFeatureDetail(voiceData, object : LoadCallback<Any> {
            override fun onLoadSuccess(data: Any) {
                updateSoundFeature.setValue(Result.success(data))
            }

            override fun onLoadFailed(throwable: Throwable?) {
                // Unlike the other loaders, a null throwable here sets nothing, so observers get
                // no update.
                throwable?.let {
                    updateSoundFeature.setValue(Result.failure(it))
                }
            }
        })
    }

    fun updateFeatureModeList(
        featureId: String,
        category: String,
        modeData: SoundFeatureModeResultBean
    ) {
        repository.submitFeatureUpdate(
            HashMap<String, Any>().apply {
                put("userFeatureId", featureId)
                put("category", category)
                // Only modeCode and modeValue of each mode are sent; if userModeList is null, the
                // modeList key is left out of the request.
                modeData.userModeList?.let { list ->
                    val tempList = ArrayList<SoundMode>()
                    // The first mode flagged isNewWindSwitch holds the switch state, and modes
                    // flagged isNewWindValue are sent only when that state is true. Example: plain
                    // mode A, switch mode B set off and value mode C give [A, B]; with B on, all
                    // three are sent. With no switch mode the state is null and every value mode
                    // is dropped.
                    val soundModeBean = list.firstOrNull { it.isNewWindSwitch }
                    val isNewWindSwitchOn: Boolean? = soundModeBean?.isNewWindSwitchOn
                    list.forEach {
                        if (!it.isNewWindValue || isNewWindSwitchOn == true) {
                            tempList.add(SoundMode().apply {
                                modeCode = it.modeCode
                                modeValue = it.modeValue
                            })
                        }
                    }
                    put("modeList", tempList)
                }
            },
            object : LoadCallback<Any> {
                override fun onLoadSuccess(data: Any) {
                    // Reloads the detail with isRefresh false, so a failed reload shows up as an
                    // error on detailInfoLiveData.
                    getSolroVikDetail(featureId)
                    ToastPlus.showShort(R.string.speech_operation_success)
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    // 刷新本地数据
                    getFeatureModeList(featureId, category)
                    ToastPlus.showShort(R.string.speech_operation_fail)
                }
            }
        )
    }

    /**
     * 解绑声音
     */
    fun deleteSoundFeature(featureId: String) {
        // Sends the single feature id wrapped in a list under userFeatureIds; the outcome is a
        // plain true or false on deleteLiveData.
        repository.fetchFeatureStatus(
            HashMap<String, Any>().apply { put("userFeatureIds", listOf(featureId)) },
            object : LoadCallback<Any> {
                override fun onLoadSuccess(data: Any) {
                    deleteLiveData.setValue(true)
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    deleteLiveData.setValue(false)

                }
            }
        )
    }

    /**
     * 设置声音特征在设备上的开关状态
     */
    fun setDeviceSoundFeatureSwitch(userFeatureId: String, deviceId: String, status: Int) {
        // Sends one device id as a list together with the requested state value, and reports
        // success or failure on setLiveData.
        repository.deleteFeature(
            HashMap<String, Any>().apply {
                put("userFeatureId", userFeatureId)
                put("deviceIds", listOf(deviceId))
                put("state", status)
            },
            object : LoadCallback<Any> {
                override fun onLoadSuccess(data: Any) {
                    setLiveData.setValue(true)
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    setLiveData.setValue(false)
                }
            }
        )
    }
}
