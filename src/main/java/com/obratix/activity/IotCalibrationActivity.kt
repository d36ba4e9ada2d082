/*
 * Shows up to three calibration slots for a soundbar and lets the user select, rename, delete,
 * reset or add one. Taps from the list adapter and the toolbar either send BLE commands through
 * ControllerDataUtil and BleGattController or open IotSoundBarCalibrationIntroduceActivity.
 * Starting a calibration first passes checkSourceAndShowDialog, which needs a ready GATT link and
 * a stored source of 5. The BLE status listener, the delayed handler and the pending fields carry
 * an action across a source switch, a reconnect or a device acknowledgement. The view model's list
 * LiveData drives the list, the "none selected" check mark and the remaining-slot tip.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import listener.BleStatusListener
import com.obratix.R
import com.obratix.adapter.IotCarlibrationListAdapter
import com.obratix.base.DelayedMessageHandler
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivitySoundbarCarlibrationBinding
import com.obratix.repository.BleGattController
import com.obratix.repository.bean.IotCarlibrationListBean
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.obratix.view.dialog.CustomDialog
import com.obratix.view.dialog.IotCalibrationRenameDialog
import com.obratix.view.dialog.IotCalibrationSourceErrorDialog
import com.obratix.viewmodel.IotSoundbarSetCarlibrationViewModel
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.liblog.TLog
import app.controller.AppSettings
import app.controller.AudioFileHelper
import app.controller.ControllerDataUtil
import app.device.CalibrationNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the listener for both dialogs: onConfirmClick() is the source-switch confirmation and
 * onConfirmClick(text) is the rename confirmation.
 */
class IotCalibrationActivity : IotBaseActivity2<ActivitySoundbarCarlibrationBinding>(), IotCalibrationRenameDialog.OnConfirmClickListener ,  IotCalibrationSourceErrorDialog.ConfirmClickListener {

    var mAdapter: IotCarlibrationListAdapter? = null

    /**
     * 设备信息
     */
    var mDevice: RnDevice? = null

    private var mStep = 1

    val mViewModel: IotSoundbarSetCarlibrationViewModel by lazy {
        activityViewModelProvider[IotSoundbarSetCarlibrationViewModel::class.java]
    }

    var mSourceTipDialog: IotCalibrationSourceErrorDialog? = null
    /**
     * Set only when the BLE dialog's retry finds the link not ready; onConnected consumes it once
     * and calls jumpToAiSonic.
     */
    private var pendingJumpToAiSonicAfterReconnect = false
    /**
     * Slot chosen in the reset dialog, kept while a source switch or reconnect is pending so that
     * jumpToAiSonic reopens that slot instead of searching for an empty one; null means a new
     * calibration is being added.
     */
    private var pendingResetSlot: Int? = null
    /**
     * Written in onRename and read in onConfirmClick(text), so the uploaded key names the slot
     * that was tapped even if mCurrentSet changes meanwhile.
     */
    private var renameSlot = 0
    /**
     * Lets onResume fetch the calibration info only once; later resumes only request device
     * status.
     */
    private var isFirstLoad = true


    override fun doRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        private val IOT_DEVICEID: String = "IOT_DEV"
        fun start(
            context: Context,
            device: RnDevice
        ) {
            // The device travels as the "key_device" extra that initData reads back with
            // getParcelableExtra.
            val intent = Intent(context, IotCalibrationActivity::class.java)
            intent.putExtra("key_device", device)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_soundbar_carlibration
    }


    override fun initData() {
        // ControllerDataUtil is initialised before the listener is registered and before any
        // command is sent from this screen.
        ControllerDataUtil.init(this)
        mDevice = intent.getParcelableExtra("key_device")

        initTitle()

        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // Without a device extra the adapter gets an empty product key.
        mAdapter = IotCarlibrationListAdapter(this, mDevice?.productKey ?: "")
        mBinding.rvList.adapter = mAdapter
        // Registered here and removed in onDestroy, so BLE callbacks reach this activity only
        // while it exists.
        ControllerDataUtil.addBleStatusListener(mBleStatusListener)

        mAdapter?.setItemClickListener(object : IotCarlibrationListAdapter.CarlibrationItemClickListener {
            override fun onReset(pos: Int) {
                // The slot goes to the dialog, so a list refresh that moves mCurrentSet to the
                // selected index meanwhile cannot change the slot being reset.
                mViewModel.mCurrentSet=pos

                showResetDialog(pos)
            }

            override fun onItemSelected(pos: Int, bean: IotCarlibrationListBean?) {
                //去选择音效情景
                if (pos > 0) {
                    // Position 0 is never sent from the list; option 0 is sent only by the off
                    // row's DebounceClickListener.
                    ControllerDataUtil.sendCommand(
                        this@IotCalibrationActivity, ControllerDataUtil.buildSetOption(
                            pos
                        )
                    )
                    // Hides the "none selected" mark at once instead of waiting for the next list
                    // refresh.
                    mBinding.ivSelected.visibility = View.GONE
                }
            }

            override fun onDelete(pos: Int) {
                //删除音效
                showDeleteDialog(pos)
            }

            override fun onRename(pos: Int) {
                //修改音效名称
                mViewModel.mCurrentSet=pos
                renameSlot = pos
                val dialog = IotCalibrationRenameDialog()
                dialog.show(supportFragmentManager,pos)
                dialog.setConfirmClickListener(this@IotCalibrationActivity)
            }
        })

        // Ends the loading shown by delete, rename and source switch once the view model reports
        // it has finished loading.
        mViewModel.mLoadDataFinish.observe(this) {
            hideLoading()
        }

        mViewModel.mRcDataListLiveData.observe(this, object : Observer<List<IotCarlibrationListBean?>?> {
            override fun onChanged(data: List<IotCarlibrationListBean?>?) {
                // 根据数据源决定场景选中状态：仅当没有 RC 数据时才显示“未选择”勾
                mBinding.ivSelected.visibility =
                    if (TextUtils.isEmpty(mViewModel.mSoundbarRCDataBean?.getRcNameAsIndex(AppSettings.soundBarData.rcSelectIndex))) View.VISIBLE else View.GONE

                // With no entries the adapter is cleared, the "none selected" mark is shown and
                // the tip reports all 3 slots free.
                if (data.isNullOrEmpty()) {
                    // 无场景
                    mAdapter?.data?.clear()
                    mBinding.ivSelected.visibility = View.VISIBLE
                    mAdapter?.notifyDataSetChanged()
                    setRightIcon(R.mipmap.ic_calibration_add)
                    mBinding.tvSetTip.text = getString(R.string.soundbar_rc_set_count_tips).replace("XXX", "3")
                } else {
                    // 有场景：对齐选中索引
                    mAdapter?.setRcIndex(AppSettings.soundBarData.rcSelectIndex)
                    // Aligns mCurrentSet with the stored selection on every refresh, which can
                    // overwrite a slot set by onReset or onRename; that is why reset passes pos
                    // directly and rename keeps renameSlot.
                    mViewModel.mCurrentSet = AppSettings.soundBarData.rcSelectIndex
                    mAdapter?.setData(data)
                    // Example: with 2 entries the tip shows 3 - 2 = 1 free slot and the add icon
                    // stays active; with 3 the gray icon and 0 are shown.
                    if (data.size < 3) {
                        setRightIcon(R.mipmap.ic_calibration_add)
                        mBinding.tvSetTip.text = getString(R.string.soundbar_rc_set_count_tips)
                            .replace("XXX", (3 - data.size).toString())
                    } else {
                        setRightIcon(R.mipmap.ic_soundbar_ic_add_gray)
                        mBinding.tvSetTip.text = getString(R.string.soundbar_rc_set_count_tips)
                            .replace("XXX", "0")
                    }

                    // 无 RC 数据时才显示“未选择”勾
                    if (TextUtils.isEmpty(mViewModel.mSoundbarRCDataBean?.getRcNameAsIndex(AppSettings.soundBarData.rcSelectIndex))) {
                        mBinding.ivSelected.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the mark's layout space, whereas the selection handler
                        // uses GONE.
                        mBinding.ivSelected.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Initial list fetch; later fetches come from onDataChanged.
        mViewModel.getCalibrationList()
    }



     /**
      * Holds the upload parameters for a delete between sending the BLE command and the next
      * onDataChanged.
      */
     private var deleteParams:HashMap<String,Any?>?=null

    private fun showDeleteDialog(pos:Int){
        CustomDialog.Builder(this).setDialogType(7)
            .setCentered(true)
            .setContent(getString(R.string.soundbar_sure_delete_sonic))
            .setTitle2(getString(R.string.com_delete))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.confirm))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }.setPositiveListener { dialog, which ->
                var params = HashMap<String, Any?>()
                // The key is "rc" plus the position, for example pos 2 gives "rc2" with an empty
                // value; rename uses the same key format with the new text.
                params["rc${pos}"] = ""
                params["deviceId"] = mDevice!!.deviceId
                showLoading()

                // 保存命令参数
                isDeletingCalibration = true
                // The upload is deferred: only the BLE command is sent now, and onDataChanged
                // uploads these params after the device reports a change.
                deleteParams = params

                // 发送命令
                val cmd = ControllerDataUtil.buildCalibrationCommand(null, pos)
                // If the write fails, the flag and params are rolled back so that the next
                // onDataChanged refreshes the list instead of uploading a delete.
                val isWrite1 = BleGattController.initInstance(this).sendBytes(cmd)
                TLog.d(TAG, "showDeleteDialog write isWrite: $isWrite1 pos:$pos")
                if (!isWrite1) {
                    isDeletingCalibration = false
                    deleteParams = null
                    hideLoading()
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }.show()
    }




    private fun showResetDialog(pos: Int){
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setCentered(true)
            .setContent(getString(R.string.soundbar_rsure_reset_sonic))
            .setTitle2(getString(R.string.sw3500_reset))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.confirm))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.setPositiveListener { dialog, which ->
                pendingResetSlot = pos
                // On success the slot opens immediately and pendingResetSlot is cleared; otherwise
                // it stays set so that jumpToAiSonic reopens this slot after the source switch or
                // reconnect.
                if (checkSourceAndShowDialog()) {
                    pendingResetSlot = null
                    IotSoundBarCalibrationIntroduceActivity.start(
                        this@IotCalibrationActivity,
                        mDevice!!,
                        pos,
                        false
                    )
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * True only while a delete command is outstanding; the first onDataChanged after it consumes
     * the flag.
     */
    private var isDeletingCalibration = false

    val mBleStatusListener: BleStatusListener = object : BleStatusListener {
        override fun onDisconnected() {
            // no-op
        }

        override fun onDataChanged() {

            // 如果是刚发起的删除，走删除立即发送逻辑
            if (isDeletingCalibration) {
                // Cleared before the upload, so only the first data change after a delete uploads;
                // later changes refresh the list.
                isDeletingCalibration = false
                deleteParams?.let {
                    val p = it
                    deleteParams = null
                    // deleteParams is nulled before the call, so a second callback cannot upload
                    // the same params again.
                    mViewModel.setCarlibrationInfo(p)
                }
            } else {
                // 重新拉取音效列表
                mViewModel.getCalibrationList()
            }
        }

        override fun onConnected() {
            // 如果之前请求了“跳转 AiSonic 初始化”，在重连成功后自动跳转
            if (pendingJumpToAiSonicAfterReconnect) {
                pendingJumpToAiSonicAfterReconnect = false
                jumpToAiSonic()
            }
        }

        override fun onSourceChanged(type: Int) {
            hideLoading()
            // 5 is the same source value that checkSourceAndShowDialog accepts.
            if (type == 5) {
                // Acts only while the 1-second check from onConfirmClick is still queued; removing
                // it first means onSourceChangeSuccess runs once, not here and again on timeout.
                if (mBaseHandler.hasMessage(0)) {
                    mBaseHandler.removeMessages(0)
                    onSourceChangeSuccess()
                }
            }
        }
    }
    val mBaseHandler: DelayedMessageHandler = object : DelayedMessageHandler() {
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {

                // Posted by onConfirmClick 1000 ms after sending buildSetSource(5); if
                // onSourceChanged did not cancel it first, the stored source decides between
                // success and the failure toast.
                0 -> {
                    // 检查 source 是否切换成功
                    hideLoading()
                    if (AppSettings.soundBarData.source==5){
                        onSourceChangeSuccess()
                    }else{
                        Toast.makeText(this@IotCalibrationActivity, getString(R.string.setfail), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }


    }


    override fun initTitle() {
        super.initTitle()
        // The title text depends on whether the product key is an A65K model.
        setToolBar(
            "",
            if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
                getString(R.string.soundbar_tcl_AiSonic)
            } else {
                getString(R.string.soundbar_AiSonic)
            },
            "",
            View.OnClickListener {
                //添加一直声音

                if (mAdapter?.data?.size!! >= 3) {

                } else {

                    // Drops any leftover reset slot so that jumpToAiSonic picks the first empty
                    // slot.
                    pendingResetSlot = null
                    if (checkSourceAndShowDialog()){
                        //去设置AISonic初始化界面
                        jumpToAiSonic()
                    }

                }

            },
            R.mipmap.ic_calibration_add
        )
        setToolBarBg(
            ContextCompat.getColor(
                this@IotCalibrationActivity,
                R.color.color_F2F4F8
            )
        )
    }

    override fun initView() {

        // The off row ignores repeat clicks for 800 ms.
        mBinding.llOff.setOnClickListener(DebounceClickListener(mBinding.llOff, 800,  this))
    }

    /**
     * Clears the selection in the adapter, shows the "none selected" mark, sends option 0, and
     * disables the view's clicks until ReEnableClickRunnable runs delayMillis later.
     */
    internal class DebounceClickListener(private val target: View, private val delayMillis: Long ,private val activity: IotCalibrationActivity ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false
            activity.mAdapter?.setRcIndex(-1)
            activity.mBinding.ivSelected.visibility=View.VISIBLE
            ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildSetOption(0))
            // delayMillis 之后延时再开启点击事件
            target.postDelayed(ReEnableClickRunnable(target), delayMillis)
        }

        private class ReEnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is initialised with this activity as part of the base class's view model
        // setup.
        mViewModel.init(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ControllerDataUtil.removeBleListener(mBleStatusListener)
        mBaseHandler.removeCallbacks(null)

        // 清理重连相关状态
        isDeletingCalibration = false
        deleteParams = null
        pendingJumpToAiSonicAfterReconnect = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageArrived(event: CalibrationNameEvent) {
        // A name event refetches the calibration info for the current device.
        mViewModel.getCarlibrationInfo(mDevice!!.deviceId)
    }

    private fun checkSourceAndShowDialog(): Boolean {
        // The link is checked before the source, so with the link down only the reconnect dialog
        // appears and no source switch is offered.
        if (!BleGattController.initInstance(this).gattReady){
            showBleDialog()
            return false
        }
        
        // Reads the cached source in AppSettings; no command is sent to ask the device.
        val isLocalMode = AppSettings.soundBarData.source == 5
        if (isLocalMode) {
            // 已满足初始化条件，继续后续逻辑
            return true
        }

        // 非本地来源，弹出提示框，待用户确认后切换
        if (mSourceTipDialog == null) {
            // Created once and reused, with this activity as its confirm listener.
            mSourceTipDialog = IotCalibrationSourceErrorDialog()
            mSourceTipDialog!!.setConfirmClickListener(this)
        }
        // Returning false means the caller must not navigate; navigation resumes through
        // onConfirmClick and onSourceChangeSuccess.
        mSourceTipDialog?.show(supportFragmentManager)
        // 阻止继续跳转直到切换完成
        return false
    }

    override fun onConfirmClick() {
        // 发送切回本地模式（Source = 5）
        val cmd = ControllerDataUtil.buildSetSource(5)
        // The 1-second check below is scheduled whether or not this write succeeded.
        val isWrite = BleGattController.initInstance(this).sendBytes(cmd)
        showLoading()
        TLog.d(TAG,"IotCalibrationSourceErrorDialog onConfirmClick isWrite:$isWrite")
        // 1 秒后检查是否切换成功
        mBaseHandler.sendEmptyMessage(0,1000)
    }


    private fun showBleDialog(){
        // 默认不自动跳转，等待点击“重试”时决定
        pendingJumpToAiSonicAfterReconnect = false
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_reconnected_device))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.retry))
            .setNegativeListener { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.setPositiveListener { dialog, which ->

                // 重试时根据当前是否连接决定是否等待自动跳转
                if (!BleGattController.initInstance(this).gattReady) {
                    pendingJumpToAiSonicAfterReconnect = true
                    BleGattController.initInstance(this).reconnect()
                } else {
                    jumpToAiSonic()
                }
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * Reached from the timed check when the stored source is 5, or from onSourceChanged(5) while
     * that check is still queued.
     */
    private fun onSourceChangeSuccess() {
        // 成功提示
        Toast.makeText(this, getString(R.string.setsuccess), Toast.LENGTH_SHORT).show()
        // 关闭弹框
        mSourceTipDialog?.dismiss()
        // 跳转到 AiSonic 初始化界面
        jumpToAiSonic()
    }

    private fun jumpToAiSonic() {
        // A pending reset takes priority and is consumed here, so a later add does not reuse it.
        pendingResetSlot?.let {
            pendingResetSlot = null
            mViewModel.mCurrentSet = it
            IotSoundBarCalibrationIntroduceActivity.start(
                this@IotCalibrationActivity,
                mDevice!!,
                it,
                false
            )
            return
        }
        // 定位首个空槽(1..3)

        val resultString = AudioFileHelper.AudioFileLocations.getRcDataJson() // JSON 字符串
        val gson = Gson()
        val soundBarRcBean: IotSoundBarRcDataBean = gson.fromJson(resultString, IotSoundBarRcDataBean::class.java)
        var targetSlot: Int? = null
        for (i in 1..3) {
            val rcValue = when (i) {
                1 -> soundBarRcBean.rc1
                2 -> soundBarRcBean.rc2
                else -> soundBarRcBean.rc3
            }
            // rc 为空或 null 即为空槽
            if (rcValue.isNullOrEmpty()) { targetSlot = i; break }
        }
        val slot = targetSlot ?: 1
        mViewModel.mCurrentSet=slot
        IotSoundBarCalibrationIntroduceActivity.start(
            this@IotCalibrationActivity,
            mDevice!!,
            mViewModel.mCurrentSet,
            false
        )
    }

    /**
     * This rename confirm uploads the new name for the slot that onRenameClick stored in
     * renameSlot.
     */
    override fun onConfirmClick(text: String) {
        val extraParams = java.util.HashMap<String, Any?>()
        // Restores mCurrentSet from renameSlot, since a list refresh may have moved it to the
        // stored selection while the dialog was open.
        mViewModel.mCurrentSet = renameSlot
        // Example: renameSlot 3 with text "Movie" uploads rc3 = "Movie" along with the deviceId.
        extraParams["rc${renameSlot}"] = text
        extraParams["deviceId"] = mDevice!!.deviceId
        showLoading()
        mViewModel.setCarlibrationInfo(extraParams)

    }

    override fun onResume() {
        super.onResume()
        // 主动同步设备状态
        BleGattController.initInstance(this).sendBytes(ControllerDataUtil.buildStatusRequest())
        if (isFirstLoad){
            isFirstLoad=false
            // The calibration info is fetched only on the first resume; later updates arrive
            // through CalibrationNameEvent and the BLE listener.
            mViewModel.getCarlibrationInfo(mDevice!!.deviceId)
        }

    }
}
