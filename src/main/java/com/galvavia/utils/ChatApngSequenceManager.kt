/*
 * Drives an endless mascot APNG animation in one ImageView by double buffering: one drawable plays
 * while the next is built with its own loop count and end callback. Each end callback calls
 * loadAndPlay, which promotes the buffered drawable to current, shows it, and buffers the asset
 * the callback names, so the asset a callback loads plays one step later. All timing runs through
 * one main-thread Handler, whose pending posts are cleared at each switch, start and stop. Nothing
 * shows until start is called; stop releases both drawables.
 */
package com.galvavia.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable

/**
 * APNG 动画序列管理器
 *
 * 双 APNG 无缝衔接：当前播放 [currentDrawable]，同时将下一段预加载到 [nextDrawable]，
 * 每段的播放结束回调中切换到预加载的一段，并预加载再下一段。
 */

class ChatApngSequenceManager(
    private val context: Context,
    private val imageView: ImageView
) {
    // 当前正在播放的apng资源
    private var currentDrawable: APNGDrawable? = null
    // 无缝衔接时， 用于预加载下一段的apng资源
    private var nextDrawable: APNGDrawable? = null
    // 主线程 Handler
    private val handler = Handler(Looper.getMainLooper())

    /*
    * 播放结束后延迟 2 秒，切换并预加载 jump，其结束回调为 waitCallback
    */
    private val jumpCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // 先清空，避免多个动画回调混在一起播放异常
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // This callback is attached to the wait segment, so the 2 s pause follows wait;
                // after it, the buffered sleep plays and jump is buffered.
                loadAndPlay("chat_logo_jump.png", 1, waitCallback)
            }, 2000L)
        }
    }

    /*
    * 起始动画播放结束后，切换并预加载 sleep，其结束回调为 happyCallback
    */
    private val animationCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // 先清空，避免多个动画回调混在一起播放异常
            handler.removeCallbacksAndMessages(null)
            // This fires when the starting segment ends: the wait segment buffered by
            // startSequence becomes current and sleep is buffered.
            loadAndPlay("chat_logo_sleep.png", 1, happyCallback)
        }
    }

    /*
    * 播放结束后延迟 1 秒，切换并预加载 wait（2 次），其结束回调为 jumpCallback
    */

    private val waitCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // 先清空，避免多个动画回调混在一起播放异常
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                // This callback is attached to jump, so the 1 s pause comes after jump and before
                // happy, and wait is buffered to play twice.
                loadAndPlay("chat_logo_wait.png", 2, jumpCallback)
            }, 1000L)
        }
    }

    /*
    * 播放结束后，切换并预加载 happy，其结束回调为 sleepCallback
    */
    private val happyCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // 先清空，避免多个动画回调混在一起播放异常
            handler.removeCallbacksAndMessages(null)
            loadAndPlay("chat_logo_happy.png", 1, sleepCallback)
        }
    }

    /*
    * 播放结束后，切换并预加载 sleep，其结束回调为 happyCallback
    */
    private val sleepCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // Unlike the other callbacks it clears no posts itself, but loadAndPlay clears them
            // first anyway.
            loadAndPlay("chat_logo_sleep.png", 1, happyCallback)
        }
    }

    /**
     * 启动序列：先播放起始动画（回复动画为 jump_with_blink，否则为 happy），并预加载 wait
     */
    private fun startSequence(isReplyAnimation: Boolean) {
        // 移除所有待执行的任务
        handler.removeCallbacksAndMessages(null)

        // 1. 暂停、清理当前播放的apng
        currentDrawable?.stop()
        currentDrawable?.clearAnimationCallbacks()

        // 清理预加载的apng
        nextDrawable?.stop()
        nextDrawable?.clearAnimationCallbacks()
        nextDrawable = null

        // 确定起始动画
        val startPng =
            if (isReplyAnimation) "chat_logo_jump_with_blink.png"
            else "chat_logo_happy.png"

        currentDrawable = APNGDrawable.fromAsset(context, startPng)?.apply {
            // 不循环，播放一次
            setLoopLimit(1)
            // 自动播放
            setAutoPlay(true)
            //   设置回调事件：
            registerAnimationCallback(animationCallback)
        }

        // Here nextDrawable is null, so this call keeps the start drawable current, puts it in the
        // view and buffers wait. With isReplyAnimation false the order is: happy, wait twice, 2 s
        // pause, sleep, jump, 1 s pause, happy, wait twice, and so on, cycling wait, sleep, jump,
        // happy.
        loadAndPlay("chat_logo_wait.png", 2, jumpCallback)
    }

    /**
     * 预加载并切换，将下一段APNG预加载到[nextDrawable]，已预加载的一段切换为当前播放
     * @param path APNG资源路径
     * @param loopLimit 播放次数
     * @param callback  本段播完后通知
     */
    private fun loadAndPlay(path: String, loopLimit: Int, callback: Animatable2Compat.AnimationCallback) {
        // 先清空，避免多个动画回调混在一起播放异常
        handler.removeCallbacksAndMessages(null)

        // 切换：预加载的下一段成为当前播放
        if (nextDrawable != null) {
            // 释放掉当前播放完的动画
            currentDrawable?.stop()
            currentDrawable?.clearAnimationCallbacks()
            // The old drawable's callbacks are cleared before the swap so its end cannot trigger
            // another switch. On the first call after startSequence there is nothing buffered, so
            // the start drawable stays current and is what the view receives.
            currentDrawable = nextDrawable
        }

        // 立即将当前动画设置到imageView
        imageView.setImageDrawable(currentDrawable)

        // 替换为nextDrawable，开始预加载
        nextDrawable = APNGDrawable.fromAsset(context, path)?.apply {
            // Clearing first leaves exactly one end callback on the buffered drawable, the one
            // passed in.
            clearAnimationCallbacks()
            // 设置循环次数
            setLoopLimit(loopLimit)
            setAutoPlay(true)
            // 注册播放结束回调
            registerAnimationCallback(callback)
        }
    }

    /** 停止整个序列，释放动画与 Handler 任务
     */
    fun stop() {
        currentDrawable?.stop()
        currentDrawable?.clearAnimationCallbacks()
        nextDrawable?.stop()
        nextDrawable?.clearAnimationCallbacks()
        currentDrawable = null
        nextDrawable = null
        // Clearing posts here also drops a pending 1 s or 2 s delayed switch, which would
        // otherwise rebuild drawables after stop.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 启动序列
     *
     * @param isReplyAnimation true=以 jump_with_blink 开始，false=以 happy 开始
     */
    fun start(isReplyAnimation: Boolean) {
        handler.removeCallbacksAndMessages(null)
        return startSequence(isReplyAnimation)
    }

}
