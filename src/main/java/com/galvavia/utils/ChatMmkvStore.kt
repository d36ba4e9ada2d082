/*
 * Persists chat assistant settings in one MMKV store: app-wide flags, a cached AI config as a
 * Parcelable, the recommended question list as JSON, and many per-user switches whose keys are a
 * fixed prefix joined to the user id. Separators differ by key, some with a plus sign and some
 * without, so each getter must use exactly the prefix its setter writes. setUserOpenChatGptState
 * also records the current user, which isCurrentUserOpenChatGptState later uses to pick its key.
 */
package com.galvavia.utils

import com.blankj.utilcode.util.GsonUtils
import com.galvavia.repository.bean.ChatConfigParams
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import model.RecommendItem

/**
 * chat_asst模块MMKV存储管理类
 */
object ChatMmkvStore {
    /**
     * The store is opened on first use, so no storage work happens until a setting is read or
     * written.
     */
    private val readWrite: Mmkv by lazy { AppMmkv.get("my_chat_asst") }
    
    /**
     * App 登录状态
     */
    fun setAppLogin(login: Boolean) {
        readWrite.setBool("AppLogin", login)
    }
    
    fun isAppLogin(): Boolean {
        return readWrite.getBool("AppLogin", false)
    }

    /**
     * Unset per-user flags read as false, except isOpenChatGptModule, which defaults to true.
     */
    fun isVoiceCall(userId: String): Boolean {
        return readWrite.getBool("voiceCall" + userId, false)
    }

    fun setVoiceCall(userId: String, boolean: Boolean) {
        readWrite.setBool("voiceCall" + userId, boolean)
    }

    fun isWakeUpNearby(userId: String): Boolean {
        return readWrite.getBool("wakeUpNearby" + userId, false)
    }

    fun setWakeUpNearby(userId: String, boolean: Boolean) {
        readWrite.setBool("wakeUpNearby" + userId, boolean)
    }

    /**
     * 缓存AI 配置信息
     */
    fun setCacheAiConfig(paramsInfo: ChatConfigParams) {
        readWrite.setParcelable("cacheAiConfig", paramsInfo)
    }
    
    fun getCacheAiConfig(): ChatConfigParams? {
        return readWrite.getParcelable("cacheAiConfig", ChatConfigParams::class.java)
    }

    /**
     * 缓存推荐问题列表
     */
    fun setRecommendQuestions(question: List<RecommendItem>) {
        val json = GsonUtils.toJson(question)
        readWrite.setString("cacheRecommendQuestion", json)
    }
    
    fun getRecommendQuestions(): List<RecommendItem> {
        // Null or empty text yields an empty list without any parsing.
        val json = readWrite.getString("cacheRecommendQuestion")
        TLog.i("ChatMmkv", "readRecommendQuestion: $json")
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // The TypeToken subclass keeps the generic element type, which erasure would otherwise
            // lose, so Gson builds RecommendItem objects instead of maps.
            GsonUtils.fromJson<List<RecommendItem>>(json, RecommendQuestionListType().type)
        }
    }

    fun setOpenWidgetModule(userId: String, boolean: Boolean) {
        readWrite.setBool("OpenWidgetModule+" + userId, boolean)
    }

    /**
     * A null userId is concatenated as the text null, so the call reads that literal key rather
     * than failing.
     */
    fun isUserOpenWidget(userId: String?): Boolean {
        return readWrite.getBool("UserOpenWidget+" + userId, false)
    }

    fun setUserOpenWidget(userId: String, boolean: Boolean) {
        readWrite.setBool("UserOpenWidget+" + userId, boolean)
    }

    fun isOpenWidgetModule(userId: String?): Boolean {
        return readWrite.getBool("OpenWidgetModule+" + userId, false)
    }

    fun setOpenChatGptModule(userId: String, boolean: Boolean) {
        readWrite.setBool("OpenChatGptModule" + userId, boolean)
    }

    fun isOpenChatGptModule(userId: String): Boolean {
        // Defaults to true, so the module counts as enabled for a user until it is explicitly
        // turned off.
        return readWrite.getBool("OpenChatGptModule" + userId, true)
    }

    fun setPrivacyAgreementAddress(userId: String, address: String?) {
        // A null address is stored as an empty string.
        readWrite.setString("PrivacyAgreementAddress" + userId, address ?: "")
    }

    fun setUserOpenChatGptState(userId: String,boolean: Boolean) {
        // Writes the current user id first so that isCurrentUserOpenChatGptState reads this user's
        // key; call this before relying on that getter.
        setCurrentUserId(userId)
        readWrite.setBool("UserOpenChatGPTState+" + userId, boolean)
    }

    fun isUserOpenChatGptState(userId: String): Boolean {
        return readWrite.getBool("UserOpenChatGPTState+" + userId, false)
    }

    fun isNewFeatureGuideShown(): Boolean {
        // A timestamp is stored rather than a flag, and any nonzero value means the guide was
        // shown.
        val value = readWrite.getLong("new_feature_guide")
        if (!TLog.isFormal && value != 0L) {
            TLog.d("GalvaViaMmkv", "getNewFeatureGuideShown: $value")
        }
        return value != 0L
    }

    fun setNewFeatureGuide(ts: Long? = null) {
        // With no argument the current time in milliseconds is stored, which marks the guide as
        // shown.
        readWrite.setLong("new_feature_guide", ts ?: System.currentTimeMillis())
    }

    fun setDeepSeekSwitch(enable: Boolean) {
        readWrite.setBool("deepSeekSwitch", enable)
    }
    fun isDeepSeekSwitch(): Boolean {
        return readWrite.getBool("deepSeekSwitch", false)
    }

    fun isCurrentUserOpenChatGptState(): Boolean {
        // Before any user is recorded the id is empty, so the key is the bare prefix and the
        // result is false unless that key was written.
        return readWrite.getBool("UserOpenChatGPTState+" + getCurrentUserId(), false)
    }

    /**
     * 当前用户Id
     */
    private fun setCurrentUserId(userid: String?) {
        readWrite.setString("currentUserId", userid)
    }

    private fun getCurrentUserId(): String {
        return readWrite.getString("currentUserId")?:""
    }

    /**
     * 快捷指令开关
     */
    fun setShortcutsModule(userId: String, boolean: Boolean) {
        readWrite.setBool("ShortcutsModule+" + userId, boolean)
    }

    fun isShortcutsModule(userId: String): Boolean {
        return readWrite.getBool("ShortcutsModule+" + userId, false)
    }

    /**
     * 声纹入口开关
     */
    fun setVoicePrintEntrance(userId: String, boolean: Boolean) {
        readWrite.setBool("VoicePrintEntrance+" + userId, boolean)
    }

    fun isVoicePrintEntrance(userId: String): Boolean {
        return readWrite.getBool("VoicePrintEntrance+" + userId, false)
    }

    /**
     * 通知开关
     */
    fun setNotifyControl(userId: String, boolean: Boolean) {
        readWrite.setBool("NotifyControl+" + userId, boolean)
    }

    fun isNotifyControl(userId: String): Boolean {
        return readWrite.getBool("NotifyControl+" + userId, false)
    }

    /**
     * AI 设置引导
     */
    fun isAISettingGuideShown(userId: String?, guideId: String?): Boolean {
        // Both ids are required. If either is null or empty, the guide reads as not shown and the
        // setter writes nothing.
        if (userId.isNullOrEmpty() || guideId.isNullOrEmpty()) return false
        val key = "AISettingGuide-$userId-$guideId"
        return readWrite.getBool(key, false)
    }

    fun setAISettingGuideShown(userId: String?, guideId: String?) {
        if (userId.isNullOrEmpty() || guideId.isNullOrEmpty()) return
        val key = "AISettingGuide-$userId-$guideId"
        readWrite.setBool(key, true)
    }

    /**
     * Widget deviceId
     */
    fun setWidgetDeviceId(userId: String, deviceId: String?) {
        readWrite.setString("WidgetDeviceId" + userId, deviceId?:"")
    }

    fun getWidgetDeviceId(userId: String?): String {
        // A missing value comes back as an empty string, never null.
        return readWrite.getString("WidgetDeviceId" + userId)?:""
    }

    /**
     * 缓存推荐问题列表
     */
    private class RecommendQuestionListType : com.google.gson.reflect.TypeToken<List<RecommendItem>>()
}
