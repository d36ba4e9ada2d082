/*
 * Shows an APNG animation in one child ImageView, loading it from an http(s) URL through Glide, or
 * from an asset, drawable resource or file by way of Scheme. loadImage stores the URI and play
 * settings, stops the current drawable and calls startPlay. startPlay puts the decoded
 * APNGDrawable on the ImageView and schedules a check 500 ms later that reloads it if it is not
 * running. Loop limit, auto-play and the animation callback are copied onto each drawable as it
 * loads, so they must be set before loading.
 */
package com.ralsadex.bmreact.device.rnpackage.apng

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.ralsadex.liblog.TLog

class APngView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        private const val TAG = "APngView2"
    }
    private var mLoopLimit = 0
    private val mHandler = Handler(Looper.getMainLooper())
    private var mApngUrl: String? = null
    private var mAutoPlay = true
    //检查图片是否在播放
    private var mRetryPlayCount = 0
    /**
     * Posted 500 ms after each startPlay. The post-increment lets counts 0, 1 and 2 through, so at
     * most three reloads follow one loadImage. It does nothing once loadStaticImage clears
     * mApngUrl.
     */
    private val mRunnable = Runnable {
        mApngUrl?.let {
            if (mRetryPlayCount++ < 3) {
                checkIsRunning(it)
            }
        }
    }
    private val mImageView: ImageView
    private var mAnimCallback: Animatable2Compat.AnimationCallback? = null

    init {
        mImageView = ImageView(context)
        addView(mImageView)
    }

    /**
     * Reloads only when no APNG drawable is shown or it has stopped. A running drawable ends the
     * retry chain, because nothing posts the check again.
     */
    private fun checkIsRunning(iconUri: String) {
        TLog.i(TAG, "checkIsRunning")
        val drawable = mApngDrawable
        if (drawable == null || !drawable.isRunning) {
            TLog.i(TAG, "start retry")
            startPlay(iconUri)
        }
    }

    /**
     * Null while the ImageView holds no APNG, for example after loadStaticImage or before a Glide
     * load finishes.
     */
    private val mApngDrawable: APNGDrawable?
        get() {
            return (mImageView.drawable as? APNGDrawable)
        }

    /**
     * Used for asset, resource and file sources, whose drawable is built at once, so the settings
     * go onto it before it is shown.
     */
    private fun loadApng(iamgeView: ImageView, apngDrawable: APNGDrawable) {
        apngDrawable.setLoopLimit(mLoopLimit)
        apngDrawable.setAutoPlay(mAutoPlay)
        mAnimCallback?.let {
            apngDrawable.registerAnimationCallback(it)
        }
        iamgeView.setImageDrawable(apngDrawable)
    }

    private fun loadApngByGlide(imageView: ImageView, iconUri: String) {
        Glide.with(imageView).load(iconUri).into(object : CustomTarget<Drawable?>() {
            override fun onLoadCleared(drawable: Drawable?) {
            }

            // A non-APNG result, or one for a URI that is no longer current, is ignored, so the
            // previous drawable stays. Playback is started here by hand instead of through setAutoPlay.
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable?>?) {
                if (drawable is APNGDrawable && mApngUrl == iconUri) {
                    drawable.setLoopLimit(mLoopLimit)
                    mAnimCallback?.let {
                        drawable.registerAnimationCallback(it)
                    }
                    imageView.setImageDrawable(drawable)
                    if (mAutoPlay) {
                        drawable.start()
                    }
                }
            }
        })
    }

    /**
     * An empty URI is only logged and leaves all state unchanged. Otherwise the retry counter is
     * reset and the old drawable is stopped before the new load.
     */
    fun loadImage(iconUri: String, autoPlay: Boolean = true) {
        TLog.d(TAG, "loadImage:$iconUri")
        if (TextUtils.isEmpty(iconUri)) {
            TLog.i(TAG, "iconUri is empty")
        } else {
            mRetryPlayCount = 0
            mApngUrl = iconUri
            mAutoPlay = autoPlay
            stopPlay()
            startPlay(iconUri)
        }
    }

    private fun startPlay(iconUri: String) {
        try {
            if (iconUri.startsWith("http")) {
                loadApngByGlide(mImageView, iconUri)
            } else {
                val scheme = Scheme.ofUri(iconUri)
                if (scheme == Scheme.UNKNOWN) {
                    TLog.e(TAG, "unknown scheme:$iconUri")
                    // Returning here skips posting the retry check, so an unknown scheme is never
                    // retried.
                    return
                }
                val path = scheme.crop(iconUri)
                when (scheme) {
                    Scheme.ASSETS -> {
                        loadApng(
                            mImageView,
                            APNGDrawable.fromAsset(mImageView.context, path)
                        )
                    }
                    Scheme.DRAWABLE -> {
                        // A path that is not a number throws here. The catch below logs it, and no
                        // retry check is posted.
                        val resId = path.toInt()
                        loadApng(
                            mImageView,
                            APNGDrawable.fromResource(mImageView.context, resId)
                        )
                    }
                    Scheme.FILE -> {
                        loadApng(mImageView, APNGDrawable.fromFile(path))
                    }
                    else -> loadApngByGlide(mImageView, iconUri)
                }
            }
            // Removing first keeps only one check pending, since each retry calls startPlay again.
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, 500)
            TLog.i(TAG, "startPlay")
        } catch (e: Exception) {
            TLog.e(TAG, "startPlay error:" + e.message + ",iconUri:" + iconUri)
            e.printStackTrace()
        }
    }

    fun isPlaying(): Boolean {
        return mApngDrawable?.isRunning ?: false
    }

    //是否相同动效图片
    fun isSameImage(iconUri: String): Boolean {
        return mApngUrl == iconUri
    }

    /**
     * Clearing mApngUrl disarms the pending retry and makes any Glide result still in flight be
     * ignored.
     */
    fun loadStaticImage(@DrawableRes resId: Int) {
        mApngUrl = null
        mImageView.setImageResource(resId)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TLog.i(TAG, "onDetachedFromWindow")
        // Drops pending retry checks so none fires after detach. The drawable itself is not
        // stopped here.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun pausePlay() {
        val apngDrawable = mApngDrawable
        if (apngDrawable != null && apngDrawable.isRunning) {
            TLog.i(TAG, "pause")
            apngDrawable.pause()
        }
    }

    /**
     * Resumes a paused drawable, or starts a stopped one, such as one loaded with auto-play off.
     */
    fun resumePlay() {
        val apngDrawable = mApngDrawable
        if (apngDrawable != null) {
            TLog.i(TAG, "resume")
            if (apngDrawable.isPaused) {
                apngDrawable.resume()
            } else if (!apngDrawable.isRunning) {
                apngDrawable.start()
            }
        }
    }

    /**
     * Registered only on drawables loaded after this call. The drawable already shown keeps its
     * old callbacks.
     */
    fun setAnimCallback(callback: Animatable2Compat.AnimationCallback) {
        mAnimCallback = callback
    }

    fun setAutoPlay(autoPlay: Boolean) {
        mAutoPlay = autoPlay
    }

    fun setLoopLimit(loopLimit: Int) {
        mLoopLimit = loopLimit
    }

    /**
     * The pending retry check is not cancelled, so a stop within 500 ms of a load can be followed
     * by a reload.
     */
    fun stopPlay() {
        val apngDrawable = mApngDrawable
        if (apngDrawable != null && apngDrawable.isRunning) {
            TLog.i(TAG, "stop")
            apngDrawable.stop()
        }
    }
}
