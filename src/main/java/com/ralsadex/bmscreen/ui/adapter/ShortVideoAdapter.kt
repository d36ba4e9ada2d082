/*
 * Feeds short-video items into a RecyclerView and picks each row's holder from that item's
 * itemStyle. It also tracks which row is playing. A play tap in ShortVideoVH reports its position
 * back, so the row that played before is rebound. A projection tap pushes a HistoryData record
 * into the activity-scoped ScreenPlayVideoViewModel. bindLifecycle adds an observer that forwards
 * pause and destroy events to the playing row's holder.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.viewmodel.ScreenPlayVideoViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ShortVideoAdapter(val context: Context, private val viewModelOwner: ViewModelStoreOwner) :
    BaseViewBindingAdapter<IShortVideoItem, BaseViewBindingVH<in IShortVideoItem, out ViewBinding>>() {



    private val TAG = "ShortVideoAdapter"

    val inflater = LayoutInflater.from(context)
    /**
     * Adapter position of the row whose player was last started; it stays -1 until the first play
     * tap.
     */
    var playingPosition = -1



    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        val posHolder = recyclerView?.findViewHolderForAdapterPosition(playingPosition)
        // Only a laid-out video holder at playingPosition gets the event; otherwise the event is
        // dropped.
        if (posHolder !is ShortVideoVH) return@LifecycleEventObserver

        when (event) {
            Lifecycle.Event.ON_PAUSE -> posHolder.lifecyclePause()
            Lifecycle.Event.ON_DESTROY -> posHolder.lifecycleDestroy()
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<in IShortVideoItem, out ViewBinding> {
        return when (viewType) {
            // Style 50 gets the player holder; projection tags a HistoryData "SHORT_VIDEO", turns
            // null source, title, url and sourceId into empty strings, and passes 0L.
            50 -> ShortVideoVH(
                inflater,
                parent,
                { data ->
                    getActivityViewModelProvider(viewModelOwner).get(
                        ScreenPlayVideoViewModel::class.java
                    )
                        .videoInfoLiveData.setValue(
                            HistoryData(
                                "SHORT_VIDEO",
                                data.source ?: "",
                                "",
                                "",
                                data.title ?: "",
                                "",
                                0L,
                                data.url ?: "",
                                data.sourceId ?: ""
                            )
                        )
                },
                {
                    // 每次点击播放，都要更新当前正在播放的位置，并且将原有播放位置的卡片update
                    if (playingPosition != it) {
                        // Rebinding the old row runs its bindUI, which releases and hides that
                        // row's player before the new position is stored.
                        notifyItemChanged(playingPosition)
                        playingPosition = it
                    }
                })
            18 -> GameEnterVH(inflater, parent)
            else -> ShortNotypeVH(inflater, parent)
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        with(lifecycle) {
            // Removing first means repeated calls never register this observer twice.
            removeObserver(lifecycleObserver)
            addObserver(lifecycleObserver)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: style 50 gives a video row, 18 a game entry, and any other value the empty
        // fallback.
        return data[position].itemStyle
    }
}
