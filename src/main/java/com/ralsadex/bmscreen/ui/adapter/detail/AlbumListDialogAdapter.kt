/*
 * Creates row holders for the dialog version of the PlayListBean list, picking one of three dialog
 * layouts from an adapter-wide integer set through setType. Every branch wires the holder's
 * notifyViewHolder callback, so a non-null bean that the holder reports is handed to the detail
 * view model's setPlayListBean, the same path the inline list uses.
 */
package com.ralsadex.bmscreen.ui.adapter.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmscreen.databinding.ScreenItemDetailPhotoTitleBinding
import com.ralsadex.bmscreen.databinding.ScreenItemDetailSeriesDialogBinding
import com.ralsadex.bmscreen.databinding.ScreenItemDetailTitleBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemFilmDialogViewHolder
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemSeriesDialogViewHolder
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemVarietyDialogViewHolder
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel

class AlbumListDialogAdapter(
    private val context: Context,
    private val mViewModel: MultiScreenDetailViewModel
) : BaseVBAdapter<PlayListBean, BaseVBViewHolder<in PlayListBean, out ViewBinding>>() {

    /**
     * Built lazily from the constructor's context and reused for every holder.
     */
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }

    // 1: film, 2: variety, 3: series
    private var mType: Int = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in PlayListBean, out ViewBinding> {
        // The branches use the literals 1 to 3, the same numbers as AlbumListAdapter's LIST_STYLE
        // constants. viewType is not consulted, so the choice depends only on mType at inflation
        // time.
        return when (mType) {
            2 -> {
                // The variety dialog row inflates the title-only layout, while the film branch
                // below uses the photo-with-title layout.
                val binding = ScreenItemDetailTitleBinding.inflate(mInflate, parent, false)
                ItemVarietyDialogViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            // A null report is ignored, so only a real bean reaches the view
                            // model.
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

            1 -> {
                val binding = ScreenItemDetailPhotoTitleBinding.inflate(mInflate, parent, false)
                ItemFilmDialogViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

            3 -> {
                val binding = ScreenItemDetailSeriesDialogBinding.inflate(mInflate, parent, false)
                ItemSeriesDialogViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }
            else -> {
                // Any other value, for example 0, falls back to the film dialog row, the same as
                // case 1.
                val binding = ScreenItemDetailPhotoTitleBinding.inflate(mInflate, parent, false)
                ItemFilmDialogViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * Affects only holders inflated afterwards, so call it before the list is first laid out,
     * because nothing here refreshes existing rows.
     */
    fun setType(type: Int) {
        mType = type
    }
}
