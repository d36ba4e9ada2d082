/*
 * Connects one activity's native API implementations to a Flutter engine. Construction registers
 * with EventBus and installs the CommonDeviceApi and EarphonesDeviceApi host handlers on the
 * engine's messenger. It also observes the context's lifecycle when that context is an
 * AppCompatActivity. Both handlers read the device back through providers that hold this manager.
 * On ON_DESTROY it removes the observer, unregisters from EventBus and removes the engine's cache
 * entry, logging any failure.
 */
package com.ralsadex.bmearphones

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice
import com.ralsadex.bmearphones.pigeons.CommonPageApi
import com.ralsadex.bmearphones.pigeons.EarphonesDeviceApi
import com.ralsadex.bmearphones.pigeons.PigeonUtils
import com.ralsadex.liblog.TLog
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FlutterMessengerManager(
    private val context: Context,
    internal var device: FlutterEarphoneDevice?,
    private val engineId: String,
    private val engine: FlutterEngine
) : LifecycleObserver {
    /**
     * This is the Dart-facing API the activity calls, for instance on back press. It is built
     * lazily on first use.
     */
    val commonPageApi by lazy {
        CommonPageApi(engine.dartExecutor.binaryMessenger)
    }

    /**
     * The provider receives this manager rather than the device, so a reassigned device reaches
     * the handler.
     */
    private val ioTEarphonesDeviceApi: IpcEarphoneApi by lazy {
        IpcEarphoneApi(context, IoTDeviceInfoProvider(this))
    }

    private val commonDeviceApi: CommonDeviceApi by lazy {
        CommonDeviceApi(context, CommonDeviceInfoProvider(this))
    }

    // Must run after the API delegates above are set up
    init {
        initializeComponents()
    }


    /**
     * Used only in the lifecycle log lines.
     */
    private val activityName: String
        get() = (context as? AppCompatActivity)?.javaClass?.simpleName ?: "Unknown"

    private fun initializeComponents() {
        TLog.i(TAG, "初始化FlutterEngineDataManger")
        // EventBus rejects subscribers with no @Subscribe method, and onTest is what this class
        // offers for that.
        EventBus.getDefault().register(this)

        // Referencing the lazy delegates here forces both implementations to be built during
        // construction.
        PigeonUtils.CommonDeviceApi.setUp(engine.dartExecutor.binaryMessenger, commonDeviceApi)

        EarphonesDeviceApi.EarphonesDeviceApiHandler.setUp(
            engine.dartExecutor.binaryMessenger,
            ioTEarphonesDeviceApi
        )

        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        TLog.i(TAG, "Lifecycle: onCreate - Activity: $activityName")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        TLog.i(TAG, "Lifecycle: onDestroy - Activity: $activityName")
        release()
    }

    private fun release() {
        TLog.i(TAG, "release")
        // The steps run in order, and a throw skips the ones after it. The error is logged and not
        // rethrown.
        runCatching {
            (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)

            EventBus.getDefault().unregister(this)

            // The activity's onDestroy also removes this entry and destroys the engine.
            FlutterEngineCache.getInstance().remove(engineId)
        }.onFailure { e ->
            TLog.e(TAG, "release error", e)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTest(event: String) {

    }

    companion object {
        private const val TAG = "FlutterMessengerManager"
    }
}
