/*
 * Shows one song sheet, or a radio list when the list type is "radio", and lets the user start
 * playback on the connected device. initIntentData fills parentId, title, listType and the poster
 * URL, which initBinding and initViewModel then read, so it has to run before them. loadData asks
 * SongSheetViewModel for the first page, and its LiveData drives loadDataSuccess, which builds the
 * adapter. Further pages flow through the load-more listener into loadMoreDataSuccess. Play
 * requests go to the shared MusicCommonViewModel as PLAY commands, followed by a route to the
 * player detail screen, while that ViewModel's current-song and play-state LiveData keep the list
 * highlight in sync.
 */
package com.ralsadex.bmmusic.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.MusicActivitySongSheetBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.utils.GlideBlurTransformation;
import com.ralsadex.bmmusic.view.adapter.SongSheetListAdapter;
import com.ralsadex.bmmusic.view.widget.CustomLoadMoreView;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.SongSheetViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 歌单列表
 */
@Route(path = "/qqMusic/songSheet")
public class SongSheetActivity extends BaseMusicActivity<MusicActivitySongSheetBinding> {

    private static final String TAG = "SongSheetActivity";
    //头部信息区可滑动距离
    private int deltaDistance;
    private String parentId;
    private String title;
    private String listType;
    private String postPicUrl;

    /**
     * Device id read once from the common ViewModel and passed with every detail and load-more
     * request.
     */
    private String deviceId;
    private SongSheetViewModel songSheetViewModel;
    private SongSheetListAdapter adapter;
    /**
     * Same instance as the base class's commonViewModel, assigned in initViewModel and null until
     * then.
     */
    private MusicCommonViewModel musicViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_song_sheet;
    }

    @Override
    protected void initBinding() {
        // Grows the toolbar by the status bar height and pads its top by the same amount, so the
        // 40dp bar sits below the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        int statusH = BarUtils.getStatusBarHeight();
        layoutParams.height = statusH + AutoSizeUtils.dp2px(this, 40);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.toolbar.setPadding(0, statusH, 0, 0);
        binding.toolbar.setLayoutParams(layoutParams);

        binding.toolTitleBar.findViewById(R.id.left_img).setOnClickListener(v -> {
            onBackPressed();
        });
        TextView centerTitle = binding.toolTitleBar.findViewById(R.id.tool_title);

        if (TextUtils.equals("radio", listType)) {
            centerTitle.setText(getString(R.string.music_radio));
        } else {
            centerTitle.setText(getString(R.string.music_song_list));
        }

        int barHeight = AutoSizeUtils.dp2px(this, 40);
        int toolBarHeight = statusH + barHeight;
        // The header scroll range is the 286dp header minus the toolbar; e.g. with a 72px status
        // bar, 40dp = 120px and 286dp = 858px, this gives 858 - 192 = 666px.
        deltaDistance = AutoSizeUtils.dp2px(this, 286) - toolBarHeight;

        binding.rvSheet.setLayoutManager(new LinearLayoutManager(this));
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 down to minus the scroll range, so alpha fades the info
            // block from 1 to 0; with a range of 666, an offset of -333 gives 0.5.
            float alpha = (float) (deltaDistance + verticalOffset) / deltaDistance;
            binding.rlInfo.setAlpha(alpha);
        });

        binding.tvTitle.setText(title);
        // Play all starts the first non-null playable song rather than the first row, after
        // checking that a list is loaded and the device is online; nothing happens when no song is
        // playable.
        binding.playAll.setOnClickListener(v -> {
            List<CurrentSongListBean.SongListBean> songListBeans = songSheetViewModel.getSongListLiveData().getValue();
            if (songListBeans == null || songListBeans.isEmpty()) {
                return;
            }

            if (!musicViewModel.isOnline()) {
                ToastPlus.showShort(R.string.music_device_offline);
                return;
            }

            CurrentSongListBean.SongListBean playBean = null;
            for (CurrentSongListBean.SongListBean songListBean : songListBeans) {
                if (songListBean != null && songListBean.isPlayable()) {
                    playBean = songListBean;
                    break;
                }
            }
            if (playBean == null) {
                return;
            }
            // Sent in the same form as an item click: parent id, song id as text, 0, list type,
            // PLAY and the song URL.
            musicViewModel.publishControlCommand(parentId, String.valueOf(playBean.getSongId()),
                    0, listType, ControlMode.PLAY, playBean.getSongPlayUrl());

            //跳转到播放详情界面
            TclRouter.getInstance().build("/qqMusic/detail").navigation();
        });
    }

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        parentId = intent.getStringExtra("parent_id");
        title = intent.getStringExtra("song_sheet_title");
        listType = intent.getStringExtra("song_list_type");
        postPicUrl = intent.getStringExtra("song_list_poster");
    }

    @Override
    protected void initTitle() {
        // 不用父类实现
    }

    @Override
    protected void initViewModel() {
        // The base implementation must run first because it sets up commonViewModel, which is
        // aliased a few lines below.
        super.initViewModel();
        songSheetViewModel = getActivityViewModelProvider().get(SongSheetViewModel.class);
        songSheetViewModel.init(this);
        musicViewModel = commonViewModel;
        deviceId = musicViewModel.getDeviceId();
        // 观察歌单数据
        songSheetViewModel.getSongListLiveData().observe(this, this::loadDataSuccess);
        // Before the first page arrives there is no adapter, so changes are dropped here;
        // loadDataSuccess reads the current values itself to make up for that.
        musicViewModel.getCurrentSongLiveData().observe(this, songBean -> {
            if (adapter == null) {
                return;
            }
            if (songBean == null) {
                // A null song clears the highlight by passing an empty id.
                adapter.updatePlayingItem("");
            } else {
                adapter.updatePlayingItem(songBean.getSongId());
            }
        });
        musicViewModel.getCurrentPlayState().observe(this, state -> {
            if (state == null) {
                return;
            }

            if (adapter != null) {
                adapter.updatePlayState(state);
            }
        });
        binding.musicPlayBarView.bindViewModel(musicViewModel, this);

        songSheetViewModel.getLoadMoreData().observe(this, this::loadMoreDataSuccess);
        // The poster is shown with center crop and 9dp rounded corners, and the same URL is loaded
        // blurred as the header background below.
        Glide.with(binding.ivTitle).load(postPicUrl)
                .placeholder(R.drawable.music_icon_song_placeholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(binding.ivTitle.getContext(), 9))))
                .into(binding.ivTitle);
        Glide.with(binding.topBg)
                .load(postPicUrl)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                .into(binding.topBg);
    }

    @Override
    protected void loadData() {
        // The loading state ends in loadDataSuccess, which the song list LiveData triggers once
        // the ViewModel publishes the first page.
        showLoading();
        songSheetViewModel.getSongSheetDetail(parentId, listType, deviceId);
    }

    private void loadDataSuccess(List<CurrentSongListBean.SongListBean> songListBeans) {
        showSuccess();

        // A new adapter is built on every emission of the first-page LiveData, replacing the old
        // one and its load-more setup.
        adapter = new SongSheetListAdapter(songListBeans);
        Integer playState = musicViewModel.getCurrentPlayState().getValue();
        // Seeds the play state that arrived before this adapter existed; with no published state
        // it falls back to 1.
        adapter.updatePlayState(playState == null ? 1 : playState);
        CurrentSongListBean.SongListBean playingBean = musicViewModel.getCurrentSongLiveData().getValue();
        if (playingBean != null) {
            adapter.updatePlayingItem(playingBean.getSongId());
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, hence this.adapter.
            CurrentSongListBean.SongListBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (!item.isPlayable()) {
                ToastPlus.showShort("当前资源不可用");
                return;
            }

            if (!musicViewModel.isOnline()) {
                ToastPlus.showShort(R.string.music_device_offline);
                return;
            }

            CurrentSongListBean.SongListBean playingData = musicViewModel.getCurrentSongLiveData().getValue();
            // Tapping the song that is already playing only opens the player, so playback is not
            // restarted.
            if (playingData != null && TextUtils.equals(playingData.getSongId(), item.getSongId())) {
                //跳转到播放详情界面
                TclRouter.getInstance().build("/qqMusic/detail").navigation();
                return;
            }
            //当前没有播放该歌曲，播放点击的数据
            musicViewModel.publishControlCommand(parentId, String.valueOf(item.getSongId()),
                    0, listType, ControlMode.PLAY, item.getSongPlayUrl());

            //跳转到播放详情界面
            TclRouter.getInstance().build("/qqMusic/detail").navigation();
        });
        // A null flag counts as more data available; when the first page is already the last one,
        // load-more is never enabled.
        boolean noMoreData = songSheetViewModel.getNoMoreData().getValue() != null
                && songSheetViewModel.getNoMoreData().getValue();
        if (!noMoreData) {
            adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);

            // Each scroll to the end requests the next page, which comes back through
            // getLoadMoreData into loadMoreDataSuccess.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                    songSheetViewModel.loadMoreData(parentId, listType, deviceId));
        }

        binding.rvSheet.setAdapter(adapter);
    }

    private void loadMoreDataSuccess(List<CurrentSongListBean.SongListBean> songListBeans) {
        if (songListBeans == null) {
            // A null page (a failed load) adds nothing and only completes the load, so it can be retried.
            adapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        if (songListBeans.isEmpty()) {
            // An empty page adds nothing and marks the end of the list.
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        // Items are appended first, then the ViewModel's flag decides whether the footer ends the
        // list or waits for another load.
        adapter.addData(songListBeans);
        boolean noMoreData = songSheetViewModel.getNoMoreData().getValue() != null
                && songSheetViewModel.getNoMoreData().getValue();
        if (noMoreData) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
