/*
 * Registers a login listener at startup that reports the device to an invite flow. On each login
 * it reads a stored invite payload and a new-device flag keyed by Android ID from the
 * logout_protected store. It then RSA-encrypts the invite code followed by the Android ID and
 * sends the result through DimensionViewModel. A successful report clears the new-device flag, or
 * for a known device empties the stored payload, so later logins skip the report until new data
 * appears.
 */
package com.ralsadex.bmpointtask.startup

import android.content.Context
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.blankj.utilcode.util.GsonUtils
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmpointtask.model.bean.InviteNewBean
import com.ralsadex.bmpointtask.viewmodel.DimensionViewModel
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import com.ralsadex.libsensors.report.TclSensorsReport

import crypto.RsaUtils

class TaskInitializer : CommonInitializer<Boolean>() {
    private val TAG: String = "TaskInitializer"

    override fun create(context: Context): Boolean {
        CommonApiEvents.addLoginListener(context) {
            inviteUser(context)
        }
        return true
    }

    /**
     * Gson parses the payload, and a code that is null, absent or not exactly 32 characters
     * becomes empty, so the encrypted text is then the Android ID alone.
     */
    private fun getInviteData(clipboard: String?, androidId: String): String {
        val bean = GsonUtils.fromJson(clipboard, InviteNewBean::class.java)
        val inviteCode = bean?.data?.invite_code
        Log.i(TAG, "reportNewDevice: inviteCode = $inviteCode")
        // only a 32-character invite code is forwarded
        val validCode = if (null != inviteCode && inviteCode.length == 32) {
            inviteCode
        } else {
            ""
        }
        return RsaUtils.encrypt("$validCode$androidId")
    }

    private fun inviteUser(context: Context) {
        TclSensorsReport.getH5DimensionData()

        val taskViewModel: DimensionViewModel = BaseApplication.getInstance().getAppViewModelProvider()
                .get(DimensionViewModel::class.java)
        // If the Android ID is unavailable, an empty string is used, and it still forms the flag
        // key below.
        val androidId = SensorsDataUtils.getAndroidID(context) ?: ""
        val keyAgreementMap: Mmkv? = AppMmkv.get("logout_protected")
        val clipboard = keyAgreementMap?.getString("identifier_inviteNewUser")
        Log.i(TAG, "reportNewDevice: clipboard = $clipboard")
        // The flag key appends the Android ID, and a missing entry reads as true, so a device with
        // no record counts as new. A null store leaves this null and nothing is reported.
        val isNewDevice = keyAgreementMap?.getBool("is_new_device" + androidId, true)
        Log.i(TAG, "reportNewDevice: isNewDevice = $isNewDevice")
        if (isNewDevice == true) {
            val encrypt = getInviteData(clipboard, androidId)
            // Observed on the process lifecycle rather than a screen. Only a true result clears
            // the flag, so a failed report is sent again on the next login.
            taskViewModel.reportNewDevice(encrypt).observe(ProcessLifecycleOwner.get(), {
                if (it) keyAgreementMap?.setBool("is_new_device" + androidId, false)
            })
        } else {
            // A known device reports only while the stored payload passes isValidString, and
            // success empties it so this branch does nothing on later logins.
            if (StringCheckUtils.isValidString(clipboard)) {
                val encrypt = getInviteData(clipboard, androidId)
                taskViewModel.reportNewDevice(encrypt).observe(ProcessLifecycleOwner.get(), {
                    if (it) keyAgreementMap?.setString("identifier_inviteNewUser", "")
                })
            }
        }
    }
}
