/*
 * Shows device-control overlays and warranty entry points while one of two specific activities is
 * in the foreground. registerCallbacks hooks an activity lifecycle listener and an event listener
 * into state held by this singleton. The first resume of a matching activity reads its device by
 * reflection, waits for a location area, then loads active info items and the device's warranty
 * detail through view models. Active info appears as a draggable WindowManager overlay, and a
 * warranty card overlay is shown at most three times per device. The event listener answers
 * warranty view requests using the state that load sets, and destroying the activity resets that
 * state and removes both overlays.
 */
package com.ralsadex.bmiot.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.utils.ReflectUtils
import com.ralsadex.bmiot.widgets.DeviceActiveInfoView
import com.ralsadex.bmiot.widgets.WarrantyCardInfoView
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.bmiotcommon.bean.ResultTipBean
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmservice2.model.bean.DevActiveInfoBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.bean.Warranty
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.bmservice2.viewmodel.WarrantyCardViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblocation.viewmodel.LocationViewModel
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter

import app.iot.report.IotReport

import java.util.ArrayList
import java.util.LinkedHashSet

object DevControlChipManager {
    private val TAG = DevControlChipManager::class.java.simpleName
    /**
     * Set to true only when a non-null device detail arrives whose iscard is not -1. It gates
     * every warranty view the event listener is asked about.
     */
    private var warrantyVisible = false
    private var locationResolved = false
    private var resumeHandled = false
    /**
     * Taken from the latest device detail. The add-warranty click sends it after stamping the
     * clicked device id on it, and nickname changes update its devicename.
     */
    private var currentPro: Pro? = null
    private var currentWarranty: Warranty? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds deviceId + tag of the first view given the add-warranty entry. While it is set,
     * getWarrantyView hides the entry on views with any other key, so only one place shows it.
     * Destroy clears it.
     */
    var shownKey: String? = null
    /**
     * Card state copied from the device detail. 0 shows the add-warranty image entry, 1 shows the
     * text entry that opens warranty detail, and any other value (including the reset value -1)
     * shows neither.
     */
    private var iscard: Int? = -1
    /**
     * The WindowManager the current warranty card was added through, reused to remove that card.
     * It is set and cleared together with warrantyCardView.
     */
    private var windowManager: WindowManager? = null
    private var warrantyCardView: WarrantyCardInfoView? = null
    private var activeInfoView: DeviceActiveInfoView? = null
    var deviceName: String? = null
    private var serviceViewModel: ServiceViewModel? = null

    /**
     * 设备管理，我的保修卡等事件回调监听
     */
    private val eventListener: DefaultEventTransListener = object : DefaultEventTransListener() {

        // Shows the extra warranty view exactly when the device detail marked warranty as visible,
        // and hides it otherwise.
        override fun getMoreWarrantyView(
            deviceId: String?,
            warrantyView: View?,
            bundle: String?
        ) {
            warrantyView?.visibility = if (warrantyVisible) View.VISIBLE else View.GONE
        }

        // Decides, per host view, whether to show the warranty entry. Example: with iscard 0, a
        // first call for device "A" with tag "t" stores "At". A later call for device "B" then
        // finds "At" and hides its parent.
        override fun getWarrantyView(
            deviceId: String?,
            parent: View?,
            imgView: View?,
            textView: View?,
            tag: String
        ) {
            if (warrantyVisible) {
                if (shownKey.isNullOrEmpty() || shownKey == deviceId + tag) {
                    if (iscard == 0) {
                        shownKey = deviceId + tag
                        parent?.visibility = View.VISIBLE
                        imgView?.visibility = View.VISIBLE
                        textView?.visibility = View.GONE

                        // Each call replaces the parent's click listener, so the click uses the
                        // device id captured by the latest binding of that parent.
                        parent?.setOnClickListener { v: View? ->
                            ClickUtils.disableClickTemporarily(v)
                            if (currentPro != null) {
                                // 设备id
                                currentPro!!.deviceid = deviceId
                                TclRouter.getInstance().from(parent)
                                    .withParcelable("opEpOrder", ProOrderConverter.convert(currentPro!!))
                                    .build("/service/addWarrantyCard").navigation()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    } else if (iscard == 1) {
                        // Unlike the iscard 0 branch, shownKey is not set here, so every host view
                        // that passes the key check shows the entry.
                        parent?.visibility = View.VISIBLE
                        imgView?.visibility = View.GONE
                        textView?.visibility = View.VISIBLE
                        parent?.setOnClickListener { v: View? ->
                            ClickUtils.disableClickTemporarily(v)
                            if (currentWarranty != null) {
                                TclRouter.getInstance().from(parent)
                                    .withString("warrantyId", currentWarranty!!.id)
                                    .build("/service/warrantyDetail").navigation()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }
                } else {
                    parent?.visibility = View.GONE
                }
            } else {
                parent?.visibility = View.GONE
            }
        }

        // Keeps the latest nickname so that device detail loaded later applies it to currentPro.
        // The sync runs only while serviceViewModel exists, which is between loadDeviceInfo and
        // destroy.
        override fun onDevNickChange(deviceId: String?, name: String?) {
            deviceName = name
            currentPro?.devicename = name
            serviceViewModel?.iotDeviceSync()
        }
    }

    private fun registerLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    /**
     * 设备管理，我的保修卡等事件回调监听，并开启生命周期监听
     */
    fun registerCallbacks() {
        // Each call adds another lifecycle listener and passes eventListener to EventTransManager
        // again.
        val application = BaseApplication.getInstance()
        registerLifecycleCallbacks(application)
        EventTransManager.getInstance().registerListener(eventListener)
    }

    /**
     * Drives loading and cleanup. Only resume and destroy of a target activity do anything; the
     * other callbacks are empty.
     */
    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // resumeHandled limits loading to the first resume, so coming back from another screen
            // does not reload until destroy clears the flag. A target that is not an
            // AppCompatActivity still sets the flag but loads nothing.
            if (isTargetActivity(activity) && !resumeHandled) {
                resumeHandled = true
                if (activity is AppCompatActivity) {
                    loadDeviceInfo(activity)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Resets the flags, key and card state so the next target activity starts fresh. It
            // also cancels the countdown timer and drops serviceViewModel, so nickname changes
            // stop syncing.
            if (isTargetActivity(activity)) {
                warrantyVisible = false
                locationResolved = false
                resumeHandled = false
                countDownTimer?.cancel()
                countDownTimer = null
                shownKey = null
                iscard = -1
                serviceViewModel = null

                // Removed through this activity's WindowManager, the same kind showActiveInfo
                // used. Failures are logged, and the reference is dropped either way.
                activeInfoView?.let { view ->
                    try {
                        if (view.isAttachedToWindow) {
                            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                                .removeViewImmediate(view)
                        }
                    } catch (e: Exception) {
                        TLog.w(TAG, "remove active info view on destroy failed: ${e.message}")
                    } finally {
                        activeInfoView = null
                    }
                }

                warrantyCardView?.let { view ->
                    try {
                        if (view.isAttachedToWindow) {
                            // Prefers the WindowManager stored when the card was added, and falls
                            // back to the activity's.
                            val windowManager = DevControlChipManager.windowManager
                                ?: activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            windowManager.removeViewImmediate(view)
                        }
                    } catch (e: Exception) {
                        TLog.w(TAG, "remove warranty view on destroy failed: ${e.message}")
                    } finally {
                        warrantyCardView = null
                        windowManager = null
                    }
                }
            }
        }
    }

    /**
     * Chains three lookups: location area, then active info for the device category and that area,
     * then the device's warranty detail. Every observer is bound to the activity, so each one
     * stops with its lifecycle.
     */
    private fun loadDeviceInfo(activity: AppCompatActivity) {
        TLog.d(TAG, "getDevActiveInfo")
        // Returns quietly if the reflected value is null or not a Device. resumeHandled stays set,
        // so this activity gets no retry.
        val device = ReflectUtils.getFieldValue(activity, "device") ?: return
        if (device !is Device) return

        TLog.i(TAG, "category:" + device.category)
        val warrantyCardViewModel: WarrantyCardViewModel =
            createViewModelProvider(activity).get(WarrantyCardViewModel::class.java)
        warrantyCardViewModel.init(activity)
        val locationViewModel: LocationViewModel =
            createViewModelProvider(activity).get(LocationViewModel::class.java)
        locationViewModel.init(activity)

        // Created once per target activity life and reused by onDevNickChange; destroy sets it
        // back to null.
        if (serviceViewModel == null) {
            serviceViewModel =
                createViewModelProvider(activity).get(ServiceViewModel::class.java)
        }
        serviceViewModel?.init(activity)
        val addressData: LiveData<ResultTipBean<AddressBean?>> = locationViewModel.address
        addressData.observe(activity) { resultTipBean: ResultTipBean<AddressBean?>? ->
            TLog.i(TAG, "get current location")
            // Passes only while locationResolved is false and the address carries a non-empty
            // area. Location updates are then stopped, since one area is enough.
            if (!locationResolved && resultTipBean != null && resultTipBean.data != null && !resultTipBean.data!!.area.isNullOrEmpty()) {
                locationViewModel.stopLocation()
                TLog.i(TAG, "getDevActiveInfo")
                val devActiveInfo = warrantyCardViewModel.getDevActiveInfo(
                    device.category, resultTipBean.data!!.area
                )
                // response.first reports success and response.second holds the items. Warranty
                // detail is requested after each emission, whether or not items were shown.
                devActiveInfo.observe(activity) { response: Pair<Boolean, List<DevActiveInfoBean?>?> ->
                    if (response.first) showActiveInfo(
                        activity, response.second as ArrayList<DevActiveInfoBean?>?,
                        device
                    )
                    observeWarrantyDetail(
                        warrantyCardViewModel, device,
                        activity
                    )
                }
            }
            // Set after every emission, including ones without an area. At most one active info
            // request is made until destroy clears the flag.
            locationResolved = true
        }
    }

    /**
     * Copies card state from the detail into the singleton fields that eventListener reads. The
     * warranty card overlay is shown only when iscard is 0.
     */
    private fun observeWarrantyDetail(
        warrantyCardViewModel: WarrantyCardViewModel,
        device: Device,
        activity: AppCompatActivity
    ) {
        val deviceDetail = warrantyCardViewModel.getDeviceDetail(device.deviceId)
        deviceDetail.observe(activity) { response: DeviceDetailBean? ->
            if (response == null || response.iscard != null && response.iscard == -1) {
                warrantyVisible = false
            } else {
                iscard = response.iscard
                warrantyVisible = true
                currentWarranty = response.warranty
                currentPro = response.pro
                // A nickname received before the detail replaces the name carried in the detail's
                // pro.
                if (StringCheckUtils.isValidString(deviceName) && currentPro != null) {
                    currentPro?.devicename = deviceName
                }

                if (response.iscard != null && response.iscard == 0) {
                    showGuaranteeInfo(activity, response, device.deviceId)
                }
            }
        }
    }

    /**
     * Compares getLocalClassName against two fixed class names; a null activity is never a target.
     */
    fun isTargetActivity(activity: Activity?): Boolean {
        return activity != null
            && ("com.ralsadex.bmreact.DevControlRnActivity" == activity.getLocalClassName()
            || "com.ralsadex.bmscreen.ui.activity.TVHomeActivity" == activity.getLocalClassName())
    }

    /**
     * The provider is scoped to the activity's ViewModelStore, so repeated get calls for one class
     * return the same instance for that activity. The factory is built from the application
     * instance.
     */
    fun createViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        val instance = BaseApplication.getInstance()
        val appViewModelFactory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                instance
            )
        return ViewModelProvider(activity, appViewModelFactory)
    }

    /**
     * The counter is keyed per device id. Example: after three shows the stored value is 3 and the
     * card is no longer shown. A null id makes the key end in "null" through Kotlin string
     * concatenation.
     */
    private fun isApplyLimitReached(deviceId: String?): Boolean {
        return AppMmkv.get("iot_device_info_protected", true)
            .getInt("iot_warranty_apply" + deviceId, 0) >= 3
    }

    /**
     * Called from showGuaranteeInfo only after the card was added, so failed adds are not counted.
     */
    private fun recordWarrantyApply(deviceId: String?) {
        val mmkv = AppMmkv.get("iot_device_info_protected", true)
        val current = mmkv.getInt("iot_warranty_apply" + deviceId, 0)
        mmkv.setInt("iot_warranty_apply" + deviceId, current + 1)
    }

    /**
     * 添加活动
     */
    private fun showActiveInfo(
        activity: Activity?,
        dataList: ArrayList<DevActiveInfoBean?>?,
        device: Device
    ) {
        TLog.d(TAG, "showActiveInfo")
        if (activity == null || dataList.isNullOrEmpty() || activity.isFinishing || activity.isDestroyed) return

        // Ids in iot_active_show are added by the close button. Matching items are removed from
        // dataList in place, so a closed item is not shown again.
        val shownIds = AppMmkv.get("iot_device_info_protected", true)
            .getStringSet("iot_active_show")
        if (!shownIds.isNullOrEmpty()) {
            val iterator = dataList.listIterator()
            while (iterator.hasNext()) {
                if (shownIds.contains(iterator.next()?.id)) {
                    iterator.remove()
                }
            }
        }
        if (dataList.isEmpty()) {
            TLog.d(TAG, "data is empty")
            return
        }
        // Only the first remaining item is displayed. Example: with items a, b and c, and a closed
        // earlier, b is shown. A missing or invalid image aborts without showing anything.
        val image = dataList[0]?.image ?: ""
        if (!StringCheckUtils.isValidString(image)) {
            TLog.d(TAG, "image is empty")
            return
        }

        val windowManager =
            activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowParams = WindowManager.LayoutParams()
        // FLAG_NOT_FOCUSABLE leaves key input with the activity. The overlay starts at the
        // top-right, 270 dp down, until it is dragged.
        windowParams.flags =
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.END or Gravity.TOP
        windowParams.y = DensityUtils.dipToPx(270f)
        windowParams.format = PixelFormat.RGBA_8888

        val infoView = DeviceActiveInfoView(activity)
        // Binding and listener setup happen before addView, so the overlay is interactive as soon
        // as it appears.
        dataList[0]?.let { bean ->
            infoView.bindData(bean) { view -> SensorsDataAutoTrackHelper.trackViewOnClick(view) }
            bindActiveInfoView(infoView, windowManager, windowParams, bean, device)
        }
        // The view is kept so it can be removed by its close button or when the activity is destroyed.
        windowManager.addView(infoView, windowParams)
        activeInfoView = infoView
        // Exposure is reported once per shown overlay, for the first item only.
        IotReport.reportDeviceControlExposure(
            device, dataList[0]?.id,
            dataList[0]?.content
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindActiveInfoView(
        infoView: DeviceActiveInfoView,
        windowManager: WindowManager,
        windowParams: WindowManager.LayoutParams,
        bean: DevActiveInfoBean?,
        device: Device
    ) {
        infoView.setOnTouchListener { v, event ->
            onActiveInfoTouch(windowManager, infoView, windowParams, v, event)
        }
        infoView.setOnClickListener { v: View? ->
            onActiveInfoClick(bean, infoView, device, v)
        }
        // The close button is looked up by id; if it is absent, the overlay has no close action.
        infoView.findViewById<ImageView>(R.id.iv_close)
            ?.setOnClickListener { v: View? -> onActiveInfoCloseClick(windowManager, infoView, bean, v) }
    }

    private fun onActiveInfoCloseClick(
        windowManager: WindowManager,
        infoView: DeviceActiveInfoView,
        bean: DevActiveInfoBean?,
        v: View?
    ) {
        // Removal errors, such as the view already being gone, are swallowed. The item's id is
        // then persisted, so showActiveInfo filters it out next time.
        ClickUtils.disableClickTemporarily(v)
        try {
            windowManager.removeViewImmediate(infoView)
        } catch (ignored: Exception) {
        }
        if (bean != null) {
            val mmkv = AppMmkv.get("iot_device_info_protected", true)
            var set = mmkv.getStringSet("iot_active_show")
            set = set ?: LinkedHashSet()
            set.add(bean.id)
            mmkv.setStringSet("iot_active_show", set)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Drags the overlay only inside a band at the right edge. With END gravity, x is the distance
     * from the right edge. Example: a 1080 px screen, the finger at x 1000 and a view 120 px wide
     * give x = 1080 - 1000 - 60 = 20, which centres the view under the finger. y = rawY - height
     * puts the view's bottom at the finger.
     */
    private fun onActiveInfoTouch(
        windowManager: WindowManager,
        infoView: DeviceActiveInfoView,
        windowParams: WindowManager.LayoutParams,
        v: View?,
        event: MotionEvent
    ): Boolean {
        // defaultDisplay width and height serve as the screen bounds for the band checks.
        val screenWidth = windowManager.defaultDisplay.width
        val screenHeight = windowManager.defaultDisplay.height
        val descX = event.rawX.toInt()
        val descY = event.rawY.toInt()
        // 仅在屏幕右侧区域内跟随手指移动
        if (descX > screenWidth - DensityUtils.dipToPx(86f) &&
            descY > DensityUtils.dipToPx(88f) + infoView.height / 2 &&
            descY < screenHeight - DensityUtils.dipToPx(96f)
        ) {
            windowParams.x = screenWidth - descX - infoView.width / 2
            windowParams.y = descY - infoView.height
            windowManager.updateViewLayout(infoView, windowParams)
        }
        // Returning false lets the view handle the event too, so a tap still reaches
        // onActiveInfoClick.
        return false
    }

    private fun onActiveInfoClick(
        bean: DevActiveInfoBean?,
        infoView: DeviceActiveInfoView,
        device: Device,
        v: View?
    ) {
        ClickUtils.disableClickTemporarily(v)
        // Opens the item's url and reports the click; the overlay stays attached.
        if (bean != null) {
            JumpSupport.jumpByUrl(infoView, bean.url)
            IotReport.reportRecommendActivityClick(device, bean.id, bean.content)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 添加保修信息
     */
    private fun showGuaranteeInfo(
        activity: Activity?,
        response: DeviceDetailBean?,
        deviceId: String?
    ) {
        TLog.d(TAG, "showGuaranteeInfo")
        // Returns before touching the counter when the activity is gone or three shows are already
        // recorded.
        if (activity == null || response == null || activity.isFinishing || activity.isDestroyed) return
        if (isApplyLimitReached(deviceId)) return

        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val lp = WindowManager.LayoutParams()
        // FLAG_NOT_TOUCH_MODAL passes touches outside the card to the activity underneath.
        lp.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.END or Gravity.TOP
        lp.format = PixelFormat.RGBA_8888

        // Any earlier card is removed first, so at most one card is attached. Removal uses the
        // WindowManager it was added with, when that is known.
        warrantyCardView?.let {
            try {
                if (it.isAttachedToWindow) {
                    (windowManager ?: wm).removeViewImmediate(it)
                }
            } catch (ignored: Exception) {
            }
            warrantyCardView = null
        }

        val cardView = WarrantyCardInfoView(activity)
        // Any touch on the card removes it and consumes the event.
        cardView.setOnTouchListener { view, event ->
            try { wm.removeViewImmediate(cardView) } catch (ignored: Exception) { }
            true
        }
        cardView.setOnClickListener { view ->
            try { wm.removeViewImmediate(cardView) } catch (ignored: Exception) { }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // If the add fails, nothing is stored, no timer starts and the show is not counted.
        try {
            wm.addView(cardView, lp)
            warrantyCardView = cardView
            windowManager = wm
        } catch (e: Exception) {
            TLog.w(TAG, "add warranty view failed: ${e.message}")
            return
        }

        // The previous timer is cancelled before a new GuaranteeCountDownTimer receives this card.
        // Only the latest timer is kept, for destroy to cancel.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = GuaranteeCountDownTimer(wm, cardView).start()

        recordWarrantyApply(deviceId)
    }
}
