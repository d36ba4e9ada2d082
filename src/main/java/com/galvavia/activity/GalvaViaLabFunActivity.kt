/*
 * Opens the lab feature screen inside the same chat navigation graph as the assistant, starting at
 * the lab fragment with no start arguments. It runs the GalvaViaInitializer startup component and
 * binds the activity's GalvaViaViewModel to the injected user id and phone. It registers no MQTT
 * event and calls neither syncTsl nor loadFeedbackConfig.
 */
package com.galvavia.activity

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaActivity
import com.galvavia.databinding.ActivityGalvaViaMainBinding
import com.galvavia.startup.GalvaViaInitializer
import com.galvavia.viewmodel.GalvaViaViewModel

@Route(extras = 1, path = "/chat/lab")
class GalvaViaLabFunActivity : BaseGalvaViaActivity<ActivityGalvaViaMainBinding>() {

    @JvmField
    @Autowired(name = "userId")
    var mUserId = ""

    @JvmField
    @Autowired(name = "phone")
    var mPhone = ""

    private val mVM by viewModels<GalvaViaViewModel>()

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
        inflateNavGraph.setStartDestination(R.id.galvaViaLabFunFragment)
        // With no arguments bundle, the start destination receives no askQuestion, chatFrom or
        // voice-parse values.
        navController.setGraph(inflateNavGraph)
    }

    override fun initViewModel() {
        AppInitializer.getInstance(this)
            .initializeComponent(GalvaViaInitializer::class.java)
        mVM.init(this)
        // Empty strings are passed on as they are; unlike AirIntelligenceActivity, there is no
        // fallback to the local account.
        mVM.setUserInfo(mUserId, mPhone)
    }

    override fun loadData() {
        showSuccess()
    }
}
