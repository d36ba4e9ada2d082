/*
 * Mutable holder for one audio item's metadata: album, artist, title, the audio address and a
 * cover path. Every field starts null and changes only through its setter. No method checks or
 * transforms the values, so callers must handle nulls themselves.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class AudioInfo {
    private String album;//专辑
    private String artist;//艺术家
    private String title;//标题
    private String url;//音频地址
    private String coverPath;//封面路径

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
