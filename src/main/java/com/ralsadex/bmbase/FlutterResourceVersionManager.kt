/*
 * Keeps a per-module map of resource version strings that a short-lived headless Flutter engine
 * reports, with SharedPreferences as the fallback and persisted copy. preload takes the lock,
 * seeds memory from disk and sets isLoading, then posts the engine work to the main thread. There
 * the Dart entrypoint is expected to call back over the MethodChannel with a map of module to
 * version, or else the timeout fires. A success, an empty payload, a timeout or an exception each
 * ends in finishLoading, which replaces both caches on success, clears isLoading and tears down
 * the engine.
 */
package com.ralsadex.bmbase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.liblog.TLog
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterResourceVersionManager {

    private const val TAG = "jorund"
    private const val CHANNEL_NAME = "com.ralsadex.tclhome/device_resource_versions"
    private const val METHOD_ON_READY = "onResourceVersionsReady"
    private const val ENTRYPOINT_FUNCTION = "resourceVersionsMain"
    private const val PREF_NAME = "flutter_resource_versions"
    /**
     * Counted from just before the Dart entrypoint runs; if no valid callback arrives within 5 s,
     * finishLoading runs with no versions and hasLoaded stays false, so a later preload may try
     * again.
     */
    private const val TIMEOUT_MS = 5_000L

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Guards resourceVersions and both flags together; the map itself is not thread-safe, and
     * every read and write of it below happens inside synchronized(lock).
     */
    private val lock = Any()

    private val resourceVersions = mutableMapOf<String, String>()

    /**
     * Set only after a non-empty callback payload and never reset, so once true, preload does
     * nothing more for the life of the process.
     */
    @Volatile private var hasLoaded = false

    /**
     * True from the moment preload claims the work until finishLoading runs, so a second preload
     * in that window returns early instead of creating a second engine.
     */
    @Volatile private var isLoading = false

    /**
     * 从 SharedPreferences 读取本地缓存的资源版本号。
     * 调用 preload / getFlutterResourceList 时会调用，保证内存无数据时能从磁盘兜底。
     * 必须在持有 lock 时调用。
     */
    private fun loadCachedVersionsLocked(context: Context) {
        // Memory wins over disk: once the map holds anything, possibly fresher data from the
        // engine, the disk copy is not merged in.
        if (resourceVersions.isNotEmpty()) {
            TLog.d(
                TAG,
                "skip loading disk cache, memory cache already exists: $resourceVersions"
            )
            return
        }

        // Non-string entries in the preferences file are dropped rather than cast, so the map only
        // ever holds String values.
        resourceVersions.putAll(
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .all
                .mapNotNull { (key, value) ->
                    (value as? String)?.let { key to it }
                }
        )
        TLog.d(TAG, "disk cache loaded: $resourceVersions")
    }

    /**
     * 获取所有已缓存的资源版本列表。
     *
     * 返回格式：
     * [
     *   {"module": "device_manage", "version": "0.1.1+2"},
     *   {"module": "device_border", "version": "1.0.0+1"}
     * ]
     */
    @JvmStatic
    fun getFlutterResourceList(): List<Map<String, String>> {
        synchronized(lock) {
            // Only an empty map triggers the disk read; with no application instance the caller
            // gets an empty list and memory stays empty, so the next call tries again.
            if (resourceVersions.isEmpty()) {
                val context = BaseApplication.getInstance()
                if (context == null) {
                    TLog.w(TAG, "getFlutterResourceList failed: BaseApplication is null")
                    return emptyList()
                }
                loadCachedVersionsLocked(context)
            }

            return resourceVersions.map { (module, version) ->
                mapOf(
                    "module" to module,
                    "version" to version
                )
            }
        }
    }

    private fun parseVersions(arguments: Any?): Map<String, String> {
        // Anything that is not a Map yields an empty result, and entries whose key or value is not
        // a String are skipped, e.g. {a: "1", b: 2} becomes {a: "1"}; the caller treats an empty
        // result as failure.
        val payload = arguments as? Map<*, *> ?: return emptyMap()
        return payload.mapNotNull { (key, value) ->
            val packageName = key as? String ?: return@mapNotNull null
            val version = value as? String ?: return@mapNotNull null
            packageName to version
        }.toMap()
    }

    /**
     * 启动资源版本预加载流程。
     *
     * 整体入口 → 内部临时 FlutterEngine → Dart 执行 → 解析 MethodChannel 回调 → 写缓存 → 销毁 Engine。
     *
     * 防重发 + 超时：loading / loaded 标志位作为闸门，防止重复创建引擎；超时后同样调用 finishLoading() 收尾。
     */
    @JvmStatic
    fun preload(context: Context = BaseApplication.getInstance()) {
        // Only the application context is captured by the posted work and the engine, so an
        // Activity passed in is not held.
        val applicationContext = context.applicationContext

        TLog.d(TAG, "preload requested")

        synchronized(lock) {
            // The disk cache is loaded even when the preload is skipped, so readers see persisted
            // versions as soon as preload has been called.
            loadCachedVersionsLocked(applicationContext)
            // The check and the set of isLoading happen in one synchronized block, so two
            // concurrent callers cannot both pass.
            if (isLoading || hasLoaded) {
                TLog.d(
                    TAG,
                    "preload skipped, isLoading=$isLoading, hasLoaded=$hasLoaded, cached=$resourceVersions"
                )
                return
            }

            isLoading = true
            TLog.d(TAG, "preload marked loading")
        }

        // 以下操作均切到主线程执行：创建 FlutterEngine / 注册 MethodChannel /
        // 执行 Dart entrypoint 以及超时任务都在主线程上进行。
        mainHandler.post {
            TLog.d(TAG, "preload start on main thread")

            // Declared before timeoutRunnable so the runnable captures these variables and sees
            // the engine and channel assigned later; if the timeout fires, it tears down whatever
            // was created by then.
            var flutterEngine: FlutterEngine? = null
            var channel: MethodChannel? = null

            val timeoutRunnable = Runnable {
                TLog.w(TAG, "preload timeout after ${TIMEOUT_MS}ms")
                finishLoading(applicationContext, flutterEngine, channel, versions = null)
            }

            try {
                val flutterLoader = FlutterInjector.instance().flutterLoader()
                // 先启动初始化，再等待初始化完成。
                TLog.d(TAG, "start FlutterLoader initialization")
                flutterLoader.startInitialization(applicationContext)
                // Runs synchronously on the main thread and must finish before the FlutterEngine
                // is constructed and before findAppBundlePath is used.
                flutterLoader.ensureInitializationComplete(applicationContext, null)
                TLog.d(TAG, "FlutterLoader initialized")

                // 用 ApplicationContext 创建临时引擎。
                flutterEngine = FlutterEngine(applicationContext)
                TLog.d(TAG, "temporary FlutterEngine created")

                // 注册 MethodChannel：Dart 侧完成版本读取后主动调用 onResourceVersionsReady，
                // 参数为 Map<String, String>，key=包名，value=版本号。
                channel = MethodChannel(
                    flutterEngine.dartExecutor.binaryMessenger,
                    CHANNEL_NAME
                )
                TLog.d(TAG, "MethodChannel registered: $CHANNEL_NAME")

                channel.setMethodCallHandler { call, result ->
                    TLog.d(TAG, "MethodChannel call received: ${call.method}, arguments=${call.arguments}")

                    // Other method names leave loading in progress; the pending timeout still ends
                    // it.
                    if (call.method != METHOD_ON_READY) {
                        TLog.w(TAG, "unknown method ignored: ${call.method}")
                        result.notImplemented()
                        return@setMethodCallHandler
                    }

                    // 这里先解析入参，再决定是否成功；
                    // 空 Map / 非法参数都走失败分支，避免静默成功却没有版本数据。
                    val versions = parseVersions(call.arguments)
                    if (versions.isEmpty()) {
                        TLog.w(TAG, "resource versions empty or invalid: ${call.arguments}")
                        result.error(
                            "EMPTY_RESOURCE_VERSIONS",
                            "Resource versions is empty",
                            null
                        )
                        // Cancelling the timeout before finishing keeps finishLoading from running
                        // a second time for the same engine.
                        mainHandler.removeCallbacks(timeoutRunnable)
                        finishLoading(applicationContext, flutterEngine, channel, versions = null)
                        return@setMethodCallHandler
                    }

                    versions.forEach { (packageName, version) ->
                        TLog.d(TAG, "resource version received: packageName=$packageName, version=$version")
                    }

                    // The Dart call is answered before finishLoading destroys the engine.
                    result.success(null)
                    mainHandler.removeCallbacks(timeoutRunnable)
                    finishLoading(applicationContext, flutterEngine, channel, versions)
                }

                // Scheduled after the handler is registered and before the entrypoint starts, so
                // it covers the whole Dart run; each exit path calls removeCallbacks to cancel it.
                mainHandler.postDelayed(timeoutRunnable, TIMEOUT_MS)
                val bundlePath = flutterLoader.findAppBundlePath()

                val entrypoint = DartExecutor.DartEntrypoint(
                    bundlePath,
                    ENTRYPOINT_FUNCTION
                )
                TLog.d(TAG, "execute Dart entrypoint: bundlePath=$bundlePath, function=$ENTRYPOINT_FUNCTION")
                // This only starts the Dart function; the result arrives later through the channel
                // handler, so the block returns with loading still in progress.
                flutterEngine.dartExecutor.executeDartEntrypoint(entrypoint)
            } catch (e: Exception) {
                // 初始化、引擎创建或执行抛异常时，都走统一收尾流程。
                mainHandler.removeCallbacks(timeoutRunnable)
                TLog.e(TAG, "preload failed", e)
                finishLoading(applicationContext, flutterEngine, channel, versions = null)
            }
        }
    }

    /**
     * 统一收尾入口：成功时更新内存缓存、hasLoaded 置 true 并交给 [saveVersions] 写缓存；
     * 之后解锁 loading，注销 MethodChannel handler 并销毁临时 FlutterEngine。
     * 本方法只在 preload() 投递到主线程的任务中调用。
     */
    private fun finishLoading(
        context: Context,
        flutterEngine: FlutterEngine?,
        channel: MethodChannel?,
        versions: Map<String, String>?
    ) {
        // A null map means failure: caches are left untouched and hasLoaded stays false, so
        // earlier memory or disk values keep serving readers.
        if (versions != null) {
            synchronized(lock) {
                // Memory is replaced wholesale, and saveVersions replaces the disk cache the same
                // way.
                resourceVersions.clear()
                resourceVersions.putAll(versions)
                hasLoaded = true
            }
            // The disk write happens outside the lock; memory is already updated, so readers are
            // served before the write lands.
            saveVersions(context, versions)
            TLog.d(TAG, "resource versions loaded: $versions")
        } else {
            TLog.w(TAG, "finishLoading without versions")
        }

        // isLoading is cleared on both branches; after a failure this lets the next preload start
        // a fresh engine.
        synchronized(lock) {
            isLoading = false
            TLog.d(TAG, "preload finished, isLoading=$isLoading, hasLoaded=$hasLoaded")
        }

        // Detaching the handler first drops the closure that refers to this engine and its
        // timeout.
        channel?.setMethodCallHandler(null)
        // Errors from destroy are logged and swallowed, so teardown never throws back into the
        // channel handler, the timeout or the catch block.
        runCatching {
            flutterEngine?.destroy()
            TLog.d(TAG, "temporary FlutterEngine destroyed")
        }.onFailure { error ->
            TLog.e(TAG, "destroy temp FlutterEngine failed", error)
        }
    }

    private fun saveVersions(context: Context, versions: Map<String, String>) {
        val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Clearing first makes the file mirror exactly the new map, so modules missing from the
        // latest payload are removed; apply() writes asynchronously.
        editor.clear()
        versions.forEach { (packageName, version) ->
            editor.putString(packageName, version)
        }
        editor.apply()
        TLog.d(TAG, "disk cache saved: $versions")
    }

    /**
     * 获取指定包名的资源版本号。
     *
     * 读取优先级：
     * 1. 内存 [resourceVersions]；
     * 2. SharedPreferences。
     */
    fun getResourceVersion(packageName: String): String? {
        // Unlike getFlutterResourceList, a memory miss reads one key from disk without filling the
        // map, so an absent module is looked up on disk on every call, with the lock held through
        // the read.
        synchronized(lock) {
            val memoryVersion = resourceVersions[packageName]
            if (memoryVersion != null) {
                TLog.d(
                    TAG,
                    "getResourceVersion hit memory cache: packageName=$packageName, version=$memoryVersion"
                )
                return memoryVersion
            }

            val context = BaseApplication.getInstance()
            if (context == null) {
                TLog.w(
                    TAG,
                    "getResourceVersion failed: BaseApplication is null, packageName=$packageName"
                )
                return null
            }

            val diskVersion = context
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(packageName, null)
            TLog.d(
                TAG,
                "getResourceVersion hit disk cache: packageName=$packageName, version=$diskVersion"
            )
            return diskVersion
        }
    }
}
