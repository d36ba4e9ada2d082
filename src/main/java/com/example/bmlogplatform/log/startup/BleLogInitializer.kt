/*
 * Hooks the log module into app startup through a CommonInitializer whose create receives the app
 * Context. It registers two inner listener objects under PrivacyPolicyListener and DeviceListener,
 * so code that looks those interfaces up through the common API reaches this module. It then opens
 * the report database and leaves diagnosis setup until a login event; create returns true in every
 * case.
 */
package com.example.bmlogplatform.log.startup

import android.content.Context
import callback2.DeviceListener
import callback2.PrivacyPolicyListener
import com.example.bmlogplatform.log.utils.BleLogHelper
import com.example.bmlogplatform.log.utils.DiagnosisLogManager
import com.example.bmlogplatform.log.utils.DiagnosisPermissionManager
import com.ralsadex.bmdb.blelog.BleLogDatabaseHolder
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libcommonapi.utils.CommonApiViewModel

class BleLogInitializer : CommonInitializer<Boolean>() {
    override fun create(context: Context): Boolean {
        val commonApi: CommonApiViewModel? = CommonApiProvider.getViewModel(context)
        // With no view model, both registrations are skipped silently, but the database and the
        // login hook below are still set up.
        commonApi?.registerCommonApi(PrivacyPolicyListener::class.java, SimpleLogApi())
        commonApi?.registerCommonApi(DeviceListener::class.java, LogApi())
        // The diagnosis reports' store (ReportRepository reads and saves through it).
        BleLogDatabaseHolder.initDatabase(context)
        // The block runs from the login listener, not here, so DiagnosisLogManager is not
        // initialized and permissions are not refreshed until login.
        CommonApiEvents.addLoginListener(context){
            DiagnosisLogManager.init(context)
            AppProfileManager.refreshPermissions()
        }
        return true
    }

    inner class SimpleLogApi : PrivacyPolicyListener {
        override fun onAgreed(appName: String?) {
            // A new helper is built for each agreement, and appName is passed through even when
            // null.
            BleLogHelper().uploadBleLogIfNeeded(appName)
        }
    }

    /**
     * Each callback passes its arguments unchanged to one DiagnosisLogManager report. Only isReady
     * returns a value, which is the diagnosis permission for the given type.
     */
    inner class LogApi : DeviceListener {
        override fun onReceive(type: String, time: String?, event: String?, content: String?) {
            DiagnosisLogManager.reportDelayedEvent(type, time, event, content)
        }

        override fun onSend(time: String?, content: String?) {
            DiagnosisLogManager.reportRnException(time, content)
        }

        override fun onError(errorJson: String?) {
            DiagnosisLogManager.reportRnContentLoadFailed(errorJson)
        }

        override fun onStatus(content: String?, time: String?) {
            DiagnosisLogManager.reportDeviceBehavior(content, time)
        }

        override fun isReady(type: String?): Boolean {
            return DiagnosisPermissionManager.isDiagnosisAllowed(type)
        }

        override fun onResult(type: String, time: String?, content: String?) {
            DiagnosisLogManager.reportEvent(type, time, content)
        }

    }
}
