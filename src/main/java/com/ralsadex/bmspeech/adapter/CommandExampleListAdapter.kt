/*
 * Renders a list of command categories. Each row shows its title and a nested two-column grid of
 * that category's command strings, drawn by its own CommandExampleSubListAdapter.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemCommandListBinding
import com.ralsadex.bmspeech.model.bean.CommandExampleBean

import java.util.ArrayList

/**
 * @description 二级列表
 */
class CommandExampleListAdapter : BaseSpeechAdapter<CommandExampleBean, CommandExampleListAdapter.CommandWordListVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandWordListVH {
        return CommandWordListVH(parent)
    }

     inner class CommandWordListVH(val parent: ViewGroup) : BaseSpeechViewBindingVH<CommandExampleBean,  SpeechItemCommandListBinding>(
        SpeechItemCommandListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) {
        /**
         * One sub adapter per holder, reused across every rebind of that holder.
         */
        private val commandWordSubListAdapter = CommandExampleSubListAdapter()
        override fun bindUI(bean: CommandExampleBean, layoutPosition: Int, itemViewType: Int) {
            binding.tvCategoryName.text = bean.title
            // The layout manager and adapter are reattached on every bind. The words list, or an
            // empty list when words is null, is then passed to addDataListWithClear.
            binding.rvCommandsSub.layoutManager = GridLayoutManager(parent.context, 2)
            binding.rvCommandsSub.adapter = commandWordSubListAdapter
            commandWordSubListAdapter.addDataListWithClear(bean.words ?: ArrayList())
        }

    }

}
