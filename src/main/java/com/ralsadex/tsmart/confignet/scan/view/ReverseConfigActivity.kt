/*
 * Hosts the reverse QR navigation graph. Callers go through start or routeToReverseQr, which pack
 * the Wi-Fi name, password, product key and config types into a bundle. They then route to this
 * activity's path. initBinding passes that bundle to the graph as its start arguments, under the
 * key names ReverseCodeScanFragment reads.
 */
package com.ralsadex.tsmart.confignet.scan.view

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.ReverseConfigActivityBinding
import com.ralsadex.librouter.TclRouter
import androidx.navigation.fragment.NavHostFragment
import page.PageTitle

@PageTitle("反向扫码")
@Route(path = "/config/reverse_qr")
class ReverseConfigActivity : BaseDataBindingActivity<ReverseConfigActivityBinding>() {
    override fun getLayoutId() = R.layout.reverse_config_activity

    override fun loadData() {
    }

    override fun initBinding() {
        // Nothing loads here, so the success state is shown at once.
        showSuccess()
        // Cast as nullable: if the container fragment is missing, no graph is set.
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment?
        val navController = host?.navController
        // The routed bundle becomes the start destination's arguments; it is null when the
        // activity is launched without that extra.
        navController?.setGraph(
            R.navigation.revert_config_nav_graph,
            intent.getBundleExtra("key_config_bundle")
        )
    }

    override fun initViewModel() {
    }

    companion object {
        @JvmStatic
        fun start(
            ssid: String?,
            password: String?,
            productKey: String?,
            configType: ArrayList<String>?
        ) {
            // JvmStatic lets Java callers invoke start directly; it only delegates.
            routeToReverseQr(ssid, password, productKey, configType)
        }

        const val TAG = "ReverseCodeScanActivity"

        fun routeToReverseQr(
            ssid: String?,
            password: String?,
            productKey: String?,
            configType: ArrayList<String>?
        ) {
            // These key names must match what the fragment reads from its arguments.
            val bundle = Bundle()
            bundle.putString("key_ssid", ssid)
            bundle.putString("key_password", password)
            bundle.putString("PRODUCT_KEY", productKey)
            bundle.putStringArrayList("key_config_type", configType)
            // The path must match the Route annotation, and the bundle key must match the one
            // initBinding reads with getBundleExtra.
            TclRouter.getInstance().build("/config/reverse_qr")
                .withBundle("key_config_bundle", bundle)
                .navigation()
        }
    }
}
