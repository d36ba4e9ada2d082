/*
 * Runs BLE, OTA and network-configuration diagnoses through one lazily created DiagnosisRunner and
 * publishes progress, page state and the resulting report id as LiveData. initRepository must run
 * first, because the repositories are null until then and the calls made through them are skipped
 * without error. getMacByDeviceId records the device id and cached device, which the result
 * handlers later copy into a saved report. Each start method installs a new state listener on the
 * shared runner before starting its task. A result with entries is saved as a LocalReportEntity
 * and its timestamp is posted as the report id.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import auth.AuthProvider
import com.blankj.utilcode.util.GsonUtils
import com.example.bmlogplatform.log.bean.DiagnosisProgressBean
import com.example.bmlogplatform.log.model.DiagnosisProgressFactory
import com.example.bmlogplatform.log.model.DiagnosisRepository
import com.example.bmlogplatform.log.model.LogRepository
import com.example.bmlogplatform.log.utils.LogIsolationUtils
import com.example.liblogplatform.diagnosis.entity.DiagnosisResult
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdb.blelog.table.LocalReportEntity
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.manager.BleAppLogManager
import com.ralsadex.liblog.manager.BleFwLogManager
import com.ralsadex.libmmkv.AppMmkv
import app.appinfo.db.DeviceCache
import diagnosis.DiagnosisCallback
import diagnosis.DiagnosisRunner
import app.log3.BleDiagnosisTask
import app.log3.ConfigNetDiagnosisTask
import app.log3.DiagnosisTask
import app.log3.OtaDiagnosisTask
import java.util.Date

class BleDiagnosisViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val TAG = "<Diagnosis>"
    }

    /**
     * Set by getMacByDeviceId and read when a result arrives; if it was never set, the saved
     * report has no deviceId.
     */
    var mDeviceId: String? = null

    /**
     * Looked up from DeviceCache by mDeviceId and may be null, in which case the report's product,
     * family, location and nickname fields stay unset.
     */
    var mDevice: Device? = null


    private var mDiagnosisRepository: DiagnosisRepository? = null

    /**
     * Created on first use. Both start methods and stop share it, so calling stop before any start
     * creates the runner only to cancel it.
     */
    private val analyseClient by lazy {
        DiagnosisRunner(getApplication())
    }


    private var mLogRepository: LogRepository? = null

    val diagnosisProgressLiveData = BetterUnPeekLiveData<DiagnosisProgressBean>()

    val pageState = BetterUnPeekLiveData<DiagnosisState>()

    /**
     * Receives the saved report's timestamp as a string, or an empty string when the result has no
     * entries.
     */
    val reportIdLiveData = BetterUnPeekLiveData<String>()


    /**
     * Sets the upload flag to true in the iot_ble_log MMKV store.
     */
    private fun autoUploadFlag() {
        val mmkv = AppMmkv.get("iot_ble_log")
        mmkv.setBool("iot_ble_log_need_upload", true)
    }

    /**
     * Returns the auth provider's userId, or an empty string when the provider cannot be obtained.
     * The result becomes the accountId of saved reports.
     */
    private fun getAccountId(): String {
        val accountOpen =
            CommonApiProvider.getCommonApi2(
                AppContextHolder.getAppContext(),
                AuthProvider::class.java
            )
        if (accountOpen != null) {
            return accountOpen.userId
        }
        return ""
    }

    // Maps analyser status codes to page states; other codes leave the state unchanged
    private fun handleStatus(status: Int) {
        Log.d(TAG, "diagnosis status = $status")
        // For example, 5010 sets success while 5020 sets fail, and 101 is the only listed code
        // below 1000.
        when (status) {
            1000 -> {
                pageState.value = DiagnosisState.DIAGNOSIS_PREPARE
            }

            2000 -> {
                pageState.value = DiagnosisState.DIAGNOSIS_ING_STEP
            }

            5010 -> {
                pageState.value = DiagnosisState.DIAGNOSIS_SUCCESS
            }

            101, 2020, 3020, 5020 -> {
                pageState.value = DiagnosisState.DIAGNOSIS_FAIL
            }
        }
    }

    /**
     * Each call returns a new LiveData that is filled asynchronously. Before initRepository,
     * getMac is skipped and the returned LiveData is never set.
     */
    fun getMacByDeviceId(deviceId: String): MutableLiveData<String> {
        mDeviceId = deviceId
        mDevice = DeviceCache.getInstance().findDeviceById(mDeviceId)
        val liveData = MutableLiveData<String>()
        mDiagnosisRepository?.getMac(deviceId, LiveDataCallback(liveData))
        return liveData
    }

    private class LiveDataCallback(private val liveData: MutableLiveData<String>) :
        CallBack<String> {
        override fun onSuccess(value: String) {
            liveData.postValue(value)
        }

        /**
         * A failure posts null and discards the code and message. postValue lets the callback run
         * on any thread.
         */
        override fun onFail(code: Int, error: String?) {
            liveData.postValue(null)
        }
    }

    override fun initRepository(owner: LifecycleOwner) {
        mLogRepository = LogRepository(owner)
        mDiagnosisRepository = DiagnosisRepository(owner)
    }

    fun startDiagnosis(mac: String, isOta: Boolean) {
        TLog.d(TAG, "target mac =$mac , isOta =$isOta")
        // The OTA task also gets the app and firmware diagnosis-result directories from the log
        // managers. The plain BLE task only gets the mac.
        val bleTask: DiagnosisTask = if (isOta) {
            OtaDiagnosisTask().apply {
                setMac(mac)
                setAppLogDir(BleAppLogManager.getDiagnosisResultDir())
                setFwLogDir(BleFwLogManager.getDiagnosisResultDir())
            }
        } else {
            BleDiagnosisTask().apply {
                setMac(mac)
            }
        }

        // The listener is set before start so that statuses the runner reports from the beginning
        // are handled.
        analyseClient.setStateListener(object : DiagnosisCallback {
            override fun onStatus(status: Int) {
                Log.d(TAG, "status =$status")
                handleStatus(status)
                // createProgress can return null for a status. In that case no progress is
                // published, although handleStatus may still have changed the page state.
                val progress = DiagnosisProgressFactory.createProgress(status)
                progress?.let {
                    TLog.d(TAG, "show progress=${GsonUtils.toJson(it)}")
                    diagnosisProgressLiveData.value = it
                }
            }

            override fun onResult(diagnosisResult: DiagnosisResult) {
                Log.d(TAG, "result = ${GsonUtils.toJson(diagnosisResult)}")
                // 0 when the result holds diagnosis entries, 1 otherwise
                val code = if (diagnosisResult.data?.isNotEmpty() == true) {
                    0
                } else {
                    1
                }
                // A report is built and stored only when the result contains diagnosis entries.
                if (code == 0) {
                    // The same millisecond value is stored as the report time and posted as the
                    // report id string.
                    val now = Date().time
                    val repoEntity = LocalReportEntity()
                    repoEntity.solution = GsonUtils.toJson(diagnosisResult)
                    repoEntity.time = now
                    repoEntity.accountId = getAccountId()
                    mDeviceId?.let {
                        repoEntity.deviceId = it
                    }
                    mDevice?.let {
                        repoEntity.productKey = it.productKey
                        // A missing family falls back to an empty family name.
                        repoEntity.familyName = it.family?.familyName ?: ""
                        repoEntity.location = it.locationName
                        repoEntity.nickName = it.nickName
                    }
                    // The save is skipped if initRepository never ran, but the id is still posted.
                    mLogRepository?.saveLocalReport(repoEntity)
                    reportIdLiveData.postValue(now.toString())
                } else {
                    reportIdLiveData.postValue("")
                }
                // Called on both branches, so it runs for every result whether or not a report was
                // saved.
                LogIsolationUtils.onDiagnosisFinished()
            }

        })

        analyseClient.start(bleTask)
    }

    /**
     * Unlike startDiagnosis, this path only maps statuses to page states and publishes no progress
     * beans. A null diagnosisDir is passed through unchanged.
     */
    fun startDiagnosisConfigNet(diagnosisDir: String?) {
        Log.d(TAG, "config net diagnosis file dir = $diagnosisDir")
        val configNetTask: DiagnosisTask = ConfigNetDiagnosisTask()
        configNetTask.setDiagnosisDir(diagnosisDir)
        analyseClient.setStateListener(object : DiagnosisCallback {
            override fun onStatus(status: Int) {
                handleStatus(status)
            }

            // Stores and posts the report exactly as the BLE path does, using whatever device id
            // and device getMacByDeviceId last set.
            override fun onResult(diagnosisResult: DiagnosisResult) {
                Log.d(TAG, "result = ${GsonUtils.toJson(diagnosisResult)}")
                // 0 when the result holds diagnosis entries, 1 otherwise
                val code = if (diagnosisResult.data?.isNotEmpty() == true) {
                    0
                } else {
                    1
                }
                if (code == 0) {
                    val now = Date().time
                    val repoEntity = LocalReportEntity()
                    repoEntity.solution = GsonUtils.toJson(diagnosisResult)
                    repoEntity.time = now
                    repoEntity.accountId = getAccountId()
                    mDeviceId?.let {
                        repoEntity.deviceId = it
                    }
                    mDevice?.let {
                        repoEntity.productKey = it.productKey
                        repoEntity.familyName = it.family?.familyName ?: ""
                        repoEntity.location = it.locationName
                        repoEntity.nickName = it.nickName
                    }
                    mLogRepository?.saveLocalReport(repoEntity)
                    reportIdLiveData.postValue(now.toString())
                } else {
                    reportIdLiveData.postValue("")
                }
                LogIsolationUtils.onDiagnosisFinished()
            }
        })
        analyseClient.start(configNetTask)
    }


    /**
     * Cancels the runner but leaves the listener, the page state and the LiveData values as they
     * are.
     */
    fun stop() {
        analyseClient.cancel()
    }

    /**
     * Page states set only by handleStatus from the runner's status codes.
     */
    enum class DiagnosisState {
        DIAGNOSIS_PREPARE, DIAGNOSIS_ING_STEP, DIAGNOSIS_SUCCESS, DIAGNOSIS_FAIL
    }

}
