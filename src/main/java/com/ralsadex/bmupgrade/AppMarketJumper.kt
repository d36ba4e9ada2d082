/*
 * Opens this app's details page in an app store on the device and reports whether a store activity
 * was started. Each of the three methods builds a details URI from the activity's own package
 * name. It then asks the package manager whether the target store package is installed and
 * enabled, and pins the intent to that package with setPackage so no other handler receives it. A
 * true result means startActivity returned without throwing. False means no store was launched,
 * and the caller may fall back.
 */
package com.ralsadex.bmupgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

object AppMarketJumper {

    fun jumpToOppoMarket(activity: Activity): Boolean {
        val packageName = activity.packageName
        val uri =
            Uri.parse("market://details?id=$packageName&caller=$packageName&atd=true")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        //设置跳转至详情页
        //判断是否安装本地市场
        try {
            // getPackageInfo throws when the package is not installed, which sends control to the
            // catch block and the second store package. If the first package is installed but
            // disabled, the if is skipped and the method returns false without trying the second.
            val packageInfo =
                activity.packageManager.getPackageInfo("com.oppo.market", 0)
            if (packageInfo?.applicationInfo?.enabled == true) {
                intent.setPackage("com.oppo.market")
                activity.startActivity(intent)
                return true
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            try {
                val packageInfo = activity.packageManager.getPackageInfo("com.heytap.market", 0)
                Log.i("AppUpgrade", "jumpToOPPO:  $packageInfo")
                if (packageInfo?.applicationInfo?.enabled == true) {
                    intent.setPackage("com.heytap.market")
                    activity.startActivity(intent)
                    return true
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Log.i("AppUpgrade", "jumpToOPPO: fail ${throwable.message}")
            }
        }
        return false
    }

    fun jumpToHonorMarket(activity: Activity): Boolean {
        try {
            val marketuri = "honormarket://details?id=" + activity.packageName
            val packageInfo = activity.packageManager.getPackageInfo("com.hihonor.appmarket", 0)
            if (packageInfo?.applicationInfo?.enabled == true) {
                val uri = Uri.parse(marketuri)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.hihonor.appmarket")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            Log.d("AppUpgrade", " jump rongyao error :${e.message}")
        }
        return false
    }

    fun jumpToVivoMarket(activity: Activity): Boolean {
        try {
            val intent = Intent()
            val marketUrl = "vivomarket://details?id=" + activity.packageName + "&th_name=self_update"
            val packageInfo = activity.packageManager.getPackageInfo("com.bbk.appstore", 0)
            if (packageInfo?.applicationInfo?.enabled == true) {
                intent.data = Uri.parse(marketUrl)
                intent.setPackage("com.bbk.appstore")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            Log.d("AppUpgrade", " jump vivo error :${e.message}")
        }
        return false
    }
}
