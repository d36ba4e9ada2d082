/*
 * Opens the AI assistant behind a login gate, reports an analytics click for the page it was
 * opened from, and maintains the avatar playlist of AiAvatarState entries. openAssistant checks
 * needsLogin. When login is needed it requests auth with a LoginCallback that calls openAssistant
 * again after success; otherwise it opens the Flutter page and reports the click. The playlist
 * helpers pick the next available entry in circular order and rebuild the list by type, reusing
 * states whose data is unchanged and releasing the rest.
 */
package com.galvavia.view.aiAvatar

import com.galvavia.activity.AiAsstFlutterPageActivity
import com.galvavia.flutter.AiAssistantEnginePreloader
import com.galvavia.flutter.pigeons.AiAvatarInfo
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import app.appinfo.db.DeviceCache
import auth.AuthCallback
import auth.AuthProvider

object AiAvatarManager {

    @JvmStatic
    fun openAssistant(fromLogin: Boolean = false, from: String) {
        if (needsLogin()) {
            navigateToHomeFragment(true, from)
        } else {
            AiAsstFlutterPageActivity.openAssistant(fromLogin, from)
            trackAssistantPage()
        }
    }

    /**
     * Only a success with fromLogin set reopens the assistant, and it passes false so the reopened
     * page is not marked as coming from login; error and cancel do nothing.
     */
    private class LoginCallback(
        private val fromLogin: Boolean,
        private val from: String
    ) : AuthCallback {
        override fun onSucceed(accountType: String, token: String) {
            if (fromLogin) {
                // City and family details are read only for the non-formal log below and do not
                // affect the reopen.
                val city =
                    AiAssistantEnginePreloader.getEngineHolder().dataManger.hostApi.getCity()
                val familyInfo =
                    DeviceCache.getInstance().activeFamilyInfo
                if (TLog.isFormal.not()) {
                    TLog.d(
                        "AiAvatar",
                        "goToLogin.suc,  city[$city], familyId[${familyInfo?.id}], familyName[${familyInfo?.name}], location[${familyInfo?.location}]"
                    )
                }
                openAssistant(false, from)
            }
        }

        override fun onError(accountType: String) {
        }

        override fun onCancel() {
        }
    }

    /**
     * Nothing happens if the AuthProvider cannot be obtained, so the assistant stays closed.
     */
    fun navigateToHomeFragment(fromLogin: Boolean, from: String) {
        val authProvider =
            CommonApiProvider.getCommonApi2(AppContextHolder.getApplication(), AuthProvider::class.java)
        authProvider?.requestAuth(
            "AI助手",
            "com.ralsadex.bmmain.fragment.HomeFragment",
            LoginCallback(fromLogin, from),
            0
        )
    }

    /**
     * A missing AuthProvider is treated as logged out, so this returns true.
     */
    fun needsLogin(): Boolean {
        return CommonApiProvider.getCommonApi2(
            AppContextHolder.getApplication(),
            AuthProvider::class.java
        )?.isLoggedIn?.not() ?: true
    }

    /**
     * Uses the top activity, falling back to the stack manager's current one. The title comes only
     * from a BaseActivity with a non-empty main title, and both values are reported as "NULL" when
     * absent.
     */
    fun trackAssistantPage() {
        var sourcePage = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (sourcePage == null) {
            sourcePage = ActivityStackManager2.getInstance().currentActivity
        }
        var title = ""
        if (sourcePage is BaseActivity<*>) {
            val mainTitle = sourcePage.getMainTitle()
            if (mainTitle != null && mainTitle.isNotEmpty()) {
                title = sourcePage.getMainTitle()
            }
        }
        AnalyticsUtils.reportElementClick(
            sourcePage?.javaClass?.simpleName ?: "NULL",
            title.ifEmpty { "NULL" },
            elementName = "智能助手"
        )
    }

    val isDebug: Boolean
        get() {
            return TLog.isFormal.not()
        }

    /**
     * Returns null for a blank path, or when creating the drawable throws, so a state can exist
     * without a drawable.
     */
    private fun createAvatarDrawable(avatarInfo: AiAvatarInfo): AiAvatarApngDrawable? {
        val mediaPath = avatarInfo.mediaPath.trim()
        if (mediaPath.isBlank()) {
            return null
        }
        return runCatching {
            AiAvatarApngDrawable.create(AppContextHolder.getApplication(), mediaPath)
        }.getOrNull()
    }

    /**
     * Prefers to stay on the entry whose type matches lastType while it is still available;
     * otherwise it advances as findNextPlaylistItem does.
     */
    fun findPlaylistItemOrDefault(
        playlistInfos: ArrayList<AiAvatarState>,
        lastType: Long?
    ): AiAvatarState? {
        return playlistInfos
            .firstOrNull { it.info.type == lastType && it.isAvailable() }
            ?: findNextPlaylistItem(playlistInfos, lastType)
    }

    /**
     * With a null lastType, or a type that is not in the list, this returns the first available
     * entry, or null if none is available.
     */
    fun findNextPlaylistItem(
        playlistInfos: ArrayList<AiAvatarState>,
        lastType: Long?
    ): AiAvatarState? {
        if (playlistInfos.isEmpty()) {
            return null
        }
        if (lastType == null) {
            return playlistInfos.firstOrNull { it.isAvailable() }
        }
        val currentIndex = playlistInfos.indexOfFirst {
            it.info.type == lastType
        }
        if (currentIndex < 0) {
            return playlistInfos.firstOrNull { it.isAvailable() }
        }
        // Offsets 1..size visit every index once and end on the current one, so a lone available
        // current entry is still returned. Example: with size 3 and currentIndex 1, it checks
        // indexes 2, 0, then 1.
        val size = playlistInfos.size
        for (offset in 1..size) {
            val item = playlistInfos[(currentIndex + offset) % size]
            if (item.isAvailable()) {
                return item
            }
        }
        return null
    }

    /**
     * Maps types 0 to 11 to readable labels, with separate labels for null and for any other
     * value.
     */
    fun getTypeName(type: Long?): String {
        return when (type) {
            0L -> "表情"
            1L -> "表情过渡"
            2L -> "故障"
            3L -> "故障过渡"
            4L -> "倒计时-设备icon"
            5L -> "倒计时设备icon过渡"
            6L -> "倒计时-时间"
            7L -> "倒计时时间过渡"
            8L -> "运行中"
            9L -> "运行中过渡"
            10L -> "天气"
            11L -> "天气过渡"
            null -> "null"
            else -> "未知"
        }
    }

    /**
     * Only these five fields decide whether an existing state is reused; a change in any other
     * field keeps the old state and its drawable.
     */
    private fun isSameAvatarData(
        first: AiAvatarInfo,
        second: AiAvatarInfo
    ): Boolean {
        return first.type == second.type &&
                first.mediaPath == second.mediaPath &&
                first.mediaSubPath == second.mediaSubPath &&
                first.expirationMs == second.expirationMs &&
                first.faultDeviceCount == second.faultDeviceCount
    }

    /**
     * Matches old states to new infos by type and returns true only when some state was created or
     * released. Example: old [A, B] and new [B with the same data, C] reuses B, creates C,
     * releases A and sets target to [B, C]. A reorder of identical entries leaves hasChanged
     * false, so target keeps its old order.
     */
    fun rebuildPlaylist(
        seq: Long,
        target: ArrayList<AiAvatarState>,
        newList: List<AiAvatarInfo>,
        familyId: String
    ): Boolean {
        // Works on a copy so that removing matched states leaves target untouched until the final
        // swap.
        val oldList = ArrayList(target)
        val newPlaylistStates = ArrayList<AiAvatarState>()
        var hasChanged = false
        newList.forEach { info ->
            val oldState = oldList.firstOrNull { it.info.type == info.type }
            if (oldState != null) {
                oldList.remove(oldState)
            }
            if (oldState != null && isSameAvatarData(oldState.info, info)) {
                oldState.familyId = familyId
                newPlaylistStates += oldState
            } else {
                if (isDebug && oldState != null) {
                    TLog.i("AiAvatar", "seq[$seq], reBuildList, 数据不同, 释放旧状态state[${oldState}]")
                }
                // The replaced state is released before its successor is built, so it is never
                // kept in the new list.
                oldState?.release(seq)
                val newState = AiAvatarState(info, familyId)
                newState.familyId = familyId
                newState.apngDrawable = createAvatarDrawable(info)
                newPlaylistStates += newState
                hasChanged = true
            }
        }
        oldList.forEach { removedState ->
            if (isDebug) {
                TLog.i(
                    "AiAvatar",
                    "seq[$seq], reBuildList, 旧列表中被移除, 释放state[${removedState}]"
                )
            }
            removedState.release(seq)
            hasChanged = true
        }
        // Target is cleared and refilled only when something changed.
        if (hasChanged) {
            target.clear()
            target.addAll(newPlaylistStates)
        }
        if (isDebug) {
            TLog.i("AiAvatar", "seq[$seq], reBuildList, hasChanged[$hasChanged], target[${target.size}]")
            if (hasChanged) {
                target
                    .forEach { state ->
                        TLog.i("AiAvatar", "seq[$seq], target[$state]")
                    }
            }
        }
        return hasChanged
    }

}
