/*
 * Mutable holder for one content entry: id, title, image source, author, view count, creation time
 * and section id and name. There is no explicit constructor, so each field keeps its Java default
 * until its setter runs. TopContentAdapter reads only the id, image, title and section name.
 * toString prints all eight fields.
 */
package com.ralsadex.bmreact.beans;

public class ContentBean {
    private String id;
    private String title;
    private String image;
    private String author;
    /**
     * Stays 0 if never set.
     */
    private int browses;
    /**
     * Stays 0 if never set.
     */
    private long createTime;
    private String sectionId;
    private String sectionName;

    public String getAuthor() {
        return author;
    }

    public int getBrowses() {
        return browses;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrowses(int browses) {
        this.browses = browses;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // String fields are quoted even when null, so an unset title prints as title='null'.
        return "ContentBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", author='" + author + '\'' +
                ", browses=" + browses +
                ", createTime=" + createTime +
                ", sectionId='" + sectionId + '\'' +
                ", sectionName='" + sectionName + '\'' +
                '}';
    }
}
