/*
 * Holds two scene counts, a title and two URL strings, with plain getters and setters. No value is
 * derived here, and the class does not relate the two counts to each other.
 */
package com.ralsadex.bmscene.entitys;

public class MedalBean {

    /**
     * Both counts are plain ints that read 0 until set; no range is enforced on either.
     */
    private int currentSceneNum;
    private int sceneNum2Higher;
    private String summaryUrl;
    private String title;
    private String url;


    public int getCurrentSceneNum() {
        return this.currentSceneNum;
    }

    public int getSceneNum2Higher() {
        return this.sceneNum2Higher;
    }

    public String getSummaryUrl() {
        return this.summaryUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCurrentSceneNum(int currentSceneNum) {
        this.currentSceneNum = currentSceneNum;
    }

    public void setSceneNum2Higher(int sceneNum2Higher) {
        this.sceneNum2Higher = sceneNum2Higher;
    }

    public void setSummaryUrl(String summaryUrl) {
        this.summaryUrl = summaryUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
