package com.ralsadex.bmscreen.model.bean;

/**
 * Style and type codes shared by short-video items, implemented by ShortSelection.
 */
public interface IShortVideoItem {

    int getItemStyle();

    int getItemType();


    void setItemStyle(int i);

    void setItemType(int i);
}
