/*
 * Fetches, edits and submits scenes through SceneApi, and builds the per-device ability map used
 * when picking scene conditions or actions. Each public method builds a request, sends it with the
 * schedulers from TclIotApi, moves to the main thread, passes through bindLifecycle() from the
 * base class, and subscribes a dedicated observer that forwards the outcome to the caller's
 * callback. Scene detail responses are enriched before delivery: cached devices are attached to
 * actions and conditions, empty condition addresses are filled from the scene, and empty product
 * keys are filled from the first info key. Several methods return silently on null or empty input,
 * and then no callback is invoked.
 */
package com.ralsadex.bmscene.model

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmnetwork.bean.ListResult
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean.AbilityBean
import com.ralsadex.bmscene.entitys.SceneAbilityDisableBean
import com.ralsadex.bmscene.entitys.SceneAbilityRequestBean
import com.ralsadex.bmscene.entitys.SceneAbilityRuleInfoBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.SceneIconBean
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.entitys.http.SceneObjectData
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import com.tencent.mars.xlog.Log
import app.appinfo.db.DeviceCache
import io.reactivex.Observable
import io.reactivex.ObservableSource
import network.callback.BaseObserver
import scene.api.SceneApi
import scene.api.SceneLoadCallback
import scene.tracking.SceneTracker
import app.scene.toSceneDetail
import app.scene.SceneUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util6.ValueUtils

/**
 * The owner is handed to LifecycleRepository; every request in this class goes through its
 * bindLifecycle() before subscribing.
 */
class SceneDetailRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * The three doOnNext steps edit the response bean in place before the main-thread switch, so
     * the callback receives the enriched bean. Their order matters: addDeviceInfo compares
     * deviceId with productKey as the server sent it, before addPkInfo fills empty product keys.
     */
    fun loadSceneDetail(sid: String, callback: LoadCallback<SceneDetailBean>) {
        val params = HashMap<String, String>(1)
        params["sid"] = sid
        TclIotApi.getService(SceneApi::class.java)
                .getSceneDetail(params)
                .doOnNext { response -> addDeviceInfo(response) }
                .doOnNext { response -> addSceneAddress(response) }
                .doOnNext { response -> addPkInfo(response) }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneDetailObserver(callback))
    }

    /**
     * SceneDataObserver ignores success and every error, so the caller gets no result from this
     * request. Both map values may be null.
     */
    fun operateScene(sid: String?, operate: String?) {
        val params = HashMap<String, String?>(2)
        params["sid"] = sid
        params["operation"] = operate
        TclIotApi.getService(SceneApi::class.java)
                .openScene(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneDataObserver())
    }

    /**
     * A null bean returns at once and the callback is never called.
     */
    fun trySceneDetail(sceneDetailBean: SceneDetailBean?, callback: LoadCallback<SceneTryResultBean>) {
        if (sceneDetailBean == null) {
            return
        }
        TclIotApi.getService(SceneApi::class.java)
                .tryScene(sceneDetailBean)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneTryResultObserver(callback))
    }

    /**
     * Sent through updateScene; SaveSceneObserver copies the response message into the returned
     * bean before calling back.
     */
    fun saveScene(detailBean: SceneDetailBean, callback: SceneLoadCallback<AddSceneBean>) {
        TclIotApi.getService(SceneApi::class.java)
                .updateScene(detailBean)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SaveSceneObserver(callback))
    }

    /**
     * The recommendation is converted with toSceneDetail() and posted to the same addScene
     * endpoint as addScene(); a null argument returns without calling back.
     */
    fun addRecommendScene(sceneDetailBean: RecommendSceneInfo?, callback: SceneLoadCallback<AddSceneBean>) {
        if (sceneDetailBean == null) return
        TclIotApi.getService(SceneApi::class.java)
            .addScene(sceneDetailBean.toSceneDetail())
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RecommendSceneObserver(callback))
    }

    fun addScene(bean: SceneDetailBean, callback: SceneLoadCallback<AddSceneBean>) {
        // An existing jobId is kept; only a null or empty one is replaced with
        // SceneTracker.getOrCreateJobId(), and the bean passed in is changed.
        if (bean.jobId.isNullOrEmpty()) {
            bean.jobId = SceneTracker.getOrCreateJobId()
        }
        TclIotApi.getService(SceneApi::class.java)
                .addScene(bean)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(AddSceneObserver(callback))
    }

    /**
     * A null or empty list returns without calling back.
     */
    fun verifySceneInfos(sceneInfosList: List<SceneDetailBean>?, callback: LoadMsgCallback<List<ApiResponse>>) {
        if (sceneInfosList == null || sceneInfosList.isEmpty()) {
            return
        }
        val requestBody = mapOf("sceneInfosList" to sceneInfosList, "userId" to "")
        TclIotApi.getService(SceneApi::class.java)
                .batchAddScenes(requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneInfosCheckObserver(callback))
    }

    /**
     * On success the whole ApiResponse2 is passed to the callback, not its data.
     */
    fun deleteScene(sid: String, callback: LoadCallback<Any>) {
        val params = HashMap<String, String>(1)
        params["sid"] = sid
        TclIotApi.getService(SceneApi::class.java)
                .deleteScene(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneOperationObserver(callback))
    }

    fun loadAbilityMap(isCondition: Boolean, isCreate: Boolean, callback: LoadCallback<ArrayMap<Device, SceneAbilityBean>>) {
        // just(1) only starts the chain so the device read in DeviceListSupplier happens inside
        // the stream after subscription; the value 1 is ignored. isCondition picks which ability
        // types survive, and isCreate collapses grouped devices to one entry per group.
        Observable.just(1)
                .map { DeviceListSupplier.invoke(it) }
                .flatMap(AbilityMapTransform(isCreate, isCondition))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(AbilityMapObserver(callback))
    }

    /**
     * Server-side disabled abilities for the given pk, delivered unchanged apart from a log line.
     */
    fun loadDisableList(pk: String, callback: LoadCallback<List<SceneAbilityDisableBean>>) {
        TclIotApi.getService(SceneApi::class.java)
                .getDisabledAbilities(pk)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(DisableListObserver(callback))
    }

    fun loadSceneIcons(callBack: CallBack<List<SceneIconBean.SceneIcon>>) {
        val params = HashMap<String, Any>(2)
        // Both request keys are sent as fixed values; the config response is turned into the icon
        // list by parseSceneIcons before scheduling.
        params["configVersion"] = "10331"
        params["commons"] = arrayOf("sceneIconList")
        TclIotApi.getService(SceneApi::class.java)
                .getConfigParams(params)
                .map { parseSceneIcons(it) }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(IconListObserver(callBack))
    }

    /**
     * Rule link info for the given pk, delivered via RuleInfoObserver, which logs the data first.
     */
    fun loadRuleInfo(pk: String, callback: LoadCallback<SceneAbilityRuleInfoBean>) {
        TclIotApi.getService(SceneApi::class.java)
                .getRuleLinkInfo(pk)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(RuleInfoObserver(callback))
    }

    /**
     * Calls clearCache() before reading allDevices on every invocation; the Int argument is
     * unused.
     */
    private object DeviceListSupplier : (Int) -> List<Device> {
        override fun invoke(it: Int): List<Device> {
            DeviceCache.getInstance().clearCache()
            return DeviceCache.getInstance().allDevices
        }
    }

    inner class AbilityMapTransform(private val isCreate: Boolean, private val isCondition: Boolean) : (List<Device>) -> ObservableSource<ArrayMap<Device, SceneAbilityBean>> {
        /**
         * Builds the deduplicated ability request from the device list, then maps the response
         * back onto those same devices.
         */
        override fun invoke(devices: List<Device>): ObservableSource<ArrayMap<Device, SceneAbilityBean>> {
            val params = buildAbilityRequestMap(devices)
            return TclIotApi.getService(SceneApi::class.java)
                .getSceneAbilities(params)
                .map(AbilityMapper(devices, isCreate, isCondition))
        }

        /**
         * Works in two passes: first filters and indexes every returned ability bean by groupId
         * and productKey, then walks the devices and picks each one's bean from that index.
         */
        inner class AbilityMapper(private val devices: List<Device>, private val isCreate: Boolean, private val isCondition: Boolean) : (ApiResponse2<List<SceneAbilityBean>>) -> ArrayMap<Device, SceneAbilityBean> {
            override fun invoke(listJsonObjData: ApiResponse2<List<SceneAbilityBean>>): ArrayMap<Device, SceneAbilityBean> {
                // Group ids and product keys share one key space; a later bean with the same key
                // overwrites an earlier one.
                val sceneAbilityMap = ArrayMap<String?, SceneAbilityBean>()
                val deviceAbilityMap = ArrayMap<Device, SceneAbilityBean>()
                val abilityList: List<SceneAbilityBean> = listJsonObjData.data
                for (abilityBean in abilityList) {
                    val ability = abilityBean.ability
                    // A bean with a null ability list keeps null, which later keeps every device
                    // using it out of the result.
                    val filterAbilities: MutableList<AbilityBean>? = if (ability != null) {
                        val newAbilities = ArrayList<AbilityBean>()
                        for (bean in ability) {
                            // Type 1 is kept only for conditions, type 2 only for actions, type 3
                            // always, and any other type never. Example: types [1, 2, 3, 4] with
                            // isCondition = true leave [1, 3]; with false they leave [2, 3].
                            val canAdd = bean.sceneType == 1 && isCondition || bean.sceneType == 2 && !isCondition
                            if (bean.sceneType == 3 || canAdd) {
                                newAbilities.add(bean)
                            }
                        }
                        newAbilities
                    } else {
                        null
                    }
                    // The filtered list replaces the bean's own list, so the returned beans hold
                    // only the abilities that passed.
                    abilityBean.ability = filterAbilities
                    val id = abilityBean.groupId
                    // A bean with a groupId is reachable by both its groupId and its productKey.
                    if (!id.isNullOrEmpty()) {
                        sceneAbilityMap[abilityBean.groupId] = abilityBean
                    }
                    sceneAbilityMap[abilityBean.productKey] = abilityBean
                }
                // In create mode only the first valid device of each group is kept and passed to
                // resetDeviceInfo; later members are skipped. Example: A and B share group g, so A
                // is reset and checked while B is dropped.
                val attachedGroups = HashSet<String?>()
                for (device in devices) {
                    if (SceneUtils.isValidDevice(device) && isCreate) {
                        if (attachedGroups.contains(device.groupInfo.groupId)) {
                            continue
                        } else {
                            SceneUtils.resetDeviceInfo(device)
                            attachedGroups.add(device.groupInfo.groupId)
                        }
                    }
                    // Valid devices are looked up by group id, all others by product key.
                    val ability = if (SceneUtils.isValidDevice(device)) sceneAbilityMap[device.groupInfo.groupId] else sceneAbilityMap[device.productKey]
                    // A device enters the result only if it is a master device and its bean still
                    // has at least one ability after filtering.
                    if (IotCommonUtils.isMasterDevice(device) && ability != null && ValueUtils.isNonEmptyList(ability.ability)) {
                        deviceAbilityMap[device] = ability
                    }
                }
                return deviceAbilityMap
            }
        }
    }

    //region entity转换
    private fun parseSceneIcons(response: ApiResponse2<ConfigParamsInfo>): List<SceneIconBean.SceneIcon> {
        // The config carries the icon list as a JSON string, which Gson parses into SceneIconBean.
        val iconBean = GsonUtils.fromJson(response.data.sceneIconList, SceneIconBean::class.java)
        return iconBean.sceneIconList
    }

    //endregion //region entity填充
    private fun addDeviceInfo(response: ApiResponse2<SceneDetailBean>) {
        // Rebuilds the device list from the cache on each call, like DeviceListSupplier.
        DeviceCache.getInstance().clearCache()
        val deviceList = DeviceCache.getInstance().allDevices

        // Holds the first valid device of each group under its group id, and every device under
        // its deviceId, in one map.
        val deviceMap = ArrayMap<String?, Device>()
        val attachedGroups = HashSet<String?>()
        for (device in deviceList) {
            if (SceneUtils.isValidDevice(device) && !attachedGroups.contains(device.groupInfo.groupId)) {
                deviceMap[device.groupInfo.groupId] = device
                attachedGroups.add(device.groupInfo.groupId)
            }
            deviceMap[device.deviceId] = device
        }
        // Only the first conditionActions entry is enriched. action.device is set even when no
        // device matches, which replaces any earlier value with null.
        response.data.conditionActions?.get(0)?.actions?.forEach { action ->
            val device = deviceMap[action.deviceId]
            // When an entry's deviceId equals its productKey and a device was found,
            // resetDeviceInfo is applied to that device before it is attached.
            if (TextUtils.equals(action.deviceId, action.productKey) && device != null) {
                SceneUtils.resetDeviceInfo(device)
            }
            action.device = device
        }
        // Conditions get the same lookup and reset rule as actions.
        response.data.conditionActions?.get(0)?.conditions?.forEach { condition ->
            val device = deviceMap[condition.deviceId]
            if (TextUtils.equals(condition.deviceId, condition.productKey) && device != null) {
                SceneUtils.resetDeviceInfo(device)
            }
            condition.device = device
        }
    }

    private fun addPkInfo(response: ApiResponse2<SceneDetailBean>) {
        // For actions, an empty productKey takes the first actionInfos key when that key is
        // non-empty.
        response.data.conditionActions?.get(0)?.actions?.forEach { action ->
            if (action.productKey.isNullOrEmpty()) {
                if (action.actionInfos?.get(0)?.key?.isNotEmpty() == true) {
                    action.productKey = action.actionInfos?.get(0)?.key
                }
            }
            // A first key of "delay" always overwrites productKey, even a non-empty one. Example:
            // productKey "abc" with first key "delay" ends as "delay".
            if (TextUtils.equals(action.actionInfos?.get(0)?.key, "delay")) {
                action.productKey = action.actionInfos?.get(0)?.key
            }
        }
        // Conditions only fill an empty productKey; there is no "delay" override for them.
        response.data.conditionActions?.get(0)?.conditions?.forEach { condition ->
            if (condition.productKey.isNullOrEmpty()) {
                if (condition.conditionInfos?.get(0)?.key?.isNotEmpty() == true) {
                    condition.productKey = condition.conditionInfos?.get(0)?.key
                }
            }
        }
    }

    /**
     * Returns on a null response or null data; otherwise only conditions of the first
     * conditionActions entry are touched.
     */
    private fun addSceneAddress(response: ApiResponse2<SceneDetailBean>?) {
        if (response == null || response.data == null) {
            return
        }
        response.data.conditionActions?.get(0)?.conditions?.forEach { condition ->
            if (condition.address.isNullOrEmpty()) {
                condition.address = response.data.address
            }
        }
    }
    //endregion //region 请求参数转换

    private fun buildAbilityRequestMap(devices: List<Device>): MutableMap<String, List<SceneAbilityRequestBean>> {
        // The body has the single key "items", whose list is filled below through requestBeans.
        val requestMap = HashMap<String, List<SceneAbilityRequestBean>>()
        val requestBeans: MutableList<SceneAbilityRequestBean> = ArrayList()
        requestMap["items"] = requestBeans

        val uniquePk = ArrayList<String?>()
        val uniqueGid = ArrayList<String?>()
        devices.forEach { device ->
            val id = device.groupInfo?.groupId
            //region 请求能力列表，需要携带gid
            if (!id.isNullOrEmpty()) {
                // One item per distinct group id, carrying that device's productKey, plus one item
                // per distinct productKey with an empty group id. Example: devices (P, g1), (P,
                // g1), (P, no group) yield [(P, g1, "0"), (P, "", "0")].
                if (!uniqueGid.contains(id)) {
                    requestBeans.add(SceneAbilityRequestBean(device.productKey, id, "0"))
                }
                uniqueGid.add(id)
            }
            //endregion //region 请求能力，不用携带gid
            if (!uniquePk.contains(device.productKey)) {
                requestBeans.add(SceneAbilityRequestBean(device.productKey, "", "0"))
            }
            uniquePk.add(device.productKey)
            //endregion
        }
        return requestMap
    }
    //endregion

    //region Observer
    class SceneDataObserver : BaseObserver<ApiResponse2<SceneDataBeanEntity>>() {
        override fun onSuccess(t: ApiResponse2<SceneDataBeanEntity>?) {}

        override fun onFailure(throwable: Throwable) {}

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {}
    }

    /**
     * Forwards the ability map and any failure directly to the callback.
     */
    class AbilityMapObserver(private val callback: LoadCallback<ArrayMap<Device, SceneAbilityBean>>) : BaseObserver<ArrayMap<Device, SceneAbilityBean>>() {
        override fun onSuccess(data: ArrayMap<Device, SceneAbilityBean>?) {
            callback.onLoadSuccess(data)
        }

        override fun onFailure(throwable: Throwable?) {
            callback.onLoadFailed(throwable)
        }
    }

    /**
     * Delivers only the response data, already enriched in loadSceneDetail.
     */
    class SceneDetailObserver(private val callback: LoadCallback<SceneDetailBean>) : BaseObserver<ApiResponse2<SceneDetailBean>>() {
        override fun onSuccess(t: ApiResponse2<SceneDetailBean>) {
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * Error codes with messages are turned into a Throwable via SceneUtils.checkSceneSave and
     * passed to onLoadFailed.
     */
    class SceneTryResultObserver(private val callback: LoadCallback<SceneTryResultBean>) : BaseObserver<SceneObjectData<SceneTryResultBean>>() {
        override fun onSuccess(t: SceneObjectData<SceneTryResultBean>) {
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {}

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {
            callback.onLoadFailed(Throwable(SceneUtils.checkSceneSave(errorCode, errorMsg)))
        }
    }

    /**
     * The response message is copied onto the data bean so the callback can show it; error codes
     * go to onLoadError with the code and a Throwable built by checkSceneSave.
     */
    class SaveSceneObserver(private val callback: SceneLoadCallback<AddSceneBean>) : BaseObserver<ApiResponse2<AddSceneBean>>() {
        override fun onSuccess(t: ApiResponse2<AddSceneBean>) {
            t.data.message = t.message
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {}

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {
            callback.onLoadError(errorCode, Throwable(SceneUtils.checkSceneSave(errorCode, errorMsg)))
        }
    }

    /**
     * Same handling as SaveSceneObserver, for recommended scenes.
     */
    class RecommendSceneObserver(private val callback: SceneLoadCallback<AddSceneBean>) : BaseObserver<ApiResponse2<AddSceneBean>>() {
        override fun onSuccess(t: ApiResponse2<AddSceneBean>) {
            t.data.message = t.message
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {}

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {
            callback.onLoadError(errorCode, Throwable(SceneUtils.checkSceneSave(errorCode, errorMsg)))
        }
    }

    /**
     * Same handling as SaveSceneObserver, for newly added scenes.
     */
    class AddSceneObserver(private val callback: SceneLoadCallback<AddSceneBean>) : BaseObserver<ApiResponse2<AddSceneBean>>() {
        override fun onSuccess(t: ApiResponse2<AddSceneBean>) {
            t.data.message = t.message
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {}

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {
            callback.onLoadError(errorCode, Throwable(SceneUtils.checkSceneSave(errorCode, errorMsg)))
        }
    }

    /**
     * Overrides onError itself so response errors keep their code and codeStr.
     */
    class SceneInfosCheckObserver(private val callback: LoadMsgCallback<List<ApiResponse>>) : BaseObserver<ListResult<ApiResponse>>() {
        override fun onSuccess(t: ListResult<ApiResponse>) {
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(e: Throwable?) {}

        override fun onError(e: Throwable) {
            // A ResponseThrowable goes to onLoadMsgError with its code, codeStr and message, using
            // "" when the message is null; any other error goes to onLoadFailed.
            if (e is ExceptionHandle.ResponseThrowable) {
                val error = e
                callback.onLoadMsgError(error.code, error.codeStr, error.message ?: "")
            } else {
                callback.onLoadFailed(e)
            }
        }
    }

    /**
     * Both failure paths end in onLoadFailed; an error message is wrapped into a new Throwable
     * without its code.
     */
    class SceneOperationObserver(private val callback: LoadCallback<Any>) : BaseObserver<ApiResponse2<Any>>() {
        override fun onSuccess(t: ApiResponse2<Any>) {
            callback.onLoadSuccess(t)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }

        override fun onErrorMsg(errorCode: Int, codeStr: String?, errorMsg: String?) {
            callback.onLoadFailed(Throwable(errorMsg))
        }
    }

    class DisableListObserver(private val callback: LoadCallback<List<SceneAbilityDisableBean>>) : BaseObserver<ApiResponse2<List<SceneAbilityDisableBean>>>() {
        override fun onSuccess(t: ApiResponse2<List<SceneAbilityDisableBean>>) {
            // Logs the list with toString() before forwarding it.
            Log.i("ACME_DEV", t.data.toString())
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }
    }

    /**
     * Both the failure and the error path report code -1 with the exception's message, which may
     * be null.
     */
    class IconListObserver(private val callback: CallBack<List<SceneIconBean.SceneIcon>>) : BaseObserver<List<SceneIconBean.SceneIcon>>() {
        override fun onSuccess(t: List<SceneIconBean.SceneIcon>) {
            callback.onSuccess(t)
        }

        override fun onFailure(e: Throwable) {
            callback.onFail(-1, e.message)

        }

        override fun onError(e: Throwable) {
            callback.onFail(-1, e.message)
        }
    }

    /**
     * Logs the rule info with toString() before forwarding it.
     */
    class RuleInfoObserver(private val callback: LoadCallback<SceneAbilityRuleInfoBean>) : BaseObserver<ApiResponse2<SceneAbilityRuleInfoBean>>() {
        override fun onSuccess(t: ApiResponse2<SceneAbilityRuleInfoBean>) {
            Log.i("ACME_DEV", t.data.toString())
            callback.onLoadSuccess(t.data)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }
    }

    //endregion
}
