/*
 * Holds one message record as plain mutable state. Each private field has a getter and a setter
 * that read or replace it directly, with no checks, conversions or derived values. The read and
 * click flags and the push, display and requirement kinds are kept as Strings. The circle count
 * and skip type are ints, and the message time is a long. Nothing is computed from the fields, so
 * any meaning of their values lives with the code that fills and reads this object.
 */
package com.ralsadex.bmpush.bean;

import com.ralsadex.bmiotcommon.bean.MessageBean;

public class LatestMessageBean {
    /**
     * String fields that are never set stay null, and numeric fields that are never set stay 0, so
     * a reader cannot tell a missing count or time from a real zero.
     */
    private String msgId;
    private int circleMessageCount;
    private String messageTitle;
    private String messageContent;
    private long msgTime;
    /**
     * The three flags below are Strings rather than booleans. The class places no rule on which
     * strings they hold, and they are null until set.
     */
    private String isRead;
    private String isClickGlobal;
    private String isClickClassify;
    private String pushType;
    private String conditionType;

    private String displayType;
    /**
     * skipType is an int while skipLinks is a String. The two are stored independently, and
     * nothing here keeps them consistent with each other.
     */
    private int skipType;
    private String requirementType;
    private String requirementName;
    private String pushUserType;
    private String businessPartyType;
    private String requestId;
    private String contentImage;
    private String iconImage;
    private String iconContent;
    private String iconType;
    private String skipLinks;
    /**
     * Typed with the nested ExtraAttribute class of the shared MessageBean, so this field ties the
     * class to that module.
     */
    private MessageBean.ExtraAttribute extraAttribute;
    private String contentStatusImage;


    public String getBusinessPartyType() {
        return businessPartyType;
    }

    public int getCircleMessageCount() {
        return circleMessageCount;
    }

    public String getConditionType() {
        return conditionType;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getContentStatusImage() {
        return contentStatusImage;
    }

    public String getDisplayType() {
        return displayType;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this object.
     */
    public MessageBean.ExtraAttribute getExtraAttribute() {
        return extraAttribute;
    }

    public String getIconContent() {
        return iconContent;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getIconType() {
        return iconType;
    }

    public String getIsClickClassify() {
        return isClickClassify;
    }

    public String getIsClickGlobal() {
        return isClickGlobal;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Returned exactly as set. The unit of the timestamp is not fixed by this class.
     */
    public long getMsgTime() {
        return msgTime;
    }

    public String getPushType() {
        return pushType;
    }

    public String getPushUserType() {
        return pushUserType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequirementName() {
        return requirementName;
    }

    public String getRequirementType() {
        return requirementType;
    }

    public String getSkipLinks() {
        return skipLinks;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setBusinessPartyType(String businessPartyType) {
        this.businessPartyType = businessPartyType;
    }

    public void setCircleMessageCount(int circleMessageCount) {
        this.circleMessageCount = circleMessageCount;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public void setContentStatusImage(String contentStatusImage) {
        this.contentStatusImage = contentStatusImage;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }


    /**
     * Stores the given reference, replacing any earlier value. Null is accepted and clears the
     * field.
     */
    public void setExtraAttribute(MessageBean.ExtraAttribute extraAttribute) {
        this.extraAttribute = extraAttribute;
    }

    public void setIconContent(String iconContent) {
        this.iconContent = iconContent;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setIsClickClassify(String isClickClassify) {
        this.isClickClassify = isClickClassify;
    }

    public void setIsClickGlobal(String isClickGlobal) {
        this.isClickGlobal = isClickGlobal;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setPushUserType(String pushUserType) {
        this.pushUserType = pushUserType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequirementName(String requirementName) {
        this.requirementName = requirementName;
    }

    public void setRequirementType(String requirementType) {
        this.requirementType = requirementType;
    }

    public void setSkipLinks(String skipLinks) {
        this.skipLinks = skipLinks;
    }

    /**
     * Any int is accepted, including negative values. No range is enforced here.
     */
    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
}
