/*
 * Shows a ShortSelection's items as a 4-column vertical grid of game-entry cells. Tapping a cell
 * routes to /bmscreen/videoList with that item's channelId and title. The grid layout,
 * GameEnterAdapter and click listener are created once in init, and bindUI only replaces the
 * adapter's data.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralsadex.bmscreen.databinding.ScreenItemModuleGameenterBinding
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.model.bean.ShortSelection
import com.ralsadex.bmscreen.model.bean.ShortSelectionItem
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.librouter.TclRouter

class GameEnterVH(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewBindingVH<IShortVideoItem, ScreenItemModuleGameenterBinding>(
    ScreenItemModuleGameenterBinding.inflate(
        inflater,
        parent,
        false
    )
) {

    /**
     * Inner grid adapter, created once per holder and refilled on each bind.
     */
    private val adapter: GameEnterAdapter

    init {
        val layoutManager = GridLayoutManager(
            binding.rvContent.context,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        binding.rvContent.layoutManager = layoutManager
        adapter = GameEnterAdapter(binding.rvContent.context)

        adapter.setOnItemClickListener(ItemClickListener())

        binding.rvContent.adapter = adapter
    }

    override fun bindUI(bean: IShortVideoItem, position: Int, index: Int) {
        // Any other IShortVideoItem type, or a null list, leaves the grid as it was. In that case
        // a recycled holder keeps showing its previous items.
        if (bean is ShortSelection) {
            bean.list?.let {
                adapter.addDataListWithClear(it)
            }
        }
    }
    /**
     * Routes with the item's own channelId, and passes its title as channelName for the target
     * screen.
     */
    class ItemClickListener : BaseViewBindingAdapter.OnItemClickListener<ShortSelectionItem> {
        override fun onItemClick(position: Int, bean: ShortSelectionItem) {
            TclRouter.getInstance()
                .build("/bmscreen/videoList")
                .withString("channelId", bean.channelId)
                .withString("channelName", bean.title)
                .navigation()
        }

    }

}
