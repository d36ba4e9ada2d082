/*
 * Keeps a short history of songs played under one parentId. addNext appends and addPre prepends;
 * both skip a song that is already present by songId, and both trim the list once it reaches five
 * entries. setParentId with a different id empties the history.
 */
package com.ralsadex.bmmusic.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RandomPlayInfo {
    private String parentId;
    private List<CurrentSongListBean.SongListBean> playedList;

    /**
     * Example: with A, B, C, D held, adding E makes five entries, so A at index 0 is removed and B
     * through E remain.
     */
    public void addNext(CurrentSongListBean.SongListBean songListBean) {
        if (playedList == null) {
            playedList = new ArrayList<>();
        }
        if (playedList.contains(songListBean)) {
            return;
        }
        playedList.add(songListBean);
        if (playedList.size() >= 5) {
            playedList.remove(0);
        }
    }

    /**
     * Example: with A, B, C, D held, inserting E gives E, A, B, C, D, and the last entry is
     * dropped, leaving E, A, B, C. preSize is read after the insert, so preSize - 1 is the last
     * index.
     */
    public void addPre(CurrentSongListBean.SongListBean songListBean) {
        if (playedList == null) {
            playedList = new ArrayList<>();
        }
        if (playedList.contains(songListBean)) {
            return;
        }
        playedList.add(0,songListBean);
        int preSize = playedList.size();
        if (playedList.size() >= 5) {
            playedList.remove(preSize - 1);
        }
    }

    public String getParentId() {
        return parentId;
    }

    public List<CurrentSongListBean.SongListBean> getPlayedList() {
        if (playedList == null) {
            playedList = new ArrayList<>();
        }
        return playedList;
    }

    /**
     * 当parentId不一致的时候，清空playedList
     */
    public void setParentId(String parentId) {
        // Equal ids, two nulls included, return early and keep the history.
        if (TextUtils.equals(this.parentId,parentId)) {
            return ;
        }
        this.parentId = parentId;
        if (playedList != null) {
            playedList.clear();
        }
    }

    public void setPlayedList(List<CurrentSongListBean.SongListBean> playedList) {
        this.playedList = playedList;
    }
}
