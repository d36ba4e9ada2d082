/*
 * Holds one smart-home scene while it is viewed or edited, and exposes repository results through
 * LiveData. Loads go through mRepository, which initRepository must set before any other call, and
 * each success or failure is posted to a LiveData that the screen observes. The edit methods
 * change mSceneDetailBean in place, always through the first entry of conditionActions, and then
 * repost it on mSceneDetailLiveData. addScene and updateScene run hueAdapter before sending that
 * bean. checkDataChange compares it with the JSON snapshot that getSceneInfo takes.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.AddSceneBean
import com.ralsadex.bmscene.entitys.ConditionActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.EffectTimeBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.entitys.SceneAbilityDisableBean
import com.ralsadex.bmscene.entitys.SceneAbilityRuleInfoBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.entitys.SceneIconBean
import com.ralsadex.bmscene.model.SceneDetailRepository
import com.ralsadex.liblog.TLog
import com.ralsadex.libbaseui.toast.ToastPlus

import app.scene.SceneEditor
import app.scene.SceneUtils
import app.appinfo.db.DeviceCache
import scene.api.SceneLoadCallback
import scene.tracking.SceneTracker

class SceneDetailViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private val TAG = SceneDetailViewModel::class.java.simpleName
    }

    /**
     * Set only by initRepository; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRepository: SceneDetailRepository
    /**
     * Stays null until a load succeeds or an add method creates a new scene; most methods then
     * no-op through the ?. and let chains.
     */
    var mSceneDetailBean: SceneDetailBean? = null

    /**
     * Carries the throwable message from the load callbacks, which may be null; add and save
     * errors go to mErrorTipLiveData instead.
     */
    val mErrorLiveData = MutableLiveData<String>()
    /**
     * Pairs the callback error code with the message, so observers can react to the code as well
     * as show the text.
     */
    val mErrorTipLiveData = MutableLiveData<Pair<Int, String?>>()
    val mSceneAbilitiesLiveData = MutableLiveData<ArrayMap<Device, SceneAbilityBean>>()
    val mSceneAbilitiesDisableLiveData = MutableLiveData<List<SceneAbilityDisableBean>>()
    val mSceneAbilitiesRuleInfoLiveData = MutableLiveData<SceneAbilityRuleInfoBean>()
    val mSceneDetailLiveData = MutableLiveData<SceneDetailBean>()

    /**
     * JSON of the bean as first loaded, or null for a scene that was never loaded; checkDataChange
     * relies on that null.
     */
    var mInitDataJson: String? = null

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = SceneDetailRepository(owner)
    }

    fun getSceneInfo(sid: String): MutableLiveData<SceneDetailBean> {
        mRepository.loadSceneDetail(sid, object : LoadCallback<SceneDetailBean> {
            override fun onLoadSuccess(t: SceneDetailBean) {
                // The snapshot is a serialized string because later edits mutate t itself through
                // mSceneDetailBean; a kept reference would change along with the edits.
                mInitDataJson = GsonUtils.toJson(t)
                mSceneDetailBean = t
                mSceneDetailLiveData.postValue(t)

                SceneTracker.setJobId(mSceneDetailBean?.jobId)

            }

            override fun onLoadFailed(e: Throwable?) {
                mErrorLiveData.postValue(e?.message)
            }
        })
        // The same shared LiveData is returned on every call, so results of repeated loads all
        // reach existing observers.
        return mSceneDetailLiveData
    }

    /**
     * 请求能力列表
     */
    fun getSceneAbilities(isCondition: Boolean, hasSleepInfo: Boolean) {
        mRepository.loadAbilityMap(isCondition, hasSleepInfo, object : LoadCallback<ArrayMap<Device, SceneAbilityBean>> {
            override fun onLoadSuccess(abilityMap: ArrayMap<Device, SceneAbilityBean>?) {
                mSceneAbilitiesLiveData.postValue(abilityMap)
            }

            override fun onLoadFailed(error: Throwable?) {
                mErrorLiveData.postValue(error?.message)
            }
        })
    }

    fun getSceneAbilitiesDisable(pk: String){
        mRepository.loadDisableList(pk, object : LoadCallback<List<SceneAbilityDisableBean>>{
            override fun onLoadSuccess(abilities: List<SceneAbilityDisableBean>?) {
                mSceneAbilitiesDisableLiveData.postValue(abilities)
            }

            override fun onLoadFailed(error: Throwable?) {
                mErrorLiveData.postValue(error?.message)
            }

        })
    }

    fun getRuleInfo(pk: String){
        mRepository.loadRuleInfo(pk, object : LoadCallback<SceneAbilityRuleInfoBean>{
            override fun onLoadSuccess(abilities: SceneAbilityRuleInfoBean?) {
                mSceneAbilitiesRuleInfoLiveData.postValue(abilities)
            }

            override fun onLoadFailed(error: Throwable?) {
                mErrorLiveData.postValue(error?.message)
            }

        })
    }

    /**
     * A fresh LiveData is made per call; if the load fails it never receives a value.
     */
    fun getIconList(): MutableLiveData<List<SceneIconBean.SceneIcon>> {

        val iconLiveData = MutableLiveData<List<SceneIconBean.SceneIcon>>()
        mRepository.loadSceneIcons(object : CallBack<List<SceneIconBean.SceneIcon>> {
            override fun onSuccess(data: List<SceneIconBean.SceneIcon>?) {
                iconLiveData.postValue(data!!)
            }

            override fun onFail(code: Int, msg: String?) {
            }
        })
        return iconLiveData

    }

    /**
     * The returned LiveData gets true on success and false on failure; the toast shows the failure
     * message only while showErrorToast is true, which is the default.
     */
    fun deleteScene(sid: String, showErrorToast: Boolean = true): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        mRepository.deleteScene(sid, object : LoadCallback<Any> {
            override fun onLoadSuccess(t: Any) {
                liveData.postValue(true)
            }

            override fun onLoadFailed(e: Throwable?) {
                if (showErrorToast) {
                    ToastPlus.showShort(e?.message)
                }
                liveData.postValue(false)
            }
        })
        return liveData
    }

    /**
     * True only when conditionWay is exactly "and"; a null bean or any other value gives false.
     */
    fun getConTypeIsAll(): Boolean {
        return mSceneDetailBean?.conditionWay == "and"
    }

    /**
     * Merges an action into the first conditionActions entry and creates a new scene bean first if
     * none exists. An edit replaces the matching action's actionInfos instead of adding data, and
     * the result is reposted and tracked by action kind.
     */
    fun addNewAction(data: ActionsBean, context: Context) {
        TLog.i(TAG, "addNewAction")
        if (mSceneDetailBean == null) {
            //创建新场景
            mSceneDetailBean = SceneDetailBean()
            mSceneDetailBean?.conditionActions = arrayListOf(ConditionActionsBean().apply {
                actions = ArrayList()
            })
        }
        // Resolves the Device from the cache when only the id is known, since the tracking calls
        // below take data.device.
        if (!data.deviceId.isNullOrEmpty() && null == data.device) {
            data.device = DeviceCache.getInstance().findDeviceById(data.deviceId)
        }
        if (mSceneDetailBean?.conditionActions == null) {
            mSceneDetailBean?.conditionActions = arrayListOf(ConditionActionsBean())
        }
        var isEditOper = false
        var actions = mSceneDetailBean?.conditionActions?.get(0)?.actions
        // An empty or missing list is replaced by a new list holding only data, which is then
        // written back.
        if (actions.isNullOrEmpty()) {
            //采取直接外部覆盖
            actions = arrayListOf(data)
            isEditOper = false

        } else {
            if (data.isEdit == true) {
                isEditOper = true
                loop@ for (action in actions) {
                    // TextUtils.equals treats two nulls as equal, so actions without a deviceId
                    // match each other on deviceId. Example: an edited "delay" action with a null
                    // deviceId matches any other action that also has a null deviceId and is
                    // flagged isEdit or is a "message".
                    if (
                        (TextUtils.equals(action.productKey, data.productKey)
                            || TextUtils.equals(action.deviceId, data.deviceId))
                        && (action.isEdit == true || action.productKey == "message")
                    ) {
                        TLog.i(TAG, "addNewAction real")
                        action.actionInfos = data.actionInfos
                        action.isEdit = false
                        // Only the first match is updated, and data itself is not inserted; if
                        // nothing matches, the edit is dropped.
                        break@loop
                    }
                }
            } else {
                //在没编辑的时候，就直接正常添加
                actions.add(data)
            }
            // Clears the flag on the incoming bean so a later call does not treat it as an edit
            // again.
            data.isEdit = false
        }
        mSceneDetailBean?.conditionActions?.get(0)?.actions = actions

        TLog.i(TAG, "postValue:$data")
        mSceneDetailLiveData.postValue(mSceneDetailBean)

        // A non-empty deviceId is checked first, so a device action is reported as device control
        // whatever its productKey is.
        if (!data.deviceId.isNullOrEmpty()) {
            SceneTracker.trackSelectSceneAction(
                context,
                if (isEditOper) R.string.scene_report_edit else R.string.scene_report_add,
                R.string.scene_report_control_device
            )
            SceneTracker.trackSceneAddHandle(
                context,
                R.string.scene_report_add,
                data.device,
                data.actionInfos?.get(0)?.let { "${it.keyName}${it.valueName}" }
            )
            SceneTracker.trackSceneAddDeviceSuccess(context, R.string.scene_report_add, data.device)
        } else if (data.productKey == "message") {
            SceneTracker.trackSelectSceneAction(
                context,
                if (isEditOper) R.string.scene_report_edit else R.string.scene_report_add,
                R.string.scene_report_send_msg
            )
        } else if (data.productKey == "delay") {
            SceneTracker.trackSelectSceneAction(
                context,
                if (isEditOper) R.string.scene_report_edit else R.string.scene_report_add,
                R.string.scene_report_delay_work
            )
        }
    }

    fun deleteActionInfo(action: ActionsBean, context: Context) {
        // Removes by equals and reposts; when the bean is null nothing is removed and nothing is
        // reported.
        mSceneDetailBean?.let {
            it.conditionActions?.get(0)?.actions?.remove(action)
            mSceneDetailLiveData.postValue(it)
            if (!action.deviceId.isNullOrEmpty()) {
                SceneTracker.trackSelectSceneAction(context, R.string.scene_report_delete, R.string.scene_report_control_device)
            } else if (action.productKey == "message") {
                SceneTracker.trackSelectSceneAction(context, R.string.scene_report_delete, R.string.scene_report_send_msg)
            } else if (action.productKey == "delay") {
                SceneTracker.trackSelectSceneAction(context, R.string.scene_report_delete, R.string.scene_report_delay_work)
            }
        }
    }

    /**
     * Works like addNewAction, but for conditions. A new scene also gets a default EffectTimeBean,
     * and in edit mode every condition flagged isEdit receives data's conditionInfos, not only the
     * first one.
     */
    fun addNewCondition(data: ConditionsBean) {

        if (mSceneDetailBean == null) {
            //创建新场景
            mSceneDetailBean = SceneDetailBean()
            mSceneDetailBean?.conditionActions =
                arrayListOf(ConditionActionsBean().apply { conditions = ArrayList() })

            val effectTimeBean = EffectTimeBean()
            effectTimeBean.repeat = "1111111"
            effectTimeBean.time = "00000000"
            //默认生效时间 创建时获取
            mSceneDetailBean?.effectTime = effectTimeBean
        }
        if (!data.deviceId.isNullOrEmpty() && null == data.device) {
            data.device = DeviceCache.getInstance().findDeviceById(data.deviceId)
        }


        if (mSceneDetailBean?.conditionActions == null) {
            mSceneDetailBean?.conditionActions = arrayListOf(ConditionActionsBean())
        }
        var conditions = mSceneDetailBean?.conditionActions?.get(0)?.conditions
        if (conditions.isNullOrEmpty()) {
            //采取直接外部覆盖
            conditions = arrayListOf(data)
        } else {
            if (data.isEdit == true) {
                // There is no break here, so several flagged conditions all get the same
                // conditionInfos list instance.
                for (mCondition in conditions) {
                    if (mCondition.isEdit == true) {
                        mCondition.conditionInfos = data.conditionInfos
                        mCondition.isEdit = false
                    }
                }
            } else {
                //在没编辑的时候，就直接正常添加
                conditions.add(data)
            }
        }
        mSceneDetailBean?.conditionActions?.get(0)?.conditions = conditions

        mSceneDetailLiveData.postValue(mSceneDetailBean)

        SceneTracker.trackSelectAutoSceneConditionEdit(
            SceneEditor.getSourceType(), "选择条件",
            SceneUtils.getStatusTitle(data.conditionInfos?.get(0)?.key)
        )

    }

    /**
     * Removes the condition in place without posting mSceneDetailLiveData, unlike
     * deleteActionInfo.
     */
    fun deleteConditionInfo(action: ConditionsBean) {

        mSceneDetailBean?.let {
            it.conditionActions?.get(0)?.conditions?.remove(action)
        }

    }

    /**
     * Replaces the whole effectTime on the bean, creating the bean if needed, and then reposts it.
     */
    fun addOuterData(data: EffectTimeBean) {

        if (mSceneDetailBean == null) {
            //创建新场景
            mSceneDetailBean = SceneDetailBean()
        }
        mSceneDetailBean?.effectTime = data
        mSceneDetailLiveData.postValue(mSceneDetailBean)
        val effectTimeTexts = SceneUtils.getEffectTimeTexts(data)
        // The tracked title is the first text followed by the second when that one is non-empty.
        // Example: texts "Every day" and "08:00-18:00" give "Every day08:00-18:00".
        var trackTitle = effectTimeTexts[0]
        if (!effectTimeTexts[1].isNullOrEmpty()) {
            trackTitle += effectTimeTexts[1]
        }
        SceneTracker.trackSelectAutoSceneConditionEdit(
            mSceneDetailBean?.sceneName, "生效时间段", trackTitle
        )
    }

    /**
     * Returns a LiveData that gets a value only on success; failures go to mErrorTipLiveData. With
     * a null bean, nothing is sent and the LiveData stays empty.
     */
    fun addScene(): MutableLiveData<AddSceneBean> {
        val addSuccessLiveData = MutableLiveData<AddSceneBean>()
        mSceneDetailBean?.let {
            it.sourceType = "0"  //添加类型
            // Runs before the request so that the submitted bean already holds the added
            // saturation and lightness entries.
            hueAdapter(true)
            mRepository.addScene(it, object : SceneLoadCallback<AddSceneBean> {
                override fun onLoadSuccess(t: AddSceneBean) {
                    addSuccessLiveData.postValue(t)
                }

                override fun onLoadError(code: Int, error: Throwable?) {
                    mErrorTipLiveData.postValue(Pair(code, error?.message))
                }
            })
        }
        return addSuccessLiveData
    }

    /**
     * 为色调（hue）动作补充饱和度与亮度信息
     */
    private fun hueAdapter(isAddScene: Boolean) {

        val mSceneAction = mSceneDetailBean?.conditionActions?.get(0)
            ?.actions

        val mHashMap = HashMap<String?, String?>()

        mSceneAction?.forEach { mActionsBean ->

            val keyOld = mActionsBean.actionInfos?.get(0)
            if (keyOld?.key == "lightness") {
                mHashMap[mActionsBean.deviceId] = keyOld.value
            }
        }


        mSceneAction?.forEach { mActionsBean ->
            val mOldInfo = mActionsBean.actionInfos?.get(0)
            // Only actions whose first info is "hue" are changed. With one info, saturation 100
            // and a lightness value are appended, and both are marked isSelfAdd. Example: device A
            // has lightness "80", so its hue action becomes [hue, saturation 100, lightness 80];
            // with no mapped value, lightness is "50".
            if (mOldInfo?.key == "hue") {
                if (mActionsBean.actionInfos?.size == 1) {
                    val mInfoSaturation = ActionInfosBean()
                    mInfoSaturation.actionType = mOldInfo.actionType
                    mInfoSaturation.key = "saturation"
                    mInfoSaturation.keyName = "饱和度"
                    mInfoSaturation.value = "100"
                    mInfoSaturation.valueName = "100"
                    mInfoSaturation.isSelfAdd = true
                    val mInfoLuminance = ActionInfosBean()
                    mInfoLuminance.actionType = mOldInfo.actionType
                    mInfoLuminance.key = "lightness"
                    mInfoLuminance.keyName = "亮度"
                    val lightness =
                        if (mHashMap[mActionsBean.deviceId].isNullOrEmpty()) "50" else mHashMap[mActionsBean.deviceId]
                    mInfoLuminance.value = lightness
                    mInfoLuminance.valueName = lightness
                    mInfoLuminance.isSelfAdd = true

                    mActionsBean.actionInfos?.add(mInfoSaturation)
                    mActionsBean.actionInfos?.add(mInfoLuminance)


                } else {
                    if (!mHashMap[mActionsBean.deviceId].isNullOrEmpty()) {
                        mActionsBean.actionInfos?.forEach {
                            if (it.key == "lightness") {
                                it.value = mHashMap[mActionsBean.deviceId]
                                it.valueName = mHashMap[mActionsBean.deviceId]
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * Decides whether the scene has unsaved edits. With no snapshot, any existing bean counts as a
     * change.
     */
    fun checkDataChange(): Boolean {
        if (mInitDataJson == null) {
            return mSceneDetailBean != null
        }
        // An unparseable snapshot yields false.
        val bean = GsonUtils.fromJson(mInitDataJson, SceneDetailBean::class.java) ?: return false
        // colorValue is compared on its own and only when the snapshot has one, probably because
        // the @Expose-only JSON below does not cover it.
        if (!bean.colorValue.isNullOrEmpty() && !TextUtils.equals(bean.colorValue, mSceneDetailBean?.colorValue)) {
            return true
        }
        // Both sides are serialized with the same Gson, so fields without @Expose, such as the
        // isEdit flags, do not affect the comparison.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val initJson = gson.toJson(bean)
        val curJson = gson.toJson(mSceneDetailBean)
        return !TextUtils.equals(initJson, curJson)
    }

    /**
     * Reports a conflict only when a condition keyed "time" follows another "time" condition,
     * because only "time" keys are stored in checkList. Example: keys [time, temp, time] return
     * true at the third, while [temp, temp] return false.
     */
    fun checkHasSimilarCondition(): Boolean {
        val conditions = mSceneDetailBean?.conditionActions?.get(0)?.conditions
        val checkList: MutableList<String?> = arrayListOf()
        conditions?.forEach {
            val curConKey = it.conditionInfos?.get(0)?.key
            if (checkList.contains(curConKey)) {
                return true
            }
            if (curConKey == "time"){
                checkList.add(curConKey)
            }
        }
        return false
    }

    /**
     * Same flow as addScene, except that sourceType is left unchanged and the repository's save
     * call is used.
     */
    fun updateScene(): MutableLiveData<AddSceneBean> {
        val saveSuccessLiveData = MutableLiveData<AddSceneBean>()

        mSceneDetailBean?.let {
            hueAdapter(false)
            mRepository.saveScene(it, object : SceneLoadCallback<AddSceneBean> {
                override fun onLoadSuccess(t: AddSceneBean) {
                    saveSuccessLiveData.postValue(t)
                }

                override fun onLoadError(code: Int, error: Throwable?) {
                    mErrorTipLiveData.postValue(Pair(code, error?.message))

                }
            })
        }
        return saveSuccessLiveData
    }


}
