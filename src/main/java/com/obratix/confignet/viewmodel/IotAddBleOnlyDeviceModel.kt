/*
 * Runs BLE-only device setup. start stores the activity and device identity, arms a 40 s timeout
 * on baseHandler, installs a GATT service handler and calls startConfig, which connects through
 * BleGattController once Bluetooth and network are both up. After a connect message it requests
 * the version and polls each second for product key and sn, which snPkBean collects from incoming
 * data. Once both are present it registers the device with DeviceSearchManager, drops the BLE link
 * and uploads the version. The first timeout retries with half the time and the second reports
 * failure through LiveData; isBinding and mCountTime carry this state between calls.
 */
package com.obratix.confignet.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.obratix.base.AppConfig
import com.obratix.base.BaseViewModel
import com.obratix.base.DelayedMessageHandler
import com.obratix.base.DeviceUtils
import com.obratix.base.RnDevice
import com.obratix.confignet.bean.CofigRequesModel
import com.obratix.repository.BleGattController
import com.obratix.repository.SoundbarRepository
import com.obratix.repository.bean.EntityDevice
import com.obratix.repository.bean.SooundbarNetConfigDataBean
import com.obratix.repository.helper.BlueToothHelper
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmiot_device_search.beans.CombineResult
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.liblog.TLog

import app.controller.AudioFileHelper
import app.controller.ControllerDataUtil
import device.search.DeviceSearchManager

@SuppressLint("StaticFieldLeak")
class IotAddBleOnlyDeviceModel(application: Application) : BaseViewModel(application) {

    /**
     * Timeout in ms for a setup attempt; start arms the what-1 message with it, and the retry uses
     * half, 20 000 ms.
     */
    private val mTotalConfigTime = 40_000L
    /**
     * Retry budget: while it is 1, a timeout triggers one retry and sets it to 0, so the next
     * timeout reports failure. start resets it to 1.
     */
    private var mCountTime = 1
    /**
     * Set only by start, so start must run before checkBleOpenState, startConfig, getSnAndPk or
     * getVersion; stopConfig checks isInitialized but onUnbind does not.
     */
    private lateinit var mContext: AppCompatActivity
    /**
     * Millisecond timestamp taken when registerSoundbar begins.
     */
    var bindStartTime = 0L
    private var pageStartTime = 0L

    private var startTime = 0L

    /**
     * ble是否连接
     */
    private var mConnectSuccess = false

    /**
     * Taken right after connectFresh is issued.
     */
    private var mConnectStartTime = 0L

    private var alertNetDialog: AlertDialog? = null

    /**
     * For the UI, true asks for the Bluetooth-off dialog and false hides it; wifiDialogStateData
     * likewise gets true when the network is down.
     */
    var bleDialogStateData = MutableLiveData<Boolean>()
    var wifiDialogStateData = MutableLiveData<Boolean>()
    var configNetStateData = MutableLiveData<Int>()
    var configNetFailedMessage = MutableLiveData<String>()
    var updateCurrentConfigNetPercent = MutableLiveData<Int>()


    /**
     * On ON it resumes setup and hides the dialog; on ERROR, OFF or a missing extra it shows the
     * dialog.
     */
    private val mStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // A missing extra defaults to 0, which lands in the dialog-showing branch.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                BluetoothAdapter.STATE_ON -> {
                    startConfig()
                    bleDialogStateData.postValue(false)

                }

                BluetoothAdapter.ERROR, 0, BluetoothAdapter.STATE_OFF -> {
                    bleDialogStateData.postValue(true)
                }

            }

        }

    }


    lateinit var mRepository: SoundbarRepository

    /**
     * A val set to null, so configRequestModel?.getConfigType() yields null wherever it is read.
     */
    private val configRequestModel: CofigRequesModel? = null

    var mDeviceType: String? = null
    private val TAG = IotAddBleOnlyDeviceModel::class.java.simpleName
    /**
     * Blocks startConfig from opening a second connection; cleared by the first timeout and by
     * stopConfig.
     */
    private var isBinding = false

    var mMac: String? = null
    var mName: String? = null
    /**
     * True when startConfig gave up because the adapter was off or there was no network.
     */
    var mPauseByBtOrNetWorkState = false
    /**
     * Its handleMessage is empty; here it is only cleared.
     */
    private val handler = BleMessageHandler(Looper.getMainLooper())

    /**
     * Collects BLE mac and name at connect time, plus sn, product key and version read after
     * ControllerDataUtil.onDataReceived; shared by the GATT handler, the polling loop and
     * registerSoundbar.
     */
    val snPkBean = SooundbarNetConfigDataBean()


    @SuppressLint("HandlerLeak")
    val baseHandler: DelayedMessageHandler = object : DelayedMessageHandler() {
        override fun handleMessage(msg: Message?) {
            // Poll: asks for the product key with mark 1 first, then the sn with mark 0, and
            // re-checks every 1000 ms. For example, with the key empty it sends mark 1 and
            // re-checks after 1 s, and once the key is set it switches to mark 0.
            if (msg?.what == 0) {
                if (TextUtils.isEmpty(snPkBean.getProductKey())) {
                    TLog.d(TAG, "baseHandler.获取soundbar pk-----")
                    getSnAndPk(1)
                    this.sendEmptyMessage(0, 1000)
                } else if (TextUtils.isEmpty(snPkBean.getSn())) {
                    TLog.d(TAG, "baseHandler.获取soundbar sn-----")
                    getSnAndPk(0)
                    this.sendEmptyMessage(0, 1000)
                } else {
                    TLog.d(TAG, "baseHandler.pk和sn都已获取成功，停止重试")
                }
            } else if (msg?.what == 1) {
                removeCallbacks(null)
                // First timeout: spend the retry, arm a 20 000 ms timeout and clear isBinding so
                // startConfig can connect again.
                if (mCountTime > 0) {
                    mCountTime = 0
                    this.sendEmptyMessage(1, (mTotalConfigTime / 2))
                    isBinding = false
                    startConfig()
                } else {
                    // Final timeout: if online, the BLE side is reported as failed; if offline, it
                    // is reported as a failed registration.
                    if (NetworkUtils2.isNetworkConnected(AppConfig.getInstance().context)) {
                        connectedBleDevice.value = false
                    } else {
                        registerSoundbarResult.value = null
                    }
                    BleGattController.getInstance().disconnect()
                }
            }
        }
    }

    /**
     * Gets a CombineResult on success, and null when registration fails or when the final timeout
     * hits offline.
     */
    var registerSoundbarResult = MutableLiveData<CombineResult?>()
    /**
     * Gets true once sn and product key are both parsed, and false when the final timeout hits
     * while online.
     */
    var connectedBleDevice = MutableLiveData<Boolean?>()


    /**
     * Does nothing without the Bluetooth feature or an adapter; shows the dialog if Bluetooth is
     * off, otherwise checks the network.
     */
    private fun checkBleOpenState() {
        val able = mContext?.packageManager?.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        if (able == true) {
            val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
            if (!adapter.isEnabled) {
                bleDialogStateData.postValue(true)
            } else {
                // 检查Wifi状态
                checkNetWorkState()
            }
        }
    }

    /**
     * If the stored device list does not yet contain deviceId, marks the welcome as shown for it;
     * an empty stored list returns with no change.
     */
    private fun resetDeviceWelcomeFlag(deviceId: String) {
        val gson = Gson()
        val devicesStr = AudioFileHelper.getDeviceList()
        if (TextUtils.isEmpty(devicesStr)) {
            return
        }
        val deviceList: List<RnDevice> = gson.fromJson(
            devicesStr, DeviceListTypeToken().type
        )
        var hasAdd = false
        for (device in deviceList) {
            if (device.deviceId == deviceId) {
                hasAdd = true
            }
        }
        if (!hasAdd) {
            AudioFileHelper.setWelcomeShown(true, deviceId)
        }
    }

    /**
     * Routes GATT events on the activity's main looper: 3 is a connection, 4 is received data and
     * 5 is ignored.
     */
    private fun setBleHandler() {
        BleGattController.initInstance(mContext!!)
            .setServiceHandler(@SuppressLint("HandlerLeak") object :
                Handler(mContext!!.mainLooper) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        // ble 连接成功
                        3 -> {
                            mConnectSuccess = true
                            TLog.d(TAG, "ble连接soundbar成功-----")
                            // The connect Bundle carries the keys "address" and "name".
                            val bundle = msg.obj as Bundle
                            val address = bundle.getString("address")
                            val name = bundle.getString("name")
                            snPkBean.setBleMac(address)
                            snPkBean.setBleName(name)
                            TLog.d(TAG, "获取soundbar pk和sn-----")
                            // Requests the version, then the sn with mark 0, then starts the 1 s
                            // polling loop.
                            getVersion()
                            getSnAndPk(0)
                            baseHandler.sendEmptyMessage(0, 1000)
                        }

                        5 -> {}
                        // 收到 ble 数据
                        4 -> {
                            // Data is parsed only while sn or product key is missing; later
                            // packets are ignored.
                            if (TextUtils.isEmpty(snPkBean.getSn()) || TextUtils.isEmpty(
                                    snPkBean.getProductKey()
                                )
                            ) {
                                val bundle = msg.obj as Bundle
                                val byte = bundle.getByteArray("receiveData")
                                ControllerDataUtil.onDataReceived(byte, true, snPkBean)
                                if (!TextUtils.isEmpty(snPkBean.getSn()) && !TextUtils.isEmpty(
                                        snPkBean.getProductKey()
                                    )
                                ) {
                                    // With both values known, the device is registered and the BLE
                                    // link is dropped, since registration goes through
                                    // DeviceSearchManager.
                                    connectedBleDevice.value = true
                                    baseHandler.removeCallbacks(null)
                                    registerSoundbar(snPkBean)
                                    BleGattController.getInstance()
                                        .disconnect()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Posts true only when offline; it never posts false.
     */
    fun checkNetWorkState() {
        if (!NetworkUtils2.isNetworkConnected(mContext)) {
            wifiDialogStateData.postValue(true)
        }

    }


    /**
     * True when the version cached for deviceId equals version; upLoadVersion fills that cache.
     */
    fun checkVersionUploaded(version: String, deviceId: String): Boolean {
        val currentVersion = AudioFileHelper.AudioFileLocations.getCurrentVersion(deviceId)
        return currentVersion == version

    }


    /**
     * mark goes to buildPowerStateCmd; callers use 1 for the product key and 0 for the sn.
     */
    fun getSnAndPk(mark: Int) {
        val sendBytes = ControllerDataUtil.buildPowerStateCmd(mark)
        BleGattController.initInstance(mContext!!).sendBytes(sendBytes)
    }

    //获取版本号
    fun getVersion() {
        val sendBytes = ControllerDataUtil.buildGetVersion()
        BleGattController.initInstance(mContext!!).sendBytes(sendBytes)
    }

    /**
     * 初始化 mRepository
     */
    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        // Must run before upLoadVersion, which uses the lateinit mRepository.
        pageStartTime = System.currentTimeMillis()
        mRepository = SoundbarRepository(lifecycleOwner)
    }

    fun isDeviceBinding(): Boolean {
        return isBinding
    }

    fun onUnbind() {
        TLog.d(TAG, "onUnbind -->mConfigClient.stop() >>> ")
        if (DeviceUtils.isFastConnect(configRequestModel?.getConfigType())) {
            mContext.unregisterReceiver(mStatusReceiver)
        }
        handler.removeCallbacksAndMessages(null)
        alertNetDialog?.dismiss()
        alertNetDialog = null

    }

    /**
     * Calls combineDevice2 with the BLE mac and mDeviceType. On success it publishes the result,
     * uploads the version (an empty version is skipped) and updates the welcome flag; on failure
     * it posts null.
     */
    fun registerSoundbar(bean: SooundbarNetConfigDataBean) {
        bindStartTime = System.currentTimeMillis()
        DeviceSearchManager.getInstance()
            .combineDevice2("", bean.getBleMac(), this.mDeviceType, "", "AD", "",
                object : CallBack<CombineResult> {
                    override fun onSuccess(t: CombineResult?) {
                        if (t != null) {
                            registerSoundbarResult.value = t
                            val deviceId = t.getDeviceId()
                            if (deviceId != null) {
                                upLoadVersion(bean.getVersion() ?: "", deviceId)
                                resetDeviceWelcomeFlag(deviceId)
                            }
                        }
                    }

                    override fun onFail(errCode: Int, message: String?) {
                        registerSoundbarResult.value = null
                    }

                })
    }


    fun start(activity: AppCompatActivity, mMac: String?, mName: String?, deviceType: String = "") {
        // mContext must be set first, because the calls below use it; the timeout is armed before
        // any connection starts.
        mContext = activity
        baseHandler.sendEmptyMessage(1, mTotalConfigTime )
        this.mDeviceType = deviceType
        this.mMac = mMac
        this.mName = mName
        mCountTime = 1
        setBleHandler()
        checkBleOpenState()
        startConfig()
    }

    fun startConfig() {
        // able is only logged; the checks below decide.
        val able = BlueToothHelper.isBluetoothEnabled(mContext) && NetworkUtils2.isNetworkConnected(mContext)
        TLog.d(TAG, "startConfig able == $able")
        // If the helper reports Bluetooth off, this returns without setting the pause flag; the
        // adapter checks below do set it.
        if (!BlueToothHelper.isBluetoothEnabled(mContext)) {
            return
        }
        val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) {
            mPauseByBtOrNetWorkState = true
            return
        }
        if (!NetworkUtils2.isNetworkConnected(mContext)) {
            mPauseByBtOrNetWorkState = true
            return
        }

        mPauseByBtOrNetWorkState = false
        if (isBinding) return
        TLog.d(TAG, "startConfig start >>> ")
        startTime = System.currentTimeMillis()
        isBinding = true
        val device = EntityDevice(mMac,mName)
        TLog.d(TAG, "开始ble连接soundbar-----$mMac---$mName")
        BleGattController.initInstance(mContext).connectFresh(device)
        mConnectStartTime = System.currentTimeMillis()
        // 1 tells the UI that a connection attempt has started.
        configNetStateData.value = 1
    }

    /**
     * Each teardown step has its own try, so one failure does not skip the rest; the flags are
     * reset so a later startConfig can connect.
     */
    fun stopConfig() {
        TLog.d(TAG, "stopConfig()")
        try {
            baseHandler.removeCallbacks(null)
        } catch (e: Exception) {
            // no-op
        }
        try {
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            // no-op
        }

        try {
            BleGattController.getInstance().disconnect()
        } catch (e: Exception) {
            // no-op
        }
        try {
            if (::mContext.isInitialized && DeviceUtils.isFastConnect(configRequestModel?.getConfigType())) {
                mContext.unregisterReceiver(mStatusReceiver)
            }
        } catch (e: Exception) {
            // no-op
        }
        isBinding = false
        mPauseByBtOrNetWorkState = false
    }

    //上传版本号
    fun upLoadVersion(version: String, deviceId: String) {
        // An empty version is neither sent nor cached.
        if (TextUtils.isEmpty(version)) {
            return
        }
        mRepository.saveVersion(
            version,
            deviceId,
            object : LoadCallback<Any> {
                override fun onLoadSuccess(t: Any?) {
                    // Caching only after the server accepts it makes checkVersionUploaded return
                    // true for this version.
                    AudioFileHelper.AudioFileLocations.saveCurrentVersion(
                        deviceId,
                        version
                    )
                }

                override fun onLoadFailed(error: Throwable?) {
                    TLog.d("mylog", "onLoadFailed...." + error?.message)
                    error?.printStackTrace()
                }
            })
    }


}
