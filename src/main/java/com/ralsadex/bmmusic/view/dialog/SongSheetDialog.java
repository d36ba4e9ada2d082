/*
 * Shows the current playback queue as a bottom sheet, highlights the playing row and lets the user
 * pick a song to play. show() puts the activity flag into the fragment arguments, and initBinding
 * reads it back and sets up the list. initViewModel observes the current song and the play state
 * on the app-scoped music view model. loadData builds the adapter from a one-time snapshot of the
 * current song list. Both observers skip while the adapter is null, which holds until loadData
 * creates it and stays so when no list snapshot exists.
 */
package com.ralsadex.bmmusic.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.MusicDialogSongListBinding;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.view.adapter.DialogSongListAdapter;
import com.ralsadex.bmmusic.view.widget.ScrollTopLinearLayoutManager;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SongSheetDialog extends BaseDataBindingDialogFragment<MusicDialogSongListBinding> {
    private DialogSongListAdapter adapter;
    private MusicCommonViewModel musicCommonViewModel;
    private List<CurrentSongListBean.SongListBean> songList;
    /**
     * When true, tapping a playable row also opens the detail route before the play command is
     * sent.
     */
    private boolean needToPlayAct;
    /**
     * parentId and listType come from the list's music status in loadData and go with every play
     * command. They stay null when that status is absent.
     */
    private String parentId;
    private String listType;


    /**
     * The flag travels in the arguments Bundle, so it survives when the system recreates the
     * fragment.
     */
    public static void show(FragmentManager fragmentManager, boolean needToPlayActivity) {
        Bundle args = new Bundle();
        args.putBoolean("need_to_play_activity", needToPlayActivity);
        SongSheetDialog fragment = new SongSheetDialog();
        fragment.setArguments(args);
        fragment.show(fragmentManager, "song_sheet");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_dialog_song_list;
    }

    @Override
    protected void initBinding() {
        if (getArguments() != null) {
            // Falls back to true if the key is missing. With no arguments at all, the field keeps
            // its default of false.
            needToPlayAct = getArguments().getBoolean("need_to_play_activity", true);
        }
        binding.rvPlayList.setLayoutManager(new ScrollTopLinearLayoutManager(getContext()));
        // With no item animator, rows redrawn by updatePlayingItem or updatePlayState change
        // without the default change animation.
        binding.rvPlayList.setItemAnimator(null);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        if (getContext() == null || dialog == null || dialog.getWindow() == null) {
            return null;
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = AutoSizeUtils.dp2px(getContext(), 624);
        return layoutParams;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The view model comes from the application-wide provider, so this dialog shares song and
        // state data with the other music screens.
        musicCommonViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MusicCommonViewModel.class);
        musicCommonViewModel.getCurrentSongLiveData().observe(this, currentSong -> {
            if (getContext() == null) {
                return;
            }
            if (adapter == null || currentSong == null) {
                return;
            }
            adapter.updatePlayingItem(currentSong.getSongId());
            int index = adapter.getPlayingPosition();
            if (index < 0) {
                return;
            }
            // Scrolls to the position five rows before the playing item, clamped at 0. For
            // example, index 12 scrolls to 7 and index 3 scrolls to 0.
            int moveDestination = index - 5;
            if (moveDestination < 0) {
                moveDestination = 0;
            }
            binding.rvPlayList.scrollToPosition(moveDestination);
        });
        musicCommonViewModel.getCurrentPlayState().observe(this, state -> {
            if (state == null) {
                return;
            }
            if (adapter != null) {
                adapter.updatePlayState(state);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // This reads the value once. Later changes to the list LiveData are not observed, so the
        // rows reflect the list as it was when the dialog opened.
        CurrentSongListBean valueBean = musicCommonViewModel.getCurrentSongListBeanData().getValue();
        if (valueBean == null) {
            return;
        }
        songList = valueBean.getSongList();
        adapter = new DialogSongListAdapter(songList);
        if (valueBean.getMusicStatus() != null) {
            parentId = valueBean.getMusicStatus().getParentId();
            listType = valueBean.getMusicStatus().getType();
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the row in the same list that was handed to the adapter, so the positions
            // match.
            CurrentSongListBean.SongListBean songBean = songList.get(position);
            if (!songBean.isPlayable()) {
                ToastPlus.showShort("当前资源不可用");
                return;
            }
            if (!musicCommonViewModel.isOnline()) {
                ToastPlus.showShort(R.string.music_device_offline);
                return;
            }
            if (needToPlayAct) {
                TclRouter.getInstance().build("/qqMusic/detail").navigation();
            }
            // Tapping the song that is already playing only closes the dialog and sends no new
            // command. TextUtils.equals treats two null ids as equal.
            CurrentSongListBean.SongListBean currentSongBean = musicCommonViewModel.getCurrentSongLiveData().getValue();
            if (currentSongBean != null && TextUtils.equals(currentSongBean.getSongId(), songBean.getSongId())) {
                dismissAllowingStateLoss();
                return;
            }
            musicCommonViewModel.publishControlCommand(parentId, songBean.getSongId(), 0, listType,
                    ControlMode.PLAY, songBean.getSongPlayUrl());
            // dismissAllowingStateLoss still dismisses after the host's state has been saved, a
            // case where plain dismiss() would throw.
            dismissAllowingStateLoss();
        });
        CurrentSongListBean.SongListBean currentSongBean = musicCommonViewModel.getCurrentSongLiveData().getValue();
        if (currentSongBean != null) {
            adapter.updatePlayingItem(currentSongBean.getSongId());
        }
        // A missing play state is passed to the adapter as 0.
        int state = musicCommonViewModel.getCurrentPlayState().getValue() == null ? 0 : musicCommonViewModel.getCurrentPlayState().getValue();
        adapter.updatePlayState(state);
        binding.rvPlayList.setAdapter(adapter);
    }
}
