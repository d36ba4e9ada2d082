/*
 * Walks the user through sending new Wi-Fi credentials to a device over Bluetooth, as a state
 * machine over integer page statuses. Button clicks, activity results and the view model's
 * connect, update and progress LiveData all lead into refreshStatus. refreshStatus sets the
 * title's back icon, reports the outgoing status, redraws the page through refreshPage and runs
 * the matching step through doAction. The pageStatus and actionStatus fields keep the current
 * step, so repeating a page or action is skipped. The four annotated fields come from route
 * extras, copied in by the companion injector class.
 */
package com.ralsadex.bmwifiswitch.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmpermission.PermissionDialogHelper
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmwifiswitch.R
import com.ralsadex.bmwifiswitch.databinding.ActivityWifiSwitchBinding
import com.ralsadex.bmwifiswitch.viewmodel.WifiSwitchViewModel
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.librouter.TclRouter
import app.device2.StringCipher
import wifiswitch.WifiSwitchLogger
import wifiswitch.WifiSwitchPages
import wifiswitch.WifiSwitchReporter

/**
 * Route path the router uses to open this screen; its extras fill isOnline, deviceId, deviceName
 * and productKey.
 */
@Route(path = "/bmWifiSwitch/main")
class WifiSwitchActivity : BaseActivity<ActivityWifiSwitchBinding>() {
    companion object {
        /**
         * Request code for the Wi-Fi chooser opened by action 3; its result is handled in
         * onActivityResult.
         */
        const val REQUEST_CODE_CHOOSE_WIFI = 1001
        /**
         * A result with this code makes onActivityResult retry the Bluetooth permission check and
         * connection.
         */
        const val REQUEST_ENABLE_BT = 1002

        private const val TAG = "WifiSwitchActivity"
    }

    /**
     * "0" selects the offline update path in doAction(4) and the immediate progress view in
     * getWifiInfoAndRefreshStatus; any other value selects the online path.
     */
    @JvmField
    @Autowired(name = "isOnline")
    var isOnline: String = "0"
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null
    @JvmField
    @Autowired(name = "nickName")
    var deviceName: String? = null
    @JvmField
    @Autowired(name = "productKey")
    var productKey: String? = null

    private val viewModel by lazy {
        activityViewModelProvider.get(WifiSwitchViewModel::class.java)
    }
    private var titleBean: TitleBean? = null
    /**
     * Set in loadData from deviceId; action 1 connects only when both this and productKey are
     * non-blank.
     */
    private var deviceMac: String? = null
    private var wifiSsid: String? = null
    private var wifiPwd: String? = null

    // page status, used by WifiSwitchPages to build the page
    private var pageStatus = -1

    // action status, corresponding to pageStatus, to decide the action in doAction()
    private var actionStatus = -1

    override fun initBinding() {
        val resetButtonStroke = binding.resetButtonStroke
        // Disables itself for 800 ms to absorb double taps; only statuses 2 and 6 react, and both
        // leave for the home page.
        resetButtonStroke.setOnClickListener { view ->
            resetButtonStroke.isClickable = false
            when (pageStatus) {
                2, 6 -> {
                    backToHome()
                }
            }
            resetButtonStroke.postDelayed({
                resetButtonStroke.isClickable = true
            }, 800)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        val resetButtonSolid = binding.resetButtonSolid
        resetButtonSolid.setOnClickListener { view ->
            resetButtonSolid.isClickable = false
            WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "button click, pageStatus = $pageStatus, actionStatus = $actionStatus," +
                    " failCode = ${viewModel.getErrorStatus()}")
            // decide action by page status
            when (pageStatus) {
                // Statuses 0 and 2 start a connection, 5 goes home, and 6 depends on the view
                // model's error status; any other status does nothing.
                0, 2 -> {
                    checkBlePermissionAndConnect()
                }
                5 -> {
                    backToHome()
                }
                // without an error status connect again, else go back to status 3
                6 -> {
                    // With error status 0, the retry from status 6 becomes refreshStatus(4, 1): it
                    // reconnects first and then resends the credentials.
                    if (viewModel.getErrorStatus() == 0) {
                        checkBlePermissionAndConnect()
                    } else {
                        refreshStatus(3)
                    }
                }
            }
            // Re-enables the button after 800 ms, whatever branch ran.
            resetButtonSolid.postDelayed({
                resetButtonSolid.isClickable = true
            }, 800)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initTitle() {
        super.initTitle()
        // Kept in a field so refreshStatus can toggle the back icon and publish the title again.
        titleBean = TitleBean.Build
            .newBuild()
            .setMainTitle("更新设备Wi-Fi")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        viewModel.init(this)
        viewModel.connectLiveData.observe(this) { connectResult ->
            WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "connectResult = $connectResult, pageStatus = $pageStatus," +
                    " actionStatus = $actionStatus")
            // Page 4 means credentials are already chosen: success shows progress step 1 and runs
            // action 4 to send them; failure goes to 6. On other pages success leads to 3 (choose
            // Wi-Fi) and failure to 2.
            if (pageStatus == 4) {
                if (connectResult) {
                    refreshExtraPage(1)
                    doAction(4)
                } else refreshStatus(6)
            } else refreshStatus(if (connectResult) 3 else 2)
        }
        viewModel.updateLiveData.observe(this) { updateResult ->
            WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "update result = $updateResult")
            // The update result is used directly as the next page status.
            refreshStatus(updateResult)
        }
        viewModel.progressLiveData.observe(this) { updateStatus ->
            refreshExtraPage(updateStatus)
        }
    }

    override fun loadData() {
        // Falls back to -1 when the intent or the extra is missing.
        val resetStatus = intent?.getIntExtra("resetStatus", -1) ?: -1
        // Stays null if the cipher API cannot be obtained, which later blocks the Bluetooth
        // connect in doAction(1).
        deviceMac = CommonApiProvider.getCommonApi2(this, StringCipher::class.java)?.digest(deviceId)
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "loadData: status = $resetStatus, mac = $deviceMac, id = $deviceId")

        // With status 3 and a non-empty SSID, the screen starts directly at page 4 and sends the
        // credentials.
        if (resetStatus == 3) {
            // Wi-Fi info is taken from the intent
            getWifiInfoAndRefreshStatus(intent)
        }
        // Only applies when nothing set a page yet, so page 4 from the step above is not
        // overwritten.
        if (pageStatus == -1) {
            refreshStatus(0)
        }
        showSuccess()
    }

    override fun onBackPressed() {
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "onBackPressed: status = $pageStatus")
        // back key only works in the default states
        if (WifiSwitchPages.getDefaultStates().contains(pageStatus)) {
            // Outside the default states the back key is ignored; when it is allowed, Bluetooth is
            // disconnected before leaving.
            viewModel.disconnectBluetooth()
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "onActivityResult requestCode = $requestCode, resultCode = $resultCode")
        when (requestCode) {
            // result of the Wi-Fi choose page
            REQUEST_CODE_CHOOSE_WIFI -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        getWifiInfoAndRefreshStatus(data)
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancelled choice returns to page 0, whose action 0 disconnects
                        // Bluetooth.
                        refreshStatus(0)
                    }
                }
            }
            // back from system, try bluetooth connect again
            REQUEST_ENABLE_BT -> {
                checkBlePermissionAndConnect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause bracket reporting the same way refreshStatus does around a status
        // change.
        reportStart()
    }

    override fun onPause() {
        super.onPause()
        reportEnd()
    }

    private fun backToHome() {
        // Disconnects before navigating so the connection does not outlive this flow.
        viewModel.disconnectBluetooth()
        TclRouter.getInstance()
            .build("/app/home")
            .navigation()
    }

    private fun checkBlePermissionAndConnect() {
        // If enableBluetooth returns false, no status changes; the dialog only offers to open the
        // app settings.
        if (viewModel.enableBluetooth()) {
            WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "checkBlePermissionAndConnect: enable bluetooth")
            PermissionRequester.requestBluetoothWithDeny(this, {
                WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "checkBlePermissionAndConnect: has permission")
                // From status 6 the page shows 4 but action 1 runs, so the connect handler sees
                // page 4 and sends the credentials once the connection succeeds.
                if (pageStatus == 6) {
                    refreshStatus(4, 1)
                } else {
                    refreshStatus(1)
                }
            }, {
                // Deny and don't-ask-again callbacks only log; the page stays as it is.
                WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "WifiSwitchActivity-申请检查蓝牙权限: 用户拒绝")
            }, {
                WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "WifiSwitchActivity-申请检查蓝牙权限: 用户不再提醒")
            })
        } else {
            WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "checkBlePermissionAndConnect: do not open bluetooth")
            PermissionDialogHelper.showPermissionDialogWithResIds(
                onRight = {
                    PermissionRequester.openAppSettings(this)
                },
                title = R.string.bm_permission_bluetooth_enable_content,
                right = R.string.bm_permission_btn_open
            ).setCancelable(true)
                .setTitle(getString(R.string.bm_permission_bluetooth_enable_title))
                .build()
                .show()
        }
    }

    private fun getDeviceIsOnline() : String {
        val common = CommonApiProvider.getCommonApi2(this, StringCipher::class.java)
        // Falls back to the injected isOnline when the cipher API is missing or decode returns
        // null.
        return common?.decode(deviceId) ?: isOnline
    }

    private fun getWifiInfoAndRefreshStatus(intent: Intent?) {
        // Same extra keys are read from the chooser result and from the launching intent.
        wifiSsid = intent?.getStringExtra("key_ssid")
        wifiPwd = intent?.getStringExtra("key_password")
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "getWifiInfoAndRefreshStatus: ssid = $wifiSsid, pwd is empty = ${wifiPwd.isNullOrEmpty()}")
        // An empty or missing SSID leaves the status unchanged.
        if (!wifiSsid.isNullOrEmpty()) {
            refreshStatus(4)
            // skip refresh for online
            if (isOnline == "0") {
                // Offline devices get progress step 1 shown right away, while refreshStatus(4) has
                // already started the offline update.
                refreshExtraPage(1)
            }
        }
    }

    /**
     * execute the action for the given action status
     */
    private fun doAction(actionStatus: Int) {
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "doAction: last status = ${this.actionStatus}, next status = $actionStatus")
        // Repeating the current action is skipped, so a repeated click or status cannot reconnect
        // or resend; after refreshStatus(4, 1) a later doAction(4) still runs because 1 differs
        // from 4.
        if (this.actionStatus == actionStatus) {
            return
        }
        this.actionStatus = actionStatus
        // execute by action status
        when (actionStatus) {
            // connect bluetooth
            1 -> {
                // With a missing key or MAC nothing is started and the page waits with no result.
                if (!productKey.isNullOrBlank() && !deviceMac.isNullOrBlank()) {
                    viewModel.connectBluetooth(productKey!!, deviceMac!!)
                }
            }
            // disconnect
            0 -> {
                viewModel.disconnectBluetooth()
            }
            // go to Wi-Fi choose page
            3 -> {
                TclRouter.getInstance()
                    .build("/config/choosedevice")
                    .withString("reason", "getWifiInfo")
                    .navigation(this, REQUEST_CODE_CHOOSE_WIFI)
            }
            // send Wi-Fi info to the device
            4 -> {
                // A blank deviceId or SSID sends nothing; a null password is sent as an empty
                // string.
                if (!(deviceId.isNullOrBlank() || wifiSsid.isNullOrBlank())) {
                    if (isOnline == "0") {
                        viewModel.updateInfoOffline(deviceId!!, wifiSsid!!, wifiPwd ?: "")
                    } else {
                        viewModel.updateInfoOnline(deviceId!!, wifiSsid!!, wifiPwd ?: "")
                    }
                }
            }
        }
    }

    /**
     * refresh status and execute action
     * @param pageStatus page to show, also used as action status when actionStatus is null
     * @param actionStatus action to execute, defaults to pageStatus
     */
    private fun refreshStatus(pageStatus: Int, actionStatus: Int? = null) {
        // The back icon is shown in exactly the states where onBackPressed lets the user leave.
        titleBean?.setLeftImgVisibility(if (WifiSwitchPages.getDefaultStates().contains(pageStatus)) View.VISIBLE else View.GONE)
        toolbarViewModel.titleLiveData.value = titleBean
        // Runs before refreshPage, so the report still carries the outgoing pageStatus;
        // reportStart then marks the new status.
        reportEnd()
        refreshPage(pageStatus)
        // Example: refreshStatus(4, 1) draws page 4 but runs the connect action 1.
        doAction(actionStatus ?: pageStatus)
        reportStart()
    }

    /**
     * refresh page info and button
     */
    private fun refreshPage(pageStatus: Int) {
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "refreshPage: page last status = ${this.pageStatus}, next status = $pageStatus")
        // Returns early for the same page, so the views are not rebuilt and any appended progress
        // views stay.
        if (this.pageStatus == pageStatus) {
            return
        }
        this.pageStatus = pageStatus
        // clean page info
        binding.resetLayoutInfo.removeAllViews()
        // The error status is read now, so a page shows the error current at the moment it is
        // built.
        val infoViews = WifiSwitchPages.buildPageViews(this.pageStatus, deviceName ?: "", wifiSsid ?: "", viewModel.getErrorStatus())
        for (view in infoViews) {
            binding.resetLayoutInfo.addView(view)
        }
        // refresh button
        val secondaryText = WifiSwitchPages.getSecondaryButtonText(this.pageStatus)
        binding.resetButtonStroke.apply {
            // A text id of 0 means this page has no such button.
            if (secondaryText != 0) {
                visibility = View.VISIBLE
                setText(secondaryText)
            } else {
                visibility = View.GONE
            }
        }
        val primaryText = WifiSwitchPages.getPrimaryButtonText(this.pageStatus)
        binding.resetButtonSolid.apply {
            if (primaryText != 0) {
                visibility = View.VISIBLE
                setText(primaryText)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * refresh extra page info
     */
    private fun refreshExtraPage(status: Int) {
        WifiSwitchLogger.logInfo(WifiSwitchActivity.TAG, "refresh extra page, status = $status")
        // A null view for this status adds nothing.
        val view = WifiSwitchPages.buildProgressView(status)
        view?.also {
            binding.resetLayoutInfo.addView(it)
        }
    }

    private fun reportStart() {
        // report start time of some status
        WifiSwitchReporter.reportStart()
    }

    private fun reportEnd() {
        // report status and info
        WifiSwitchReporter.reportStatus(
            deviceId = deviceId,
            deviceName = deviceName ?: "",
            productKey = productKey,
            deviceStatus = getDeviceIsOnline(),
            state = pageStatus,
            errorCode = viewModel.getErrorStatus(),
            bluetoothIntensity = viewModel.getBleRssi()
        )
    }
}
