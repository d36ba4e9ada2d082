/*
 * Holds the state of a feedback form and submits it. parseArgsAndInit builds a
 * FeedbackSubmitConfig, and possibly a DeviceSuggestionBean, from the launch Bundle once. After
 * that, setters and the image pickers fill LiveData fields that the page observes. submitFeedback
 * reads those fields, uploads every image or video in both lists that has no server URL yet (at
 * most three at a time), uploads the log when allowed, then sends one FeedbackUploadBean and posts
 * true or false to submitResult. initRepository must have run before submitFeedback, because
 * mFeedbackDeviceRepository is lateinit.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.feedback.model.FeedbackSubmitConfig
import app.feedback.model.FeedbackUploadBean
import app.feedback.model.SoftwareCategoryBean
import app.iot.report.IotReport
import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog
import java.io.File
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Every LiveData here is written through .value, including inside viewModelScope coroutines, which
 * run on the main dispatcher.
 */
class FeedbackSubmitViewModel(application: Application) : BaseViewModel(application) {

    // 缓存日志 URL，用于失败后重试
    private var cachedLogUrl: String? = null

    /**
     * Null until parseArgsAndInit sets it. That method's null check on this field is what makes it
     * run only once per ViewModel.
     */
    private val _config =
        BetterUnPeekLiveData<FeedbackSubmitConfig>()
    val config: ProtectedUnPeekLiveData<FeedbackSubmitConfig> = _config
    private val _selectImgList =
        BetterUnPeekLiveData<List<BlePostImageBean>>()
    /**
     * Holds a MutableList so deleteRouterImage can empty it in place. saveSelectRouterImages
     * replaces its contents rather than appending.
     */
    private val _selectRouterImgList =
        BetterUnPeekLiveData<MutableList<BlePostImageBean>>()
    val selectImgList: ProtectedUnPeekLiveData<List<BlePostImageBean>> =
        _selectImgList

    /**
     * Counts images and videos in the main list only; the router list is not included.
     */
    val selectImageDataSize: Int
        get() = _selectImgList.value?.size ?: 0

    val selectRouterImgList: ProtectedUnPeekLiveData<MutableList<BlePostImageBean>> =
        _selectRouterImgList

    private val _selectedScenario =
        BetterUnPeekLiveData<FeedbackSubmitConfig.FormType>()
    val selectedScenario: ProtectedUnPeekLiveData<FeedbackSubmitConfig.FormType> =
        _selectedScenario

    private val _selectedScenarioText =
        BetterUnPeekLiveData<String>()
    val selectedScenarioText: ProtectedUnPeekLiveData<String> = _selectedScenarioText

    private val _selectedEventTime =
        BetterUnPeekLiveData<String>()
    val selectedEventTime: ProtectedUnPeekLiveData<String> = _selectedEventTime

    private val _submitResult =
        BetterUnPeekLiveData<Boolean>()
    val submitResult: ProtectedUnPeekLiveData<Boolean> = _submitResult

    /**
     * Pairs the raw scanned SN with the device info found for it; either side may be null.
     */
    private val _scanSnResult =
        BetterUnPeekLiveData<Pair<String?, DeviceSnInfo?>>()
    val scanSnResult: ProtectedUnPeekLiveData<Pair<String?, DeviceSnInfo?>> = _scanSnResult

    private val _deviceSuggestionBean =
        BetterUnPeekLiveData<DeviceSuggestionBean>()
    val deviceSuggestionBean: ProtectedUnPeekLiveData<DeviceSuggestionBean> =
        _deviceSuggestionBean

    private val _suggestionContent = BetterUnPeekLiveData<String>()
    val suggestionContent: ProtectedUnPeekLiveData<String> = _suggestionContent

    private val _extraInfo = BetterUnPeekLiveData<String>()
    val extraInfo: ProtectedUnPeekLiveData<String> = _extraInfo

    private val _contact = BetterUnPeekLiveData<String>()
    val contact: ProtectedUnPeekLiveData<String> = _contact

    private val _routerDistance = BetterUnPeekLiveData<String>()
    val routerDistance: ProtectedUnPeekLiveData<String> = _routerDistance

    /**
     * Stays null until setAllowLog is called. hasFormChanges counts only an explicit false as a
     * change.
     */
    private val _allowLog = BetterUnPeekLiveData<Boolean>()
    val allowLog: ProtectedUnPeekLiveData<Boolean> = _allowLog

    /**
     * Picks one of three config sources. A form type of "配网" uses the default config with
     * ADD_DEVICE preselected. A Bundle with KEY_DEVICE_MODEL builds a device config. A Bundle with
     * KEY_CATEGORY_TYPE builds a software-category config. Anything else gets the default config.
     * A null Bundle leaves formType and pageUrl null, because arguments?. short-circuits; a Bundle
     * without those keys gives "其他" and "未知".
     */
    fun parseArgsAndInit(arguments: Bundle?) {
        if (_config.value != null) return
        val formType = arguments?.getString("FEEDBACK_FROM_TYPE", "其他")
        val pageUrl = arguments?.getString("FEEDBACK_FROM_PAGE_URL", "未知")
        // Example: formType "配网" with DEVICE_ID "123" and no PRODUCT_KEY gives a bean with
        // deviceId "123", a null productKey, and blank name and model.
        val isFeedbackFromConfigNet = formType == "配网"
        if (isFeedbackFromConfigNet) {
            val deviceId = arguments?.getString("DEVICE_ID")
            val productKey = arguments?.getString("PRODUCT_KEY")
            val bean = DeviceSuggestionBean(
                productName = "",
                productModel = "",
                productKey = productKey,
                deviceId = deviceId ?: ""
            )

            // Used only for the report call below; a missing value is reported as "".
            val configNetFromType = arguments?.getString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE")

            _deviceSuggestionBean.value = bean
            val newConfig = FeedbackSubmitConfig.defaultConfig()
            newConfig.formType = formType
            _config.value = newConfig
            _selectedScenario.value =
                FeedbackSubmitConfig.FormType.ADD_DEVICE
            _selectedScenarioText.value =
                "设备添加"
            IotReport.reportFeedbackPageClick(
                pageUrl,
                formType,
                null,
                "建议与反馈",
                configNetFromType ?: ""
            )
        } else {
            IotReport.reportFeedbackPageClick(
                pageUrl,
                formType,
                null,
                "建议与反馈",
                null
            )
            // The device key is checked before the category key, so a Bundle carrying both is
            // treated as a device.
            val newConfig = if (arguments?.containsKey(KEY_DEVICE_MODEL) == true) {
                val deviceName = arguments.getString(KEY_DEVICE_NAME, "") ?: ""
                val deviceModel = arguments.getString(KEY_DEVICE_MODEL, "") ?: ""
                val imageUrl = arguments.getString(KEY_DEVICE_IMAGE_URL)
                // Checked with containsKey because Bundle.getInt returns 0 for a missing key. This
                // way an absent resource id stays null instead of 0.
                val imageResId =
                    if (arguments.containsKey(KEY_DEVICE_IMAGE_RES_ID)) {
                        arguments.getInt(KEY_DEVICE_IMAGE_RES_ID)
                    } else null
                val productKey = arguments.getString("PRODUCT_KEY", "") ?: ""
                val deviceSn = arguments.getString(KEY_DEVICE_SN, "") ?: ""
                val deviceId = arguments.getString("DEVICE_ID")
                val impl = DeviceSuggestionBean(
                    productName = deviceName,
                    productModel = deviceModel,
                    imageUrl = imageUrl,
                    imageResId = imageResId,
                    sn = deviceSn,
                    productKey = productKey,
                    deviceId = deviceId
                )
                _deviceSuggestionBean.value = impl
                FeedbackSubmitConfig.fromDeviceSuggestion(
                    impl
                )
            } else if (arguments?.containsKey(
                    KEY_CATEGORY_TYPE
                ) == true
            ) {
                // A missing category type is read as 0; missing title or icon URL become "".
                val softwareCategoryBean =
                    SoftwareCategoryBean(
                        arguments.getString(KEY_CATEGORY_TITLE, "") ?: "",
                        arguments.getString(KEY_CATEGORY_ICON_URL, "") ?: "",
                        arguments.getInt(KEY_CATEGORY_TYPE, 0)
                    )
                FeedbackSubmitConfig.fromSoftwareCategory(
                    softwareCategoryBean
                )
            } else {
                FeedbackSubmitConfig.defaultConfig()
            }
            // Overwrites whatever form type the config factory produced, so the Bundle's value
            // (possibly null) always wins.
            newConfig.formType = formType
            _config.value = newConfig

            // 清空场景选择
            _selectedScenario.value = null
            _selectedScenarioText.value = null
        }
    }

    /**
     * Binds the repository to the given owner. Any later call to submitFeedback depends on this
     * having happened.
     */
    override fun initRepository(owner: LifecycleOwner) {
        mFeedbackDeviceRepository = LogRepository(owner)
    }

    lateinit var mFeedbackDeviceRepository: LogRepository

    fun onScenarioSelected(scenario: FeedbackSubmitConfig.FormType?, scenarioText: String?) {
        _selectedScenario.value = scenario
        _selectedScenarioText.value = scenarioText
    }

    /**
     * Pads month, day, hour and minute to two digits and leaves the year unpadded. month is
     * written exactly as passed, with no offset added.
     */
    fun onEventTimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        _selectedEventTime.value =
            String.format("%d年%02d月%02d日 %02d:%02d", year, month, day, hour, minute)
    }

    /**
     * Uses an empty string instead of null; hasFormChanges treats both as blank.
     */
    fun clearEventTimePicked() {
        _selectedEventTime.value = ""
    }

    fun setContact(s: String) {
        this._contact.value = s
    }

    fun setAllowLog(allow: Boolean) {
        this._allowLog.value = allow
    }

    fun setExtraInfo(s: String) {
        this._extraInfo.value = s
    }

    fun setRouterDistance(s: String) {
        this._routerDistance.value = s
    }

    /**
     * Appends to the existing list. Entries from the first map become images, entries from the
     * second become videos, and LinkedHashMap iteration keeps the pick order. Nothing is
     * deduplicated, so the same Uri picked twice appears twice. If both maps are empty, the
     * current list is left untouched.
     */
    fun saveSelectImages(pair: Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>>) {
        viewModelScope.launch {
            if (pair.first.isEmpty() && pair.second.isEmpty()) return@launch

            val currentList = _selectImgList.value?.toMutableList() ?: mutableListOf()
            val list = mutableListOf<BlePostImageBean>()
            for (entry in pair.first) {
                list.add(
                    BlePostImageBean(
                        imgUrl = null,
                        imgLocalUri = entry.key,
                        imgCompressUrl = entry.value
                    )
                )
            }
            for (entry in pair.second) {
                list.add(
                    BlePostImageBean(
                        imgUrl = null,
                        imgLocalUri = entry.key,
                        imgCompressUrl = entry.value,
                        isVideo = true
                    )
                )
            }
            currentList.addAll(list)
            _selectImgList.value = currentList
        }
    }

    /**
     * Unlike saveSelectImages, the new picks replace the old router list. Two empty maps still
     * leave the old list in place, because of the early return.
     */
    fun saveSelectRouterImages(pair: Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>>) {
        viewModelScope.launch {
            if (pair.first.isEmpty() && pair.second.isEmpty()) return@launch
            // Copies before clearing, so the list object already held by the LiveData is not
            // modified.
            val currentList = _selectRouterImgList.value?.toMutableList() ?: mutableListOf()
            // 先清空再添加新的
            currentList.clear()
            val list = mutableListOf<BlePostImageBean>()
            for (entry in pair.first) {
                list.add(
                    BlePostImageBean(
                        imgUrl = null,
                        imgLocalUri = entry.key,
                        imgCompressUrl = entry.value
                    )
                )
            }
            for (entry in pair.second) {
                list.add(
                    BlePostImageBean(
                        imgUrl = null,
                        imgLocalUri = entry.key,
                        imgCompressUrl = entry.value,
                        isVideo = true
                    )
                )
            }
            currentList.addAll(list)
            _selectRouterImgList.value = currentList
        }
    }

    /**
     * 处理扫描到的 SN 结果
     * 如果有设备信息，需要更新 deviceSuggestionBean LiveData
     */
    fun onScanDeviceSnResult(sn: String?, deviceInfo: DeviceSnInfo?) {
        _scanSnResult.value = Pair(sn, deviceInfo)
        if (deviceInfo != null) {
            val bean = DeviceSuggestionBean(
                productName = deviceInfo.nickName ?: "",
                productModel = deviceInfo.deviceModel ?: "",
                productKey = deviceInfo.productKey,
                deviceId = deviceInfo.deviceId,
                sn = sn,
                imageUrl = IotCommonUtils.getDeviceIconAuto(
                    false,
                    null,
                    deviceInfo.productKey
                )
            )
            _deviceSuggestionBean.value = bean
        }
    }

    /**
     * 用页面返回的Bean对象更新deviceSuggestionBean LiveData
     * 如果传入null且当前已有值，设置为空的DeviceSuggestionBean。
     */
    fun setDeviceSuggestionFromResult(bean: DeviceSuggestionBean?) {
        if (this._deviceSuggestionBean.value != null && bean == null) {
            _deviceSuggestionBean.value = DeviceSuggestionBean(
                productName = "",
                productModel = "",
                productKey = "",
                deviceId = "",
                sn = "",
                imageUrl = ""
            )
        } else {
            _deviceSuggestionBean.value = bean
        }
    }

    fun setSuggestionContent(s: String) {
        this._suggestionContent.value = s
    }

    /**
     * Free-text fields, the log flag and sn come from the arguments. The config, scenario text,
     * device bean and image lists are read from this ViewModel's LiveData. The outcome is reported
     * only through submitResult.
     */
    fun submitFeedback(
        suggestionContent: String,
        deviceModel: String?,
        eventTime: String?,
        contact: String?,
        isLog: Boolean,
        extraInfo: String?,
        routerDistance: String?,
        sn: String?
    ) {
        TLog.d(
            TAG,
            "submitFeedback start: suggestionContent.length=${suggestionContent.length}" +
                    ", deviceModel=$deviceModel" +
                    ", eventTime=$eventTime" +
                    ", allowLog=$isLog" +
                    ", extraInfo=$extraInfo" +
                    ", deviceDistance=$routerDistance"
        )
        TLog.d(
            TAG,
            "submitFeedback config: pageTitle=${_config.value?.pageTitle}" +
                    ", problemSecondName=${_config.value?.problemSecondName}" +
                    ", selectedScenarioText=${_selectedScenarioText.value}"
        )
        TLog.d(TAG, "submitFeedback deviceSuggestionBean: ${_deviceSuggestionBean.value}")
        // Without a selected scenario, problemThirdType is "" rather than null. An empty
        // routerDistance is sent as null.
        val params = FeedbackUploadBean(
            problemDesc = suggestionContent,
            needUploadLog = isLog,
            problemTime = eventTime,
            contactInfo = contact,
            routerDistance = routerDistance?.takeIf { it.isNotEmpty() },
            extraInfo = extraInfo,
            problemFirstType = _config.value?.pageTitle,
            problemSecondType = _config.value?.problemSecondName,
            problemThirdType = _selectedScenarioText.value ?: "",
            version = 1
        )
        val bean = _deviceSuggestionBean.value
        if (bean != null) {
            // params.deviceId is set only for a non-empty id, which is parsed with toInt.
            bean.getDeviceId()?.takeIf { it.isNotEmpty() }?.let {
                params.deviceId = it.toInt()
            }
            params.productKey = bean.productKey
            // 先使用设备的型号，手动输入的型号不为空时覆盖
            params.deviceModel = bean.productModel
            if (deviceModel.isNullOrEmpty().not()) {
                params.deviceModel = deviceModel
            }
            params.productName = bean.productName
            params.snCode = bean.sn
            // The sn argument replaces the bean's SN only when a manual deviceModel was given;
            // otherwise bean.sn is sent.
            if (deviceModel.isNullOrEmpty().not()) {
                params.snCode = sn
            }
        }
        // With no device bean, or one without a device id, the id sent with every upload is "2",
        // and it becomes "1" when the config's form type is "配网". A bean whose deviceId is itself
        // "2" takes the same path.
        val deviceId = _deviceSuggestionBean.value?.getDeviceId()?.takeIf { it.isNotEmpty() } ?: "2"
        val newDeviceId =
            if (deviceId == "2" && _config.value?.formType == "配网") {
                "1"
            } else {
                deviceId
            }

        TLog.d(
            TAG,
            "submitFeedback bean assembled: deviceId=$newDeviceId" +
                    ",bean.DeviceId=${params.deviceId}" +
                    ", productKey=${params.productKey}" +
                    ", deviceModel=${params.deviceModel}" +
                    ", problemFirstType=${params.problemFirstType}" +
                    ", problemSecondType=${params.problemSecondType}" +
                    ", problemThirdType=${params.problemThirdType}" +
                    ", imgListSize=${_selectImgList.value?.size ?: 0}" +
                    ", routerImgListSize=${_selectRouterImgList.value?.size ?: 0}"
        )
        viewModelScope.launch {
            // 限制同时上传的文件数量
            val semaphore = Semaphore(3)
            val allImgList = (_selectImgList.value ?: emptyList()) + (_selectRouterImgList.value
                ?: emptyList())
            // Items that already have imgUrl are skipped, so a retry uploads only what is still
            // missing. Example: four items, one uploaded earlier, gives three uploads.
            val results = allImgList
                .filter { it.imgUrl.isNullOrEmpty() }
                .map { item ->
                    async {
                        val compressUrl = item.imgCompressUrl
                        // A missing compressed path or file counts as a failed upload. This is
                        // checked before taking a permit.
                        if (compressUrl.isNullOrEmpty()) return@async false
                        val compressedFile = File(compressUrl)
                        if (!compressedFile.exists()) return@async false
                        semaphore.withPermit {
                            val compressedUrl = suspendCancellableCoroutine<String?> { cont ->
                                TLog.e(TAG, "submitFeedback uploadImageLongTimeOut start ")
                                // Bridges the repository callback into the coroutine. A failure
                                // resumes with null instead of throwing, so every async completes
                                // with a Boolean.
                                mFeedbackDeviceRepository.uploadFileToServer(
                                    newDeviceId, compressedFile,
                                    object : LoadCallback<String> {
                                        override fun onLoadSuccess(data: String?) {
                                            TLog.e(TAG, "submitFeedback uploadImageLongTimeOut: image upload success")
                                            cont.resume(data)
                                        }

                                        override fun onLoadFailed(e: Throwable) {
                                            TLog.e(TAG, "submitFeedback uploadImageLongTimeOut:  image upload failed")
                                            cont.resume(null)
                                        }
                                    }
                                )
                            }
                            if (compressedUrl != null) {
                                // Writes onto the same bean object held in the LiveData list. The
                                // URL lists built after the uploads therefore see it, and so would
                                // a later retry.
                                item.imgUrl = compressedUrl
                            }
                            compressedUrl != null
                        }
                    }
                }
                .awaitAll()

            // 检查是否有失败
            if (results.any { !it }) {
                TLog.e(TAG, "submitFeedback failed: image upload failed")
                _submitResult.value = false
                return@launch
            }

            // Three cases: logging off sends "", a cached URL is reused, and otherwise the log is
            // uploaded now.
            if (!isLog) {
                params.logUrl = ""
            } else if (cachedLogUrl.isNullOrEmpty().not()) {
                params.logUrl = cachedLogUrl
            } else {
                val url =
                    suspendCancellableCoroutine<String?> { continuation ->
                        mFeedbackDeviceRepository.uploadLogAndReport(
                            newDeviceId, "",
                            object : LoadCallback<String> {
                                override fun onLoadSuccess(data: String?) {
                                    // A successful upload with null data becomes "". The empty
                                    // value is cached, but because it is empty it does not count
                                    // as cached next time.
                                    continuation.resume(data ?: "")
                                }

                                override fun onLoadFailed(e: Throwable) {
                                    continuation.resume(null)
                                }
                            }
                        )
                    }

                if (url == null) {
                    TLog.e(TAG, "submitFeedback failed: log upload failed")
                    _submitResult.value = false
                    return@launch
                }
                params.logUrl = url
                cachedLogUrl = url
            }
            // Videos and pictures are split from the main list only. Every router-list URL goes to
            // routerPicUrls regardless of isVideo. mapNotNull drops items that have no URL.
            params.videoUrls =
                _selectImgList.value?.filter { it.isVideo }?.mapNotNull { it.imgUrl } ?: emptyList()
            params.picUrls =
                _selectImgList.value?.filter { !it.isVideo }?.mapNotNull { it.imgUrl } ?: emptyList()
            params.routerPicUrls =
                _selectRouterImgList.value?.mapNotNull { it.imgUrl } ?: emptyList()
            TLog.d(
                TAG,
                "uploadFeedbackReal start: picUrls=${params.picUrls?.size}" +
                        ", routerPicUrls=${params.routerPicUrls?.size}" +
                        ", logUrl=${params.logUrl}"
            )
            // 步骤 3：提交反馈
            val result =
                suspendCancellableCoroutine<Boolean> { continuation ->
                    mFeedbackDeviceRepository.submitFeedback(
                        params,
                        object : LoadCallback<String> {
                            override fun onLoadSuccess(data: String?) {
                                TLog.d(TAG, "uploadFeedbackReal success: feedbackId=$data")
                                // Clearing the cache here means the next feedback uploads a fresh
                                // log; after a failed submit the cache is kept.
                                this@FeedbackSubmitViewModel.cachedLogUrl = null
                                continuation.resume(true)
                            }

                            override fun onLoadFailed(e: Throwable) {
                                TLog.e(
                                    TAG,
                                    "uploadFeedbackReal failed: ${e.message}",
                                    e
                                )
                                continuation.resume(false)
                            }
                        }
                    )
                }
            // false here means the final submit failed. Earlier failures have already posted false
            // and returned.
            _submitResult.value = result
        }
    }

    /**
     * Removes the first element equal to bean from a copy, so observers receive a new list. With
     * no current list, nothing happens.
     */
    fun deletePreviewImage(bean: BlePostImageBean) {
        val current = _selectImgList.value ?: return
        val newList = current.toMutableList()
        newList.remove(bean)
        _selectImgList.value = newList
    }

    /**
     * Empties the current list object in place and sets no new value. The list stays non-null, and
     * hasFormChanges then sees it as empty.
     */
    fun deleteRouterImage() {
        _selectRouterImgList.value?.clear()
    }

    /**
     * 检查是否存在录入的内容。有返回true
     */
    fun hasFormChanges(): Boolean {
        return !_suggestionContent.value.isNullOrBlank() ||
                !_extraInfo.value.isNullOrBlank() ||
                !_contact.value.isNullOrBlank() ||
                !_routerDistance.value.isNullOrBlank() ||
                _allowLog.value == false ||
                !_selectedEventTime.value.isNullOrBlank() ||
                !_selectImgList.value.isNullOrEmpty() ||
                !_selectRouterImgList.value.isNullOrEmpty()
    }

    /**
     * The KEY_ constants are Bundle argument names, and parseArgsAndInit reads them alongside the
     * literal keys "DEVICE_ID" and "PRODUCT_KEY".
     */
    companion object {
        private const val TAG = "FeedbackSubmitVM"

        const val KEY_DEVICE_MODEL =
            "device_model"
        const val KEY_DEVICE_NAME =
            "device_name"
        const val KEY_DEVICE_IMAGE_URL =
            "device_image_url"
        const val KEY_DEVICE_IMAGE_RES_ID =
            "device_image_res_id"
        const val KEY_DEVICE_SN =
            "device_sn"
        const val KEY_CATEGORY_TYPE =
            "category_type"
        const val KEY_CATEGORY_TITLE =
            "category_title"
        const val KEY_CATEGORY_ICON_URL =
            "category_icon_url"
        const val KEY_CATEGORY_ICON_RES_ID =
            "category_icon_res_id"
    }
}
