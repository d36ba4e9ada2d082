@file:JvmName("LikeViews")

package com.ralsadex.bmcomm.utils

import android.animation.Animator
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * The like button of posts and comments: an icon (unliked) and a Lottie heart that plays when the
 * user likes and then stays on its last frame (liked). Status 1 is liked, anything else unliked.
 */
object LikeViewUtils {

    private const val VIBRATE_MS = 30L

    /** Like count; 0 or none shows the "赞" label in 10dp, more than 999 shows "999". */
    @JvmStatic
    fun setLikeCount(count: Int?, textView: TextView?) {
        textView ?: return
        val num = count ?: 0
        if (num <= 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            textView.text = "赞"
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            textView.text = if (num > 999) "999" else num.toString()
        }
    }

    @JvmStatic
    fun setLikeNum(count: Int?, textView: TextView?) = setLikeCount(count, textView)

    /** Liked: the heart on its last frame replaces the icon (which keeps its space); else the icon. */
    @JvmStatic
    fun updateLikeState(status: Int?, icon: ImageView?, lottie: LottieAnimationView?) {
        val liked = status == 1
        icon?.visibility = if (liked) View.INVISIBLE else View.VISIBLE
        lottie?.let {
            if (liked && !it.isAnimating) {
                it.progress = 1f
            }
            it.visibility = if (liked) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    fun setLikeState(status: Int?, icon: ImageView?, lottie: LottieAnimationView?) = updateLikeState(status, icon, lottie)

    @JvmStatic
    fun setLikeStatus(status: Int?, icon: ImageView?, lottie: LottieAnimationView?) = updateLikeState(status, icon, lottie)

    /** Shows the heart and plays it from the start, with a short vibration. */
    @JvmStatic
    fun playLikeAnimation(lottie: LottieAnimationView?, context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        playLikeAnimation(lottie, vibrator)
    }

    @JvmStatic
    fun playLikeAnimation(lottie: LottieAnimationView?, vibrator: Vibrator?) {
        lottie ?: return
        lottie.visibility = View.VISIBLE
        lottie.cancelAnimation()
        lottie.progress = 0f
        lottie.playAnimation()
        try {
            if (vibrator?.hasVibrator() == true) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        } catch (e: SecurityException) {
            // no vibrate permission: the like still animates
        }
    }

    @JvmStatic
    fun playLikeAnimate(lottie: LottieAnimationView?, context: Context?) = playLikeAnimation(lottie, context)

    /** Stops a running heart and leaves it on its last (liked) frame. */
    @JvmStatic
    fun resetLikeAnimation(lottie: LottieAnimationView?) {
        lottie ?: return
        lottie.cancelAnimation()
        lottie.progress = 1f
    }

    @JvmStatic
    fun resetStarAnimation(lottie: LottieAnimationView?) = resetLikeAnimation(lottie)

    @JvmStatic
    fun resetLikeView(lottie: LottieAnimationView?) = resetLikeAnimation(lottie)

    @JvmStatic
    fun initLikeAnimation(lottie: LottieAnimationView?) = resetLikeAnimation(lottie)

    /** While the heart plays it covers the icon; the icon keeps its space. */
    @JvmStatic
    fun bindLikeAnimation(lottie: LottieAnimationView?, icon: ImageView?) {
        lottie ?: return
        lottie.addAnimatorListener(object : BaseAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                icon?.visibility = View.INVISIBLE
            }
        })
    }

    @JvmStatic
    fun bindLikeViews(lottie: LottieAnimationView?, icon: ImageView?) = bindLikeAnimation(lottie, icon)

    @JvmStatic
    fun bindLikeIcon(lottie: LottieAnimationView?, icon: ImageView?) = bindLikeAnimation(lottie, icon)
}

@JvmName("setLikeCountOf")
fun Int?.setLikeCount(textView: TextView?) = LikeViewUtils.setLikeCount(this, textView)

fun setLikeCount(count: Int?, textView: TextView?) = LikeViewUtils.setLikeCount(count, textView)

fun Int?.updateLikeStatus(icon: ImageView?, lottie: LottieAnimationView?) = LikeViewUtils.updateLikeState(this, icon, lottie)

fun updateLikeState(status: Int?, icon: ImageView?, lottie: LottieAnimationView?) = LikeViewUtils.updateLikeState(status, icon, lottie)

@JvmName("playLikeAnimationOf")
fun LottieAnimationView?.playLikeAnimation(context: Context?) = LikeViewUtils.playLikeAnimation(this, context)

fun playLikeAnimation(lottie: LottieAnimationView?, context: Context?) = LikeViewUtils.playLikeAnimation(lottie, context)

fun resetLikeAnimation(lottie: LottieAnimationView?) = LikeViewUtils.resetLikeAnimation(lottie)

fun resetLottieView(lottie: LottieAnimationView?) = LikeViewUtils.resetLikeAnimation(lottie)

fun LottieAnimationView?.bindLikeViews(icon: ImageView?) = LikeViewUtils.bindLikeAnimation(this, icon)
