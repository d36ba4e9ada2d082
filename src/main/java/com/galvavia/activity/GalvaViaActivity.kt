/*
 * Hosts the main chat assistant screen. It starts the chat navigation graph at the chat fragment
 * with the question text, origin and voice-parse flag from the intent, then binds the activity's
 * GalvaViaViewModel to the user id and phone. All five routed fields come from the ARouter
 * injector, so they hold their defaults until it has run. GalvaViaInitializer is forced to run
 * before the view model is set up. Teardown releases the video player, floating helper and insets
 * listeners.
 */
package com.galvavia.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaActivity
import com.galvavia.databinding.ActivityGalvaViaMainBinding
import com.galvavia.startup.GalvaViaInitializer
import com.galvavia.utils.InsetsDispatcher
import com.galvavia.utils.InvisibilityGalvaViaFloatingHelper
import com.galvavia.utils.VideoPlayerManager
import com.galvavia.viewmodel.GalvaViaViewModel

@Route(path = "/chat/asst")
class GalvaViaActivity : BaseGalvaViaActivity<ActivityGalvaViaMainBinding>() {

    private val TAG = GalvaViaActivity::class.java.simpleName

    //aRouter使用Autowired 必须 public修饰，否则无法完成相应赋值
    @JvmField
    @Autowired(name = "userId")
    var mUserId = ""

    @JvmField
    @Autowired(name = "phone")
    var mPhone = ""

    @JvmField
    @Autowired(name = "askQuestion")
    var askQuestionText: String = ""

    @JvmField
    @Autowired(name = "chatNeedVoiceParse")
    var chatNeedVoiceParse: Boolean? = false

    @JvmField
    @Autowired(name = "chatFrom")
    var from: String = ""

    private val mVM by viewModels<GalvaViaViewModel>()
    private val windowInsetsLazy = lazy { InsetsDispatcher(this) }
    val windowInsetsDelegate: InsetsDispatcher get() = windowInsetsLazy.value
    private val mInvisibilityGalvaViaFloatingHelper = InvisibilityGalvaViaFloatingHelper(TAG)

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_activity_top_to_bottm_out)
    }

    override fun initBinding() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_chat_asst) as NavHostFragment
        val navController = navHostFragment.navController
        val inflateNavGraph =
            navController.navInflater.inflate(R.navigation.chat_asst_main)
        inflateNavGraph.setStartDestination(R.id.galvaViaFragment)
        val bundleOf = Bundle()
        // When the text is empty the key is left out entirely, so the start destination sees no
        // askQuestion argument rather than an empty string.
        if (!askQuestionText.isNullOrEmpty()) {
            bundleOf.putString("askQuestion", askQuestionText)
        }
        bundleOf.putString("chatFrom", from)
        bundleOf.putBoolean("chatNeedVoiceParse", chatNeedVoiceParse ?: false)
        navController.setGraph(inflateNavGraph, bundleOf)
        mInvisibilityGalvaViaFloatingHelper.request()
    }

    override fun initViewModel() {
        // AppInitializer runs a component once and returns the cached result on later calls, so
        // reopening the screen does not repeat that startup work. Here it runs before mVM.init.
        AppInitializer.getInstance(this)
            .initializeComponent(GalvaViaInitializer::class.java)
        mVM.init(this)
        mVM.setUserInfo(mUserId, mPhone)
        mVM.initMqttEvent("ChatAss")
    }

    override fun loadData() {
        showSuccess()
        mVM.syncTsl()
        mVM.loadFeedbackConfig()
    }

    override fun onBackPressed() {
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
