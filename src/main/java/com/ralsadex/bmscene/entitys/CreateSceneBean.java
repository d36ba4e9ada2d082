/*
 * Carries the fields for one scene-creation choice: strings for type, page, title and text, and an
 * int for the image. Accessors only store and return values. None of them is final, so a subclass
 * may override them.
 */
package com.ralsadex.bmscene.entitys;

public class CreateSceneBean {
    private String addType;
    private String desc;
    /**
     * Stored as an int rather than a string, and reads 0 until set.
     */
    private int imageUrl;
    private String pageId;
    private String sceneType;
    private String title;

    public String getAddType() {
        return this.addType;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getImageUrl() {
        return this.imageUrl;
    }

    public String getPageId() {
        return this.pageId;
    }

    public String getSceneType() {
        return this.sceneType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
