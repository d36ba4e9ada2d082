/*
 * Holds one album entry: a media URL, its thumbnail URL and a type flag. An optional linked
 * message-centre record and an expiry time are set after construction through setters.
 */
package com.ralsadex.bmmessage.bean;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import java.io.Serializable;

public class AlbumBean implements Serializable {
    /**
     * Values meant for type. The constructor stores whatever int it receives, so 1 and 2 are only
     * conventions that callers keep.
     */
    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;
    private int type;
    private String url;
    private String thumbUrl;
    private MessageCentreBean mCentreBean;
    /**
     * Stays 0 until setExpireTime is called.
     */
    private long expireTime;

    public AlbumBean(int type, String url, String thumbUrl) {
        this.type = type;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public MessageCentreBean getCentreBean() {
        return mCentreBean;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCentreBean(MessageCentreBean centreBean) {
        mCentreBean = centreBean;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
