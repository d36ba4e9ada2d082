/*
 * Hosts the remote care screens: it chooses the device to call, sets up the shared video call view
 * for that device, and then starts the navigation graph at the remote care fragment with the
 * intent extras as arguments. The device is chosen before the graph is set, so fragments reached
 * through navigation find the call view already set up, or the activity already finishing.
 */
package com.ralsadex.remotecare.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import page.PageTitle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.databinding.RemoteCareMainBinding
import com.ralsadex.remotecare.ui.view.VideoCallView

/*
* @description 时刻关爱首页面
*/
@PageTitle("时刻关爱首页")
@Route(path = "/remoteCare/main")
class RemoteCareMainActivity : CareTVBaseActivity<RemoteCareMainBinding>() {

    /**
     * Kept as a delegate so onDestroy can check isInitialized and avoid building the view only to
     * release it.
     */
    private val remoteVideoCallViewDelegate = lazy { VideoCallView(this) }
    val remoteVideoCallView by remoteVideoCallViewDelegate
    /**
     * Read once, on first use in selectDevice; a later change to the account is not seen.
     */
    private val accessToken: String? by lazy {
        getAppViewModelProvider()[UserInfoViewModel::class.java].accountLiveData.value?.accessToken
    }
    var supportedDevices: ArrayList<Device>? = null
    var mDeviceId: String? = null
    var mProductKey: String? = null
    var isMuteRemoteAudio = false

    companion object {
        const val SDKTYPE = "sdkType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to true when the extra is absent.
        isMuteRemoteAudio = intent.getBooleanExtra("is_mute_remote_audio", true)

        getDeviceIdAndPK()

        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_remote_care_main) as NavHostFragment
        val navController = hostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.navigation_remote_care_main).apply {
                setStartDestination(R.id.remote_care_fragment)
            }
        navController.setGraph(graph, intent.extras)

        showSuccess()
    }

    override fun getLayoutId(): Int = R.layout.activity_remote_care_main

    override fun initBinding() {

    }

    override fun initTitle() {

    }

    override fun initVideoLayout() {

    }

    override fun initViewModel() {

    }

    override fun loadData() {

    }

    override fun needToPush(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        if (remoteVideoCallViewDelegate.isInitialized()) {
            remoteVideoCallView.release()
        }
    }

    /**
     * Picks, in priority order: a device id saved in MMKV that matches a list entry, else the
     * intent's id and key, else the first list entry when either intent value is null or empty. A
     * saved id with no match keeps the intent values, because the first-entry branch sits in the
     * else. With list [a, b], a saved "b" gives b; with nothing saved and no intent id, it gives
     * a.
     */
    private fun getDeviceIdAndPK() {
        //如果没有传进来的话，就选择设备列表中的第一台设备
        supportedDevices =
            intent.getParcelableArrayListExtra("deviceList")
        // These locals shadow the fields; the fields are set only when selectDevice receives the
        // chosen values.
        var mDeviceId = intent.getStringExtra("deviceId")
        var mProductKey = intent.getStringExtra("productKey")
        supportedDevices?.let { list ->
            val lastDeviceIdMMKV = AppMmkv.get("user_protected", true)
                .getString("selected_device_id").orEmpty()
            //MMKV中保存了deviceId时，优先选择列表中对应的设备
            if (lastDeviceIdMMKV.isNotEmpty()) {
                list.forEach { device ->
                    if (lastDeviceIdMMKV == device.deviceId) {
                        mDeviceId = device.deviceId
                        mProductKey = device.productKey
                        // Leaves the let block at the first match, so later entries are not
                        // checked.
                        return@let
                    }
                }
            } else if ((mDeviceId.isNullOrEmpty() || mProductKey.isNullOrEmpty()) && list.isNotEmpty()) {
                // Reached only when nothing is saved, the intent lacks an id or key, and the list
                // has at least one device.
                val defaultDevice = list[0]
                mDeviceId = defaultDevice.deviceId
                mProductKey = defaultDevice.productKey
            }
        }

        selectDevice(mDeviceId, mProductKey)
    }

    /**
     * A device counts as supported when it has no sdkType identifier, which passes an empty
     * sdkType, or when the value contains "plugin_hhyrtc". For example, "plugin_hhyrtc_v2" sets up
     * the call, while "plugin_x" shows a prompt whose button finishes the activity.
     */
    fun selectDevice(deviceId: String? = null, productKey: String? = null) {
        mDeviceId = deviceId
        mProductKey = productKey

        // init default selected device
        setDevice(deviceId)

        var isSupport = true
        var sdkType = ""
        mDevice?.identifiers?.firstOrNull { it.identifier == SDKTYPE }?.let {
            sdkType = it.value
            isSupport = sdkType.contains("plugin_hhyrtc")
        }

        if (isSupport) {
            remoteVideoCallView.setupCall(mDeviceId, mProductKey, accessToken, sdkType)
        } else {
            showPromptDialog(R.string.care_tv_sdk_update, R.string.i_known) {
                    finish()
                }
        }
    }
}
