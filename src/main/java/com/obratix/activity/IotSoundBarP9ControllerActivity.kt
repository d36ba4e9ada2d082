/*
 * Drives the control screen for a soundbar reached over BLE. It builds a device model from
 * router-injected extras, connects through BleGattController, and redraws the power, volume,
 * source, EQ and calibration views whenever ControllerDataUtil reports changes through
 * mBleStatusListener. Shared device state lives in AppSettings.soundBarData: the listeners read
 * it, and the disconnect, Bluetooth-off and source-label paths also write it. Delayed work such as
 * reconnect retries, the loading timeout and debounced volume sends goes through baseHandler.
 * initData registers the listeners and builds mConnectEntity, onStart chooses between refreshing
 * data and reconnecting, and onStop releases the connection only when the activity is finishing.
 */
package com.obratix.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obratix.R
import com.obratix.adapter.IotSourceListAdapter
import com.obratix.base.DelayedMessageHandler
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivitySoundbarControlerBinding
import com.obratix.proxy.SoundBarWifiSettingProxy
import com.obratix.repository.BleGattController
import com.obratix.repository.bean.EntityDevice
import com.obratix.repository.bean.IotSoundBarSourceBean
import com.obratix.repository.bean.NewVersion
import com.obratix.repository.helper.BlueToothHelper
import com.obratix.view.dialog.CustomDialog
import com.obratix.view.dialog.IotDialogLocalDeviceUpdate
import com.obratix.view.dialog.IotP9SourceDialog
import com.obratix.viewmodel.IotSoundbarControllerViewModel
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.bmnearstores.widgets.map.MapHelper
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libbaseui.utils.bindDragSeek
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.manual.ManualViewModel
import app.controller.AppSettings
import app.controller.AudioFileHelper
import app.controller.BluetoothHelper
import app.controller.ControllerDataUtil
import app.device.CalibrationNameEvent
import device.RoomLabelEvent
import device.DeviceNameEvent
import listener.BleStatusListener
import listener.BluetoothChangeListener
import listener.BluetoothStateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/soundbar/soundbarX937U")
class IotSoundBarP9ControllerActivity :
    IotBaseActivity2<ActivitySoundbarControlerBinding>(),
    BluetoothStateListener,
    BluetoothChangeListener {
    // 音箱数据
    var mDevice: RnDevice? = null

    @JvmField
    @Autowired(name = "ble_ssid")
    var mBleName = ""

    @JvmField
    @Autowired(name = "ble_mac")
    var mBleMac: String = ""

    /**
     * Nullable device id. initData and onMessageArrived use it with !!, so a null id throws there,
     * while the Wi-Fi proxy substitutes an empty string.
     */
    @JvmField
    @Autowired(name = "ble_deviceId")
    var mDeviceId: String? = ""

    @JvmField
    @Autowired(name = "ble_device_type")
    var mDeviceType: String = ""

    /**
     * When this is null, buildDeviceModel uses the nickname as the device name.
     */
    @JvmField
    @Autowired(name = "ble_device_name")
    var mDeviceName: String? = ""

    /**
     * Selects the product-specific branches throughout the screen, such as AV sync requests,
     * backgrounds and source labels.
     */
    @JvmField
    @Autowired(name = "ble_product_key")
    var mProductKey: String = ""

    @JvmField
    @Autowired(name = "ble_nickname")
    var mNickname: String = ""

    /**
     * Becomes the single room label of the device model.
     */
    @JvmField
    @Autowired(name = "ble_local_name")
    var mLocalName: String = ""

    @JvmField
    @Autowired(name = "ble_bind_time")
    var mBindTime: String = ""
    /**
     * Lazy, so the provider lookup happens on first use in initViewModel or getDeviceConfigInfo
     * rather than at construction.
     */
    private val mViewModelProvider by lazy { activityViewModelProvider[ManualViewModel::class.java] }
    /**
     * Lazy, so mDeviceId is read at first use in initData after injection rather than when the
     * activity is constructed; a null id becomes an empty string.
     */
    private val soundBarWifiSettingProxy by lazy { SoundBarWifiSettingProxy(mDeviceId ?: "") }
    /**
     * Set only when the source dialog is first created and reused for every later show call.
     */
    var mFragmentManager: FragmentManager? = null
    var mSourceDialog: IotP9SourceDialog? = null
    /**
     * Created on the first true value of shouldCheckOt; until then onNewVersion has no dialog to
     * show.
     */
    var mUpdateDialog: IotDialogLocalDeviceUpdate? = null

    // ble
    private var mConnectDeviceTag = 0
    /**
     * Connection target built from the device mac and type in initData. Every connect path passes
     * it on, so a connect issued before initData would pass null.
     */
    var mConnectEntity: EntityDevice? = null
    /**
     * Resolved lazily in showBtErrorDialog and kept so the adapter can be disabled and later
     * re-enabled.
     */
    var mBleAdapter: BluetoothAdapter? = null
    /**
     * Post-incremented on each connectDevice call, so the first request passes 0, the next 1, and
     * so on.
     */
    var blePermissionRequest: Int = 0
    /**
     * True while the user drags or long-presses the volume, so volume echoes from the device are
     * ignored and the slider does not jump back. The long-press end callback clears it, as does
     * HANDLER_MSG_RESUME_VOICE_SYNC 400 after a debounced send.
     */
    private var isVoiceAdjusting: Boolean = false
    /**
     * Slider level when a long press starts. The add button clears mute only when the new level
     * passes it.
     */
    private var longPressStartVoice: Int = 0
    /**
     * Last dragged volume waiting to be sent; -1 means nothing is pending.
     */
    private var pendingVoiceValue = -1

    // 是否正在展示加载样式
    private var mIsShowPowerLoading = false

    // 当前EQ字符串
    private var mCurrentEqJson: String? = null

    // 当前有无新版本的标识
    var mHasNewVersion = false
    /**
     * Resolved lazily from activityViewModelProvider; initViewModel calls init on it before any
     * observer attaches.
     */
    val mViewModel: IotSoundbarControllerViewModel by lazy {
        activityViewModelProvider[IotSoundbarControllerViewModel::class.java]
    }

    // Activity 是否处于显示状态
    private var mIsActivityShowing = true

    // 进入页面时间，用于日志统计
    private var mEnterPageTimeMs: Long = 0

    /**
     * Registered with ControllerDataUtil in initBleAndReceivers and removed in onStop and
     * onDestroy. It turns device events into view refreshes, status requests or reconnect
     * scheduling, and several handlers read AppSettings.soundBarData instead of their arguments.
     */
    val mBleStatusListener: BleStatusListener = object : BleStatusListener {
        // Returns early without a device model. The dialog appears only if initViewModel already
        // created it, but mHasNewVersion is set either way so the settings screen opened from the
        // toolbar sees it. Null version fields show as empty text.
        override fun onNewVersion(version: NewVersion?) {
            val device = mDevice ?: return
            mUpdateDialog?.let { iotDialogLocalDeviceUpdate ->
                val versionStr = version?.version.orEmpty()
                val newContent = version?.releaseNote.orEmpty()
                iotDialogLocalDeviceUpdate.showUpdateDialog(versionStr, newContent, device.deviceId, supportFragmentManager)
            }
            mHasNewVersion = true
        }

        // Skipped while the activity is paused, so a late callback neither sends requests nor
        // opens screens in the background.
        override fun onControlServiceConnect() {
            if (!mIsActivityShowing) return
            logBtState("onControlServiceConnect")

            // The control channel is up, so the initial loading view ends and any pending connect
            // retry is dropped below.
            hideLoading()

            if (mIsActivityShowing) {
                ControllerDataUtil.sendStatusRequest()
                baseHandler.removeMessages(HANDLER_MSG_TRY_CONNECT)

                // Only A65K and S6 products are asked for the AV sync delay here.
                if (SoundbarCommonUtils.isSBarA65K(mProductKey) || SoundbarCommonUtils.isSBarS6(mProductKey)) {
                    BleGattController.initInstance(this@IotSoundBarP9ControllerActivity)
                        .sendBytes(ControllerDataUtil.buildGetAvSyncDelay())
                }
                // Q65H products also load message pages for the device id; a null id skips this.
                if (SoundbarCommonUtils.isSBarQ65H(mProductKey)) {
                    mDeviceId?.let { mViewModel.getMessagePaging(it) }
                }
            }
            // Requests the firmware version on every control-channel connection.
            BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).sendBytes(ControllerDataUtil.buildGetVersion())
            // 有待处理标记时进入校准介绍页，并清除标记
            if ((AudioFileHelper.isWelcomeShown(mDevice?.deviceId) && !SoundbarCommonUtils.isSBarA65K(mDevice?.productKey))) {
                // A65K products never open the calibration intro. The flag is reset right after,
                // so the intro opens once per set flag; mDevice must be non-null here.
                IotSoundBarCalibrationIntroduceActivity.start(
                    this@IotSoundBarP9ControllerActivity,
                    mDevice!!,
                    1,
                    true
                )
                AudioFileHelper.setWelcomeShown(false, mDevice?.deviceId)
            }
        }

        override fun onConnected() {
            logBtState("onConnected")

            // The raw link alone only cancels pending retries; data requests wait for
            // onControlServiceConnect.
            baseHandler.removeMessages(HANDLER_MSG_TRY_CONNECT)
        }

        override fun onDisConnected() {
            logBtState("onDisConnected")

            // -1 matches none of the explicit status branches in setViewAsConnectStatus, so the
            // redraw falls through to the offline styling.
            AppSettings.soundBarData.setPowerStatus(-1)
            setViewAsConnectStatus()
            if (mIsActivityShowing) {
                // Removing before sending keeps a single retry pending; each further disconnect
                // while the screen is visible schedules another attempt 2000 later.
                baseHandler.removeMessages(HANDLER_MSG_TRY_CONNECT)
                baseHandler.sendEmptyMessage(HANDLER_MSG_TRY_CONNECT, 2000)
            }
        }

        override fun onSoundbarDataChange() {
            logBtState("onSoundbarDataChange")

            if (!mIsActivityShowing) return
            // Arriving data shows the link works, so a scheduled reconnect is dropped.
            baseHandler.removeMessages(HANDLER_MSG_TRY_CONNECT)
            setViewAsData()
        }

        override fun onVoiceChange() {
            // While the user is adjusting, the device echo is ignored so the slider does not flip
            // between the old and new values.
            if (isVoiceAdjusting) return
            val soundBarData = AppSettings.soundBarData
            mBinding.sbVoice.setProgress(soundBarData.voice)
            mBinding.tvVoiceValue.text = soundBarData.voice.toString()
            updateVoiceValueAppearance(soundBarData.isMute)
        }

        override fun onSourceChange(source: Int) {
            // The source argument is unused; both calls read the shared soundBarData.
            setSourceValue()
            setViewAsConnectStatus()
        }

        override fun onPowerStatusChange(status: Int) {
            TLog.d("mylog", "onPowerStatusChange:::$status")
            setViewAsConnectStatus()
            // Only the ON status triggers fresh data requests; every status triggers the redraw
            // above.
            when (status) {
                POWER_STATUS_ON -> {
                    ControllerDataUtil.sendStatusRequest()
                    if (SoundbarCommonUtils.isSBarA65K(mProductKey) || SoundbarCommonUtils.isSBarS6(mProductKey)) {
                        BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).sendBytes(ControllerDataUtil.buildGetAvSyncDelay())
                    }
                }
            }
        }

        override fun onBtClosed() {
            logBtState("onBtClosed")

            AppSettings.soundBarData.setPowerStatus(-1)
            setViewAsConnectStatus()
        }

        override fun onVersionChanged(version: String?) {
            val soundBarData = AppSettings.soundBarData
            // Uploads the version held in soundBarData rather than the argument, then mirrors it
            // on the device model; mDevice must be set.
            mViewModel.upLoadVersion(soundBarData.version, mDevice!!.deviceId)
            mDevice?.firmwareVersion = soundBarData.version
        }

        override fun onMuteChange(mute: Boolean?) {
            // A null mute flag is treated as unmuted.
            requestProductData(mute ?: false)
        }

        private fun requestProductData(mute: Boolean) {
            // Only QH products, and only when muted, send the new-version request on a mute
            // change.
            if (SoundbarCommonUtils.isSBarQH(mDevice?.productKey) && mute) {
                BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).sendBytes(ControllerDataUtil.buildRequestNewVersion())
            }
        }
    }

    /**
     * Single dispatcher for all delayed work. Callers pair removeMessages with
     * sendEmptyMessage(what, delay) where they need at most one pending message of a kind.
     */
    val baseHandler: DelayedMessageHandler = object : DelayedMessageHandler() {
        @SuppressLint("MissingPermission")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_MSG_TRY_CONNECT -> {
                    logBtState("handler TRY_CONNECT")
                    // Disconnect retry: connects mConnectEntity directly, unlike
                    // HANDLER_MSG_RECONNECT, which goes through connectDevice and BlueToothHelper.
                    BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).connect(mConnectEntity)
                }

                HANDLER_MSG_GET_ALL_DATA -> {
                    logBtState("handler GET_ALL_DATA")
                    ControllerDataUtil.sendStatusRequest()
                    // Only A65K is asked for AV sync here, whereas the connect and power-on paths
                    // also include S6.
                    if (SoundbarCommonUtils.isSBarA65K(mProductKey)) {
                        BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).sendBytes(ControllerDataUtil.buildGetAvSyncDelay())
                    }
                }

                HANDLER_MSG_HIDE_POWER_LOADING -> {
                    logBtState("handler HIDE_POWER_LOADING")
                    // Fallback scheduled 2000 after initData. It ends the initial loading state
                    // even if no connection callback arrived, then redraws the disconnect banner.
                    hideLoading()
                    updateDisconnectLayout()
                }

                HANDLER_MSG_RECONNECT -> {
                    logBtState("handler RECONNECT")
                    connectDevice()
                }

                HANDLER_MSG_BT_ON_DELAYED_CONNECT -> {
                    // 蓝牙开启后延迟重试连接
                    if (mConnectEntity?.address != null && !isFinishing) {
                        TLog.d(TAG, "handler BT_ON_DELAYED_CONNECT -> connect()")
                        BleGattController.initInstance(this@IotSoundBarP9ControllerActivity).connect(mConnectEntity)
                    }
                }

                HANDLER_MSG_BT_ADAPTER_ERROR -> {
                    // Second half of the retry in showBtErrorDialog: the adapter is disabled there
                    // and re-enabled here 1000 later.
                    mBleAdapter?.enable()
                }

                HANDLER_MSG_SEARCH_ERROR -> {
                    // Runs 1500 after the last onSearchError, so a burst of search errors produces
                    // one dialog.
                    showBtErrorDialog()
                }

                HANDLER_MSG_SEND_VOICE -> {
                    // Debounced volume send scheduled by the seek bar listener.
                    sendPendingVoiceCommand()
                }

                HANDLER_MSG_RESUME_VOICE_SYNC -> {
                    // Ends the 400 grace period after a send, so device volume updates refresh the
                    // slider again.
                    isVoiceAdjusting = false
                }
            }
        }
    }

    /**
     * 设置当前音箱connect状态
     */
    @SuppressLint("SetTextI18n")
    private fun setViewAsConnectStatus() {
        // Chooses one of four looks from powerStatus. 2 or 3 shows the power loading view and 1
        // enables the controls. 0 shows standby with a turn-on button, and any other value, such
        // as -1 after a disconnect, greys out everything including the power button.
        val soundBarData = AppSettings.soundBarData
        if (soundBarData.powerStatus == 2 || soundBarData.powerStatus == 3) {
            showLoadingView()
        } else {
            setPowerViewNormal()
            updateDisconnectLayout()
            if (soundBarData.powerStatus == POWER_STATUS_ON) {
                mBinding.ivPower.isEnabled = true
                mBinding.tvPower.isEnabled = true
                mBinding.ivPower.setImageResource(R.mipmap.ic_soundbar_power_hl)
                // Play and the two sound buttons are enabled only for source values 5, 8 and 4;
                // every other source disables them.
                if (soundBarData.source == 5 || soundBarData.source == 8 || soundBarData.source == 4) {
                    mBinding.ivPlay.isEnabled = true
                    mBinding.ivPlay.setImageResource(R.drawable.selector_soundbar_music_play)
                    mBinding.ivSoundSub.isEnabled = true
                    mBinding.ivSoundAdd.isEnabled = true
                } else {
                    mBinding.ivPlay.isEnabled = false
                    mBinding.ivPlay.setImageResource(R.mipmap.ic_soundbar_play_gray)
                    mBinding.ivSoundSub.isEnabled = false
                    mBinding.ivSoundAdd.isEnabled = false
                }
                // 判断动画是否正在显示，如果正在显示则不刷新
                if (mBinding.lottieView.visibility != View.VISIBLE) {
                    // The connected styling and the animation start run only on the transition
                    // into visibility, so repeated ON updates do not restart the animation.
                    mBinding.isConnected = true
                    mBinding.tvPower.text = getString(R.string.soundbar_power_turn_off)
                    mBinding.sbVoice.setEnable(true)
                    mBinding.rlCenter.alpha = 1f
                    mBinding.ivUnConnected.visibility = View.INVISIBLE
                    mBinding.ivConnected.visibility = View.VISIBLE
                    mBinding.lottieView.visibility = View.VISIBLE

                    mBinding.lottieView.playAnimation()
                }
            } else {
                mBinding.isConnected = false
                mBinding.ivSoundSub.isEnabled = false
                mBinding.ivSoundAdd.isEnabled = false
                // Standby keeps the power button active, so the user can still send the turn-on
                // command.
                if (soundBarData.powerStatus == 0) {
                    mBinding.ivPower.isEnabled = true
                    mBinding.ivPower.setImageResource(R.mipmap.ic_power_standby)
                    mBinding.tvPower.text = getString(R.string.iot_string_turn_on)
                    mBinding.tvPower.isEnabled = true
                    mBinding.tvMode.text = "待机"
                } else
                    run {
                        // Offline styling: the power button and its text are disabled.
                        mBinding.tvMode.text = "已离线"
                        mBinding.ivPower.isEnabled = false
                        mBinding.ivPower.setImageResource(R.mipmap.ic_soundbar_power_gray)
                        mBinding.tvPower.isEnabled = false
                    }
                // Shared by standby and offline: the volume bar is locked, the centre area is
                // dimmed, and the animation is stopped and hidden.
                mBinding.sbVoice.setEnable(false)
                mBinding.rlCenter.alpha = 0.4f
                mBinding.ivUnConnected.visibility = View.VISIBLE
                mBinding.ivConnected.visibility = View.INVISIBLE
                mBinding.lottieView.visibility = View.GONE
                mBinding.lottieView.cancelAnimation()
                mBinding.ivPlay.setImageResource(R.mipmap.ic_soundbar_play_gray)
            }
        }
    }

    /**
     * The dialog and its click handler are created once and reused; each call selects the current
     * source again before showing.
     */
    fun showSourceDialog() {
        if (mSourceDialog == null) {
            mSourceDialog = IotP9SourceDialog(mProductKey)
            mFragmentManager = supportFragmentManager
            mSourceDialog?.setItemClickListener(object : IotSourceListAdapter.SourceItemClickListener {
                override fun onItemClick(selectPosition: Int, data: IotSoundBarSourceBean?) {
                    // 切换音源成功后延迟重新请求状态
                    if (ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSetSource(data!!.commandId))) {
                        // After a successful send, the status is requested again 200 later on the
                        // comm thread so the shared data picks up the new source. The label is
                        // updated immediately from the dialog.
                        ThreadUtils2.postDelayedToCommThread(
                            200L,
                        ) {
                            ControllerDataUtil.sendStatusRequest()
                        }
                        mSourceDialog?.setCommand(data.commandId)
                        // Only command id 5 keeps the connected-device name line; other sources
                        // clear it.
                        if (data.commandId != 5) {
                            mBinding.tvDeviceName.text = ""
                        }
                        mBinding.tvSourceValue.text = mSourceDialog?.getCurrentTextInfo()
                    }
                    // Dismissed whether or not the command was sent.
                    mSourceDialog?.dismissDialog()
                }
            })
        }
        mSourceDialog?.setCommand(AppSettings.soundBarData.source)
        mSourceDialog?.show(mFragmentManager)
    }

    // 切换为加载样式
    fun showLoadingView() {
        // Marks loading, shows the progress bar and disables power. Statuses 2 and 3 both set the
        // grey icon; any other status keeps the current icon.
        mIsShowPowerLoading = true
        mBinding.pbPower.visibility = View.VISIBLE
        mBinding.ivPower.isEnabled = false
        mBinding.tvPower.alpha = 0.4f
        val soundBarData = AppSettings.soundBarData
        when (soundBarData.powerStatus) {
            2 -> {
                mBinding.ivPower.setImageResource(R.mipmap.ic_soundbar_power_gray)
            }

            3 -> {
                mBinding.ivPower.setImageResource(R.mipmap.ic_soundbar_power_gray)
            }
        }
    }

    // 切换为正常样式
    fun setPowerViewNormal() {
        // Reverses showLoadingView; the power icon image is set afterwards by
        // setViewAsConnectStatus.
        mIsShowPowerLoading = false
        mBinding.pbPower.visibility = View.GONE
        mBinding.tvPower.alpha = 1f
        mBinding.ivPower.isEnabled = true
    }

    private fun logBtState(stage: String) {
        val now = System.currentTimeMillis()
        // Milliseconds since onStart. It is -1 before onStart has stored a time, for example
        // during initData.
        val cost = if (mEnterPageTimeMs > 0) now - mEnterPageTimeMs else -1L
        // Logs the raw BLE link and the control channel separately, since either can be up without
        // the other.
        val bleConnected = BleGattController.initInstance(this).bleConnected
        val controlConnected = BleGattController.initInstance(this).gattReady
        val soundBarData = AppSettings.soundBarData
        TLog.d(
            TAG,
            "btState stage=$stage cost=${cost}ms " +
                "bleConnected=$bleConnected controlConnected=$controlConnected " +
                "powerStatus=${soundBarData.powerStatus} source=${soundBarData.source} " +
                "isShowing=$mIsActivityShowing"
        )
    }

    private fun sendPendingVoiceCommand() {
        // -1 means nothing is pending, so a message that arrives after the value was consumed does
        // nothing.
        if (pendingVoiceValue >= 0) {
            val result = ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetVoice(pendingVoiceValue))
            val soundBarData = AppSettings.soundBarData
            // If the bar is muted and a successful send raises the volume above the device's last
            // value, the mute box is unchecked locally. For example, muted at 20 and dragged to 25
            // clears the box, while a drag down to 15 keeps it.
            if (soundBarData.isMute && result && soundBarData.voice < pendingVoiceValue) {
                mBinding.cbMulte.isChecked = false
            }
            // Reset before scheduling the resume, so the next drag starts fresh while device
            // echoes stay ignored for 400 more.
            pendingVoiceValue = -1
            baseHandler.sendEmptyMessage(HANDLER_MSG_RESUME_VOICE_SYNC, 400)
        }
    }

    fun connectDevice() {
        logBtState("connectDevice request")
        // Unlike the handler's direct connect, this goes through BlueToothHelper with a new
        // request code on each call.
        BlueToothHelper.connect(this, mConnectEntity, blePermissionRequest++)
    }

    /**
     * Indexed like mEqModeJson by eqMode - 1. initView fills it, and initData assigns an
     * A65K-specific list.
     */
    private lateinit var mEqModeText: List<String>

    /**
     * Nine entries for eqMode 1 to 9 at index eqMode - 1, so eqMode 2 loads soundbar_voice.json.
     * Entries 6 and 7 name the same file, so switching between those two modes does not reload the
     * animation.
     */
    private val mEqModeJson = listOf(
        "soundbar_music.json",
        "soundbar_voice.json",
        "soundbar_movie.json",
        "soundbar_game.json",
        "soundbar_sport.json",
        "soundbar_standard.json",
        "soundbar_standard.json",
        "soundbar_eq_mode_custom.json",
        "soundbar_night.json"
    )
    /**
     * Compared with soundBarData.sourceStrP9 to detect the Bluetooth source.
     */
    val SOURCE_BLUETOOTH = "Bluetooth"
    override fun doRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_soundbar_controler
    }

    /**
     * Order matters. Listeners are registered first, then the device model is built from the
     * injected extras. ControllerDataUtil.setDevice, mConnectEntity and the calibration request
     * all read mDevice, so they must come after buildDeviceModel.
     */
    override fun initData() {
        initBleAndReceivers()
        mDevice = buildDeviceModel()
        getDeviceConfigInfo()
        // The tag is the package name concatenated with the fully qualified class name.
        ControllerDataUtil.setDevice(
            mDevice,
            IotSoundBarP9ControllerActivity::class.java.getPackage()?.name + IotSoundBarP9ControllerActivity::class.java.name
        )
        mViewModel.startDownLoadFileSingle()
        applyDeviceBackgrounds(mDevice?.productKey)
        // 校准信息
        mViewModel.mIotSoundBarRcData.observe(this) { str: String? ->
            mBinding.tvCalibration.text = str
        }

        setupToolbarMenu()

        mConnectEntity = EntityDevice(mDevice?.mac, mDevice?.deviceType)
        // Throws if the device id extra was null.
        mViewModel.getCarlibrationInfo(mDevice?.deviceId!!)
        // Ends the loading state started in initView after 2000, even if no connection callback
        // arrives.
        baseHandler.sendEmptyMessage(HANDLER_MSG_HIDE_POWER_LOADING, 2000)

        // Ties the Wi-Fi proxy to this activity's lifecycle; onStop removes it when finishing.
        lifecycle.addObserver(soundBarWifiSettingProxy)

        // 单独的处理逻辑
        // A65K的空间矫正文本修改
        if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
            // A65K shows both the audio sync and the extra sound entries, a different calibration
            // title and its own EQ labels with other movie and sports texts. S6 only gains the
            // audio sync entry.
            binding.clAudioSync.visibility = View.VISIBLE
            binding.clBeosonic.visibility = View.VISIBLE
            mBinding.tvCalibrationTitle.text = getString(R.string.soundbar_tcl_AiSonic)
            mEqModeText = listOf(
                getString(R.string.soundbar_music_1),
                getString(R.string.soundbar_voice),
                getString(R.string.soundbar_movie2),
                getString(R.string.soundbar_game),
                getString(R.string.soundbar_sports2),
                getString(R.string.standard),
                getString(R.string.soundbar_customize),
                getString(R.string.soundbar_customize),
                getString(R.string.soundbar_night)
            )
        }
        if (SoundbarCommonUtils.isSBarS6(mDevice?.productKey)) {
            binding.clAudioSync.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        // The loading state lasts until onControlServiceConnect or the HIDE_POWER_LOADING fallback
        // hides it.
        showLoading()

        mBinding.scrollerView.addTouchableView(mBinding.sbVoice)

        // Range 0 to 100, matching the clamps in the volume buttons and the drag-seek bounds.
        mBinding.sbVoice.setMaxValue(100)

        initViewEvent()

        // Both sound buttons start disabled until setViewAsConnectStatus enables them for a
        // powered bar on a supported source.
        mBinding.ivSoundSub.isEnabled = false
        mBinding.ivSoundAdd.isEnabled = false
        mEqModeText = listOf(
            getString(R.string.soundbar_music_1),
            getString(R.string.soundbar_voice),
            getString(R.string.soundbar_movie),
            getString(R.string.soundbar_game),
            getString(R.string.soundbar_sports),
            getString(R.string.standard),
            getString(R.string.soundbar_customize),
            getString(R.string.soundbar_customize),
            getString(R.string.soundbar_night)
        )

        setupDisconnectClickAction()
    }

    // 标题栏及右上角设置入口
    private fun setupToolbarMenu() {
        // The title prefers the nickname and uses the device name when the nickname is empty. The
        // menu click reads mHasNewVersion at click time, so a later onNewVersion is reflected.
        mDevice?.let { device ->
            val deviceName = if (TextUtils.isEmpty(device.nickName)) device.deviceName else device.nickName
            setToolBar("", deviceName, "", {
                SoundBarP9SettingActivity.start(this@IotSoundBarP9ControllerActivity, device, mHasNewVersion)
            }, R.mipmap.iot_right_menu)
        }
        setToolBarBg(ContextCompat.getColor(this, R.color.color_F2F4F8))
        titleBean?.titleColor = ContextCompat.getColor(this, R.color.color_212126)
        // Pushes the updated title bean so the toolbar applies the new colour.
        toolbarViewModel.titleLiveData?.value = titleBean
    }

    // 点击事件
    @SuppressLint("ClickableViewAccessibility")
    private fun initViewEvent() {
        mBinding.rlSoundSetting.setOnClickListener(SoundSettingClickListener(mBinding.rlSoundSetting, 800, this))

        mBinding.ivSoundSub.setClickButtonListener {
            ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSimpleCommand(7))
        }
        mBinding.ivSoundAdd.setClickButtonListener {
            ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSimpleCommand(8))
        }

        // 音量减小
        mBinding.ivVoiceSub.setOnClickListener {
            // Steps from the slider position, not the device value; at 0 it sends 0 again.
            val voice = mBinding.sbVoice.getProcess()
            // 设置音量
            ControllerDataUtil.sendCommand(
                this@IotSoundBarP9ControllerActivity,
                ControllerDataUtil.buildSetVoice(if (voice > 0) voice - 1 else 0),
            )
        }
        // 音量增大
        mBinding.ivVoiceAdd.setOnClickListener {
            val voice = mBinding.sbVoice.getProcess()
            // Clamped at 100. At 100 the same value is sent, and because next is not greater, mute
            // stays on.
            val next = if (voice < 100) voice + 1 else 100
            val result = ControllerDataUtil.sendCommand(
                this@IotSoundBarP9ControllerActivity,
                ControllerDataUtil.buildSetVoice(next),
            )
            if (AppSettings.soundBarData.isMute && result && next > voice) {
                mBinding.cbMulte.isChecked = false
            }
        }

        // 长按连续调节音量
        mBinding.ivVoiceSub.bindDragSeek(
            false,
            10_000L,
            0,
            100,
            { mBinding.sbVoice.getProcess() },
            {
                mBinding.sbVoice.setProgress(it)
                mBinding.tvVoiceValue.text = it.toString()
            },
            { next ->
                ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSetVoice(next))
            },
            {
                // Long press start: device volume echoes are blocked and the starting level is
                // remembered.
                isVoiceAdjusting = true
                longPressStartVoice = mBinding.sbVoice.getProcess()
            },
            {
                // Long press end lifts the block immediately, unlike the drag path, which waits
                // 400 after its send.
                isVoiceAdjusting = false
            },
            { next ->
                ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSetVoice(next))
            },
            250L
        )

        mBinding.ivVoiceAdd.bindDragSeek(
            true,
            10_000L,
            0,
            100,
            { mBinding.sbVoice.getProcess() },
            {
                mBinding.sbVoice.setProgress(it)
                mBinding.tvVoiceValue.text = it.toString()
            },
            { next ->
                val voice = AppSettings.soundBarData.voice
                val result = ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSetVoice(next))
                // Mute is cleared only when a step raises the volume above both the device value
                // and the press-start level, so a press that never goes past its start keeps mute
                // on.
                if (AppSettings.soundBarData.isMute && result && next > voice && next > longPressStartVoice) {
                    mBinding.cbMulte.isChecked = false
                }
            },
            {
                isVoiceAdjusting = true
                longPressStartVoice = mBinding.sbVoice.getProcess()
            },
            {
                isVoiceAdjusting = false
            },
            { next ->
                val voice = AppSettings.soundBarData.voice
                val result = ControllerDataUtil.sendCommand(this@IotSoundBarP9ControllerActivity, ControllerDataUtil.buildSetVoice(next))
                if (AppSettings.soundBarData.isMute && result && next > voice && next > longPressStartVoice) {
                    mBinding.cbMulte.isChecked = false
                }
            },
            250L
        )

        mBinding.ivPlay.setOnClickListener(PlayClickListener(mBinding.ivPlay, 800, this))
        // 音画同步
        mBinding.clAudioSync.setOnClickListener(SyncClickListener(mBinding.clAudioSync, 800, this))
        mBinding.clBeosonic.setOnClickListener(BeosonicClickListener(mBinding.clBeosonic, 800, this))
        mBinding.rlCarlibration.setOnClickListener(CalibrationClickListener(mBinding.rlCarlibration, 800, this))
        mBinding.ivPower.setOnClickListener {
            val soundBarData = AppSettings.soundBarData
            // Toggle: ON sends 0, and any other status (standby, offline, loading) sends 1. The
            // loading view then shows until a status callback redraws.
            val command = if (soundBarData.powerStatus == POWER_STATUS_ON) 0 else 1
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildPowerStateCmd(command))
            showLoadingView()
        }

        mBinding.cbMulte.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                // Only a user tap sends a mute command. The programmatic isChecked changes in
                // setViewAsData and the volume paths happen without a press and would otherwise
                // send a command back.
                return@setOnCheckedChangeListener
            }
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetMute(if (isChecked) 1 else 0))
            updateVoiceValueAppearance(isChecked)
        }

        mBinding.rlSource.setOnClickListener { showSourceDialog() }

        var pro = mBinding.sbVoice.getProcess()
        // 拖动时先更新显示，延迟发送音量指令
        mBinding.sbVoice.setOnProgressChangeBlock { current ->
            mBinding.tvVoiceValue.text = current.toString()
            // Debounce: each change cancels the pending send and resume, stores the value and
            // reschedules the send 250 later. A fast drag from 30 to 45 therefore sends only 45.
            isVoiceAdjusting = true
            baseHandler.removeMessages(HANDLER_MSG_SEND_VOICE)
            baseHandler.removeMessages(HANDLER_MSG_RESUME_VOICE_SYNC)
            pendingVoiceValue = current
            baseHandler.sendEmptyMessage(HANDLER_MSG_SEND_VOICE, 250)
            pro = current
        }

    }

    private fun setupDisconnectClickAction() {
        mBinding.llDisconnect.setOnClickListener(TipClickListener(mBinding.llDisconnect, 800, this))
    }

    /**
     * Hooks this activity into ControllerDataUtil, the Bluetooth state receiver and the BLE search
     * callbacks; the listener removals are in onStop and onDestroy.
     */
    private fun initBleAndReceivers() {
        ControllerDataUtil.init(this)
        ControllerDataUtil.addBleStatusListener(mBleStatusListener)
        BluetoothHelper.getInstance().registerStateReceiver(applicationContext)
        BluetoothHelper.getInstance().addOnBluetoothStatusChangeListener(this)
        BleGattController.getInstance().setSearchListener(this)
    }

    private fun getDeviceConfigInfo() {
        // Requests the soundbarStandardMic config entry; ConfigParamsCallback receives the result.
        mViewModelProvider.getConfig("1", arrayOf("soundbarStandardMic"), ConfigParamsCallback())
    }

    private fun applyDeviceBackgrounds(productKey: String?) {
        // A null product key leaves both images untouched. The first matching check wins, so a key
        // that passes isSBarS is never tested against later types; S6 reuses the A65K background.
        productKey?.let { key ->
            val drawableRes = when {
                SoundbarCommonUtils.isSBarS(key) -> R.mipmap.ic_bg_soundbar_offline_s
                SoundbarCommonUtils.isSBarQ65H(key) -> R.mipmap.ic_bg_soundbar_offline_q65k
                SoundbarCommonUtils.isSBarQH(key) -> R.mipmap.ic_bg_soundbar_offline_q
                SoundbarCommonUtils.isSBarA65K(key) -> R.mipmap.ic_bg_soundbar_offline_a65k
                SoundbarCommonUtils.isSBarS6(key) -> R.mipmap.ic_bg_soundbar_offline_a65k
                else -> R.mipmap.ic_bg_soundbar_offline
            }
            // The connected and unconnected images always get the same drawable.
            mBinding.ivConnected.setImageResource(drawableRes)
            mBinding.ivUnConnected.setImageResource(drawableRes)
        }
    }

    private fun buildDeviceModel(): RnDevice {
        val labels = mutableListOf(
            RnDevice.RoomLabelBean().apply { labelValue = mLocalName }
        )
        return RnDevice().apply {
            // Only null falls back to the nickname; an empty device name stays empty.
            deviceName = mDeviceName ?: mNickname
            deviceType = mDeviceType
            deviceId = mDeviceId
            productKey = mProductKey
            ssid = mBleName
            mac = mBleMac
            nickName = mNickname
            this.labels = labels
            bindTime = mBindTime
            // Starts from the version stored for this id; onVersionChanged replaces it later.
            firmwareVersion = AudioFileHelper.getSoundbarVersion(deviceId)
        }
    }

    private fun checkLocationPermission(): Boolean {
        // Needs location services enabled and the permission granted. The arrow shows only when
        // one is missing, and onStart stops before connecting when this returns false.
        val isHadPerm = LocationSettingUtils.isLocationEnabled(this) && MapHelper.hasLocationPermission(this)
        TLog.d(TAG, "checkLocationPermission: isHadPerm=$isHadPerm")
        if (isHadPerm) {
            mBinding.tvTitleTip.text = getString(R.string.soundbar_connection_broken)
        } else {
            mBinding.tvTitleTip.text = getString(R.string.tcl_location_permission_request_tip_v2)
        }
        mBinding.ivArrowRight.visibility = if (isHadPerm) View.GONE else View.VISIBLE
        return isHadPerm
    }

    private fun setSourceValue() {
        val soundBarData = AppSettings.soundBarData
        // Picks the label by product, and the first matching branch wins. A product that passes
        // isNewSBar therefore never reaches the A65K/S6 or S60K branches.
        mBinding.tvSourceValue.text = when {
            SoundbarCommonUtils.isNewSBar(mDevice?.productKey) -> {
                if (SoundbarCommonUtils.isSBarQ85Pro(mDevice?.productKey)) {
                    when (soundBarData.source) {
                        // These writes rename the HDMI inputs in the shared soundBarData, so later
                        // readers of sourceStr see the new names too.
                        6 -> soundBarData.sourceStr = "HDMI IN1"
                        7 -> soundBarData.sourceStr = "HDMI IN2"
                    }
                } else if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey) || SoundbarCommonUtils.isSBarS65K(mDevice?.productKey)) {
                    if (soundBarData.source == 6) {
                        soundBarData.sourceStr = "HDMI IN"
                    }
                }
                // An HDMI ARC label is replaced by sourceStrP9.
                if (soundBarData.sourceStr == "HDMI ARC") {
                    soundBarData.sourceStrP9
                } else {
                    soundBarData.sourceStr
                }
            }
            SoundbarCommonUtils.isSBarA65K(mDevice?.productKey) || SoundbarCommonUtils.isSBarS6(mDevice?.productKey) -> {
                // For these products the Bluetooth source shows a fixed Chinese label, and S60K on
                // source 3 shows AUX.
                if (soundBarData.sourceStrP9 == SOURCE_BLUETOOTH) {
                    "蓝牙"
                } else if (SoundbarCommonUtils.isSBarS60K(mDevice?.productKey) && soundBarData.source == 3) {
                    "AUX"
                } else {
                    soundBarData.sourceStrP9
                }
            }
            SoundbarCommonUtils.isSBarS60K(mDevice?.productKey) && soundBarData.source == 3 -> "AUX"
            else -> soundBarData.sourceStrP9
        }

        if (soundBarData.sourceStrP9 == SOURCE_BLUETOOTH) {
            // The device name line shows the name BluetoothHelper reports only for the Bluetooth
            // source; other sources clear it.
            mBinding.tvDeviceName.text = BluetoothHelper.getInstance().findConnectedName(applicationContext)
        } else {
            mBinding.tvDeviceName.text = ""
        }
        // Keeps the dialog's selection in step when the dialog already exists.
        mSourceDialog?.setCommand(soundBarData.source)
    }

    @SuppressLint("SetTextI18n")
    private fun setViewAsData() {
        val soundBarData = AppSettings.soundBarData
        mViewModel.getRcIndexString()
        // Volume widgets skip updates while the user is adjusting, but the mute colour below is
        // refreshed every time.
        if (!isVoiceAdjusting) {
            mBinding.cbMulte.isChecked = soundBarData.isMute
            mBinding.sbVoice.setProgress(soundBarData.voice)
            mBinding.tvVoiceValue.text = soundBarData.voice.toString()
        }
        updateVoiceValueAppearance(soundBarData.isMute)


        // Source label, then EQ animation, then connect status. The last step hides the animation
        // for any status other than ON.
        setSourceValue()
        setEqLottieView()
        setViewAsConnectStatus()

        // Selected means not playing.
        mBinding.ivPlay.isSelected = !soundBarData.isPlaying
        // For example, 120 shows 120ms, while 0 hides the label.
        mBinding.tvSyncTime.text = soundBarData.audioLateTime.toString() + "ms"
        val b = soundBarData.audioLateTime != 0
        mBinding.tvSyncTime.visibility = if (b) View.VISIBLE else View.GONE
    }

    // EQ 模式取值 1~9，对应动画文件与模式文案
    private fun setEqLottieView() {
        val soundBarData = AppSettings.soundBarData
        // Values outside 1..9, such as 0, leave the animation and labels as they were.
        if (soundBarData.eqMode in 1..9) {
            // Reloads only when the file changes, so repeated data with the same mode does not
            // restart the animation. Playback is posted 100 after setAnimation.
            if (mEqModeJson[soundBarData.eqMode - 1] != mCurrentEqJson) {
                mBinding.lottieView.cancelAnimation()
                val eqJson = mEqModeJson[soundBarData.eqMode - 1]
                mCurrentEqJson = eqJson
                mBinding.lottieView.setAnimation(eqJson)
                mBinding.lottieView.postDelayed({ mBinding.lottieView.playAnimation() }, 100)
            }
            mBinding.tvMode.text = mEqModeText[soundBarData.eqMode - 1]
            mBinding.tvSoundSettingInfo.text = mEqModeText[soundBarData.eqMode - 1]
        }
    }

    private fun updateVoiceValueAppearance(muted: Boolean) {
        // Muted uses the _20 variant of the same colour.
        val textColorRes = if (muted) R.color.color_EF363F_20 else R.color.color_EF363F
        mBinding.tvVoiceValue.setTextColor(ContextCompat.getColor(this, textColorRes))
    }

    override fun initViewModel() {
        super.initViewModel()

        // Both view models get the activity before observers attach.
        mViewModelProvider.init(this)

        mViewModel.init(this)

        initOtaObserver()

        // Each true value reuses one dialog instance and asks it to load update data for this
        // device and BLE mac; false and null are ignored.
        mViewModel.shouldCheckOt.observe(this) {
            if (it == true) {
                if (mUpdateDialog == null) {
                    mUpdateDialog = IotDialogLocalDeviceUpdate()
                }
                mDevice?.let { device ->
                    mUpdateDialog?.getUpdateData(supportFragmentManager, device, mBleMac)
                }
            }
        }
    }

    override fun onBluetoothConnected(address: String?) {
        // Shows the address passed by BluetoothHelper; the disconnect callback below clears it.
        mBinding.tvDeviceName.text = address
    }

    override fun onBluetoothDisConnected() {
        mBinding.tvDeviceName.text = ""
    }

    override fun onSearchError() {
        // Debounced by 1500: repeated errors push the dialog back until they stop.
        baseHandler.removeMessages(HANDLER_MSG_SEARCH_ERROR)
        baseHandler.sendEmptyMessage(HANDLER_MSG_SEARCH_ERROR, 1500)
    }

    @SuppressLint("MissingPermission")
    private fun showBtErrorDialog() {
        try {
            // Resolved once and kept for the later re-enable.
            if (mBleAdapter == null) {
                mBleAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
            }
            CustomDialog.Builder(this)
                .setDialogType(7)
                .setContent("无法搜索到设备，请重新启动蓝牙")
                .setNegativeText(getString(R.string.th_label_cancel))
                .setPositiveText(getString(R.string.retry))
                .setNegativeListener { _, _ -> }
                .setPositiveListener { _, _ ->
                    mBleAdapter?.disable()
                    // Retry disables Bluetooth now and re-enables it 1000 later through
                    // HANDLER_MSG_BT_ADAPTER_ERROR.
                    baseHandler.sendEmptyMessage(HANDLER_MSG_BT_ADAPTER_ERROR, 1000)
                }
                .show()
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is only printed.
            e.printStackTrace()
        }
    }

    // 蓝牙开启后等待 BLE 协议栈就绪，再延迟重连
    override fun onBluetoothOn() {
        val address = mConnectEntity?.address
        // Without a target address there is nothing to reconnect.
        if (address == null) {
            TLog.w(TAG, "onBluetoothOn: mConnectEntity or address is null, skip connect")
            return
        }
        // Removing before sending keeps one delayed connect even if Bluetooth is switched on
        // several times.
        baseHandler.removeMessages(HANDLER_MSG_BT_ON_DELAYED_CONNECT)
        TLog.d(TAG, "onBluetoothOn: wait for BLE stack ready")
        baseHandler.sendEmptyMessage(
            HANDLER_MSG_BT_ON_DELAYED_CONNECT,
            BT_ON_CONNECT_DELAY_MS
        )
    }

    override fun onBluetoothOff() {
        setPowerViewNormal()
        // Writes -1 directly, so the redraw shows the offline look, and the preceding
        // setPowerViewNormal clears any loading state.
        AppSettings.soundBarData.powerStatus = -1
        setViewAsConnectStatus()
    }

    fun setDisconnectLayoutVisibility(visible: Boolean) {
        mBinding.llDisconnect.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initOtaObserver() {
        mViewModel.isOtaTitleShow.observe(this) {
            // Only true forces the banner open; false leaves it as updateDisconnectLayout last set
            // it.
            if (it) {
                updateDisconnectLayout(true)
            }
        }
    }

    /**
     * The text follows a priority: missing location permission first, then a lost BLE link, then
     * an available firmware update; otherwise the banner is hidden with the default text.
     * Visibility is then decided again: forceShow, or power not ON with no control channel, shows
     * it. For example, with permission, link up, no update, powerStatus 0 and gattReady false, the
     * banner is hidden and then shown again with the connection text.
     */
    private fun updateDisconnectLayout(forceShow: Boolean = false) {
        // 重新检测定位权限
        val isHadPerm = LocationSettingUtils.isLocationEnabled(this) && MapHelper.hasLocationPermission(this)
        val console = BleGattController.getInstance()
        val isBleConnected = console.bleConnected
        val isControlServiceConnected = console.gattReady
        val isOtaUpdateAvailable = mViewModel.isOtaTitleShow.value == true
        val soundBarData = AppSettings.soundBarData

        TLog.d(
            TAG,
            "updateDisconnectLayout forceShow=$forceShow isHadPerm=$isHadPerm " +
                "isBleConnected=$isBleConnected isControlServiceConnected=$isControlServiceConnected " +
                "isOtaUpdateAvailable=$isOtaUpdateAvailable powerStatus=${soundBarData.powerStatus}"
        )

        if (!isHadPerm) {
            // 位置权限未授予 → 提示去开启权限
            mBinding.tvTitleTip.text = getString(R.string.tcl_location_permission_request_tip_v2)
            mBinding.ivArrowRight.visibility = View.VISIBLE
        } else if (!isBleConnected) {
            mBinding.tvTitleTip.text = getString(R.string.soundbar_connection_broken)
            mBinding.ivArrowRight.visibility = View.GONE
        } else if (isOtaUpdateAvailable) {
            mBinding.tvTitleTip.text = getString(R.string.soundbar_firmware_upgrade_reminder)
            mBinding.ivArrowRight.visibility = View.VISIBLE
        } else {
            setDisconnectLayoutVisibility(false)
            mBinding.tvTitleTip.text = getString(R.string.soundbar_connection_broken)
            mBinding.ivArrowRight.visibility = View.GONE
        }

        // In the first three cases above, visibility stays as it was unless this step shows the
        // banner.
        if (forceShow) {
            setDisconnectLayoutVisibility(true)
        } else if (soundBarData.powerStatus != POWER_STATUS_ON && !isControlServiceConnected) {
            setDisconnectLayoutVisibility(true)
        }
    }

    /**
     * Runs each time the screen returns. It records the timing base for logBtState, restarts the
     * animation, restores the device name line and then checks location permission before deciding
     * how to connect.
     */
    override fun onStart() {
        super.onStart()
        mEnterPageTimeMs = System.currentTimeMillis()
        TLog.d(TAG, "onStart: enterTime=$mEnterPageTimeMs")

        mBinding.lottieView.playAnimation()
        val soundBarData = AppSettings.soundBarData
        if (soundBarData.sourceStrP9 == SOURCE_BLUETOOTH) { //BT
            mBinding.tvDeviceName.text = BluetoothHelper.getInstance().findConnectedName(applicationContext)
        } else {
            mBinding.tvDeviceName.text = ""
        }
        mConnectDeviceTag = 1
        // 先检测定位权限；权限不足则提示并阻止后续连接
        if (!checkLocationPermission()) {
            // Without permission nothing is scheduled; the banner text set by
            // checkLocationPermission prompts the user instead.
            return
        }

        val connectedAddress = BleGattController.initInstance(this).getConnectedAddress()
        val targetMac = mDevice?.mac
        // A case-insensitive match, so aa:bb equals AA:BB; a null or empty connected address never
        // matches.
        val isCorrectDeviceConnected =
            !connectedAddress.isNullOrEmpty() && connectedAddress.equals(targetMac, ignoreCase = true)
        TLog.d(
            TAG,
            "onStart: connectedMac=$connectedAddress, intendedMac=$targetMac, " +
                "isCorrectDeviceConnected=$isCorrectDeviceConnected"
        )

        // 已连接到目标设备时只需重新请求数据
        if (BleGattController.initInstance(this).gattReady && isCorrectDeviceConnected) {
            // The correct device already has a ready control channel, so only a fresh status
            // request is needed.
            ControllerDataUtil.sendStatusRequest()
            logBtState("onStart already connected, send getAllData")
        } else {
            if (mConnectDeviceTag == 1) {
                baseHandler.removeMessages(HANDLER_MSG_RECONNECT)
                // Otherwise a reconnect through connectDevice runs 2000 later, after any existing
                // one is dropped.
                baseHandler.sendEmptyMessage(HANDLER_MSG_RECONNECT, 2000)
                logBtState("onStart schedule reconnect")
            }

            // 如果连接到了错误的设备，先断开再连接正确的设备
            if (BleGattController.initInstance(this).gattReady && !isCorrectDeviceConnected) {
                // A ready channel to another mac is dropped now, so the reconnect scheduled above
                // targets mConnectEntity.
                TLog.w(TAG, "Connected to wrong device ($connectedAddress), disconnecting and reconnecting to $targetMac")
                BleGattController.initInstance(this).disconnect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Gates the callbacks in mBleStatusListener.
        mIsActivityShowing = true
    }

    override fun onPause() {
        // Cleared before super, so callbacks arriving during the pause are ignored.
        mIsActivityShowing = false
        super.onPause()
    }

    override fun onStop() {
        // 停止 lottie 动画
        mBinding.lottieView.cancelAnimation()
        // 进入后台时停止蓝牙扫描
        BleGattController.initInstance(this).stopScan()

        baseHandler.removeCallbacks(null)
        // The full release happens only when finishing. A plain stop keeps the connection and
        // listeners, so onStart can reuse a ready channel.
        if (isFinishing) {
            lifecycle.removeObserver(soundBarWifiSettingProxy)
            BluetoothHelper.getInstance().removeBluetoothStatusChangeListener(this)
            ControllerDataUtil.removeBleListener(mBleStatusListener)
            ControllerDataUtil.clearDevice()
            BleGattController.initInstance(this).disconnect()
            BleGattController.getInstance().setSearchListener(null)
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy without finishing (recreation) skips onStop's release, so the listeners go here.
        BluetoothHelper.getInstance().removeBluetoothStatusChangeListener(this)
        ControllerDataUtil.removeBleListener(mBleStatusListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomNameChange(event: DeviceNameEvent) {
        // Keeps the title and the model's nickname in step with renames made elsewhere.
        setToolBarTitle(event.name)
        mDevice?.nickName = event.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomNameChange(event: RoomLabelEvent) {
        // A null label is ignored; otherwise the label list becomes that single label.
        event.label?.let { labelBean ->
            mDevice?.labels = arrayListOf(labelBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageArrived(event: CalibrationNameEvent) {
        // Reloads the calibration text; mDevice must be set.
        mViewModel.getCarlibrationInfo(mDevice!!.deviceId)
    }

    companion object {
        /**
         * Message codes for baseHandler; they must stay distinct because handleMessage switches on
         * what.
         */
        const val HANDLER_MSG_TRY_CONNECT = 1
        const val HANDLER_MSG_GET_ALL_DATA = 2
        const val HANDLER_MSG_HIDE_POWER_LOADING = 3
        const val HANDLER_MSG_RECONNECT = 4
        const val HANDLER_MSG_BT_ADAPTER_ERROR = 5
        const val HANDLER_MSG_SEARCH_ERROR = 6
        const val HANDLER_MSG_SEND_VOICE = 7
        const val HANDLER_MSG_RESUME_VOICE_SYNC = 8
        const val HANDLER_MSG_BT_ON_DELAYED_CONNECT = 9
        /**
         * Compared with soundBarData.powerStatus; the other statuses, 0, 2, 3 and -1, appear as
         * bare numbers in the code above.
         */
        const val POWER_STATUS_ON = 1
        // 蓝牙重新可用时，延迟后再重连
        const val BT_ON_CONNECT_DELAY_MS = 1500L
    }
}
