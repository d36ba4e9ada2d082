/*
 * Binds each command string into a single text row, and CommandExampleListAdapter uses it for the
 * grid inside every category row.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemCommandSubListBinding

/**
 * @description 类目下的命令词
 */
class CommandExampleSubListAdapter: BaseSpeechAdapter<String, CommandExampleSubListAdapter.CommandWordSubListVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandWordSubListVH {
        return CommandWordSubListVH(parent)
    }

    inner class CommandWordSubListVH(parent:ViewGroup): BaseSpeechViewBindingVH<String, SpeechItemCommandSubListBinding>(
        SpeechItemCommandSubListBinding.inflate(LayoutInflater.from(parent.context),parent,false)){
        /**
         * The bean is the command text itself, shown as is.
         */
        override fun bindUI(bean: String, layoutPosition: Int, itemViewType: Int) {
            binding.tvCommand.text = bean
        }

    }
}
