/*
 * Song-list adapter with load-more support that highlights the one song whose id equals
 * playingSongId. updatePlayingItem stores the new id, refreshes the previously highlighted row,
 * then searches for the new row and refreshes it. updatePlayState refreshes only the row at
 * playingPosition. convert reads these shared fields to choose between the index number and the
 * animation or pause icon, and to choose the text colours.
 */
package com.ralsadex.bmmusic.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.databinding.MusicItemSongSheetActivityBinding;

import java.util.List;
import java.util.Locale;

/**
 * 歌单列表Adapter
 */
public class SongSheetListAdapter extends BaseQuickAdapter<CurrentSongListBean.SongListBean, BaseDataBindingHolder<MusicItemSongSheetActivityBinding>> implements LoadMoreModule {

    /**
     * Compared with each item's song id in convert; TextUtils.equals also treats two nulls as a
     * match.
     */
    private String playingSongId;
    /**
     * 0 shows the Lottie animation on the playing row; any other value shows the pause icon.
     */
    private int playState;
    /**
     * Index of the highlighted row in getData(), or -1 after a search that found no match; it
     * starts at 0 before any search.
     */
    private int playingPosition;

    public SongSheetListAdapter(List<CurrentSongListBean.SongListBean> data) {
        super(R.layout.music_item_song_sheet_activity, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MusicItemSongSheetActivityBinding> holder, CurrentSongListBean.SongListBean item) {
        MusicItemSongSheetActivityBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        boolean isPlant = TextUtils.equals(playingSongId, item.getSongId());

        binding.tvVipTag.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        // The index is shown 1-based, so the first row shows "1".
        binding.tvPosition.setText(String.format(Locale.CHINA, "%d", getItemPosition(item) + 1));
        binding.tvTitle.setText(item.getSongTitle());
        // Singer and album are joined with "·": singer "A" and album "B" give "A·B", an empty
        // singer with album "B" gives "·B", and an empty album leaves just the singer.
        String singerAlbum = TextUtils.isEmpty(item.getSingerName()) ? "" : item.getSingerName();
        String albumName = item.getAlbumName();
        if (!TextUtils.isEmpty(albumName)) {
            singerAlbum = singerAlbum + "·" + albumName;
        }
        binding.tvSinger.setText(singerAlbum);


        // The playing row hides its index so the animation or pause icon shows in its place.
        if (isPlant) {
            binding.tvPosition.setVisibility(View.INVISIBLE);
            binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_22d59c));
            binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_22d59c_49));
            if (playState == 0) {
                binding.iconLottie.setVisibility(View.VISIBLE);
                binding.iconPauseIcon.setVisibility(View.GONE);
            } else {
                binding.iconLottie.setVisibility(View.GONE);
                binding.iconPauseIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvPosition.setVisibility(View.VISIBLE);
            binding.iconLottie.setVisibility(View.GONE);
            binding.iconPauseIcon.setVisibility(View.GONE);
            // Rows that cannot be played use the faded colour for all three texts.
            if (item.isPlayable()) {
                binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_2D3132));
                binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_2D3132_49));
                binding.tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_2D3132));
            } else {
                binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_30_2D3132));
                binding.tvSinger.setTextColor(getContext().getResources().getColor(R.color.color_30_2D3132));
                binding.tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_30_2D3132));
            }
        }
    }

    /**
     * Only the row at playingPosition is redrawn, so the new state shows on the row last found by
     * updatePlayingItem.
     */
    public void updatePlayState(int playState) {
        this.playState = playState;
        notifyItemChanged(playingPosition);
    }

    public void updatePlayingItem(String playingSongId) {
        // The same id again returns at once, so no rows are refreshed.
        if (TextUtils.equals(this.playingSongId, playingSongId)) return;

        List<CurrentSongListBean.SongListBean> data = getData();
        // The id is stored before the empty check, so rows added later still match it in convert,
        // while playingPosition keeps its old value.
        this.playingSongId = playingSongId;
        int position = -1;
        if (data.isEmpty()) return;
        //重置上次播放状态
        int length = data.size();
        // The old position is range-checked because the list may have shrunk since it was found.
        if (playingPosition >= 0 && playingPosition < length) {
            notifyItemChanged(playingPosition);
        }
        // A linear scan where the first matching item wins and null items are skipped.
        for (int i = 0; i < length; i++) {
            CurrentSongListBean.SongListBean item = data.get(i);
            if (item != null && TextUtils.equals(playingSongId, item.getSongId())) {
                position = i;
                break;
            }
        }

        playingPosition = position;
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
