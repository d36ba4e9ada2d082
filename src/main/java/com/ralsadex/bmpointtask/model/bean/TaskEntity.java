/*
 * View-side model for one task row, filled by TaskBean.toEntity and read by the UI. Plain fields
 * cover text and state, while button visibility is held in an ObservableBoolean so that data-bound
 * views update when it changes.
 */
package com.ralsadex.bmpointtask.model.bean;

import androidx.databinding.ObservableBoolean;

public class TaskEntity {
    private String imgUrl;
    private String title;
    private String subTitle;
    private String pointValues;
    /**
     * Default button label, kept when no converter calls setButtonContent. toEntity always
     * overwrites it, even with null.
     */
    private String buttonContent = "去完成";
    private String buttonDesc;
    private String linkUrl;
    /**
     * Observable so that setShowButton notifies bindings. The getter returns the holder itself
     * rather than a boolean.
     */
    private ObservableBoolean isShowButton = new ObservableBoolean(false);
    private boolean isFinish;
    /**
     * Defaults to true. Only setNotTangram changes it, and toEntity never does.
     */
    private boolean isNotTangram = true;

    private int id, type;

    public String getButtonContent() {
        return buttonContent;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public int getId(){
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPointValues() {
        return pointValues;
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

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isNotTangram() {
        return isNotTangram;
    }

    public ObservableBoolean isShowButton() {
        return isShowButton;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNotTangram(boolean notTangram) {
        isNotTangram = notTangram;
    }

    public void setPointValues(String pointValues) {
        this.pointValues = pointValues;
    }

    /**
     * Changes the value inside the existing observable instead of replacing it, so bindings made
     * earlier keep receiving updates.
     */
    public void setShowButton(boolean showButton) {
        isShowButton.set(showButton);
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

    /**
     * Leaves out subTitle, linkUrl, id, type and the finish flag, and prints the observable holder
     * rather than its boolean value.
     */
    @Override
    public String toString() {
        return "TaskEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", titleContent='" + title + '\'' +
                ", pointValues='" + pointValues + '\'' +
                ", buttonContent='" + buttonContent + '\'' +
                ", buttonDesc='" + buttonDesc + '\'' +
                ", isShowButton=" + isShowButton +
                '}';
    }
}
