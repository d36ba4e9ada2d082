/*
 * Holds article share data as plain fields: id, title, cover image, description, web page address
 * and mini program details. The values are set and read through simple accessors, with no checks
 * or conversion.
 */
package com.ralsadex.bmservice.model.bean;

import androidx.annotation.NonNull;

public class ArticleShareEntity {

    private String articleId;//文章id
    private String title;//分享标题
    private String hdImageUrl;//分享封面图地址
    private String description;//分享描述
    private String userName;//小程序原始id
    private String webpageUrl;//分享网页地址
    private String path;//小程序页面路径 string形式
    private boolean open = false;//是否支持微信小程序分享，默认false不支持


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

    /**
     * Boolean accessor that follows the isX naming form, so bean tools see the property as open.
     */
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
        // Lists every field except open, so two entities that differ only in that flag print the
        // same. A null field prints as the word null inside the quotes.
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
