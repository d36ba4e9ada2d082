/*
 * Builds the music player screen: a two-tab pager for song info and lyrics, a playback control
 * panel, a volume button and a transparent toolbar. initViewModel observes the shared
 * MusicCommonViewModel for the current song, played time, play mode and play state, and pushes
 * each change into the control panel and PlayingMusicViewModel. User actions on the panel go the
 * other way, as control commands and play-mode changes sent through the same view model. Play,
 * skip, mode and volume actions first check that the device is online and otherwise only show a
 * toast.
 */
package com.ralsadex.bmmusic.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.PlayModeData;
import com.ralsadex.bmmusic.bean.SongLyricBean;
import com.ralsadex.bmmusic.databinding.ActivityMusicPlayerBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.utils.GlideBlurTransformation;
import com.ralsadex.bmmusic.view.dialog.MusicVoiceDialog;
import com.ralsadex.bmmusic.view.dialog.SongSheetDialog;
import com.ralsadex.bmmusic.view.fragment.LrcFragment;
import com.ralsadex.bmmusic.view.fragment.SongInfoFragment;
import com.ralsadex.bmmusic.view.widget.MusicPlayControlView;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.PlayingMusicViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 播放页面
 */
@Route(path = "/qqMusic/detail")
public class MusicPlayerActivity extends BaseMusicActivity<ActivityMusicPlayerBinding> {

    /**
     * Log tag used when the play state changes.
     */
    public static final String TAG = "MusicPlayerActivity";

    /**
     * Product keys for which specialHandling turns off the seek bar; matching is an exact string
     * comparison through List.contains.
     */
    private static final List<String> UN_SUPPORT_PK = new ArrayList<String>() {
        {
            add("1112040644N");
            add("1112045068N");
            add("1112015063N");
            add("L9k3bRhkYWaYNEzq");
            add("11160102075");
            add("11160102076");
            add("11160101126");
            add("11160101127");
            add("pQcUEEh5s5s7TZYX");
            add("Xodmk0VklGvsKNgX");
        }
    };

    private static final String C7_PK = "";

    /**
     * Used both as the initial tab labels and as the adapter's page titles, so index 0 must stay
     * the song info page and index 1 the lyric page.
     */
    private String[] titles;

    private MusicCommonViewModel musicCommonViewModel;
    private PlayingMusicViewModel playingMusicViewModel;

    /**
     * Time of the last play-mode change made from this screen; the play-mode observer compares it
     * with the tag coming back in PlayModeData to decide whether to show a confirmation toast. It
     * stays 0 until the first mode tap.
     */
    private long playModeTag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_player;
    }

    @Override
    protected void initBinding() {
        initTabLayout();
        // The listeners only read musicCommonViewModel when they are invoked, so initViewModel
        // must have assigned it before the user can touch the panel.
        binding.controlLayout.setCallback(new MusicPlayControlView.PlayControlListener() {
            @Override
            public void onPlayListClick() {
                SongSheetDialog.show(getSupportFragmentManager(), false);
            }

            @Override
            public void onPreviousClick() {
                if (!musicCommonViewModel.isOnline()) {
                    ToastPlus.showShort(R.string.music_device_offline);
                } else {
                    musicCommonViewModel.changePlaySongNextOrPre(ControlMode.PREV);
                }
            }

            @Override
            public void onPlayPauseClick(int action) {
                if (!musicCommonViewModel.isOnline()) {
                    ToastPlus.showShort(R.string.music_device_offline);
                    return;
                }
                // Both values are read straight from LiveData at click time, so either may still
                // be null before the first update arrives.
                CurrentSongListBean currentSongListBean =
                        musicCommonViewModel.getCurrentSongListBeanData().getValue();

                CurrentSongListBean.SongListBean songListBean =
                        musicCommonViewModel.getCurrentSongLiveData().getValue();

                //播放或暂停动作
                if (currentSongListBean != null && currentSongListBean.getMusicStatus() != null && songListBean != null) {
                    // The action code maps 0 to RESUME, 1 to STOP and any other value to PLAY; for
                    // example action 1 sends STOP. The progress argument is always 0 here, unlike
                    // the SEEK command in onStopSeek.
                    musicCommonViewModel.publishControlCommand(
                            currentSongListBean.getMusicStatus().getParentId(), songListBean.getSongId(), 0,
                            currentSongListBean.getMusicStatus().getType(),
                            action == 0 ? ControlMode.RESUME :
                                    action == 1 ? ControlMode.STOP :
                                            ControlMode.PLAY, songListBean.getSongPlayUrl());
                }
            }

            @Override
            public void onNextClick() {
                if (!musicCommonViewModel.isOnline()) {
                    ToastPlus.showShort(R.string.music_device_offline);
                } else {
                    musicCommonViewModel.changePlaySongNextOrPre(ControlMode.NEXT);
                }
            }

            @Override
            public void onPlayModeClick() {
                if (!musicCommonViewModel.isOnline()) {
                    ToastPlus.showShort(R.string.music_device_offline);
                    return;
                }
                //自己切换播放模式
                PlayModeData playModeData = musicCommonViewModel.getPlayModeData().getValue();
                // If no mode has been received yet, the current mode is taken to be ORDER, so the
                // first tap switches to SINGLE.
                PlayModeData.PlayMode playMode = playModeData != null && playModeData.getPlayMode() != null
                        ? playModeData.getPlayMode() :
                        PlayModeData.PlayMode.PLAY_MODE_ORDER;

                // The tag is set before the change request so that, when the resulting
                // PlayModeData comes back with this tag, the observer knows this screen made the
                // change.
                playModeTag = System.currentTimeMillis();
                // Modes cycle ORDER to SINGLE to RANDOM and back to ORDER; any other value goes to
                // SINGLE.
                switch (playMode) {
                    case PLAY_MODE_ORDER: //切换到单曲模式
                        musicCommonViewModel.changePlayMode(PlayModeData.PlayMode.PLAY_MODE_SINGLE,
                                playModeTag);
                        break;
                    case PLAY_MODE_SINGLE: //切换到随机模式
                        musicCommonViewModel.changePlayMode(PlayModeData.PlayMode.PLAY_MODE_RANDOM,
                                playModeTag);
                        break;
                    case PLAY_MODE_RANDOM:
                        musicCommonViewModel.changePlayMode(PlayModeData.PlayMode.PLAY_MODE_ORDER,
                                playModeTag);
                        break;
                    default:
                        musicCommonViewModel.changePlayMode(PlayModeData.PlayMode.PLAY_MODE_SINGLE,
                                playModeTag);
                }
            }

            @Override
            public void onSeekProgress(int progress) {
                //只更新UI值，未更改歌曲进度
                playingMusicViewModel.getCurrentTimeData().setValue(progress);
            }

            @Override
            public void onStartSeek() {
                // Marks that a drag is in progress, for whatever observes this flag.
                playingMusicViewModel.getProgressTouchData().setValue(true);
            }

            @Override
            public void onStopSeek(int progress) {
                CurrentSongListBean currentSongListBean =
                        musicCommonViewModel.getCurrentSongListBeanData().getValue();

                CurrentSongListBean.SongListBean songListBean =
                        musicCommonViewModel.getCurrentSongLiveData().getValue();

                //跳转到指定进度
                if (currentSongListBean != null && currentSongListBean.getMusicStatus() != null && songListBean != null) {
                    // Sends SEEK with the position where the drag ended; nothing is sent if the
                    // song list, its music status or the current song is still null.
                    musicCommonViewModel.publishControlCommand(
                            currentSongListBean.getMusicStatus().getParentId(), String.valueOf(songListBean.getSongId()), progress,
                            currentSongListBean.getMusicStatus().getType(),
                            ControlMode.SEEK, songListBean.getSongPlayUrl());
                }
            }
        });
        // The volume dialog opens only while the device is online.
        binding.tvVoice.setOnClickListener(v -> {
            if (!musicCommonViewModel.isOnline()) {
                ToastPlus.showShort(R.string.music_device_offline);
                return;
            }
            MusicVoiceDialog.show(getSupportFragmentManager());
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initTabLayout() {
        titles = new String[]{"歌曲", "歌词"};

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[1]));

        // The cast relies on the tab layout's first child being the LinearLayout that holds the
        // tab views; adding dividers to it draws a vertical separator between the two tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getDrawable(R.drawable.music_icon_divider_vertical));
        // Divider padding is 3dp, converted to pixels for this screen.
        linearLayout.setDividerPadding(AutoSizeUtils.dp2px(this, 3.0F));


        //fragment
        List<Fragment> fragments = new ArrayList<>();
        // The fragments are created once and getItem returns these same instances, so the adapter
        // never builds a new page.
        fragments.add(SongInfoFragment.newInstance());
        fragments.add(LrcFragment.newInstance());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other page stays started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager replaces the tabs added above with tabs built from getPageTitle, so
        // the labels come from the titles array in both cases.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Gives the toolbar an empty title, a transparent background and no divider line; the left
        // arrow acts like the system back action.
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle("")
                .setLeftDrawableId(R.drawable.music_icon_play_back_arrow)
                .setBgColor(Color.TRANSPARENT)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // PlayingMusicViewModel is taken from the activity's provider and initialised with this
        // activity before any observer below writes to it.
        playingMusicViewModel = getActivityViewModelProvider().get(PlayingMusicViewModel.class);
        playingMusicViewModel.init(this);
        // Aliases the base class's commonViewModel. Every listener and observer in this class uses
        // it through this field.
        musicCommonViewModel = commonViewModel;

        //当前播放歌曲
        musicCommonViewModel.getCurrentSongLiveData().observe(this, songListBean -> {
            if (songListBean == null) {
                return;
            }

            //将当前播放歌曲ID放到playingMusicViewModel中
            if (!TextUtils.equals(playingMusicViewModel.getPlayingSongIdData().getValue(),
                    songListBean.getSongId())) { //切换新歌
                playingMusicViewModel.getPlayingSongIdData().setValue(songListBean.getSongId());

                //切歌控制Panel
                binding.controlLayout.reset();

                //背景图
                Glide.with(binding.ivBackground)
                        .load(songListBean.getAlbumPic_500())
                        .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                        .into(binding.ivBackground);

                binding.controlLayout.setMaxProgress(songListBean.getDuration());
                binding.controlLayout.updateProgress(songListBean.getSeekTo());
            } else { //重复切歌
                // For the same song, the panel's timer is cancelled before its bounds and position
                // are set again from the new duration and seekTo.
                binding.controlLayout.cancelTimer();
                binding.controlLayout.setMaxProgress(songListBean.getDuration());
                binding.controlLayout.updateProgress(songListBean.getSeekTo());
            }

            //获取歌词
            SongLyricBean.SongLyric songLyric = playingMusicViewModel.getLrcLiveData().getValue();
            // The lyric request is skipped when the cached lyric already belongs to this song id,
            // so repeated updates for one song fetch lyrics only once.
            if (songLyric != null && TextUtils.equals(songLyric.getSong_id(),
                    songListBean.getSongId())) {
                //不再重复请求歌词接口
            } else {
                playingMusicViewModel.getSongLrc(songListBean.getSongId(),
                        musicCommonViewModel.getDeviceId());
            }
        });

        //播放进度
        musicCommonViewModel.getPlayedTime().observe(this, playedTime -> {
            // A null played time is shown as 0 seconds.
            Integer runTimeSeconds = playedTime != null ? playedTime : 0;

            binding.controlLayout.updateProgress(runTimeSeconds);

            CurrentSongListBean.SongListBean songListBean =
                    musicCommonViewModel.getCurrentSongLiveData().getValue();

            if (songListBean != null) {
                // The maximum is set again on every tick, so a duration change on the current song
                // shows up without a song change.
                binding.controlLayout.setMaxProgress(songListBean.getDuration());
            }
        });

        //播放模式
        musicCommonViewModel.getPlayModeData().observe(this, playModeData -> {
            // Without a mode, the panel falls back to ORDER in the else branch.
            if (playModeData != null && playModeData.getPlayMode() != null) {
                binding.controlLayout.setPlayMode(playModeData.getPlayMode().getValue());
                //是自己切换的播放模式
                if (playModeTag == playModeData.getTag()) {
                    switch (playModeData.getPlayMode()) {
                        case PLAY_MODE_ORDER:
                            ToastPlus.showShort("已切换到顺序播放模式");
                            break;
                        case PLAY_MODE_SINGLE:
                            ToastPlus.showShort("已切换到单曲播放模式");
                            break;
                        case PLAY_MODE_RANDOM:
                            ToastPlus.showShort("已切换到随机播放模式");
                            break;
                    }
                }
            } else {
                binding.controlLayout.setPlayMode(PlayModeData.PlayMode.PLAY_MODE_ORDER.getValue());
            }
        });

        //歌曲的播放状态
        musicCommonViewModel.getCurrentPlayState().observe(this, playStatus -> {
            // Null states are ignored and the panel keeps its last status.
            if (playStatus == null) {
                return;
            }
            TLog.i(TAG, "initViewModel: getCurrentPlayState : " + playStatus);
            binding.controlLayout.setPlayStatus(playStatus);
        });

        specialHandling();
    }

    //特殊情况处理
    private void specialHandling() {
        // When the product key is null, the seek bar is left in whatever state the control view
        // already has.
        String productKey = musicCommonViewModel.getProductKey();
        if (productKey != null) {
            // The seek bar is enabled unless the key is in UN_SUPPORT_PK.
            binding.controlLayout.setSeekBarEnable(!UN_SUPPORT_PK.contains(productKey));
        }
    }

    @Override
    protected void loadData() {
        // No fetch happens here; the screen is marked as loaded straight away and the data arrives
        // through the observers.
        showSuccess();
    }

}
