/*
 * Draws the overlay controls for a video player held by the base class as mVideoPlayer: loading,
 * error, reload and poster layers, top and bottom bars, a seek bar and a thin progress bar. The
 * constructor inflates the layout and sends every click and seek-bar event to this object, and
 * onClick turns them into player calls. The player's state callbacks then switch which layers are
 * visible. The topBottomVisible flag and one reusable CountDownTimer hide the bars two seconds
 * after they appear while the video is not paused. updateProgress and the seek handlers convert
 * between milliseconds and a 0–100 percentage.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmiot.R;
import com.ralsadex.libmediaplayer.mediaplayer.BaseControlView;

import rn.PlayTimeFormatter;

/**
 * Custom player control view
 */
public class IotVideoControlView extends BaseControlView
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "TCLVideoControlView";
    /**
     * Time in milliseconds before shown bars are hidden again. It is also the tick interval, so
     * the timer ticks only once and onFinish does the work.
     */
    private static final long AUTO_DISMISS_TIME = 2000;

    private View loadingLayout;
    private LottieAnimationView loadingLottie;
    private View errorLayout;
    private View reloadLayout;
    private View bottomLayout;
    private View topLayout;
    private View posterLayout;
    private ProgressBar noControlProgressBar;
    private SeekBar seekBar;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private ImageView centerStartButton;
    private ImageView posterImage;
    private ImageView posterStartButton;
    private ImageButton backButton;

    /**
     * Created on first use and then reused. Each start is preceded by a cancel, so only one
     * countdown runs at a time.
     */
    private CountDownTimer dismissTopBottomCountDownTimer;

    /**
     * Tracks whether the bars are shown, so a tap on the view can invert that state.
     */
    private boolean topBottomVisible;
    /**
     * True until the first onVideoStarted callback, which clears it.
     */
    private boolean firstPlay = true;
    private OnActionListener onActionListener;

    public IotVideoControlView(@NonNull Context context) {
        this(context, null);
    }

    public IotVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IotVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.iot_view_video_control, this);
        initUI();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        boolean canPlay();
    }

    private void cancelDismissTopBottomTimer() {
        if (dismissTopBottomCountDownTimer != null) {
            dismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * The retry and reload views are local because they only need a click listener. Registering
     * this view as its own listener lets onClick treat a tap on empty space as a request to toggle
     * the bars.
     */
    private void initUI() {
        loadingLayout = findViewById(R.id.ll_loading);
        loadingLottie = findViewById(R.id.icon_lottie);
        errorLayout = findViewById(R.id.ll_error);
        reloadLayout = findViewById(R.id.ll_reload);
        bottomLayout = findViewById(R.id.layout_bottom);
        topLayout = findViewById(R.id.layout_top);
        posterLayout = findViewById(R.id.layout_poster);
        noControlProgressBar = findViewById(R.id.iot_no_control_progressBar);
        posterImage = findViewById(R.id.iv_poster);

        Button retry = findViewById(R.id.btn_retry);
        ImageView reload = findViewById(R.id.iv_reload);
        seekBar = findViewById(R.id.bottom_seek_progress);
        currentTimeText = findViewById(R.id.tv_current);
        totalTimeText = findViewById(R.id.tv_total);
        backButton = findViewById(R.id.ib_back);
        centerStartButton = findViewById(R.id.iv_center_start);
        posterStartButton = findViewById(R.id.iv_poster_start);

        posterStartButton.setOnClickListener(this);
        retry.setOnClickListener(this);
        reload.setOnClickListener(this);
        backButton.setOnClickListener(this);
        centerStartButton.setOnClickListener(this);
        this.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The full bottom bar and the thin progress bar never show together, so progress stays visible
     * while the controls are hidden. The auto-hide timer runs only when the bars are shown and the
     * player is not paused, so a paused video keeps its controls. Any other case cancels it. The
     * method reads mVideoPlayer without a null check, so a player must be attached before it is
     * called.
     */
    private void setTopBottomVisible(boolean isVisible) {
        bottomLayout.setVisibility(isVisible ? VISIBLE : GONE);
        noControlProgressBar.setVisibility(isVisible ? GONE : VISIBLE);
        topLayout.setVisibility(isVisible ? VISIBLE : GONE);
        centerStartButton.setVisibility(isVisible ? VISIBLE : GONE);
        topBottomVisible = isVisible;
        if (isVisible && !mVideoPlayer.isPaused()) {
            startDismissTopBottomTimer();
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * Cancelling first and then calling start again restarts the full two-second countdown.
     * Repeated calls therefore push the hide back instead of stacking timers.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (dismissTopBottomCountDownTimer == null) {
            dismissTopBottomCountDownTimer = new CountDownTimer(AUTO_DISMISS_TIME, AUTO_DISMISS_TIME) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // Hiding goes through setTopBottomVisible(false), which also cancels this
                    // timer and updates topBottomVisible.
                    setTopBottomVisible(false);
                }
            };
        }
        dismissTopBottomCountDownTimer.start();
    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {

    }

    @Override
    protected void hideChangePosition() {

    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {

    }

    @Override
    protected void hideChangeVolume() {

    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {

    }

    @Override
    protected void hideChangeBrightness() {

    }

    /**
     * Each branch returns or does nothing when no player is attached.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            if (mVideoPlayer == null) {
                return;
            }
            // The back button only exits fullscreen. In normal mode it is hidden (see
            // onPlayModeNormal), and a click there has no effect.
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
            }
        } else if (id == R.id.fullscreen) {
            if (mVideoPlayer == null) {
                return;
            }
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
            } else {
                mVideoPlayer.enterFullScreen();
            }
        } else if (id == R.id.btn_retry) {
            if (mVideoPlayer != null) {
                mVideoPlayer.restart();
            }
        } else if (id == R.id.iv_reload) {
            if (mVideoPlayer != null) {
                mVideoPlayer.restart();
            }
        } else if (id == R.id.turn_button) {
            if (mVideoPlayer == null) {
                return;
            }
            // In this branch a paused player is resumed through restart, not unPause.
            if (mVideoPlayer.isPaused()) {
                mVideoPlayer.restart();
            } else if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
            }
        } else if (v == this) {
            if (mVideoPlayer == null) {
                return;
            }
            // Taps on the view itself toggle the bars only in the playing, paused or completed
            // states. During preparing or after an error they are ignored.
            if (mVideoPlayer.isPlaying()
                    || mVideoPlayer.isPaused()
                    || mVideoPlayer.isCompleted()) {
                setTopBottomVisible(!topBottomVisible);
            }
        } else if (id == R.id.iv_poster_start) {
            // Playback starts from the poster only when a listener is set and its canPlay returns
            // true. With no listener, the tap does nothing.
            if (this.onActionListener != null) {
                if (this.onActionListener.canPlay()) {
                    if (mVideoPlayer != null) {
                        mVideoPlayer.start();
                    }
                }
            }
        } else if (id == R.id.iv_center_start) {
            if (mVideoPlayer == null) {
                return;
            }
            // Each tap picks one action from the current state: pause while playing, unPause while
            // paused, start again after completion.
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
            } else if (mVideoPlayer.isPaused()) {
                mVideoPlayer.unPause();
            } else if (mVideoPlayer.isCompleted()) {
                mVideoPlayer.start();
            }
            if (this.onActionListener != null) {
                this.onActionListener.canPlay();
            }
        }
    }

    /**
     * Cancelling the timer keeps onFinish from changing views after detach. The Lottie loading
     * animation is stopped as well.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelDismissTopBottomTimer();
        loadingLottie.cancelAnimation();
    }

    @Override
    protected void onPlayModeNormal() {
        backButton.setVisibility(View.GONE);
    }

    /**
     * The back button is visible only in fullscreen, where its click exits fullscreen.
     */
    @Override
    protected void onPlayModeFullscreen() {
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i(TAG, "onProgressChanged: " + progress);
        if (mVideoPlayer == null) {
            return;
        }
        // Only drags by the user update the time label, so progress set by updateProgress is not
        // turned back into a time. With a 120000 ms video and progress 25, integer math gives
        // 30000 ms. The seek itself waits for onStopTrackingTouch.
        if (fromUser) {
            long duration = mVideoPlayer.getDuration();
            long newPosition = (duration * progress) / 100;
            currentTimeText.setText(PlayTimeFormatter.formatPosition((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping the progress timer keeps updateProgress from moving the thumb under the finger.
        // Stopping the dismiss timer keeps the bars from hiding mid-drag.
        Log.i(TAG, "onStartTrackingTouch: ");
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "onStopTrackingTouch: ");
        if (mVideoPlayer == null) {
            return;
        }
        startUpdateProgressTimer();
        // A paused player is restarted before seeking, so releasing the thumb also resumes
        // playback.
        if (mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
        long duration = mVideoPlayer.getDuration();
        int progress = seekBar.getProgress();
        // Float math here. For a 95000 ms video at progress 33, 3135000 / 100f gives 31350 ms.
        long newPosition = (long) (duration * progress / 100f);
        mVideoPlayer.seekTo((int) newPosition);
        startDismissTopBottomTimer();
    }

    /**
     * The bars are shown while the player is completed, not paused. setTopBottomVisible therefore
     * starts the auto-hide timer, and the bars hide again after two seconds. The poster comes back
     * without its start button, so replay goes through the center button, which now shows the play
     * icon.
     */
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete: ");
        cancelUpdateProgressTimer();
        // Progress readouts are zeroed below so the next start begins from an empty bar.
        setTopBottomVisible(true);
        posterImage.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        posterStartButton.setVisibility(GONE);
        topLayout.setVisibility(VISIBLE);
        posterLayout.setVisibility(VISIBLE);
        centerStartButton.setImageResource(R.mipmap.iot_video_play_icon);

        currentTimeText.setText("00:00");
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        noControlProgressBar.setProgress(0);
    }

    @Override
    public void onVideoError() {
        Log.i(TAG, "onVideoError: ");
        cancelUpdateProgressTimer();
        // The bars are hidden first. Only the top layout is then shown again, which leaves the
        // back button reachable in fullscreen next to the error layer.
        setTopBottomVisible(false);
        reloadLayout.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);

        topLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoPaused() {
        Log.i(TAG, "onVideoPaused: ");
        loadingLayout.setVisibility(View.GONE);
        centerStartButton.setImageResource(R.mipmap.iot_video_play_icon);
        // Showing the bars here while the player reports paused leaves them up with no auto-hide.
        setTopBottomVisible(true);
    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onVideoPreparing() {
        // The poster, error and reload layers are cleared so only the loading layer shows while
        // the player prepares.
        Log.i(TAG, "onVideoPreparing: ");
        errorLayout.setVisibility(View.GONE);
        reloadLayout.setVisibility(View.GONE);
        posterLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoStarted() {
        Log.i(TAG, "onVideoStarted: ");
        startUpdateProgressTimer();
        loadingLayout.setVisibility(View.GONE);
        centerStartButton.setImageResource(R.mipmap.iot_video_pause_icon);
        setTopBottomVisible(false);
        // On the first start, playback is paused at once and the total time is filled in. The
        // video then waits in the paused state until the user resumes it.
        if (firstPlay) {
            firstPlay = false;
            mVideoPlayer.pause();
            totalTimeText.setText(PlayTimeFormatter.formatPosition((int) mVideoPlayer.getDuration()));
        }
    }

    /**
     * Progress readouts and the loading, reload and error layers are cleared, and the bars are
     * hidden. The poster layer is left as it is.
     */
    @Override
    public void reset() {
        Log.i(TAG, "reset: ");
        cancelUpdateProgressTimer();
        seekBar.setProgress(0);
        noControlProgressBar.setProgress(0);
        seekBar.setSecondaryProgress(0);

        loadingLayout.setVisibility(View.GONE);
        reloadLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        setTopBottomVisible(false);
        cancelDismissTopBottomTimer();
    }


    @Override
    public void setPosterImg(String posterImg) {
        Log.i(TAG, "setPosterImg: " + posterImg);
        // Glide's frame option is in microseconds, so for a video source the poster is the frame
        // at 4 seconds, center-cropped into the poster view.
        Glide.with(getContext())
                .load(posterImg)
                .apply(new RequestOptions()
                        .frame(4000000)
                        .centerCrop()
                )
                .into(posterImage);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showBufferingView(boolean show) {
        if (show) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The poster and bars are shown, and then playback starts at once if a player is attached.
     * Combined with firstPlay, the first start pauses right away.
     */
    @Override
    public void showPosterLayout() {
        Log.i(TAG, "showPosterLayout: ");
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(View.GONE);
        reloadLayout.setVisibility(View.GONE);
        setTopBottomVisible(true);
        posterLayout.setVisibility(VISIBLE);
        posterImage.setVisibility(VISIBLE);
        if (mVideoPlayer != null) {
            mVideoPlayer.start();
        }
    }

    /**
     * Both progress bars treat progress as a percentage. At position 45000 ms of 180000 ms, 45000
     * * 100f / 180000 gives 25. The buffer percentage goes straight into the secondary progress,
     * and both time labels are refreshed on every call.
     */
    @Override
    protected void updateProgress() {
        if (mVideoPlayer == null) {
            return;
        }
        long duration = mVideoPlayer.getDuration();
        long position = mVideoPlayer.getCurrentPosition();
        int percent = mVideoPlayer.getBufferPercentage();
        seekBar.setSecondaryProgress(percent);
        int progress = (int) (position * 100f / duration);
        seekBar.setProgress(progress);
        noControlProgressBar.setProgress(progress);

        currentTimeText.setText(PlayTimeFormatter.formatPosition((int) position));
        totalTimeText.setText(PlayTimeFormatter.formatPosition((int) duration));
    }
}
