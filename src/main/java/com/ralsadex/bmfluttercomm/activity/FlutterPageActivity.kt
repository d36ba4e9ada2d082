/*
 * Hosts a Flutter page for one device inside a native activity. onCreate reads the device,
 * subscribes to AI-brain float window events, and runs a new engine cached under an id tied to
 * this instance. It then creates the messenger manager through the factory and attaches a
 * FlutterFragment bound to that cached engine. Results, permissions, new intents, resume and
 * user-leave hints are forwarded to the fragment, while back presses ask Dart first. onDestroy
 * tears down step by step: fragment, listener, super, observer, then cache entry and engine, each
 * guarded so one failure does not stop the rest.
 */
package com.ralsadex.bmfluttercomm.activity

import listener.AIBrainFloatWindowListener
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.R
import com.ralsadex.bmfluttercomm.manager.FlutterManagerFactory
import com.ralsadex.bmfluttercomm.manager.FlutterMessengerManager
import com.ralsadex.bmreact.AirIntelligenceManager
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

@Route(path = "/flutterDevice/page")
class FlutterPageActivity : AppCompatActivity(), AIBrainFloatWindowListener {

    /**
     * Set by the ARouter injector and set again by initializeDevice from the same extra.
     */
    @Autowired(name = "device")
    @JvmField
    var device: Device? = null

    /**
     * Assigned only if initFlutterFragment gets that far; otherwise engine.destroy in onDestroy
     * throws UninitializedPropertyAccessException, which its catch logs.
     */
    private lateinit var engine: FlutterEngine
    private var flutterFragment: FlutterFragment? = null
    private var dataManger: FlutterMessengerManager? = null
    private var airIntelligenceManager: AirIntelligenceManager? = null

    /**
     * Used as the engine's initial Dart route; an empty string when the extra is absent.
     */
    private fun getRouter(): String {
        return intent.getStringExtra("extraInitialRoute") ?: ""
    }

    private fun getEngine(): FlutterEngine {
        TLog.i(TAG, "Initializing Flutter engine")

        val entrypoint = io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint(
            io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            "main"
        )
        // The engine group starts a new engine running Dart "main" from the app bundle, beginning
        // at the route above.
        return BaseApplication.getInstance().engineGroup.createAndRunEngine(BaseApplication.getInstance(), entrypoint, getRouter())
    }

    private val seq = TLog.genSeq()
    private val TAG = "IPCFlutterPageActivity.$seq"
    /**
     * Both the tag and the cache id embed seq, so two activities use separate cache entries
     * whenever genSeq returns distinct values.
     */
    private val FLUTTER_ENGINE_ID = "flutter_engine_id.$seq"

    private fun initFlutterFragment() {
        try {
            // A hit is possible only if this instance already cached an engine; on a miss the
            // engine is put in the cache because withCachedEngine below finds it by id.
            var engine = FlutterEngineCache.getInstance().get(FLUTTER_ENGINE_ID)
            if (engine == null) {
                engine = getEngine()
                FlutterEngineCache.getInstance().put(FLUTTER_ENGINE_ID, engine)
            }
            this.engine = engine


            // Kept so onBackPressed can ask the Flutter page through commonPageApi.
            dataManger = FlutterManagerFactory.create(this, device, FLUTTER_ENGINE_ID,engine,seq)

            // 创建FlutterFragment
            flutterFragment = FlutterFragment.withCachedEngine(FLUTTER_ENGINE_ID).build()

            // 添加Fragment
            supportFragmentManager.beginTransaction()
                .add(R.id.flutter_container, flutterFragment!!)
                .commit()

        } catch (e: Exception) {
            // On failure the activity stays open with an empty container.
            Log.e(TAG, "Failed to initialize Flutter fragment", e)
        }
    }


    private fun initViewModel() {

    }

    private fun initializeDevice() {
        device = intent?.getParcelableExtra("device")
        TLog.d(TAG, "${device?.hashCode()}: initializeDevice, deviceId[${device?.deviceId}]")
    }

    /**
     * 在 engine 销毁前，把 FlutterFragment 先从宿主 Activity 中提交移除。
     */
    private fun removeFlutterFragmentBeforeEngineDestroy() {
        try {
            // Committing on a destroyed FragmentManager throws, so removal is skipped.
            if (supportFragmentManager.isDestroyed) {
                return
            }

            val fragment = flutterFragment ?: return
            if (!fragment.isAdded) {
                return
            }

            // 先把 Fragment 从 Activity 中撤离，再进入 engine.destroy()。
            TLog.d(TAG, "removeFlutterFragmentBeforeEngineDestroy, fragment[$fragment]")
            // The commit runs synchronously, so the fragment detaches before engine.destroy; state
            // loss is allowed because onDestroy may come after onSaveInstanceState.
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
            // 清理局部引用，进一步切断 Activity 到 FlutterFragment 的生命周期链路。
            flutterFragment = null
        } catch (e: Throwable) {
            TLog.e(TAG, "removeFlutterFragmentBeforeEngineDestroy", e)
        }
    }

    private fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(
            this, true, 0
        )
    }

    /**
     * 需要将结果传递到flutterFragment中，flutterFragment再传到flutterFragmentActivity
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment was added manually, so it does not receive activity results unless they are
        // forwarded here.
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initialize saved states before attach flutter fragment
        if (savedInstanceState != null) {
            // 清除可能存在的 savedInstanceState
            savedInstanceState.remove("android:support:fragments")
            // Cleared before super.onCreate so the FragmentManager does not rebuild the old
            // FlutterFragment, whose arguments name the previous instance's engine id.
            savedInstanceState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
            TLog.w("HomeFragment", "进程恢复：已清除子 Fragment 状态")
        }
        super.onCreate(savedInstanceState)

        TLog.d(TAG, "Lifecycle.onCreate")

        // Must precede initFlutterFragment, which adds the fragment into R.id.flutter_container.
        setContentView(R.layout.activity_flutter_page)

        // 初始化各个步骤
        setupStatusBar()
        // Must run before initFlutterFragment, which hands the device to the factory.
        initializeDevice()
        CommonApiEvents.addAIBrainFloatWindowListener(this, this)
        initViewModel()
        initFlutterFragment()
    }

    override fun onDestroy() {
        TLog.i(TAG, "onDestroy")

        // Runs first, so the fragment detaches while its engine is still alive.
        removeFlutterFragmentBeforeEngineDestroy()

        try {
            CommonApiEvents.removeAIBrainFloatWindowListener(this)
        } catch (e: Throwable) {
            TLog.e(TAG, "Lifecycle.CommonLifecycleHelper.unRegister", e)
        }

        try {
            super.onDestroy()
        } catch (e: Throwable) {
            TLog.e(TAG, "onDestroy", e)
        }

        // Stays null unless a float window was shown, and then nothing is removed.
        try {
            // remove observer first
            airIntelligenceManager?. also {
                lifecycle.removeObserver(it)
                airIntelligenceManager = null
            }
        } catch (e: Throwable) {
            TLog.e(TAG, "Lifecycle.airIntelligenceManager.removeObserver", e)
        }
        // destroy engine
        try {
            // Uncached before destroy so no later lookup by this id returns a destroyed engine.
            FlutterEngineCache.getInstance().remove(FLUTTER_ENGINE_ID)
            engine.destroy()
        } catch (e: Throwable) {
            TLog.e(TAG, "Lifecycle.engine.destroy", e)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterFragment?.onPostResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        flutterFragment?.onNewIntent(intent)
    }

    override fun onBackPressed() {
        TLog.d(TAG, "Lifecycle.onBackPressed")
        // Dart decides asynchronously, and super runs only on a false reply; with no manager or
        // commonPageApi, the press does nothing.
        dataManger?.commonPageApi
            ?.setOnBackPressedListener { reply ->
                Log.i(TAG, "reply:$reply")
                if (!reply) {
                    super.onBackPressed()
                }
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterFragment?.onUserLeaveHint()
    }


    override fun showAIBrainFloatWindow(
        type: Int,
        aiIntelligenceName: String,
        isShow: Boolean
    ) {
        // The manager is created once, on the first show with a non-null device, and reused for
        // later shows; a hide before any show does nothing.
        runOnUiThread {
            if (isShow) {
                // 初始化AirIntelligenceManager
                val currentDevice = device
                if (currentDevice == null) {
                    TLog.e(TAG, "showAIBrainFloatWindow: device is null, cannot create AirIntelligenceManager")
                    return@runOnUiThread
                }
                if (airIntelligenceManager == null) {
                    // Stored so that onDestroy can remove it as a lifecycle observer.
                    airIntelligenceManager = AirIntelligenceManager.create(this, currentDevice, lifecycleOwner = this)
                }
                airIntelligenceManager?.showFloatingWindow(type, aiIntelligenceName)
            } else {
                // 关闭AI大脑
                airIntelligenceManager?.dismissFloatingWindow()
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Removed after super writes them, so the saved bundle carries no fragment, registry or
        // view state; onCreate strips the same keys on restore.
        outState.remove("android:support:fragments")
        outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
        outState.remove("android:viewHierarchyState")
    }

    override fun toString(): String {
        // Gives log lines the per-instance tag plus the finishing and destroyed state.
        return "$TAG, isFinishing[$isFinishing], isDestroyed[$isDestroyed]"
    }


}
