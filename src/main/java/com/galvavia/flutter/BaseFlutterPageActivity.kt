/*
 * Hosts a Flutter page in an AppCompatActivity by keeping a FlutterEngine in FlutterEngineCache
 * under the id from getEnginedId and attaching a FlutterFragment that obtains that engine through
 * provideFlutterEngine. onCreate prepares the engine first, then builds a FrameLayout container
 * and adds the fragment, reusing a fragment found by tag prefix when the activity is recreated
 * from saved state. Back, new-intent, post-resume, permission and user-leave callbacks reach the
 * fragment after the activity's own handling. onDestroy removes and destroys the cached engine
 * unless destroyEngineWhenOnDestroy is false or the activity is only changing configuration.
 */
package com.galvavia.flutter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvavia.utils.ObjectDumper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterEngineConfigurator
import io.flutter.embedding.android.FlutterEngineProvider
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

abstract class BaseFlutterPageActivity : AppCompatActivity(), FlutterEngineProvider, FlutterEngineConfigurator {
    /**
     * Joins the class's simple name with the value from TLog.genSeq(), so log lines from different
     * instances of the same subclass carry different tags.
     */
    val TAG = "${this.javaClass.simpleName}.${TLog.genSeq()}"
    /**
     * When false, onDestroy leaves the engine in FlutterEngineCache, so a later activity returning
     * the same id reuses it instead of creating a new one.
     */
    var destroyEngineWhenOnDestroy: Boolean = true
    /**
     * Held so the exact instance can be unregistered later; it is null before onCreate and after
     * onDestroy.
     */
    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    /**
     * Key into FlutterEngineCache and suffix of the fragment tag; it should return the same value
     * for the whole life of the activity, because onDestroy looks the engine up again with it.
     */
    abstract fun getEnginedId(): String
    /**
     * Passed as the third argument to createAndRunEngine, so it only matters when a new engine is
     * created; a cached engine keeps whatever it was started with.
     */
    abstract fun getRouter(): String
    /**
     * Returns the first FlutterFragment in the manager's top-level fragment list whose tag starts
     * with the prefix, or null when none matches or the list is empty; child fragments are not
     * searched.
     */
    private fun findFlutterFragmentByTagPrefix(tagPrefix: String): FlutterFragment? {
        val fragment = supportFragmentManager.fragments
        TLog.d(TAG, "findFlutterFragmentByTagPrefix, searching for prefix[$tagPrefix], fragments[${fragment.size}]")
        fragment.forEach {
            val tag = it.tag
            TLog.d(TAG, "  fragment[$it]")
            if (tag != null && tag.startsWith(tagPrefix) && it is FlutterFragment)
                return it
        }
        return null
    }

    /**
     * The builder is given no cached engine id, so the fragment asks the host's
     * provideFlutterEngine for its engine. With id "home" the tag becomes "fragmentTag.home". Any
     * exception is logged and swallowed, which leaves the container empty; commit() runs the
     * transaction later, not before this method returns.
     */
    private fun initFlutterFragment(id: String) {
        try {
            val fragment = FlutterFragment.NewEngineFragmentBuilder()
                .shouldAutomaticallyHandleOnBackPressed(true)
                .build<FlutterFragment>()
            // The engine is owned by this activity, not by the fragment
            fragment.arguments?.putBoolean("destroy_engine_with_fragment", false)
            val tag = "$fragmentTagPrefix$id"
            TLog.d(TAG, "initFlutterFragment, flutterContainerId[$flutterContainerId], fragment[$fragment], tag[$tag]")
            supportFragmentManager.beginTransaction()
                .add(flutterContainerId, fragment, tag)
                .commit()
        } catch (e: Exception) {
            TLog.e(TAG, "initFlutterFragment exception", e)
        }

    }

    /**
     * Get-or-create keyed by id: the first call creates and caches an engine, and later calls with
     * the same id return that same instance until onDestroy removes it.
     */
    private fun prepareFlutterEngine(id: String): FlutterEngine {
        var flutterEngine = FlutterEngineCache.getInstance().get(id)
        if (flutterEngine == null) {
            flutterEngine = createEngine()
            FlutterEngineCache.getInstance().put(id, flutterEngine)
        }
        return flutterEngine
    }

    /**
     * Runs the "main" Dart entry point from the app bundle through the application's engine group,
     * using the application context so the engine is not tied to this activity. onEngineCreated
     * runs before prepareFlutterEngine caches the result.
     */
    open fun createEngine(): FlutterEngine {
        TLog.d(TAG, "Initializing Flutter engine")
        val dartEntrypoint = io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint(
            io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            "main"
        )
        val engine =  BaseApplication.getInstance().getEngineGroup().createAndRunEngine(
            BaseApplication.getInstance(),
            dartEntrypoint, getRouter())
        onEngineCreated(engine)
        return engine
    }

    private fun registerFragmentLifecycleCallbacks() {
        // Clearing first means a repeated call never leaves two callback objects registered.
        unregisterFragmentLifecycleCallbacks()
        fragmentLifecycleCallbacks =
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    TLog.d(TAG, "onFragmentAttached, fragment[$f]")
                }
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    TLog.d(TAG, "onFragmentViewCreated, fragment[$f]")
                }
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    TLog.d(TAG, "onFragmentDestroyed, fragment[$f]")
                }
            }
        // false limits the callbacks to fragments owned directly by this manager, not their
        // children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks!!, false)
    }

    /**
     * The container takes the id shared through the companion object, so after recreation the
     * fragment manager can put the restored fragment back into a view with the same id.
     */
    private fun setCustomContentView(): Int {
        val view = FrameLayout(this)
        view.id = flutterContainerId
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.setBackgroundColor(Color.WHITE)
        setContentView(view)
        return view.id
    }

    private fun unregisterFragmentLifecycleCallbacks() {
        fragmentLifecycleCallbacks?.let {
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
            fragmentLifecycleCallbacks = null
        }
    }

    /**
     * Only logs; the engine is not changed here.
     */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        if (!TLog.isFormal)
            TLog.d(TAG, "cleanUpFlutterEngine, flutterEngine[$flutterEngine]")
    }

    /**
     * Only logs; no plugins or channels are set up here.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        if (!TLog.isFormal)
            TLog.d(TAG, "configureFlutterEngine, flutterEngine[$flutterEngine]")
    }

    /**
     * Called by createEngine right after a new engine is made and before it is cached; the body is
     * empty.
     */
    fun onEngineCreated(flutterEngine: FlutterEngine) {

    }

    /**
     * Called from onDestroy after the engine is removed from the cache and before destroy().
     */
    fun onEnginePreDestroy(flutterEngine: FlutterEngine) {

    }

    override fun onBackPressed() {
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onBackPressed")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Routing injection runs before anything reads the subclass's getEnginedId or getRouter.
        TclRouter.getInstance().inject(this);
        if (!TLog.isFormal) {
            ObjectDumper().let { dumper ->
                val savedInstanceStateDump = savedInstanceState?.let {
                    "\n${dumper.dump(it)}"
                } ?: "[null]"
                TLog.i(TAG, "Lifecycle.onCreate, savedInstanceState$savedInstanceStateDump ")
                val intentText = dumper.dump(intent)
                val intentDump = if (intent != null) "\n$intentText" else "[null]"
                TLog.i(TAG, "Lifecycle.onCreate, intent$intentDump ")
            }
        }
        // Registered before super.onCreate so fragments restored during super.onCreate are
        // reported too.
        registerFragmentLifecycleCallbacks()
        super.onCreate(savedInstanceState)
        val enginedId = getEnginedId()
        // The engine must be in the cache before the fragment is added, so the fragment's call to
        // provideFlutterEngine finds it instead of building a second one.
        prepareFlutterEngine(enginedId)
        setCustomContentView()
        StatusBarUtils.setStatusBarMode(this, true, 0);

        var fragment: FlutterFragment? = null
        // A fragment can only have been restored when there is saved state, so on a fresh start
        // the search is skipped and a new fragment is always added.
        if (savedInstanceState != null) {
            fragment = findFlutterFragmentByTagPrefix(fragmentTagPrefix)
        }

        if (fragment != null) {
            TLog.d(TAG, "Found existing existingFragment[$fragment]")
        } else {
            initFlutterFragment(enginedId)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFragmentLifecycleCallbacks()
        if (destroyEngineWhenOnDestroy) {
            val enginedId = getEnginedId()
            val flutterEngine = FlutterEngineCache.getInstance().get(enginedId)
            TLog.d(TAG, "Lifecycle.onDestroy, isChangingConfigurations[$isChangingConfigurations], flutterEngine[$flutterEngine]")
            // On a configuration change such as rotation the engine stays cached and the recreated
            // activity picks it up by the same id. It leaves the cache before destroy(), so no
            // later lookup returns a destroyed engine.
            if (!isChangingConfigurations && flutterEngine != null) {
                FlutterEngineCache.getInstance().remove(enginedId)
                onEnginePreDestroy(flutterEngine)
                flutterEngine.destroy()
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onNewIntent")
        super.onNewIntent(intent)
        // A null intent is not passed on; with no matching fragment the intent is dropped.
        if (intent != null) {
            val fragment =  findFlutterFragmentByTagPrefix(fragmentTagPrefix)
            if (fragment != null) {
                fragment.onNewIntent(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onPause")
    }

    override fun onPostResume() {
        super.onPostResume()
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onPostResume")
        // FlutterFragment does not receive these activity callbacks by itself, so the host hands
        // them over after its own handling.
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.apply {
            onPostResume()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.apply {
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onResume")
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Dumps both bundles on every call, without the TLog.isFormal check used by the other
        // lifecycle logs.
        TLog.d(TAG, "onSaveInstanceState,outState\n${ObjectDumper().dump(outState)}\noutPersistentState\n${ObjectDumper().dump(outPersistentState)}")
    }

    override fun onUserLeaveHint() {
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onUserLeaveHint")
        super.onUserLeaveHint()
        findFlutterFragmentByTagPrefix(fragmentTagPrefix)?.apply {
            onUserLeaveHint()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!TLog.isFormal)
            TLog.d(TAG, "Lifecycle.onWindowFocusChanged, hasFocus[$hasFocus]")
    }

    /**
     * Called by the fragment when it attaches; normally returns the engine onCreate already
     * cached, and creates and caches one if it is missing.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        val flutterEngine = prepareFlutterEngine(getEnginedId())
        if (!TLog.isFormal)
            TLog.d(TAG, "provideFlutterEngine, flutterEngine[$flutterEngine]")
        return flutterEngine
    }


    companion object {
        /**
         * Lookups match only this prefix, not the full "prefix + engine id" tag, so any
         * FlutterFragment whose tag starts with it is taken.
         */
        const val fragmentTagPrefix = "fragmentTag."

        /**
         * Generated once when the class is loaded and shared by every instance in the process.
         */
        private val flutterContainerId = View.generateViewId()
    }
}
