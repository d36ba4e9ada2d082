/*
 * Plays an APNG animation from assets exactly once on demand, notifying the caller on the main
 * thread when the first frame renders and when playback ends. create() builds the object and then
 * calls init, which turns off auto-play, limits looping to one and registers the end callback.
 * Each start() call stores fresh callbacks, resets the first-frame flag and the decoder, then
 * plays. release() unregisters the end callback.
 */
package com.galvavia.view.aiAvatar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import java.nio.ByteBuffer

/**
 * APNG 动画 Drawable
 * 封装 APNGDrawable
 *
 * 使用 AssetStreamLoader 从 assets 加载 APNG。
 */
class AiAvatarApngDrawable private constructor(context: Context, assetPath: String) :
    APNGDrawable(AssetStreamLoader(context, assetPath)) {

    //首次渲染完成回调
    private var onFirstFrameRendered: (() -> Unit)? = null
    /**
     * Reset on every start, so each playback reports its first frame once.
     */
    private var hasNotifiedFirstFrame = false

    //动画播放结束回调
    private var onAnimationEnd: (() -> Unit)? = null


    /**
     * Called only from create, after construction has finished.
     */
    private fun init() {
        // 禁止自动播放，仅手动触发
        setAutoPlay(false)
        // 限制：APNG 播放 1 次
        setLoopLimit(1)
        // 注册动画结束回调
        registerAnimationCallback(animationCallback)
    }

    /**
     * 工厂方法：先构造再初始化，保证回调引用在对象完全构造后才被注册
     */
    companion object {
        private const val TAG = "AiAvatar"

        fun create(context: Context, assetPath: String): AiAvatarApngDrawable {
            return AiAvatarApngDrawable(context, assetPath).apply { init() }
        }
    }


    /**
     * 动画播放结束的回调
     */
    val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // Posted to the main thread, so the caller's lambda runs there whatever thread ends
            // the animation.
            ThreadUtils2.postToMain {
                onAnimationEnd?.invoke()
            }

        }
    }


    /**
     * 每次渲染回调，检查首次渲染
     */
    override fun onRender(byteBuffer: ByteBuffer) {
        super.onRender(byteBuffer)
        // Only the first rendered frame after start() triggers the callback; later frames skip it.
        if (!hasNotifiedFirstFrame) {
            hasNotifiedFirstFrame = true
            ThreadUtils2.postToMain {
                onFirstFrameRendered?.invoke()
            }
        }
    }

    /**
     * 释放资源
     */
    fun release(callSeq: Long) {
        // Only the animation callback is unregistered; the stored lambdas remain in their fields.
        unregisterAnimationCallback(animationCallback)
        if (AiAvatarManager.isDebug) {
            TLog.d(TAG, "seq[$callSeq], AiAvatarApngDrawable.release, hashcode[${hashCode()}]")
        }
    }

    /**
     * 每次播放前都必须重新设置回调引用，并 reset 解析器
     */
    fun start(onFirstFrameRendered: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        // 播放前重置首次渲染标志
        hasNotifiedFirstFrame = false
        // The lambdas from an earlier start are replaced here, so only the latest caller is
        // notified.
        this@AiAvatarApngDrawable.onFirstFrameRendered = onFirstFrameRendered
        this@AiAvatarApngDrawable.onAnimationEnd = onAnimationEnd
        setAutoPlay(false)
        // 重置解析器状态
        reset()
        setLoopLimit(1)
        super.start()
    }
}
