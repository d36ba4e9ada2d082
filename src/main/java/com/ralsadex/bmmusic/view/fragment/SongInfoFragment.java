/*
 * Shows the current song's poster, title, singer and one lyric line kept in step with playback.
 * initViewModel wires three observers: a song change resets the lyric state and view, new lyrics
 * are stored and shown at the current played time, and each time tick re-shows the matching line.
 * showCurrentLine runs findShowLine on an IO thread and writes the result to the lyric view on the
 * main thread. The lyric list field is shared across all three observers and this lookup.
 */
package com.ralsadex.bmmusic.view.fragment;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.databinding.FragmentMusicSongInfoBinding;
import com.ralsadex.bmmusic.view.lrcview.LrcEntry;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.PlayingMusicViewModel;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SongInfoFragment extends BaseDataBindingFragment<FragmentMusicSongInfoBinding> {

    public static SongInfoFragment newInstance() {
        return new SongInfoFragment();
    }

    private List<LrcEntry> lrcEntries;
    private PlayingMusicViewModel playingMusicViewModel;
    private String playingSongId;
    private MusicCommonViewModel musicCommonViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_song_info;
    }

    @Override
    protected void initViewModel() {
        playingMusicViewModel = getActivityViewModelProvider().get(PlayingMusicViewModel.class);
        playingMusicViewModel.init(this);
        musicCommonViewModel = getAppViewModelProvider().get(MusicCommonViewModel.class);

        musicCommonViewModel.getCurrentSongLiveData().observe(this, currentSongListBean -> {
            if (currentSongListBean == null) {
                return;
            }

            // Repeated emissions of the same song id are ignored, so the poster and lyric view are
            // not reset mid-song.
            if (TextUtils.equals(playingSongId, currentSongListBean.getSongId())) {
                return;
            }

            playingSongId = currentSongListBean.getSongId();
            // Clearing the list makes the time observer skip ticks until the new song's lyrics
            // arrive, so the old song's lines are never shown.
            lrcEntries = null;

            Glide.with(mBinding.ivSingerPoster)
                    .load(currentSongListBean.getAlbumPic_500())
                    .placeholder(R.drawable.music_icon_song_placeholder)
                    .apply(new RequestOptions().transform(
                            new CenterCrop(),
                            new RoundedCorners(AutoSizeUtils.dp2px(mBinding.ivSingerPoster.getContext(), 5))
                    ))
                    .into(mBinding.ivSingerPoster);

            mBinding.tvSongName.setText(currentSongListBean.getSongTitle());
            mBinding.tvSinger.setText(currentSongListBean.getSingerName());
            mBinding.lrcView.setText("");
        });


        //监听歌词变化
        playingMusicViewModel.getLrcLiveData().observe(this, lyrics -> {
            if (lyrics == null) {
                return;
            }

            lrcEntries = lyrics.getLrcEntries();

            // Shows the line for the current position right away instead of waiting for the next
            // tick; a missing played time counts as 0.
            int currentPlayTime = musicCommonViewModel.getPlayedTime().getValue() == null ? 0 : musicCommonViewModel.getPlayedTime().getValue();
            showCurrentLine(currentPlayTime);
        });

        playingMusicViewModel.getCurrentTimeData().observe(this, currentPlayTime -> {
            if (lrcEntries == null || lrcEntries.isEmpty()) {
                return;
            }
            showCurrentLine(currentPlayTime == null ? 0 : currentPlayTime);
        });
    }

    /**
     * Passing the time through fromCallable moves the lookup onto the IO scheduler; AutoDispose
     * ties the subscription to the fragment lifecycle, so results arriving later are dropped.
     */
    private void showCurrentLine(long time) {
        // Look up the line off the main thread, then show it on the main thread
        Observable.fromCallable(() -> time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(time_ -> findShowLine(time_))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(integer -> {
                    if (integer == null) {
                        return;
                    }
                    // The list may have been cleared or replaced by a song change while the lookup
                    // ran, so the index is checked again against the current list.
                    if (lrcEntries != null && !lrcEntries.isEmpty() && integer >= 0 && integer < lrcEntries.size()) {
                        final LrcEntry lrcEntry = lrcEntries.get(integer);
                        mBinding.lrcView.setText(lrcEntry.getText());
                    }
                });
    }

    // Binary search for the last lyric line whose time is not after the given time
    private int findShowLine(long time) {
        // Takes a local copy so the whole search uses one list even if the field is reassigned
        // meanwhile.
        final List<LrcEntry> entries = lrcEntries;
        if (entries == null) {
            return 0;
        }
        int left = 0;
        int right = entries.size();
        // Entries must be sorted by time. With times 0, 5000 and 10000 and time 7000, middle 1
        // matches because 7000 is at least 5000 and less than 10000, so it returns 1.
        while (left <= right) {
            int middle = (left + right) / 2;
            if (entries.isEmpty()) {
                break;
            }
            if (middle >= entries.size()) {
                break;
            }
            if (time < entries.get(middle).getTime()) {
                right = middle - 1;
            } else {
                if (middle + 1 >= entries.size() || time < entries.get(middle + 1).getTime()) {
                    return middle;
                }
                left = middle + 1;
            }
        }
        return 0;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void loadData() {
        // Nothing is fetched here; all content arrives through the observers set up in
        // initViewModel.
        showSuccess();
    }
}
