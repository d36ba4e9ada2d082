/*
 * Binds song rows for a list that marks the song currently playing. Highlighting is decided per
 * row by comparing each item's id with playingSongId, and playState picks the animated icon or the
 * pause icon for that row. updatePlayingItem finds the new row's index and redraws both the old
 * and new rows. updatePlayState redraws only the row at playingPosition, so it relies on
 * updatePlayingItem having set that index.
 */
package com.ralsadex.bmmusic.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.MusicItemSongSheetBinding;

import java.util.List;

public class DialogSongListAdapter extends BaseQuickAdapter<CurrentSongListBean.SongListBean, BaseDataBindingHolder<MusicItemSongSheetBinding>> {

    /**
     * Index of the playing song in the data; 0 before any update and -1 when the current id is not
     * in the list.
     */
    private int playingPosition;

    private String playingSongId;

    private int playState;

    public DialogSongListAdapter(List<CurrentSongListBean.SongListBean> data) {
        super(R.layout.music_item_song_sheet, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MusicItemSongSheetBinding> holder, CurrentSongListBean.SongListBean item) {
        MusicItemSongSheetBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        // Matching by id, not by playingPosition, keeps the highlight right even after rows are
        // added or moved.
        boolean isPlaying = TextUtils.equals(playingSongId, item.getSongId());
        binding.tvVipTag.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        binding.tvSongTitle.setText(item.getSongTitle());
        binding.tvSinger.setText(String.format("- %s", item.getSingerName()));
        if (isPlaying) {
            binding.tvSongTitle.setTextColor(getContext().getResources().getColor(R.color.color_22D59C));
            binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_22D59C_49));
            binding.iconLottie.setVisibility(View.VISIBLE);
            binding.iconLottie.playAnimation();
            // 0 表示正在播放
            if (playState == 0) {
                binding.iconLottie.setVisibility(View.VISIBLE);
                binding.iconPauseIcon.setVisibility(View.GONE);
            } else {
                binding.iconLottie.setVisibility(View.GONE);
                binding.iconPauseIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // A row bound here may reuse a holder that last showed the playing song, so the
            // animation is paused and both icons are hidden.
            binding.iconLottie.setVisibility(View.GONE);
            binding.iconLottie.pauseAnimation();
            binding.iconPauseIcon.setVisibility(View.GONE);
            // Unplayable songs get the faded colour for both title and singer.
            if (item.isPlayable()) {
                binding.tvSongTitle.setTextColor(getContext().getResources().getColor(R.color.color_2D3132));
                binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_2D3132_49));
            } else {
                binding.tvSongTitle.setTextColor(getContext().getResources().getColor(R.color.color_30_2D3132));
                binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_30_2D3132));
            }
        }
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * Only the row at playingPosition is redrawn, since no other row shows the play state.
     */
    public void updatePlayState(int state) {
        this.playState = state;
        notifyItemChanged(playingPosition);
    }

    public void updatePlayingItem(String songId) {
        if (TextUtils.equals(playingSongId, songId)) {
            return;
        }

        List<CurrentSongListBean.SongListBean> songListBeans = getData();
        // The id is stored before the empty check, so rows bound later from new data still
        // highlight against it.
        playingSongId = songId;

        if (songListBeans.isEmpty()) {
            return;
        }
        int size = songListBeans.size();
        int oldPosition = this.playingPosition;
        // The old row is redrawn only if its index is still within the list.
        if (oldPosition >= 0 && oldPosition < size) {
            notifyItemChanged(oldPosition);
        }
        //找到新的 位置
        int newPosition = -1;
        // The first matching id wins and null entries are skipped; e.g. ids [a, b, c] with a
        // playing at 0 and an update to c redraws rows 0 and 2 and sets playingPosition to 2.
        for (int i = 0; i < size; i++) {
            CurrentSongListBean.SongListBean songData = songListBeans.get(i);
            if (songData == null) {
                continue;
            }
            if (TextUtils.equals(songId, songData.getSongId())) {
                newPosition = i;
                break;
            }
        }
        playingPosition = newPosition;
        if (newPosition >= 0) {
            notifyItemChanged(newPosition);
        }
    }
}
