/*
 * Carries a video's URL, title, portrait flag, width and height as plain fields, and getInfo joins
 * them into one "->"-separated string.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class VideoInfo {

    private String url;             // 视频url
    private String title;           // 视频标题
    private boolean portrait;       // 是否竖版
    private String width;           // 宽
    private String height;          // 高

    public String getHeight() {
        return height;
    }

    /**
     * 视频信息，各字段以 "->" 拼接
     * url + "->" + title + "->" + null + "->" + null + "->" + null + "->" + portrait + "->" + width + "->" + height;
     */
    public String getInfo(){
        // The result has eight slots, and slots three to five are always the literal text "null".
        // Any field that was never set also prints as "null". Example: url "u", title "t",
        // portrait true, width "1920" and height "1080" give
        // "u->t->null->null->null->true->1920->1080".
        return url + "->" + title + "->" + (String)null + "->" + (String)null + "->" + (String)null + "->" + portrait + "->" + width + "->" + height;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
