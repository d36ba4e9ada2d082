/*
 * Playback control overlay for a video: it inflates its layout, sends button clicks and seek-bar
 * drags to the player in mVideoPlayer, and switches the loading, error, replay and poster layers
 * as playback callbacks arrive. The top and bottom bars hide automatically through one reusable
 * three-second CountDownTimer. That countdown only starts when the bars are shown while the player
 * is not paused, and hiding the bars cancels it. Seek drags stop the base class's progress timer
 * while the finger is down and start it again on release, after the seek has been sent to the
 * player.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libmediaplayer.R;

import ui.drawable.PlaceholderDrawable;
import utils.ActivityUtils;

public class TCLVideoControlView extends BaseControlView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "TCLVideoControlView";

    private View loadingLayout;
    private View errorLayout;
    private View reloadLayout;
    private View bottomLayout;
    private View topLayout;
    private View posterLayout;
    private View endView;
    private ImageView posterImage;

    private SeekBar bottomSeekBar;
    private ImageButton turnButton;
    private TextView currentTimeText,totalTimeText;
    private ImageView fullscreenButton;
    private ImageButton backButton;
    private ProgressBar noControlProgressBar;

    /**
     * Duration given to setVideoDuration. Seek math uses it instead of the player's duration while
     * the player is idle.
     */
    private int videoDuration;

    public TCLVideoControlView(@NonNull Context context) {
        this(context, null);
    }

    public TCLVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before initUI, because every findViewById there looks up a child
     * of that layout.
     */
    public TCLVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.libplayer_view_video_control, this);
        initUI();
    }

    /**
     * Records whether the bars are showing so taps can toggle them; only setTopBottomVisible
     * writes it.
     */
    private boolean topBottomVisible;

    /**
     * Created on first use and then reused; each start runs a fresh three-second countdown.
     */
    private CountDownTimer dismissTimer;

    /**
     * Does nothing when no timer has been created yet.
     */
    private void cancelDismissTopBottomTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    /**
     * The retry and reload views stay local because they only need a click listener. All clicks go
     * to onClick and seek-bar events go to the three tracking callbacks.
     */
    private void initUI() {
        loadingLayout = findViewById(R.id.ll_loading);
        errorLayout = findViewById(R.id.ll_error);
        reloadLayout = findViewById(R.id.ll_reload);
        bottomLayout = findViewById(R.id.layout_bottom);
        topLayout = findViewById(R.id.layout_top);
        posterLayout = findViewById(R.id.layout_poster);
        endView = findViewById(R.id.v_end);

        posterImage = findViewById(R.id.iv_poster);
        Button btnRetry = findViewById(R.id.btn_retry);
        ImageView ivReload = findViewById(R.id.iv_reload);

        bottomSeekBar = findViewById(R.id.bottom_seek_progress);
        turnButton = findViewById(R.id.turn_button);
        currentTimeText = findViewById(R.id.tv_current);
        totalTimeText = findViewById(R.id.tv_total);
        fullscreenButton = findViewById(R.id.fullscreen);
        backButton = findViewById(R.id.ib_back);
        noControlProgressBar = findViewById(R.id.no_control_progressBar);
        btnRetry.setOnClickListener(this);
        ivReload.setOnClickListener(this);
        turnButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bottomSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The thin progress bar shows exactly when the bars are hidden, so one progress indicator is
     * always on screen. Showing the bars reads mVideoPlayer, so a player must be attached when
     * visible is true; hiding does not touch the player.
     */
    private void setTopBottomVisible(boolean visible) {
        bottomLayout.setVisibility(visible ? View.VISIBLE : GONE);
        noControlProgressBar.setVisibility(visible ? GONE : View.VISIBLE);
        topLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBottomVisible = visible;
        if (visible) {
            if (!mVideoPlayer.isPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * Cancelling first means repeated calls restart the full three seconds instead of leaving an
     * older countdown to run out early; onFinish hides the bars after 3000 ms.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (dismissTimer == null) {
            dismissTimer = new CountDownTimer(3000, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //do nothing
                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        dismissTimer.start();
    }

    /**
     * No code in this class hides endView again, so once shown it stays visible.
     */
    public void showEndLayout() {
        fullscreenButton.setVisibility(View.GONE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * The back button appears only in fullscreen; here the toggle shows the enter-fullscreen icon.
     */
    @Override
    protected void onPlayModeNormal() {
        backButton.setVisibility(View.GONE);
        fullscreenButton.setImageResource(R.drawable.libplayer_full_screen);
    }

    /**
     * While playing, a tap toggles the bars. While paused, a tap only shows them, and without a
     * countdown they stay up. Taps in any other state are ignored.
     */
    @Override
    public void onPlayerClick() {
        if (mVideoPlayer == null) {
            return;
        }
        if (mVideoPlayer.isPlaying()) {
            setTopBottomVisible(!topBottomVisible);
        } else if (mVideoPlayer.isPaused()) {
            if (!topBottomVisible) {
                setTopBottomVisible(true);
                cancelDismissTopBottomTimer();
            }
        }
    }

    @Override
    protected void onPlayModeFullscreen() {
        backButton.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(R.drawable.libplayer_exit_fullscreen);
    }

    /**
     * Titles are not displayed by this overlay.
     */
    @Override
    public void setTitle(String title) {
    }

    /**
     * The total-time text set here is later replaced by updateProgress with the player's own
     * duration.
     */
    @Override
    public void setVideoDuration(int duration) {
        videoDuration = duration;
        totalTimeText.setText(ActivityUtils.formatTime(duration));
    }

    @Override
    public void showBufferingView(boolean visible) {
        if (visible) {
            loadingLayout.setVisibility(VISIBLE);
        } else {
            loadingLayout.setVisibility(GONE);
        }
    }

    /**
     * This overlay draws nothing for gesture seeks, volume or brightness, so these hooks are left
     * empty.
     */
    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
    }


    @Override
    protected void hideChangePosition() {

    }

    @Override
    protected void showChangeVolume(int volume) {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void showChangeBrightness(int percent) {

    }

    @Override
    protected void hideChangeBrightness() {

    }

    /**
     * Chooses the action by view id. Every path, including the early returns when no player is
     * attached, reaches trackViewOnClick for analytics.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Back only leaves fullscreen; in normal mode it does nothing.
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
            }
        } else if (id == R.id.fullscreen) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
            } else {
                mVideoPlayer.enterFullScreen();
            }
        } else if (id == R.id.btn_retry) {
            // Retry after an error and replay after completion both call restart.
            if (mVideoPlayer != null) {
                mVideoPlayer.restart();
            }
        } else if (id == R.id.iv_reload) {//重新播放

            if (mVideoPlayer != null) {
                mVideoPlayer.restart();
            }

        } else if (id == R.id.turn_button) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A paused player resumes through restart. A playing one pauses, and the bars are
            // pinned by cancelling the countdown. A completed, idle or failed player is started
            // with start(). While preparing, the tap does nothing.
            if (mVideoPlayer.isPaused()) {
                mVideoPlayer.restart();
            } else if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
                setTopBottomVisible(true);
                cancelDismissTopBottomTimer();
            } else if (mVideoPlayer.isCompleted() || mVideoPlayer.isIdle() || mVideoPlayer.isError()) {
                mVideoPlayer.start();
            }
        } else if (v == this) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mVideoPlayer.isPlaying()) {
                setTopBottomVisible(!topBottomVisible);
            } else if (mVideoPlayer.isPaused()) {
                if (!topBottomVisible) {
                    setTopBottomVisible(true);
                    cancelDismissTopBottomTimer();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The caller supplies the Glide options, whereas setPosterImg always uses a
     * PlaceholderDrawable.
     */
    public void loadPosterVideoImg(String imgUrl, RequestOptions options) {
        Log.i(TAG, "setPosterVideoImg: "+imgUrl);

        Glide.with(getContext()).load(imgUrl).apply(options).into(posterImage);
    }

    @Override
    public void setPosterImg(String imgUrl) {
        Log.i(TAG, "setPosterImg: "+imgUrl);
        Glide.with(getContext())
                .load(imgUrl)
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(posterImage);
    }

    /**
     * A value of -1 leaves the current background; any other int is applied as the colour.
     */
    public void setBgColor(int color) {
        if (color != -1) {
            posterLayout.setBackgroundColor(color);
        }
    }

    /**
     * Stops progress updates, zeroes both bars and the buffered amount, and hides the loading,
     * reload and error layers and the bars. The poster layer is left as it is.
     */
    @Override
    public void reset() {
        Log.i(TAG, "reset: ");
        cancelUpdateProgressTimer();
        bottomSeekBar.setProgress(0);
        bottomSeekBar.setSecondaryProgress(0);
        noControlProgressBar.setProgress(0);
        loadingLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        cancelDismissTopBottomTimer();
    }

    /**
     * Only user drags change the time text. Progress is treated as a percentage, so a duration of
     * 200000 ms at progress 25 shows 50000 ms. While idle, the stored videoDuration replaces the
     * player's duration.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i(TAG, "onProgressChanged: " + progress);
        if (mVideoPlayer == null) return;
        if (fromUser) {
            long duration = mVideoPlayer.getDuration();
            if (mVideoPlayer.isIdle()) duration = videoDuration;
            long newPosition = (duration * progress) / 100L;
            currentTimeText.setText(ActivityUtils.formatTime(newPosition));
        }
    }

    /**
     * Stops the progress timer so the thumb is not moved during the drag, and keeps the bars from
     * hiding while the finger is down.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "onStartTrackingTouch: ");
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
    }

    /**
     * Turns the percentage into a position in milliseconds: a duration of 120000 at progress 40
     * gives 48000. A paused player is restarted and then sought; a playing one is only sought. In
     * both cases progress updates and the countdown resume. An idle player is started at a
     * position based on videoDuration. In any other state the drag changes only the bar.
     */
    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "onStopTrackingTouch: ");
        if (mVideoPlayer == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            return;
        }
        long duration = mVideoPlayer.getDuration();
        int newPosition = (int) (duration * seekBar.getProgress() / 100f);
        if (mVideoPlayer.isPaused()) {
            startUpdateProgressTimer();
            mVideoPlayer.restart();
            mVideoPlayer.seekTo(newPosition);
            startDismissTopBottomTimer();
        } else if (mVideoPlayer.isPlaying()) {
            startUpdateProgressTimer();
            mVideoPlayer.seekTo(newPosition);
            startDismissTopBottomTimer();
        } else if (mVideoPlayer.isIdle()) {
            int newP = (int) ((videoDuration * seekBar.getProgress()) / 100f);
            mVideoPlayer.start(newP);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    /**
     * Hiding the bars cancels the countdown. Then only the top bar comes back, together with the
     * replay layer, so the seek bar stays hidden and the thin bar is reset to 0.
     */
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete: ");
        cancelUpdateProgressTimer();

        setTopBottomVisible(false);
        posterImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        topLayout.setVisibility(VISIBLE);
        reloadLayout.setVisibility(VISIBLE);
        noControlProgressBar.setProgress(0);
    }

    /**
     * The reload layer is hidden so that only the error layer with its retry button shows under
     * the top bar.
     */
    @Override
    public void onVideoError() {
        Log.i(TAG, "onVideoError: ");

        cancelUpdateProgressTimer();

        setTopBottomVisible(false);
        reloadLayout.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(GONE);
        topLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The bars stay up with no countdown, provided the player already reports paused when this
     * runs.
     */
    @Override
    public void onVideoPaused() {
        Log.i(TAG, "onVideoPaused: ");
        loadingLayout.setVisibility(GONE);
        turnButton.setImageResource(R.drawable.libplayer_ic_player_btn_pause);
        setTopBottomVisible(true);
    }

    /**
     * Clears the poster, error and replay layers and hides the bars, so only the loading layer
     * remains.
     */
    @Override
    public void onVideoPreparing() {
        Log.i(TAG, "onVideoPreparing: ");

        errorLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        posterLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        loadingLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onVideoPrepared() {

    }

    /**
     * Showing the bars here starts the countdown, so they disappear three seconds after playback
     * begins.
     */
    @Override
    public void onVideoStarted() {
        Log.i(TAG, "onVideoStarted: ");
        startUpdateProgressTimer();
        loadingLayout.setVisibility(GONE);
        turnButton.setImageResource(R.drawable.libplayer_ic_player_btn_playing);
        setTopBottomVisible(true);
    }

    /**
     * Showing the bars needs an attached player. Cancelling the countdown afterwards keeps the
     * bars over the poster until something hides them.
     */
    @Override
    public void showPosterLayout() {
        Log.i(TAG, "showPosterLayout: ");
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        posterLayout.setVisibility(VISIBLE);
        posterImage.setVisibility(VISIBLE);
        setTopBottomVisible(true);
        cancelDismissTopBottomTimer();
    }

    /**
     * Both bars get a 0 to 100 percentage: position 30000 in a duration of 120000 gives 25. The
     * buffer percentage is used directly as secondary progress. With a duration of 0, the float
     * division gives NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    @Override
    protected void updateProgress() {
        if (mVideoPlayer == null) return;
        long duration = mVideoPlayer.getDuration();
        long currentPosition = mVideoPlayer.getCurrentPosition();
        int bufferedPercentage = mVideoPlayer.getBufferPercentage();
        bottomSeekBar.setSecondaryProgress(bufferedPercentage);
        int progress = (int) (100f * currentPosition / duration);
        bottomSeekBar.setProgress(progress);
        noControlProgressBar.setProgress(progress);
        currentTimeText.setText(ActivityUtils.formatTime(currentPosition));
        totalTimeText.setText(ActivityUtils.formatTime(duration));
    }
}
