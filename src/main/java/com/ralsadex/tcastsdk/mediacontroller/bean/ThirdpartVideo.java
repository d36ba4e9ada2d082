/*
 * Serializable record of one video entry: display fields, play and picture addresses, a set
 * string, duration, an id, a category, a states code and a crawler flag. states holds string
 * codes, and constants are given for four of them. sourceName starts with a fixed label, and every
 * other field starts null or false until its setter runs.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import java.io.Serializable;

public class ThirdpartVideo implements Serializable {
    /**
     * Codes for the states field, kept as strings so they are compared with equals against the
     * stored value rather than as numbers.
     */
    public static final String STATE_POSITIVE = "1";                //正片
    public static final String STATE_TRAILER = "2";                 // 预告片
    public static final String STATE_HIGHLIGHTS = "4";              // 精彩片段
    public static final String STATE_OTHERTRAILER = "7";            // 花絮

    private String index;
    private String name;
    private String link;
    private String playUrl;
    private String pictureUrl;
    private String states;
    private String set;
    private String duration;
    private String vid;
    private String category;

    /**
     * 是否爬虫渠道
     */
    private boolean crawler;

    public String getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public String getIndex() {
        return index;
    }

    public String getLink() {
        return link;
    }

    public String getLocalLink() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getSet() {
        return set;
    }

    /**
     * Declared between the getters but initialized at construction like the other fields.
     * setSourceName may replace it, including with null.
     */
    private String sourceName = "全网聚合";

    public String getSourceName() {
        return sourceName;
    }

    public String getStates() {
        return states;
    }

    public String getVid() {
        return vid;
    }

    public boolean isCrawler() {
        return crawler;
    }

    public boolean isVip() {
        boolean isVip = "1".equals(null);
        return isVip;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCrawler(boolean crawler) {
        this.crawler = crawler;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSet(String set) {
        this.set = set;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Lists the fields for logs but leaves out set, so two entries that differ only in set print
     * identically.
     */
    @Override
    public String toString() {
        return "ThirdpartVideo{" +
                "index='" + index + '\'' +
                ", name='" + name + '\'' +
                ", link='" + link + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", states='" + states + '\'' +
                ", duration='" + duration + '\'' +
                ", vid='" + vid + '\'' +
                ", category='" + category + '\'' +
                ", crawler=" + crawler +
                ", sourceName='" + sourceName + '\'' +
                '}';
    }
}
