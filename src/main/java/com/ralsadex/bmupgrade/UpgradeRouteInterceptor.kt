/*
 * Checks every ARouter navigation against cached upgrade requirements and blocks pages that need a
 * newer app version. Two route paths are matched by their "url" extra against web version entries
 * in VersionCache, one with findWebVersionByUrl and the other with findSecondaryWebVersionByUrl.
 * Every other path is looked up by the route path itself. A null lookup lets navigation continue,
 * while a hit starts UpgradeTipDialog with the entry's desc as its "content" extra and interrupts
 * the navigation.
 */
package com.ralsadex.bmupgrade

import android.content.Context
import android.content.Intent
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmupgrade.dialog.UpgradeTipDialog

import upgrade.cache.VersionCache

/**
 * 路由页面拦截器,拦截版本更新功能页面
 */
@Interceptor(priority = 3)
class UpgradeRouteInterceptor : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        Log.i("UpgradeRouteInterceptor", "process: ${postcard?.path}")
        val targetPath = postcard?.path
        // Each branch ends in exactly one onContinue or onInterrupt call, because ARouter holds
        // the navigation until the interceptor reports one of them. An empty or null path is
        // interrupted rather than looked up.
        if (targetPath.isNullOrEmpty()) {
            callback?.onInterrupt(RuntimeException("path is empty"))
            return
        }
        if ("/webView/web" == targetPath) {
            val url = postcard?.extras?.getString("url")
            val webVersion = VersionCache.findWebVersionByUrl(url)
            if (webVersion == null) {
                callback?.onContinue(postcard)
            } else {
                // 拦截跳转,显示升级页面
                val context = BaseApplication.getInstance()
                // The dialog is started from the application context rather than an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required for startActivity to accept it.
                val intent = Intent(context, UpgradeTipDialog::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("content", webVersion.desc)
                context.startActivity(intent)
                // The exception only names the reason: the target page is never opened, and the
                // dialog takes its place.
                callback?.onInterrupt(RuntimeException("need up grade"))
            }
            return
        }
        if ("/bmYouzan/mall" == targetPath) {
            val url = postcard?.extras?.getString("url")
            val webVersion = VersionCache.findSecondaryWebVersionByUrl(url)
            if (webVersion == null) {
                callback?.onContinue(postcard)
            } else {
                // 拦截跳转,显示升级页面
                val context = BaseApplication.getInstance()
                val intent = Intent(context, UpgradeTipDialog::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("content", webVersion.desc)
                context.startActivity(intent)
                callback?.onInterrupt(RuntimeException("need up grade"))
            }
            return
        }
        val pageVersion = VersionCache.findPageVersionByRoutePath(targetPath)
        Log.i(TAG, "process: $pageVersion")
        if (pageVersion == null) {
            // 放行跳转
            callback?.onContinue(postcard)
        } else {
            // 拦截跳转,显示升级页面
            val context = BaseApplication.getInstance()
            val intent = Intent(context, UpgradeTipDialog::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("content", pageVersion.desc)
            context.startActivity(intent)
            callback?.onInterrupt(RuntimeException("need up grade"))
        }
    }

    companion object {
        private const val TAG = "UpgradeRouteInterceptor"
    }
}
