/*
 * Binds one MediaModule as a titled section whose items sit in a nested list laid out left to
 * right and wrapped onto new lines. Each holder builds its own item adapter and layout manager
 * once. Binding then only sets the title, the more-button target and the item list.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsadex.bmscreen.databinding.ScreenItemUnifiedBinding
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class UnifiedVH(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewBindingVH<MediaModule, ScreenItemUnifiedBinding>(
        ScreenItemUnifiedBinding.inflate(inflater, parent, false)
    ) {
    private val itemAdapter = MediaItemAdapter()

    init {
        binding.rvContent.apply {
            isNestedScrollingEnabled = false
            setPadding(DensityUtils.dipToPx(12f), 0, 0, 0)
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            setLayoutManager(layoutManager)
            adapter = itemAdapter
        }
    }

    override fun bindUI(bean: MediaModule, position: Int, viewType: Int) {
        binding.layoutTop.tvTitle.text = bean.title
        binding.layoutTop.viewMore.setOnClickListener {
            ScreenJumpHelper.jumpWithMediaModule(bean)
        }
        // The list is copied, and a missing list clears the adapter, so a recycled holder shows no
        // items from its previous module.
        bean.list?.also {
            itemAdapter.setNewInstance(it.toMutableList())
        } ?: itemAdapter.setNewInstance(mutableListOf())
    }

}
