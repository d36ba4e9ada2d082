/*
 * Public-field holder for an action type, a target URL and a card id.
 */
package com.ralsadex.bmservice.model.bean;

/**
 * Desc    :跳转
 */
public class ActionParams{
    public String actionType;
    public String actionUrl;
    public String cardId;
}
