/*
 * Lists timbres as cards that let the user pick one or play its sample. Picking sends the toneId
 * and the numeric id to checkedListener. Playing passes the sample URL and this adapter's own
 * Player.Listener to playListener, marks the matching items as playing and redraws every row. When
 * the player reports the ended state, that listener clears all playing flags. When
 * isSmartVcnEnabled is true at bind time, the card is masked and both actions are blocked.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechTimbreItemBinding
import com.ralsadex.bmspeech.fragment.TimbreSystemFragment
import com.ralsadex.bmspeech.model.bean.TimbreBean
import media.player.SensorsTracker
import media.player.SwitchStyleResolver
import ui.drawable.PlaceholderDrawable

class TimbreAdapter(
    val checkedListener:((String,Long)->Unit)?,//toneId,id  // 回调返回选中 timbre 的 toneId
    private val playListener:((String, Player.Listener)->Unit)?
)
    :BaseSpeechAdapter<TimbreBean,TimbreAdapter.TimbreVH>(){
    /**
     * 智能混音开启，音色列表点击事件失效
     */
    var isSmartVcnEnabled: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimbreVH {
        return TimbreVH(parent)
    }

    inner class TimbreVH(parent: ViewGroup) : BaseSpeechViewBindingVH<TimbreBean, SpeechTimbreItemBinding>(SpeechTimbreItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
        override fun bindUI(bean: TimbreBean, position: Int, extra: Int) {
            binding.tvName.text = bean.toneName
                binding.selectIcon.isVisible = bean.isChecked
            if (isSmartVcnEnabled){
                binding.maskView.isVisible = true
                binding.headImg.setEnabled(false)
                binding.playIcon.setEnabled(false)
            }else{
                binding.maskView.isVisible = false
                binding.headImg.setEnabled(true)
                binding.playIcon.setEnabled(true)
            }
            binding.headImg.setOnClickListener {
                it.isClickable = false //这是防止用户在很短暂时间重复快速点击
                // The callback fires only for an unchecked item. If toneId or id is null, the
                // listener is skipped but the click is still tracked.
                if (!bean.isChecked  && !isSmartVcnEnabled) {
                    bean.toneId?.let { toneId->
                        bean.id?.toLong()?.let { id->
                            checkedListener?.invoke(toneId,id)
                        }
                    }
                    SensorsTracker.trackPageClick(
                        TimbreSystemFragment::class.java.simpleName,"音色切换",
                        "系统音色",bean.toneName
                    )
                }
                // Clicks are turned back on after 800 ms whether or not the tap did anything, so
                // repeat taps within that window are dropped.
                it.postDelayed({
                    it.isClickable = true
                },800)
            }
            binding.playIcon.setOnClickListener {
                it.isClickable = false
                // The URL reaches play only when mixing is off and voiceUrl is non-null. The icon
                // is still briefly made unclickable either way.
                if (!isSmartVcnEnabled) bean.voiceUrl?.let{play(it)}
                it.postDelayed({
                    it.isClickable = true
                },800)
            }
            bean.iconUrl?.let{ glideLoadRoundedImage(binding.headImg.context, it, binding.headImg) }
            //启用模糊
            val blurView = binding.blurView
            // The blur view is hooked to the row content again on every bind, with auto-update on,
            // so it keeps following content changes.
            blurView.setupWith(binding.rootContent)
                .setBlurAutoUpdate(true)

            // The animation state comes from isPlaying, which play and stop set on the data. This
            // lets a rebound or recycled row show the right state.
            if (bean.isPlaying) playAnimation() else stopAnimation()
        }

        private fun glideLoadRoundedImage(context: Context, url: String, view: ImageView) {
            Glide.with(context)
                .load(url)
                .placeholder(PlaceholderDrawable(context))
                .error(PlaceholderDrawable(context))
                .into(view)
        }

        private fun playAnimation(){
            binding.lottiePlay.setVisible()
            binding.playIcon.setGone()
            binding.lottiePlay.playAnimation()
        }
        private fun stopAnimation(){
            binding.lottiePlay.cancelAnimation()
            binding.lottiePlay.setGone()
            binding.playIcon.setVisible()
        }

        override fun initStyle() {
            super.initStyle()
            binding.selectIcon.setImageResource(SwitchStyleResolver.getTimbreSelectedDrawable())
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun play(voiceUrl:String){
        playListener?.invoke(voiceUrl,listener)
        data.forEach { it.isPlaying = voiceUrl == it.voiceUrl }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun stop(){
        data.forEach { it.isPlaying = false }
        notifyDataSetChanged()
    }

    /**
     * This single instance is handed to playListener on every play call. Only STATE_ENDED is
     * handled, and it clears every row through stop.
     */
    var listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) stop()
        }
    }
}
