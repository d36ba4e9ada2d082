/*
 * Shows one device's recorded video for a chosen day. selectDay works out the day's bounds and
 * asks PlaybackViewModel for the stream url and the timeline. The observer set in initViewModel
 * then fills the TimelineView and starts ExoPlayer on that url. Player position 0 is the
 * wall-clock start of the first slot, so a timeline time becomes a player position by subtracting
 * streamStartMillis. The click handler drives seeking, speed, pause and day changes on that same
 * player, and onDestroy releases it.
 */
package com.ralsadex.remotecare.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoPlaybackBean;
import com.ralsadex.remotecare.databinding.PlaybackBinding;
import com.ralsadex.remotecare.ui.view.timeline.TimelineView;
import com.ralsadex.remotecare.viewmodel.PlaybackViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import model.TimeSlot;
import page.PageTitle;

/**
 * 功能：云回放界面. Plays the TV camera's cloud recording of one of the last three days (extra
 * deviceId; RemoteCareMainFragment opens it when the device has a playback timeline) with the
 * recorded slots on a timeline.
 */
@PageTitle("云回放页")
public class VideoPlaybackActivity extends CareTVBaseActivity<PlaybackBinding> {
    /**
     * Step of both the rewind and the fast-forward buttons: 15,000 ms.
     */
    private static final long SEEK_STEP_MS = 15 * 1000L;
    /**
     * Each tap on the speed label moves to the next entry and wraps at the end: 1.0 → 1.5 → 2.0 →
     * 0.5 → 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.5f, 2.0f, 0.5f};

    private String deviceId;
    private PlaybackViewModel viewModel;
    private SimpleExoPlayer player;
    /**
     * Index into SPEEDS of the rate in use. It starts at 0, the 1.0 rate, and selectDay does not
     * reset it.
     */
    private int speedIndex;
    /** Start of the day shown, in ms. */
    private long dayStartMillis;
    /** Start of the first recorded slot of that day, in ms: position 0 of the stream. */
    private long streamStartMillis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_playback;
    }

    @Override
    protected void initBinding() {
        deviceId = getIntent().getStringExtra("deviceId");
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        View.OnClickListener listener = this::onClick;
        binding.ivClose.setOnClickListener(listener);
        binding.ivExoRew.setOnClickListener(listener);
        binding.ivExoFfwd.setOnClickListener(listener);
        binding.tvSpeed.setOnClickListener(listener);
        binding.playPauseLayout.setOnClickListener(listener);
        binding.tvOneDayAgo.setOnClickListener(listener);
        binding.tvTwoDayAgo.setOnClickListener(listener);
        binding.tvThreeDayAgo.setOnClickListener(listener);
        binding.timelineView.setOnBarMoveListener(new TimelineView.OnBarMoveListener() {
            @Override
            public void onTimeUpdate(long currentTime, boolean isAuto) {
                binding.tvCurrentTime.setText(formatTime(currentTime, "HH:mm:ss"));
            }

            @Override
            public void onScrollIdle(long currentTime) {
                // Turns the wall-clock time where the bar stopped into a stream position. With the
                // first slot at 08:00, stopping at 08:30 seeks to 1,800,000 ms. Stopping before
                // 08:00 gives a negative value, which is clamped to 0.
                player.seekTo(Math.max(0, currentTime - streamStartMillis));
                player.setPlayWhenReady(true);
            }
        });
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(PlaybackViewModel.class);
        viewModel.init(this);
        // Slot 0 is the playback address, slot 1 the timeline (VideoRepository.getPlaybackWithAuthUrl).
        viewModel.getPlaybackInfo().observe(this, objs -> {
            binding.progressBar.setVisibility(View.GONE);
            String url = (String) objs[0];
            VideoPlaybackBean bean = (VideoPlaybackBean) objs[1];
            // A missing url, or a timeline that is null or empty, shows the no-video layout and
            // returns, leaving the player stopped as selectDay left it.
            if (TextUtils.isEmpty(url) || bean == null || bean.getTimeline() == null || bean.getTimeline().isEmpty()) {
                showNoVideo(true);
                return;
            }
            showNoVideo(false);
            TimeSlot first = bean.getTimeline().get(0);
            // Stored before the bar is placed and the stream starts, because onScrollIdle
            // subtracts it on every seek.
            streamStartMillis = first.getStartTime();
            // The timeline is anchored at midnight of the chosen day, while the bar is placed on
            // the first recording.
            binding.timelineView.setStartTimeMillis(dayStartMillis);
            binding.timelineView.setVideoTimeSlot(bean.getTimeline());
            binding.timelineView.setCurrentTimeMillis(streamStartMillis);
            // Each load builds a new progressive source for the new url, which replaces the
            // previous day's source. Requests carry the fixed user-agent string given here.
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "Mozilla/5.0"))
                    .createMediaSource(Uri.parse(url)));
            player.prepare();
            player.setPlayWhenReady(true);
        });
        viewModel.getPlaybackInfoError().observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            showNoVideo(true);
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
        selectDay(0);
    }

    /** Loads the recording of the day daysAgo days before today (0 is today). */
    private void selectDay(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries the subtraction across month and year ends; for example, one day before
        // the 1st gives the last day of the previous month. The four set calls then move the time
        // to local midnight.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dayStartMillis = calendar.getTimeInMillis();
        binding.tvDate.setText(formatTime(dayStartMillis, "yyyy-MM-dd"));
        // At most one day chip is marked, and for today (0) none is.
        binding.tvOneDayAgo.setSelected(daysAgo == 1);
        binding.tvTwoDayAgo.setSelected(daysAgo == 2);
        binding.tvThreeDayAgo.setSelected(daysAgo == 3);
        // Stops the current stream at once, so the previous day does not keep playing while the
        // new request is pending.
        player.stop();
        binding.progressBar.setVisibility(View.VISIBLE);
        // The server takes seconds, as RemoteCareMainFragment's timeline request does.
        long startTime = dayStartMillis / 1000;
        // The end is the day's end or now, whichever is earlier. For a past day it is the start
        // plus 86,400 s; for today it is the current time, so the request never asks for the
        // future.
        long endTime = Math.min(System.currentTimeMillis(), dayStartMillis + 24 * 3600 * 1000L) / 1000;
        viewModel.getPlaybackTimelineAndUrl(deviceId, startTime, endTime);
    }

    private void showNoVideo(boolean show) {
        // Only one of the two is visible at a time: either the no-video layout or the
        // review-available label.
        binding.noVideoLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvReviewAvaiable.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private static String formatTime(long millis, String pattern) {
        // Builds a new formatter on each call, using the default locale and the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_exo_rew) {
            // Rewind is clamped at 0: from 10,000 ms it goes to 0, not to −5,000.
            player.seekTo(Math.max(0, player.getCurrentPosition() - SEEK_STEP_MS));
        } else if (id == R.id.iv_exo_ffwd) {
            // Fast-forward adds 15,000 ms to the current position and applies no clamp of its own.
            player.seekTo(player.getCurrentPosition() + SEEK_STEP_MS);
        } else if (id == R.id.tv_speed) {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            player.setPlaybackParameters(new PlaybackParameters(SPEEDS[speedIndex]));
            // The label shows the float as Java prints it, e.g. "1.5X" or "1.0X".
            binding.tvSpeed.setText(SPEEDS[speedIndex] + "X");
        } else if (id == R.id.play_pause_layout) {
            // Flips play-when-ready, so a tap pauses a playing stream and resumes a paused one.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        } else if (id == R.id.tv_one_day_ago) {
            selectDay(1);
        } else if (id == R.id.tv_two_day_ago) {
            selectDay(2);
        } else if (id == R.id.tv_three_day_ago) {
            selectDay(3);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ExoPlayer's resources and clears the field, so a second call finds null and
        // does nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
