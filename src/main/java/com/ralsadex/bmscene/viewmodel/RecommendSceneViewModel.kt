/*
 * Turns recommended scene templates into checkable condition and action rows for the scene UI, and
 * sends chosen scenes to the scene repositories. transferShowItems either maps a bound scene's
 * stored details directly or matches each template step against the cached devices through
 * dealConditions and dealActions. It then publishes both lists on the main thread. The device
 * passed there is kept and reused by dealSceneList when addSceneList turns checked bind-list
 * entries into SceneDetailBean objects for verification. Results reach the UI through the LiveData
 * fields, and initRepository must run first because both repositories are lateinit.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Pair

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.bmscene.entitys.BindSceneListBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.RecommendSceneInfo
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.SceneIconBean.SceneIcon
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.bmscene.model.RecommendSceneRepository
import com.ralsadex.bmscene.model.SceneDetailRepository
import com.ralsadex.bmscene.model.SceneDisplayHelper
import com.ralsadex.libbaseui.utils.StringCheckUtils

import app.scene.SceneMapper
import app.scene.SceneUtils
import app.appinfo.db.DeviceCache
import app.device2.DeviceListListener
import scene.api.SceneLoadCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendSceneViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val TAG = "RecommendSceneViewModel"
    }

    /**
     * Assigned only in initRepository; calling any loading method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendSceneRepository: RecommendSceneRepository
    private lateinit var sceneDetailRepository: SceneDetailRepository

    /**
     * Written by transferShowItems and read later by dealSceneList, so scenes built in
     * addSceneList are narrowed to the same device the rows were shown for.
     */
    var device: Device? = null

    /**
     * Read on each access, so the device matching and default selection below use the current
     * login state.
     */
    private val isLogin: Boolean
        get() = AccountManager.getInstance().isLoggedIn

    /**
     * The cached device list, read on each access so devices added later are matched.
     */
    internal val loadAllDevice: List<Device>
        get() = DeviceCache.getInstance().getAllDevices()

    /**
     * Set by requestRecommendSceneInfo; null here means either a failed load or a successful load
     * that returned null.
     */
    val recommendSceneInfoLiveData: MutableLiveData<RecommendSceneInfo?> = MutableLiveData()

    /**
     * Holds the bind-list result of getRecommendSceneList, with null on failure.
     */
    val bindSuccessSceneLiveData: MutableLiveData<List<BindSceneListBean>?> = MutableLiveData()

    /**
     * Receives the error text from addSceneList, either the result of SceneUtils.checkSaveResult
     * or the exception message.
     */
    val bindErrorData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Written together with conditionLiveData by transferShowItems, conditions first, so an
     * observer of this field sees the matching condition list already set.
     */
    val actionLiveData: MutableLiveData<List<VirtualSceneDetailWrapper<ActionsBean>>?> =
        MutableLiveData()

    val conditionLiveData: MutableLiveData<List<VirtualSceneDetailWrapper<ConditionsBean>>?> =
        MutableLiveData()

    /**
     * Also read by dealSceneList as the fallback icon and colours for manual scenes, so
     * getSceneIcon has to finish before addSceneList for the fallback to apply.
     */
    val manualSceneIconLiveData: MutableLiveData<SceneIcon?> = MutableLiveData()

    /**
     * Shared by both addScene overloads and updateScene; it carries the error code and throwable
     * message, and is posted so it works from any thread.
     */
    val mErrorTipLiveData = MutableLiveData<Pair<Int, String?>>()

    /**
     * Set by tryScene: the try result on success, null on failure.
     */
    val sceneTryResultLiveData = MutableLiveData<SceneTryResultBean>()

    /**
     * Both repositories are built with the same owner, and this must run before any method that
     * loads or saves.
     */
    override fun initRepository(owner: LifecycleOwner) {
        recommendSceneRepository = RecommendSceneRepository(owner)
        sceneDetailRepository = SceneDetailRepository(owner)
    }

    /**
     * Returns a fresh LiveData that becomes true on the first device-list update after the call,
     * whatever the update flag says. The listener then unregisters itself under the fixed tag, so
     * it fires once.
     */
    fun waitUserLogin(): MutableLiveData<Boolean> {
        val tag = "RecommendSceneViewModel"
        val mSyncLiveData = MutableLiveData<Boolean>()
        IotDeviceEventHelper.registerDeviceDataEvent(
            tag,
            object : DeviceListListener<Device> {
                override fun deviceListUpdate(updated: Boolean, deviceList: List<Device>) {
                    mSyncLiveData.value = true
                    IotDeviceEventHelper.unRegisterDeviceDataEvent(tag)
                }
            })
        return mSyncLiveData
    }

    fun transferShowItems(
        info: RecommendSceneInfo,
        isBind: Boolean,
        device: Device? = null,
    ) {
        // Stored before the coroutine starts so dealSceneList sees this device even if the lists
        // have not been published yet.
        this.device = device
        // Runs on the Default dispatcher because the unbound path walks the whole device cache for
        // every condition and action.
        viewModelScope.launch(Dispatchers.Default) {
            // A bound scene already names its devices, so its detail lists are mapped as they are;
            // only an unbound template is matched against the cache.
            val conditions = if (isBind) {
                SceneMapper.toConditionWrappers(info.detailConditions)
            } else {
                dealConditions(info, loadAllDevice, device)
            }
            val actions = if (isBind) {
                SceneMapper.toActionWrappers(info.detailActions)
            } else {
                dealActions(info, loadAllDevice, device)
            }
            // LiveData.value may only be set on the main thread, hence the switch before both
            // assignments.
            withContext(Dispatchers.Main) {
                conditionLiveData.value = conditions
                actionLiveData.value = actions
            }
        }
    }

    internal fun dealConditions(
        info: RecommendSceneInfo?, homeDeviceList: List<Device?>?, device: Device? = null
    ): List<VirtualSceneDetailWrapper<ConditionsBean>> {
        val showItems: MutableList<VirtualSceneDetailWrapper<ConditionsBean>> = ArrayList()
        info?.conditions?.forEach { condition ->
            if (condition.productKey.isNullOrEmpty()) {
                val detailWrapper = VirtualSceneDetailWrapper<ConditionsBean>()
                val conditionBean = SceneDisplayHelper.buildConditionsBean(condition, null)
                SceneDisplayHelper.fillConditionWrapper(detailWrapper, conditionBean)
                detailWrapper.data?.hideFlag = condition.hideFlag
                showItems.add(detailWrapper)
            } else {
                // With a deviceId in the template this finds that exact device; without one it
                // finds every ungrouped hub device of the product.
                var userProductDevices = getUserDevices(
                    condition.productKey, homeDeviceList, condition.deviceId
                )
                // Narrows the matches to the given device. If none match, the login branch below
                // still runs and the condition yields no row at all.
                if (device != null) {
                    userProductDevices =
                        userProductDevices.filter { it.deviceId == device.deviceId }
                }
                // One row per matched device when logged in. Otherwise a single placeholder row is
                // built that carries product icon, name and a no-device tip.
                if (isLogin && (userProductDevices.isNotEmpty() || device != null)) {
                    userProductDevices.forEach { userDevice ->
                        val conditionBean = SceneDisplayHelper.buildConditionsBean(
                            condition,
                            userDevice
                        )
                        val detailWrapper = VirtualSceneDetailWrapper<ConditionsBean>()
                        SceneDisplayHelper.bindConditionDevice(detailWrapper, conditionBean)
                        detailWrapper.data?.hideFlag = condition.hideFlag
                        showItems.add(detailWrapper)
                    }
                } else {
                    val defaultDevice = SceneDisplayHelper.buildConditionsBean(condition, null)
                    // Assumes buildConditionsBean always fills at least one conditionInfo for a
                    // device-less bean; an empty or null list throws here.
                    val conditionInfo = defaultDevice.conditionInfos!![0]
                    val detailWrapper = VirtualSceneDetailWrapper<ConditionsBean>().apply {
                        data = defaultDevice
                        showIcon = SceneUtils.getMaterialUrl(condition.productKey)
                        showName = condition.productName
                        // Text is condition keyName plus valueName when the info has no condition
                        // string; otherwise it is the info's keyName, conditionName and valueName
                        // joined. For example, keyName "温度" with conditionName ">" and valueName
                        // "30" gives "温度>30".
                        showAction = if (conditionInfo.condition.isNullOrEmpty()) {
                            condition.keyName + condition.valueName
                        } else {
                            conditionInfo.keyName + conditionInfo.conditionName + conditionInfo.valueName
                        }
                        // Only a template with a productId gets productIdList and the longer tip
                        // that points to the shop.
                        if (condition.productId.isNullOrEmpty()) {
                            tips = "暂无设备"
                        } else {
                            productIdList = condition.productId
                            tips = "暂无设备,去商城看看"
                        }
                        data?.hideFlag = condition.hideFlag
                    }
                    showItems.add(detailWrapper)
                }
            }
        }
        // Second pass decides default selection. Every row with data starts checked and is then
        // unchecked by the rules below. For example, a logged-in user's supported-condition row
        // with an empty address is unchecked, while a "time" row stays checked.
        showItems.forEach {
            it.data?.let { conditionsBean ->
                it.isCheck = true
                val productKey = conditionsBean.productKey
                if (SceneDisplayHelper.isSupportedCondition(productKey)) {
                    val address = conditionsBean.address
                    if (address.isNullOrEmpty() && isLogin) {
                        it.isCheck = false
                    }
                } else if (productKey == "time") {
                    it.isCheck = true
                } else {
                    // Any other product is unchecked when no device was bound, which is the case
                    // for every placeholder row.
                    if (conditionsBean.deviceId.isNullOrEmpty()) {
                        it.isCheck = false
                    }
                }
            }
        }
        return showItems
    }

    internal fun dealActions(
        info: RecommendSceneInfo?, homeDeviceList: List<Device?>?, device: Device? = null
    ): List<VirtualSceneDetailWrapper<ActionsBean>> {
        val showItems: MutableList<VirtualSceneDetailWrapper<ActionsBean>> = ArrayList()
        // Builds action rows the same way as dealConditions, including the same device narrowing
        // and placeholder rules.
        info?.actions?.forEach { action ->
            if (action.productKey.isNullOrEmpty()) {
                val wrapper = VirtualSceneDetailWrapper<ActionsBean>()
                val actionBean = SceneDisplayHelper.buildActionsBean(action, null)
                SceneDisplayHelper.fillActionWrapper(wrapper, actionBean)
                wrapper.data?.hideFlag = action.hideFlag
                showItems.add(wrapper)
            } else {
                // Same lookup as for conditions: an exact deviceId match, or all ungrouped hub
                // devices of the product key.
                var userDevices = getUserDevices(action.productKey, homeDeviceList, action.deviceId)
                if (device != null) {
                    userDevices = userDevices.filter { it.deviceId == device.deviceId }
                }
                // As with conditions, a given device with no remaining match drops the action
                // entirely.
                if (isLogin && (userDevices.isNotEmpty() || device != null)) {
                    userDevices.forEach { actionDevice ->
                        val actionsBean = SceneDisplayHelper.buildActionsBean(action, actionDevice)
                        val detailWrapper = VirtualSceneDetailWrapper<ActionsBean>()
                        SceneDisplayHelper.bindActionDevice(detailWrapper, actionsBean)
                        detailWrapper.data?.hideFlag = action.hideFlag
                        showItems.add(detailWrapper)
                    }
                } else {
                    val defaultAction = SceneDisplayHelper.buildActionsBean(action, null)
                    val detailWrapper = VirtualSceneDetailWrapper<ActionsBean>()
                    detailWrapper.data = defaultAction
                    detailWrapper.showIcon = SceneUtils.getMaterialUrl(action.productKey)
                    detailWrapper.showName = action.productName
                    // The action text comes from SceneDisplayHelper rather than being assembled
                    // here, unlike the condition placeholder.
                    detailWrapper.showAction =
                        SceneDisplayHelper.buildActionText(defaultAction)
                    if (action.productId.isNullOrEmpty()) {
                        detailWrapper.tips = "暂无设备"
                    } else {
                        detailWrapper.tips = "暂无设备,去商城看看"
                        detailWrapper.productIdList = action.productId
                    }
                    detailWrapper.data?.hideFlag = action.hideFlag
                    showItems.add(detailWrapper)
                }
            }
        }
        // Every row with data is checked first. Only templates without a userSceneId then get the
        // defaults below; rows of an existing user scene stay checked.
        showItems.forEach { showItem: VirtualSceneDetailWrapper<ActionsBean> ->
            val actionsBean = showItem.data
            if (actionsBean != null) {
                showItem.isCheck = true
                if (info?.userSceneId.isNullOrEmpty()) {
                    if (actionsBean.productKey == "message") {
                        //消息通知默认不选中
                        showItem.isCheck = false
                    } else if (actionsBean.productKey == "delay") {
                        showItem.isCheck = true
                    } else {
                        //暂无设备默认不选中
                        if (actionsBean.deviceId.isNullOrEmpty()) {
                            showItem.isCheck = false
                        }
                    }
                }
            }
        }
        return showItems
    }

    /**
     * Returns a new list and never null; a null homeDeviceList gives an empty result. Null entries
     * in the list are not allowed and throw on the !! dereference.
     */
    private fun getUserDevices(
        productKey: String?, homeDeviceList: List<Device?>?, deviceId: String? = null
    ): List<Device> {
        val userDevices: MutableList<Device> = ArrayList()
        // Without a deviceId, the product key must match and the device must pass isHubDevice.
        if (deviceId.isNullOrEmpty()) {
            homeDeviceList?.forEach { device ->
                if (TextUtils.equals(productKey, device!!.productKey) && SceneDisplayHelper.isHubDevice(
                        device
                    )
                ) {
                    val groupInfo = device.groupInfo
                    // Devices that belong to a group, meaning a non-empty groupId, are skipped in
                    // this branch.
                    if (groupInfo == null || groupInfo.groupId.isNullOrEmpty()) {
                        userDevices.add(device)
                    }
                }
            }
        } else {
            // With a deviceId, both the id and the product key must match, so a stale id for
            // another product finds nothing.
            homeDeviceList?.forEach { device ->
                if (TextUtils.equals(deviceId, device!!.deviceId) && TextUtils.equals(
                        productKey, device.productKey
                    )
                ) {
                    userDevices.add(device)
                }
            }
        }
        return userDevices
    }

    /**
     * Keeps only the first icon returned. An empty or null list and any failure leave
     * manualSceneIconLiveData unchanged.
     */
    fun getSceneIcon() {
        sceneDetailRepository.loadSceneIcons(object : CallBack<List<SceneIcon>> {
            override fun onSuccess(data: List<SceneIcon>?) {
                if (StringCheckUtils.isNotEmptyList(data)) {
                    val sceneIcon = data!![0]
                    manualSceneIconLiveData.value = sceneIcon
                }
            }

            override fun onFail(errorCode: Int, message: String?) {
            }
        })
    }

    /**
     * Converts only the checked, non-null bind entries. It edits each sceneRecommendDetail in
     * place before mapping it, so the same beans carry the filled defaults afterwards.
     */
    private fun dealSceneList(list: List<BindSceneListBean>?): ArrayList<SceneDetailBean> {
        val sceneDetailBeans = ArrayList<SceneDetailBean>()
        list?.forEach {
            if (it != null && it.isCheck) {
                it.sceneRecommendDetail?.apply {
                    // Details without conditionActions are built from rows made with the stored
                    // device, so a device that matches nothing there removes those steps.
                    if (this.conditionActions.isNullOrEmpty()) {
                        val actions = dealActions(this, loadAllDevice, this@RecommendSceneViewModel.device)
                        val conditions =
                            dealConditions(this, loadAllDevice, this@RecommendSceneViewModel.device)
                        this.conditionActions = SceneMapper.collectConditionActions(conditions, actions)
                    }
                    // Manual scenes without an icon take the cached icon and join start and end
                    // colour as "start,end"; nothing happens if getSceneIcon has not delivered
                    // yet.
                    if (this.sceneType == "manual" && this.sceneIconUrl.isNullOrEmpty()) {
                        manualSceneIconLiveData.value?.let { bean ->
                            this.sceneIconUrl = bean.icon
                            this.colorValue = "${bean.startColor},${bean.endColor}"
                        }
                    }
                    // Auto scenes parse effectTime once, with a null effectTime parsed as an empty
                    // string.
                    if (this.sceneType == "auto" && this.effectTimeBean == null) {
                        val effectTimeBean = SceneMapper.parseEffectTime(this.effectTime ?: "")
                        this.effectTimeBean = effectTimeBean
                    }
                    //看是否已经设置了首页展示
                    if (!StringCheckUtils.isValidString(this.homeSwitch)) {
                        //默认显示，正式账号 默认不显示
                        this.homeSwitch = if (isLogin && !this.whetherSet) "0" else "1"
                    }
                    // Each prepared detail becomes one SceneDetailBean, in the order of the input
                    // list.
                    val sceneDetailBean = SceneMapper.buildSceneDetail(this, "5", true)
                    sceneDetailBeans.add(sceneDetailBean)
                }
            }
        }
        return sceneDetailBeans
    }

    /**
     * Sends the scene's sid and operation to the repository; the result is not observed here.
     */
    internal fun openAutoScene(sceneDetailBean: SceneDetailBean) {
        sceneDetailRepository.operateScene(sceneDetailBean.sid, sceneDetailBean.operation)
    }

    /**
     * Success goes to the LiveData returned from this call and errors to the shared
     * mErrorTipLiveData. The success callback uses setValue, so it must arrive on the main thread.
     */
    fun addScene(sceneDetailBean: SceneDetailBean): MutableLiveData<AddSceneBean> {
        val data = MutableLiveData<AddSceneBean>()
        sceneDetailRepository.addScene(
            sceneDetailBean,
            object : SceneLoadCallback<AddSceneBean> {
                override fun onLoadError(errorCode: Int, throwable: Throwable?) {
                    mErrorTipLiveData.postValue(Pair(errorCode, throwable?.message))
                }

                override fun onLoadSuccess(addSceneBean: AddSceneBean) {
                    data.value = addSceneBean
                }
            })
        return data
    }

    /**
     * Same reporting as the SceneDetailBean overload, but the repository saves the recommendation
     * itself.
     */
    fun addScene(recommendSceneInfo: RecommendSceneInfo?): MutableLiveData<AddSceneBean> {
        val data = MutableLiveData<AddSceneBean>()
        sceneDetailRepository.addRecommendScene(
            recommendSceneInfo,
            object : SceneLoadCallback<AddSceneBean> {
                override fun onLoadError(errorCode: Int, throwable: Throwable?) {
                    mErrorTipLiveData.postValue(Pair(errorCode, throwable?.message))
                }

                override fun onLoadSuccess(addSceneBean: AddSceneBean) {
                    data.value = addSceneBean
                }
            })
        return data
    }

    /**
     * On success, a scene whose operation is "1" is also passed to openAutoScene before the result
     * is posted. Failure only reaches mErrorTipLiveData.
     */
    fun updateScene(scene: SceneDetailBean): MutableLiveData<AddSceneBean> {
        val data = MutableLiveData<AddSceneBean>()
        sceneDetailRepository.saveScene(
            scene,
            object : SceneLoadCallback<AddSceneBean> {
                override fun onLoadError(errorCode: Int, throwable: Throwable?) {
                    mErrorTipLiveData.postValue(Pair(errorCode, throwable?.message))
                }

                override fun onLoadSuccess(addSceneBean: AddSceneBean) {
                    if (scene.operation == "1") {
                        openAutoScene(scene)
                    }
                    data.postValue(addSceneBean)
                }
            })
        return data
    }

    /**
     * True when at least one voice command check is unsuccessful; a null or empty list gives
     * false.
     */
    fun isVoiceCommandsFail(t: AddSceneBean): Boolean {
        val voiceCommandCheck = t.voiceCommandCheck
        val voiceCommandFail = voiceCommandCheck?.firstOrNull { !it.isSuccess() }
        return voiceCommandFail != null
    }

    /**
     * Observers cannot tell a failed load from a successful null result, since both set null.
     */
    fun getRecommendSceneList(familyId: String?) {
        recommendSceneRepository.loadBindScenes(
            familyId,
            object : LoadCallback<List<BindSceneListBean>?> {
                override fun onLoadSuccess(data: List<BindSceneListBean>?) {
                    bindSuccessSceneLiveData.value = data
                }

                override fun onLoadFailed(exception: Throwable?) {
                    bindSuccessSceneLiveData.value = null
                }
            })
    }

    /**
     * The recommendation id and user scene id are passed through unchanged; the result or null
     * lands in recommendSceneInfoLiveData.
     */
    fun requestRecommendSceneInfo(id: String?, userSceneId: String?) {
        recommendSceneRepository.loadRecommendSceneInfo(
            id,
            userSceneId,
            object : LoadCallback<RecommendSceneInfo> {
                override fun onLoadSuccess(data: RecommendSceneInfo?) {
                    recommendSceneInfoLiveData.value = data
                }

                override fun onLoadFailed(exception: Throwable?) {
                    recommendSceneInfoLiveData.value = null
                }
            })
    }

    /**
     * dealSceneList runs on the calling thread and reads the device cache and login state at that
     * moment, before verification is requested.
     */
    fun addSceneList(list: List<BindSceneListBean>?) {
        val sceneDetailBeans = dealSceneList(list)
        sceneDetailRepository.verifySceneInfos(
            sceneDetailBeans,
            object : LoadMsgCallback<List<ApiResponse>> {
                // Save errors and load failures are reported; success leaves every LiveData
                // unchanged.
                override fun onLoadMsgError(errorCode: Int, errorMsg: String?, content: String?) {
                    // A null content is passed as an empty string.
                    bindErrorData.value =
                        SceneUtils.checkSaveResult(errorCode, content?:"")
                }

                override fun onLoadSuccess(data: List<ApiResponse>?) {
                }

                override fun onLoadFailed(exception: Throwable?) {
                    bindErrorData.value = exception?.message
                }
            })
    }

    /**
     * A null scene is passed through to the repository unchanged; failure sets the result LiveData
     * to null.
     */
    fun tryScene(scene: SceneDetailBean?) {
        sceneDetailRepository.trySceneDetail(
            scene,
            object : LoadCallback<SceneTryResultBean> {
                override fun onLoadFailed(exception: Throwable?) {
                    sceneTryResultLiveData.value = null
                }

                override fun onLoadSuccess(data: SceneTryResultBean?) {
                    sceneTryResultLiveData.value = data
                }
            })
    }
}
