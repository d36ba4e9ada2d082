/*
 * Shows timbre groups, each a label above a two-column grid driven by a TimbreAdapter. The inner
 * adapters forward selection and sample playback to this adapter's listeners. On each bind they
 * receive the current isSmartVcnEnabled value and the group's list.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.Player
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechTimbreSetItemBinding
import com.ralsadex.bmspeech.model.bean.TimbreSetBean

class TimbreSetAdapter(
    val checkedListener:((String,Long)->Unit)?,
    val playListener:((String, Player.Listener)->Unit)?
): BaseSpeechAdapter<TimbreSetBean, TimbreSetAdapter.TimbreVH>() {
    /**
     * 智能混音开启，音色列表点击事件失效
     */
    var isSmartVcnEnabled: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimbreVH {
        return TimbreVH(parent)
    }

    inner class TimbreVH(parent: ViewGroup) : BaseSpeechViewBindingVH<TimbreSetBean, SpeechTimbreSetItemBinding>(SpeechTimbreSetItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
        override fun bindUI(bean: TimbreSetBean, position: Int, extra: Int) {
            binding.timbreLabel.text = bean.label
            binding.timbreList.let {
                // A new two-column GridLayoutManager is set on every bind.
                it.layoutManager = GridLayoutManager(it.context,2)
                // The inner adapter is created only once per row view. Rebinding a recycled row
                // reuses it and only refreshes its flag and data.
                if (it.adapter !is TimbreAdapter) {
                    it.adapter = TimbreAdapter({ value, id ->
                        checkedListener?.invoke(value, id)
                    }){voiceUrl,listener->
                        playListener?.invoke(voiceUrl, listener)
                    }
                }
                (it.adapter as TimbreAdapter).apply {
                    // The value is copied at bind time, so toggling the outer flag reaches inner
                    // lists only after the outer rows rebind.
                    isSmartVcnEnabled = this@TimbreSetAdapter.isSmartVcnEnabled
                    // When the group's list is null, nothing is passed, so the inner adapter keeps
                    // whatever items it last held.
                    bean.list?.let { d->addDataListWithClear(d) }
                }
            }
        }

    }
}
