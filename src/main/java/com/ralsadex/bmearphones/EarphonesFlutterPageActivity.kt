/*
 * Shows a Flutter earphone page in a FlutterFragment that runs on a cached engine. onCreate gets
 * or spawns an engine keyed by the intent's initial route and registers the permission channel on
 * it. It then reads the device and config extras into AppState and attaches the fragment together
 * with a FlutterMessengerManager that wires up the Pigeon APIs. Back presses are offered to
 * Flutter first. Permission requests from Flutter are mapped to Android names, shown to the user,
 * and answered later through a stored MethodChannel result. onDestroy resets AppState and, unless
 * the configuration is changing, uncaches and destroys the engine.
 */
package com.ralsadex.bmearphones

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice
import app.flutter.FlutterConfigBean
import state.AppState
import util.ArrayUtils2
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.FlutterInjector
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel

@Route(path = "/flutter/earphone/page")
class EarphonesFlutterPageActivity : AppCompatActivity() {

    /**
     * initializeDevice also reads this directly from the intent, so it replaces any value ARouter
     * injected.
     */
    @Autowired(name = "device")
    var device: FlutterEarphoneDevice? = null

    @Autowired(name = "local_flutter_config")
    var flutterConfigBean: FlutterConfigBean? = null

    private lateinit var dataManger: FlutterMessengerManager
    private lateinit var engine: FlutterEngine


    /**
     * Spawns an engine from the application's shared engine group. It runs Dart's main in the app
     * bundle with router as the initial route, so the intent picks the first Flutter screen.
     */
    private fun getEngine(): FlutterEngine {
        TLog.i(TAG, "Initializing Flutter engine")
        val entrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            "main",
        )
        val engine =
            BaseApplication.getInstance()
                .engineGroup
                .createAndRunEngine(BaseApplication.getInstance(), entrypoint, router)
        return engine
    }

    private fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, true, Color.TRANSPARENT)
    }

    private val router : String
        get() {
            // A missing extra gives "", which makes enginedId fall back to FLUTTER_ENGINE_ID.
            return intent.getStringExtra("extraInitialRoute") ?: ""
        }

    // The initial route doubles as the cache id of its engine
    private val enginedId : String
        get() {
            // ifBlank also catches whitespace-only routes. For example, a route "/home" caches
            // under "/home", while no route caches under "flutter_engine_earphone_id".
            return router.ifBlank {
                FLUTTER_ENGINE_ID
            }
        }



    private fun prepareFlutterEngine(id : String){
        // Reuses any engine already cached under id. Otherwise it spawns one and caches it, so
        // that FlutterFragment.withCachedEngine(id) can find it.
        val engine = FlutterEngineCache.getInstance().get(id) ?: getEngine().also {
            FlutterEngineCache.getInstance().put(id, it)
        }
        this.engine = engine
    }

    private fun initFlutterFragment(id:String) {
        try {
            val localDevice = device
            // Building the manager registers the Pigeon handlers on this engine and observes this
            // activity's lifecycle. The device it captures comes from initializeDevice, which runs
            // just before.
            dataManger = FlutterMessengerManager(this, localDevice, id, engine)

            // Looks for a fragment by tag first, so a fragment restored by the FragmentManager is
            // reused instead of a second one being added.
            val flutterFragment =
                supportFragmentManager.findFragmentByTag(FLUTTER_FRAGMENT_TAG) as? FlutterFragment
                    ?: run {
                        val fragment = FlutterFragment.withCachedEngine(id).build<FlutterFragment>()
                        supportFragmentManager.beginTransaction().replace(R.id.flutter_container, fragment, FLUTTER_FRAGMENT_TAG).commit()
                        fragment
                    }
        } catch (e: Exception) {
            Log.e(TAG, "FlutterFragment 出错咯2 ", e)
        }
    }

    private fun initializeDevice() {
        device = intent?.getParcelableExtra("device")
        flutterConfigBean = intent?.getSerializableExtra("local_flutter_config") as FlutterConfigBean?
        AppState.enabled = false
        // A true flag sets the count to 1. A false flag, a null flag or a missing config sets it
        // to 2.
        if (flutterConfigBean?.needAutoJumpHomeDevice == true) {
            AppState.retryCount = 1
        } else {
            AppState.retryCount = 2
        }
        TLog.e(
            "DEV",
            "原生earphone壳页面获取到原生业务参数 route:$router device: ${device?.accessToken} "
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The engine is cached and its channel registered before super.onCreate, which can restore
        // a FlutterFragment that looks up the cached engine by this id.
        prepareFlutterEngine(enginedId)
        customerConfigureFlutterEngine(engine)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flutter_earphone_page)
        setupStatusBar()
        initializeDevice()
        initFlutterFragment(enginedId)
    }

    override fun onBackPressed() {
        // Flutter replies true when it handles the back press by popping its own route
        dataManger.commonPageApi.onBackPressed { reply ->
            Log.i(TAG, "reply:$reply")
            when (reply) {
                false -> {
                    // Flutter declined the back press. When ArrayUtils2 holds items, they are
                    // emptied and the activity finishes; otherwise the default back behaviour
                    // runs.
                    if (ArrayUtils2.hasItems()){
                        ArrayUtils2.clear()
                        finish()
                    }else{
                        super.onBackPressed()
                    }
                }

                true -> {
                    Log.d("BackCallback", "回调被触发")
                    // Asks the Flutter navigator through the navigation channel to pop its top
                    // route.
                    engine.navigationChannel.popRoute()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TLog.d("耳机页面的壳执行onDestroy退出${flutterConfigBean?.needAutoJumpHomeDevice}")
        AppState.retryCount = 0
        AppState.enabled = false
        // During a configuration change the engine is neither uncached nor destroyed here. The
        // isInitialized check covers an onCreate that failed before the engine was assigned.
        if (!this.isChangingConfigurations && ::engine.isInitialized) {
            FlutterEngineCache.getInstance().remove(enginedId)
            engine.destroy()
        }
    }

    /**
     * Handles only "requestPermissions", which takes a list of Flutter permission names; any other
     * method is answered notImplemented.
     */
    fun customerConfigureFlutterEngine(flutterEngine: FlutterEngine){
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, PERMISSION_RESULT_CHANNEL)
            .setMethodCallHandler { call, result ->
                if (call.method == "requestPermissions") {
                    val permissions = call.arguments<List<String>>()!!
                    // Unknown names map to null and are dropped. For example,
                    // ["location","camera"] becomes [ACCESS_FINE_LOCATION]. If every name is
                    // unknown, Flutter gets an empty map and no system dialog appears.
                    val nativePermissions = mapToNativePermissions(permissions).filterNotNull().toTypedArray()
                    if (nativePermissions.isEmpty()) {
                        result.success(mutableMapOf<String, String>())
                        return@setMethodCallHandler
                    }
                    // The result is held until onRequestPermissionsResult sees request code 1001.
                    pendingResult = result
                    ActivityCompat.requestPermissions(this, nativePermissions, 1001)
                } else {
                    result.notImplemented()
                }
            }
    }

    private fun mapToNativePermissions(flutterPermissions: List<String>): Array<out String?> {
        val reverse = mutableMapOf<String,String>()
        reverse["bluetoothScan"] = "android.permission.BLUETOOTH_SCAN"
        reverse["bluetoothConnect"] = "android.permission.BLUETOOTH_CONNECT"
        reverse["bluetooth"] = "android.permission.BLUETOOTH"
        reverse["location"] = "android.permission.ACCESS_FINE_LOCATION"
        // The output stays index-aligned with the input, with null at each position whose name is
        // not in the table.
        val result = Array<String?>(flutterPermissions.size){
            index -> reverse[flutterPermissions[index]]
        }
        Log.d("flutterPermissions",result.contentToString())
        return result
    }

    /**
     * The channel reply for the outstanding permission request; it is cleared once answered.
     */
    private var pendingResult: MethodChannel.Result? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001 && pendingResult != null) {
            val result = mutableMapOf<String, String>()
            val permissionMap = mutableMapOf<String,String>()
            permissionMap["android.permission.BLUETOOTH_SCAN"] = "bluetoothScan"
            permissionMap["android.permission.BLUETOOTH_CONNECT"] = "bluetoothConnect"
            permissionMap["android.permission.BLUETOOTH"] = "bluetooth"
            permissionMap["android.permission.ACCESS_FINE_LOCATION"] = "location"
            // grantResults is parallel to permissions. Permissions outside permissionMap are left
            // out of the reply.
            permissions.forEachIndexed { index, permission ->
                val flutterPermission = permissionMap[permission]
                if (flutterPermission != null) {
                    // Gives "granted" when granted. Gives "denied" when refused but a rationale
                    // may still be shown. Anything else is "permanentlyDenied". For example, a
                    // refused location permission with a rationale allowed yields
                    // {"location":"denied"}.
                    val status = when {
                        grantResults[index] == PackageManager.PERMISSION_GRANTED -> "granted"
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permission
                        ) -> "denied"

                        else -> "permanentlyDenied"
                    }
                    result[flutterPermission] = status
                }
            }
            pendingResult!!.success(result)
            pendingResult = null

        }
    }

    companion object{

        /**
         * This name must match the MethodChannel name used on the Dart side.
         */
        private const val PERMISSION_RESULT_CHANNEL = "permission_result_channel"
        private const val TAG = "EarphonesActivity"
        private const val FLUTTER_ENGINE_ID = "flutter_engine_earphone_id"
        private const val FLUTTER_FRAGMENT_TAG = "EarphonesFlutterFragment"
    }
}
