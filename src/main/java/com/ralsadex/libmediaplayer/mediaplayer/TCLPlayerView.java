/*
 * Hosts a video player inside a FrameLayout. An inner container holds a texture view at index 0
 * with an optional control view above it, and in full screen that whole container moves into the
 * window's decor view. A start creates the texture view and waits for its SurfaceTexture, then
 * prepares a MediaPlayer either straight from the path or from a cached file that it looks up or
 * downloads first. Each preparation releases the previous player, binds one reused Surface and
 * prepares asynchronously. MediaPlayer callbacks then move the integer STATE_* value, which is
 * pushed to the controller and an optional PlayerListener. pause, restart and unPause branch on
 * that state, and detaching from the window frees the player, surface and texture unless the view
 * is in full screen or configNeedDetachRelease(false) was called.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import utils.ActivityUtils;

import io.reactivex.disposables.Disposable;

import com.ralsadex.networkapi.download.DownloadApi;

/**
 * 对MediaPlayer,TCLVideoTextureView,控制视图的封装,并自行处理音频焦点
 */

public class TCLPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener, PlayerControl {
    private static final String TAG = "TCLPlayerView";
    private MediaPlayer mMediaPlayer;
    /**
     * Created lazily on the first start and reused afterwards; this view is its
     * SurfaceTextureListener.
     */
    private TCLVideoTextureView mTextureView;//用于显示视频
    protected Context mContext;
    private AudioManager mAudioManager;
    /**
     * Inner layout holding the texture view and the controller; it is the view that full screen
     * moves out of this layout and back.
     */
    private FrameLayout mContainer;
    private BaseControlView mController;

    public static final int STATE_ERROR = -1;                //播放错误
    public static final int STATE_IDLE = 0;                  //播放未开始
    public static final int STATE_PREPARING = 1;             //播放准备中
    public static final int STATE_PREPARED = 2;              //播放准备就绪
    public static final int STATE_PLAYING = 3;               //正在播放
    public static final int STATE_PAUSED = 4;                //暂停播放
    public static final int STATE_COMPLETED = 5;             //播放完成
    public static final int STATE_CACHING = 6;               //正在缓存

    public static final int MODE_NORMAL = 10;                //普通模式
    public static final int MODE_FULL_SCREEN = 11;           //全屏模式

    /**
     * Holds one of the STATE_* values; changeControllerState mirrors each change to the
     * controller, and every is* query and pause/restart branch reads it.
     */
    private int mCurrentState = STATE_IDLE;                   //当前播放器状态
    private int mCurrentMode = MODE_NORMAL;                   //当前播放器模式
    /**
     * Reset to 0 by each preparePlay and updated only by mBufferingUpdateListener.
     */
    private int mBufferPercent;                                  //网络缓冲百分比
    private Surface mSurface;
    /**
     * Captured on the first onSurfaceTextureAvailable and kept until a detach release; both
     * openVideo and preparePlay refuse to run while it is null.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Records the state at each pause() call, even when pause does nothing; restart reads it once
     * and then resets it to STATE_IDLE.
     */
    private int mStateWhenMediaGoPause;
    private String mVideoPath;
    /**
     * Passed with the path to setDataSource(String, Map); a null value is passed as is.
     */
    private Map<String, String> mVideoHeaders;
    private PlayerListener mListener;
    /**
     * Seek offset in milliseconds applied in onPrepared when above 0; it is never cleared, so a
     * later re-prepare such as restart after completion seeks to it again.
     */
    private int mSkipDuration;
    private boolean needCache = false;//是否需要缓存
    private Disposable mDownloadDisposable;
    /**
     * Saved by enterFullScreen so that exitFullScreen can put the container back with the same
     * layout params and at the same index.
     */
    private ViewGroup.LayoutParams mContainerLayoutParams;
    private int indexOfContainer;

    private Disposable mGetDurationDisposable;
    private boolean needAdaptVideo = true;//监测是否需要视频频比例进行适配
    private boolean isLooping = false;// 是否循环播放视频
    private boolean needDetachRelease = true;// 从控件树剥离时，是否需要销毁内存
    private boolean needKeepScreenOn = true;// 播放时是否保持屏幕常亮
    private int backgroundColor = Color.BLACK;
    private boolean mNeedAudio;// 最近一次开始播放是否请求了音频焦点
    public TCLPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public TCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the container first and then fetches the audio manager without requesting focus;
     * focus is requested only when playback starts.
     */
    public TCLPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        initAudioManager(false);
    }
    /**
     * The container fills this view; a click on this view is forwarded to the controller's
     * onPlayerClick and also handed to the tracking helper.
     */
    private void init() {
        mContainer = new FrameLayout(mContext);
        mContainer.setBackgroundColor(backgroundColor);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(mContainer, params);

        setOnClickListener(v -> {
            if (mController != null) {
                mController.onPlayerClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fetches the AudioManager once; with a null listener the focus request gets no focus-change
     * callbacks, so losing focus does not pause playback here.
     */
    private void initAudioManager(boolean requestFocus) {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null) {
            if (requestFocus) {
                // 请求音频焦点
                mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    private void initTextureView() {
        if (mTextureView == null) {
            mTextureView = new TCLVideoTextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
        }
    }

    /**
     * Removing the view first means a repeated start does not add it twice; index 0 keeps the
     * video under the controller whichever of the two was added first.
     */
    private void addTextureView() {
        mContainer.removeView(mTextureView);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        mContainer.addView(mTextureView, 0, layoutParams);
    }

    public void configNeedDetachRelease(boolean need) {
        this.needDetachRelease = need;
    }

    public void configNeedCache(boolean need) {
        this.needCache = need;
    }

    public void configNeedKeepScreenOn(boolean need) {
        this.needKeepScreenOn = need;
    }

    /**
     * Has no effect before the first start, because the texture view does not exist until then.
     */
    public void setTextureViewVisibility(boolean visibility) {
        if (mTextureView != null) {
            mTextureView.setVisibility(visibility ? View.VISIBLE : GONE);
        }
    }

    /**
     * Forwarded only when a controller is set, so setController must be called before this for the
     * poster to show; setVideoTitle works the same way.
     */
    public void setPosterImg(String posterImg){
        if (mController != null){
            mController.setPosterImg(posterImg);
        }

    }

    /**
     * Only stores the path; nothing loads until start.
     */
    public void setDataSource(String path) {
        this.mVideoPath = path;
    }

    @Override
    public void start(int skipDuration) {
        mSkipDuration = skipDuration;
        start();
    }

    @Override
    public void start() {
        // A false answer stops the start before any focus request, texture setup or loading.
        if (mOnActionListener != null && !mOnActionListener.onAction()) return;
        startWithAudio(true);
    }

    /**
     * Asked before a start: returning false keeps the player from starting (e.g. off Wi-Fi).
     */
    public interface OnActionListener {
        boolean onAction();
    }

    private OnActionListener mOnActionListener;

    public void setOnActionListener(OnActionListener listener) {
        this.mOnActionListener = listener;
    }

    /**
     * Skips both the action listener check and the audio focus request.
     */
    public void startWithoutAudio() {
        startWithAudio(false);
    }

    /**
     * 开始播放
     * @param needAudio 是否请求音频焦点
     * */
    private void startWithAudio(boolean needAudio) {
        // Stored so that preparePlay, which may run much later after a download or once the
        // texture is available, knows whether to request focus again.
        mNeedAudio = needAudio;
        initAudioManager(needAudio);
        initTextureView();
        addTextureView();
        // On the first start the texture view has just been added and mSurfaceTexture is still
        // null, so openVideo logs and returns; onSurfaceTextureAvailable calls it again once the
        // texture exists.
        openVideo();
    }

    /**
     * Picks the cached-file route or direct streaming; it also serves restart after completion or
     * error.
     */
    private void openVideo() {
        if (mVideoPath == null || mSurfaceTexture == null) {
            Log.e(TAG, "openVideo: uri or textureView can not be null");
            return;
        }
        if (needCache) {
            downloadVideo(mVideoPath);
        } else {
            preparePlay(mVideoPath);
        }
    }

    private void downloadVideo(final String url) {
        // PREPARING is reported before the cache lookup, so the controller shows loading on both
        // branches.
        mCurrentState = STATE_PREPARING;
        changeControllerState(mCurrentState);
        String cacheFilePath = ActivityUtils.getAppCachePath(getContext().getApplicationContext());
        File file = DownloadApi.getDownloadFile(cacheFilePath, Environment.DIRECTORY_MOVIES, url);
        if (file == null || !file.exists()) {
            Log.i(TAG, "downloadVideo: cache not exist");
            // Cancels any earlier download so that only one result callback can go on to
            // preparePlay.
            cancelDownload();
            // CACHING is not pushed to the controller, so it keeps showing preparing; pause() uses
            // this state to cancel the download.
            mCurrentState = STATE_CACHING;
            preDownload(url);
            // The download runs on the IO scheduler and delivers on the main thread, because
            // preparePlay touches views and creates the MediaPlayer.
            mDownloadDisposable = DownloadApi.getDownloadObserver(cacheFilePath, Environment.DIRECTORY_MOVIES, url, (soFar, total) ->
                            Log.i(TAG, "onProgress: " + soFar + "  ,  " + total))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(file1 -> {
                        //下载文件
                        if (file1 != null && file1.exists()) {
                            preparePlay(file1.getAbsolutePath());
                        } else {
                            // When the download yields no file, the remote url is streamed
                            // instead, so a caching failure never stops playback.
                            preparePlay(url);
                        }

                    }, throwable -> {
                        Log.i(TAG, "down fail");
                        // A failed download also falls back to streaming the url.
                        preparePlay(url);
                    });

        } else {
            //有缓存
            Log.i(TAG, "downloadVideo: cache exist " + file.getAbsolutePath());
            preparePlay(file.getAbsolutePath());
        }
    }

    private void cancelDownload() {
        Log.i(TAG, "cancelDownload: ");
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
    }

    /**
     * Hook for subclasses, called after the state becomes CACHING and before the download
     * subscription starts.
     */
    protected void preDownload(final String url) {

    }

    /**
     * Builds a fresh MediaPlayer for the given path or url; the texture must already be available.
     */
    protected void preparePlay(final String url) {
        if (url == null || mSurfaceTexture == null) {
            Log.e(TAG, "openVideo: uri or textureView can not be null");
            return;
        }
        // Drops any previous player before building a new one. This also resets the controller and
        // abandons audio focus, which is requested again when the start asked for it.
        releasePlayer();
        initAudioManager(mNeedAudio);
        try {
            this.mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mVideoSizeChangedListener);
            mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            // Reset so that getBufferPercentage does not report the previous media's buffering.
            mBufferPercent = 0;
            // Pass the headers if provided
            mediaPlayerSetDataSource(mMediaPlayer, url);
            // mSurface is created once and reused by every new MediaPlayer. It stays tied to the
            // SurfaceTexture it was built on until a detach release clears both.
            if (mSurface == null) {
                mSurface = new Surface(mSurfaceTexture);
            }
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setLooping(isLooping);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            // Sets the window keep-screen-on flag when needKeepScreenOn allows it; only a detach
            // release clears the flag again.
            keepWindowScreenOn();
            // Returns at once; mPreparedListener finishes the start when loading is done.
            mMediaPlayer.prepareAsync();
            // The prepared callback is posted to this thread's looper, so it always runs after
            // this PREPARING update and never before it.
            mCurrentState = STATE_PREPARING;
            changeControllerState(mCurrentState);
        } catch (Exception ex) {
            Log.e(TAG, "openVideo: has catch an exception");
            ex.printStackTrace();
            // The field is cleared before error reporting so listeners never see a half-built
            // player as current; failed is null if the constructor itself threw.
            MediaPlayer failed = mMediaPlayer;
            mMediaPlayer = null;
            mErrorListener.onError(failed, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            if (failed != null) {
                failed.release();
            }
        }
    }

    /**
     * Reports PREPARED, lets the listener act on the player, seeks if an offset is set, starts and
     * reports PLAYING, all in one call; isPrepared therefore stays true only inside this callback.
     */
    private final MediaPlayer.OnPreparedListener mPreparedListener
            = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            Log.i(TAG, "onPrepared: ");
            mCurrentState = STATE_PREPARED;
            changeControllerState(mCurrentState);
            if (mListener != null) {
                mListener.onPlayerPrepared(mp);
            }
            // seekTo is asynchronous, so start runs without waiting for the seek to finish.
            if (mSkipDuration > 0) mp.seekTo(mSkipDuration);
            mp.start();
            if (mListener != null) {
                mListener.onPlayerStart();
            }
            mCurrentState = STATE_PLAYING;
            changeControllerState(mCurrentState);
        }
    };

    /**
     * Passes the video size to the texture view so it can fit the picture;
     * setNeedAdaptVideo(false) turns this off.
     */
    private final MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener =
            new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    if (mTextureView != null && needAdaptVideo) {
                        mTextureView.setVideoSize(width, height);
                    }

                }
            };

    /**
     * MediaPlayer does not call this while looping is on, so with setLooping(true) the state never
     * becomes COMPLETED.
     */
    private final MediaPlayer.OnCompletionListener mCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mCurrentState = STATE_COMPLETED;
                    changeControllerState(mCurrentState);
                    onVideoCompletion();
                    if (mListener != null) {
                        mListener.onPlayerCompletion(mp);
                    }
                }
            };

    /**
     * Sets the ERROR state, runs the onError hook and returns the listener's answer, or true when
     * there is none; true tells MediaPlayer the error is handled, so it does not also call the
     * completion listener.
     */
    private final MediaPlayer.OnErrorListener mErrorListener =
            new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
                    Log.i(TAG, "onError: what = " + framework_err + " ,  extra = " + impl_err);
                    mCurrentState = STATE_ERROR;
                    changeControllerState(mCurrentState);
                    TCLPlayerView.this.onError(framework_err, impl_err);
                    if (mListener != null) {
                        return mListener.onPlayerError(mp, framework_err, impl_err);
                    }
                    return true;
                }
            };

    /**
     * Hook for subclasses, run on every playback error before the PlayerListener is told.
     */
    protected void onError(int framework_err, int impl_err) {

    }

    /**
     * Hook for subclasses, run after COMPLETED is reported and before the PlayerListener is told.
     */
    protected void onVideoCompletion() {

    }

    /**
     * Forwards every info event to the listener; only buffering start and end change the UI, by
     * toggling the controller's buffering indicator.
     */
    private final MediaPlayer.OnInfoListener mInfoListener =
            new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (mListener != null) {
                        mListener.onPlayerInfo(mp, what, extra);
                    }
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            if (mController != null) {
                                mController.showBufferingView(true);
                            }
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            if (mController != null) {
                                mController.showBufferingView(false);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            };

    private final MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener =
            new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    mBufferPercent = percent;
                }
            };

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureAvailable: ");
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            openVideo();
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureSizeChanged: ");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        Log.i(TAG, "onSurfaceTextureDestroyed: ");
        // Returning false while a SurfaceTexture is held keeps TextureView from releasing it.
        // mSurfaceTexture is never cleared here, so after the first availability this always
        // returns false, and the texture outlives detach and re-attach unless onDetachedFromWindow
        // releases it.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setPlayerListener(PlayerListener listener) {
        mListener = listener;
    }

    @Override
    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            if (mStateWhenMediaGoPause == STATE_PAUSED){
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
            }
            else {
                mMediaPlayer.start();
                mCurrentState = STATE_PLAYING;
            }
            // Cleared so that the next restart from a paused state resumes by default.
            mStateWhenMediaGoPause = STATE_IDLE;
            changeControllerState(mCurrentState);
            Log.i(TAG, "restart: by paused");
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            Log.i(TAG, "restart: by completion or error");
            openVideo();
        } else {
            Log.d(TAG, "VideoPlayer在mCurrentState == " + mCurrentState + "时不能调用restart()方法.");
        }
    }

    @Override
    public void unPause() {
        if (mCurrentState == STATE_PAUSED) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            changeControllerState(mCurrentState);
            Log.i(TAG, "restart: by paused");
        }
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercent;
    }

    /**
     * Volume queries and changes act on the music stream; with no AudioManager the getters return
     * 0 and setVolume does nothing.
     */
    @Override
    public int getVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public void setVolume(int volume) {
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    public BaseControlView getControlView() {
        return mController;
    }

    @Override
    public int getMaxVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    public void setNeedAdaptVideo(boolean needAdaptVideo) {
        this.needAdaptVideo = needAdaptVideo;
    }

    /**
     * Disposes any earlier lookup, then reads the duration of mVideoPath off the main thread and
     * hands it to the controller, using 0 for null. It returns at once without a controller, and a
     * lookup error leaves the controller unchanged.
     */
    public void getVideoDuration() {
        if (mGetDurationDisposable != null && !mGetDurationDisposable.isDisposed()) {
            mGetDurationDisposable.dispose();
        }
        if (mController == null) {
            return;
        }
        Observable.fromCallable(() -> {
            return ActivityUtils.getMediaDuration(mVideoPath);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mGetDurationDisposable = d;
                    }

                    @Override
                    public void onNext(Integer duration) {
                        if (duration == null) {
                            mController.setVideoDuration(0);
                        } else {
                            mController.setVideoDuration(duration);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces any previous controller, links it back to this player and stacks it above the
     * texture view in the container.
     */
    public void setController(BaseControlView controller) {
        mContainer.removeView(mController);
        mController = controller;
        mController.setVideoPlayer(this);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mContainer.addView(mController, params);
    }

    @Override
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) return;
        Window window = ActivityUtils.getWindow(mContext);
        if (window == null || mContainer == null) return;
        mCurrentMode = MODE_FULL_SCREEN;
        indexOfContainer = indexOfChild(mContainer);
        mContainerLayoutParams = mContainer.getLayoutParams();
        ActivityUtils.hideStatusBar(mContext);
        ActivityUtils.setOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityUtils.hideActionBar(mContext);
        ViewGroup contentView = (ViewGroup) window.getDecorView();
        removeView(mContainer);
        mContainer.setElevation(100);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contentView.addView(mContainer, params);
        mContainer.setOnClickListener(v -> {
            if (mController != null) {
                mController.onPlayerClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (mController != null)
            mController.onPlayModeChanged(mCurrentMode);
    }

    @Override
    public void exitFullScreen() {
        if (mCurrentMode == MODE_NORMAL) return;
        Window window = ActivityUtils.getWindow(mContext);
        if (window == null || mContainer == null) return;
        ViewGroup contentView = (ViewGroup) window.getDecorView();
        contentView.removeView(mContainer);
        mContainer.setElevation(0);
        addView(mContainer, indexOfContainer, mContainerLayoutParams);
        mContainer.setClickable(false);
        mCurrentMode = MODE_NORMAL;
        if (mController != null)
            mController.onPlayModeChanged(mCurrentMode);
        ActivityUtils.showStatusBar(mContext);
        ActivityUtils.setOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityUtils.showActionBar(mContext);
    }

    @Override
    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    @Override
    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }
    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    @Override
    public void pause() {
        Log.i(TAG, "pause: "+mCurrentState);
        mStateWhenMediaGoPause = mCurrentState;
        if (mCurrentState == STATE_PLAYING) {
            if (mMediaPlayer == null) {
                return;
            }
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            changeControllerState(mCurrentState);
        }
        else if (mCurrentState == STATE_PREPARING) {
            releasePlayer();
            showPosterLayout();
        }
        else if (mCurrentState == STATE_CACHING){
            cancelDownload();
            releasePlayer();
            showPosterLayout();
            mCurrentState = STATE_IDLE;
        }
    }
    //是否有缓存
    public boolean hasCached(final String url) {
        String cacheFilePath = ActivityUtils.getAppCachePath(getContext().getApplicationContext());
        File file = DownloadApi.getDownloadFile(cacheFilePath, Environment.DIRECTORY_MOVIES, url);
        return file != null && file.exists();
    }

    @Override
    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        }
    }

    /**
     * reset before release stops playback first. IDLE is set only when a player existed, while the
     * controller reset and the focus abandon happen on every call.
     */
    public void releasePlayer() {
        Log.i(TAG, "releasePlayer: ");
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            changeControllerState(mCurrentState);
        }
        if (mController != null) {
            mController.reset();
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isFullScreen()){
            return;
        }
        if(!needDetachRelease){
            return;
        }
        cancelDownload();
        releasePlayer();
        mContainer.removeView(mTextureView);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        clearWindowScreenOn();
        if (mGetDurationDisposable != null && !mGetDurationDisposable.isDisposed()) {
            mGetDurationDisposable.dispose();
        }
    }

    /**
     * Protected so that a subclass can supply the source another way; exceptions here reach
     * preparePlay's catch.
     */
    protected void mediaPlayerSetDataSource(MediaPlayer mediaPlayer, String path) {
        try {
            Class<MediaPlayer> clazz = MediaPlayer.class;
            // Uses setDataSource(String, Map) so that mVideoHeaders, which may be null, is passed
            // with the path. Any failure is rethrown unchecked and ends in preparePlay's catch,
            // where it is reported as a player error.
            Method method = clazz.getDeclaredMethod("setDataSource", String.class, Map.class);
            method.invoke(mediaPlayer, path, mVideoHeaders);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void setVideoTitle(String title) {
        if (mController != null) {
            mController.setVideoTitle(title);
        }
    }

    public void showPosterLayout() {
        if (mController != null) {
            mController.showPosterLayout();
        }
    }

    /**
     * Applied at the next preparePlay; a player that is already running keeps its old looping
     * setting.
     */
    public void setLooping(boolean looping) {
        this.isLooping = looping;
    }

    /**
     * Also stored in the field that init reads, so the value is kept along with the view.
     */
    public void setViewBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        mContainer.setBackgroundColor(backgroundColor);
    }

    /**
     * The parameter shadows the field, so the value passed in is the one sent to the controller.
     */
    private void changeControllerState(int mCurrentState) {
        if (mController != null) {
            mController.setVideoStatus(mCurrentState);
        }
    }

    /**
     * Only an Activity context has a window to clear; for any other context nothing happens.
     */
    private void clearWindowScreenOn(){
        Context context = getContext();
        if (context == null){
            return;
        }
        if (context instanceof Activity){
            Window window = ((Activity)context).getWindow();
            if (window == null){
                return;
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Same Activity-only rule as clearWindowScreenOn, and skipped when
     * configNeedKeepScreenOn(false) was called.
     */
    private void keepWindowScreenOn(){
        Context context = getContext();
        if (context == null){
            return;
        }
        if (needKeepScreenOn && context instanceof Activity){
            Window window = ((Activity)context).getWindow();
            if (window == null){
                return;
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * onPlayerPrepared runs before the seek and start, and onPlayerStart right after start; the
     * value returned by onPlayerError becomes the MediaPlayer error handler's result.
     */
    public interface PlayerListener {
        void onPlayerCompletion(MediaPlayer mediaPlayer);

        boolean onPlayerError(MediaPlayer mediaPlayer, int what, int extra);

        void onPlayerInfo(MediaPlayer mediaPlayer, int what, int extra);

        void onPlayerPrepared(MediaPlayer mediaPlayer);

        void onPlayerStart();
    }
}
