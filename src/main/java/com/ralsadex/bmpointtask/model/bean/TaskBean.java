/*
 * Gson-mapped task record as returned by the task list endpoint. The SerializedName annotations
 * tie each field to its JSON key. toEntity turns one record into the TaskEntity that the list UI
 * binds to, and the repository applies it to every element of the list.
 */
package com.ralsadex.bmpointtask.model.bean;

import com.google.gson.annotations.SerializedName;

public class TaskBean {

    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key secondTitle is read into subTitle. Renaming the field is safe, but changing the
     * annotation breaks parsing of the subtitle.
     */
    @SerializedName("secondTitle")
    private String subTitle;
    @SerializedName("url")
    private String url;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("status")
    private boolean status;
    @SerializedName("appPath")
    private String appPath;
    @SerializedName("xcxAppId")
    private String xcxAppId;
    @SerializedName("xcxGhId")
    private String xcxGhId;
    @SerializedName("xcxPath")
    private String xcxPath;
    @SerializedName("maxNum")
    private int maxNum;
    @SerializedName("currentNum")
    private int currentNum;
    @SerializedName("amount")
    private int amount;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("planId")
    private int planId;

    public int getAmount() {
        return amount;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public int getId() {
        return id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getPlanId() {
        return planId;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getXcxAppId() {
        return xcxAppId;
    }

    public String getXcxGhId() {
        return xcxGhId;
    }

    public String getXcxPath() {
        return xcxPath;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXcxAppId(String xcxAppId) {
        this.xcxAppId = xcxAppId;
    }

    public void setXcxGhId(String xcxGhId) {
        this.xcxGhId = xcxGhId;
    }

    public void setXcxPath(String xcxPath) {
        this.xcxPath = xcxPath;
    }

    /**
     * Copies only the display-relevant fields. The xcx fields, planId and startTime are dropped,
     * and maxNum and currentNum survive only inside the button description. url becomes the image
     * URL and appPath becomes the link URL.
     */
    public TaskEntity toEntity() {
        TaskEntity taskEntity = new TaskEntity();
        taskEntity.setId(getId());
        taskEntity.setType(getType());
        // The amount is turned into text by concatenation, so 50 becomes "50" and 0 becomes "0",
        // never an empty string.
        taskEntity.setPointValues("" + getAmount());
        taskEntity.setImgUrl(getUrl());
        taskEntity.setTitle(getTitle());
        taskEntity.setSubTitle(getSubTitle());
        taskEntity.setButtonContent(getButtonText());
        taskEntity.setLinkUrl(getAppPath());
        // A progress suffix appears only for repeatable tasks. maxNum 0 or 1 gives an empty
        // string, while currentNum 2 with maxNum 5 gives " 2/5", leading space included.
        taskEntity.setButtonDesc(getMaxNum() == 0 || getMaxNum() == 1 ? "" : " " + getCurrentNum() + "/" + getMaxNum());
        // Every converted task shows its button, and status alone decides whether it counts as
        // finished.
        taskEntity.setShowButton(true);
        taskEntity.setFinish(isStatus());
        return taskEntity;
    }
}
