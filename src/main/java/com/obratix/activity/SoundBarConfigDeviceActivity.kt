/*
 * Runs the soundbar network setup in two stages. First it opens the routed device and Wi-Fi
 * chooser for a result. If that returns RESULT_OK under request code 1, it starts the local
 * navigation graph with its own intent extras merged with the returned extras; any other result
 * closes the activity.
 */
package com.obratix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obratix.R
import com.obratix.databinding.ActivitySoundBarConfigDeviceBinding
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter

@Route(path = "/soundbar/config_net")
class SoundBarConfigDeviceActivity : BaseActivity<ActivitySoundBarConfigDeviceBinding>() {

    private lateinit var navController: NavController

    override fun initViewModel() {
    }

    override fun initBinding() {
        // The nav controller is looked up first, so it is assigned before the chooser result can
        // reach jumpToConfiguring.
        setupNavigation()
        jumpToChooseWifi()
    }

    override fun loadData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TLog.i(SoundBarConfigDeviceActivity.TAG, "onActivityResult")
        // Request code 1 matches navigation(this, 1); a cancel or any other code ends the setup.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            showSuccess()
            jumpToConfiguring(data?.extras)
        } else {
            finish()
        }
    }

    private fun jumpToChooseWifi() {
        TLog.i(SoundBarConfigDeviceActivity.TAG, "jumpToChooseWifi")
        // Forwards the 5G flag unchanged and passes 0 for both transition animations.
        TclRouter.getInstance()
            .build("/config/choosedevice")
            .withString("reason", "getWifiInfo")
            .withString("cusNetworkTopTip", getString(R.string.soundbar_config_top_tip))
            .withInt("cusNetworkImageRes", R.mipmap.ic_soundbar_config_guide)
            .withBoolean("isSupport5GWifi", isSupport5G)
            .withTransition(0, 0)
            .navigation(this, 1)
    }

    private fun jumpToConfiguring(bundle: Bundle?) {
        TLog.i(SoundBarConfigDeviceActivity.TAG, "jumpToConfiguring")
        // create a bundle containing argument
        val bundleInner = Bundle(intent.extras)
        // add new data
        if (null != bundle) {
            // This runs after the copy, so when a key is in both bundles, the chooser's value
            // wins.
            bundleInner.putAll(bundle)
        }
        // The merged bundle becomes the arguments of the graph's start destination.
        navController.setGraph(R.navigation.nav_config_device, bundleInner)
    }

    private fun setupNavigation() {
        // This cast is unchecked and throws if nav_host_fragment does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * This reads the caller's extra on every access and is false when the extra is absent.
     */
    private val isSupport5G: Boolean
        get() = intent.getBooleanExtra("isSupport5GWifi", false)

    companion object {
        private const val TAG = "TAG_SoundBarConfigDeviceActivity"
    }
}
