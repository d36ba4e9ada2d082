/*
 * Hosts one FlutterFragment inside a plain FrameLayout and drives it with a FlutterEngine kept in
 * FlutterEngineCache under the key from getEnginedId(). In onCreate, restored fragment state is
 * dropped before super.onCreate, the engine is looked up or created, and a fragment tagged with
 * fragmentTagPrefix plus the engine id is added. That fragment gets its engine back through
 * provideFlutterEngine, since the activity is its FlutterEngineProvider. Lifecycle events the
 * fragment needs are forwarded to it after a tag-prefix lookup. onDestroy removes the fragment
 * first, then removes the engine from the cache and destroys it, unless a configuration change is
 * under way or destroyEngineWhenOnDestroy is false.
 */
package com.ralsadex.bmcomm.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.BundleDumper
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import io.flutter.embedding.android.FlutterEngineConfigurator
import io.flutter.embedding.android.FlutterEngineProvider
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

/**
 * 此页面逻辑单一
 * 自身不对业务作处理
 * 内部管理了缓存的 flutter engine
 */
abstract class BaseFlutterPageActivity : AppCompatActivity(), FlutterEngineProvider, FlutterEngineConfigurator {
    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    /**
     * Joins the runtime class's simple name with TLog.genSeq(), so a subclass named HomeActivity
     * logs as "HomeActivity." followed by that value.
     */
    val TAG = javaClass.simpleName.plus(".").plus(TLog.genSeq())

    /**
     * When false, onDestroy leaves the engine in FlutterEngineCache, so a later activity with the
     * same engine id reuses it instead of creating one.
     */
    var destroyEngineWhenOnDestroy = true

    /**
     * Read once per fragment build in initFlutterFragment; overriding it changes how the fragment
     * renders.
     */
    open fun getRenderMode(): RenderMode = RenderMode.surface

    /**
     * Passed to createAndRunEngine together with the "main" entrypoint, so it only takes effect
     * when a new engine is created, not on a cache hit.
     */
    abstract fun getRouter(): String

    /**
     * Used as the cache key in several places (onCreate, onDestroy, provideFlutterEngine) and as
     * the fragment tag suffix, so it must return the same value for the whole life of the
     * activity.
     */
    abstract fun getEnginedId(): String

    open fun createEngine(): FlutterEngine {
        TLog.d(TAG, "Initializing Flutter engine")
        val dartEntrypoint = io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint(io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main")
        val engine = BaseApplication.getInstance().engineGroup.createAndRunEngine(BaseApplication.getInstance(), dartEntrypoint, getRouter())
        // Runs only for newly built engines; engines taken from the cache skip it.
        onEngineCreated(engine)
        return engine
    }

    fun onEngineCreated(flutterEngine: FlutterEngine) = Unit

    fun onEnginePreDestroy(flutterEngine: FlutterEngine) = Unit

    /**
     * Called before super.onCreate, so the FragmentManager and saved-state registry never see the
     * removed keys; a recreated activity therefore starts without the old fragment. A null bundle
     * means a fresh launch and nothing is touched.
     */
    private fun clearRestoredFlutterFragmentState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            return
        }
        // 丢弃系统恢复的 FlutterFragment 状态，FlutterFragment 始终由当前页面自行创建或复用
        savedInstanceState.remove("android:support:fragments")
        savedInstanceState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
        savedInstanceState.remove("android:viewHierarchyState")
        TLog.w(TAG, "clearRestoredFlutterFragmentState: drop restored FlutterFragment state")
    }

    /**
     * Returns the first fragment whose tag starts with the prefix and is a FlutterFragment. For
     * example, "fragmentTag.home" matches "fragmentTag.". Matching non-Flutter fragments are
     * skipped, and null comes back when none match.
     */
    private fun findFlutterFragmentByTagPrefix(prefix: String): FlutterFragment? {
        val fragments = supportFragmentManager.fragments
        TLog.d(TAG, "findFlutterFragmentByTagPrefix, searching for prefix[$prefix], fragments[${fragments.size}]")
        fragments.forEach {
            val tag = it.tag
            TLog.d(TAG, "  fragment[$it]")
            if (tag?.startsWith(prefix) == true) {
                if (it is FlutterFragment) {
                    return it
                }
            }
        }
        return null
    }

    private fun prepareFlutterEngine(engineId: String): FlutterEngine {
        // Cache miss → create and store the engine, so later calls such as provideFlutterEngine
        // get this same instance.
        var flutterEngine = FlutterEngineCache.getInstance().get(engineId)
        if (flutterEngine == null) {
            flutterEngine = createEngine()
            FlutterEngineCache.getInstance().put(engineId, flutterEngine)
        }
        return flutterEngine
    }

    private fun registerFragmentLifecycleCallbacks() {
        // Drops any earlier registration first so repeated calls do not stack duplicate callbacks.
        unregisterFragmentLifecycleCallbacks()
        // 仅做运行期观察日志，记录 FlutterFragment 被 attach、view 已创建、被销毁的时机
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                TLog.d(TAG, "onFragmentAttached, fragment[$fragment]")
            }

            override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
                TLog.d(TAG, "onFragmentViewCreated, fragment[$fragment]")
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                TLog.d(TAG, "onFragmentDestroyed, fragment[$fragment]")
            }
        }

        fragmentLifecycleCallbacks = callbacks
        // Passing false as the recursive flag means only fragments of this manager are observed,
        // not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    }

    private fun removeFlutterFragmentBeforeEngineDestroy() {
        runCatching {
            // The return exits the whole method because runCatching's lambda is inline; any
            // exception is only logged.
            if (supportFragmentManager.isDestroyed) {
                return
            }
            // 在销毁缓存 FlutterEngine 前，主动移除当前托管的 FlutterFragment
            val flutterFragment = findFlutterFragmentByTagPrefix(fragmentTagPrefix) ?: return
            TLog.d(TAG, "removeFlutterFragmentBeforeEngineDestroy, fragment[$flutterFragment]")
            // commitNowAllowingStateLoss removes the fragment at once and is allowed after state
            // was saved, which has already happened by onDestroy.
            supportFragmentManager
                .beginTransaction()
                .remove(flutterFragment)
                .commitNowAllowingStateLoss()
        }.onFailure {
            TLog.e(TAG, "removeFlutterFragmentBeforeEngineDestroy exception", it)
        }
    }

    /**
     * 使用独立的 FrameLayout 作为 FlutterFragment 的容器，返回容器 id
     */
    private fun setCustomContentView(): Int {
        val flutterContainer = FrameLayout(this)

        // Shares the one id generated in the companion object, so every instance uses the same
        // container id, and the fragment transactions target it.
        val flutterContainerId = flutterContainerId
        flutterContainer.id = flutterContainerId

        // 设置布局参数，match_parent填满父容器
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        flutterContainer.layoutParams = layoutParams

        // 设置背景色，通常Flutter内容会覆盖
        flutterContainer.setBackgroundColor(Color.WHITE)

        // 设置为Activity的ContentView
        setContentView(flutterContainer)

        return flutterContainerId
    }

    private fun unregisterFragmentLifecycleCallbacks() {
        fragmentLifecycleCallbacks?.let { callbacks ->
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
        }
        // Clearing the field makes a second call, such as one from onDestroy after a
        // re-registration, a no-op.
        fragmentLifecycleCallbacks = null
    }

    private fun initFlutterFragment(engineId: String) {
        try {
            // The fragment asks its host activity for an engine through FlutterEngineProvider, so
            // provideFlutterEngine supplies the cached one.
            val flutterFragment = FlutterFragment.NewEngineFragmentBuilder()
                .renderMode(getRenderMode())
                .shouldAutomaticallyHandleOnBackPressed(true)
                .build<FlutterFragment>()

            // 关闭 FlutterFragment 自动销毁 engine，engine 生命周期由当前 Activity 管理
            flutterFragment.arguments?.putBoolean("destroy_engine_with_fragment", false)

            // With engine id "home" the tag is "fragmentTag.home", which the prefix lookups find
            // later.
            val tag = "$fragmentTagPrefix$engineId"
            TLog.d(TAG, "initFlutterFragment, flutterContainerId[${flutterContainerId}], fragment[${flutterFragment}], tag[${tag}]")
            // commit() is asynchronous; the fragment attaches after onCreate returns. On an
            // exception the container stays empty and white.
            supportFragmentManager.beginTransaction().add(flutterContainerId, flutterFragment, tag).commit()
        } catch (e: Exception) {
            TLog.e(TAG, "initFlutterFragment exception", e)
        }
    }

    override fun onBackPressed() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onBackPressed")
        }
        super.onBackPressed()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Router injection runs first, before any other setup in onCreate.
        TclRouter.getInstance().inject(this)

        clearRestoredFlutterFragmentState(savedInstanceState)   // 在 super.onCreate(savedInstanceState) 之前清理恢复状态

        if (!TLog.isFormal) {
            val dumper = BundleDumper()
            // Shadows the parameter with its dumped text only inside this logging block; the real
            // bundle is still used below.
            val savedInstanceState = if (savedInstanceState == null) null else dumper.dump(savedInstanceState)
            TLog.i(TAG, "Lifecycle.onCreate, savedInstanceState${if (savedInstanceState == null) "[null]" else "\n$savedInstanceState"} ")

            val intent = dumper.dump(intent)
            // The local intent is the dumped text, so the null check reads this.intent.
            TLog.i(TAG, "Lifecycle.onCreate, intent${if (this.intent == null) "[null]" else "\n$intent"} ")
        }

        // Registered before super.onCreate so fragments attached during restore are also logged.
        registerFragmentLifecycleCallbacks()

        super.onCreate(savedInstanceState)

        val enginedId = getEnginedId()
        // The engine is in the cache before the fragment attaches and calls provideFlutterEngine.
        prepareFlutterEngine(enginedId)
        setCustomContentView()
        StatusBarUtils.setStatusBarMode(this, true, 0)

        // A fresh launch always adds a new fragment; the lookup is done only when the activity is
        // being recreated.
        val existingFragment = if (savedInstanceState != null) {
            findFlutterFragmentByTagPrefix(fragmentTagPrefix)
        } else {
            null
        }

        if (existingFragment != null) {
            TLog.d(TAG, "Found existing existingFragment[$existingFragment]")
        } else {
            initFlutterFragment(enginedId)
        }
    }


    @CallSuper
    override fun onDestroy() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onDestroy")
        }
        // Removes the fragment while its engine is still alive, before super.onDestroy tears
        // fragments down.
        removeFlutterFragmentBeforeEngineDestroy()

        super.onDestroy()
        unregisterFragmentLifecycleCallbacks()

        if (destroyEngineWhenOnDestroy) {
            val enginedId = getEnginedId()
            val flutterEngine = FlutterEngineCache.getInstance().get(enginedId)
            TLog.d(TAG, "Lifecycle.onDestroy, isChangingConfigurations[${isChangingConfigurations}], flutterEngine[${flutterEngine}]")
            // During a configuration change the engine stays cached for the recreated activity.
            // Otherwise it leaves the cache before destroy, so provideFlutterEngine cannot return
            // a destroyed engine.
            if (!isChangingConfigurations && flutterEngine != null) {
                FlutterEngineCache.getInstance().remove(enginedId)
                onEnginePreDestroy(flutterEngine)
                flutterEngine.destroy()
            }
        }
    }

    @CallSuper
    override fun onNewIntent(intent: Intent?) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onNewIntent")
        }
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // The fragment is not told about these events on its own, so they are forwarded; a null
        // intent is not forwarded.
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.onNewIntent(intent)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onPause")
        }
    }

    @CallSuper
    override fun onPostResume() {
        super.onPostResume()
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onPostResume")
        }
        // Forwarded to the fragment after the activity's own handling.
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.onPostResume()
    }

    @CallSuper
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed to the fragment so its plugins can receive them.
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onResume")
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Logs whatever TLog.isFormal says; Android calls this two-argument overload only for
        // activities with a persistable mode.
        TLog.d(TAG, "onSaveInstanceState," +
                "outState\n${BundleDumper().dump(outState)}" +
                "\noutPersistentState\n${BundleDumper().dump(outPersistentState)}")
    }

    @CallSuper
    override fun onUserLeaveHint() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onUserLeaveHint")
        }
        super.onUserLeaveHint()
        // Forwarded after super, like the other events.
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.onUserLeaveHint()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.onWindowFocusChanged, hasFocus[$hasFocus]")
        }
    }

    /**
     * Only logs; no extra cleanup happens for the engine here.
     */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "cleanUpFlutterEngine, flutterEngine[${flutterEngine}]")
        }
    }

    /**
     * Only logs; no plugins or channels are registered here.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "configureFlutterEngine, flutterEngine[${flutterEngine}]")
        }
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // Never returns null: a cache miss creates and caches a new engine.
        val flutterEngine = prepareFlutterEngine(getEnginedId())
        if (!TLog.isFormal) {
            TLog.d(TAG, "provideFlutterEngine, flutterEngine[${flutterEngine}]")
        }
        return flutterEngine
    }

    companion object {
        /**
         * Generated once when the companion object is initialized and reused by every instance.
         */
        private val flutterContainerId = View.generateViewId()
        const val fragmentTagPrefix = "fragmentTag."
    }
}
