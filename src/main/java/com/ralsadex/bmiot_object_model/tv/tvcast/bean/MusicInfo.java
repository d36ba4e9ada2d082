package com.ralsadex.bmiot_object_model.tv.tvcast.bean;

/**
 * A song of the phone's music list that can be cast: the playing song is found by its path, and
 * its title, album, author and cover go to the TV with it.
 */
public class MusicInfo {
    private final String path;
    private final String title;
    private final String album;
    private final String author;
    private final String coverPath;

    public MusicInfo(String path, String title, String album, String author, String coverPath) {
        this.path = path;
        this.title = title;
        this.album = album;
        this.author = author;
        this.coverPath = coverPath;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
