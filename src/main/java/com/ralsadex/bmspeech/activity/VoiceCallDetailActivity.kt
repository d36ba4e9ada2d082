/*
 * Shows a voice call screen whose content is a navigation graph that starts at the request,
 * calling or in-call destination. initBinding reads the extras. loadData then either sends the
 * user to the call entry screen when the call is stale, or hands the device to VoiceCallViewModel.
 * The graph is built only when that view model's deviceLiveData emits, so the loading state shown
 * in initBinding lasts until that first emission. The screen is kept on from initBinding until
 * onDestroy.
 */
package com.ralsadex.bmspeech.activity

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceDetailCallBinding
import com.ralsadex.bmspeech.model.bean.CommunicableDevice
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import media.player.DateUtils2

@Route(path= "/bmSpeech/voiceCall")
class VoiceCallDetailActivity : BaseSpeechActivity<SpeechActivityVoiceDetailCallBinding>(){
    companion object {
        const val TAG = "VoiceCallDetailActivity"
    }
    private val viewModel: VoiceCallViewModel by lazy {
        appViewModelProvider.get(VoiceCallViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "keyVoiceCallType")
    var callType: Int = 0 //呼叫类型 1 呼叫界面 2 通话界面

    @JvmField
    @Autowired(name = "device")
    var device: CommunicableDevice?= null

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the exit uses the top-to-bottom slide-out with no enter
        // animation.
        overridePendingTransition(0, R.anim.anim_activity_top_to_bottm_out)
    }

    override fun initBinding() {
        TLog.i(Companion.TAG, "initBinding")
        showLoading()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These direct reads replace whatever the @Autowired fields held. A missing
        // keyVoiceCallType gives 0, which later selects the request destination.
        device = intent.getParcelableExtra("device")
        callType = intent.getIntExtra("keyVoiceCallType", 0)
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean
            .Build.newBuild()
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    override fun initViewModel() {
        // Each emission inflates and sets the graph again, so the start screen follows the online
        // state at that moment.
        viewModel.deviceLiveData.observe(this){
            TLog.i(Companion.TAG,"deviceLiveData:${it?.deviceNickName}")
            showSuccess()
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.speech_nav_host_container) as NavHostFragment
            val navController = navHostFragment.navController
            val graph = navController.navInflater.inflate(R.navigation.speech_voice_nav)
            // An ongoing call overrides the requested type: callType 1 becomes 2, and the in-call
            // screen is shown.
            if(viewModel.isVoiceCallOnline()){
                TLog.i(Companion.TAG,"on the line,jump page")
                callType = 2
            }
            // 1 starts at voice_call, 2 at voice_on_line, and 0 or any other value at
            // voice_request.
            graph.setStartDestination(
                when (callType) {
                    1 -> {
                       R.id.voice_call
                    }

                    2 -> {
                       R.id.voice_on_line
                    }
                    else -> {
                       R.id.voice_request
                    }
                }
            )
            // The activity's extras become the start destination's arguments.
            navController.setGraph(graph, intent.extras)
        }
    }

    override fun loadData() {
        val callId = intent.getStringExtra("callId")
        val expireTime = intent.getStringExtra("expireTime")
        // A call counts as stale when its expire time is exceeded, or when a non-null callId
        // equals the last cached call id. A null callId leaves only the time check.
        if(DateUtils2.isLimitExceeded(expireTime) || (callId != null && TextUtils.equals(callId,viewModel.getCacheLastCallId()))){
            TLog.i(Companion.TAG,"time expire")
            // Index "1" opens the call records tab of the entry screen, and this screen finishes
            // without ever building the graph.
            TclRouter.getInstance().build("/bmSpeech/voiceCallEnter")
                .withString("keySpeechIndex",
                    "1"
                ).navigation()
            finish()
        }else{
            viewModel.adapterCurrentDevice(device,deviceId)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
