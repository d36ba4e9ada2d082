/*
 * Shows a TV device's general settings plus a key-vibration toggle. loadData resolves the Device
 * from the "deviceId" extra, embeds a SettingView when it is found, and binds the switch to the
 * per-device "TV_KEY_SHAKE" MMKV flag that TVControlActivity reads. A finish-page event, heard
 * through a listener registered in loadData, closes this screen and TVHomeActivity. onDestroy
 * unregisters that listener.
 */
package com.ralsadex.bmscreen.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.bmreact.device.rnpackage.setting.SettingView
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityTvSettingBinding
import com.ralsadex.libmmkv.AppMmkv

import callback.ActiveSceneScreen

import page.PageTitle

import app.appinfo.db.DeviceCache

import org.json.JSONObject

@Route(path = "/bmscreen/tvSetting")
@PageTitle("设置")
open class TVSettingActivity : BaseDataBindingActivity<ActivityTvSettingBinding>(),
    ActiveSceneScreen {

    val TAG: String = "TVSettingActivity"
    private var device: Device? = null
    override fun getLayoutId(): Int = R.layout.activity_tv_setting

    override fun initBinding() {

    }

    private var titleBean: TitleBean? = null

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("设置")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // This return happens before the listener is registered. onDestroy still calls unregister
        // in that case.
        if (intent == null) {
            return
        }
        EventTransManager.getInstance().registerListener(eventTransListener)
        // Without the extra, device stays null, so the error state shows and the switch uses the
        // key "TV_KEY_SHAKEnull".
        if (intent.hasExtra("deviceId")) {
            val deviceId = intent?.getStringExtra("deviceId")
            device = DeviceCache.getInstance().findDeviceById(deviceId)
        }

        if (device != null) {
            val settingView = SettingView(this)
            settingView.init(
                device?.deviceId,
                "通用设置",
                device,
                true,
                true
            )
            // The view gets an empty JSON parameter object and a no-op callback.
            settingView.handleParam(JSONObject()) { }
            binding.llView.addView(settingView)
            showSuccess()
        } else {
            showError()
        }

        // If the store is null, the switch shows unchecked and toggles are not saved, though each
        // toggle is still tracked.
        val mmkv = AppMmkv.get("logout_protected")
        binding.btSwitch.setCheck(
            mmkv?.getBool(
                "TV_KEY_SHAKE" + device?.deviceId,
                false
            ) ?: false
        )
        binding.btSwitch.setSwitchListener { boolean ->
            mmkv?.setBool(
                "TV_KEY_SHAKE" + device?.deviceId,
                boolean
            )
            TvQuickConst.trackVibrationSwitch(device, boolean)
        }


    }

    private val eventTransListener = object : DefaultEventTransListener() {
        /**
         * finish rn页面
         */
        override fun onFinishRnPage() {
            finish()
            // Also finishes TVHomeActivity, so both screens close together.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(TVHomeActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The embedded setting view is removed before the event listener is unregistered.
        binding.llView.removeAllViews()
        EventTransManager.getInstance().unRegisterListener(eventTransListener)
    }
}
