/*
 * Shows each UserSoundFeatureBean as a row with its nickname, and tapping the row's click area
 * routes to "/bmSpeech/voiceInfo" with the bean's userFeatureId passed as the string extra
 * "featureId". The adapter only creates holders; each holder inflates its own row binding without
 * attaching it to the parent and fills it in bindUI.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemUserSolroVikBinding
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureBean
import com.ralsadex.librouter.TclRouter

class UserSolroVikAdapter :
    BaseSpeechAdapter<UserSoundFeatureBean, UserSolroVikAdapter.UserSolroVikVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSolroVikVH {
        // viewType is ignored because there is only one row layout.
        return UserSolroVikVH(parent)
    }

    inner class UserSolroVikVH(parent: ViewGroup) :
        BaseSpeechViewBindingVH<UserSoundFeatureBean, SpeechItemUserSolroVikBinding>(
            SpeechItemUserSolroVikBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
        override fun bindUI(bean: UserSoundFeatureBean, position: Int, payload: Int) {
            binding.apply {
                tvVoiceName.text = bean.nickName
                clickVice.setOnClickListener {
                    // The view stops being clickable before routing and becomes clickable again
                    // 800 ms later, so a quick second tap does not open the info screen twice.
                    it.isClickable = false
                    TclRouter.getInstance().build("/bmSpeech/voiceInfo")
                        .withString("featureId",bean.userFeatureId.toString())
                        .navigation()
                    it.postDelayed({
                        it.isClickable = true
                    }, 800)
                }
            }
        }
    }
}
