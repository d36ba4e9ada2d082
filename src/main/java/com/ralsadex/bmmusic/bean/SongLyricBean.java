/*
 * Extends BaseDataBean with a "data" object holding lyric fields for one song: song_lyric,
 * noTagLrc, song_id and a list of LrcEntry items. The fields have no annotations, so mapping by
 * name uses the field names, underscores included.
 */
package com.ralsadex.bmmusic.bean;

import com.ralsadex.bmmusic.view.lrcview.LrcEntry;

import java.util.List;

public class SongLyricBean extends BaseDataBean {

    private SongLyric data;

    public SongLyric getData() {
        return data;
    }

    public void setData(SongLyric songLyric) {
        this.data = songLyric;
    }

    public static class SongLyric {
        private String noTagLrc;
        private String song_lyric;
        /**
         * The list stays null until setLrcEntries or a name-based mapping fills it, so callers
         * must allow for null.
         */
        private List<LrcEntry> lrcEntries;
        private String song_id;

        public List<LrcEntry> getLrcEntries() {
            return lrcEntries;
        }

        public String getNoTagLrc() {
            return noTagLrc;
        }

        public String getSong_id() {
            return song_id;
        }

        public String getSong_lyric() {
            return song_lyric;
        }

        public void setLrcEntries(List<LrcEntry> lrcEntries) {
            this.lrcEntries = lrcEntries;
        }

        public void setNoTagLrc(String noTagLrc) {
            this.noTagLrc = noTagLrc;
        }

        public void setSong_id(String song_id) {
            this.song_id = song_id;
        }

        public void setSong_lyric(String song_lyric) {
            this.song_lyric = song_lyric;
        }
    }
}
