/*
 * Music home screen for one device: a three-column grid of radio stations, two tabs of personal
 * song lists, a device switcher and a play bar. loadData asks MusicMainViewModel for stations, and
 * its observer marks which station is playing and fills the adapter. Tapping a station's listen
 * count does one of two things. If the current song belongs to that station, a control command is
 * sent straight away. Otherwise the station's song sheet is fetched, and its observer sends PLAY
 * or STOP for the first playable song. currentDataBean, set on every click, is the state those
 * paths share, while commonViewModel's current song and play state (0 meaning playing) drive every
 * playing flag.
 */
package com.ralsadex.bmmusic.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.RadioStationBean;
import com.ralsadex.bmmusic.databinding.MusicMainDataBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.utils.MusicReport;
import com.ralsadex.bmmusic.view.adapter.RadioStationAdapter;
import com.ralsadex.bmmusic.view.dialog.QQMusicLoginDialog;
import com.ralsadex.bmmusic.view.fragment.PersonalSongListFragment;
import com.ralsadex.bmmusic.view.widget.RadioItemDecorator;
import com.ralsadex.bmmusic.viewmodel.MusicMainViewModel;
import com.ralsadex.bmmusic.viewmodel.SongSheetViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

import app.log.DataUtils2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 音乐准入页
 */
@Route(path = "/qqMusic/main")
public class MusicMainActivity extends BaseMusicActivity<MusicMainDataBinding> {
    /**
     * Titles for the two song-list tabs; index 0 and 1 match the type passed to each
     * PersonalSongListFragment and the titles the pager adapter returns.
     */
    private static final String[] tabTitle = {"自建歌单", "收藏歌单"};
    private MusicMainViewModel musicMainViewModel;
    private RadioStationAdapter radioStationAdapter;
    /**
     * Latest station list from the view model; the same list object is handed to the adapter, so
     * click positions index into it directly.
     */
    private List<RadioStationBean.DataBean> radioDataList;
    /**
     * Station last clicked in the grid; the song-list observer sends commands for it and does
     * nothing while it is null.
     */
    private RadioStationBean.DataBean currentDataBean;
    private SongSheetViewModel songSheetViewModel;
    private final List<PersonalSongListFragment> personalSongListFragments = new ArrayList<>();
    /**
     * Filled from the route extra by the generated ARouter injector; stays null when the caller
     * passes none.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * Set once in onCreate; onStop reports the elapsed time since then.
     */
    private long resumeTime = 0;

    @Override
    protected void initBinding() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_main;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean build = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.music_main_title))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    //插桩埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightDrawableId(R.drawable.music_icon_more_black)
                .setRightListener(v -> {
                    // Opens the more page with request code 1 and the device id commonViewModel
                    // currently holds; a RESULT_OK from it closes this page in onActivityResult.
                    TclRouter.getInstance().build("/qqMusic/more")
                            .withString("deviceId", commonViewModel.getDeviceId())
                            .navigation(MusicMainActivity.this, 1);
                    //插桩埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(build);
    }

    @Override
    protected void loadData() {
        // The loading state is cleared by the station-list observer, which shows either success or
        // error.
        showLoading();
        musicMainViewModel.getRadioList();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        musicMainViewModel = getActivityViewModelProvider().get(MusicMainViewModel.class);
        musicMainViewModel.init(this);
        songSheetViewModel = getActivityViewModelProvider().get(SongSheetViewModel.class);
        songSheetViewModel.init(this);

        // Only a valid device id from the route overrides the shared one and refreshes the
        // supported device list; otherwise commonViewModel keeps the device it already had, and
        // the next line copies that id into the radio view model either way.
        if (DataUtils2.isValidString(deviceId)) {
            commonViewModel.setInitDeviceId(deviceId);
            commonViewModel.getSupportMusicDeviceList(null);
        }
        musicMainViewModel.setDeviceId(commonViewModel.getDeviceId());

        musicMainViewModel.getRadioDataList().observe(this, radioDataList -> {
            if (radioDataList != null) {
                this.radioDataList = radioDataList;
                // Playing flags are set on the fresh beans here too, since the current-song
                // observer only updates the list it already holds.
                CurrentSongListBean.SongListBean songListBean = commonViewModel.getCurrentSongLiveData().getValue();

                if (songListBean != null) {
                    for (RadioStationBean.DataBean dataBean : this.radioDataList) {
                        // Radio ids are compared as strings against the song's parent id. A
                        // station is flagged playing only on a match with play state exactly 0:
                        // for example, radio 12, parent "12" and state 0 give playing, while state
                        // 1 or null give not playing.
                        if (TextUtils.equals(dataBean.getRadioId() + "", songListBean.getParentId())) {
                            dataBean.setPlaying(commonViewModel.getCurrentPlayState().getValue() != null
                                    && commonViewModel.getCurrentPlayState().getValue() == 0);
                        } else {
                            dataBean.setPlaying(false);
                        }
                    }
                }

                radioStationAdapter.setNewInstance(this.radioDataList);

                showSuccess();
            } else {
                // A null list means loading failed, so the page shows its error state and keeps
                // the previous list.
                showError();
            }
        });

        songSheetViewModel.getSongListLiveData().observe(this, songListBeans -> {
            // Runs after a listen-count click on a station other than the current one requests its
            // song sheet; with no clicked station there is nothing to control.
            if (songListBeans != null && currentDataBean != null) {
                for (int i = 0; i < songListBeans.size(); i++) {
                    CurrentSongListBean.SongListBean songListBean = songListBeans.get(i);
                    if (songListBean != null) {
                        // Only the first playable song is used. It gets STOP if the station is
                        // flagged playing, otherwise PLAY with its URL, and the loop ends there.
                        // If no song is playable, no command is sent.
                        if (songListBean.isPlayable()) {
                            // 发控制指令
                            commonViewModel.publishControlCommand(currentDataBean.getRadioId() + "", songListBean.getSongId(),
                                    0, "radio", currentDataBean.isPlaying() ? ControlMode.STOP : ControlMode.PLAY, songListBean.getSongPlayUrl());
                            break;
                        }
                    }
                }
            }
        });

        commonViewModel.getCurrentSongLiveData().observe(this, songListBean -> {
            // Skipped until the first station list has arrived; after that, every current-song
            // change resets all flags so only stations whose id matches the parent id can be
            // flagged.
            if (songListBean != null && radioDataList != null) {
                for (int i = 0; i < radioDataList.size(); i++) {
                    RadioStationBean.DataBean dataBean = radioDataList.get(i);
                    if (TextUtils.equals(dataBean.getRadioId() + "", songListBean.getParentId())) {
                        // 使用当前播放状态和id来判断某个电台是否正在播放
                        dataBean.setPlaying(commonViewModel.getCurrentPlayState().getValue() != null
                                && commonViewModel.getCurrentPlayState().getValue() == 0);
                    } else {
                        dataBean.setPlaying(false);
                    }
                }
                // The beans are changed in place, so a full refresh is needed for the grid to
                // redraw.
                radioStationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning RESULT_OK closes this page; the more page returns it after a
        // confirmed logout.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    private void initView() {
        // The adapter must exist before the station observer fires, since that observer hands it
        // the list.
        radioStationAdapter = new RadioStationAdapter(R.layout.music_item_radio_station);
        binding.radioList.setAdapter(radioStationAdapter);
        // Three stations per row.
        binding.radioList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.radioList.addItemDecoration(new RadioItemDecorator(this));
        // 因为tv_listen_num也可点击播放，所以这里要加入onItemChildClickListener
        radioStationAdapter.addChildClickViewIds(R.id.iv_radio_pic, R.id.tv_listen_num);
        radioStationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position comes from the adapter, which holds radioDataList, so it indexes the same
            // list.
            currentDataBean = radioDataList.get(position);
            if (view.getId() == R.id.iv_radio_pic) {
                // 点击去打开二级页面
                TclRouter.getInstance().build("/qqMusic/songSheet")
                        .withString("parent_id", currentDataBean.getRadioId() + "")
                        .withString("song_sheet_title", currentDataBean.getRadioName())
                        .withString("song_list_type", "radio")
                        .withString("song_list_poster", currentDataBean.getRadioPic())
                        .navigation();
            } else if (view.getId() == R.id.tv_listen_num) {
                // Commands are only sent while the device is online; otherwise a short offline
                // toast is shown.
                if (commonViewModel.isOnline()) {
                    // 检查当前播放的是否和电台消息相同
                    CurrentSongListBean.SongListBean currentSongBean = commonViewModel.getCurrentSongLiveData().getValue();
                    // Same station as the current song: control it directly. Any other station:
                    // load its song sheet and let the song-list observer start it.
                    if (currentSongBean != null && TextUtils.equals(currentSongBean.getParentId(), currentDataBean.getRadioId() + "")) {
                        // 通过CommonViewModel获取当前的播放状态
                        int currentPlayState;
                        if (commonViewModel.getCurrentPlayState().getValue() != null) {
                            currentPlayState = commonViewModel.getCurrentPlayState().getValue();
                        } else {
                            // A missing play state is treated as 1, which maps to RESUME below.
                            currentPlayState = 1;
                        }
                        // 0 (playing) gives STOP, 1 gives RESUME and any other value gives PLAY;
                        // for example, state 2 sends PLAY with the current song's id and URL.
                        ControlMode controlMode = currentPlayState == 0 ? ControlMode.STOP : (currentPlayState == 1 ? ControlMode.RESUME : ControlMode.PLAY);
                        commonViewModel.publishControlCommand(currentDataBean.getRadioId() + "", currentSongBean.getSongId() + "",
                                0, "radio", controlMode, currentSongBean.getSongPlayUrl());
                    } else {
                        // The result arrives through the song-list observer registered in
                        // initViewModel.
                        songSheetViewModel.getSongSheetDetail(currentDataBean.getRadioId() + "", "radio",
                                commonViewModel.getDeviceId());
                    }
                } else {
                    ToastPlus.showShort(R.string.music_device_offline);
                }
            }
        });

        initSongListLayout();

        binding.switchDeviceView.bindViewModel(commonViewModel, this);
        binding.musicPlayBarView.bindViewModel(commonViewModel, this);

    }

    private void initSongListLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle[1]));

        // Fragments are built once and kept in the list; getItem returns these instances instead
        // of creating new ones.
        personalSongListFragments.add(PersonalSongListFragment.newInstance(0));
        personalSongListFragments.add(PersonalSongListFragment.newInstance(1));

        // With this behaviour only the visible page is moved to RESUMED, while the other stays
        // STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return personalSongListFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return personalSongListFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitle[position];
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tab text
        // comes from tabTitle either way.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 设置分割线
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getDrawable(R.drawable.music_icon_divider_vertical));
        linearLayout.setDividerPadding(AutoSizeUtils.dp2px(this, 6));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed time is measured from onCreate, not from the last resume, so each stop reports
        // the whole time since creation.
        long usedTime = System.currentTimeMillis() - resumeTime;
        MusicReport.trackPageView(QQMusicLoginDialog.class.getSimpleName(), "QQ音乐", usedTime, null, "首页");
    }

}
