/*
 * Holds five Strings, cmd, parentId, songid, type and url, with only getters and setters and no
 * other logic. Every field stays null until it is set. The id field is spelled songid in lower
 * case, unlike songId in the other beans, so any mapping by field name uses that spelling.
 */
package com.ralsadex.bmmusic.bean;

public class DeviceSongInfoBean {
    
    private String cmd;
    private String parentId;
    private String songid;
    private String type;
    private String url;

    public String getCmd() {
        return cmd;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSongid() {
        return songid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
