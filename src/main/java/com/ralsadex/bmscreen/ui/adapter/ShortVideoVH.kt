/*
 * Binds one short-video card: title, duration, Glide poster and an inline player that stays hidden
 * until play is tapped. A play tap starts the item's url and registers the view with
 * VideoPlayerManager. It then reports the bound position through videoPlayCallBack. The projection
 * area hands the bean to projectionCallBack. The adapter calls lifecyclePause and lifecycleDestroy
 * on the playing row, and detaching releases the player unless it is full screen.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.ralsadex.bmscreen.databinding.ScreenItemShortVideoBinding
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.model.bean.ShortVideoInfo
import com.ralsadex.bmscreen.utils.VideoPlayerManager
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import ui.drawable.PlaceholderDrawable

class ShortVideoVH(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val projectionCallBack: (ShortVideoInfo) -> Unit,
    private val videoPlayCallBack: (Int) -> Unit
) : BaseViewBindingVH<IShortVideoItem, ScreenItemShortVideoBinding>(
    ScreenItemShortVideoBinding.inflate(
        inflater,
        parent,
        false
    )
) {

    // 播放卡点播放时，通知adapter更新当前播放位置
    override fun bindUI(bean: IShortVideoItem, position: Int, flag: Int) {

        // Beans that are not ShortVideoInfo leave the card untouched.
        if (bean !is ShortVideoInfo) return

        with(binding) {
            tvTitle.text = bean.title
            tvDuration.text = bean.duration

            Glide.with(ivPoster)
                .load(bean.pictureUrl)
                .placeholder(root.context.let { PlaceholderDrawable(it) })
                .into(ivPoster)

            // A reused holder may still hold another item's player, so it is released and hidden
            // before this item's data is shown.
            pvPlayer.releasePlayer()
            pvPlayer.visibility = View.GONE
            pvPlayer.setVideoTitle(bean.title)

            // 每次都要重新绑定callback，每次都是新的监听回调
            ivPlay.setOnClickListener {
                Log.i("ShortVideoAdapter", "bindUI: ivPlay.setOnClickListener $binding.pvPlayer")
                binding.pvPlayer.visibility = View.VISIBLE
                binding.pvPlayer.setDataSource(bean.url)
                binding.pvPlayer.start()
                VideoPlayerManager.instance.setVideoView(binding.pvPlayer)
                // Sends the position captured at bind time so the adapter can rebind the row that
                // played before.
                videoPlayCallBack.invoke(position)
            }

            clProjection.setOnClickListener {
                projectionCallBack.invoke(bean)
            }
        }
    }

    fun lifecycleDestroy() {
        with(binding.pvPlayer) {
            releasePlayer()
            // INVISIBLE, unlike the GONE used on bind, keeps the player's space in the layout.
            visibility = View.INVISIBLE
        }
    }

    fun lifecyclePause() {
        binding.pvPlayer.pause()
    }

    // 短视频配置支持全屏，播放时，卡片滑出页面释放视频
    override fun onViewDetachFromWindow() {
        // A full-screen player keeps running even after its card leaves the list.
        if (binding.pvPlayer.isFullScreen) return
        binding.pvPlayer.releasePlayer()
        binding.pvPlayer.visibility = View.INVISIBLE
    }

}
