/*
 * Carries a song-list response: a result code and message, the current playback status, and the
 * list of songs, filled by Gson through the annotated keys. The outer class and both nested
 * classes implement Parcelable, so each can be written to a Parcel and rebuilt from it. Each
 * writeToParcel must write its fields in exactly the order that its Parcel constructor reads them.
 * Songs compare and hash by songId alone, so lists and sets treat two entries with the same id as
 * one song.
 */
package com.ralsadex.bmmusic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class CurrentSongListBean implements Parcelable {

    /**
     * code is an int here, unlike the String code in BaseDataBean.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("musicStatus")
    private MusicStatusBean musicStatus;
    @SerializedName("songList")
    private List<SongListBean> songList;

    /**
     * Lets the bean be created empty and filled through setters or by Gson.
     */
    public CurrentSongListBean() {
    }

    /**
     * Reads musicStatus, code, msg and then songList, in the order writeToParcel writes them. A
     * Parcel stores values without names, so changing one order without the other shifts every
     * later read onto the wrong field. musicStatus is rebuilt using MusicStatusBean's class
     * loader, and songList through SongListBean.CREATOR.
     */
    protected CurrentSongListBean(Parcel in) {
        musicStatus = (MusicStatusBean) in.readParcelable(MusicStatusBean.class.getClassLoader());
        code = in.readInt();
        msg = in.readString();
        songList = in.createTypedArrayList(SongListBean.CREATOR);
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CurrentSongListBean> CREATOR = new Creator<CurrentSongListBean>() {
        @Override
        public CurrentSongListBean createFromParcel(Parcel in) {
            return new CurrentSongListBean(in);
        }

        @Override
        public CurrentSongListBean[] newArray(int size) {
            return new CurrentSongListBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MusicStatusBean getMusicStatus() {
        return musicStatus;
    }

    public List<SongListBean> getSongList() {
        return songList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMusicStatus(MusicStatusBean musicStatus) {
        this.musicStatus = musicStatus;
    }

    public void setSongList(List<SongListBean> songList) {
        this.songList = songList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.musicStatus, flags);
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeTypedList(this.songList);
    }

    /**
     * Playback status of the current song. duration has no annotation, so Gson maps it by its own
     * field name, "duration".
     */
    public static class MusicStatusBean implements Parcelable {
        @SerializedName("song_id")
        private String songId;
        @SerializedName("startTime")
        private int startTime;
        @SerializedName("seekTo")
        private int seekTo;
        @SerializedName("type")
        private String type;
        @SerializedName("parentId")
        private String parentId;
        @SerializedName("playState")
        private String playState;
        //总时长
        private int duration;

        public MusicStatusBean() {
        }

        /**
         * Reads songId, startTime, seekTo, type, parentId, playState and then duration, the exact
         * order writeToParcel uses.
         */
        protected MusicStatusBean(Parcel in) {
            songId = in.readString();
            startTime = in.readInt();
            seekTo = in.readInt();
            type = in.readString();
            parentId = in.readString();
            playState = in.readString();
            duration = in.readInt();
        }

        public int getDuration() {
            return duration;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPlayState() {
            return playState;
        }

        public int getSeekTo() {
            return seekTo;
        }

        public String getSongId() {
            return songId;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getType() {
            return type;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPlayState(String playState) {
            this.playState = playState;
        }

        public void setSeekTo(int seekTo) {
            this.seekTo = seekTo;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.songId);
            dest.writeInt(this.startTime);
            dest.writeInt(this.seekTo);
            dest.writeString(this.type);
            dest.writeString(this.parentId);
            dest.writeString(this.playState);
            dest.writeInt(this.duration);
        }

        /**
         * readParcelable in the outer class uses this CREATOR to rebuild the status.
         */
        public static final Creator<MusicStatusBean> CREATOR = new Creator<MusicStatusBean>() {
            @Override
            public MusicStatusBean createFromParcel(Parcel in) {
                return new MusicStatusBean(in);
            }

            @Override
            public MusicStatusBean[] newArray(int size) {
                return new MusicStatusBean[size];
            }
        };
    }

    /**
     * One song entry. seekTo, type, parentId and duration carry no annotation, so Gson reads them
     * from JSON keys spelled like the fields, and they otherwise keep their defaults of 0 or null.
     */
    public static class SongListBean implements Parcelable {
        @SerializedName("album_name")
        private String albumName;
        @SerializedName("singer_name")
        private String singerName;
        @SerializedName("singer_pic")
        private String singerPic;
        @SerializedName("song_id")
        private String songId;
        @SerializedName("song_name")
        private String songName;
        @SerializedName("song_play_url")
        private String songPlayUrl;
        @SerializedName("vip")
        private int vip;
        @SerializedName("album_pic_300x300")
        private String albumPic;
        @SerializedName("album_pic_500x500")
        private String albumPic_500;
        @SerializedName("song_title")
        private String songTitle;
        private int seekTo;
        // 是否可以播放
        @SerializedName("playable")
        private int playable;
        // 不可播放时提示口令
        @SerializedName("unplayable_msg")
        private String unplayableMsg;
        private String type;
        private String parentId;
        private int duration;


        /**
         * The read order does not follow the field declarations: six Strings come first, then
         * unplayableMsg, then the four ints playable, vip, seekTo and duration, then the remaining
         * Strings. This order must stay identical to writeToParcel.
         */
        protected SongListBean(Parcel in) {
            albumName = in.readString();
            singerName = in.readString();
            singerPic = in.readString();
            songId = in.readString();
            songName = in.readString();
            songPlayUrl = in.readString();
            unplayableMsg = in.readString();
            playable = in.readInt();
            vip = in.readInt();
            seekTo = in.readInt();
            duration = in.readInt();
            type = in.readString();
            parentId = in.readString();
            songTitle = in.readString();
            albumPic = in.readString();
            albumPic_500 = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SongListBean that = (SongListBean) o;

            return TextUtils.equals(songId, that.songId);
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getAlbumPic() {
            return albumPic;
        }

        public String getAlbumPic_500() {
            return albumPic_500;
        }

        public int getDuration() {
            return duration;
        }

        public String getParentId() {
            return parentId;
        }

        public int getPlayable() {
            return playable;
        }

        public int getSeekTo() {
            return seekTo;
        }

        public String getSingerName() {
            return singerName;
        }

        public String getSingerPic() {
            return singerPic;
        }

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public String getSongPlayUrl() {
            return songPlayUrl;
        }

        /**
         * TextUtils.isEmpty treats both null and the empty string as missing. The songName that is
         * returned instead may itself be null.
         */
        public String getSongTitle() {
            //如果没有songtitle，则使用歌曲名称
            if (TextUtils.isEmpty(songTitle)) {
                return songName;
            }
            return songTitle;
        }

        public String getType() {
            return type;
        }

        public String getUnplayableMsg() {
            return unplayableMsg;
        }

        public int getVip() {
            return vip;
        }

        /**
         * Hashes only songId, which matches equals, so equal songs fall into the same bucket in a
         * HashMap or HashSet. A null id still hashes to a fixed value and does not throw.
         */
        @Override
        public int hashCode() {
            return Objects.hash(songId);
        }

        /**
         * Only the value 1 counts as playable. 0, 2 or a missing key (left at 0) all give false.
         */
        public boolean isPlayable() {
            return playable == 1;
        }

        /**
         * Follows the same rule as isPlayable: true only when vip is exactly 1.
         */
        public boolean isVip() {
            return vip == 1;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public void setAlbumPic(String albumPic) {
            this.albumPic = albumPic;
        }

        public void setAlbumPic_500(String albumPic_500) {
            this.albumPic_500 = albumPic_500;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPlayable(int playable) {
            this.playable = playable;
        }

        public void setSeekTo(int seekTo) {
            this.seekTo = seekTo;
        }

        public void setSingerName(String singerName) {
            this.singerName = singerName;
        }

        public void setSingerPic(String singerPic) {
            this.singerPic = singerPic;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public void setSongPlayUrl(String songPlayUrl) {
            this.songPlayUrl = songPlayUrl;
        }

        public void setSongTitle(String songTitle) {
            this.songTitle = songTitle;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnplayableMsg(String unplayableMsg) {
            this.unplayableMsg = unplayableMsg;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.albumName);
            dest.writeString(this.singerName);
            dest.writeString(this.singerPic);
            dest.writeString(this.songId);
            dest.writeString(this.songName);
            dest.writeString(this.songPlayUrl);
            dest.writeString(this.unplayableMsg);
            dest.writeInt(this.playable);
            dest.writeInt(this.vip);
            dest.writeInt(this.seekTo);
            dest.writeInt(this.duration);
            dest.writeString(this.type);
            dest.writeString(this.parentId);
            dest.writeString(this.songTitle);
            dest.writeString(this.albumPic);
            dest.writeString(this.albumPic_500);
        }

        /**
         * createTypedArrayList in CurrentSongListBean and SongSheetDetailBean uses this CREATOR to
         * rebuild each element.
         */
        public static final Creator<SongListBean> CREATOR = new Creator<SongListBean>() {
            @Override
            public SongListBean createFromParcel(Parcel in) {
                return new SongListBean(in);
            }

            @Override
            public SongListBean[] newArray(int size) {
                return new SongListBean[size];
            }
        };
    }
}
