/*
 * Draws two home-screen widget layouts for the one device a user has bound to the widget, and
 * turns taps on them into power toggles, refreshes or app launches. The bound device id is stored
 * in ChatMmkvStore under the user id. A single cached ShadowBean holds that device's last known
 * power, work mode, target temperature and online flag. Shadow loads, pushed payloads, online
 * events and successful power commands all write to that cache. Each of these paths ends in
 * refreshAllWidgets, which rebuilds both layouts through buildRemoteViews and pushes them to
 * AppWidgetManager. Taps on the power and update-time views reach UpdateService, which calls
 * controlPowerSwitch or refreshWidgetState and then stops itself.
 */
package com.selrinia.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.obbebex.viewmodel.AccountManager
import com.selrinia.R
import com.selrinia.model.DeviceShadowRepository
import com.selrinia.bean.ShadowBean
import com.selrinia.provider.TclWidget22Provider
import com.selrinia.provider.TclWidget52Provider
import com.galvavia.utils.ChatMmkvStore
import com.ralsadex.bmbase.frame.BaseApplication
import app.appinfo.db.DeviceCache
import com.ralsadex.bmdb.iot.entities.Device
import iot.control.GeneralControlManager
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.utils.ThreadUtils2
import navigation.Router
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ACWidgetControlHelper {

    /**
     * The repository is created on the first getController call, not when the object is first
     * touched.
     */
    private val controllerLazy = lazy { DeviceShadowRepository() }
    /**
     * Stays null until fetchDeviceShadow stores a result. While it is null, online events and
     * pushed payloads have nothing to change, and the widgets are redrawn with no device state.
     */
    private var shadowBean: ShadowBean? = null

    private fun getController(): DeviceShadowRepository {
        return controllerLazy.value
    }

    /**
     * Sets both the text and the colour of tv_state from workMode. Codes 0 to 6 each get a label.
     * Codes 1, 2 and 4 get their own colours; the others use color_212126. A null bean, a null
     * mode or any other code clears the label. It is only called for an online device that is
     * powered on.
     */
    private fun updateWorkModeText(
        context: Context,
        views: RemoteViews,
        bean: ShadowBean?
    ) {
        val workModeText = when (bean?.workMode) {
            0 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_212126)
                )
                "自动"
            }
            1 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_4183FF)
                )
                "制冷"
            }
            2 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_66CC66)
                )
                "除湿"
            }
            3 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_212126)
                )
                "送风"
            }
            4 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_FFA64D)
                )
                "制热"
            }
            5 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_212126)
                )
                "AI"
            }
            6 -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_212126)
                )
                "手动"
            }
            else -> {
                views.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_212126)
                )
                ""
            }
        }
        // The text is set after the branch, so every case, including the empty one, overwrites the
        // label left by the previous drawing.
        views.setTextViewText(R.id.tv_state, workModeText)
    }

    /**
     * Loads the shadow for whatever id is bound when the call runs and makes it the new cache. A
     * non-null powerSwitch overrides the loaded value, so after a power command the widget shows
     * the commanded state even if the loaded shadow still holds the old one.
     */
    private fun fetchDeviceShadow(powerSwitch: Int?) {
        getController().loadDeviceShadow(getDeviceId()) { bean ->
            TLog.i("ACWidgetControlHelper", "getDeviceShadow powerSwitch:${powerSwitch}")
            shadowBean = bean
            if (powerSwitch != null) {
                shadowBean?.powerSwitch = powerSwitch
            }
            val context = BaseApplication.getInstance()
            // bean and shadowBean are the same object here, so the override applied above appears
            // in the drawn views.
            refreshAllWidgets(context, bean)
        }
    }

    /**
     * Month and day are not padded, while hours and minutes always take two digits; the fixed
     * suffix is appended after a space.
     */
    private fun formatUpdateTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("M/d HH:mm", Locale.getDefault())
        return "${formatter.format(Date(timestamp))} 更新"
    }

    @JvmStatic
    fun updateOnlineStatus(deviceId: String?, status: Int) {
        // Events for any other device id are dropped before the cache is touched.
        if (!TextUtils.equals(deviceId, getDeviceId())) {
            TLog.i("ACWidgetControlHelper", "other device")
            return
        }
        // Only status 1 means online; any other value marks the device offline. With no cached
        // shadow the flag is lost, but the widgets are still redrawn.
        shadowBean?.online = status == 1
        TLog.i("ACWidgetControlHelper", "parseOnlineStatus:${status}")
        val context = BaseApplication.getInstance()
        refreshAllWidgets(context, shadowBean)
    }

    /**
     * Parsing runs off the calling thread. The payload must have a "params" object, and each
     * property in it is an object carrying "value". For example,
     * {"params":{"workMode":{"value":1}}} sets workMode to 1 and leaves temperature and power
     * unchanged. A missing "params" throws, the exception is printed, and nothing is redrawn. A
     * present property that is not an object sets its field to null.
     */
    @JvmStatic
    fun updateShadowFromPayload(context: Context, deviceId: String, payload: String) {
        ThreadUtils2.runAsync {
            // The bound id is read when the task runs, so a device unbound in the meantime is
            // ignored.
            if (!TextUtils.equals(getDeviceId(), deviceId)) return@runAsync
            try {
                val params = JSONObject(payload).getJSONObject("params")
                if (params.has("targetTemperature")) {
                    val tempJson = params.optJSONObject("targetTemperature")
                    shadowBean?.targetTemperature = tempJson?.optDouble("value")?.toFloat()
                }
                if (params.has("workMode")) {
                    val workJson = params.optJSONObject("workMode")
                    shadowBean?.workMode = workJson?.optInt("value")
                }
                if (params.has("powerSwitch")) {
                    val switchJson = params.optJSONObject("powerSwitch")
                    shadowBean?.powerSwitch = switchJson?.optInt("value")
                }
                refreshAllWidgets(context, shadowBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only device-lost event types that name the bound device have any effect. The && parses the
     * payload only for those types, so a malformed payload throws JSONException to the caller only
     * then. Clearing the stored id makes hasBoundDevice false, so the redraw falls into the
     * no-device layout. A null user id is stored under an empty key.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun handleUnbindEvent(type: String, payload: String) {
        Log.i("ACWidgetControlHelper","parserUnbindEvent:${type} payload:${payload}")
        val isDeviceLose = IotCommonUtils.isTypeDeviceLose(type)
        if (isDeviceLose && TextUtils.equals(JSONObject(payload).optString("deviceId"), getDeviceId())) {
            Log.i("ACWidgetControlHelper", "unbind")
            ChatMmkvStore.setWidgetDeviceId(getUserId() ?: "", "")
            val context = BaseApplication.getInstance()
            refreshAllWidgets(context, null)
        }
    }

    /**
     * Both PendingIntents target UpdateService with request code 0. They stay separate because
     * their actions differ. FLAG_UPDATE_CURRENT rewrites the extras of the existing switch intent
     * on every redraw, so the extras track the shadow at the last drawing.
     */
    private fun setClickActions(context: Context,views: RemoteViews, widgetType: Int) {
        TLog.i("ACWidgetControlHelper", "setClickAction")
        // 点击更新时间执行刷新操作
        val refreshIntent = Intent().apply {
            setClass(context, UpdateService::class.java)
            action = "com.ralsadex.widgetapp.ac.refresh.CLICK"
        }
        // On O and above the service is started as a foreground service, which is why
        // UpdateService calls startForeground in onCreate.
        val refreshPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                context,
                0,
                refreshIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                context,
                0,
                refreshIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        views.setOnClickPendingIntent(R.id.tv_update, refreshPendingIntent)

        // 点击电源按钮切换开关机状态
        val switchIntent = Intent().apply {
            setClass(context, UpdateService::class.java)
            action = "com.ralsadex.widgetapp.ac.switch.CLICK"
            // The extra carries the power state at draw time, not the target; controlPowerSwitch
            // inverts it. With no shadow or no power value, 0 is sent, so that tap asks to power
            // on.
            val deviceSwitch = shadowBean?.powerSwitch ?: 0
            putExtra("powerSwitch", deviceSwitch)
            Log.i("ACWidgetControlHelper","putExtra powerSwitch:${shadowBean?.powerSwitch}")
        }
        val switchPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                context,
                0,
                switchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                context,
                0,
                switchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        views.setOnClickPendingIntent(R.id.iv_power_switch, switchPendingIntent)
    }

    /**
     * The update time is stamped before any check. The stamp therefore changes even when the
     * shadow is missing or belongs to another device. In those cases the method returns early, and
     * the layout's own defaults for rl_device and rl_no_device stay. Otherwise it draws one of
     * three states: online and on, online and off, or offline. widgetType 0 picks the 96 icons and
     * any other type the 120 icons.
     */
    fun setDeviceUI(
        context: Context,
        rv: RemoteViews,
        widgetType: Int,
        bean: ShadowBean?
    ): RemoteViews {
        TLog.i("ACWidgetControlHelper", "setDeviceUI")
        val device = getDevice()
        rv.setTextViewText(R.id.tv_update, formatUpdateTime(System.currentTimeMillis()))
        // A null Device matches only a shadow whose deviceId is also null.
        if (bean == null || bean.deviceId != device?.deviceId) return rv
        rv.setViewVisibility(R.id.rl_no_device, View.GONE)
        rv.setViewVisibility(R.id.rl_device, View.VISIBLE)
        rv.setTextViewText(R.id.tvDeviceName, device?.nickName ?: "")
        rv.setTextViewText(R.id.tvDeviceLocal, device?.locationName ?: "")
        setClickActions(context, rv, widgetType)
        // A null online flag is treated as offline.
        if (bean.online == true) {
            // Only powerSwitch 1 counts as on; 0, null and any other value take the powered-off
            // branch.
            if (bean.powerSwitch == 1) {
                val switchIcon = if (widgetType == 0) {
                    R.drawable.widget_icon_power_switch_on_96
                } else {
                    R.drawable.widget_icon_power_switch_on_120
                }
                rv.setImageViewResource(R.id.iv_power_switch, switchIcon)
                rv.setTextColor(
                    R.id.tvTemperature,
                    ContextCompat.getColor(context, R.color.color_2D3132)
                )
                rv.setTextColor(
                    R.id.tv_symbol,
                    ContextCompat.getColor(context, R.color.color_2D3132)
                )
                updateWorkModeText(context, rv, bean)
            } else {
                val switchIcon = if (widgetType == 0) {
                    R.drawable.widget_icon_power_switch_off_96
                } else {
                    R.drawable.widget_icon_power_switch_off_120
                }
                rv.setImageViewResource(R.id.iv_power_switch, switchIcon)
                rv.setTextColor(
                    R.id.tvTemperature,
                    ContextCompat.getColor(context, R.color.color_2D3132_20)
                )
                rv.setTextColor(
                    R.id.tv_symbol,
                    ContextCompat.getColor(context, R.color.color_2D3132_20)
                )
                rv.setTextViewText(R.id.tv_state, "关机")
                rv.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_2D3132)
                )
            }
        } else {
            val switchIcon = if (widgetType == 0) {
                R.drawable.widget_icon_power_switch_offline_96
            } else {
                R.drawable.widget_icon_power_switch_offline_120
            }
            rv.setImageViewResource(R.id.iv_power_switch, switchIcon)
            rv.setTextColor(
                R.id.tvTemperature,
                ContextCompat.getColor(context, R.color.color_2D3132_20)
            )
            rv.setTextColor(
                R.id.tv_symbol,
                ContextCompat.getColor(context, R.color.color_2D3132_20)
            )
            rv.setTextViewText(R.id.tv_state, "离线")
            rv.setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(context, R.color.color_2D3132)
            )
        }
        // The temperature is written in all three states and is only dimmed when the device is off
        // or offline. For example, 26f shows as "26.0", and a null temperature sets null text.
        rv.setTextViewText(R.id.tvTemperature, bean.targetTemperature?.toString())
        return rv
    }

    /**
     * Sets texts only; buildRemoteViews switches between the device and no-device containers.
     */
    fun setNoDeviceUI(context: Context,rv: RemoteViews): RemoteViews {
        rv.setViewVisibility(R.id.tvNoDeviceSymbol, View.VISIBLE)
        rv.setTextViewText(R.id.tvNoDevice, context.getString(R.string.widget_no_device))
        rv.setTextViewText(R.id.tvClick, context.getString(R.string.widget_click_association))
        return rv
    }

    /**
     * Leaves tvNoDeviceSymbol as it is; the type 0 branch of buildRemoteViews hides that view
     * itself.
     */
    fun setLoginPromptUI(context: Context,rv: RemoteViews): RemoteViews {
        rv.setTextViewText(R.id.tvNoDevice, context.getString(R.string.widget_login_to_tcl_with_click))
        rv.setTextViewText(R.id.tvClick, context.getString(R.string.widget_user_function))
        return rv
    }

    /**
     * The argument is the state shown when the power view was tapped. The target is its inverse: 1
     * gives 0, and any other value gives 1. The target is sent as [{"powerSwitch":target}]. On
     * success with no cache, a fresh shadow is loaded with the target forced in. With a cache,
     * only the field is updated before the redraw. A failure is only logged, so the widget keeps
     * its old state.
     */
    fun controlPowerSwitch(initPowerSwitch: Int) {
        ThreadUtils2.runAsync {
            Log.i("ACWidgetControlHelper", "initPowerSwitch:${initPowerSwitch}")
            // 目标状态与当前开关状态相反
            val targetPowerSwitch = if (initPowerSwitch == 1) 0 else 1
            val device = getDevice()
            val propertyValue = targetPowerSwitch
            // With no cached Device, or no modules on it, null ids are passed to propertyControl.
            val module = device?.modules?.firstOrNull()
            val jsonObject = JSONObject().apply {
                put("powerSwitch", propertyValue)
            }
            val propertyArray = JSONArray().apply {
                put(jsonObject)
            }
            GeneralControlManager.getInstance().propertyControl(
                propertyArray,
                object : CallBack {
                    override fun onSuccess() {
                        Log.i("ACWidgetControlHelper", "propertyControl onSuccess target:${propertyValue}")
                        if (shadowBean == null) {
                            Log.i("ACWidgetControlHelper", "shadowBean is null")
                            fetchDeviceShadow(propertyValue)
                        } else {
                            shadowBean?.powerSwitch = propertyValue
                            val context = BaseApplication.getInstance()
                            refreshAllWidgets(context, shadowBean)
                        }
                    }

                    override fun onFail() {
                        Log.e("ACWidgetControlHelper", "propertyControl onFail")
                    }
                },
                device?.getDeviceId(),
                module?.getModuleId(),
                ""
            )
        }
    }

    fun getDevice(): Device? {
        // Returns null when the bound id is not in DeviceCache, including when nothing is bound.
        return DeviceCache.getInstance().findDeviceById(getDeviceId())
    }

    /**
     * An empty id means no device is bound; hasBoundDevice and refreshWidgetState both rely on
     * that.
     */
    fun getDeviceId(): String {
        val boundDeviceId = ChatMmkvStore.getWidgetDeviceId(getUserId())
        return boundDeviceId
    }

    fun getUserId(): String? {
        return IotCommonUtils.getUserId()
    }

    /**
     * Type 1 maps to the second provider. Type 0 and any unknown type map to the first, matching
     * buildRemoteViews' fallback to widget_layout_22.
     */
    fun getProviderComponent(context: Context, widgetType: Int): ComponentName {
        return when (widgetType) {
            0 -> ComponentName(context, TclWidget22Provider::class.java)
            1 -> ComponentName(context, TclWidget52Provider::class.java)
            else -> ComponentName(context, TclWidget22Provider::class.java)
        }
    }

    /**
     * Device content is drawn only when the user is logged in, a device is bound and both per-user
     * widget flags are set. Otherwise a logged-in user sees the no-device view, and everyone else
     * sees the login prompt. A tap on the whole widget opens the home activity in a new, cleared
     * task, and the intent action tells it which of the three states was shown. Class.forName
     * throws if that activity class is absent. An unknown type gets a bare layout with no content
     * and no click.
     */
    fun buildRemoteViews(context: Context, widgetType: Int, bean: ShadowBean?): RemoteViews {
        TLog.i("ACWidgetControlHelper", "initUI")
        val views: RemoteViews
        when (widgetType) {
            0 -> {
                views = RemoteViews(context.packageName, R.layout.widget_layout_22)
                val intent = Intent(context, Class.forName("com.ralsadex.bmmain.HomeActivity")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // Each isAccountLoggedIn call, while online, also rewrites the cached login flag.
                if (isAccountLoggedIn(context) && hasBoundDevice() && isDeviceReady()) {
                    intent.action = "com.ralsadex.widgetapp.rn.CLICK"
                    setDeviceUI(context, views, widgetType, bean)
                } else {
                    if (isAccountLoggedIn(context)) {
                        intent.action = "com.ralsadex.widgetapp.ac.bound.CLICK"
                        setNoDeviceUI(context, views)
                    } else {
                        intent.action = "com.ralsadex.widgetapp.view.CLICK"
                        setLoginPromptUI(context, views)
                        views.setViewVisibility(R.id.tvNoDeviceSymbol, View.GONE)
                    }
                    views.setViewVisibility(R.id.rl_no_device, View.VISIBLE)
                    views.setViewVisibility(R.id.rl_device, View.GONE)
                }
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                views.setOnClickPendingIntent(R.id.rvWidget22, pendingIntent)
            }
            1 -> {
                views = RemoteViews(context.packageName, R.layout.widget_layout_52)
                val intent = Intent(context, Class.forName("com.ralsadex.bmmain.HomeActivity")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                if (isAccountLoggedIn(context) && hasBoundDevice() && isDeviceReady()) {
                    intent.action = "com.ralsadex.widgetapp.rn.CLICK"
                    setDeviceUI(context, views, widgetType, bean)
                } else {
                    if (isAccountLoggedIn(context)) {
                        intent.action = "com.ralsadex.widgetapp.ac.bound.CLICK"
                        setNoDeviceUI(context, views)
                    } else {
                        intent.action = "com.ralsadex.widgetapp.view.CLICK"
                        setLoginPromptUI(context, views)
                    }
                    views.setViewVisibility(R.id.rl_no_device, View.VISIBLE)
                    views.setViewVisibility(R.id.rl_device, View.GONE)
                }
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                views.setOnClickPendingIntent(R.id.rvWidget52, pendingIntent)
            }
            else -> {
                views = RemoteViews(context.packageName, R.layout.widget_layout_22)
            }
        }
        return views
    }

    /**
     * Uses the same store lookup as getDeviceId, so the two always agree.
     */
    fun hasBoundDevice(): Boolean {
        return ChatMmkvStore.getWidgetDeviceId(getUserId()).isNotEmpty()
    }

    /**
     * Clears the binding when the bound id is not in the given list; an empty list therefore
     * always clears it. The redraw then shows the no-device or login state.
     */
    fun checkDeviceRemoved(devices: List<Device>) {
        val device = devices.firstOrNull { it.deviceId == getDeviceId() }
        if (device == null) {
            ChatMmkvStore.setWidgetDeviceId(getUserId() ?: "", "")
            val context = BaseApplication.getInstance()
            refreshAllWidgets(context, null)
        }
    }

    fun isAccountLoggedIn(context: Context): Boolean {
        // Online, login state comes from AccountManager and is cached. Offline, the cached value is
        // used.
        return if (NetworkUtils2.isNetworkAvailable(context)) {
            // Writing the live value on every online check keeps the offline fallback at the last
            // state seen with network.
            ChatMmkvStore.setAppLogin(AccountManager.getInstance().isLoggedIn)
            AccountManager.getInstance().isLoggedIn
        } else {
            ChatMmkvStore.isAppLogin()
        }
    }

    /**
     * Both per-user switches must be on, or buildRemoteViews shows the no-device view even with a
     * bound device.
     */
    fun isDeviceReady(): Boolean {
        val userId = getUserId()
        return ChatMmkvStore.isUserOpenWidget(userId) && ChatMmkvStore.isOpenWidgetModule(userId)
    }

    /**
     * Waits one second on the main thread, then opens the page for the id bound at that moment,
     * not the id bound when the call was made.
     */
    fun delayedBindDevice(context: Context) {
        ThreadUtils2.runOnMainThreadDelayed(1000) {
            CommonApiProvider.getCommonApi2(
                context,
                Router::class.java
            ).openPage(getDeviceId(), context)
        }
    }

    /**
     * Type 0 is redrawn first, then type 1. Both get the same shadow.
     */
    fun refreshAllWidgets(context: Context, bean: ShadowBean?) {
        TLog.i("ACWidgetControlHelper", "reFreshAll")
        refreshWidget(context, 0, bean)
        refreshWidget(context, 1, bean)
    }

    /**
     * updateAppWidget with a ComponentName replaces the views of every placed instance of that
     * provider. If none are placed, nothing is shown.
     */
    fun refreshWidget(context: Context, widgetType: Int, bean: ShadowBean?) {
        TLog.i("ACWidgetControlHelper", "reFreshData")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = getProviderComponent(context, widgetType)
        val rv = buildRemoteViews(context, widgetType, bean)
        appWidgetManager.updateAppWidget(componentName, rv)
    }

    /**
     * With nothing bound, the widgets are redrawn at once. Otherwise the redraw happens only when
     * the shadow load answers; if it never answers, the widgets keep their old views.
     */
    fun refreshWidgetState(context: Context) {
        if (getDeviceId().isEmpty()) {
            refreshAllWidgets(context, null)
        } else {
            fetchDeviceShadow(null)
        }
    }

    /**
     * A service started through getForegroundService must call startForeground soon after
     * starting. onCreate does this on O and above with a high-importance channel and an empty
     * notification. Below O it runs as a plain started service.
     */
    class UpdateService : Service() {
        override fun onCreate() {
            super.onCreate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channelId = "tcl+"
                val appName = getString(R.string.app_name)
                val channel = NotificationChannel(
                    channelId,
                    appName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Creating a channel whose id already exists does not add a second channel, so
                // repeated starts are harmless.
                notificationManager.createNotificationChannel(channel)
                val notification = Notification.Builder(applicationContext, channelId).build()
                startForeground(1, notification)
            }
        }

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            TLog.i("ACWidgetControlHelper", "onStartCommand")
            // A null intent or any other action does nothing but stop the service.
            when (intent?.action) {
                "com.ralsadex.widgetapp.ac.refresh.CLICK" -> {
                    refreshWidgetState(baseContext)
                }
                "com.ralsadex.widgetapp.ac.switch.CLICK" -> {
                    // A missing extra reads as 0, so the request becomes power on.
                    val initPowerSwitch = intent.getIntExtra("powerSwitch", 0)
                    controlPowerSwitch(initPowerSwitch)
                }
            }
            // The work above runs on its own and draws through the application context, so the
            // service and its notification end once the command is handed on.
            stopSelf(startId)
            return super.onStartCommand(intent, flags, startId)
        }

        override fun onBind(intent: Intent?): IBinder? = null
    }
}
