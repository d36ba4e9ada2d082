/*
 * Renders a titled media section whose entries scroll sideways in a nested list, fed by one
 * MediaItemAdapter per holder. The inner list is set up once in init, and each bind only swaps its
 * data. The "more" button logs a click tagged with the section title, then opens the module's
 * page.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmscreen.databinding.ScreenItemUnifiedBinding
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class SlideVH(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewBindingVH<MediaModule, ScreenItemUnifiedBinding>(
        ScreenItemUnifiedBinding.inflate(
            inflater,
            parent,
            false
        )
    ) {

    private val itemAdapter = MediaItemAdapter()

    init {
        binding.rvContent.apply {
            // With nested scrolling off, this inner list does not dispatch nested scrolls to the
            // outer list; 12dp padding sits on both sides.
            isNestedScrollingEnabled = false
            setPadding(DensityUtils.dipToPx(12f), 0, DensityUtils.dipToPx(12f), 0)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
        }
    }
    override fun bindUI(bean: MediaModule, position: Int, flag: Int) {
        binding.layoutTop.tvTitle.text = bean.title
        // The listener is replaced on each bind, so it always uses the bean currently shown.
        binding.layoutTop.viewMore.setOnClickListener {
            SensorsReporter.trackMainPageClick(
                elementName = "更多内容",
                mapOf("section_name" to bean.title)
            )
            ScreenJumpHelper.jumpWithMediaModule(bean)
        }
        // A null list clears the previous item's entries from the reused inner adapter.
        bean.list?.run {
            itemAdapter.setNewInstance(toMutableList())
        } ?: itemAdapter.setNewInstance(mutableListOf())
    }
}
