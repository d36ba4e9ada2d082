/*
 * Mutable holder that pairs a generic payload of type T with the strings and flags used to show
 * one scene detail item: name, room, tips, icon, action, index and content, plus a check state, an
 * online state and a product id list. Each field is read and written only through its own getter
 * and setter, with no validation or derived values.
 */
package com.ralsadex.bmscene.entitys;

import java.util.List;

public final class VirtualSceneDetailWrapper<T> {

    private String localIconKey;

    private String showName;

    private String showRoom;

    private String tips;

    private String showIcon;

    private String showAction;

    /**
     * Primitive flag, so a new wrapper starts unchecked (false).
     */
    private boolean isCheck;

    /**
     * Payload of type T, stored as given and returned unchanged by getData.
     */
    private T data;

    /**
     * Boxed Boolean, so it stays null until setOnline is called, and callers that unbox isOnline()
     * into a boolean must handle that null.
     */
    private Boolean isOnline;

    /**
     * The list reference is stored and returned as is, so a change made through it by one holder
     * is seen by every other holder of the same list.
     */
    private List<String> productIdList;

    private String index;

    private String content;

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final String getTips() {
        return tips;
    }

    public final void setTips(String tips) {
        this.tips = tips;
    }

    public final String getShowAction() {
        return showAction;
    }

    public final void setShowAction(String showAction) {
        this.showAction = showAction;
    }

    public final String getShowIcon() {
        return showIcon;
    }

    public final void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public final String getShowName() {
        return showName;
    }

    public final void setShowName(String showName) {
        this.showName = showName;
    }

    public final String getShowRoom() {
        return showRoom;
    }

    public final void setShowRoom(String showRoom) {
        this.showRoom = showRoom;
    }

    public final String getLocalIconKey() {
        return localIconKey;
    }

    public final void setLocalIconKey(String localIconKey) {
        this.localIconKey = localIconKey;
    }

    public final List<String> getProductIdList() {
        return productIdList;
    }

    public final void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }

    public final Boolean isOnline() {
        return isOnline;
    }

    public final void setOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public final String getIndex() {
        return index;
    }

    public final void setIndex(String index) {
        this.index = index;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }
}
