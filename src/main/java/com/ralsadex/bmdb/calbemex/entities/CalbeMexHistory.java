/*
 * Room entity for one row of the tb_near_stores_history table. Each row holds a timestamp, a title
 * and a pid, exposed through plain getters and setters that Room uses to read and write the
 * columns.
 */
package com.ralsadex.bmdb.calbemex.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "tb_near_stores_history")
public class CalbeMexHistory {

    @ColumnInfo(name = "time")
    private long time;

    /**
     * The title is the primary key, so the table holds at most one row per title, and the title
     * may not be null.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "pid")
    private String pid;

    public CalbeMexHistory(long time,@NonNull String title,String pid){
        this.time = time;
        this.title = title;
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public long getTime(){
        return time;
    }

    @NonNull
    public String getTitle(){
        return title;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTime(long time){
        this.time = time;
    }

    public void setTitle(@NonNull String title){
        this.title = title;
    }
}
