/*
 * Shows cloned timbres in a RecyclerView. Each row's icons, status text and tap targets depend on
 * the bean's taskState, its isStateReady flag and the adapter-wide isEditMode. Row, delete and
 * play taps go to CloneTimbreListener, and each tap is followed by an 800 ms lockout that a posted
 * runnable lifts. A row holder also serves as the Player.EventListener handed out with a play
 * request, so it can restore its play icon when playback ends. Toggling edit mode redraws every
 * row.
 */
package com.ralsadex.bmspeech.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemCloneTimbreBinding
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.libbaseui.utils.DensityUtils
import media.player.SwitchStyleResolver
import ui.drawable.PlaceholderDrawable

class CloneTimbreAdapter : BaseSpeechAdapter<CloneTimbreBean, CloneTimbreAdapter.CloneTimbreVH>() {

    /**
     * Read on every bind, so change it through changeEditMode or exitEditMode, which redraw the
     * rows.
     */
    var isEditMode = false
    var listener: CloneTimbreListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloneTimbreVH {
        return CloneTimbreVH(parent)
    }

    inner class CloneTimbreVH(parent: ViewGroup) :
        BaseSpeechViewBindingVH<CloneTimbreBean, SpeechItemCloneTimbreBinding>(
            SpeechItemCloneTimbreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        ), Player.EventListener {
        
        /**
         * Spinner rotation for a taskState 1 row, kept per holder so that a rebind or detach can
         * cancel it.
         */
        private var animator: ObjectAnimator? = null

        override fun bindUI(bean: CloneTimbreBean, layoutPosition: Int, itemViewType: Int) {
            binding!!.tvTitle.text = bean.toneName
            binding!!.tvTime.text = bean.createTime
            val iconRes = if (bean.isStateReady) {
                SwitchStyleResolver.getTimbreSelectedDrawable()
            } else {
                R.drawable.speech_ic_timbre_unselected
            }
            binding!!.selectIcon.setImageResource(iconRes)
            // The selection marker appears only outside edit mode and once the task is completed.
            binding!!.selectIcon.visibility =
                if (!isEditMode && bean.isTaskCompleted) View.VISIBLE else View.GONE
            binding!!.deleteBtn.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // deletable unless selected or still being created
            val delRes = if (!bean.isStateReady && bean.taskState != 1) {
                R.drawable.speech_ic_voice_delete
            } else {
                R.drawable.speech_ic_voice_delete_disable
            }
            binding!!.deleteBtn.setImageResource(delRes)

            Glide.with(binding!!.ivIcon)
                .load(bean.iconUrl)
                .placeholder(
                    PlaceholderDrawable(
                        binding!!.ivIcon.context,
                        0xfff4f5f7.toInt(),
                        10f,
                        false
                    )
                )
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(10f))))
                .into(binding!!.ivIcon)
            // Holders are recycled, so any spin started for an earlier bean is cancelled and the
            // angle reset before the new state is applied. Without this a completed row could keep
            // rotating.
            animator?.cancel()
            binding!!.ivState.rotation = 0f
            // The play icon starts hidden, and only the taskState 2 branch shows it.
            binding!!.ivPlayIc.visibility = View.GONE
            // taskState 1 spins a status icon. 2 shows the time, the play icon and, when
            // selectable, the tap area. 3 shows failure text and icon. Any other value hides the
            // status views.
            when (bean.taskState) {
                1 -> {
                    binding!!.tvTime.visibility = View.INVISIBLE
                    binding!!.tvState.visibility = View.VISIBLE
                    binding!!.tvState.text =
                        StringUtils.getString(R.string.speech_creating)
                    binding!!.tvState.setTextColor(
                        binding!!.tvState.context.getColor(R.color.color_2D3132_40)
                    )
                    binding!!.ivState.visibility = View.VISIBLE
                    // One full turn per second, repeating until cancelled.
                    animator = ObjectAnimator.ofFloat(
                        binding!!.ivState,
                        "rotation",
                        0f,
                        360f
                    )
                    animator?.duration = 1000
                    animator?.repeatCount = ValueAnimator.INFINITE
                    animator?.repeatMode = ValueAnimator.RESTART
                    animator?.start()
                    binding!!.clickView.visibility = View.GONE
                    binding!!.ivState.setImageResource(R.drawable.speech_ic_state_creating)


                }
                2 -> {
                    binding!!.tvTime.visibility = View.VISIBLE
                    binding!!.ivState.visibility = View.GONE
                    // Tapping is offered only outside edit mode and for a row that is not already
                    // ready, so the current choice cannot be tapped again.
                    binding!!.clickView.visibility =
                        if (isEditMode || bean.isStateReady) View.GONE else View.VISIBLE
                    binding!!.ivPlayIc.visibility = View.VISIBLE
                    binding!!.ivPlayIc.setEnabled(true)
                    binding!!.tvState.visibility = View.GONE

                }//克隆完成
                3 -> {
                    binding!!.tvTime.visibility = View.INVISIBLE
                    binding!!.tvState.visibility = View.VISIBLE
                    binding!!.tvState.text =
                        StringUtils.getString(R.string.speech_create_fail)
                    binding!!.tvState.setTextColor(
                        binding!!.tvState.context.getColor(R.color.color_default_theme)
                    )
                    binding!!.ivState.visibility = View.VISIBLE
                    binding!!.ivState.setImageResource(R.drawable.speech_ic_state_fail)
                    binding!!.clickView.visibility = View.GONE
                }
                else -> {
                    binding!!.ivState.visibility = View.GONE
                    binding!!.clickView.visibility = View.GONE
                    binding!!.tvState.visibility = View.GONE
                }
            }
            // Each tap disables the button, reports the bean and re-enables the button 800 ms
            // later, so repeated taps in that window are dropped.
            binding!!.deleteBtn.setOnClickListener {
                binding!!.deleteBtn.isClickable = false
                listener?.onDeleteClick(bean)
                binding!!.deleteBtn
                    .postDelayed(DeleteResetRunnable(binding!!.deleteBtn), 800)
            }

            binding!!.clickView.setOnClickListener { v ->
                binding!!.clickView.isClickable = false
                // Only a completed, not-yet-ready row changes selection. Every bean's state is
                // cleared, this bean toggles, the whole list redraws, and then the listener is
                // told.
                if (bean.taskState == 2 && !bean.isStateReady) {
                    unselectAll()
                    bean.toggleState()
                    notifyDataSetChanged()
                    listener?.onItemClick(bean)
                }
                binding!!.clickView
                    .postDelayed(DeleteResetRunnable(binding!!.clickView), 800)
            }
            binding!!.ivPlayIc.setOnClickListener {
                binding!!.ivPlayIc.isClickable = false
                // Passes this holder as the playback listener. A null voiceUrl is sent as an empty
                // string.
                listener?.onPlayClick(bean.voiceUrl.orEmpty(), this@CloneTimbreVH)
                binding!!.ivPlayIc
                    .postDelayed(PlayResetRunnable(binding!!.ivPlayIc), 800)
            }
        }

        /**
         * Sets state to 0 on every bean in the adapter's data, not only on visible rows.
         */
        fun unselectAll() {
            for (speechBean in data) {
                speechBean.state = 0
            }
        }

        /**
         * When playback reaches STATE_ENDED, restores the play icon and enables it again.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_ENDED) {
                binding!!.ivPlayIc.setImageResource(R.drawable.speech_ic_play_white)
                binding!!.ivPlayIc.setEnabled(true)
            }
        }

        /**
         * Stops the endless spin when the row leaves the window.
         */
        override fun onViewDetachFromWindow() {
            super.onViewDetachFromWindow()
            animator?.cancel()
        }
    }


    fun changeEditMode() {
        isEditMode = !isEditMode
        notifyDataSetChanged()
    }

    /**
     * Redraws only when edit mode was on, which avoids a needless full refresh.
     */
    fun exitEditMode() {
        if (isEditMode) {
            isEditMode = false
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the adapter's owner to act on delete, select and play taps.
     */
    interface CloneTimbreListener {
        fun onDeleteClick(bean: CloneTimbreBean)
        fun onItemClick(bean: CloneTimbreBean)
        /**
         * playerListener is the row holder, whose onPlaybackStateChanged resets the play icon.
         */
        fun onPlayClick(url:String, playerListener: Player.EventListener)
    }
}
