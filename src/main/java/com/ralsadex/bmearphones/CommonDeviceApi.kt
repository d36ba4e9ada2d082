/*
 * Handles the calls Flutter makes through the Pigeon CommonDeviceApi channel, and each override
 * passes straight to a public method with the same purpose. Closing first empties ArrayUtils2 when
 * it holds items, then finishes the context only if it is an Activity.
 */
package com.ralsadex.bmearphones

import android.app.Activity
import android.content.Context
import com.ralsadex.bmearphones.pigeons.PigeonUtils
import com.ralsadex.liblog.TLog
import util.ArrayUtils2

class CommonDeviceApi(
    private val context: Context,
    private val flutterInfo: HasDevice
) : PigeonUtils.CommonDeviceApi {

    override fun closeFlutter(): Boolean {
        return finishCurrentActivity()
    }

    override fun setInteractivePopGesture(enabled: Boolean) {
        applyBackPressedInterception(enabled)
    }

    override fun openNewPage(routePath: String): Boolean {
        return openNewFlutterPage(routePath)
    }

    fun finishCurrentActivity(): Boolean {
        // This matches the activity's own back handling, which also empties ArrayUtils2 before it
        // calls finish.
        if (ArrayUtils2.hasItems()){
            ArrayUtils2.clear()
        }
        TLog.d("Flutter主动调用原生的关闭功能,执行finish")
        (context as? Activity)?.finish()
        // Returns true whether or not anything was finished: with a non-Activity context the cast
        // yields null and no finish call happens.
        return true
    }

    fun openNewFlutterPage(routePath: String): Boolean {
        TLog.e("TODO ：打开新的Flutter页面，已经未使用到了，需要处理的"+routePath)
        return true
    }

    fun applyBackPressedInterception(enabled: Boolean) {
        setupBackPressedInterception(enabled)
    }

    private fun setupBackPressedInterception(enabled: Boolean) {
        TLog.i("CusCommonDeviceApi", "setupBackPressedInterception:$enabled")
    }

}
