/*
 * Draws the playback overlay for a player inherited from BaseControlView as mVideoPlayer. The
 * constructor inflates the layout into this view, and initUI then looks up the children and routes
 * their clicks and seek events back here. Player callbacks (preparing, started, paused, complete,
 * error) switch which of the loading, error, poster and top/bottom layers are visible. While
 * playing, the top and bottom bars hide themselves after 8 seconds. Seek bar values are
 * percentages from 0 to 100, turned into milliseconds through getDuration.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.ralsadex.libmediaplayer.mediaplayer.BaseControlView;

import utils.ActivityUtils;
import ui.drawable.PlaceholderDrawable;

public class TCLVideoControlView extends BaseControlView  implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{
    /**
     * Created lazily on first use and reused afterwards; cancel followed by start restarts the
     * countdown.
     */
    private CountDownTimer dismissTimer;
    private View loadingLayout;
    private View errorLayout;
    private View reloadLayout;
    private View bottomLayout;
    private View topLayout;
    private View posterLayout;
    private ImageView posterImage;
    private SeekBar bottomSeekBar;
    private ImageButton turnButton;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageButton backButton;
    private ImageView centerStartButton;
    /**
     * Mirrors whether the bars are shown; a tap on the view itself flips it.
     */
    private boolean topBottomVisible;

    public TCLVideoControlView(@NonNull Context context) {
        this(context, null);
    }
    public TCLVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCLVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout as children, which initUI depends on
        // when it calls findViewById.
        inflate(context, R.layout.libpicture_view_video_control, this);
        initUI();
    }

    private void cancelDismissTopBottomTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }
    private void initUI() {
        loadingLayout = findViewById(R.id.ll_loading);
        errorLayout = findViewById(R.id.ll_error);
        reloadLayout = findViewById(R.id.ll_reload);
        bottomLayout = findViewById(R.id.layout_bottom);
        topLayout = findViewById(R.id.layout_top);
        posterLayout = findViewById(R.id.layout_poster);
        posterImage = findViewById(R.id.iv_poster);
        Button retry = findViewById(R.id.btn_retry);
        ImageView reload = findViewById(R.id.iv_reload);
        bottomSeekBar = findViewById(R.id.bottom_seek_progress);
        turnButton = findViewById(R.id.turn_button);
        currentTimeText = findViewById(R.id.tv_current);
        totalTimeText = findViewById(R.id.tv_total);
        backButton = findViewById(R.id.ib_back);

        ImageView posterStart = findViewById(R.id.iv_poster_start);
        posterStart.setOnClickListener(this);

        retry.setOnClickListener(this);
        reload.setOnClickListener(this);
        turnButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        centerStartButton = findViewById(R.id.iv_center_start);
        centerStartButton.setOnClickListener(this);
        // Listening on the whole view lets taps outside the buttons reach onClick with v == this.
        setOnClickListener(this);
        bottomSeekBar.setOnSeekBarChangeListener(this);

    }
    /**
     * Shows or hides both bars and the center button together. Showing them reads
     * mVideoPlayer.isPaused() without a null check, so the player must already be set before this
     * is called with true.
     */
    private void setTopBottomVisible(boolean visible) {
        bottomLayout.setVisibility(visible ? VISIBLE : GONE);
        topLayout.setVisibility(visible ? VISIBLE : GONE);
        centerStartButton.setVisibility(visible ? VISIBLE : GONE);
        topBottomVisible = visible;
        if (visible) {
            // The bars auto-hide only while not paused; when paused they stay until the next tap.
            if (!mVideoPlayer.isPaused()) {
                startDismissTopBottomTimer();
            } else {
                cancelDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }
    private void startDismissTopBottomTimer() {
        // Cancels first so only one countdown is ever pending, and each call restarts the full 8
        // seconds.
        cancelDismissTopBottomTimer();
        if (dismissTimer == null) {
            // The interval equals the total, so onTick has nothing to do and only onFinish
            // matters.
            dismissTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        dismissTimer.start();
    }
    @Override
    protected void hideChangeBrightness() {

    }

    @Override
    protected void hideChangePosition() {

    }

    @Override
    protected void hideChangeVolume() {

    }

    @Override
    public void onClick(View v) {
       int id=v.getId();
       if(id==R.id.ib_back){
           if (mVideoPlayer == null) return;
           // Back only leaves full screen; in normal mode the tap does nothing.
           if (mVideoPlayer.isFullScreen()) {
               mVideoPlayer.exitFullScreen();
           }
       }else if(id==R.id.btn_retry){
           if (mVideoPlayer == null) return;
           mVideoPlayer.restart();
       }else if(id==R.id.iv_reload){
           if (mVideoPlayer == null) return;
           mVideoPlayer.restart();
       }else if(id==R.id.turn_button){
           if (mVideoPlayer == null) return;

           // States other than paused or playing, such as preparing or error, ignore the tap.
           if (mVideoPlayer.isPaused()) {
               mVideoPlayer.restart();
           } else if (mVideoPlayer.isPlaying()) {
               mVideoPlayer.pause();
           }

       }else if(v==this){
           if (mVideoPlayer == null) return;

           // Taps during loading, error or idle states leave the overlay as it is.
           if (mVideoPlayer.isPlaying() || mVideoPlayer.isPaused()) {
               setTopBottomVisible(!topBottomVisible);
           }
       }else if(id==R.id.iv_poster_start){
           if (mVideoPlayer == null) return;

           mVideoPlayer.start();

       }else if(id==R.id.iv_center_start){
           if (mVideoPlayer == null) return;

           if (mVideoPlayer.isPlaying()) {
               mVideoPlayer.pause();
           } else if (mVideoPlayer.isPaused()) {
               // Resumes through unPause, whereas the bottom turn button resumes through restart.
               mVideoPlayer.unPause();
           }
       }
    }

    @Override
    protected void onPlayModeFullscreen() {
        // The back button is visible only in full screen, matching the only action onClick gives
        // it.
        backButton.setVisibility(VISIBLE);
    }

    @Override
    protected void onPlayModeNormal() {
        backButton.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        Log.i("TCLVideoControlView", "onProgressChanged: " +progress);
        if (mVideoPlayer == null) {
            return;
        }
        // During a drag this previews the target time; the actual seek waits for
        // onStopTrackingTouch. Example: progress 25 with a duration of 200,000 ms gives 25 *
        // 200000 / 100 = 50,000 ms, computed in long arithmetic.
        if (fromUser) {
            long duration = mVideoPlayer.getDuration();
            long newPosition = progress * duration / 100L;
            currentTimeText.setText(ActivityUtils.formatTime(newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        Log.i("TCLVideoControlView", "onStartTrackingTouch: ");
        // Stopping progress updates keeps updateProgress from pulling the thumb back mid-drag.
        // Cancelling the dismiss timer keeps the bars from hiding during the drag.
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        Log.i("TCLVideoControlView", "onStopTrackingTouch: ");
        if (mVideoPlayer == null) return;
        startUpdateProgressTimer();
        // A paused player is resumed before the seek is applied.
        if (mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
        // Example: 200,000 ms * 25 / 100f = 50,000 ms, then narrowed to int for seekTo.
        long position = (long) (mVideoPlayer.getDuration() * bar.getProgress() / 100f);
        mVideoPlayer.seekTo((int) position);
        // Restarts the 8-second auto-hide once the drag ends.
        startDismissTopBottomTimer();
    }

    @Override
    public void onVideoComplete() {
        Log.i("TCLVideoControlView", "onVideoComplete: ");
        // Progress updates stop first, so the seek bar stays where playback ended while the poster
        // is shown.
        cancelUpdateProgressTimer();
        setTopBottomVisible(false);
        showPosterLayout();
    }

    @Override
    public void onVideoError() {
        Log.i("TCLVideoControlView", "onVideoError: ");

        cancelUpdateProgressTimer();
        setTopBottomVisible(false);
        // Every other layer is hidden so that only the error layout remains visible.
        reloadLayout.setVisibility(GONE);
        posterImage.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);

    }

    @Override
    public void onVideoPaused() {
        Log.i("TCLVideoControlView", "onVideoPaused: ");
        loadingLayout.setVisibility(GONE);
        turnButton.setImageResource(R.drawable.libplayer_ic_player_btn_pause);
        centerStartButton.setImageResource(R.drawable.libplayer_center_pause_btn);
        // Shown while paused, so setTopBottomVisible cancels auto-hide and the bars stay on
        // screen.
        setTopBottomVisible(true);
    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onVideoPreparing() {
        Log.i("TCLVideoControlView", "onVideoPreparing: ");
        errorLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        // The poster is hidden as soon as loading begins, so the loading layout is not drawn over
        // it.
        posterLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        loadingLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onVideoStarted() {
        Log.i("TCLVideoControlView", "onVideoStarted: ");
        // Progress polling begins here; updateProgress then fills the seek bar and time labels.
        startUpdateProgressTimer();
        loadingLayout.setVisibility(GONE);
        turnButton.setImageResource(R.drawable.libplayer_ic_player_btn_playing);
        centerStartButton.setImageResource(R.drawable.libplayer_center_play_btn);
        // The bars start hidden and appear on a tap.
        setTopBottomVisible(false);
    }

    @Override
    public void reset() {
        Log.i("TCLVideoControlView", "reset: ");
        cancelUpdateProgressTimer();
        // Clears both the played and buffered progress. The poster layout is left untouched.
        bottomSeekBar.setProgress(0);
        bottomSeekBar.setSecondaryProgress(0);
        loadingLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        cancelDismissTopBottomTimer();
    }

    @Override
    public void setPosterImg(String PosterImgUrl) {
        Log.i("TCLVideoControlView", "setPosterImg: "+PosterImgUrl);
        // The poster comes from a frame that MediaMetadataRetriever extracts from the video at
        // this path, not from an image download. getFrameAtTime with no arguments lets the
        // framework pick the frame.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            retriever.setDataSource(PosterImgUrl);
            bitmap = retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.w("TCLVideoControlView", "setPosterImg: release failed", e);
            }
        }
        // Glide shows a PlaceholderDrawable until the extracted bitmap is set on the poster view.
        Glide.with(getContext())
                .load(bitmap)
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(posterImage);
    }

    @Override
    public void setTitle(String Title) {

    }

    @Override
    public void showBufferingView(boolean isBuffering) {
        if (isBuffering) {
            loadingLayout.setVisibility(VISIBLE);
        } else {
            loadingLayout.setVisibility(GONE);
        }
    }

    @Override
    protected void showChangeBrightness(int mGestureDownBrightness) {

    }

    @Override
    protected void showChangePosition(long newPositionProgress, int positionProgress) {

    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {

    }

    @Override
    public void showPosterLayout() {
        Log.i("TCLVideoControlView", "showPosterLayout: ");
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        reloadLayout.setVisibility(GONE);
        setTopBottomVisible(false);
        // The poster view itself is made visible again because onVideoError hides it.
        posterLayout.setVisibility(VISIBLE);
        posterImage.setVisibility(VISIBLE);
    }

    @Override
    protected void updateProgress() {
        if (mVideoPlayer == null) {
            return;
        }
        long duration = mVideoPlayer.getDuration();
        // Durations just under 30 s are shown as 30 s
        if (duration > 29000 && duration < 30000) {
            duration = 30000;
        }
        long position = mVideoPlayer.getCurrentPosition();
        // The buffer percentage goes straight into secondary progress, on the same 0 to 100 scale
        // as progress.
        int bufferPercentage = mVideoPlayer.getBufferPercentage();
        bottomSeekBar.setSecondaryProgress(bufferPercentage);
        // Uses the adjusted duration. Example: position 29,500 with duration 29,500 becomes 29,500
        // / 30,000 and gives progress 98. A zero duration at position 0 gives NaN, which the int
        // cast turns into 0.
        int progress = (int) (100f * position / duration);
        bottomSeekBar.setProgress(progress);
        currentTimeText.setText(ActivityUtils.formatTime(position));
        totalTimeText.setText(ActivityUtils.formatTime( duration));
    }
}
