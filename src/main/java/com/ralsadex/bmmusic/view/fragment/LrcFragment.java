/*
 * Shows the lyrics of the playing song and moves them in step with playback time. Lyrics appear
 * either as a scrolling lyric view or as a plain text view. Lyrics and time ticks come from the
 * activity-scoped playing view model. The current song and the played time come from the
 * app-scoped music view model. A lyric update replaces the entries only when it belongs to the
 * current song, or when no song is known, but it always seeks to the last played time. A song
 * change updates the title and singer and clears the default text if the loaded lyrics belong to
 * another song.
 */
package com.ralsadex.bmmusic.view.fragment;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.SongLyricBean;
import com.ralsadex.bmmusic.databinding.FragmentMusicSongLrcBinding;
import com.ralsadex.bmmusic.view.lrcview.LrcEntry;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.bmmusic.viewmodel.PlayingMusicViewModel;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class LrcFragment extends BaseDataBindingFragment<FragmentMusicSongLrcBinding> {
    private static final String TAG = "LrcFragment";
    private PlayingMusicViewModel playingMusicViewModel;
    private MusicCommonViewModel musicCommonViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_song_lrc;
    }

    @Override
    protected void initBinding() {
        // The listener returns true for every lyric click and takes no other action.
        mBinding.lrcview.setOnLrcClickListener(true,
                (view, l) -> true);
        // Lets long plain-text lyrics scroll inside noLrcView.
        mBinding.noLrcView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void initViewModel() {
        playingMusicViewModel = getActivityViewModelProvider().get(PlayingMusicViewModel.class);
        playingMusicViewModel.init(this);
        musicCommonViewModel = getAppViewModelProvider().get(MusicCommonViewModel.class);
        playingMusicViewModel.getLrcLiveData().observe(this, songLyric -> {
                    // A null lyric object is shown as a load failure, and only the text view is
                    // visible.
                    if (songLyric == null){
                        mBinding.lrcview.setDefaultText("");
                        mBinding.lrcview.setVisibility(View.GONE);
                        mBinding.noLrcView.setText(R.string.music_lrc_load_fail);
                        mBinding.noLrcView.setVisibility(View.VISIBLE);
                        return;
                    }
                    CurrentSongListBean.SongListBean currentSong = musicCommonViewModel.getCurrentSongLiveData()
                            .getValue();
                    // The current song's id is turned into a string before comparing, and lyrics
                    // for another song are ignored here. With no current song known, the lyrics
                    // are accepted.
                    if (currentSong == null || TextUtils.equals(String.valueOf(currentSong.getSongId()),
                            songLyric.getSong_id())) {
                        List<LrcEntry> lrcEntries = songLyric.getLrcEntries();
                        // Picks the display by entry count. Null or empty uses the untagged text
                        // or a default label, exactly one entry is shown as plain text, and two or
                        // more use the scrolling lyric view.
                        if (lrcEntries == null || lrcEntries.size() != 1) {
                            if (lrcEntries == null || lrcEntries.isEmpty()) {
                                mBinding.lrcview.setDefaultText("");
                                mBinding.lrcview.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(songLyric.getNoTagLrc())){
                                    mBinding.noLrcView.setText(songLyric.getNoTagLrc());
                                }else {
                                    mBinding.noLrcView.setText(R.string.music_lrc_label);
                                }
                                mBinding.noLrcView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.lrcview.setVisibility(View.VISIBLE);
                                mBinding.noLrcView.setVisibility(View.GONE);
                            }
                        }else {
                            // A single entry is shown as plain text instead of scrolling lyrics
                            mBinding.lrcview.setVisibility(View.GONE);
                            mBinding.noLrcView.setVisibility(View.VISIBLE);
                            if(lrcEntries.get(0)!=null){
                                mBinding.noLrcView.setText(lrcEntries.get(0).getText());
                            }else{
                                mBinding.noLrcView.setText(R.string.music_absolute_music_no_lrc);
                            }
                        }
                        // The entries go to the lyric view in every accepted case, including null
                        // and empty lists.
                        mBinding.lrcview.setNewLrcEntries(lrcEntries);
                    }
                    // If no played time is known, the view seeks to 0.
                    int playedTime= 0;
                    if(musicCommonViewModel.getPlayedTime()
                            .getValue()!=null){
                        playedTime = musicCommonViewModel.getPlayedTime().getValue();
                    }
                    TLog.i(TAG,"initViewModel: LrcLiveData getPlayedTime : "+playedTime);
                    // The seek runs even when the lyrics were ignored as belonging to another
                    // song.
                    mBinding.lrcview.seekTo(playedTime);
                });
        playingMusicViewModel.getCurrentTimeData().observe(this, currentTime -> {
            if (currentTime == null) return;
            TLog.i(TAG,"initViewModel: getCurrentTimeData getPlayedTime : "+currentTime);
            mBinding.lrcview.seekTo(currentTime);
        });
        // Any progress-touch event hides the lyric timeline, whatever its value.
        playingMusicViewModel.getProgressTouchData().observe(this, aBoolean -> {
            mBinding.lrcview.setShowTimeline(false);
        });
        musicCommonViewModel.getCurrentSongLiveData().observe(this, songData -> {
            if (songData == null)
                return;
            mBinding.tvSongName.setText(songData.getSongTitle());
            mBinding.tvSinger.setText(songData.getSingerName());
            SongLyricBean.SongLyric songLyric = playingMusicViewModel.getLrcLiveData().getValue();
            // Clears the default text when no lyrics are loaded or when the loaded ones belong to
            // a different song.
            if (songLyric == null || !TextUtils.equals(songLyric.getSong_id(),songData.getSongId())){
                mBinding.lrcview.setDefaultText("");
            }
        });
    }

    @Override
    protected void loadData() {
        // Marks the page as loaded right away, since its content arrives later through the
        // observers.
        showSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static LrcFragment newInstance() {
        return new LrcFragment();
    }
}
