/*
 * Plain holder of four text fields, each with a getter and a setter; nothing is checked or
 * derived, so each value is null until its setter runs, and callers must test id, image and url
 * themselves.
 */
package com.ralsadex.bmgift.model;

/**
 * @Description: 设备绑定礼包弹窗数据（id 为 "0" 时没有礼包）
 */
public class GiftImageBean {
    private String id;
    private String name;
    private String image;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
