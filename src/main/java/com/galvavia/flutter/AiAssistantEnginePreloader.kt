/*
 * Keeps one Flutter engine, created on first access, that runs the assistant page's Dart code and
 * is shared through FlutterEngineCache and a holder object. init registers login, logout,
 * token-refresh and event-bus listeners once, then sends Dart its INIT work. Each trigger makes a
 * log sequence number and fans out to avatar reset, idle refresh or weather update, each of which
 * ends in a doWork call on AssistantPageApi or a CenterTabAvatarView notification. resetAiAvatar,
 * notifyFlutterRefreshIdle and the location callback post to the main thread, while updateWeather
 * calls doWork on whichever thread invokes it.
 */
package com.galvavia.flutter

import com.obbebex.viewmodel.UserInfoViewModel
import com.galvavia.flutter.pigeons.ActionType
import com.galvavia.flutter.pigeons.AssistantPageApi
import com.galvavia.flutter.pigeons.DoWorkParams
import com.galvavia.view.aiAvatar.CenterTabAvatarView
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import app.appinfo.db.DeviceCache
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * flutter view engine preload
 */
object AiAssistantEnginePreloader {

    /**
     * Set before any listener is registered, so a second init call returns at once and listeners
     * are not added twice.
     */
    private var initialized = false

    // engine
    @get:JvmName("engineHolderLazy")
    private val engineHolder by lazy {
        // Runs on the first getEngineHolder call; Kotlin's default lazy is synchronized, so the
        // engine is built once per process.
        val flutterEngine = preCreateEngine()
        // The same cache key is handed to the binder below, so both refer to this engine by one
        // id.
        FlutterEngineCache.getInstance().put("_AiFlutterEngine_", flutterEngine)
        val assistantPageApi = AssistantPageApi(flutterEngine.dartExecutor.binaryMessenger)
        // A fresh sequence suffix gives each engine's messenger name a distinct value.
        val assistantPageMessenger = "AiAsstFE." + TLog.genSeq()
        val hostApi = PigeonEngineBinder(
            assistantPageMessenger,
            "_AiFlutterEngine_"
        )
        // The binder is attached before the holder is returned, so host calls from Dart have a
        // receiver as soon as any caller gets the holder.
        hostApi.attachToEngine(flutterEngine)
        AiFlutterEngine(flutterEngine, assistantPageApi, hostApi)
    }

    /**
     * The private lazy getter is renamed by JvmName so its JVM signature does not clash with this
     * public function.
     */
    fun getEngineHolder(): AiFlutterEngine {
        return engineHolder
    }

    fun init() {
        if (initialized) {
            return
        }
        initialized = true

        val app = BaseApplication.getInstance()

        // user login
        CommonApiEvents.addLoginListener(app) {
            handleLogin()
        }

        // user logout
        CommonApiEvents.addLogoutListener(app) {
            handleLogout()
        }

        // event
        EventTransManager.getInstance().registerListener(eventListener)

        // refresh token
        app.appViewModelProvider.get(UserInfoViewModel::class.java)
            .refreshTokenLiveData
            .observeForever {
                val seq = TLog.genSeq()

                // notify flutter to refresh idle data
                notifyFlutterRefreshIdle("refreshToken", seq)
            }

        // do initial work in flutter
        getEngineHolder().assistantPageApi.doWork(
            DoWorkParams(
                ActionType.INIT
            )
        ) { ret ->
            if (!TLog.isFormal) {
                // Calling init therefore also forces engine creation if nothing accessed the
                // holder earlier; the reply is only logged outside formal builds.
                TLog.d(TAG, "doWork.INIT, ret[$ret]")
            }
        }
    }

    private const val TAG = "AiAssistantEnginePreloader"

    // initial route of the assistant flutter view
    private const val assistantViewDartEntryPoint = "/flutter/assistant/background"

    /**
     * event listener
     */
    private val eventListener = object : DefaultEventTransListener() {
        // Only the host API's city decides the action: an empty city triggers a weather update,
        // and the location string is used just for logging.
        override fun refreshLocation(location: String) {
            ThreadUtils2.postToMain {
                val seq = TLog.genSeq()

                // fetch city from plugin api
                val city = getEngineHolder().dataManger.hostApi.getCity()

                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[$seq], refreshLocation, city[$city], location[$location]")
                }

                // update weather for city when city is empty
                if (city.isEmpty()) {
                    // param stays null, so Dart gets UPDATE_AI_AVATAR with no extra data.
                    updateWeather("refreshLocation", seq = seq)
                }
            }
        }

        // Both steps share one seq, so their log lines can be matched.
        override fun switchFamilyFinish() {
            val seq = TLog.genSeq()

            resetAiAvatar("switchFamily", seq)
            notifyFlutterRefreshIdle("switchFamily", seq)
        }
    }

    /**
     * pre create flutter engine and run the dart entry point
     */
    private fun preCreateEngine(): FlutterEngine {
        // Creates the engine through the application's engine group, running the bundle's main
        // function with the assistant route as initial route.
        TLog.d(TAG, "preCreateEngine")

        val app = BaseApplication.getInstance()

        // create engine
        val flutterEngine =
            app
                .getEngineGroup().createAndRunEngine(
                    app,
                    DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                        "main"
                    ),
                    assistantViewDartEntryPoint
                )

        return flutterEngine

    }

    /**
     * handle user logout event
     */
    private fun handleLogout() {
        // Unlike handleLogin, logout also asks Dart for a weather update.
        val seq = TLog.genSeq()

        // reset ai avatar
        resetAiAvatar("logout", seq)

        // refresh idle data
        notifyFlutterRefreshIdle("logout", seq)

        // update weather for city in flutter
        updateWeather("logout", seq = seq)
    }

    /**
     * handle user login event
     */
    private fun handleLogin() {
        // Login resets the avatar and refreshes idle data, but sends no weather update.
        val seq = TLog.genSeq()

        // reset ai avatar
        resetAiAvatar("login", seq)

        // refresh idle data
        notifyFlutterRefreshIdle("login", seq)
    }

    /**
     * notify flutter to do refresh idle data
     *
     */
    private fun notifyFlutterRefreshIdle(reason: String, seq: Long) {
        ThreadUtils2.postToMain {
            // City and family are read only for the log line; the REFRESHIDLE request carries no
            // parameters.
            val city = getEngineHolder().dataManger.hostApi.getCity()
            val family = DeviceCache.getInstance().getActiveFamilyInfo()

            if (!TLog.isFormal) {
                TLog.d(
                    TAG,
                    "seq[$seq], notifyFlutterRefreshIdle, " +
                            "reason[$reason], city[$city], familyId[${family?.id}], familyName[${family?.name}]," +
                            " location[${family?.location}]"
                )
            }

            getEngineHolder().assistantPageApi.doWork(
                DoWorkParams(
                    ActionType.REFRESHIDLE
                )
            ) { ret ->
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[$seq], notifyFlutterRefreshIdle, doWork.REFRESHIDLE, reason[$reason], ret[$ret]")
                }
            }
        }

    }

    /**
     * reset ai avatar if familyId is changed
     *
     */
    private fun resetAiAvatar(reason: String, seq: Long) {
        // Example: if the binder last saw family A and the active family is B, the avatar is told
        // B; with no active family the id is null, so it is told the empty string unless the
        // stored id is null too.
        ThreadUtils2.postToMain {
            val family = DeviceCache.getInstance().getActiveFamilyInfo()

            val lastUpdateFamilyId = getEngineHolder().dataManger.hostApi.currentFamilyId

            if (!TLog.isFormal) {
                TLog.d(TAG, "seq[$seq], resetAiAvatar, lastUpdateFamilyId[$lastUpdateFamilyId], reason[$reason], familyId[${family?.id}], familyName[${family?.name}], location[${family?.location}]")
            }

            if (lastUpdateFamilyId != family?.id) {
                CenterTabAvatarView.notifyFamilyUpdate(family?.id ?: "", seq)
            }
        }
    }

    /**
     * update weather for city in flutter
     *
     */
    fun updateWeather(from: String, param: String? = null, seq: Long) {
        // Public and not posted to the main thread, so the caller's thread is the one that reaches
        // doWork.
        getEngineHolder().assistantPageApi.doWork(
            DoWorkParams(
                ActionType.UPDATE_AI_AVATAR,
                param
            )
        ) { ret ->
            if (!TLog.isFormal) {
                TLog.d(TAG, "seq[$seq], updateWeather, from[$from], doWork.UPDATE_AI_AVATAR, ret[$ret]")
            }
        }
    }
}
