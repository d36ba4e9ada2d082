/*
 * Shows numbered step cards from a list of CloneTimbreInfo. Each card uses the id as its title,
 * the name as its body, and data as an image source that Glide loads into the poster.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemCommTipsBinding
import ui.drawable.PlaceholderDrawable
import valnetro.model.CloneTimbreInfo

class SpeechCommTipsAdapter :
    BaseSpeechAdapter<CloneTimbreInfo, SpeechCommTipsAdapter.SpeechCommTipsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeechCommTipsVH {
        return SpeechCommTipsVH(parent)
    }


    inner class SpeechCommTipsVH(
        parent: ViewGroup,
    ) : BaseSpeechViewBindingVH<CloneTimbreInfo, SpeechItemCommTipsBinding>(
        SpeechItemCommTipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        override fun bindUI(bean: CloneTimbreInfo, position: Int, type: Int) {
            // Step numbers are one-based, so position 0 shows "1".
            binding.tvStep.text = (position + 1).toString()
            binding.tvStepTitle.text = bean.id
            binding.tvContent.text = bean.name
            // A new PlaceholderDrawable is shown in the poster until Glide finishes loading.
            Glide.with(binding.ivPoster).load(bean.data)
                .placeholder(PlaceholderDrawable(binding.ivPoster.context))
                .into(binding.ivPoster)
        }
    }
}
