/*
 * Shows a guide screen about the AI setting, and when the user taps the acknowledge button it
 * records, per user and device, that the guide was seen and then closes. Callers open it through
 * start, which puts the device id and name into intent extras that initBinding reads back.
 */
package com.galvavia.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.galvavia.R
import com.galvavia.databinding.DialogChatFeatureGuideBinding
import com.galvavia.utils.ChatMmkvStore
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import kotlinx.coroutines.launch

class GuideContainerActivity : BaseActivity<DialogChatFeatureGuideBinding>() {

    override fun initBinding() {
        val deviceId = intent.getStringExtra("key_device_id")
        // A missing name falls back to empty text for the formatted guide string.
        val airIntelligenceName = intent.getStringExtra("airIntelligenceName") ?: ""
        binding.tvIKnow.setOnClickListener {
            // finish runs only after the store call in this coroutine, so the flag is recorded
            // before the screen closes.
            lifecycleScope.launch {
                val userId = IotCommonUtils.getUserId()
                ChatMmkvStore.setAISettingGuideShown(userId, deviceId)
                finish()
            }
        }
        binding.tvTitleGuide.text = "设置"
        binding.tvContentGuide.text = getString(R.string.guide_ai_brain, airIntelligenceName)
    }


    override fun initTitle() {

    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // There is no data to fetch, so the screen is marked loaded at once.
        showSuccess()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, deviceId: String, aiIntelligenceName: String) {
            // These extra keys must match the ones read in initBinding.
            val intent = Intent(context, GuideContainerActivity::class.java).apply {
                putExtra("key_device_id", deviceId)
                putExtra("airIntelligenceName", aiIntelligenceName)
            }
            context.startActivity(intent)
        }
    }
}
