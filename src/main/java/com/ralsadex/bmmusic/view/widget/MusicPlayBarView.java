/*
 * Shows a compact now-playing bar driven by a MusicCommonViewModel. bindViewModel subscribes to
 * the current song, progress and play-state LiveData, and routes them to setSong, updateProgress
 * and updatePlayIcon. setSong stores the song and refreshes the cover, the title with the singer
 * and the VIP badge, caching the song's type and parent id for the play button. A tap on the play
 * area sends a control command through the view model, the list icon opens the song sheet dialog,
 * and the background or cover opens the detail route. bindViewModel must run before the play area
 * is tapped, because that click handler reads the view model.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.MusicPlayBarBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.view.dialog.SongSheetDialog;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

public class MusicPlayBarView extends FrameLayout {


    private MusicPlayBarBinding binding;

    private MusicCommonViewModel viewModel;
    /**
     * Latest song from LiveData. A null song leaves the previous cover and title on screen and
     * turns a play tap into a no-op.
     */
    private CurrentSongListBean.SongListBean currentSong;
    /**
     * Copied from the current song in refreshSongInfo and sent with every control command.
     */
    private String parentId;
    // 歌曲类型
    private String songType;

    public MusicPlayBarView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MusicPlayBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MusicPlayBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The layout is inflated without a parent and then added explicitly, so the binding root
        // becomes a child of this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.music_view_play_bar, null, false);
        addView(binding.getRoot());

        binding.playLayout.setOnClickListener(this::onPlayPauseClick);
        binding.ivSongList.setOnClickListener(this::onSongListClick);
        binding.bgPlayBar.setOnClickListener(MusicPlayBarView::onBgPlayBarClick);
        binding.ivSongPic.setOnClickListener(MusicPlayBarView::onSongPicClick);
    }

    private void refreshSongInfo() {
        if (currentSong == null) {
            return;
        }
        songType = currentSong.getType();
        parentId = currentSong.getParentId();
        Glide.with(getContext()).load(currentSong.getAlbumPic())
                .placeholder(R.drawable.music_icon_song_default)
                .error(R.drawable.music_icon_song_default)
                .dontAnimate()
                .into(binding.ivSongPic);
        binding.tvSongName.setText(currentSong.getSongTitle() + " - " + currentSong.getSingerName());
        // 1表示会员
        binding.ivVip.setVisibility(currentSong.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    private void onPlayPauseClick(View view) {
        if (viewModel.isOnline()) {
            if (currentSong != null) {
                int state;
                // A play state that has not been posted yet counts as 1, which selects RESUME.
                if (viewModel.getCurrentPlayState().getValue() != null) {
                    state = viewModel.getCurrentPlayState().getValue();
                } else {
                    state = 1;
                }
                ControlMode mode;
                // State 0 sends STOP, 1 sends RESUME and any other value sends PLAY. State 0 is
                // also the state that updatePlayIcon shows with the pause icon.
                if (state == 0) {
                    mode = ControlMode.STOP;
                } else if (state == 1) {
                    mode = ControlMode.RESUME;
                } else {
                    mode = ControlMode.PLAY;
                }
                // Uses the parentId and songType cached by the last refreshSongInfo, so they
                // always belong to the song being controlled.
                viewModel.publishControlCommand(parentId, currentSong.getSongId(), 0,
                        songType, mode, currentSong.getSongPlayUrl());
            }
        } else {
            ToastPlus.showShort(R.string.music_device_offline);
        }
        // Click tracking runs on every path, whether the device is online or offline.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSongListClick(View view) {
        showSongSheet();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onBgPlayBarClick(View v) {
        // Background and cover taps open the same detail route and use no instance state.
        TclRouter.getInstance().build("/qqMusic/detail").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void onSongPicClick(View v) {
        TclRouter.getInstance().build("/qqMusic/detail").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setSong(CurrentSongListBean.SongListBean song) {
        currentSong = song;
        refreshSongInfo();
    }

    private void updateProgress(Integer progress) {
        binding.progressBar.setProgress(progress);
    }

    private void updatePlayIcon(Integer state) {
        binding.ivPlayPause.setImageResource(state == 0
                ? R.drawable.music_icon_music_pause : R.drawable.music_icon_music_play);
    }

    /**
     * The observers are tied to lifecycleOwner, so updates stop when it is destroyed. Calling this
     * method again adds another set of observers.
     */
    public void bindViewModel(MusicCommonViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.viewModel.getCurrentSongLiveData().observe(lifecycleOwner, this::setSong);
        this.viewModel.getProgress().observe(lifecycleOwner, this::updateProgress);
        this.viewModel.getCurrentPlayState().observe(lifecycleOwner, this::updatePlayIcon);
    }

    public void showSongSheet() {
        final Context context = getContext();
        // The dialog needs a FragmentManager, so with any other kind of context this call does
        // nothing.
        if (context instanceof FragmentActivity) {
            SongSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), true);
        }
    }
}
