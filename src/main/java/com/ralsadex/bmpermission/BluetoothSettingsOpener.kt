/*
 * Opens the Bluetooth settings screen by trying a chain of intents in a fixed order and stopping
 * at the first one that starts. openBluetoothSettings first tries the stock settings package, then
 * a package chosen from the device manufacturer, then an intent with no package, and finally the
 * main system settings page. Each Bluetooth attempt goes through tryStartActivity. That method
 * starts an intent only if it resolves to some activity and turns any thrown exception into false,
 * so a failed step simply moves on to the next. When no activity is passed in, the current top
 * activity is used.
 */
package com.ralsadex.bmpermission

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.blankj.utilcode.util.ActivityUtils

/**
 * 蓝牙系统页面跳转工具类
 */
internal object BluetoothSettingsOpener {

    /**
     * 简单蓝牙设置 Intent：不指定包名
     */
    private fun createSimpleBluetoothIntent(): Intent {
        return Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
            // With no package set, any app that handles the Bluetooth settings action can resolve
            // this intent, so it is the least restrictive of the Bluetooth attempts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    /**
     * 创建标准蓝牙设置 Intent
     */
    private fun createStandardBluetoothIntent(): Intent {
        return Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
            setPackage("com.android.settings")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    /**
     * 创建厂商专用蓝牙设置 Intent
     */
    private fun createManufacturerBluetoothIntent(): Intent? {
        // Matching uses contains on the lowercased name, and the when takes the first branch that
        // matches. For example, "Xiaomi" becomes "xiaomi" and picks the first branch. The order of
        // the branches decides the package when a name holds more than one keyword.
        val manufacturer = Build.MANUFACTURER.lowercase()

        // These intents set only FLAG_ACTIVITY_NEW_TASK, without the CLEAR_TOP flag that the other
        // intents use. Any manufacturer not listed gets null, and the caller then goes straight on
        // to the simple intent.
        return when {
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.miui.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("huawei") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.huawei.systemmanager")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("honor") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.hihonor.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("oppo") || manufacturer.contains("oneplus") ||
                    manufacturer.contains("realme") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.coloros.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("vivo") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.vivo.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("samsung") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.samsung.android.app.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("meizu") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.meizu.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            manufacturer.contains("lenovo") || manufacturer.contains("motorola") -> {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS).apply {
                    setPackage("com.android.settings")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            else -> null
        }
    }

    /**
     * 如果传入 Activity 为 null，则从 ActivityUtils 获取当前的 Activity
     */
    private fun getNonNullActivity(activity: Activity?): Activity {
        return activity ?: ActivityUtils.getTopActivity()
    }

    /**
     * 打开蓝牙设置页面
     * 策略：标准蓝牙页 -> 厂商蓝牙页 -> 简单蓝牙页 -> 系统设置页（兜底）
     */
    @JvmStatic
    fun openBluetoothSettings(activity: Activity?): Boolean {
        // Resolved once here; the helpers below call getNonNullActivity again with this value,
        // which is already non-null, so they get it back unchanged.
        val targetActivity = getNonNullActivity(activity)
        // 1. 标准方式
        if (tryStartActivity(targetActivity, createStandardBluetoothIntent())) {
            PermissionLog.debug("openBluetoothSettings: 标准蓝牙设置页跳转成功")
            return true
        }
        // 2. 厂商定制方式
        createManufacturerBluetoothIntent()?.let { intent ->
            if (tryStartActivity(targetActivity, intent)) {
                PermissionLog.debug("openBluetoothSettings: 厂商蓝牙设置页跳转成功 (${Build.MANUFACTURER})")
                return true
            }
        }
        // 3. 简单 Intent 方式
        if (tryStartActivity(targetActivity, createSimpleBluetoothIntent())) {
            PermissionLog.debug("openBluetoothSettings: 简单蓝牙设置页跳转成功")
            return true
        }
        // 4. 最终兜底：系统设置主页面
        return openSystemSettingsFallback(targetActivity)
    }

    /**
     * 系统设置兜底方案：跳转到系统设置主页面
     */
    private fun openSystemSettingsFallback(activity: Activity?): Boolean {
        val targetActivity = getNonNullActivity(activity)
        // Unlike tryStartActivity, this makes no resolveActivity check, so a missing handler shows
        // up as an exception from startActivity, which is caught and reported as false.
        return try {
            val intent = Intent(Settings.ACTION_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            targetActivity.startActivity(intent)
            PermissionLog.debug("openBluetoothSettings: 已跳转系统设置主页面（兜底）")
            true
        } catch (e: Exception) {
            PermissionLog.debug("openBluetoothSettings: 所有跳转方式均失败 ${e.message}")
            false
        }
    }

    /**
     * 安全尝试启动对应 Intent
     */
    private fun tryStartActivity(activity: Activity?, intent: Intent): Boolean {
        val targetActivity = getNonNullActivity(activity)
        return try {
            // 检查是否有能处理该 Intent 的 Activity
            if (intent.resolveActivity(targetActivity.packageManager) != null) {
                targetActivity.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            PermissionLog.debug("tryOpenWithIntent 失败: ${e.message}")
            false
        }
    }
}
