/*
 * Plays a Lottie animation fetched from a URL on a LottieAnimationView. The animation is shown no
 * sooner than LOTTIE_SHOW_DELAY_MS after the request and hidden at LOTTIE_HIDE_DELAY_MS. A
 * generation counter ties each load to its callbacks: loadAndPlay and reset bump it, and every
 * load callback and delayed task checks it first, so stale results are dropped. Library callbacks
 * are posted to mainHandler before they touch state.
 */
package com.galvavia.view.aiAvatar

import android.os.Handler
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

internal class LottieAvatarPlayer(
    private val lottieView: LottieAnimationView
) {
    private var composition: LottieComposition? = null
    // 每次加载或重置时递增，用于丢弃过期的回调与延时任务
    private var generation = 0
    /**
     * Set once the show delay has passed. Playback starts when both this flag and composition are
     * ready, in whichever order they arrive.
     */
    private var delayElapsed = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private var showDelayRunnable: Runnable? = null
    private var hideDelayRunnable: Runnable? = null

    fun stop() {
        reset()
    }

    /**
     * Example: a composition loaded at 200 ms plays at 500 ms, and one loaded at 800 ms plays at
     * once. Either way the view is hidden at 4500 ms, and a load finishing later is ignored.
     */
    fun loadAndPlay(lottieUrl: String?) {
        val trimmedLottieUrl = lottieUrl?.trim().orEmpty()
        if (trimmedLottieUrl.isEmpty()) {
            reset()
            return
        }
        cancelPendingCallbacks()
        // Captured locally so the listeners and runnables below compare against the generation of
        // this call only.
        val currentGeneration = generation + 1
        generation = currentGeneration
        delayElapsed = false
        composition = null
        lottieView.cancelAnimation()
        lottieView.visibility = View.GONE
        LottieCompositionFactory.fromUrl(lottieView.context, trimmedLottieUrl)
            .addListener { loadedComposition ->
                mainHandler.post {
                    if (currentGeneration == generation) {
                        composition = loadedComposition
                        tryPlay(currentGeneration)
                    }
                }
            }
            .addFailureListener {
                mainHandler.post {
                    if (currentGeneration == generation) {
                        composition = null
                    }
                }
            }
        showDelayRunnable = Runnable {
            if (currentGeneration != generation) {
                return@Runnable
            }
            showDelayRunnable = null
            delayElapsed = true
            tryPlay(currentGeneration)
        }.also {
            mainHandler.postDelayed(it, LOTTIE_SHOW_DELAY_MS)
        }
        hideDelayRunnable = Runnable {
            hideDelayRunnable = null
            if (currentGeneration != generation) {
                return@Runnable
            }
            // Bumping the generation here also discards a composition that is still loading.
            generation++
            lottieView.cancelAnimation()
            lottieView.visibility = View.GONE
        }.also {
            mainHandler.postDelayed(it, LOTTIE_HIDE_DELAY_MS)
        }
    }

    private fun tryPlay(generation: Int) {
        if (generation != this.generation) {
            return
        }
        if (delayElapsed.not()) {
            return
        }
        val currentComposition = composition ?: return
        playComposition(generation, currentComposition)
    }

    private fun playComposition(generation: Int, composition: LottieComposition) {
        if (generation != this.generation) {
            return
        }
        lottieView.cancelAnimation()
        lottieView.visibility = View.VISIBLE
        lottieView.setComposition(composition)
        lottieView.playAnimation()
    }

    /**
     * Incrementing the generation invalidates in-flight load callbacks, which are not cancelled
     * here.
     */
    private fun reset() {
        cancelPendingCallbacks()
        generation++
        lottieView.cancelAnimation()
        lottieView.visibility = View.GONE
    }

    private fun cancelPendingCallbacks() {
        showDelayRunnable?.let(mainHandler::removeCallbacks)
        showDelayRunnable = null
        hideDelayRunnable?.let(mainHandler::removeCallbacks)
        hideDelayRunnable = null
    }


    private companion object {
        private const val LOTTIE_SHOW_DELAY_MS = 500L
        private const val LOTTIE_HIDE_DELAY_MS = LOTTIE_SHOW_DELAY_MS + 4_000L
    }
}
