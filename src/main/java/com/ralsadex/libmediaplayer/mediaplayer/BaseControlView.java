/*
 * Abstract overlay for a video player. It maps numeric play-mode and play-status codes to abstract
 * hooks and turns drags into seek, brightness or volume gestures. Touches count only in fullscreen
 * and only while the player is not idle, in error, preparing, prepared or completed. A press
 * records its origin, the first move past 80 px fixes a single gesture for that press, and release
 * applies a seek. Subclasses draw the indicators through the show and hide hooks and redraw
 * progress in updateProgress, which a once-per-second timer drives. setVideoPlayer must be called
 * before any touch arrives, because onTouch reads mVideoPlayer unconditionally.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import utils.ActivityUtils;

public abstract class BaseControlView extends FrameLayout implements View.OnTouchListener {

    /**
     * Declares no methods.
     */
    public interface ControlCallback {
    }

    protected PlayerControl mVideoPlayer;

    protected ControlCallback mCallback;

    private Context mContext;
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;

    public BaseControlView(@NonNull Context context) {
        this(context, null);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOnTouchListener(this);
    }


    public void setVideoPlayer(PlayerControl videoPlayer) {
        mVideoPlayer = videoPlayer;
    }


    public void setControlCallback(ControlCallback callback) {
    }


    public void setVideoDuration(int duration) {
    }

    public void setVideoTitle(String title) {
    }

    /**
     * 播放模式发生改变
     *
     * @param playMode
     */
    public void onPlayModeChanged(int playMode) {
        // Code 10 selects normal size and 11 selects fullscreen; any other code is ignored.
        switch (playMode) {
            case 10:
                onPlayModeNormal();
                break;
            case 11:
                onPlayModeFullscreen();
                break;
            default:
                break;
        }
    }

    public void onPlayerClick() {

    }

    /**
     * 设置海报
     *
     * @param posterImg 海报url
     */
    public abstract void setPosterImg(String posterImg);

    /**
     * 切换为小屏模式
     */
    protected abstract void onPlayModeNormal();

    /**
     * 切换为全屏模式
     */
    protected abstract void onPlayModeFullscreen();

    /**
     * title 标题
     *
     * @param title
     */
    public abstract void setTitle(String title);

    /**
     * 是否显示加载视图
     */
    public abstract void showBufferingView(boolean show);

    /**
     * 播放视频状态变化
     *
     * @param playState
     */
    public void setVideoStatus(int playState) {
        Log.i("BaseControlView", "setVideoStatus: " + playState);
        // Codes -1 and 1 through 5 map to the hooks below; any other code, including 0, only logs.
        switch (playState) {
            case -1:
                onVideoError();
                break;
            case 1:
                onVideoPreparing();
                break;
            case 2:
                onVideoPrepared();
                break;
            case 3:
                onVideoStarted();
                break;
            case 4:
                onVideoPaused();
                break;
            case 5:
                onVideoComplete();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化
     */
    public abstract void reset();

    /**
     * 播放完成
     */
    public abstract void onVideoComplete();

    /**
     * 播放发生错误
     */
    public abstract void onVideoError();

    /**
     * 开始播放
     */
    public abstract void onVideoStarted();

    /**
     * 暂停播放
     */
    public abstract void onVideoPaused();

    /**
     * 正在准备
     */
    public abstract void onVideoPreparing();

    /**
     * 准备好了
     */
    public abstract void onVideoPrepared();

    public abstract void showPosterLayout();

    /**
     * 显示改变播放位置
     *
     * @param newPosition 视频总时长
     * @param percent     百分比
     */
    protected abstract void showChangePosition(long newPosition, int percent);

    /**
     * 动态显示改变亮度
     *
     * @param percent
     */
    protected abstract void showChangeBrightness(int percent);

    /**
     * 动态显示改变声音
     *
     * @param percent
     */
    protected abstract void showChangeVolume(int percent);

    /**
     * 隐藏改变进度
     */
    protected abstract void hideChangePosition();

    /**
     * 隐藏改变亮度
     */
    protected abstract void hideChangeBrightness();

    /**
     * 隐藏改变声音
     */
    protected abstract void hideChangeVolume();

    /**
     * Both objects are nulled because a cancelled Timer or TimerTask cannot be scheduled again, so
     * startUpdateProgressTimer must build new ones.
     */
    protected void cancelUpdateProgressTimer() {
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }

    }

    /**
     * 更新进度回调
     */
    protected abstract void updateProgress();


    /**
     * Drag distance in touch-coordinate pixels that a move must reach before a gesture is chosen.
     */
    private static final int THRESHOLD = 80;

    private float mDownX;
    private float mDownY;
    private boolean mNeedChangePosition;
    private boolean mNeedChangeVolume;
    private boolean mNeedChangeBrightness;
    private long mNewPosition;
    private long mGestureDownPosition;
    private int mGestureDownVolume;
    private float mGestureDownBrightness;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false in every case, so each event also reaches the view's own touch handling.
        if (!mVideoPlayer.isFullScreen()) {
            return false;
        }

        if (mVideoPlayer.isIdle() || mVideoPlayer.isError() || mVideoPlayer.isPreparing()
                || mVideoPlayer.isPrepared() || mVideoPlayer.isCompleted()) {
            // In these states any visible indicator is hidden and the gesture is dropped.
            hideChangePosition();
            hideChangeBrightness();
            hideChangeVolume();
            return false;
        }

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchActionDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchActionMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchActionUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag restarts progress updates without seeking.
                if (mNeedChangePosition) {
                    hideChangePosition();
                    startUpdateProgressTimer();
                }
                hideChangeBrightness();
                hideChangeVolume();
                break;
        }
        return false;
    }

    /**
     * 手指落到屏幕上的动作
     *
     * @param x
     * @param y
     */
    protected void touchActionDown(float x, float y) {
        mDownX = x;
        mDownY = y;
        // Clears the previous gesture so that the next move chooses a new one.
        mNeedChangePosition = false;
        mNeedChangeVolume = false;
        mNeedChangeBrightness = false;
    }

    /**
     * 手指在屏幕拖动的动作
     *
     * @param x x
     * @param y y
     */
    protected void touchActionMove(float x, float y) {

        float deltaX = x - mDownX;
        float deltaY = y - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);
        // The choice is made only once per press, and horizontal wins when both axes pass the
        // threshold. Example: dx 90 and dy 120 selects seeking.
        if (!(mNeedChangePosition || mNeedChangeVolume || mNeedChangeBrightness)) {
            if (absDeltaX >= THRESHOLD) {
                cancelUpdateProgressTimer();
                mNeedChangePosition = true;
                mGestureDownPosition = mVideoPlayer.getCurrentPosition();
            } else if (absDeltaY >= THRESHOLD) {
                // Uses the X of the initial press, so a drag that starts on the left half stays a
                // brightness gesture even if it crosses the middle.
                if (mDownX < getWidth() * 0.5f) {
                    //左侧改变亮度
                    mNeedChangeBrightness = true;
                    mGestureDownBrightness = ActivityUtils.getActivity(mContext).getWindow().getAttributes().screenBrightness;
                } else {
                    //右侧改变声音
                    mNeedChangeVolume = true;
                    mGestureDownVolume = mVideoPlayer.getVolume();
                }
            }
        }
        if (mNeedChangePosition) {
            //计算滑动后的播放位置
            long duration = mVideoPlayer.getDuration();
            // A drag across the full width equals the whole duration. Example: duration 600000 ms,
            // width 1080, start 120000, dx 270 gives 120000 + 150000 = 270000, which is 45
            // percent. The result is clamped to the range 0 to duration.
            long toPosition = (long) (mGestureDownPosition + duration * deltaX / getWidth());
            mNewPosition = Math.max(0, Math.min(duration, toPosition));
            //计算滑动过程中的播放进度
            int newPositionProgress = (int) (100f * mNewPosition / duration);
            // The total duration, not the new position, is passed as the first argument.
            showChangePosition(duration, newPositionProgress);
        }
        if (mNeedChangeBrightness) {
            // Negated so that dragging upward, which lowers y, raises the value.
            deltaY = -deltaY;
            //刚好将整个屏幕高度看作3个最大亮度,得到:最大亮度*3 / 屏幕高度 * deltaY
            float deltaBrightness = 3 * deltaY / getHeight();
            //最终亮度值
            float newBrightness = mGestureDownBrightness + deltaBrightness;
            // Example: height 1920 and a 320 px upward drag add 3 * 320 / 1920 = 0.5 to the
            // starting brightness, and the result is clamped to 0..1. It is applied to the window
            // during the move, not on release.
            newBrightness = Math.max(0, Math.min(newBrightness, 1));
            WindowManager.LayoutParams params = ActivityUtils.getActivity(mContext).getWindow().getAttributes();
            params.screenBrightness = newBrightness;
            ActivityUtils.getActivity(mContext).getWindow().setAttributes(params);

            //计算亮度百分比
            int newBrightnessPercentage = (int) (newBrightness * 100f);
            showChangeBrightness(newBrightnessPercentage);
        }
        if (mNeedChangeVolume) {
            deltaY = -deltaY;
            int maxVolume = mVideoPlayer.getMaxVolume();
            // Example: maxVolume 15, height 1920 and a 640 px upward drag give 15 * 640 * 3 / 1920
            // = 15, the full range. The int cast truncates, so steps smaller than height / (3 *
            // max) change nothing.
            int deltaVolume = (int) (maxVolume * deltaY * 3 / getHeight());
            int newVolume = mGestureDownVolume + deltaVolume;
            newVolume = Math.max(0, Math.min(maxVolume, newVolume));
            mVideoPlayer.setVolume(newVolume);
            //计算音量百分比
            int newVolumePercentage = (int) (100f * newVolume / maxVolume);
            showChangeVolume(newVolumePercentage);
        }

    }

    /**
     * 手指离开屏幕动作
     */
    protected void touchActionUp() {
        if (mNeedChangePosition) {
            // Only seeking is deferred until release, because brightness and volume were already
            // applied while moving.
            mVideoPlayer.seekTo((int) mNewPosition);
            hideChangePosition();
            startUpdateProgressTimer();
        }
        if (mNeedChangeBrightness) {
            hideChangeBrightness();
        }
        if (mNeedChangeVolume) {
            hideChangeVolume();
        }
    }

    protected void startUpdateProgressTimer() {
        // Cancelling first keeps at most one timer running. The null checks that follow are
        // therefore always true.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer thread runs the task, so post moves updateProgress onto the view's
                    // UI thread.
                    post(() -> updateProgressOnUiThread());
                }

                private void updateProgressOnUiThread() {
                    updateProgress();
                }
            };
        }
        // Runs immediately and then every 1000 ms until cancelUpdateProgressTimer is called.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 1000);
    }

}
