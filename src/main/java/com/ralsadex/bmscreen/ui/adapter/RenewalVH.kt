/*
 * Shows a titled module whose items wrap into rows, with a more area that jumps by module and a
 * renew area that asks for fresh items. bindUI sets up the inner RecyclerView once per holder.
 * After that, each bind refills the MediaItemAdapter and rebinds the click listeners. The renew
 * callback comes from the adapter that creates the holder, so the holder does not decide where the
 * request goes.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsadex.bmscreen.databinding.ScreenItemRenewalBinding
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils

class RenewalVH(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val renewalCallback: (bean: MediaModule, position: Int) -> Unit
) : BaseViewBindingVH<MediaModule, ScreenItemRenewalBinding>(
    ScreenItemRenewalBinding.inflate(
        inflater,
        parent,
        false
    )
) {

    private val itemAdapter = MediaItemAdapter()

    /**
     * Set after the first bind so that a recycled holder keeps its layout manager and adapter
     * instead of building new ones.
     */
    private var hasInitRV = false

    override fun bindUI(bean: MediaModule, position: Int, count: Int) {
        if (!hasInitRV) {
            binding.rvContent.apply {
                isNestedScrollingEnabled = false
                // Only the left edge gets padding, 12dp converted to pixels.
                setPadding(DensityUtils.dipToPx(12f), 0, 0, 0)
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.flexWrap = FlexWrap.WRAP
                setLayoutManager(layoutManager)
                adapter = itemAdapter
            }
            hasInitRV = true
        }
        binding.layoutTop.ivTitleMore.visibility = View.GONE
        binding.layoutTop.tvMore.visibility = View.GONE
        bean.title.let { binding.layoutTop.tvTitle.text = it }
        // A null list clears the previous module's items.
        itemAdapter.setList(bean.list?.toMutableList() ?: mutableListOf())
        // Listeners are set again on every bind so they capture the current bean and position, not
        // those of a module the holder showed earlier.
        binding.clMore.setOnClickListener {
            ScreenJumpHelper.jumpWithMediaModule(bean)
        }
        binding.clRenew.setOnClickListener {
            Log.i("TAG", "onCreateViewHolder: 1 $position")
            renewalCallback.invoke(bean, position)
        }
    }
}
