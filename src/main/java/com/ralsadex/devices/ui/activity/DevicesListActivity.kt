/*
 * Shows the user's devices in a list and offers a management mode for sharing one device or
 * unbinding a selection. Device data comes through a listener registered with
 * IotDeviceEventHelper: loading the screen asks for a refresh, and the listener rebuilds
 * deviceList, which the adapter displays. The toolbar's right action switches management mode on
 * and off; it shows the bottom bar and marks every item shareable, and the adapter reports the
 * selection count back through onSelected. Unbinding splits the selection into three batches sent
 * through DeviceShareViewModel, and three completion flags keep the progress dialog open until
 * every started batch has answered.
 */
package com.ralsadex.devices.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.device2.DeviceListListener
import app.iot.report.IotReport
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonCustomDialog
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot.beans.UnBindDeviceInfo
import com.ralsadex.bmiot.beans.UnshareDeviceBean
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.devices.R
import com.ralsadex.devices.databinding.DeviceListActivityBinding
import com.ralsadex.devices.ui.adapter.DeviceListItem
import com.ralsadex.devices.ui.adapter.UserDeviceListAdapter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.tencent.mars.xlog.Log
import page.PageTitle

/**
 * The router opens this screen by this path.
 */
@Route(path = "/devices/list")
@PageTitle("设备详情")
class DevicesListActivity : BaseDataBindingActivity<DeviceListActivityBinding>(),
    UserDeviceListAdapter.OnSelectedListener {

    /**
     * Created on the first list delivery in initDataList, then reused; it is built on the same
     * deviceList instance this activity fills.
     */
    private var deviceListAdapter: UserDeviceListAdapter? = null
    /**
     * True while management mode is on; managerDevice reads it to decide whether the toolbar
     * action opens or closes the mode.
     */
    private var showBottomWindow = false
    /**
     * Rebuilt from scratch on each device list update; the selected and canShare flags on its
     * items drive the unbind and share actions.
     */
    private val deviceList: MutableList<DeviceListItem> = ArrayList()
    /**
     * The unbind confirmation dialog, built once by showUnbindDialog and shown again on later
     * clicks.
     */
    private var baseDialog: CommonCustomDialog? = null
    /**
     * Each of the three flags goes false when its batch request starts and back to true in either
     * callback; hideDialog closes the progress dialog only when all three are true, so batches
     * that were never started do not hold it open.
     */
    private var deviceUnCombineComplete = true
    private var deviceUnBindComplete = true
    private var shareUnBindComplete = true
    private var deviceShareViewModel: DeviceShareViewModel? = null

    /**
     * Dismisses the unbind confirmation only when it exists and is visible, so it is safe to call
     * before the first unbind attempt.
     */
    private fun hideBaseDialog() {
        if (baseDialog != null && baseDialog!!.isShowing) {
            baseDialog!!.dismiss()
        }
    }

    /**
     * Leaves management mode: restores the toolbar's right text and hides the bottom bar. It also
     * clears every item's share and selection state, so the next entry starts with nothing
     * selected.
     */
    private fun hideBottom() {
        (toolbarViewModel.titleLiveData.value as TitleBean).rightTitle = "管理"
        // The TitleBean was changed in place, so the same object is assigned again to make
        // LiveData notify the toolbar observers.
        toolbarViewModel.titleLiveData.value = toolbarViewModel.titleLiveData.value
        binding?.bottomLl?.visibility = View.GONE
        for (deviceListItem in deviceList) {
            deviceListItem.canShare = false
            deviceListItem.selected = false
        }
        showBottomWindow = false
    }

    /**
     * Runs for each list update from the registered listener. It builds the adapter on the first
     * call, then wraps every Device in a type-0 DeviceListItem and hands the new list to the
     * adapter.
     */
    private fun initDataList(devices: List<Device>) {
        showSuccess()
        if (deviceListAdapter == null) {
            deviceListAdapter = UserDeviceListAdapter(deviceList, this)
            deviceListAdapter?.addChildClickViewIds(R.id.share_iv)
            // The share icon is the only child view registered, so the id check sends just those
            // clicks to shareDevice for that row's device.
            deviceListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.share_iv) {
                    val device = (adapter.data[position] as DeviceListItem).device
                    shareDevice(device)
                }
            }
            binding?.deviceRv?.adapter = deviceListAdapter
        }

        // Cleared before refilling so that a repeated update replaces the rows rather than
        // appending duplicates.
        deviceList.clear()

        deviceListAdapter?.let { adapter ->
            devices.forEach {
                val temp = DeviceListItem()
                temp.device = it
                temp.setItemType(0)
                deviceList.add(temp)
            }
            // The empty view appears when the delivered list has no devices.
            adapter.setEmptyView(R.layout.device_empty_layout)
            adapter.emptyLayout!!.findViewById<TextView>(R.id.tv1)?.text = "当前无设备"
            adapter.setList(deviceList)
            adapter.notifyDataSetChanged()
        }

        // Picks the bottom bar background from whether the rows would reach under the bar. Each
        // row counts as 78dp and 112dp is kept free at the bottom. For example, with a 600px list
        // at 1px per dp the limit is 488: 7 devices (546) give white, and 6 devices (468) give
        // transparent.
        val height = binding!!.deviceRv.measuredHeight
        if (DensityUtils.dipToPx(78F) * devices.size > height - DensityUtils.dipToPx(112F)) {
            binding!!.bottomLl.setBackgroundResource(R.color.white)
        } else {
            binding!!.bottomLl.setBackgroundResource(R.color.comm_transparent)
        }
    }

    /**
     * Wires the list layout and the bottom bar buttons; it is called once from initBinding.
     */
    private fun initEvent() {
        binding?.deviceRv?.layoutManager = LinearLayoutManager(this)
        // Swallows clicks on the bottom bar.
        binding?.bottomLl?.setOnClickListener {
        }
        // Unbind is refused with a single-button notice when isAllMainControlDevice holds for the
        // selection. Otherwise the confirmation dialog opens.
        binding?.unbindTv?.setOnClickListener {
            if (isAllMainControlDevice(deviceList)) {
                CommonDialog.SingleOptionBuilder(supportFragmentManager)
                    .setContent(resources.getString(R.string.iot_str_tip_to_delete_main_control_device))
                    .setButtonText("确定")
                    .setListener {
                        it.dismiss()
                    }
                    .build()
                    .show()
                return@setOnClickListener
            }
            showUnbindDialog()

        }
    }

    /**
     * Returns false as soon as one selected item is combined (type "3"), has mainControl 0, or is
     * shared, and true otherwise, including when nothing is selected. unbindDevice uses the same
     * three tests to choose the devices it sends.
     */
    private fun isAllMainControlDevice(devices: List<DeviceListItem>): Boolean {
        devices.filter { it.selected && it.device != null }.forEach {
            val device = it.device
            if ("3" == device?.getType() || device?.mainControl == 0 ||
                IotCommonUtils.isSharedDevice(device)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Called by the toolbar's right action. Both branches change the items' canShare and selected
     * flags, so the adapter redraws afterwards.
     */
    private fun managerDevice() {
        if (showBottomWindow) {
            hideBottom()
        } else {
            showBottom()
        }
        deviceListAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns early when binding is null, so the adapter's onSelected callback cannot reach
     * released views. For example, 0 selected disables the button with its plain label, and 3
     * selected enables it with the count of 3 appended.
     */
    private fun setBtnStatus(selectedNumber: Int) {
        if (binding == null) {
            return
        }

        binding!!.unbindTv.isEnabled = selectedNumber > 0
        binding!!.unbindTv.text = if (selectedNumber == 0){
            "解绑"
        }else{
            "解绑 ${selectedNumber}个"
        }
    }

    /**
     * The share route takes a parcelable list under "DEVICES", so the single device is wrapped in
     * one. Management mode is closed as the navigation starts.
     */
    private fun shareDevice(device: Device) {
        val devices = ArrayList<Device>()
        devices.add(device)
        TclRouter.getInstance().from(binding?.bottomLl).build("/iot/share")
            .withParcelableArrayList("DEVICES", devices)
            .navigation()
        hideBottom()
    }

    /**
     * Does nothing when the list is empty, so management mode cannot open with nothing to manage.
     * It starts with 0 selected, which disables the unbind button until the adapter reports a
     * selection.
     */
    private fun showBottom() {
        if (deviceList.isEmpty()) {
            return
        }
        (toolbarViewModel.titleLiveData.value as TitleBean).rightTitle = "完成"
        toolbarViewModel.titleLiveData.value = toolbarViewModel.titleLiveData.value
        binding?.bottomLl?.visibility = View.VISIBLE
        for (deviceListItem in deviceList) {
            deviceListItem.canShare = true
        }
        setBtnStatus(0)
        showBottomWindow = true
    }

    /**
     * Either dialog button dismisses the dialog; only the right one goes on to unbindDevice.
     */
    private fun showUnbindDialog() {
        if (baseDialog == null) {
            val view = View.inflate(this, R.layout.unbind_dialog_layout, null)
            baseDialog = CommonCustomDialog.DualOptionBuilder<CommonCustomDialog>(supportFragmentManager)
                .setContentView(view)
                .setLeftText("取消")
                .setRightText("解绑")
                .setRightTextColor(Color.parseColor("#FF4747"))
                .setListener(object : DualClickListener<CommonCustomDialog?> {
                    override fun onClickLeft(dialog: CommonCustomDialog?) {
                        baseDialog?.dismiss()
                    }

                    override fun onClickRight(dialog: CommonCustomDialog?) {
                        baseDialog?.dismiss()
                        unbindDevice()
                    }
                }).build()
        }
        if (!baseDialog!!.isShowing) {
            baseDialog?.show()
        }
    }

    /**
     * Unbinds the given devices from the user.
     */
    private fun unBindMultiDevice(models: List<Device>, userId: String) {
        // An empty list sends no request and leaves deviceUnBindComplete true, so this batch does
        // not block hideDialog.
        if (models.isNotEmpty()) {
            val unBindDeviceInfos: MutableList<UnBindDeviceInfo> = ArrayList()
            for (m in models) {
                val unBindDeviceInfo = UnBindDeviceInfo()
                unBindDeviceInfo.deviceId = m.deviceId
                unBindDeviceInfo.userId = userId
                unBindDeviceInfos.add(unBindDeviceInfo)
            }
            deviceUnBindComplete = false
            showSubmitDialog()

            deviceShareViewModel?.unBindMultiDevice(unBindDeviceInfos, object : CallBack<String> {
                // On success the batch clears its flag, asks for a device list refresh, reports
                // each removed device and reloads the screen. Failure only clears the flag and
                // shows a toast.
                override fun onSuccess(response: String?) {
                    deviceUnBindComplete = true
                    hideDialog()
                    IotDeviceEventHelper.refreshDeviceList()
                    for (device in models) {
                        IotReport.reportDeleteDevice(
                            DevicesListActivity::class.java.simpleName,
                            resources.getString(R.string.iot_page_devices),
                            device
                        )
                    }
                    reloadData(null)
                    ToastPlus.showShort( "解绑成功")
                }

                override fun onFail(code: Int, info: String) {
                    deviceUnBindComplete = true
                    hideDialog()
                    ToastPlus.showLong( "解绑失败")
                }
            })
        }
    }

    /**
     * Uncombines the given combined devices.
     */
    private fun unCombineDevice(models: List<Device>) {
        if (models.isNotEmpty()) {
            // The combine request takes only a deviceId array, in the same order as models, and no
            // user id.
            val deviceUuid = Array(models.size) { models[it].deviceId }
            deviceUnCombineComplete = false
            showSubmitDialog()
            deviceShareViewModel!!.unCombine(deviceUuid
                ,object :CallBack<String> {
                    override fun onSuccess(response: String?) {
                        deviceUnCombineComplete = true
                        hideDialog()
                        IotDeviceEventHelper.refreshDeviceList()
                        for (device in models) {
                            IotReport.reportDeleteDevice(
                                DevicesListActivity::class.java.simpleName,
                                resources.getString(R.string.iot_page_devices),
                                device
                            )
                        }
                        reloadData(null)
                        ToastPlus.showShort( "解绑成功")
                    }

                    override fun onFail(code: Int, info: String) {
                        deviceUnCombineComplete = true
                        hideDialog()
                        ToastPlus.showLong( "解绑失败")
                    }
                })
        }
    }

    private fun unShareMultiDevice(models: List<Device>, userId: String) {
        // Each bean carries the same one-element user list holding the current user id, so every
        // device is unshared from that user only.
        if (models.size > 0) {
            val userList = ArrayList<String>()
            userList.add(userId)

            val unShareDeviceBeans: MutableList<UnshareDeviceBean> = ArrayList()
            for (m in models) {
                val unShareDeviceBean = UnshareDeviceBean()
                unShareDeviceBean.deviceId = m.getDeviceId()
                unShareDeviceBean.setmListUser(userList)
                unShareDeviceBeans.add(unShareDeviceBean)
            }
            shareUnBindComplete = false
            showSubmitDialog()
            deviceShareViewModel?.unShareMultiDevice(userId, unShareDeviceBeans, object :CallBack<String>{
                override fun onSuccess(response: String?) {
                    shareUnBindComplete = true
                    hideDialog()
                    IotDeviceEventHelper.refreshDeviceList()
                    for (device in models) {
                        IotReport.reportDeleteDevice(
                            DevicesListActivity::class.java.simpleName,
                            resources.getString(R.string.iot_page_devices),
                            device
                        )
                    }
                    reloadData(null)
                    ToastPlus.showShort( "解绑成功")
                }

                override fun onFail(code: Int, info: String) {
                    shareUnBindComplete = true
                    hideDialog()
                    ToastPlus.showLong( "解绑失败")
                }

            })

        }
    }

    /**
     * Splits the selected devices into three batches and starts each one that is not empty. Only
     * devices that are combined, have mainControl 0, or are shared pass the filter. Those are
     * sorted by type: "2" goes to the unshare batch, "3" to the uncombine batch, and every other
     * type to the unbind batch.
     */
    private fun unbindDevice() {
        val clientId: String =
            if (DeviceInfoHelper.getInstance().mqttInfo == null) "" else DeviceInfoHelper.getInstance().mqttInfo.userId
        val shareDeviceList: MutableList<Device> = ArrayList()
        val unbindDevices: MutableList<Device> = ArrayList()
        val combineDevices: MutableList<Device> = ArrayList()

        //创建选中设备列表
        this.deviceList.filter { it.selected && it.device != null }
            .filter {
                val device = it.device
                "3" == device?.getType() ||
                        device?.mainControl == 0 || IotCommonUtils.isSharedDevice(device)
            }
            .forEach {
                val device = it.device
                if (device != null && "2" == device.type) {
                    shareDeviceList.add(device)
                } else if (device != null && "3" == device.type) {
                    combineDevices.add(device)
                } else if (device != null) {
                    unbindDevices.add(device)
                }
            }
        // All three requests start before any answers. The lists already hold their Device
        // objects, so hideBottom clearing the selection right after does not change what gets
        // sent.
        unBindMultiDevice(unbindDevices,clientId)
        unShareMultiDevice(shareDeviceList,clientId)
        unCombineDevice(combineDevices)
        hideBottom()
    }

    override fun getLayoutId(): Int {
        return R.layout.device_list_activity
    }

    /**
     * Public because the device list listener and all three batch callbacks call it. Example: a
     * selection of one shared and one combined device starts two batches, and the dialog stays
     * open after the first answer until the second one arrives.
     */
    fun hideDialog() {
        if (shareUnBindComplete && deviceUnBindComplete && deviceUnCombineComplete) {
            hiddenSubmitDialog()
        }
    }

    override fun initBinding() {
        initEvent()
    }

    override fun initTitle() {
        super.initTitle()
        val titleConfig = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setRightTitle("管理")
            .setRightListener {
                managerDevice()
            }
            .setLeftListener {
                onBackPressed()
            }
            .setMainTitle("设备详情")
            .setViewLineVisibility(View.VISIBLE)
            .build()
        toolbarViewModel.titleLiveData.value = titleConfig
    }

    /**
     * Registers the device list listener under a fixed key before initialising the view model.
     * Every refresh request in this class is answered through that listener.
     */
    override fun initViewModel() {
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel::class.java)
        IotDeviceEventHelper.registerDeviceDataEvent(
            "DeviceListActivity",
            object : DeviceListListener<Device> {
                override fun deviceListAllFamilyUpdate(
                    flag: Boolean,
                    deviceList: List<Device>
                ) {
                    // Closes the progress dialog opened by loadData once a list update arrives and
                    // no unbind batch is still pending.
                    hideDialog()
                    // Without a network connection the update is not shown, and the error state
                    // appears instead.
                    if (NetworkUtils.isConnected()) {
                        initDataList(deviceList)
                    } else {
                        showError()
                    }
                }

            }
        )
        deviceShareViewModel?.init(this)
    }

    /**
     * Closes management mode and any open unbind confirmation, then shows the progress dialog that
     * the listener's hideDialog closes when the refreshed list arrives.
     */
    override fun loadData() {
        hideBottom()
        hideBaseDialog()
        showSubmitDialog()
        IotDeviceEventHelper.refreshDeviceList()
    }

    /**
     * Dismisses the confirmation dialog so that it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        baseDialog?.dismiss()
    }

    /**
     * When the connection comes back the screen reloads, and when it drops the error state is
     * shown.
     */
    override fun onNetworkStateChanged(isConnected: Boolean?) {
        super.onNetworkStateChanged(isConnected)
        Log.d("onNetworkStateChanged", "netState = $isConnected")

        if (isConnected!!) {
            reloadData(null)
        }else {
            showError()
        }
    }

    /**
     * Reloads every time the screen returns to the foreground, for example after coming back from
     * the share screen.
     */
    override fun onResume() {
        super.onResume()
        reloadData(null)
    }

    /**
     * The adapter's selection callback; the count it passes sets the unbind button's state and
     * label.
     */
    override fun onSelected(i: Int) {
        setBtnStatus(i)
    }
}
