/*
 * Builds the row holders for a list of PlayListBean items in one of three layouts, chosen by an
 * adapter-wide style rather than by per-item view type. The caller picks the style with setType,
 * and onCreateViewHolder reads it each time a holder is inflated. Each holder gets a
 * notifyViewHolder callback that passes any non-null bean it reports to the detail view model's
 * setPlayListBean.
 */
package com.ralsadex.bmscreen.ui.adapter.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmscreen.databinding.ScreenItemDetailFilmBinding
import com.ralsadex.bmscreen.databinding.ScreenItemDetailSeriesBinding
import com.ralsadex.bmscreen.databinding.ScreenItemDetailVarietyBinding
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemFilmViewHolder
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemSeriesViewHolder
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemVarietyViewHolder
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel

class AlbumListAdapter(
    private val context: Context,
    private val mViewModel: MultiScreenDetailViewModel
) : BaseVBAdapter<PlayListBean, BaseVBViewHolder<in PlayListBean, out ViewBinding>>() {

    /**
     * Layout style for holders created from now on; any value other than the three LIST_STYLE
     * constants falls back to the film layout.
     */
    private var mType: Int = LIST_STYLE_1

    companion object {
        const val LIST_STYLE_1 = 1
        const val LIST_STYLE_2 = 2
        const val LIST_STYLE_3 = 3
    }

    /**
     * Created on first use from the constructor's context, then shared by every inflation.
     */
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in PlayListBean, out ViewBinding> {
        // viewType is ignored, so every holder made while mType holds one value gets the same
        // layout; for example, after setType(LIST_STYLE_3) every new holder is an
        // ItemSeriesViewHolder.
        return when (mType) {
            LIST_STYLE_1 -> {
                val binding: ScreenItemDetailFilmBinding =
                    ScreenItemDetailFilmBinding.inflate(mInflate, parent, false)
                ItemFilmViewHolder(binding).apply {
                    // Null reports are dropped, so the view model only receives real beans; the
                    // other branches follow the same rule.
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

            LIST_STYLE_2 -> {
                val binding: ScreenItemDetailVarietyBinding =
                    ScreenItemDetailVarietyBinding.inflate(mInflate, parent, false)
                ItemVarietyViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

            LIST_STYLE_3 -> {
                val binding: ScreenItemDetailSeriesBinding =
                    ScreenItemDetailSeriesBinding.inflate(mInflate, parent, false)
                ItemSeriesViewHolder(binding).apply {
                    notifyViewHolder = {
                        if (it != null) {
                            mViewModel.setPlayListBean(it)
                        }
                    }
                }
            }

            else -> {
                // Any unknown style, such as 0 or 4, gets the same film layout and callback as
                // LIST_STYLE_1.
                val binding: ScreenItemDetailFilmBinding =
                    ScreenItemDetailFilmBinding.inflate(mInflate, parent, false)
                ItemFilmViewHolder(binding).apply {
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
     * Only changes mType and does not notify the adapter, so holders already created keep their
     * old layout and only holders inflated afterwards use the new style.
     */
    fun setType(type: Int) {
        mType = type
    }
}
