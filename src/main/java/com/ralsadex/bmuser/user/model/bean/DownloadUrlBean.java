package com.ralsadex.bmuser.user.model.bean;

/**
 * One download address of the app's installer: its channel, whether it is on (status 1), and the
 * text shown with it.
 */
public class DownloadUrlBean {
    private String channel;
    private int status;
    private String downloadUrl;
    private String title;
    private String description;

    public String getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
