/*
 * Fills a custom notification layout for one air conditioner from a NotificationAcBean: name and
 * location text, four click PendingIntents, and either an offline state or the power, mode and
 * temperature state, then loads the device icon asynchronously. bindDevice is the entry point. It
 * calls updatePowerVisibility first, and calls updateAcStatus only for online devices, so the two
 * helpers together decide which buttons show. The caller's initDone runs once the icon request
 * ends, whether it succeeded or failed, so the views should be published from that callback.
 */
package com.ralsadex.notificationctrl.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.notificationctrl.R
import com.ralsadex.notificationctrl.model.NotificationAcBean
import com.ralsadex.notificationctrl.utils.AcNotificationHelper

/**
 * 空调远程控制视图
 * 封装了空调状态的 RemoteViews 更新逻辑
 */
internal class AcRemotesView(
    packageName: String,
) : RemoteViews(packageName, R.layout.ac_controll_custom_notification) {

    /**
     * 绑定设备数据（包含空调状态逻辑）
     */
    fun bindDevice(
        context: Context,
        device: NotificationAcBean,
        initDone: () -> Unit
    ) {
        setTextViewText(R.id.nc_short_name, device.deviceName ?: "空调")
        setTextViewText(R.id.nc_short_location, device.deviceLocation ?: "")

        // Each button gets its own PendingIntent carrying the same device and a different action
        // constant; tapping the background sends AC_ACTION_VIEW.
        mapOf(
            R.id.imgPre to AcNotificationHelper.AC_ACTION_TEMP_MINUS,
            R.id.imgNext to AcNotificationHelper.AC_ACTION_TEMP_PLUS,
            R.id.imagePower to AcNotificationHelper.AC_ACTION_POWER,
            R.id.nc_short_bg to AcNotificationHelper.AC_ACTION_VIEW
        ).forEach { (viewId, action) ->
            setOnClickPendingIntent(viewId, AcNotificationHelper.createPendingIntent(context, action, device))
        }

        // A null online flag counts as offline, which hides all three buttons and skips the status
        // update below.
        val isOnline = device.online ?: false
        updatePowerVisibility(isOnline)

        if (isOnline) {
            // Only powerSwitch 1 counts as on; null or any other value shows the off state. A null
            // targetTemperature shows "--" instead of a number.
            val isPoweredOn = device.powerSwitch == 1
            val temp = device.targetTemperature?.toString() ?: "--"
            updateAcStatus(isPoweredOn, device.workMode, temp)
        }

        // 加载图标并回调
        Glide.with(context)
            .asBitmap()
            .load(device.deviceIconUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    setImageViewBitmap(R.id.nc_short_img, resource)
                    initDone()
                }

                // Without an icon the views are still published.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    initDone()
                }
            })
    }

    /**
     * Being online only makes the power button visible; the minus and plus buttons are left to
     * updateAcStatus.
     */
    private fun updatePowerVisibility(visible: Boolean) {
        if (visible) {
            setViewVisibility(R.id.imagePower, View.VISIBLE)
        } else {
            setViewVisibility(R.id.imgPre, View.GONE)
            setViewVisibility(R.id.imgNext, View.GONE)
            setViewVisibility(R.id.imagePower, View.GONE)
            setTextViewText(R.id.nc_short_status, "离线")
        }
    }

    private fun updateAcStatus(isPower: Boolean, mode: Int?, temp: String) {
        if (isPower) {
            setViewVisibility(R.id.imgPre, View.VISIBLE)
            setViewVisibility(R.id.imgNext, View.VISIBLE)
            setImageViewResource(R.id.imgPre, R.drawable.nc_ic_ac_minus)
            setImageViewResource(R.id.imgNext, R.drawable.nc_ic_ac_add)
            setImageViewResource(R.id.imagePower, R.drawable.nc_ic_ac_on)
            
            // Example: a known mode and a temperature of 26.0f give the mode label, two spaces and
            // "26.0°C", since Float.toString keeps the decimal.
            setTextViewText(R.id.nc_short_status, "${modeLabel(mode)}  $temp°C")
        } else {
            setViewVisibility(R.id.imgPre, View.GONE)
            setViewVisibility(R.id.imgNext, View.GONE)
            setImageViewResource(R.id.imagePower, R.drawable.nc_ic_ac_off)
            setTextViewText(R.id.nc_short_status, "关")
        }
    }

    /**
     * Null or any code outside 0 to 6 falls back to the last label.
     */
    private fun modeLabel(mode: Int?): String = when (mode) {
        0 -> "自动"
        1 -> "制冷"
        2 -> "除湿"
        3 -> "送风"
        4 -> "制热"
        5 -> "AI"
        6 -> "手动"
        else -> "未知"
    }
}
