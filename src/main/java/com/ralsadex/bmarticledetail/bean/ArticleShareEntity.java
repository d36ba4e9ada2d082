/*
 * Holds the data for sharing one article: its ID, title, description, an image URL, a web page
 * URL, a user name, a path and an open flag. All fields are plain mutable values set one by one
 * through setters. @Keep keeps the class and its accessors from being removed or renamed by code
 * shrinking.
 */
package com.ralsadex.bmarticledetail.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @describe 分享数据
 */
@Keep
public class ArticleShareEntity {
    /**
     * The fields start null, and open starts false, until their setters are called; no constructor
     * fills them.
     */
    private String userName;
    private String articleId;
    private String title;
    private String description;
    private String hdImageUrl;
    private String webpageUrl;
    private String path;
    /**
     * The only non-string field; it is read through isOpen and written through setOpen.
     */
    private boolean open;

    public String getArticleId() {
        return articleId;
    }

    public String getDescription() {
        return description;
    }

    public String getHdImageUrl() {
        return hdImageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHdImageUrl(String hdImageUrl) {
        this.hdImageUrl = hdImageUrl;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the seven string fields in a different order from their declarations and leaves
        // out open, so two instances that differ only in open print the same text.
        return "ArticleShareEntity{" +
                "articleId='" + articleId + '\'' +
                ", title='" + title + '\'' +
                ", hdImageUrl='" + hdImageUrl + '\'' +
                ", description='" + description + '\'' +
                ", userName='" + userName + '\'' +
                ", webpageUrl='" + webpageUrl + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
