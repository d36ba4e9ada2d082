/*
 * Lists user voice features by nickname and role name, and reports each row's tap and delete
 * actions to the host through adapterListener. isSelf decides whether taps are forwarded and
 * whether the arrow can show. isManagerMode is read at bind time and switches rows between a
 * delete icon and the arrow. Both click listeners make their view unclickable after a tap and make
 * it clickable again after a delay, which throttles repeated taps.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemSolroVikBinding
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureBean
import media.player.SpeechResources

class VoiceRecogniseAdapter(val isSelf: Boolean, var isManagerMode: Boolean = false) :
    BaseSpeechAdapter<UserSoundFeatureBean, VoiceRecogniseAdapter.VoiceRecogniseVH>() {

    /**
     * When null, taps and deletes are dropped, but they still disable the view for the delay.
     */
    var adapterListener: AdapterListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceRecogniseVH {
        return VoiceRecogniseVH(parent)
    }

    inner class VoiceRecogniseVH(val parent: ViewGroup) :
        BaseSpeechViewBindingVH<UserSoundFeatureBean, SpeechItemSolroVikBinding>(
            SpeechItemSolroVikBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) {
        override fun bindUI(bean: UserSoundFeatureBean, position: Int, count: Int) {
            with(binding) {
                tvVoiceName.text = bean.nickName
                ivDelete.isVisible = isManagerMode
                // The arrow shows only for the owner outside manager mode, so it never appears
                // together with the delete icon.
                ivArrow.isVisible = isSelf && !isManagerMode
                tvBindType.text = SpeechResources.getRoleName(bean.bindType, parent.context)
                // The 800 ms delay is the window in which another tap on the same view is not
                // handled.
                ivClick.setOnClickListener(ItemClickListener(ivClick, 800, this@VoiceRecogniseAdapter, bean))
                ivDelete.setOnClickListener(DeleteClickListener(ivDelete, 800, this@VoiceRecogniseAdapter, bean))
            }
        }

        inner class ItemClickListener(private val target: View, private val delayMillis: Long, private val adapter: VoiceRecogniseAdapter, private val bean: UserSoundFeatureBean) :
            View.OnClickListener {
            override fun onClick(view: View) {
                target.isClickable = false
                // Lists that are not isSelf still throttle the tap but never forward it.
                if (adapter.isSelf) {
                    adapter.adapterListener?.onItemClick(bean)
                }
                // Posted to the view, the runnable makes it clickable again once delayMillis has
                // passed.
                target.postDelayed(ClickableResetRunnable(target), delayMillis)
            }

            private inner class ClickableResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
        inner class DeleteClickListener(
            private val target: View,
            private val delayMillis: Long,
            private val adapter: VoiceRecogniseAdapter,
            private val bean: UserSoundFeatureBean
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                target.isClickable = false
                // Unlike the item tap, deletion is forwarded whatever isSelf is.
                adapter.adapterListener?.onDelete(bean)
                target.postDelayed(DeleteClickableResetRunnable(target), delayMillis)
            }

            private inner class DeleteClickableResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

    interface AdapterListener {
        fun onDelete(bean: UserSoundFeatureBean)
        fun onItemClick(bean: UserSoundFeatureBean)
    }
}
