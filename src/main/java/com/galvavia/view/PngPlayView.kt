/*
 * Plays a looping PNG frame animation read from app assets. Frames are decoded one at a time on a
 * background worker and posted to the main thread. There, a self-reposting runnable shows them in
 * turn. startPlay either uses frames already in memory or starts a preload that begins the loop
 * once the first frame arrives. A token bumped by configure and release marks older decode runs as
 * stale, and their bitmaps are recycled instead of shown.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralsadex.liblog.TLog
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PngPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ASSETS_DIR =
            "flutter_assets/packages/flutter_smart_assistant/assets/icon/press_blue_sequence"
        private const val DEFAULT_FRAME_PREFIX = "press_blue_sequence_"
        private const val DEFAULT_FRAME_SUFFIX = ".png"
        private const val DEFAULT_FRAME_COUNT = 31
        private const val DEFAULT_START_INDEX = 0
        private const val DEFAULT_INDEX_PADDING = 5
        /**
         * With the defaults, calculateFrameDuration gives 2033 / 31 = 65 ms per frame after
         * integer division.
         */
        private const val DEFAULT_LOOP_DURATION_MS = 2033L
    }

    private val tagName = "PngPlayView"
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * At most one worker thread, so queued decode runs execute one after another.
     */
    private val decodeExecutor: ExecutorService =
        ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
    private val frameBitmaps = ArrayList<Bitmap>()

    @Volatile
    private var isPlaying = false
    private var isPreloading = false
    private var pendingAutoStart = false
    /**
     * Each preload captures this value at launch and discards its posted results if it has changed
     * since.
     */
    private var preloadToken = 0

    private var assetsDir: String = DEFAULT_ASSETS_DIR
    private var framePrefix: String = DEFAULT_FRAME_PREFIX
    private var frameSuffix: String = DEFAULT_FRAME_SUFFIX
    private var frameCount: Int = DEFAULT_FRAME_COUNT
    private var startIndex: Int = DEFAULT_START_INDEX
    private var indexPadding: Int = DEFAULT_INDEX_PADDING
    private var loopDurationMs: Long = DEFAULT_LOOP_DURATION_MS
    private var frameDurationMs: Long = calculateFrameDuration(DEFAULT_FRAME_COUNT, DEFAULT_LOOP_DURATION_MS)
    private var currentFrameIndex = 0

    private val frameRunnable = object : Runnable {
        override fun run() {
            if (!isPlaying || frameBitmaps.isEmpty()) {
                return
            }
            setImageBitmap(frameBitmaps[currentFrameIndex])
            // Wraps with the current list size, which may still grow during preload. With one
            // frame loaded, (0 + 1) % 1 = 0, so that frame repeats until more arrive.
            currentFrameIndex = (currentFrameIndex + 1) % frameBitmaps.size
            uiHandler.postDelayed(this, frameDurationMs)
        }
    }

    /**
     * Replaces the frame sequence settings, stops playback and discards any loaded frames.
     */
    fun configure(
        assetsDir: String = DEFAULT_ASSETS_DIR,
        framePrefix: String = DEFAULT_FRAME_PREFIX,
        frameSuffix: String = DEFAULT_FRAME_SUFFIX,
        frameCount: Int = DEFAULT_FRAME_COUNT,
        loopDurationMs: Long = DEFAULT_LOOP_DURATION_MS,
        startIndex: Int = DEFAULT_START_INDEX,
        indexPadding: Int = DEFAULT_INDEX_PADDING
    ) {
        this.assetsDir = assetsDir
        this.framePrefix = framePrefix
        this.frameSuffix = frameSuffix
        // Clamping keeps the frame duration from dividing by zero and keeps the padding at one
        // digit or more.
        this.frameCount = frameCount.coerceAtLeast(1)
        this.loopDurationMs = loopDurationMs.coerceAtLeast(1L)
        this.startIndex = startIndex.coerceAtLeast(0)
        this.indexPadding = indexPadding.coerceAtLeast(1)
        this.frameDurationMs = calculateFrameDuration(this.frameCount, this.loopDurationMs)
        // Bumping the token first makes any decode run already in flight recycle its remaining
        // bitmaps instead of adding them.
        cancelPreload()
        stopPlay(resetVisibleFrame = false)
        clearFrames()
    }

    /**
     * Only stops the loop and keeps the loaded frames, so a later startPlay restarts from frame 0
     * without decoding again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay(resetVisibleFrame = false)
    }

    /**
     * Unlike onDetachedFromWindow, this also recycles every loaded bitmap, so the next startPlay
     * decodes all frames again.
     */
    fun release() {
        cancelPreload()
        stopPlay(resetVisibleFrame = false)
        clearFrames()
    }

    fun startPlay() {
        if (isPlaying) {
            return
        }
        if (frameBitmaps.isNotEmpty()) {
            startLoop()
            return
        }
        // The start request is remembered and honoured when the first decoded frame is posted
        // back.
        pendingAutoStart = true
        preloadFrames()
    }

    fun stopPlay(resetVisibleFrame: Boolean = true) {
        isPlaying = false
        pendingAutoStart = false
        uiHandler.removeCallbacks(frameRunnable)
        // Internal callers pass false so the currently shown image stays in place.
        if (resetVisibleFrame && frameBitmaps.isNotEmpty()) {
            currentFrameIndex = 0
            setImageBitmap(frameBitmaps.first())
        }
    }

    private fun startLoop() {
        if (frameBitmaps.isEmpty()) {
            return
        }
        isPlaying = true
        currentFrameIndex = 0
        uiHandler.removeCallbacks(frameRunnable)
        uiHandler.post(frameRunnable)
    }

    private fun preloadFrames() {
        // A running preload already honours pendingAutoStart, so a second run is not launched.
        if (isPreloading) {
            return
        }

        isPreloading = true
        val token = preloadToken
        decodeExecutor.execute {
            var isSuccess = true
            for (offset in 0 until frameCount) {
                val frameIndex = startIndex + offset
                val assetPath = buildAssetPath(frameIndex)
                try {
                    val inputStream: InputStream = context.assets.open(assetPath)
                    try {
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        // Decoding stops at the first asset that fails, and frames posted before
                        // it stay in use.
                        if (bitmap == null) {
                            isSuccess = false
                            break
                        }
                        uiHandler.post {
                            // A newer configure/release has invalidated this preload
                            if (token != preloadToken) {
                                if (!bitmap.isRecycled) {
                                    bitmap.recycle()
                                }
                                return@post
                            }
                            frameBitmaps.add(bitmap)
                            // Only the first frame to arrive starts playback or sets a still
                            // image; later frames just lengthen the loop.
                            if (frameBitmaps.size == 1) {
                                if (pendingAutoStart) {
                                    pendingAutoStart = false
                                    startLoop()
                                } else {
                                    setImageBitmap(frameBitmaps.first())
                                }
                            }
                        }
                    } finally {
                        inputStream.close()
                    }
                } catch (throwable: Throwable) {
                    isSuccess = false
                    if (!TLog.isFormal) TLog.i(tagName, "preload frame failed, assetPath[$assetPath], err[${throwable.message}]")
                    break
                }
            }

            // Handler messages run in order, so this runs after every frame this run posted.
            uiHandler.post {
                if (token != preloadToken) {
                    return@post
                }
                isPreloading = false
                if (!isSuccess) {
                    if (!TLog.isFormal) TLog.i(
                        tagName,
                        "preload frames failed, assetsDir[$assetsDir], framePrefix[$framePrefix], frameCount[$frameCount]"
                    )
                    // No frame will arrive to fulfil the start request, so it is dropped.
                    if (frameBitmaps.isEmpty()) {
                        pendingAutoStart = false
                    }
                }
            }
        }
    }

    private fun buildAssetPath(frameIndex: Int): String {
        // With frameIndex 7 and padding 5 the default name is press_blue_sequence_00007.png.
        // Indexes with more digits than the padding are left unpadded.
        val fileName = framePrefix + frameIndex.toString().padStart(indexPadding, '0') + frameSuffix
        return "${assetsDir.trimEnd('/')}/$fileName"
    }

    private fun calculateFrameDuration(frameCount: Int, loopDurationMs: Long): Long {
        // For example, 10 ms over 31 frames divides to 0, which is raised to 1 ms.
        val value = loopDurationMs / frameCount.coerceAtLeast(1)
        return value.coerceAtLeast(1L)
    }

    private fun cancelPreload() {
        // The worker keeps decoding, but its posts see the changed token and recycle or ignore
        // their results.
        preloadToken++
        isPreloading = false
        pendingAutoStart = false
    }

    private fun clearFrames() {
        frameBitmaps.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        frameBitmaps.clear()
        // Removes the image so the view no longer draws a bitmap that was just recycled.
        setImageDrawable(null)
    }
}
