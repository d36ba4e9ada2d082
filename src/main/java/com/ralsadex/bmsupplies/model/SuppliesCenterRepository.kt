/*
 * Builds the supplies-center data for the UI from calls to the SuppliesService obtained from
 * TclIotApi. Each public method starts an RxJava chain that runs on the io scheduler, delivers on
 * the Android main thread and hands the result or error to a LoadCallback through one of the
 * private observer classes. loadSuppliesList does the most work: it sorts devices online-first,
 * turns each consumption item into a SuppliesMaterialBean with parsed colors and buttons, and
 * groups the devices under title rows. Product keys are encoded through a StringCipher that is
 * looked up once, lazily.
 */
package com.ralsadex.bmsupplies.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleOwner
import app.device2.StringCipher
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean
import com.ralsadex.bmsupplies.model.bean.SuppliesDeviceBean
import com.ralsadex.bmsupplies.model.bean.SuppliesDeviceResponse
import com.ralsadex.bmsupplies.model.bean.SuppliesEmptyBean
import com.ralsadex.bmsupplies.model.bean.SuppliesMaterialBean
import com.ralsadex.bmsupplies.model.bean.SuppliesTitleBean
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import app.config2.AppConfig
import com.chad.library.adapter.base.entity.MultiItemEntity
import feature.FeatureConfig
import network.callback.BaseObserver

/**
 * 耗材中心数据仓储层。
 */
class SuppliesCenterRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Default lazy is synchronized, so the provider runs once, on the first getCommonService call;
     * that first result, null included, is reused afterwards.
     */
    private val serviceLazy = lazy(CommonServiceProvider)

    private object CommonServiceProvider :
        () -> StringCipher? {
        // Looks the cipher up against whatever activity is current at first use, so the lookup
        // depends on an activity being on the stack at that moment.
        override fun invoke(): StringCipher? {
            return CommonApiProvider.getCommonApi2(
                ActivityStackManager2.getInstance().currentActivity,
                StringCipher::class.java
            )
        }
    }

    /**
     * Forwards both outcomes of the family request unchanged to the caller's callback.
     */
    private class FamilyListObserver(private val callback: LoadCallback<List<FamilySimpleInfo>>) :
        BaseObserver<List<FamilySimpleInfo>>() {
        override fun onSuccess(response: List<FamilySimpleInfo>?) {
            callback.onLoadSuccess(response)
        }

        override fun onFailure(t: Throwable) {
            callback.onLoadFailed(t)
        }
    }

    private class DeviceListObserver(private val callback: LoadCallback<List<MultiItemEntity>>) :
        BaseObserver<List<MultiItemEntity>>() {
        override fun onSuccess(response: List<MultiItemEntity>?) {
            callback.onLoadSuccess(response)
        }

        override fun onFailure(t: Throwable) {
            callback.onLoadFailed(t)
        }
    }

    /**
     * Separate classes for the detail and reset commands behave the same, each passing success or
     * failure straight to its callback.
     */
    private class DeviceCommandObserver(private val callback: LoadCallback<Any>) :
        BaseObserver<Any>() {
        override fun onFailure(t: Throwable) {
            callback.onLoadFailed(t)
        }

        override fun onSuccess(response: Any) {
            callback.onLoadSuccess(response)
        }
    }

    private class ResetCommandObserver(private val callback: LoadCallback<Any>) :
        BaseObserver<Any>() {
        override fun onFailure(t: Throwable) {
            callback.onLoadFailed(t)
        }

        override fun onSuccess(response: Any) {
            callback.onLoadSuccess(response)
        }
    }

    private fun getCommonService(): StringCipher? = serviceLazy.value

    /**
     * Online devices keep the plain room name, with null turned into an empty string; offline ones
     * get a suffixed label.
     */
    private fun buildRoomName(item: SuppliesDeviceResponse): SpannableString {
        val roomName = item.roomName ?: ""
        if (item.online) {
            return SpannableString(roomName)
        }
        val withOffline = "$roomName | 离线"
        val spannable = SpannableString(withOffline)
        // The span covers only the last two characters, the offline label, so the room name and
        // separator keep the default color.
        spannable.setSpan(
            ForegroundColorSpan(-0xbfc0), spannable.length - 2, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Returns the appSecret field of AppConfig, or an empty string when it is null; this value is
     * sent as the user id by loadSuppliesList and resetFilterAge.
     */
    private fun getUserId(): String {
        val appConfig = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), AppConfig::class.java)
        return appConfig.appSecret ?: ""
    }

    /**
     * A null data field becomes an empty list, so the callback receives an empty list rather than
     * null on that path.
     */
    fun loadFamilies(callback: LoadCallback<List<FamilySimpleInfo>>) {
        val service = TclIotApi.getService(SuppliesService::class.java)
        service.familySimple
            .map { it.data ?: emptyList() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(FamilyListObserver(callback))
    }

    fun loadSuppliesList(familyId: String, callback: LoadCallback<List<MultiItemEntity>>) {
        // Read before the chain starts, so it runs on the calling thread, not on the io scheduler.
        val uid = getUserId()
        val service = TclIotApi.getService(SuppliesService::class.java)
        service.getConsumableList(uid, familyId)
            .map { it.data ?: emptyList() }
            .map { list ->
                // 在线设备排在前面
                list.sortedWith(object : Comparator<SuppliesDeviceResponse> {
                    // sortedWith is stable, so only online state reorders: [off A, on B, off C, on
                    // D] becomes [B, D, A, C].
                    override fun compare(left: SuppliesDeviceResponse, right: SuppliesDeviceResponse): Int {
                        val leftRank = if (left.online) 0 else 1
                        val rightRank = if (right.online) 0 else 1
                        return leftRank.compareTo(rightRank)
                    }
                })
            }
            .map { list ->
                if (list.isEmpty()) {
                    // An empty device list yields a single empty-state row and no title rows.
                    return@map listOf(SuppliesEmptyBean())
                }
                val insufficient = mutableListOf<SuppliesDeviceBean>()
                val enough = mutableListOf<SuppliesDeviceBean>()

                for (device in list) {
                    val materials = mutableListOf<SuppliesMaterialBean>()
                    // Collects every non-null updateTime so the device header can show the
                    // greatest one.
                    val updateTimeList = mutableListOf<String>()
                    device.consumption?.forEach { item ->
                        item.updateTime?.let { updateTimeList.add(it) }

                        var progressColor: Int
                        var progressDescColor: Int
                        // If either color string is null or unparseable, both colors fall back to
                        // the defaults, even when the first one parsed.
                        try {
                            progressColor = Color.parseColor(item.progressColor)
                            progressDescColor = Color.parseColor(item.progressDescColor)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressColor = 0xFF66CC66.toInt()
                            progressDescColor = 0xFF7A7A7D.toInt()
                        }

                        // A reset button exists only when serviceUrl is non-empty; its type is 0
                        // and it carries the URL text.
                        var serviceResetBean: SuppliesButtonBean? = null
                        if (!item.serviceUrl.isNullOrEmpty()) {
                            serviceResetBean = SuppliesButtonBean(
                                device.deviceId ?: "",
                                0,
                                item.serviceUrlDesc ?: "",
                                item.serviceUrl
                            )
                        }

                        var filterCleanBean: SuppliesButtonBean? = null
                        // A second button is built only for feature types listed by FeatureConfig;
                        // its label comes from featureDescMap, or empty if missing.
                        if (FeatureConfig.featureTypes().contains(item.featureType)) {
                            filterCleanBean = SuppliesButtonBean(
                                device.deviceId ?: "",
                                item.featureType,
                                FeatureConfig.featureDescMap()[item.featureType] ?: "",
                                item.serviceUrl ?: ""
                            )
                        }

                        // With both buttons, the service button is active and the feature button
                        // inactive; with only the feature button it becomes active and the
                        // inactive slot is null; with neither, both are null.
                        val activeButton = serviceResetBean ?: filterCleanBean
                        val inactiveButton = if (serviceResetBean != null) filterCleanBean else null

                        materials.add(
                            SuppliesMaterialBean(
                                item.identifierName ?: "",
                                item.progress,
                                progressColor,
                                item.progressDesc ?: "",
                                progressDescColor,
                                inactiveButton,
                                activeButton
                            )
                        )
                    }

                    // The product key is encoded through the cached cipher, giving an empty string
                    // when the cipher or its result is null; the update label uses the largest
                    // updateTime by string order, or nothing after the prefix when none exist.
                    val suppliesDeviceBean = SuppliesDeviceBean(
                        device.deviceId ?: "",
                        device.deviceNickName ?: "",
                        getCommonService()?.encode(device.productKey) ?: "",
                        buildRoomName(device),
                        device.online,
                        "更新于" + (updateTimeList.maxOrNull() ?: ""),
                        materials
                    )
                    // A consumableInsufficient value of exactly 0 places the device in the first
                    // group; any other value places it in the second.
                    if (device.consumableInsufficient == 0) {
                        insufficient.add(suppliesDeviceBean)
                    } else {
                        enough.add(suppliesDeviceBean)
                    }
                }

                // Each non-empty group is preceded by a title row showing its size, so two devices
                // in the first group and one in the second give five rows: title, 2 devices,
                // title, 1 device.
                val result = mutableListOf<MultiItemEntity>()
                if (insufficient.isNotEmpty()) {
                    result.add(SuppliesTitleBean("耗材不足（${insufficient.size}）"))
                    result.addAll(insufficient)
                }
                if (enough.isNotEmpty()) {
                    result.add(SuppliesTitleBean("耗材充足（${enough.size}）"))
                    result.addAll(enough)
                }
                result
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DeviceListObserver(callback))
    }

    fun resetFilterAge(deviceId: String, callback: LoadCallback<Any>) {
        // The command body names the filterAgeReset identifier, a msgId made from the current time
        // in milliseconds, the user id and a params map with reset set to 1.
        val map = mapOf(
            "identifier" to "filterAgeReset",
            "msgId" to "Android_" + System.currentTimeMillis(),
            "userId" to getUserId(),
            "version" to "1.0",
            "source" to "app",
            "params" to mapOf("reset" to 1)
        )
        val service = TclIotApi.getService(SuppliesService::class.java)
        service.controlService(deviceId, map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ResetCommandObserver(callback))
    }

    /**
     * Calls cleanFilterBlock for the given device and passes its raw response to the callback
     * without mapping.
     */
    fun fetchDeviceDetail(deviceId: String, callback: LoadCallback<Any>) {
        val service = TclIotApi.getService(SuppliesService::class.java)
        service.cleanFilterBlock(deviceId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DeviceCommandObserver(callback))
    }
}
