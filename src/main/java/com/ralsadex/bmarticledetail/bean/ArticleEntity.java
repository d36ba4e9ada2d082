/*
 * Holds one article's ID, section ID and name, title and an ad flag as plain mutable fields with
 * getters and setters. The toString lists all five fields. @Keep stops code shrinking from
 * removing or renaming the class, so its accessors keep their names.
 */
package com.ralsadex.bmarticledetail.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @describe 文章信息实体类
 */
@Keep
public class ArticleEntity {
    //文章ID
    private String articleId;
    //栏目ID
    private String sectionId;
    //栏目名称
    private String sectionName;
    //文章名称
    private String articleTitle;
    //是否为广告
    private boolean isAdvert;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isAdvert() {
        return isAdvert;
    }

    /**
     * The boolean's accessors are isAdvert and setAdvert, so bean-style naming sees the property
     * as "advert", not "isAdvert".
     */
    public void setAdvert(boolean advert) {
        isAdvert = advert;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @NonNull
    @Override
    public String toString() {
        // Every value, the boolean included, is wrapped in single quotes.
        return "ArticleEntity{" +
                "articleId='" + articleId + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", articleTitle='" + articleTitle + '\'' +
                ", isAdvert='" + isAdvert + '\'' +
                '}';
    }
}
