/*
 * Settings screen for one soundbar device. It reads the device and a new-version flag from the
 * intent extras set by start, then fills in the name, room, version text and new-version marker.
 * For isSBarQ products, it sends a status request over BLE and takes the marker from the passed
 * flag. Other products fetch OTA info through the view model, whose updateVersion LiveData drives
 * the marker. A BLE status listener is added in initView and removed in onDestroy. EventBus events
 * and the room page's result write back into the views, the device and its first label.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import listener.BleStatusListener
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivitySettingSoundbarP9Binding
import com.obratix.repository.BleGattController
import com.obratix.repository.helper.DeviceActionHelper
import com.obratix.view.VersionDialog
import com.obratix.viewmodel.IotOtaUpdateProcessVM
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.librouter.TclRouter
import app.controller.AudioFileHelper
import app.controller.ControllerDataUtil
import app.controller.EventBusHelper
import app.controller.ToastUtils
import app.appinfo.db.DeviceCache
import app.device.DeviceConfig
import device.DeviceNameEvent
import device.RoomLabelEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class SoundBarP9SettingActivity : IotBaseActivity2<ActivitySettingSoundbarP9Binding>() {
    /**
     * Resolved on first use. initViewModel calls init on it before initView observes
     * updateVersion.
     */
    private val mViewModel: IotOtaUpdateProcessVM by lazy {
        activityViewModelProvider[IotOtaUpdateProcessVM::class.java]
    }
    var mDevice: RnDevice? = null
    private var mHasNewVersion = false
    var mVersionDialog: VersionDialog?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}
    /**
     * On connect or disconnect, it shows or hides the new-version marker, but only for isSBarQH
     * products. For any other product, status changes leave the marker alone.
     */
    private val mBleStatusListener: BleStatusListener = object : BleStatusListener {
        override fun onConnected() = onBleStatusChanged(true)

        override fun onDisconnected() = onBleStatusChanged(false)

        fun onBleStatusChanged(isConnected: Boolean) {
            updateNewVersionVisibility(isConnected)
        }

        private fun updateNewVersionVisibility(isConnected: Boolean) {
            if (SoundbarCommonUtils.isSBarQH(mDevice?.productKey)) {
                mBinding.ivNewVersion.isVisible = isConnected
            }
        }
    }

    /**
     * Defaults to true. initData copies it into the binding on every run.
     */
    var isOwner: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_soundbar_p9
    }

    /**
     * Also rerun by onRedPointChange, so each run re-reads the extras. Each run also resends the
     * BLE status request for isSBarQ devices, or refetches OTA info for the rest.
     */
    override fun initData() {
        // Throws if the "device" extra is missing. start always puts it.
        mDevice = intent.getParcelableExtra<RnDevice>("device")!!
        mHasNewVersion = intent.getBooleanExtra("hasNewVersion", false)
        mBinding.handler = ClickHandler()
        setToolBarTitle(getString(R.string.setting))
        setToolBarBg(ContextCompat.getColor(this, R.color.color_F2F4F8))
        mDevice?.let {
            // isSBarQ devices get no name arrow, matching onUpgradeClick, which refuses to rename
            // them.
            if (SoundbarCommonUtils.isSBarQ(it.productKey)) {
                mBinding.ivNameArrow.isVisible = false
                BleGattController.initInstance(this)
                    .sendBytes(ControllerDataUtil.buildStatusRequest())
                mBinding.ivNewVersion.isVisible = mHasNewVersion
            } else {
                mViewModel.getOtaUpgradeInfo(it.deviceId)
            }
        }
        // Only the first label is shown as the room. With no labels, the layout's own text stays.
        if (mDevice?.labels != null && mDevice?.labels?.size!! > 0) {
            mBinding.tvDeviceRoom.text = mDevice?.labels?.get(0)?.labelValue
        }
        mBinding.tvDeviceVersion.text = AudioFileHelper.getSoundbarVersion(mDevice!!.deviceId)
        mBinding.tvDeviceName.text = mDevice!!.showName
        mBinding.isOwner = isOwner
    }

    override fun doRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameChange(deviceNameEvent: DeviceNameEvent) {
        mBinding.tvDeviceName.text = deviceNameEvent.name
        mDevice?.nickName = deviceNameEvent.name
        ToastUtils.showResourceShort(R.string.iot_sweeper_savedSuccessfully)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPointChange(config: DeviceConfig) {
        initData()
    }

    fun openRoomManagePage() {
        // Request code 101 is the one onActivityResult checks for the chosen location.
        mDevice?.deviceId?.let { deviceId ->
            val list = ArrayList<Parcelable?>()
            list.add(DeviceCache.getInstance().findDeviceById(deviceId))
            TclRouter.getInstance().from(mBinding.root).build("/iot/modify_location")
                .withParcelableArrayList("DEVICES", list).navigation(this, 101)
        }
    }

     inner class ClickHandler {
        //打开房间管理
        fun openRoomManage(view: View?) {
            // The debounced listener is set again on every call. performClick then fires it at
            // once, so this click already opens the room page and blocks repeats for 800 ms.
            view?.setDebounceClick { openRoomManagePage() }
            view?.performClick()
        }

        //防重复点击：点击后800ms内不可再次点击
        private fun View.setDebounceClick(click: View.() -> Unit) {
            val target = this
            this.setOnClickListener {
                // The view stays unclickable until the runnable posted below restores it 800 ms
                // later.
                target.isClickable = false
                it.click()
                target.postDelayed({ target.isClickable = true }, 800)
            }
        }

        //打开OTA升级
        fun openOtaUpgrade(view: View?) {
            mDevice?.run {
                IotOtaUpdateProcessActivity
                    .start(this@SoundBarP9SettingActivity, deviceId, mac, productKey)
            }
        }

        //打开设备信息
        fun openDeviceInfo(view: View?) {
            TclRouter.getInstance().build("/iot_common/more_device_info")
                .withParcelable("key_device", mDevice!!).navigation()
        }

        //打开移除设备
        fun onDeviceAction(view: View?) {
            mDevice?.run {
                DeviceActionHelper.showRemoveDeviceDialog(
                    this@SoundBarP9SettingActivity,
                    this
                )
            }
        }

        //修改设备名称
        fun onUpgradeClick(view: View?){
            // isSBarQ devices can't be renamed here, so the dialog is skipped.
            if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)){
                return
            }
            mDevice?.let {
                DeviceActionHelper.showRenameDialog(this@SoundBarP9SettingActivity, it)
            }
        }
    }

    override fun initView() {
        ControllerDataUtil.addBleStatusListener(mBleStatusListener)
        mViewModel.updateVersion.observe(this) {
            // The marker shows only for a non-null, non-empty version. A null update hides it.
            if (it?.version.isNullOrEmpty()) {
                mBinding.ivNewVersion.visibility = View.GONE
            } else {
                mBinding.ivNewVersion.visibility = View.VISIBLE
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // With no result data, or no "location_name" extra, the value is empty or null, and
            // nothing below runs.
            val locationName = if (data != null) data.getStringExtra("location_name") else ""
            if (!TextUtils.isEmpty(locationName)) {
                mBinding.tvDeviceRoom.text = locationName
                // If the device has no labels, the room text still changes, but no label is edited
                // and no event is posted.
                val label = mDevice?.labels?.firstOrNull() ?: return
                label.labelValue = locationName
                // Other screens subscribed to RoomLabelEvent get the edited label.
                EventBusHelper.post(RoomLabelEvent(label))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView. Otherwise it would keep pointing at this
        // activity and its binding after destroy.
        ControllerDataUtil.removeBleListener(mBleStatusListener)
    }

    companion object {
        /**
         * hasNewVersion only sets the marker for isSBarQ devices. The others take it from the OTA
         * info instead.
         */
        fun start(context: Context, device:RnDevice, hasNewVersion:Boolean){
            val intent = Intent(context, SoundBarP9SettingActivity::class.java)
            intent.putExtra("device", device)
            intent.putExtra("hasNewVersion", hasNewVersion)
            context.startActivity(intent)
        }
    }
}
