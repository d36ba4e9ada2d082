/*
 * Carries the properties of one analytics event for a push popup, either a view or a button click,
 * in a plain holder with snake_case field names. The dialog fragment fills most fields once from
 * the parsed popup. On each click it then sets the type and element name and passes the object to
 * the reporting utility.
 */
package com.ralsadex.bmpush.pushdialog.bean;

public class PushPopupSensorsData {
    /**
     * 文章id
     */
    private String article_id;
    /**
     * 文章类型
     */
    private String article_type;
    /**
     * 组件名称
     */
    private String element_name;
    /**
     * 失败原因
     */
    private String fail_reason;
    /**
     * 是否成功
     */
    private boolean is_success;
    /**
     * 消息id
     */
    private String message_id;
    /**
     * 消息类型
     */
    private String message_type;
    /**
     * 弹框类型
     */
    private String poppage_type;
    /**
     * Filled by the dialog from the popup's requirement name; it is separate from fail_reason.
     */
    private String reason;
    /**
     * 提示语描述
     */
    private String remind_desc;
    /**
     * 资源位内容信息
     */
    private String resource_content_title;
    /**
     * 资源内容链接
     */
    private String resource_content_url;
    /**
     * 所属业务平台id
     */
    private String service_type;

    /**
     * Which event the data describes; getType turns it into the event name string.
     */
    private PushPopupSensorsData.SensorsType type;


    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_type() {
        return article_type;
    }

    public String getElement_name() {
        return element_name;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getPoppage_type() {
        return poppage_type;
    }

    public String getReason() {
        return reason;
    }

    public String getRemind_desc() {
        return remind_desc;
    }

    public String getResource_content_title() {
        return resource_content_title;
    }

    public String getResource_content_url() {
        return resource_content_url;
    }

    public String getService_type() {
        return service_type;
    }

    /**
     * Maps the enum to an event name: PUSH_POPUP_VIEW gives "push_popup_view", PUSH_POPUP_CLICK
     * gives "push_popup_click", and a null type gives "". For example, after a button click sets
     * PUSH_POPUP_CLICK, this returns "push_popup_click".
     */
    public String getType() {
        return type==null?"":(type==PushPopupSensorsData.SensorsType.PUSH_POPUP_VIEW?"push_popup_view":
                type==PushPopupSensorsData.SensorsType.PUSH_POPUP_CLICK?"push_popup_click":"");
    }

    /**
     * False until setIs_success is called.
     */
    public boolean isIs_success() {
        return is_success;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public void setElement_name(String element_name) {
        this.element_name = element_name;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPoppage_type(String poppage_type) {
        this.poppage_type = poppage_type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemind_desc(String remind_desc) {
        this.remind_desc = remind_desc;
    }

    public void setResource_content_title(String resource_content_title) {
        this.resource_content_title = resource_content_title;
    }

    public void setResource_content_url(String resource_content_url) {
        this.resource_content_url = resource_content_url;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setType(PushPopupSensorsData.SensorsType type) {
        this.type = type;
    }

    /**
     * The two event kinds. Any constant added here must also be mapped in getType, or it yields an
     * empty event name.
     */
    public enum SensorsType {
        PUSH_POPUP_VIEW,PUSH_POPUP_CLICK
    }
}
