/*
 * Gives access to the running Application and reads its label, version code and version name
 * through its PackageManager. The Application is fetched once through ReflectUtils and cached, and
 * every other member goes through it, so each of them throws when that lookup yields null. A
 * lookup of a missing package is printed and returns a fallback value rather than an exception.
 */
package app.fileio

import android.app.Application
import android.content.pm.PackageManager

object AppUtils {
    private var application: Application? = null
    val app: Application
        get() {
            // Nothing is stored while the lookup yields null, so the next access tries
            // ReflectUtils again.
            if (application == null) {
                application = ReflectUtils.application
                if (application == null) {
                    throw NullPointerException("reflect failed.")
                }
            }
            return application!!
        }
    val appName: String
        get() {
            // Stays empty when the package is not found.
            var appName = ""
            val packageManager = app.packageManager
            try {
                appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(app.applicationInfo.packageName, 0)) as String
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return appName
        }

    // 获取应用程序版本号
    val appVersionCode: Int
        get() = getVersionCode(app.packageName)

    /**
     * 根据PackageName获得应用程序的版本号
     */
    fun getVersionCode(packageName: String?): Int {
        // -1 is returned for a null or whitespace-only name and for a package that is not
        // installed.
        var versionCode = -1
        if (FileUtils.isBlank(packageName)) {
            return versionCode
        }
        try {
            val manager = app.packageManager
            val info = manager.getPackageInfo(packageName!!, 0)
            if (info != null) {
                versionCode = info.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    // 获取应用程序版本名称信息
    val appVersionName: String
        get() = getVersionName(app.packageName)

    /**
     * 根据PackageName获得应用程序的版本Name
     */
    fun getVersionName(packageName: String?): String {
        // Empty is returned for a blank or unknown package and when the package has no version
        // name.
        var versionName = ""
        if (FileUtils.isBlank(packageName)) {
            return versionName
        }
        try {
            val manager = app.packageManager
            val info = manager.getPackageInfo(packageName!!, 0)
            if (info != null) {
                versionName = info.versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
