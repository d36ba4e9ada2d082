package com.ralsadex.bmscreen.widget.filter.entity;

/**
 * A song of the media store. Its sort key (NameKeys of the name, else the title) orders the songs
 * and gives the index letter of the music list; the row's second line is the artist.
 */
public class AudioFile extends BaseFile implements Comparable<AudioFile> {
    private long duration;
    private long albumId;
    private String artist;
    private String nameKey;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getContent() {
        return artist;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getPinyin() {
        return nameKey != null && !nameKey.isEmpty() ? nameKey : getTitle();
    }

    @Override
    public int compareTo(AudioFile other) {
        return String.valueOf(getPinyin()).compareToIgnoreCase(String.valueOf(other.getPinyin()));
    }
}
