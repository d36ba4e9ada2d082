/*
 * Holds the settings for an empty-or-error placeholder: drawable and string resource ids for the
 * empty and error cases, optional image paths for tab and page display, and the spacing and image
 * flag for the part layout. Every field has a default, so a plain new instance is already usable,
 * and setters change only the parts that differ.
 */
package com.ralsadex.bmcomm.bean;

import com.ralsadex.bmbase.R;

public class EmptyContent {
    /**
     * These are the default spacing values copied into imgPartTop and textPartTop below.
     */
    public static final int TAB_DEFAULT_IMG_TOP = 0;
    public static final int TAB_DEFAULT_TEXT_TOP = 16;

    /**
     * 在 "tab" 中显示的图片url
     */
    private String tabPath;
    /**
     * 在 "page" 中显示的图片url
     */
    private String pagePath;

    // 资源
    private int imgEmptyRes = R.drawable.base_no_content;
    /**
     * Page and part empty text start with the same string resource; setting either one makes them
     * differ.
     */
    private int textPageEmptyRes = com.ralsadex.bmcomm.R.string.base_empty;
    private int textPartEmptyRes = com.ralsadex.bmcomm.R.string.base_empty;
    /**
     * The drawables come from the bmbase module's R and the strings from this module's R, so
     * replacing a default means checking which module owns the resource.
     */
    private int imgErrorRes = R.drawable.base_no_network;
    private int textErrorRes = com.ralsadex.bmcomm.R.string.base_error1;

    // ImageView 到 tab顶部的距离 默认0
    private int imgPartTop = TAB_DEFAULT_IMG_TOP;
    //  TextView(字体)距离图片的距离 默认 16dp
    private int textPartTop = TAB_DEFAULT_TEXT_TOP;
    private boolean partHasImg = true;

    public int getImgEmptyRes() {
        return imgEmptyRes;
    }

    public void setImgEmptyRes(int imgEmptyRes) {
        this.imgEmptyRes = imgEmptyRes;
    }

    public int getImgErrorRes() {
        return imgErrorRes;
    }

    public void setImgErrorRes(int imgErrorRes) {
        this.imgErrorRes = imgErrorRes;
    }

    public int getTextPageEmptyRes() {
        return textPageEmptyRes;
    }

    public void setTextPageEmptyRes(int textPageEmptyRes) {
        this.textPageEmptyRes = textPageEmptyRes;
    }

    public int getTextPartEmptyRes() {
        return textPartEmptyRes;
    }

    public void setTextPartEmptyRes(int textPartEmptyRes) {
        this.textPartEmptyRes = textPartEmptyRes;
    }

    public int getTextErrorRes() {
        return textErrorRes;
    }

    public void setTextErrorRes(int textErrorRes) {
        this.textErrorRes = textErrorRes;
    }

    public int getImgPartTop() {
        return imgPartTop;
    }

    public void setImgPartTop(int imgPartTop) {
        this.imgPartTop = imgPartTop;
    }

    public int getTextPartTop() {
        return textPartTop;
    }

    public void setTextPartTop(int textPartTop) {
        this.textPartTop = textPartTop;
    }

    public boolean isPartHasImg() {
        return partHasImg;
    }

    public void setPartHasImg(boolean partHasImg) {
        this.partHasImg = partHasImg;
    }

    public String getTabPath() {
        return tabPath;
    }

    public void setTabPath(String tabPath) {
        this.tabPath = tabPath;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    /**
     * Reads isPageStyle, which is declared at the end of the class and starts false, so an
     * instance is in tab style until setPageStyle(true) is called.
     */
    public boolean isPageStyle() {
        return isPageStyle;
    }

    public void setPageStyle(boolean pageStyle) {
        isPageStyle = pageStyle;
    }

    /** 是否是"page" 显示**/
    private boolean isPageStyle = false;

}
