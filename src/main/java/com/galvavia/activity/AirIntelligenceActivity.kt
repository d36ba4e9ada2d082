/*
 * Hosts the air intelligence chat screen. It collects a support type, device id, product key and
 * display name from the launching intent and passes them as start arguments to the navigation
 * graph of its nav host fragment. It also binds the activity's GalvaViaViewModel to a user id and
 * phone. Device id, product key, user id and phone arrive through the ARouter injector, while the
 * support type and name are read straight from the intent in initBinding. onDestroy releases the
 * video player, the floating helper and the insets listeners.
 */
package com.galvavia.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaActivity
import com.galvavia.databinding.ActivityAirIntelligenceBinding
import com.galvavia.utils.InsetsDispatcher
import com.galvavia.utils.InvisibilityGalvaViaFloatingHelper
import com.galvavia.utils.VideoPlayerManager
import com.galvavia.viewmodel.GalvaViaViewModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libaccount.utils.SpUtil

@Route(path = "/chat/airIntelligence")
class AirIntelligenceActivity : BaseGalvaViaActivity<ActivityAirIntelligenceBinding>() {

    /**
     * Stays 0 unless one of the two intent extras read in initBinding supplies a value other than
     * -1.
     */
    private var supportType: Int = 0

    @JvmField
    @Autowired(name = "userId")
    var mUserId: String = ""

    @JvmField
    @Autowired(name = "phone")
    var mPhone: String = ""

    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "key_device_pk")
    var productKey: String = ""

    @JvmField
    @Autowired(name = "airIntelligenceName")
    var supportTypeName: String = ""

    private val mVM by viewModels<GalvaViaViewModel>()

    private val mInvisibilityGalvaViaFloatingHelper = InvisibilityGalvaViaFloatingHelper("AirIntelligenceActivity")
    /**
     * Created on the first read of windowInsetsDelegate, not when the activity is constructed.
     */
    private val windowInsetsLazy = lazy { InsetsDispatcher(this) }
    val windowInsetsDelegate: InsetsDispatcher get() = windowInsetsLazy.value

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_activity_top_to_bottm_out)
    }

    override fun initBinding() {
        // -1 marks an absent extra, so a caller cannot pass -1 as a real type. If both keys are
        // set, airIntelligenceType wins: key_support_type 3 with airIntelligenceType 5 gives 5,
        // key_support_type 3 alone gives 3, and neither gives 0.
        val deviceData = intent.getIntExtra("key_support_type", -1)
        if (deviceData != -1) {
            supportType = deviceData
        }
        val typeInt = intent.getIntExtra("airIntelligenceType", -1)
        if (typeInt != -1) {
            supportType = typeInt
        }
        // Read from the intent rather than from supportTypeName, so it may be null and is then
        // forwarded as null.
        val name = intent.getStringExtra("airIntelligenceName")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_air_intelligence) as NavHostFragment
        val navController = navHostFragment.navController
        val inflateNavGraph = navController.navInflater.inflate(R.navigation.air_intelligence_chat_nav)
        inflateNavGraph.setStartDestination(R.id.airIntelligenceAsstFragment)
        val bundleOf = Bundle()
        bundleOf.putInt("key_support_type", supportType)
        bundleOf.putString("key_device_id", deviceId)
        bundleOf.putString("key_device_pk", productKey)
        bundleOf.putString("airIntelligenceName", name)
        navController.setGraph(inflateNavGraph, bundleOf)
        mInvisibilityGalvaViaFloatingHelper.request()
    }

    override fun initViewModel() {
        mVM.init(this)
        // 未传入时使用本地账号信息
        if (mUserId.isNullOrEmpty()) {
            mUserId = IotCommonUtils.getUserId()
        }
        if (mPhone.isNullOrEmpty()) {
            mPhone = SpUtil.getInstance().getPhone()
        }
        mVM.setUserInfo(mUserId, mPhone)
        mVM.initMqttEvent("ChatAss")
    }

    override fun loadData() {
        showSuccess()
        mVM.syncTsl()
        mVM.loadFeedbackConfig()
    }

    override fun onBackPressed() {
        // A back press that only leaves full-screen video is consumed here and does not close the
        // activity.
        if (VideoPlayerManager.getInstance().exitFullScreenIfNeeded()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerManager.getInstance().release()
        mInvisibilityGalvaViaFloatingHelper.dispose()
        windowInsetsDelegate.clearListeners()
    }
}
