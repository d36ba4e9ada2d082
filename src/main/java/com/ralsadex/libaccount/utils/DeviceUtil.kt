/*
 * Collects app and device attributes plus integrity signals (root, debugging, hook-tool files and
 * packages, accessibility, emulator) and packs them into a JSON fingerprint. createDeviceJson is
 * the entry point: it calls each probe in turn with the context from AccountBuilder, wraps the
 * results in DeviceInfoData inside DeviceInfoBean and serializes them with Gson. Most probes
 * swallow exceptions and return 0, -1, an empty string or null, so one failing check does not stop
 * the payload. The only shared state is the device id persisted through SpUtil, which getDeviceId
 * reads first and writes only when absent. Several probes spawn shell processes or use reflection
 * on the hidden SystemProperties class.
 */
package com.ralsadex.libaccount.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.ralsadex.libaccount.bean.DeviceInfoBean
import com.ralsadex.libaccount.bean.DeviceInfoData
import com.ralsadex.libaccount.openapi.AccountBuilder

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID

import okhttp3.internal.closeQuietly

object DeviceUtil {

    private const val TAG = "DeviceUtil"

    // 需要扫描的 hook 框架包名
    val HOOK_APPS_PACKAGE_NAME: Set<String> = setOf(
        "io.github.jmpews.ndk.dobby",
        "com.topjohnwu.magisk",
        "riru.core"
        )

    /**
     * 获取设备名称
     */
    @SuppressLint("PrivateApi")
    private fun getDeviceName(): String {
        // Reads ro.product.device through reflection on SystemProperties; because get is static,
        // the Any() receiver passed to invoke is ignored. A failure or null result yields an empty
        // string, which then adds nothing to the device id hash.
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod(
                "get", String::class.java
            )
            val value = get.invoke(Any(), "ro.product.device")
            if (value != null) return value as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun boostTime(): Long {
        // Seconds since boot, counting deep sleep, truncated by integer division: 3,725,900 ms
        // gives 3725.
        return SystemClock.elapsedRealtime() / 1000
    }

    /**
     * 创建设备指纹json数据
     */
    fun createDeviceJson(): String {
        // with makes appContext resolve against the AccountBuilder singleton; the probes run in
        // this order, and getDeviceId may persist a new id as a side effect.
        with(AccountBuilder.getInstance()) {
            val context = appContext
            val deviceId = getDeviceId(context)
            val version = getVersionName(context)
            val packageName = getPackageName(context)
            val platform = getPlatform()
            val system = getSystem()
            val systemCode = getSystemCode()
            val isRoot = isRoot()
            val debug = isAdbDebug(context)
            val hasXposedAndFrida = hasXposedAndFrida()
            val isAccessibility = isAccessibilityServiceEnabled(context)
            val modChip = modChip(context)
            val boostTime = boostTime()
            val zygoteId = getZygoteId(context)
            val equipmentName = "com.tencent.mm"
            // The package is looked up once; its ApplicationInfo both sets the installed flag and
            // feeds the path hash, so a missing package gives 0 and an empty string.
            val wechatInfo = getInstalledPackageInfo(context, equipmentName)
            val isWeChat = if (wechatInfo != null) 1 else 0
            val wechatSerialNumber = getWeChatSerialNum(wechatInfo)
            val isEmulator = isEmulator(context)


            // xposed and frida come from the first and second halves of the pair returned by
            // hasXposedAndFrida.
            val deviceData = DeviceInfoData(
                deviceId,
                root = isRoot,
                developerMode = debug,
                accessible = isAccessibility,
                xposed = hasXposedAndFrida.first,
                frida = hasXposedAndFrida.second,
                modchip = modChip,
                bootTime = boostTime,
                zygoteId = zygoteId,
                wechatInstall = isWeChat,
                wechatSerialNum = wechatSerialNumber,
                emulator = isEmulator

            )

            val deviceInfo = DeviceInfoBean(
                versionName = version,
                packageName = packageName,
                platform = platform,
                system = system,
                systemCode = systemCode,
                data = deviceData
            )

            return Gson().toJson(deviceInfo)
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        // A lookup failure of any Throwable type yields an empty string; getDeviceId treats a
        // blank value as missing and substitutes a random UUID.
        return try {
            Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
        } catch (th: Throwable) {
            ""
        }
    }

    /**
     * build BRAND
     */
    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * 计算Android deviceId
     * 1. 优先使用已保存的deviceId
     * 2. 未保存时获取ANDROID_ID值,为空时使用随机数代替
     * 3. deviceId = Md5(androidId + serialNum + systemCode + model + brand + wh + deviceName),并保存
     */
    fun getDeviceId(context: Context): String {
        var deviceId: String? = null
        // The stored id wins; only when it is null or empty is a new one built and saved, so later
        // calls return the same value even if inputs such as screen size change.
        try {
            deviceId = SpUtil.getInstance().getDeviceId()
            if (deviceId.isNullOrEmpty()) {
                val androidID = getAndroidID(context)
                // A blank ANDROID_ID is replaced by a random UUID; because the result is then
                // saved, the id stays stable until the stored value is cleared.
                val randomID = if (androidID.isBlank()) {
                    UUID.randomUUID().toString()
                } else {
                    androidID
                }
                val phoneSM = getSerialNumber() + getSystemCode() + getDeviceModel() + getBrand() + getWH() + getDeviceName()
                // The hash input is the base id followed by serial, SDK string, model, brand,
                // screen size and device name, e.g. base + "" + "33(13)" + model + brand +
                // "1080*2400" + device.
                deviceId = Md5Util.getStringMD5("$randomID$phoneSM")
                SpUtil.getInstance().saveDeviceId(deviceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If anything throws, whatever value was read before the failure is returned, otherwise an
        // empty string.
        return deviceId ?:""
    }

    /**
     * build MODEL
     */
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getInstalledPackageInfo(
        context: Context,
        packageName: String
    ): ApplicationInfo? {
        // Empty names short-circuit; a package that is not installed makes getApplicationInfo
        // throw, which is swallowed so the result is null.
        if (TextUtils.isEmpty(packageName)) {
            return null
        }
        var info: ApplicationInfo? = null
        try {
            val packageManager = context.packageManager
            info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (ignored: Exception) {
        }
        return info
    }

    /**
     * 获取app包名
     */
    fun getPackageName(context: Context): String {
        var packageName = ""
        try {
            packageName = context.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageName
    }

    /**
     * 获取平台
     */
    fun getPlatform(): String {
        return "app"
    }

    /**
     * 序列号
     */
    @SuppressLint("PrivateApi", "HardwareIds")
    fun getSerialNumber(): String {
        var serialNumber: String? = null
        try {
            var clazz: Class<*>? = null
            clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            // Each property is read through the static get, and the first non-empty one wins, in
            // the order gsm.sn1, ril.serialnumber, ro.serialno, sys.serialnumber, with
            // Build.SERIAL as the last fallback.
            serialNumber = method.invoke(clazz, "gsm.sn1") as? String
            if (serialNumber.isNullOrEmpty())
                serialNumber = method.invoke(clazz, "ril.serialnumber") as? String
            if (serialNumber.isNullOrEmpty())
                serialNumber = method.invoke(clazz, "ro.serialno") as? String
            if (serialNumber.isNullOrEmpty())
                serialNumber = method.invoke(clazz, "sys.serialnumber") as? String
            if (serialNumber.isNullOrEmpty())
                serialNumber = Build.SERIAL
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null from every source or any reflection failure returns an empty string.
        return serialNumber ?: ""
    }

    /**
     * 获取操作系统
     */
    fun getSystem(): String {
        return "android"
    }


    /**
     * version code
     */
    fun getSystemCode(): String {
        val release: String = Build.VERSION.RELEASE
        val sdk: Int = Build.VERSION.SDK_INT
        // Combines API level and release name, e.g. SDK 33 with release "13" gives "33(13)".
        return "$sdk($release)"
    }

    /**
     * 获取app版本名
     */
    fun getVersionName(context: Context): String {
        var version = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            // A null versionName maps to an empty string, as does a NameNotFoundException.
            version = pi.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * 获取屏幕宽高
     */
    fun getWH(): String {
        val sm = Resources.getSystem().displayMetrics
        // Uses the system display metrics in pixels, e.g. a 1080 by 2400 screen gives "1080*2400".
        return "${sm.widthPixels}*${sm.heightPixels}"
    }

    /**
     * 获取微信安装路径的Md5值
     */
    fun getWeChatSerialNum(info: ApplicationInfo?): String {
        if (info != null) {
            return try {
                // Hashes the path string of the package's public APK, not the file contents; a
                // null info or a hashing failure gives an empty string.
                Md5Util.getStringMD5(info.publicSourceDir)
            } catch (e: Exception) {
                return ""
            }
        }
        return ""
    }

    /**
     * 获取zygoteId
     * 执行 ps -ef 命令,读取第二行第三列的值
     */
    fun getZygoteId(context: Context): Long {
        var zygoteId = -1L
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        try {
            // Runs ps -ef and reads all output before parsing; only the second line, the first
            // after the header, is used.
            process = Runtime.getRuntime().exec("ps -ef")
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val lines = bufferedReader.readLines()
            if (lines.isNotEmpty() && lines.size > 1) {
                val line = lines[1]
                val temp = line.split("\\s+".toRegex())
                // Takes the third whitespace-separated field, e.g. "root 1 0 0 ..." yields 0; a
                // short line or non-numeric field throws, is swallowed, and leaves -1.
                zygoteId = temp[2].toLong()
            }
        } catch (e: Exception) {
        } finally {
            // The reader and process are released in finally on every path, including parse
            // failures.
            bufferedReader?.let { it.closeQuietly() }
            process?.let {
                try {
                    it.destroy()
                } catch (ignored: Exception) {
                }
            }
        }
        return zygoteId
    }

    /**
     * 判断是否存在xposed或frida相关文件
     */
    fun hasXposedAndFrida(): Pair<Int, Int> {
        // listFiles returns null when the directory is missing or unreadable, and then both flags
        // stay 0.
        val file = File("data/local/tmp").listFiles()
        var xposed = 0
        var frida = 0
        file?.let {
            for (item: File in it) {
                val name = item.name

                // Names are matched case-insensitively; because of the else-if, a name containing
                // both words counts only toward xposed.
                if (name.lowercase(Locale.getDefault()).contains("xposed")) {
                    xposed = 1
                } else if (name.lowercase(Locale.getDefault()).contains("frida")) {
                    frida = 1
                }
            }
        }
        return Pair(xposed, frida)
    }

    /**
     * 判断是否存在系统辅助功能，仅判断com.android.server.accessibility.AccessibilityMenuService辅助功能
     */
    fun isAccessibilityServiceEnabled(context: Context): Int {
        // A missing setting or read failure counts as 0, and any value other than 1 is returned as
        // is.
        val enable = try {
            Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Exception) {
            0
        }
        if (enable != 1) return enable
        val str = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        // With accessibility on, only an enabled-services list mentioning AccessibilityMenuService
        // returns 1; other services give 0.
        if (str != null && str.contains("AccessibilityMenuService")) {
            return 1
        }
        return 0
    }

    /**
     * 检测是否打开adb debug开关
     */
    fun isAdbDebug(context: Context): Int {
        try {
            // Reads the ADB setting with a default of 0, so a missing value or any exception
            // reports 0; otherwise the stored value is returned unchanged.
            val adbEnabled = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Global.ADB_ENABLED,
                0
            )
            return adbEnabled
        } catch (e: Exception) {
        }
        return 0
    }

    fun isEmulator(context:Context): Int {
        return try {
            // Maps the boolean from EmulatorCheckUtil.readSysProperty to 1 or 0; an exception
            // counts as 0.
            val sysPropertyRet = EmulatorCheckUtil.readSysProperty(context)
            if (sysPropertyRet) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 判断是否root状态
     */
    fun isRoot(): Int {
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        try {
            // which su prints a path only when an su binary is on the search path, so any output
            // line means rooted; an exec failure falls through to 0.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            if (bufferedReader.readLine() != null) {
                return 1
            }
        } catch (e: Throwable) {

        } finally {
            // Cleanup runs even after the early return of 1.
            bufferedReader?.let { it.closeQuietly() }
            process?.let {
                try {
                    it.destroy()
                } catch (ignored: Exception) {
                }
            }
        }
        return 0
    }
    
    /**
     * 是否安装微信
     * @return 1 true , 0 false
     */
    fun isWeChatInstall(context: Context):Int {
        try {
            // Scans the full installed package list for an exact name match, and any failure
            // reports 0; createDeviceJson uses getInstalledPackageInfo instead.
            val packages: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
            for (pkgInfo in packages) {
                if ("com.tencent.mm" == pkgInfo.packageName) return 1
            }
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * 获取是否安装hook相关应用
     * @return 1 true , 0 false
     */
    fun modChip(context: Context): Int {
        val pm: PackageManager = context.packageManager
        for (HOOK_APP in HOOK_APPS_PACKAGE_NAME) {
            try {
                // getApplicationInfo throws when a package is absent, so reaching the return means
                // an installed hook package was found; later entries are not checked.
                pm.getApplicationInfo(HOOK_APP, 0)
                return 1
            } catch (e: Exception) {
                Log.i(TAG, "modChip: not contains  $HOOK_APP")
                // 没找到，调获取下一个
                continue
            }
        }
        return 0
    }

}
