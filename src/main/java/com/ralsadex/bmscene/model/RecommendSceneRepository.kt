/*
 * Loads recommended-scene data through SceneApi and hands each result to a callback on the Android
 * main thread, with every subscription passed through bindLifecycle() from the base class. On the
 * detail path, loadSceneInfo runs three steps on the response before delivery.
 * buildAirSceneDetails flattens conditions and actions into a list of title items (type 0) and
 * group items (type 1), grouped by their supported product keys. groupAirSceneDevices then fills
 * each group's candidate devices from DeviceCache, and fillAirSceneValueNames picks a default
 * device and writes each group's summary text; all three change the same RecommendSceneInfo in
 * place, in that order. updateAirSceneFlags later reads those groups to set device flags, and the
 * remaining methods fetch shops and bound scenes, close a scene, or build a share URL by zipping
 * two requests.
 */
package com.ralsadex.bmscene.model

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmnetwork.bean.ListResult
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.AirSceneDetailBean
import com.ralsadex.bmscene.entitys.BindSceneListBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.RecommendSceneShopBean
import com.ralsadex.liblog.TLog
import app.appinfo.db.DeviceCache
import io.reactivex.Observable
import network.callback.BaseObserver
import org.json.JSONObject
import scene.api.SceneApi
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Keeps no state of its own: each public method starts an independent request, and each
 * subscription goes through bindLifecycle() with the owner handed to LifecycleRepository.
 */
class RecommendSceneRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    companion object {
        val TAG: String = RecommendSceneRepository::class.java.simpleName
    }

    /**
     * Unlike loadRecommendSceneInfo, this rebuilds the response into the grouped item list before
     * the callback sees it. A null or empty sceneId returns without calling the callback at all,
     * and a successful response may still deliver null data.
     */
    fun loadSceneInfo(sceneId: String?, callback: LoadCallback<RecommendSceneInfo>?) {
        if (sceneId.isNullOrEmpty()) {
            return
        }
        // The three doOnNext steps sit upstream of observeOn(mainThread), so they run before the
        // main-thread hop. Each reads what the previous one wrote: grouping needs the items and
        // showDeviceId from buildAirSceneDetails, and the default-device choice needs the
        // supportDevice lists from groupAirSceneDevices.
        TclIotApi.getService(SceneApi::class.java)
                .getRecommendSceneInfoForUser(sceneId, IotCommonUtils.getUserId())
                .doOnNext {
                    buildAirSceneDetails(it)
                }.doOnNext {
                    groupAirSceneDevices(it)
                }.doOnNext {
                    fillAirSceneValueNames(sceneId, it)
                }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ApiResponse2<RecommendSceneInfo>>() {
                    override fun onSuccess(t: ApiResponse2<RecommendSceneInfo>?) {
                        callback?.onLoadSuccess(t?.data)
                    }

                    override fun onFailure(e: Throwable?) {
                        callback?.onLoadFailed(e)
                    }

                })
    }

    /**
     * 加载场景详情，未传附加参数时按用户查询
     * @param sceneId String?
     * @param extraParam String?
     * @param callback LoadCallback<RecommendSceneInfo>?
     */
    fun loadRecommendSceneInfo(sceneId: String?, extraParam: String?, callback: LoadCallback<RecommendSceneInfo>?) {
        if (sceneId.isNullOrEmpty()) {
            return
        }
        // Without extraParam the per-user endpoint is used; otherwise extraParam goes as a third
        // argument to getRecommendSceneInfoWithParam. Neither branch runs the build, group or
        // naming steps, so airActionsConditions is not rebuilt here.
        if (extraParam.isNullOrEmpty()) {
            TclIotApi.getService(SceneApi::class.java)
                    .getRecommendSceneInfoForUser(sceneId, IotCommonUtils.getUserId())
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseObserver<ApiResponse2<RecommendSceneInfo>>() {
                        override fun onSuccess(t: ApiResponse2<RecommendSceneInfo>?) {
                            callback?.onLoadSuccess(t?.data)
                        }

                        override fun onFailure(e: Throwable?) {
                            callback?.onLoadFailed(e)
                        }
                    })
        } else {
            TclIotApi.getService(SceneApi::class.java)
                    .getRecommendSceneInfoWithParam(sceneId, IotCommonUtils.getUserId(), extraParam)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseObserver<ApiResponse2<RecommendSceneInfo>>() {
                        override fun onSuccess(t: ApiResponse2<RecommendSceneInfo>?) {
                            callback?.onLoadSuccess(t?.data)
                        }

                        override fun onFailure(e: Throwable?) {
                            callback?.onLoadFailed(e)
                        }
                    })
        }
    }

    /**
     * Last of the three loadSceneInfo steps. For each item it may pick a default shown device,
     * then overwrites valueName with a summary of the item's conditions followed by its actions.
     */
    @WorkerThread
    private fun fillAirSceneValueNames(sceneId: String, sceneInfo: ApiResponse2<RecommendSceneInfo>?) {
        val data = sceneInfo?.data ?: return
        val actionConditions = data.airActionsConditions ?: return
        actionConditions.forEach { bean ->
            if (bean.showDevice.isNullOrEmpty()) {
                // 取第一台支持的 默认选中
                if (!bean.supportDevice.isNullOrEmpty() && isSameSceneId(sceneId, data.sceneId)) {
                    // A default is taken only when the response's own sceneId equals the requested
                    // id. With showDevice empty, groupAirSceneDevices added no leftovers, so the
                    // first supportDevice entry is the first cached device of the earliest listed
                    // product key that has one; that same object is marked checked.
                    bean.supportDevice!!.first().also {
                        it.isCheck = true
                        bean.showDevice?.add(it)
                    }
                }
            }

            // 生成valueName
            val conditionList = bean.conditionList
            // True when at least one condition names a concrete device; it decides whether
            // device-less conditions are hidden while the scene is open.
            var hasRealConditionDevice = false
            conditionList?.forEach {
                if (!it.deviceId.isNullOrEmpty()) {
                    hasRealConditionDevice = true
                }
            }
            val conditionsName = StringBuilder()
            conditionList?.forEach {
                // Filter trace: with condition X lacking a deviceId and condition Y having
                // deviceId d1, an open scene skips X and shows Y, and a closed scene skips Y and
                // shows X. If no condition has a deviceId, an open scene shows them all.
                if (data.isOpen() && it.deviceId.isNullOrEmpty() && hasRealConditionDevice) {
                    // 开启的时候 逻辑条件预览显示指定设备的
                } else if (!data.isOpen() && !it.deviceId.isNullOrEmpty()) {
                    // 关闭的时候 逻辑条件预览显示不指定设备的
                } else {
                    // Text is keyName, then the mapped operator wording when condition has a
                    // non-empty entry in operatorDescriptions, then valueName; an unmapped
                    // operator adds nothing between the two.
                    val conditionName = StringBuilder()
                    conditionName.append(it.keyName)
                    if (!it.condition.isNullOrEmpty()) {
                        val operatorDescription = ComparisonDescriptions.INSTANCE.operatorDescriptions[it.condition]
                        if (!operatorDescription.isNullOrEmpty()) {
                            conditionName.append(operatorDescription)
                        }
                    }
                    conditionName.append(it.valueName)
                    // An entry is skipped when its text already equals one of the joined
                    // entries. Conditions and actions of one group share a single " | "-separated
                    // value name, e.g. "A | B".
                    if (!conditionsName.toString().split(" | ").contains(conditionName.toString())) {
                        // The separator goes in only between entries, so a single entry has no
                        // leading " | ".
                        if (conditionsName.isNotEmpty()) {
                            conditionsName.append(" | ")
                        }
                        conditionsName.append(conditionName.toString())
                    }
                }
            }
            // Actions use the same open/closed filter with their own has-device flag. They append
            // to the same builder, so action texts come after condition texts and are deduplicated
            // against them too.
            bean.actionList?.let { actionList ->
                var hasRealActionDevice = false

                actionList.forEach {
                    if (!it.deviceId.isNullOrEmpty()) {
                        hasRealActionDevice = true
                    }
                }
                actionList.forEach {
                    if (data.isOpen() && it.deviceId.isNullOrEmpty() && hasRealActionDevice) {
                        // 开启的时候 逻辑条件预览显示指定设备的
                    } else if (!data.isOpen() && !it.deviceId.isNullOrEmpty()) {
                        // 关闭的时候 逻辑条件预览显示不指定设备的
                    } else {
                        val actionName = StringBuilder()
                        actionName.append(it.keyName)
                        if (!it.condition.isNullOrEmpty()) {
                            val operatorDescription = ComparisonDescriptions.INSTANCE.operatorDescriptions[it.condition]
                            if (!operatorDescription.isNullOrEmpty()) {
                                actionName.append(operatorDescription)
                            }
                        }
                        actionName.append(it.valueName)
                        if (!conditionsName.toString().split(" | ").contains(actionName.toString())) {
                            if (conditionsName.isNotEmpty()) {
                                conditionsName.append(" | ")
                            }
                            conditionsName.append(actionName.toString())
                        }
                    }
                }
            }

            // Overwrites any valueName from the response; an item whose entries were all filtered
            // out, or that has neither list, gets an empty string.
            bean.valueName = conditionsName.toString()
        }
    }

    /**
     * Replaces data.airActionsConditions with a fresh flat list: an "if" title, condition groups
     * separated by and/or titles, an action title for auto scenes, then action groups. Entries
     * whose supportProductKeys serialize to the same JSON share one group.
     */
    private fun buildAirSceneDetails(sceneInfo: ApiResponse2<RecommendSceneInfo>?) {
        val data = sceneInfo?.data ?: return
        val productMap: MutableMap<String, Device> = HashMap(1)
        // Maps deviceId to the cached Device so shown devices can take its nickname and location;
        // a repeated id keeps the last device seen.
        val deviceMap: MutableMap<String, Device> = HashMap(1)
        DeviceCache.getInstance().getAllDevices().let {
            it.forEach { device ->
                productMap[device.productKey] = device
                deviceMap[device.deviceId] = device
            }
        }
        val airActionsConditionList: MutableList<AirSceneDetailBean> = ArrayList<AirSceneDetailBean>()
        val conditionHashMap: MutableMap<String, AirSceneDetailBean> = HashMap<String, AirSceneDetailBean>()
        val actionHashMap: MutableMap<String, AirSceneDetailBean> = HashMap<String, AirSceneDetailBean>()

        // Assigned before filling so the when below, which reads data.airActionsConditions, sees
        // the list as it grows.
        data.airActionsConditions = airActionsConditionList

        // 解析条件
        data.conditions?.forEach { condition ->
            val supportProductKeys = condition.supportProductKeys
            // Conditions without supported product keys are dropped entirely and appear in no
            // group, device list or summary.
            if (supportProductKeys.isNullOrEmpty()) {
                return@forEach
            }
            // The serialized key list is the group key, so ["a","b"] and ["b","a"] give different
            // strings and therefore different groups.
            val supportProductKeysJson = GsonUtils.toJson(condition.supportProductKeys)
            if (!conditionHashMap.containsKey(supportProductKeysJson)) {
                // The first group sees an empty list and gets the "if" title. After that the list
                // holds at least that title and one group, so its size is at least 2, and each
                // further group gets an and/or title from isAndCondition(). Two groups A and B
                // yield [if, A, and-or title, B].
                when {
                    data.airActionsConditions.isNullOrEmpty() -> {
                        // 第一项 if（0 为标题项）
                        AirSceneDetailBean(0).apply { textTitle = BaseApplication.getInstance().getString(R.string.scene_if) }.also {
                            airActionsConditionList.add(it)
                        }
                    }
                    data.airActionsConditions != null && data.airActionsConditions?.size!! >= 2 -> {
                        // 多项 并且/或者
                        AirSceneDetailBean(0).apply { textTitle = BaseApplication.getInstance().getString(if (data.isAndCondition()) R.string.scene_and else R.string.scene_or) }.also {
                            airActionsConditionList.add(it)
                        }
                    }
                }
                // 1 为详情项
                AirSceneDetailBean(1).also {
                    it.conditionList = ArrayList()
                    it.supportDevice = ArrayList()
                    it.showDeviceId = ArrayList()
                    it.showDevice = ArrayList()
                    it.productName = condition.productName // 分组title
                    it.productId = condition.productId
                    it.iconUrl = condition.conditionIcon // item中logo
                    it.supportProductKeys = condition.supportProductKeys
                    // Groups are editable only while switchState is anything other than "1".
                    it.isCanEdit = !isSwitchOn(data.switchState)
                    airActionsConditionList.add(it)
                    conditionHashMap[supportProductKeysJson] = it
                }
            }
            // Read back from the map so that a group created just above and an existing group are
            // handled the same way, each collecting this condition.
            val airSceneDetailBean = conditionHashMap[supportProductKeysJson]
            airSceneDetailBean?.conditionList?.add(condition)

            // Keeps each deviceId once per group; a null deviceId yields false here and is then
            // rejected by the check below.
            val isExit = airSceneDetailBean?.showDeviceId?.contains(condition.deviceId)
                    ?: false
            if (!condition.deviceId.isNullOrEmpty() && !isExit) {
                // The shown entry starts pre-checked with the condition's product name. When the
                // device is in DeviceCache, its nickname replaces that name and its location is
                // added; a device missing from the cache keeps device null, which
                // groupAirSceneDevices uses to re-add it to supportDevice.
                val airDeviceInfo: AirSceneDetailBean.AirDeviceInfo = AirSceneDetailBean.AirDeviceInfo().also {
                    it.productKey = condition.productKey
                    it.productName = condition.productName
                    it.isCheck = true
                    airSceneDetailBean?.showDevice?.add(it)
                    airSceneDetailBean?.showDeviceId?.add(condition.deviceId!!)
                }
                deviceMap[condition.deviceId]?.let {
                    airDeviceInfo.device = it
                    airDeviceInfo.productName = it.nickName
                    airDeviceInfo.location = it.locationName
                }
            }
        }
        // Only "auto" scenes get a title between conditions and actions; for other types the
        // action groups follow the last condition group directly.
        if (data.sceneType == "auto") {
            AirSceneDetailBean(0).apply { textTitle = BaseApplication.getInstance().getString(R.string.scene_action_title) }.also {
                airActionsConditionList.add(it)
            }
        }
        // 解析动作
        data.actions?.forEach { action ->
            val supportProductKeys = action.supportProductKeys
            if (supportProductKeys.isNullOrEmpty()) {
                return@forEach
            }
            val supportProductKeysJson = GsonUtils.toJson(action.supportProductKeys)
            // Action groups use their own map, so an action group never merges with a condition
            // group of the same keys, and no and/or titles are placed between action groups.
            if (!actionHashMap.containsKey(supportProductKeysJson)) {
                AirSceneDetailBean(1).also {
                    it.actionList = ArrayList()
                    it.supportDevice = ArrayList()
                    it.showDevice = ArrayList()
                    it.showDeviceId = ArrayList()
                    it.productName = action.productName  // 分组title
                    it.productId = action.productId
                    it.iconUrl = action.actionIcon// item中logo
                    it.supportProductKeys = action.supportProductKeys
                    it.isCanEdit = !isSwitchOn(data.switchState)
                    airActionsConditionList.add(it)
                    actionHashMap[supportProductKeysJson] = it
                }
            }
            val airSceneDetailBean = actionHashMap[supportProductKeysJson]
            airSceneDetailBean?.actionList?.add(action)

            val isExit = airSceneDetailBean?.showDeviceId?.contains(action.deviceId)
                    ?: false
            if (!action.deviceId.isNullOrEmpty() && !isExit) {

                // Same shown-device handling as for conditions: one pre-checked entry per distinct
                // deviceId, enriched from the cache when found.
                val airDeviceInfo: AirSceneDetailBean.AirDeviceInfo = AirSceneDetailBean.AirDeviceInfo().also {
                    it.productKey = action.productKey
                    it.productName = action.productName
                    it.isCheck = true
                    airSceneDetailBean?.showDevice?.add(it)
                    airSceneDetailBean?.showDeviceId?.add(action.deviceId!!)
                }
                deviceMap[action.deviceId]?.let {
                    airDeviceInfo.device = it
                    airDeviceInfo.productName = it.nickName
                    airDeviceInfo.location = it.locationName
                }
            }
        }
        // Flags only the first group item in list order, which is the first condition group if one
        // exists, else the first action group.
        airActionsConditionList.find { it.itemType == 1 }?.isFirstDevice = true
    }

    /**
     * 根据产品ID 将对应设备归组
     */
    @WorkerThread
    private fun groupAirSceneDevices(sceneDetail: ApiResponse2<RecommendSceneInfo>?) {
        // Second loadSceneInfo step. It appends to each item's supportDevice rather than replacing
        // it, so the lists created in buildAirSceneDetails must already exist or the additions are
        // skipped.
        val data = sceneDetail?.data ?: return
        val devices = DeviceCache.getInstance().getAllDevices()
        val devicesMap: MutableMap<String, List<Device>> = HashMap()
        // Builds productKey to all cached devices of that product, in cache order.
        devices.forEach {
            devicesMap[it.productKey]?.let { list ->
                devicesMap[it.productKey] = list + it
            } ?: run {
                devicesMap[it.productKey] = listOf(it)
            }
        }

        data.airActionsConditions?.forEach { bean ->
            val supportDevice = ArrayList<Device>()
            // Candidates are gathered key by key in supportProductKeys order; a key with no cached
            // devices contributes nothing.
            bean.supportProductKeys?.forEach { key ->
                devicesMap[key]?.let {
                    supportDevice.addAll(it)
                }
            }
            supportDevice.forEach { device ->
                AirSceneDetailBean.AirDeviceInfo().also { info ->
                    info.device = device
                    info.productKey = device.productKey
                    info.productName = device.nickName
                    info.location = device.locationName
                    // Each candidate is a new AirDeviceInfo, checked when its id appeared among
                    // the shown devices. It is a separate object from the matching showDevice
                    // entry.
                    if (bean.showDeviceId?.contains(device.deviceId) == true) {
                        info.isCheck = true
                    }
                    bean.supportDevice?.add(info)
                }
            }

            // Shown devices that were not found in DeviceCache have no device and would otherwise
            // be absent from the choice list, so they are appended after the cached candidates.
            bean.showDevice?.forEach { showDevice ->
                if (showDevice.device == null) {
                    bean.supportDevice?.add(showDevice)
                }
            }
        }
    }

    /**
     * Plain equality, so two null ids count as the same.
     */
    private fun isSameSceneId(sourceId: String?, targetId: String?): Boolean {
        return sourceId == targetId
    }

    /**
     * Only the exact string "1" means on; null or any other value is off.
     */
    private fun isSwitchOn(switchState: String?): Boolean {
        return "1" == switchState
    }

    /**
     * 加载门店推荐列表
     * @param productIds List<String>
     * @param callback LoadCallback<List<RecommendSceneShopBean>?>?
     */
    @SuppressLint("CheckResult")
    fun loadRecommendShops(productIds: List<String?>?, callback: LoadCallback<List<RecommendSceneShopBean>?>?) {
        // A null or empty list returns without calling the callback; otherwise the ids are sent as
        // a single productIds entry.
        if (productIds.isNullOrEmpty()) {
            return
        }
        TclIotApi.getService(SceneApi::class.java)
                .getRecommendSceneShop(mapOf(Pair("productIds", productIds)))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ListResult<RecommendSceneShopBean>>() {
                    override fun onSuccess(t: ListResult<RecommendSceneShopBean>?) {
                        callback?.onLoadSuccess(t?.data)
                    }

                    override fun onFailure(e: Throwable?) {
                        callback?.onLoadFailed(e)
                    }
                })
    }

    /**
     * 加载掌上健康日报url
     * @param reportId String
     * @param callback LoadCallback<Pair<String, String>>?
     */
    fun loadShareUrl(reportId: String, callback: LoadCallback<Pair<String, String>>?) {
        // zip emits once both requests have emitted and fails if either one fails. The first part
        // is the config URL, then "?shareData=…", then "&isShare=0"; for example, URL U and data D
        // give "U?shareData=D&isShare=0". The second part is the report date.
        Observable.zip(requestShareData(reportId), getHealthSceneReportConfig(), { t, o ->
            Pair(o + t.first + "&isShare=0", t.second)
        }).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<Pair<String, String>>() {
                    override fun onSuccess(t: Pair<String, String>) {
                        callback?.onLoadSuccess(t)
                    }

                    override fun onFailure(e: Throwable) {
                        callback?.onLoadFailed(e)
                    }

                })
    }

    /**
     * 加载日报图
     * @param callBack CallBack<String>
     */
    fun loadHealthSceneReport(callBack: CallBack<String>) {
        // Asks for the healthSceneReport config entry. A missing or empty value is reported as
        // onFail(-1, "") even though the request itself succeeded.
        TclIotApi.getService(SceneApi::class.java)
                .getConfigParams(HashMap<String, Any>(2).also {
                    it["configVersion"] = "10331"
                    it["commons"] = arrayOf("healthSceneReport")
                })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ApiResponse2<ConfigParamsInfo>>() {
                    override fun onSuccess(result: ApiResponse2<ConfigParamsInfo>) {
                        result.data?.healthSceneReport?.takeIf { it.isNotEmpty() }?.also {
                            callBack.onSuccess(it)
                        } ?: run {
                            callBack.onFail(-1, "")
                        }
                    }

                    // Both error paths report code -1 with the throwable's message, which may be
                    // null.
                    override fun onError(e: Throwable) {
                        callBack.onFail(-1, e.message)
                    }

                    override fun onFailure(e: Throwable) {
                        callBack.onFail(-1, e.message)
                    }

                })
    }

    /**
     * 掌上健康关闭
     * @param sceneId String
     * @param callback LoadCallback<String>?
     */
    @SuppressLint("CheckResult")
    fun loadSceneReportById(sceneId: String?, callback: LoadCallback<String?>?) {
        if (sceneId.isNullOrEmpty()) {
            return
        }
        // Sends the id as the sceneId body entry of closeRecommendScene.
        TclIotApi.getService(SceneApi::class.java)
                .closeRecommendScene(mapOf(Pair("sceneId", sceneId)))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(
                        object : BaseObserver<ApiResponse2<String>>() {
                            override fun onSuccess(t: ApiResponse2<String>?) {
                                callback?.onLoadSuccess(t?.data)
                            }

                            // Server-reported errors are passed on as a Throwable carrying
                            // errorMsg. Transport failures reach onFailure below and are not
                            // forwarded, so in that case the callback never fires.
                            override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
                                callback?.onLoadFailed(Throwable(errorMsg))
                            }

                            override fun onFailure(e: Throwable?) {
                                // 非业务错误 网络失败等错误
                            }
                        }
                )
    }

    /**
     * 绑定场景
     * @param sceneId String
     * @param callback LoadCallback<List<BindSceneListBean>?>?
     */
    fun loadBindScenes(sceneId: String?, callback: LoadCallback<List<BindSceneListBean>?>?) {
        // A null or empty id returns without a callback; past this check the ?: "" fallback below
        // cannot apply.
        if (sceneId.isNullOrEmpty()) {
            return
        }
        TclIotApi.getService(SceneApi::class.java)
                .getRecommendSceneList(sceneId ?: "")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ListResult<BindSceneListBean>>() {
                    override fun onSuccess(t: ListResult<BindSceneListBean>?) {
                        callback?.onLoadSuccess(t?.data)
                    }

                    override fun onFailure(e: Throwable?) {
                        callback?.onLoadFailed(e)
                    }
                })
    }

    /**
     * 获取掌上健康日报分享信息
     * @param reportId String
     * @return Observable<Pair<String, String>>
     */
    private fun requestShareData(reportId: String): Observable<Pair<String, String>> {
        // Uses the service built with TclIotApi's gson and receives the body as a string, which
        // the map below parses by hand.
        return TclIotApi.getService(SceneApi::class.java, TclIotApi.getInstance().gson)
                .getHealthReportInfo(reportId)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map {
                    val jsonObject = JSONObject(it)
                    // optString gives the data value as text, also when it is a JSON object. Only
                    // % is escaped, to %25, so percent signs are not taken as escapes once placed
                    // in the URL; no other character is encoded. Example: {"v":"5%"} becomes
                    // {"v":"5%25"}.
                    val shareData = jsonObject.optString("data")
                            .replace("%", "%25")
                    // 获取date
                    val date = JSONObject(jsonObject.optString("data")).optString("date")
                    TLog.i(TAG, "date:$date")
                    Pair("?shareData=$shareData", date)
                }
    }

    /**
     * 获取掌上健康日报 未处理的分享地址
     * @return Observable<String>
     */
    private fun getHealthSceneReportConfig(): Observable<String> {
        // Same config request as loadHealthSceneReport, reduced to the raw healthSceneReport value
        // that loadShareUrl uses as the base of the share URL.
        return TclIotApi.getService(SceneApi::class.java)
                .getConfigParams(HashMap<String, Any>(2).also {
                    it["configVersion"] = "10331"
                    it["commons"] = arrayOf("healthSceneReport")
                })
                .compose(TclIotApi.getInstance().applySchedulers())
                .map {
                    it.data.healthSceneReport
                }
    }

    /**
     * 更新智能场景的标识
     * @param info RecommendSceneInfo?
     */
    fun updateAirSceneFlags(info: RecommendSceneInfo?) {
        // Derives condition and action device flags from the items built by loadSceneInfo. Only
        // shown devices with a cached Device attached are counted.
        info ?: return
        var conditionSize = 0
        var conditionCount = 0
        var conditionOnlineCount = 0
        info.airActionsConditions?.forEach { bean ->
            var hasCondition = false
            var conditionCountTemp = 0
            var conditionOnlineCountTemp = 0
            val subSize = bean.conditionList?.size ?: 0

            // An item counts as a condition group when its conditionList is non-empty. Any other
            // item with shown devices, action groups included, is treated as an action target.
            hasCondition = subSize > 0
            if (hasCondition) {
                conditionSize++
            }
            bean.showDevice?.forEach {
                it.device?.let { device ->
                    if (hasCondition) {
                        conditionCountTemp++
                        if (!IotCommonUtils.isDeviceOffline(device)) {
                            conditionOnlineCountTemp++
                        }
                    } else {
                        // 执行目标
                        info.isAirHasRealAction = true
                        if (!IotCommonUtils.isDeviceOffline(device)) {
                            info.isAirActionDeviceOnline = true
                        }
                    }
                }
            }

            // 统计条件状态
            if (hasCondition) {
                // With AND, per-group results are tallied and judged after the loop. With OR, a
                // single group holding a real or online device sets the flag at once.
                if (info.isAndCondition()) {
                    if (conditionCountTemp > 0) {
                        conditionCount++
                    }
                    if (conditionOnlineCountTemp > 0) {
                        conditionOnlineCount++
                    }
                } else {
                    if (conditionCountTemp > 0) {
                        info.isAirHasRealCondition = true
                    }
                    if (conditionOnlineCountTemp > 0) {
                        info.isAirConditionDeviceOnline = true
                    }
                }
            }
        }


        // For auto AND scenes, every condition group needs a real device, and separately an online
        // one. Example: 3 condition groups with 2 having cached devices give conditionSize 3 and
        // conditionCount 2, so isAirHasRealCondition is false. Auto OR scenes keep what the loop
        // set, and non-auto scenes get both condition flags set to true.
        if (info.isAutoScene()) {
            if (info.isAndCondition()) {
                info.isAirHasRealCondition = conditionCount > 0 && conditionSize == conditionCount
                info.isAirConditionDeviceOnline = conditionOnlineCount > 0 && conditionSize == conditionOnlineCount
            }
        } else {
            info.isAirHasRealCondition = true
            info.isAirConditionDeviceOnline = true
        }
    }


}
