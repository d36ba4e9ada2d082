/*
 * Models one push popup message as Gson parses it from the JSON string handed to the dialog. The
 * top-level fields describe the requirement, push, business line and display style. PopupDTO
 * carries what the dialog shows, and ExtraAttributeDTO carries extra attribute values. The dialog
 * fragment reads the requirement, push and display fields to fill analytics data, binds PopupDTO
 * to its layout, and sends msgId to the view model when a button is clicked. Gson fills fields by
 * their names, so JSON keys must match them exactly as spelled, including isClickGlobal and the
 * notic prefix.
 */
package com.ralsadex.bmpush.pushdialog.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsadex.bmdialog.bean.ButtonInfo;
import com.ralsadex.bmdialog.bean.MessageInfo;

import java.util.List;

/**
 * 弹窗处理实体类
 */
public class PushPopupBean {


    /**
     * 业务线类型:行业定义标识
     */
    private String businessPartyType;

    /**
     * 配图图片
     */
    private String contentImage;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 展示样式
     */
    private String displayType;

    /**
     *  重要属性信息:点位参数
     */
    private ExtraAttributeDTO extraAttribute;

    /**
     * 类型描述
     */
    private String iconContent;
    /**
     * Kept as a String, not a boolean, so its getter returns whatever text the JSON held; nothing
     * here interprets the value.
     */
    private String isClickGlobal;

    /**
     * 类型图标
     */
    private String iconImage;
    /**
     * Raw icon type text; nothing in this class reads or converts it.
     */
    private String iconType;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 消息标题
     */
    private String messageTitle;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 提示语内容
     */
    private String noticContent;

    /**
     * 提示语图片
     */
    private String noticImage;

    /**
     * 提示语标题
     */
    private String noticTitle;

    /**
     * 弹窗
     */
    private PopupDTO popup;

    /**
     * 弹窗类型
     */
    private String popupType;

    /**
     * 跳转连接
     */
    private String skipLinks;

    /**
     * 跳转方式
     */
    private String skipType;

    /**
     * 需求代码
     */
    private String requirementCode;

    /**
     * 需求类型
     */
    private String requirementType;

    /**
     * 需求名称
     */
    private String requirementName;

    /**
     * 推送标识
     */
    private String requestId;

    /**
     * 推送类型
     */
    private String pushType;
    public String getBusinessPartyType() {
        return businessPartyType;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public ExtraAttributeDTO getExtraAttribute() {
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

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNoticContent() {
        return noticContent;
    }

    public String getNoticImage() {
        return noticImage;
    }

    public String getNoticTitle() {
        return noticTitle;
    }

    public PopupDTO getPopup() {
        return popup;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getPushType() {
        return pushType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequirementCode() {
        return requirementCode;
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

    public String getSkipType() {
        return skipType;
    }

    /**
     * Named like a boolean getter but returns the raw String field, which stays null when the JSON
     * has no isClickGlobal key.
     */
    public String isClickGlobal() {
        return isClickGlobal;
    }

    public void setBusinessPartyType(String businessPartyType) {
        this.businessPartyType = businessPartyType;
    }

    public void setClickGlobal(String clickGlobal) {
        isClickGlobal = clickGlobal;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExtraAttribute(ExtraAttributeDTO extraAttribute) {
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

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNoticContent(String noticContent) {
        this.noticContent = noticContent;
    }

    public void setNoticImage(String noticImage) {
        this.noticImage = noticImage;
    }

    public void setNoticTitle(String noticTitle) {
        this.noticTitle = noticTitle;
    }

    public void setPopup(PopupDTO popup) {
        this.popup = popup;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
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

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    @Keep
    public static class PopupDTO implements MessageInfo {
        /**
         * Stored as the text received; nothing here parses it into a number.
         */
        private String mergeTimes;
        /**
         * 详情按钮(json数组)：{'type':1,'content':'内容','index':1,'link':'xxxxx','rgb':'#123456' }
         */
        private String button;
        /**
         * The button list exposed through MessageInfo; it is filled only by setButtonBeanList, and
         * the dialog fragment builds its buttons from the raw button string instead.
         */
        private List<ButtonInfo> buttonBeanList;
        /**
         * 内容
         */
        private String content;
        /**
         * 过期时间
         */
        private String expire;

        /**
         * The image URL, read through getImg, which never returns null.
         */
        private String img;
        /**
         * The message time as received text; showTvTime tests only whether it is empty.
         */
        private String msgTime;

        /**
         * 优先级
         */
        private String priority;

        /**
         * 服务平台:是应用细分业务线业务
         */
        private String serviceType;

        /**
         * 标题
         */
        private String title;

        @Override
        public List<ButtonInfo> getBtnInfoList() {
            return buttonBeanList;
        }

        public String getButton() {
            return button;
        }

        @Override
        public String getContentText() {
            return content;
        }

        public String getExpire() {
            return expire;
        }

        /**
         * Turns a missing image into an empty string, so the Glide load and the analytics URL get
         * "" rather than null when img was never set.
         */
        @Override
        public String getImg() {
            return img==null?"":img;
        }

        public String getMergeTimes() {
            return mergeTimes;
        }

        @Override
        public String getMsgTime() {
            return msgTime;
        }

        public String getPriority() {
            return priority;
        }

        public String getServiceType() {
            return serviceType;
        }

        @Override
        public String getTitleText() {
            return title;
        }

        /**
         * Expects a JSON array of button objects in the form shown on the field; the dialog
         * fragment parses it element by element into PopupButtonBean objects.
         */
        public void setButton(String button) {
            this.button = button;
        }

        public void setButtonBeanList(List<ButtonInfo> buttonBeanList) {
            this.buttonBeanList = buttonBeanList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMergeTimes(String mergeTimes) {
            this.mergeTimes = mergeTimes;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * True only when msgTime has at least one character; both null and "" give false.
         */
        public boolean showTvTime(){
            return !TextUtils.isEmpty(msgTime);
        }
    }
    /**
     * Extra attribute values. positions and terminal are ints, so they stay 0 when the JSON omits
     * them, while eventValue stays null.
     */
    public static class ExtraAttributeDTO {
        private String eventValue;
        private int positions;

        private int terminal;

        public String getEventValue() {
            return eventValue;
        }

        public int getPositions() {
            return positions;
        }

        public int getTerminal() {
            return terminal;
        }

        public void setEventValue(String eventValue) {
            this.eventValue = eventValue;
        }

        public void setPositions(int positions) {
            this.positions = positions;
        }

        public void setTerminal(int terminal) {
            this.terminal = terminal;
        }
    }
}
