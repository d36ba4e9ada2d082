/*
 * Shows a scene's media as a Glide image (static or gif) or as muted video in a TCLPlayerView.
 * setDataSource classifies the URL, records the URL and its type, and switches which of the two
 * views is visible. For video, it also gives the URL to the player and starts a background
 * download into the Movies folder under the storage root, unless a file already exists there.
 * showMedia or showLooping must follow setDataSource, because they act only on the stored URL and
 * type. They load the image or start playback, and they report video start and completion through
 * PlaybackCallback. The download subscription is kept in downloadDisposable and is cancelled when
 * a new download begins or the view detaches.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.media.MediaPlayer
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralsadex.bmcomm.ui.view.BaseWidget
import media.MediaFileUtils
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.VirtualSceneAnimViewBinding
import com.ralsadex.liblog.TLog
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView
import com.ralsadex.networkapi.download.DownloadApi
import storage.StoragePathUtils
import io.reactivex.disposables.Disposable

class VirtualSceneAnimView : BaseWidget<VirtualSceneAnimViewBinding> {
    /**
     * Only the video branch of showMedia calls this callback; image and gif sources never report
     * ready or complete.
     */
    var mCallback: PlaybackCallback? = null
    private var downloadDisposable: Disposable? = null
    /**
     * Type code from resolveSourceType; null means the URL was not recognised, and showMedia then
     * does nothing.
     */
    private var sourceType: Int? = null
    private var dataSource: String? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.scene_virtual_anim_view
    }

    override fun initData() {
        mBinding.videoView.configNeedCache(true)
    }

    fun setDataSource(url: String?) {
        // A null URL keeps the previous source. A URL of unknown type still replaces dataSource,
        // but no branch runs, so view visibility stays as it was.
        if (url == null) return
        dataSource = url
        when (resolveSourceType(url).also { sourceType = it }) {
            // Gif and static images share the same layout here; they differ only when showMedia
            // loads them.
            2 -> {
                mBinding.ivContent.setVisible()
                mBinding.videoView.setGone()
            }
            1 -> {
                mBinding.ivContent.setVisible()
                mBinding.videoView.setGone()
            }
            3 -> {
                mBinding.ivContent.setGone()
                mBinding.videoView.setVisible()
                mBinding.videoView.setDataSource(url)
                // The player receives the remote URL; the downloaded file is not handed back to it
                // in this class.
                downloadVideo(url)
            }
        }
    }

    private fun downloadVideo(video: String) {
            Log.d(TAG, "pre download video = $video")
            // Inside this expression, context still means the view's context; from here on, the
            // local context holds the storage root path and shadows it.
            val context = StoragePathUtils.getRootPath(context.applicationContext)
            val dir = Environment.DIRECTORY_MOVIES
            val videoFile = DownloadApi.getDownloadFile(context, dir, video)
            // A file already present at the download path skips the network request.
            if (videoFile != null && videoFile.exists()) {
                Log.i(TAG, "downloadVideo: cache exist ${videoFile.absolutePath}")
                return
            }

            Log.i(TAG, "downloadVideo: cache not exist")

            // Any earlier download is disposed first, so only the newest one is tracked.
            cancelDownload()
            // Work runs on the io scheduler and results arrive on the main thread; progress,
            // success and failure are only logged.
            downloadDisposable = DownloadApi.getDownloadObserver(context, dir, video, { current, total ->
                onDownloadProgress(current, total)
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ file ->
                        if (file != null && file.exists()) {
                            Log.d(TAG, "down load finish")
                        } else {
                            Log.d(TAG, "down load file not exit")
                        }
                    }, {
                        Log.i(TAG, "down fail")
                    })
    }

        private fun cancelDownload() {
            Log.i(TAG, "cancelDownload")
            // The check lets this run before any download has started, and again after one has
            // already been disposed.
            if (downloadDisposable != null && !downloadDisposable!!.isDisposed) {
                downloadDisposable!!.dispose()
            }
        }

        private fun onDownloadProgress(current: Long, total: Long) {
            Log.i(TAG, "onProgress: $current  ,  $total")
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Stops an in-flight download so its subscription does not outlive the detached view.
            cancelDownload()
        }

    // 1: gif, 2: static image, 3: video
    private fun resolveSourceType(url: String): Int? {
        // Image is tested before video. Gif detection is a case-sensitive endsWith on the whole
        // URL, so an image URL ending in "GIF", or one with a query string after ".gif", gets type
        // 2.
        return when {
            MediaFileUtils.isImage(url) -> {
                if (url.endsWith("gif")) {
                    1
                } else {
                    2
                }
            }

            MediaFileUtils.isVideo(url) -> {
                3
            }

            else -> null
        }
    }

    fun setResourceCallback(callback: PlaybackCallback?) {
        this.mCallback = callback
    }

    /**
     * Acts only when the video view is visible: a playing video is paused, rewound to 0 and
     * restarted, while a stopped one is started muted.
     */
    fun replayVideo() {
        if (mBinding.videoView.visibility == View.VISIBLE) {
            if (mBinding.videoView.isPlaying) {
                mBinding.videoView.pause()
                mBinding.videoView.seekTo(0)
                mBinding.videoView.restart()
                TLog.d(TAG, "restart: seek to 0")
            } else {
                TLog.d(TAG, "restart: start")
                mBinding.videoView.startWithoutAudio()
            }
        }
    }

    fun pauseIfVisible() {
        if (mBinding.videoView.visibility == View.VISIBLE) {
            mBinding.videoView.pause()
        }
    }

    fun showLooping() {
        showMedia(true)
    }

    fun showMedia(isLoop: Boolean) {
        TLog.d(TAG, "show url =$dataSource, isLoop = $isLoop")
        // Nothing has been set yet when dataSource is null, so there is nothing to show.
        val url = dataSource ?: return
        when (sourceType) {
            2 -> {
                Glide.with(context)
                    .load(url)
                    .into(mBinding.ivContent)
            }

            // The GifLoadListener limits playback to a single pass when isLoop is false.
            1 -> {
                Glide.with(context)
                    .asGif()
                    .load(url)
                    .listener(GifLoadListener(isLoop))
                    .into(mBinding.ivContent)
            }

            3 -> {
                mBinding.videoView.setPlayerListener(object : TCLPlayerView.PlayerListener {
                    override fun onPlayerPrepared(mediaPlayer: MediaPlayer?) {

                    }

                    override fun onPlayerInfo(mediaPlayer: MediaPlayer?, i: Int, i1: Int) {
                    }

                    // In loop mode, the restart is posted 500 ms later on this view. onComplete
                    // still fires on every pass, so the callback sees one call per loop.
                    override fun onPlayerCompletion(mediaPlayer: MediaPlayer?) {
                        if (isLoop) {
                            postDelayed({ restartVideo(this@VirtualSceneAnimView) }, 500)
                        }
                        mCallback?.onComplete()
                    }

                    override fun onPlayerStart() {
                        mCallback?.onReady()
                    }

                    // Player errors are not forwarded to mCallback.
                    override fun onPlayerError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
                        return true
                    }

                    private fun restartVideo(virtualSceneAnimView: VirtualSceneAnimView) {
                        virtualSceneAnimView.mBinding.videoView.restart()
                    }
                })
                mBinding.videoView.startWithoutAudio()
            }

            else -> {
            }
        }
    }

    private class GifLoadListener(private val isLoop: Boolean) : RequestListener<GifDrawable?> {
        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Setting the loop count to 1 makes a non-looping gif play once; returning false lets
            // Glide display the drawable as usual.
            if (resource != null && !isLoop) {
                resource.setLoopCount(1)
            }
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }

    interface PlaybackCallback {
        fun onReady()
        fun onComplete()
    }

    fun setAdapterVideo(isAdapterSurfaceTexture: Boolean) {
    }

    companion object {
        private const val TAG = "VirtualSceneAnimView"
    }
}
