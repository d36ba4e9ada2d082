/*
 * Shows each studied command's word and count in a list and reports a tap on its delete icon to
 * clickListener with that word. The view holder sets both texts and attaches a listener that gates
 * repeated taps with a flag it keeps itself.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemStudiedCommandsBinding
import com.ralsadex.bmspeech.model.bean.CommandListBean

class StudiedCommandAdapter(
    val clickListener: ((String) -> Unit)?,
) :BaseSpeechAdapter<CommandListBean, StudiedCommandAdapter.StudiedCommandVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudiedCommandVH {
        return StudiedCommandVH(parent)
    }
    inner class StudiedCommandVH(parent: ViewGroup) : BaseSpeechViewBindingVH<CommandListBean,SpeechItemStudiedCommandsBinding>(SpeechItemStudiedCommandsBinding.inflate(LayoutInflater.from(parent.context),parent,false)){
        @SuppressLint("SetTextI18n")
        override fun bindUI(bean: CommandListBean, position: Int, extra: Int) {
            binding.tvCommands.text = bean.word
            binding.tvCount.text = "${bean.count}个"
            // The flag belongs to this bind's listener, so every bind starts with taps enabled.
            // Each tap, even one that was ignored, schedules its own reset one second later.
            var isClickEnabled = true
            binding.ivDelete.setOnClickListener {
                if (isClickEnabled) {
                    // A null word is passed as an empty string, so the listener always receives a
                    // non-null value.
                    clickListener?.invoke(bean.word.orEmpty())
                    isClickEnabled = false
                }
                binding.ivDelete.postDelayed({
                    isClickEnabled = true
                }, 1000)
            }
        }

    }
}
