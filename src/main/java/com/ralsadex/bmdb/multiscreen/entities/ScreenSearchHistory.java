package com.ralsadex.bmdb.multiscreen.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched keyword of the screen-casting search. Title is the primary key, so searching the
 * same keyword again replaces its row with the newer time.
 */
@Keep
@Entity(tableName = "tb_screen_search_history")
public class ScreenSearchHistory {

    @ColumnInfo(name = "time")
    private long time;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "title")
    private String title;

    public ScreenSearchHistory(long time, @NonNull String title) {
        this.time = time;
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }
}
