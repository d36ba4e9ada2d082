/*
 * Drives the detail screen's playback controls: the time labels, the seek bar and the play/pause,
 * previous, next, play-mode and play-list buttons. Button clicks and seek gestures go to one
 * PlayControlListener set through setCallback, and the host pushes state back through
 * setMaxProgress, updateProgress, setPlayStatus and setPlayMode. updateProgress is ignored while
 * the user drags the seek bar and for five seconds after the drag ends, using the userSeeking flag
 * and the timerPaused flag with its RxJava timer. The timer is cancelled by reset and when the
 * view leaves the window.
 */
package com.ralsadex.bmmusic.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmmusic.R;
import com.ralsadex.libbaseui.utils.ClickUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * music detail play control layout
 */

public class MusicPlayControlView extends RelativeLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private ImageButton playButton;

    /**
     * The pending five-second timer started after a seek; cancelTimer disposes it.
     */
    private Disposable progressTimer;

    private ImageButton playModeButton;
    private PlayControlListener callback;
    /**
     * The last value passed to setPlayStatus. It picks the button icon and decides which state
     * onClick reports.
     */
    private int playStatus;

    /**
     * True from the end of a seek until the timer fires or is cancelled; updateProgress drops host
     * positions during that time.
     */
    private boolean timerPaused;
    /**
     * True while the thumb is being dragged, from onStartTrackingTouch to onStopTrackingTouch.
     */
    private boolean userSeeking = false;

    public MusicPlayControlView(Context context) {
        this(context, null);
    }

    public MusicPlayControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates straight into this layout, so initViews can find the children right after.
        inflate(context, R.layout.music_layout_play_detail_control, this);
        initViews();
    }

    private void initViews() {
        currentTimeView = (TextView) findViewById(R.id.tv_current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        seekBar = (SeekBar) findViewById(R.id.seekbar);

        playButton = (ImageButton) findViewById(R.id.ib_play);
        ImageButton previousButton = (ImageButton) findViewById(R.id.ib_play_pre);
        ImageButton nextButton = (ImageButton) findViewById(R.id.ib_play_next);

        playModeButton = (ImageButton) findViewById(R.id.ib_play_mode);
        ImageButton playListButton = (ImageButton) findViewById(R.id.ib_play_list);

        playButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        playListButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public interface PlayControlListener {
        void onPlayPauseClick(int state);

        void onPreviousClick();

        void onNextClick();

        void onPlayModeClick();

        void onPlayListClick();

        void onStartSeek();

        void onStopSeek(int progress);

        void onSeekProgress(int progress);
    }

    /**
     * Runs on the main thread after the delay and lets updateProgress apply host positions again.
     */
    private void onTimerTick(Long tick) throws Exception {
        timerPaused = false;
    }

    private void startTimer() {
        // Any earlier timer is disposed first, so a repeated seek restarts the five-second window
        // instead of stacking timers.
        cancelTimer();
        timerPaused = true;
        progressTimer = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    public void cancelTimer() {
        // The flag is cleared even when no timer is running, so host updates resume at once.
        timerPaused = false;

        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
    }

    @SuppressLint("SetTextI18n")
    public void reset() {
        seekBar.setProgress(0);
        // A max of 0 also turns off the clamp in updateProgress until setMaxProgress supplies a
        // new length.
        seekBar.setMax(0);
        currentTimeView.setText("00:00");
        totalTimeView.setText("00:00");
        cancelTimer();
    }

    public void updateProgress(int progress) {
        if (userSeeking || timerPaused) {
            return;
        }
        int max = seekBar.getMax();
        // The clamp applies only when a length is known. With max 200, a position of 250 is shown
        // as 200; with max 0 the value passes through unchanged.
        if (max > 0 && progress > max) {
            progress = max;
        }
        seekBar.setProgress(progress);
        currentTimeView.setText(rn.PlayTimeFormatter.formatPosition(progress));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (callback == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }
        int id = v.getId();
        if (id == R.id.ib_play) {
            // The reported state is the toggled one: status 0 reports 1, status 1 reports 0, and
            // any other status reports 2.
            if (playStatus == 0) {
                callback.onPlayPauseClick(1);
            } else if (playStatus == 1) {
                callback.onPlayPauseClick(0);
            } else {
                callback.onPlayPauseClick(2);
            }
        } else if (id == R.id.ib_play_list) {
            callback.onPlayListClick();
        } else if (id == R.id.ib_play_pre) {
            // Previous, next and mode taps are debounced through ClickUtils.isFastClick; play and
            // list taps are not.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return ;
            }
            callback.onPreviousClick();
        } else if (id == R.id.ib_play_next) {
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return ;
            }
            callback.onNextClick();
        } else if (id == R.id.ib_play_mode) {
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return ;
            }
            callback.onPlayModeClick();
        }
        // Tracking runs on each return path, including the exit with no callback and the
        // fast-click exits.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (callback != null) {
            callback.onSeekProgress(progress);
        }
        if (fromUser) {
            currentTimeView.setText(rn.PlayTimeFormatter.formatPosition(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
        if (callback != null) {
            callback.onStartSeek();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        userSeeking = false;
        int progress = seekBar.getProgress();
        if (callback != null) {
            callback.onStopSeek(progress);
            // The hold on host updates starts only when a callback has received the seek.
            startTimer();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public void setCallback(PlayControlListener callback) {
        this.callback = callback;
    }

    public void setMaxProgress(int max) {
        seekBar.setMax(max);
        // The total label uses the same formatter as the current position, so both labels are in
        // seek-bar units.
        totalTimeView.setText(rn.PlayTimeFormatter.formatPosition(max));
    }

    public void setPlayMode(String mode) {
        // Unknown modes share the sequence icon with "order". The keys, including "sigle", must
        // match the strings the host passes.
        switch (mode) {
            case "random":
                playModeButton.setImageResource(R.drawable.music_icon_play_mode_radom);
                break;
            case "sigle":
                playModeButton.setImageResource(R.drawable.music_icon_play_mode_single);
                break;
            case "order":
            default:
                playModeButton.setImageResource(R.drawable.music_icon_play_mode_sequence);
                break;
        }
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
        if (playStatus == 0) {
            playButton.setImageResource(R.drawable.music_icon_pause);
        } else {
            playButton.setImageResource(R.drawable.music_icon_play);
        }
    }

    public void setSeekBarEnable(boolean enable) {
        if (seekBar != null) {
            seekBar.setEnabled(enable);
        }
    }
}
