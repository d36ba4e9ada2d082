package com.ralsadex.notificationctrl.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.notificationctrl.R
import com.ralsadex.notificationctrl.databinding.NcActivicityNotificationControlBinding
import com.ralsadex.notificationctrl.dialog.NotificationControlHelpDialog
import com.ralsadex.notificationctrl.model.NotificationControlItemBean
import com.ralsadex.notificationctrl.model.NotificationControlListBean
import com.ralsadex.notificationctrl.ui.NotificationControlListAdapter
import com.ralsadex.notificationctrl.utils.AcRemotesController
import com.ralsadex.notificationctrl.utils.NotificationHelper
import com.ralsadex.notificationctrl.viewmodel.DeviceShadowViewModel
import com.ralsadex.notificationctrl.viewmodel.NotificationControlViewModel

@Route(path = "/bmNotificationControl/switchControl")
class NotificationControlActivity : BaseActivity<NcActivicityNotificationControlBinding>() {
    private val shadowViewModel: DeviceShadowViewModel by lazy {
        getAppViewModelProvider()[DeviceShadowViewModel::class.java]
    }
    private val controlViewModel: NotificationControlViewModel by lazy {
        getActivityViewModelProvider()[NotificationControlViewModel::class.java]
    }
    private val adapter: NotificationControlListAdapter by lazy { NotificationControlListAdapter() }
    /**
     * Lazy so that observe and removeObserver get the same instance.
     */
    private val controlListObserver by lazy { createControlListObserver() }
    private var hasNotificationPermission = false

    override fun initBinding() {
        binding.run {
            // The dialog opened here is later read through isSubmitDialogShowing to tell toggle
            // results from page loads.
            ncGlobalSwitch.setSwitchListener { isOpen ->
                showSubmitDialog()
                controlViewModel.switchGlobalControl(isOpen)
            }

            ncNoticeBg.setOnClickListener { v ->
                v.isClickable = false
                NotificationHelper.openNotificationSettings(this@NotificationControlActivity)
                v.postDelayed({
                    v.isClickable = true
                }, 800)
            }


            ncDeviceList.layoutManager = LinearLayoutManager(this@NotificationControlActivity)
            ncDeviceList.adapter = adapter
            adapter.setOnSwitchClickListener { any, view, position ->
                showSubmitDialog()
                val bean = any.data[position]
                if (bean is NotificationControlItemBean) {
                    // isToggled is sent as the requested state. switchDeviceControl flips it back
                    // if the request fails.
                    controlViewModel.switchDeviceControl(bean.deviceId, bean.isToggled)
                }
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val barWidget = TitleBean.Build
            .newBuild()
            .setMainTitle("通知栏快捷方式")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { v: View? ->
                onBackPressed()
            }
            .setRightDrawableId(R.drawable.ic_notifi_con_help)
            .setRightListener { v ->
                showHelpDialog()
            }
            .build()
        toolbarViewModel.titleLiveData.value = barWidget
    }

    private fun showHelpDialog() {
        NotificationControlHelpDialog().show(supportFragmentManager, NotificationControlActivity::class.simpleName)
    }

    override fun initViewModel() {
        controlViewModel.init(this)
        shadowViewModel.controlListLiveData.observe(this, controlListObserver)
        controlViewModel.switchGlobalLiveData.observe(this) { result -> switchGlobalControl(result) }
        controlViewModel.switchDeviceLiveData.observe(this) { result ->
            result as Pair<String, *>
            switchDeviceControl(result)
        }
    }

    override fun loadData() {
        showLoading()
        shadowViewModel.getControlList()

    }

    private fun createControlListObserver(): Observer<NotificationControlListBean?> {
        return Observer<NotificationControlListBean?> { result: NotificationControlListBean? ->
            val notExecuteSubmitAction = !isSubmitDialogShowing
            hiddenSubmitDialog()
            if (result == null) {
                if (notExecuteSubmitAction) {
                    showError()
                } else {
                    ToastPlus.showShort(R.string.comm_operation_error)
                }
                return@Observer
            }
            if (notExecuteSubmitAction) {  //拉数据成功
                showSuccess()
            }
            binding.ncGlobalSwitch.setCheck(result.isGlobalToggled)
            if (!result.isGlobalToggled) { //全局开关关闭
                switchGlobalOff()
            } else {
                refreshTipVisibility()                                                          //刷新提示
                val beenList = result.deviceToggledList
                if (beenList.isNullOrEmpty()) {                                                 //开关开启，但没有设备
                    //删除所有已经缓存的通知
                    AcRemotesController.cancelAllNotifications(this@NotificationControlActivity)
                    binding.ncDeviceGroup.visibility = View.GONE
                    binding.ncEmptyGroup.visibility = View.VISIBLE
                } else {                                                                        //开关开启，有设备
                    binding.ncEmptyGroup.visibility = View.GONE
                    binding.ncDeviceGroup.visibility = View.VISIBLE
                    adapter.setList(result.deviceToggledList)
                }
            }
        }
    }

    private fun switchGlobalControl(aBoolean: Any?) {
        // The switch already shows the requested state, so a null result restores the opposite.
        val target = binding.ncGlobalSwitch.check
        if (aBoolean == null) {
            hiddenSubmitDialog()
            binding.ncGlobalSwitch.setCheck(!target)
        } else {
            if (target) {                //切换全局开关 切换回ON 需要拉取状态
                // The submit dialog stays up until the list observer hides it.
                shadowViewModel.getControlList()
            } else {                     //切换全局开关 切换回OFF
                hiddenSubmitDialog()
                switchGlobalOff()
            }
        }
    }

    private fun switchGlobalOff() {
        //取消缓存的所有通知
        AcRemotesController.cancelAllNotifications(this)
        //隐藏所有列表
        binding.ncNoticeGroup.visibility = View.GONE
        binding.ncDeviceGroup.visibility = View.GONE
        binding.ncEmptyGroup.visibility = View.GONE
    }

    private fun switchDeviceControl(pair: Pair<String, *>) {
        hiddenSubmitDialog()
        val position = adapter.findPositionByDeviceId(pair.first)
        val isToggled: Boolean = (adapter.data[position] as NotificationControlItemBean).isToggled

        //切换设备开关失败
        if (pair.second == null) {
            (adapter.data[position] as NotificationControlItemBean).isToggled = !isToggled
            adapter.notifyItemChanged(position)
            return
        }

        if (isToggled) {  //刷新AC通知
            AcRemotesController.refreshDevice(pair.first)
        } else {  //关闭当前设备的AC通知
            // The device id doubles as the notification id. toInt throws NumberFormatException if
            // it is not numeric.
            AcRemotesController.cancelNotification(this, pair.first.toInt())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shadowViewModel.controlListLiveData.removeObserver(controlListObserver)
    }

    private fun refreshTipVisibility() {
        val hasAcNotificationPermission = AcRemotesController.hasNotificationPermission(this)
        // The channel is only checked when app notifications are enabled.
        val hasChannelPermission = hasAcNotificationPermission && AcRemotesController.hasChannelPermission(this)
        // The tip shows only while the global switch is on and the channel is blocked.
        binding.ncNoticeGroup.visibility =
            if (binding.ncGlobalSwitch.check && !hasChannelPermission) View.VISIBLE else View.GONE
        // Names which level is off: system notifications, or only the AC channel.
        binding.ncNoticeTxt.text = if (!hasAcNotificationPermission) "系统通知已关闭，无法展示设备卡" else "空调通知栏控制已关闭，无法展示设备卡"
    }

    override fun onResume() {
        super.onResume()
        refreshTipVisibility()
        val hasAcNotificationPermission: Boolean = AcRemotesController.isAcNotificationEnabled(this)
        // Re-fetches when notifications were turned on while away, for example in the settings
        // page opened above.
        if (!hasNotificationPermission && hasAcNotificationPermission) {  //通知从关闭变为开启时，重新拉取列表
            shadowViewModel.getControlList()
        }
        hasNotificationPermission = AcRemotesController.isAcNotificationEnabled(this)
    }

    override fun onPause() {
        super.onPause()
        // Recorded on pause so that onResume compares against the state at leaving.
        hasNotificationPermission = AcRemotesController.isAcNotificationEnabled(this)
    }
}
