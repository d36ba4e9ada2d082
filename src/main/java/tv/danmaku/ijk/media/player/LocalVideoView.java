/*
 * Wraps a VideoPlayerIJK in an inflated layout. The layout has a bottom progress bar and a
 * tappable overlay, which holds a play/pause button, a second progress bar, elapsed and total time
 * labels, and a download button. A path given to playLocalVideo is loaded by the player.
 * onPrepared then resets the counters and starts two self-repeating handler messages: one advances
 * both bars every 100 ms and one advances the elapsed label every second. Progress is counted from
 * these ticks, not read from the player, so isPlaying gates every tick, and pause, completion,
 * onPause and onDestroy clear the queued ticks. A third message hides the overlay a few seconds
 * after a tap.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.video.VideoHelper;

import com.ralsadex.bmreact.R;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import io.reactivex.Completable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LocalVideoView extends LinearLayout {

    /**
     * Kept for the save-to-album call made by the default download listener.
     */
    private Context mContext;
    private static final String TAG = "AppManager_LocalView";

    protected View rootView;

    /**
     * 视频View
     */
    protected VideoPlayerIJK localVideoPlayer;

    /**
     * 进度条
     */
    protected ProgressBar playProgress;

    /**
     * 唤醒播放进度
     */
    protected ProgressBar wakeUpProgress;
    /**
     * 唤醒背景
     */
    protected RelativeLayout wakeUpBg;
    /**
     * 唤醒视频时，中间的播放按钮
     */
    protected ImageView mImageWakePlay;
    /**
     * 唤醒视频时，显示视频总时长
     */
    protected TextView mTxtDuration;

    /**
     * 唤醒视频时，显示当前播放时间
     */
    protected TextView mTxtSecond;

    /**
     * Download button; the listener set in initEvent is replaced by any later setOnDownloadClick.
     */
    protected ImageView imageDownload;


    /**
     * 总时长
     */
    private long mDuration = 0;
    /**
     * 进度条
     */
    private long mCurrentProgress = 0;

    /**
     * Elapsed milliseconds shown in mTxtSecond, stepped by VIDEO_TIME per tick, while
     * mCurrentProgress steps by PLAY_PROGRESS_TIME.
     */
    private long mCurrentTime = 0;

    /**
     * 是否在播放
     */
    private boolean isPlaying = false;

    /**
     * 播放进度
     */
    private final int PLAY_PROGRESS = 8192;
    /**
     * 播放进度间隔时间
     */
    private final int PLAY_PROGRESS_TIME = 100;

    /**
     * 隐藏唤醒背景
     */
    private static final int HIDE_WAKEUPBG = 8194;

    /**
     * 播放时间
     */
    private final int VIDEO = 8193;
    /**
     * 播放时间间隔
     */
    private final int VIDEO_TIME = 1000;


    /**
     * Formats both duration and elapsed time; created in initData before any tick or onPrepared
     * can use it.
     */
    private SimpleDateFormat simpleDateFormat;


    /**
     * Path last passed to playLocalVideo; while it is null the default download button only shows
     * the failure toast.
     */
    private String currentVideoPath;


    /**
     * Every constructor ends in init, so the layout, views and listeners exist however the view is
     * built.
     */
    public LocalVideoView(Context context) {
        super(context);
        init(context);
    }

    public LocalVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocalVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // With attachToRoot true the layout becomes this view's child and the call returns this
        // view itself as rootView.
        rootView = LayoutInflater.from(context).inflate(R.layout.bmreact_view_video_local, this, true);
        // initView must run before initEvent, because initEvent registers listeners on the views
        // it finds.
        initView(rootView);
        initData();
        initEvent();

    }

    private void initData() {
        // Only minutes and seconds are printed, so 65000 ms shows as 01:05, and an hour or more
        // shows only the minutes within the hour.
        simpleDateFormat = new SimpleDateFormat("mm:ss");
        // the formatted values are durations, so no local offset may be applied
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private void initEvent() {
        localVideoPlayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 唤醒背景和进度
                boolean visible = wakeUpBg.getVisibility() == VISIBLE;
                // The overlay and the bottom bar are toggled opposite each other, so exactly one
                // of them is visible after a tap.
                wakeUpBg.setVisibility(visible ? INVISIBLE : VISIBLE);
                playProgress.setVisibility(visible ? VISIBLE : INVISIBLE);

                // The hide message only acts when the overlay is visible, so one arriving after
                // the user already hid it changes nothing.
                handler.sendEmptyMessageDelayed(HIDE_WAKEUPBG, 3000);
            }
        });

        mImageWakePlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TLog.e("AppManager_LocalView", "onCLick isPlayer = " + isPlaying);
                // The icon is picked from the state before the toggle: while playing, the tap
                // pauses, so the play icon is shown.
                mImageWakePlay.setImageResource(isPlaying ? R.mipmap.bmreact_doorbell_player_play : R.mipmap.bmreact_doorbell_player_stop);
                // Drops any pending hide, so the 3 s countdown restarts from this tap.
                handler.removeMessages(HIDE_WAKEUPBG);
                if (isPlaying) {
                    localVideoPlayer.pause();
                    if (handler != null) {
                        handler.removeMessages(PLAY_PROGRESS);
                        handler.removeMessages(VIDEO);
                    }
                    isPlaying = false;
                    // After a pause the overlay stays up for 3 s more; after a start it is hidden
                    // at once below.
                    handler.sendEmptyMessageDelayed(HIDE_WAKEUPBG, 3000);
                } else {
                    localVideoPlayer.start();
                    // Both tick chains resume from the counters as they stood at the pause, since
                    // nothing here resets them.
                    handler.sendEmptyMessageDelayed(PLAY_PROGRESS, PLAY_PROGRESS_TIME);
                    handler.sendEmptyMessageDelayed(VIDEO, VIDEO_TIME);
                    isPlaying = true;
                    handler.sendEmptyMessage(HIDE_WAKEUPBG);
                }
            }
        });

        localVideoPlayer.setListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                TLog.d(TAG, "update = " + percent);
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                TLog.d(TAG, "onCompletion");

                // Queued ticks are dropped before the reset so none runs against the counters
                // being zeroed.
                if (handler != null) {
                    handler.removeMessages(PLAY_PROGRESS);
                    handler.removeMessages(VIDEO);
                }

                // The UI reset runs on the Android main thread because views may only be touched
                // there; subscribeOn schedules the action onto it.
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // With isPlaying false, any tick that still arrives returns early in the
                        // handler.
                        isPlaying = false;
                        mImageWakePlay.setImageResource(R.mipmap.bmreact_doorbell_player_play);
                        mCurrentProgress = 0;
                        mCurrentTime = 0;
                        mTxtSecond.setText("00:00");
                        playProgress.setProgress(0);
                        wakeUpProgress.setProgress(0);
                    }
                })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe();
            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                TLog.d(TAG, "onInfo what = " + what + ", extra = " + extra);
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                TLog.d(TAG, "onPrepared duration = " + iMediaPlayer.getDuration());
                // Clears ticks left from a previous file so two chains never run at once.
                if (handler != null) {
                    handler.removeMessages(PLAY_PROGRESS);
                    handler.removeMessages(VIDEO);
                }
                Completable.fromAction(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Duration in ms becomes the maximum of both bars, so tick values in ms
                        // map straight onto them; the int cast holds up to about 24.8 days.
                        mDuration = iMediaPlayer.getDuration();
                        isPlaying = true;
                        mImageWakePlay.setImageResource(R.mipmap.bmreact_doorbell_player_stop);
                        // For example, 125000 ms shows as 02:05.
                        mTxtDuration.setText(simpleDateFormat.format(new Date(mDuration)));
                        playProgress.setProgress(0);
                        playProgress.setMax((int) mDuration);
                        wakeUpProgress.setProgress(0);
                        wakeUpProgress.setMax((int) mDuration);
                        mCurrentProgress = 0;
                        mCurrentTime = 0;
                        mTxtSecond.setText("00:00");
                    }
                })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe();

                // Starts both chains; with isPlaying set true above, each tick re-queues itself
                // until its counter reaches mDuration.
                handler.sendEmptyMessageDelayed(PLAY_PROGRESS, PLAY_PROGRESS_TIME);
                handler.sendEmptyMessageDelayed(VIDEO, VIDEO_TIME);
            }

            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                Log.d(TAG, "onSeekComplete");
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {

            }
        });

        // Default download action; setOnDownloadClick replaces it.
        imageDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeMessages(HIDE_WAKEUPBG);
                handler.sendEmptyMessageDelayed(HIDE_WAKEUPBG, 3000);
                if (currentVideoPath != null) {
                    // Saves the file given to playLocalVideo, and the success toast is shown right
                    // after the call returns.
                    VideoHelper.getInstance().saveVideoToAlbum(mContext, currentVideoPath, 0L);
                    ToastPlus.showShort(R.string.bmreact_download_success);
                } else {
                    ToastPlus.showShort(R.string.bmreact_download_fail);
                }

            }
        });
    }

    private void initView(View rootView) {
        localVideoPlayer = (VideoPlayerIJK) rootView.findViewById(R.id.video_player);
        playProgress = (ProgressBar) rootView.findViewById(R.id.local_video_play_progress);
        wakeUpProgress = (ProgressBar) rootView.findViewById(R.id.local_video_wake_progress);
        wakeUpBg = (RelativeLayout) rootView.findViewById(R.id.local_video_wakeup_bg);
        mImageWakePlay = (ImageView) rootView.findViewById(R.id.local_video_pause);
        mTxtDuration = (TextView) rootView.findViewById(R.id.local_video_duration);
        mTxtSecond = (TextView) rootView.findViewById(R.id.local_video_second);
        imageDownload = rootView.findViewById(R.id.image_download);
    }

    public void clearAll() {
        if (isPlaying) IjkMediaPlayer.native_profileEnd();
    }

    /**
     * Returns only what setOnDownloadClick stored; it is null until then even though the default
     * listener is attached.
     */
    public View.OnClickListener getOnDownloadClick() {
        return onDownloadClick;
    }

    public void onDestroy() {
        // After release the player wrapper ignores control calls until the next playLocalVideo
        // creates a new player.
        localVideoPlayer.release();
        if (handler != null) {
            handler.removeMessages(PLAY_PROGRESS);
            handler.removeMessages(VIDEO);
        }
    }

    /**
     * The bars are zeroed but mCurrentProgress and mCurrentTime are kept, so a later resume
     * continues ticking from the old counts.
     */
    public void onPause() {
        if (handler != null) {
            handler.removeMessages(PLAY_PROGRESS);
            handler.removeMessages(VIDEO);
        }
        playProgress.setProgress(0);
        wakeUpProgress.setProgress(0);
        localVideoPlayer.pause();
        isPlaying = false;
        mImageWakePlay.setImageResource(R.mipmap.bmreact_doorbell_player_play);
    }

    public void onStop() {
        // Stops without releasing, so the player object stays for a later load or release.
        localVideoPlayer.stop();
    }

    /**
     * The path is recorded first for the download button; the load starts at once and onPrepared
     * reports when it is ready.
     */
    public void playLocalVideo(final String s) {
        currentVideoPath = s;
        TLog.d(TAG, "playLocalVideo path = " + s);
        localVideoPlayer.setVideoPath(s);
    }

    private OnClickListener onDownloadClick;

    public void setOnDownloadClick(OnClickListener onDownloadClick) {
        this.onDownloadClick = onDownloadClick;
        // Overwrites the default save-to-album listener attached in initEvent.
        imageDownload.setOnClickListener(onDownloadClick);
    }

    /**
     * Pending ticks stay queued here but return early because isPlaying is false.
     */
    public void stop() {
        isPlaying = false;
        localVideoPlayer.stop();
        localVideoPlayer.release();
    }


    /**
     * Built on the looper of the constructing thread, which for a view is normally the main
     * thread, so all ticks touch views there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull android.os.Message msg) {
            // The hide runs before the isPlaying check so the overlay still hides while paused.
            if (msg.what == HIDE_WAKEUPBG) {
                if (wakeUpBg.getVisibility() == VISIBLE) {
                    wakeUpBg.setVisibility(INVISIBLE);
                    playProgress.setVisibility(VISIBLE);
                }
            }
            if (!isPlaying) {
                return false;
            }
            if (msg.what == PLAY_PROGRESS) {
                // With mDuration 2500, the 25th tick brings the count to 2500, which is not below
                // 2500, so the chain stops with the bars full.
                mCurrentProgress = mCurrentProgress + PLAY_PROGRESS_TIME;
                playProgress.setProgress((int) mCurrentProgress);
                wakeUpProgress.setProgress((int) mCurrentProgress);
                if (mCurrentProgress < mDuration) {
                    handler.sendEmptyMessageDelayed(PLAY_PROGRESS, PLAY_PROGRESS_TIME);
                }
            } else if (msg.what == VIDEO) {
                // With mDuration 2500, ticks give 00:01, 00:02 and 00:03; at 3000 the count is no
                // longer below 2500, so the chain stops.
                mCurrentTime = mCurrentTime + VIDEO_TIME;
                mTxtSecond.setText(simpleDateFormat.format(new Date(mCurrentTime)));
                if (mCurrentTime < mDuration) {
                    handler.sendEmptyMessageDelayed(VIDEO, VIDEO_TIME);
                }
            } else if (msg.what == 3) {
                // message 3 carries a video path to play
                final String url = (String) msg.obj;
                // This branch is reached only past the isPlaying check, so the path is loaded only
                // while playing.
                localVideoPlayer.setVideoPath(url);
            }
            return false;
        }
    });





}
